/*
 * Extends the generic BaseMapper for book-to-type rows with a delete keyed by the named bookId
 * parameter.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhBookToTypeEntity;

import org.apache.ibatis.annotations.Param;

public interface MhBookToTypeMapper extends BaseMapper<MhBookToTypeEntity> {
    Integer delByBookId(@Param("bookId") Long bookId);
}
