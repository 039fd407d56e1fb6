/*
 * Spring @Service bean that fulfils IMhSpiderSectionService through BaseService alone and declares
 * no members.
 */
package com.milalor.db.server.impl;

import com.milalor.db.base.BaseService;
import com.milalor.db.entity.MhSpiderSectionEntity;
import com.milalor.db.server.IMhSpiderSectionService;

import org.springframework.stereotype.Service;

@Service
public class MhSpiderSectionServiceImpl extends BaseService<MhSpiderSectionEntity> implements IMhSpiderSectionService {
}
