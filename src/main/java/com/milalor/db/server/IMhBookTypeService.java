/*
 * Book type service adding a paged search driven by SearchBookTypeVo, which pages from 1 with 10
 * rows by default, and a save driven by SaveBookTypeVo.
 */
package com.milalor.db.server;

import com.github.pagehelper.PageInfo;
import com.milalor.db.base.IBaseService;
import com.milalor.db.entity.MhBookTypeEntity;
import com.milalor.db.vo.backstage.SaveBookTypeVo;
import com.milalor.db.vo.backstage.SearchBookTypeVo;

public interface IMhBookTypeService extends IBaseService<MhBookTypeEntity> {
    PageInfo<MhBookTypeEntity> searchBookType(SearchBookTypeVo vo);
    void saveBookType(SaveBookTypeVo vo);
}
