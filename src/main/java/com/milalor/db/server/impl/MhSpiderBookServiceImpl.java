/*
 * Spring @Service bean that provides IMhSpiderBookService entirely through BaseService and
 * declares no members.
 */
package com.milalor.db.server.impl;

import com.milalor.db.base.BaseService;
import com.milalor.db.entity.MhSpiderBookEntity;
import com.milalor.db.server.IMhSpiderBookService;

import org.springframework.stereotype.Service;

@Service
public class MhSpiderBookServiceImpl extends BaseService<MhSpiderBookEntity> implements IMhSpiderBookService {
}
