/*
 * Adds two package queries to the generic BaseMapper: a search filtered by a SearchPackageVo and a
 * parameterless list.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhPackageEntity;
import com.milalor.db.vo.backstage.SearchPackageVo;

import java.util.List;

public interface MhPackageMapper extends BaseMapper<MhPackageEntity> {
    List<MhPackageEntity> searchPackage(SearchPackageVo vo);
    List<MhPackageEntity> getPackageList();
}
