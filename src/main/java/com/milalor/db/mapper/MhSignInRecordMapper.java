/*
 * Adds a single-entity lookup by user id to the generic BaseMapper, with the id bound under the
 * name userId.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhSignInRecordEntity;

import org.apache.ibatis.annotations.Param;

public interface MhSignInRecordMapper extends BaseMapper<MhSignInRecordEntity> {
    MhSignInRecordEntity queryNew(@Param("userId")Long userId);
}
