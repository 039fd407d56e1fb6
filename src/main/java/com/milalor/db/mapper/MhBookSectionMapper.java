/*
 * Extends the generic BaseMapper with a section search whose inputs all come from the fields of a
 * SearchSectionVo, returning section entities.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhBookSectionEntity;
import com.milalor.db.vo.backstage.SearchSectionVo;

import java.util.List;

public interface MhBookSectionMapper extends BaseMapper<MhBookSectionEntity> {
    List<MhBookSectionEntity> searchSection(SearchSectionVo vo);
}
