/*
 * Service contract for MhSpiderSectionEntity that adds no methods to IBaseService.
 */
package com.milalor.db.server;

import com.milalor.db.base.IBaseService;
import com.milalor.db.entity.MhSpiderSectionEntity;

public interface IMhSpiderSectionService extends IBaseService<MhSpiderSectionEntity> {
}
