/*
 * Spring @Service bean that implements IMhSpiderRestorageService wholly by inheriting BaseService
 * and adds no code.
 */
package com.milalor.db.server.impl;

import com.milalor.db.base.BaseService;
import com.milalor.db.entity.MhSpiderRestorageEntity;
import com.milalor.db.server.IMhSpiderRestorageService;

import org.springframework.stereotype.Service;

@Service
public class MhSpiderRestorageServiceImpl extends BaseService<MhSpiderRestorageEntity> implements IMhSpiderRestorageService {
}
