package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhBookEntity;
import com.milalor.db.model.backstage.BookItemModel;
import com.milalor.db.vo.BookDetailVo;
import com.milalor.db.vo.BookVo;
import com.milalor.db.vo.backstage.SearchBookVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Comic queries for both the front end and the admin side.
 */
public interface MhBookMapper extends BaseMapper<MhBookEntity> {
    /**
     * 根据类型id查询所有的漫画
     * @param typeId 类型id
     * return
     */
    List<BookVo> queryAllVo(@Param("typeId") Long typeId);

    /**
     * 查询有置顶的漫画
     * return
     */
    List<BookVo> queryTopAllVo();

    /**
     * 查询猜你喜欢的漫画
     * return
     */
    List<BookVo> queryGuessAllVo();

    /**
     * 查询订阅首页漫画
     * return
     */
    List<BookVo> querySubscriptionTopInfoAllVo();

    /**
     * 前台搜索项查询漫画列表
     * @param typeId 类型id
     * @param labelId 标签id
     * @param isEnd 状态
     * @param areaId 地区id
     * @return
     */
    List<BookVo> querySearchAllVo(@Param("typeId") Long typeId,@Param("labelId") Long labelId,@Param("isEnd") String isEnd,@Param("areaId") Long areaId);


    /**
     * 查询漫画详情信息
     * @param id
     * @param sort
     * @param userId
     * @return
     */
    BookDetailVo queryBookDetailInfo(@Param("id") Long id,@Param("sort") String sort,@Param("userId") Long userId);

    /**
     * 后台查询漫画列表
     * @param vo
     * @return
     */
    List<BookItemModel> searchBooksList(SearchBookVo vo);

    /**
     * APP首页轮播
     */
    List<BookVo> queryAllBanner();

    /**
     * 更新完结章节
     * @param bookId
     * @param sectionId
     * @return
     */
    Integer updateEnding(@Param("bookId") Long bookId, @Param("sectionId") Long sectionId);

    /**
     * 获取最新章节id
     * @param bookId
     * @return
     */
    Long getLastSectionIdByBook(@Param("bookId")Long bookId);

}
