/*
 * Returns one page of a user's subscriptions, filtered by a type value. PageHelper pages the
 * single mapper query that follows startPage, using the page number and size from the PageVo.
 */
package com.milalor.db.server.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.milalor.db.base.BaseService;
import com.milalor.db.entity.MhBookSubscriptionEntity;
import com.milalor.db.mapper.MhBookSubscriptionMapper;
import com.milalor.db.model.MySubScriptionModel;
import com.milalor.db.server.IMhBookSubscriptionService;
import com.milalor.db.vo.PageVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("mhBookSubscriptionServer")
public class MhBookSubscriptionServiceImpl extends BaseService<MhBookSubscriptionEntity> implements IMhBookSubscriptionService {
	
	@Autowired
	private MhBookSubscriptionMapper bookSubscriptionMapper;
	
	@Override
	public PageInfo<MySubScriptionModel> queryMySubscriptionList(PageVo vo, Long userId, Integer type) {
		// startPage must come directly before the mapper call so that this query is the one paged.
		PageHelper.startPage(vo.getPageNumber(), vo.getPageSize());
		List<MySubScriptionModel> list = bookSubscriptionMapper.queryMySubscriptionList(userId, type);
		return new PageInfo<MySubScriptionModel>(list);
	}
}
