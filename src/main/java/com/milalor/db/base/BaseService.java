/*
 * Base service that forwards each call unchanged to a MyBatis mapper, so subclasses get query,
 * count, insert and update for entity type T without writing SQL.
 */
package com.milalor.db.base;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseService<T> implements IBaseService<T> {

    /**
     * Spring picks the BaseMapper bean whose type argument matches the subclass's T;
     * queryByPrimaryKey is not exposed through this class.
     */
    @Autowired
    private BaseMapper<T> baseMapper;

    @Override
    public List<T> queryAll(T entity) {
        return baseMapper.queryAll(entity);
    }

    @Override
    public Long queryCount(T entity) {
        return baseMapper.queryCount(entity);
    }

    @Override
    public T queryInfoByEntity(T entity) {
        return baseMapper.queryInfoByEntity(entity);
    }

    @Override
    public int insertSelective(T entity) {
        return baseMapper.insertSelective(entity);
    }

    @Override
    public int updateByPrimaryKeySelective(T entity) {
        return baseMapper.updateByPrimaryKeySelective(entity);
    }
}
