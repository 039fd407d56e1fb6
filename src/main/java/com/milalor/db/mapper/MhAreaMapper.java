/*
 * Exposes only the generic BaseMapper operations for MhAreaEntity rows, with no extra queries.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhAreaEntity;

public interface MhAreaMapper extends BaseMapper<MhAreaEntity> {
}
