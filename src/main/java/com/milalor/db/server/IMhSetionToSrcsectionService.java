/*
 * Service contract for MhSetionToSrcsectionEntity that declares nothing beyond IBaseService.
 */
package com.milalor.db.server;

import com.milalor.db.base.IBaseService;
import com.milalor.db.entity.MhSetionToSrcsectionEntity;

public interface IMhSetionToSrcsectionService extends IBaseService<MhSetionToSrcsectionEntity> {
}
