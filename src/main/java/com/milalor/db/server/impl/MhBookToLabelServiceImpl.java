/*
 * Relation service between books and labels. Its delByBookId removes every label row for a book,
 * and saveBook calls it before inserting the new labels.
 */
package com.milalor.db.server.impl;

import com.milalor.db.base.BaseService;
import com.milalor.db.entity.MhBookToLabelEntity;
import com.milalor.db.mapper.MhBookToLabelMapper;
import com.milalor.db.server.IMhBookToLabelService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
* @ClassName: MhBookToLabelServiceImpl 
* @Description: 书籍与标签关系表 实现类
 */
@Service("mhBookToLabelServer")
public class MhBookToLabelServiceImpl extends BaseService<MhBookToLabelEntity> implements IMhBookToLabelService {

	@Autowired
	private MhBookToLabelMapper bookToLabelMapper;

	@Override
	public void delByBookId(Long bookId) {
		bookToLabelMapper.delByBookId(bookId);
	}
	
}
