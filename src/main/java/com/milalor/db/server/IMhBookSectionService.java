/*
 * Service contract for book sections, built on IBaseService for MhBookSectionEntity. It covers
 * backstage editing through the vo types of the backstage package, importing a section from a
 * MhSpiderSectionEntity, and an image view for a given user that comes back as a fastjson
 * JSONArray.
 */
package com.milalor.db.server;

import com.alibaba.fastjson.JSONArray;
import com.github.pagehelper.PageInfo;
import com.milalor.db.base.IBaseService;
import com.milalor.db.entity.MhBookSectionEntity;
import com.milalor.db.entity.MhSpiderSectionEntity;
import com.milalor.db.entity.MhUserEntity;
import com.milalor.db.vo.backstage.SaveSectionVo;
import com.milalor.db.vo.backstage.SearchSectionVo;
import com.milalor.db.vo.backstage.SetSectionPayInfoVo;
import com.milalor.db.vo.backstage.StatusChangeVo;

import java.util.List;

public interface IMhBookSectionService extends IBaseService<MhBookSectionEntity> {
    JSONArray queryViewImg(MhUserEntity user, Long sectionid);
    PageInfo<MhBookSectionEntity> searchSection(SearchSectionVo vo);
    void setBookSesctionPayInfo(SetSectionPayInfoVo vo);
    void changeStatus(StatusChangeVo vo);
    void saveSection(SaveSectionVo vo, List<Object> imgList);
    /**
     * improtSection takes both bookId and srcBookId, plus isFree and needToPay, the same pay
     * fields that SaveSectionVo carries. The Integer isRestorage is passed in as a separate
     * argument.
     */
    void improtSection(MhSpiderSectionEntity spiderSection, Long bookId, Long srcBookId, Integer isFree, Float needToPay, List<String> imgList, Integer isRestorage);
}
