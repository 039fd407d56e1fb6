/*
 * Service contract for MhSpiderRestorageEntity that declares nothing beyond IBaseService.
 */
package com.milalor.db.server;

import com.milalor.db.base.IBaseService;
import com.milalor.db.entity.MhSpiderRestorageEntity;

public interface IMhSpiderRestorageService extends IBaseService<MhSpiderRestorageEntity> {
}
