/*
 * Adds one parameterless query whose rows come back as column-keyed maps rather than entities, so
 * callers read values by key.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhBookToSrcbookEntity;

import java.util.List;
import java.util.Map;

public interface MhBookToSrcbookMapper extends BaseMapper<MhBookToSrcbookEntity> {
    List<Map<String,Object>> queryBookSrcImgs();
}
