/*
 * Exposes only the generic BaseMapper operations for MhSmsRecordEntity rows, adding no queries.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhSmsRecordEntity;

public interface MhSmsRecordMapper extends BaseMapper<MhSmsRecordEntity> {
}
