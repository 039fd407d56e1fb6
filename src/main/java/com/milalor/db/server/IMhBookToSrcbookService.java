/*
 * Service for book-to-source-book rows with a paged getList. queryBookSrcImgs returns untyped rows
 * as a list of String-keyed maps.
 */
package com.milalor.db.server;

import com.github.pagehelper.PageInfo;
import com.milalor.db.base.IBaseService;
import com.milalor.db.entity.MhBookToSrcbookEntity;

import java.util.List;
import java.util.Map;

public interface IMhBookToSrcbookService extends IBaseService<MhBookToSrcbookEntity> {
    PageInfo<MhBookToSrcbookEntity> getList(Integer page, Integer pageSize);
    List<Map<String, Object>> queryBookSrcImgs();
}
