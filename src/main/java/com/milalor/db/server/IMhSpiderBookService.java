/*
 * Service contract for MhSpiderBookEntity that adds no methods to IBaseService.
 */
package com.milalor.db.server;

import com.milalor.db.base.IBaseService;
import com.milalor.db.entity.MhSpiderBookEntity;

public interface IMhSpiderBookService extends IBaseService<MhSpiderBookEntity> {
}
