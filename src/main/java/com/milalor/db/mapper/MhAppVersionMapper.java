/*
 * Adds two app version queries to the generic BaseMapper. One is a filtered search driven by a
 * SearchVersionVo, and the other is a single-row lookup keyed by the named type parameter.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhAppVersionEntity;
import com.milalor.db.vo.backstage.SearchVersionVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MhAppVersionMapper extends BaseMapper<MhAppVersionEntity> {
    List<MhAppVersionEntity> searchVersion(SearchVersionVo vo);
    MhAppVersionEntity getNewVersionInfo(@Param("type") Integer type);
}
