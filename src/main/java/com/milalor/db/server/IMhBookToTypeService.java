/*
 * Service for book-to-type rows, adding delByBookId, which is keyed by a book id.
 */
package com.milalor.db.server;

import com.milalor.db.base.IBaseService;
import com.milalor.db.entity.MhBookToTypeEntity;

public interface IMhBookToTypeService extends IBaseService<MhBookToTypeEntity> {
    void delByBookId(Long bookId);
}
