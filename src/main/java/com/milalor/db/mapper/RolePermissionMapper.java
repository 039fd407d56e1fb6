/*
 * Adds a delete of role-to-permission rows keyed by the named roleId parameter, returning an int
 * result.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.RolePermissionEntity;

import org.apache.ibatis.annotations.Param;

public interface RolePermissionMapper extends BaseMapper<RolePermissionEntity> {
    int delByRoleId(@Param("roleId") Long roleId);
}
