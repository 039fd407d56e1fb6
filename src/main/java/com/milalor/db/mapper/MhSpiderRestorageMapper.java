/*
 * Exposes only the generic BaseMapper operations for MhSpiderRestorageEntity rows, adding no
 * queries.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhSpiderRestorageEntity;

public interface MhSpiderRestorageMapper extends BaseMapper<MhSpiderRestorageEntity> {
}
