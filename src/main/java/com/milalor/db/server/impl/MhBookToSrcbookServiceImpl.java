/*
 * Service for the table linking local books to their source books. It offers a paged list of all
 * link rows and a passthrough query of source image data returned as maps.
 */
package com.milalor.db.server.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.milalor.db.base.BaseService;
import com.milalor.db.entity.MhBookToSrcbookEntity;
import com.milalor.db.mapper.MhBookToSrcbookMapper;
import com.milalor.db.server.IMhBookToSrcbookService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
* @ClassName: MhBookToSrcbookServiceImpl 
* @Description: 书籍同步关系表
 */
@Service("mhBookToSrcbookService")
public class MhBookToSrcbookServiceImpl extends BaseService<MhBookToSrcbookEntity> implements IMhBookToSrcbookService {

	@Autowired
	private MhBookToSrcbookMapper bookToSrcbookMapper;
	
	@Override
	public PageInfo<MhBookToSrcbookEntity> getList(Integer page, Integer pageSize) {
		PageHelper.startPage(page, pageSize);
		// A null filter is passed to queryAll; PageHelper pages the resulting query.
		List<MhBookToSrcbookEntity> list = bookToSrcbookMapper.queryAll(null);
		return new PageInfo<MhBookToSrcbookEntity>(list);
	}

    @Override
    public List<Map<String, Object>> queryBookSrcImgs() {
        // Returns the mapper's rows unchanged. Each map holds one row's columns.
        return bookToSrcbookMapper.queryBookSrcImgs();
    }
}
