/*
 * Spring @Service bean that meets IMhSetionToSrcsectionService wholly through what it inherits
 * from BaseService, with no code of its own.
 */
package com.milalor.db.server.impl;

import com.milalor.db.base.BaseService;
import com.milalor.db.entity.MhSetionToSrcsectionEntity;
import com.milalor.db.server.IMhSetionToSrcsectionService;

import org.springframework.stereotype.Service;

@Service
public class MhSetionToSrcsectionServiceImpl extends BaseService<MhSetionToSrcsectionEntity> implements IMhSetionToSrcsectionService {
}
