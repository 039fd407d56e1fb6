/*
 * Service contract for books on top of IBaseService for MhBookEntity. Its reader-facing listings
 * return PageInfo of BookVo, and its detail call returns BookDetailVo, a subclass of BookVo. Its
 * backstage calls search, save and read books through the SaveBookVo, SearchBookVo and
 * BookInfoModel types. improtSourceBook takes a MhSpiderBookEntity together with two image path
 * strings.
 */
package com.milalor.db.server;

import com.github.pagehelper.PageInfo;
import com.milalor.db.base.IBaseService;
import com.milalor.db.entity.MhBookEntity;
import com.milalor.db.entity.MhSpiderBookEntity;
import com.milalor.db.model.backstage.BookInfoModel;
import com.milalor.db.model.backstage.BookItemModel;
import com.milalor.db.vo.BookDetailVo;
import com.milalor.db.vo.BookVo;
import com.milalor.db.vo.backstage.SaveBookVo;
import com.milalor.db.vo.backstage.SearchBookVo;
import com.milalor.db.vo.backstage.StatusChangeVo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface IMhBookService extends IBaseService<MhBookEntity> {
    PageInfo<BookVo> queryHotInfo(Integer page, Integer pageSize);
    PageInfo<BookVo> queryTopInfo(Integer page, Integer pageSize);
    PageInfo<BookVo> queryGuessInfo(Integer page, Integer pageSize);
    /**
     * All filter and paging arguments are boxed types, so a caller can pass null for any of them,
     * and the implementation decides what a null filter means.
     */
    PageInfo<BookVo> querySearchInfo(Integer type, Long typeId, Long labelId, Integer isEnd, Long areaId, Integer page, Integer pageSize);
    BookDetailVo queryDetailInfo(Long id, String sort, Long userId);
    void share(Long uid, Long bookId);
    PageInfo<BookItemModel> searchBooks(SearchBookVo vo);
    /**
     * labelList and the two MultipartFile images come in beside SaveBookVo, because that vo has no
     * label or image fields of its own.
     */
    void saveBook(SaveBookVo vo, List<Long> labelList, MultipartFile titleImg, MultipartFile bannerImg);
    void statusChange(StatusChangeVo vo);
    void bookStatusChange(StatusChangeVo vo);
    BookInfoModel getBookInfo(Long bookId);
    PageInfo<BookVo> querySubscriptionTopInfo(Integer page, Integer pageSize);
    Integer updateEnding(Long id);
    void improtSourceBook(MhSpiderBookEntity spiderBook, String titleImgDfsPath, String detailImgDfsPath);
}
