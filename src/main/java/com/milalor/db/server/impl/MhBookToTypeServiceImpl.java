/*
 * Relation service between books and types. delByBookId clears a book's type rows so that saveBook
 * can insert the single new one.
 */
package com.milalor.db.server.impl;

import com.milalor.db.base.BaseService;
import com.milalor.db.entity.MhBookToTypeEntity;
import com.milalor.db.mapper.MhBookToTypeMapper;
import com.milalor.db.server.IMhBookToTypeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
* @ClassName: MhBookToTypeServiceImpl 
* @Description: 书籍与类型关联表
 */
@Service("mhBookToTypeServer")
public class MhBookToTypeServiceImpl extends BaseService<MhBookToTypeEntity> implements IMhBookToTypeService {

	@Autowired
	private MhBookToTypeMapper bookToTypeMapper;

	@Override
	public void delByBookId(Long bookId) {
		bookToTypeMapper.delByBookId(bookId);
	}
}
