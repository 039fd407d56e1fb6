/*
 * Lists and saves book types for the back office. searchBookType pages one mapper query through
 * PageHelper. saveBookType updates when the request has an id and inserts otherwise, inside one
 * transaction. Either write throws AppException if it affects no row.
 */
package com.milalor.db.server.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.milalor.common.enums.MessageInfoConstant;
import com.milalor.common.exception.AppException;
import com.milalor.db.base.BaseService;
import com.milalor.db.entity.MhBookTypeEntity;
import com.milalor.db.mapper.MhBookTypeMapper;
import com.milalor.db.server.IMhBookTypeService;
import com.milalor.db.vo.backstage.SaveBookTypeVo;
import com.milalor.db.vo.backstage.SearchBookTypeVo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("mhBookTypeServer")
public class MhBookTypeServiceImpl extends BaseService<MhBookTypeEntity> implements IMhBookTypeService {

	@Autowired
	private MhBookTypeMapper bookTypeMapper;

	@Override
	public PageInfo<MhBookTypeEntity> searchBookType(SearchBookTypeVo vo) {
		PageHelper.startPage(vo.getPageNumber(), vo.getPageSize());
		List<MhBookTypeEntity> list = bookTypeMapper.searchBookType(vo);
		return new PageInfo<MhBookTypeEntity>(list);
	}

	@Override
	@Transactional
	public void saveBookType(SaveBookTypeVo vo) {
		Date now = new Date();
		MhBookTypeEntity bookType = null;
		int result = 0;
		// An update sets only updateTime. createTime is set only on insert, so an update keeps the
		// original creation time.
		if (vo.getId() != null) { //更新
			bookType = new MhBookTypeEntity();
			bookType.setId(vo.getId());
			bookType.setName(vo.getName());
			bookType.setStatus(vo.getStatus());
			bookType.setUpdateTime(now);
			result = bookTypeMapper.updateByPrimaryKeySelective(bookType);
			if (result < 1) throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		} else { //新增
			bookType = new MhBookTypeEntity();
			// This branch runs only when vo.getId() is null, so the id set here is null.
			bookType.setId(vo.getId());
			bookType.setName(vo.getName());
			bookType.setStatus(vo.getStatus());
			bookType.setUpdateTime(now);
			bookType.setCreateTime(now);
			result = bookTypeMapper.insertSelective(bookType);
			if (result < 1) throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
	}
}
