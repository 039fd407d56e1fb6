/*
 * Service contract for querying, counting, inserting and updating entities of type T.
 */
package com.milalor.db.base;

import java.util.List;

public interface IBaseService<T> {
    List<T> queryAll(T entity);

    Long queryCount(T entity);

    T queryInfoByEntity(T entity);

    int insertSelective(T entity);

    int updateByPrimaryKeySelective(T entity);
}
