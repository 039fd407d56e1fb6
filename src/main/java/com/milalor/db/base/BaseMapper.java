/*
 * Generic MyBatis mapper whose SQL strings all come from BaseSqlProvider, matched to each method
 * by name; T is the entity type the SQL is built for.
 */
package com.milalor.db.base;

import java.util.List;

import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;

public interface BaseMapper<T> {
    @SelectProvider(BaseSqlProvider.class)
    T queryByPrimaryKey(Long id);

    @SelectProvider(BaseSqlProvider.class)
    List<T> queryAll(T entity);

    @SelectProvider(BaseSqlProvider.class)
    Long queryCount(T entity);

    @SelectProvider(BaseSqlProvider.class)
    T queryInfoByEntity(T entity);

    /**
     * After the insert, MyBatis writes the generated key into the entity's id property.
     */
    @InsertProvider(BaseSqlProvider.class)
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertSelective(T entity);

    @UpdateProvider(BaseSqlProvider.class)
    int updateByPrimaryKeySelective(T entity);
}
