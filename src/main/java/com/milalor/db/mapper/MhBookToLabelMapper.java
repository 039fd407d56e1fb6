/*
 * Extends the generic BaseMapper for book-to-label rows with a delete keyed by the named bookId
 * parameter.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhBookToLabelEntity;

import org.apache.ibatis.annotations.Param;

public interface MhBookToLabelMapper extends BaseMapper<MhBookToLabelEntity> {
    Integer delByBookId(@Param("bookId") Long bookId);
}
