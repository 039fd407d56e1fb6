/*
 * Service for book-to-label rows, adding delByBookId, which is keyed by a book id.
 */
package com.milalor.db.server;

import com.milalor.db.base.IBaseService;
import com.milalor.db.entity.MhBookToLabelEntity;

public interface IMhBookToLabelService extends IBaseService<MhBookToLabelEntity> {
    void delByBookId(Long bookId);
}
