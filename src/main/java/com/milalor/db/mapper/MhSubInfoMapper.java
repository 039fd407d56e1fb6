/*
 * Exposes only the generic BaseMapper operations for MhSubInfoEntity rows, adding no queries.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhSubInfoEntity;

public interface MhSubInfoMapper extends BaseMapper<MhSubInfoEntity> {
}
