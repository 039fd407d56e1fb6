/*
 * Adds one list query that takes a whole MhSpiderSectionImgsEntity as its parameter. Its
 * properties are available to the mapped SQL by name.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhSpiderSectionImgsEntity;

import java.util.List;

public interface MhSpiderSectionImgsMapper extends BaseMapper<MhSpiderSectionImgsEntity> {
    List<MhSpiderSectionImgsEntity> queryBySortBySeq(MhSpiderSectionImgsEntity entity);
}
