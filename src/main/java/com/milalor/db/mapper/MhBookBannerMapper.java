/*
 * Extends the generic BaseMapper with one delete keyed by the named bookId parameter, returning an
 * Integer result.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhBookBannerEntity;

import org.apache.ibatis.annotations.Param;

public interface MhBookBannerMapper extends BaseMapper<MhBookBannerEntity> {
    Integer deleteByBookId(@Param("bookId") Long bookId);
}
