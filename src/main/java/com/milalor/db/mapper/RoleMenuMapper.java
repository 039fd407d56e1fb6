/*
 * Adds a delete of role-to-menu rows keyed by the named roleId parameter, returning an int result.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.RoleMenuEntity;

import org.apache.ibatis.annotations.Param;

public interface RoleMenuMapper extends BaseMapper<RoleMenuEntity> {
    int delByRoleId(@Param("roleId")Long roleId);
}
