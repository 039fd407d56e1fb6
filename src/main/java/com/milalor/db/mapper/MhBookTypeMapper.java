/*
 * Extends the generic BaseMapper with a book type search whose inputs come from a
 * SearchBookTypeVo, returning entities.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhBookTypeEntity;
import com.milalor.db.vo.backstage.SearchBookTypeVo;

import java.util.List;

public interface MhBookTypeMapper extends BaseMapper<MhBookTypeEntity> {
    List<MhBookTypeEntity> searchBookType(SearchBookTypeVo vo);
}
