/*
 * Link entity pairing one roleId with one permissionId per row, and its own id is separate from
 * both. Every setter returns this.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "RolePermissionEntity",description = "")
public class RolePermissionEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    /**
     * Both link ids are boxed Longs with no checks here, so either one can be null or repeat a
     * pair that already exists in another row.
     */
    @ApiModelProperty("")
    private Long roleId;

    @ApiModelProperty("")
    private Long permissionId;

    public RolePermissionEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public RolePermissionEntity setRoleId(Long roleId){
        this.roleId = roleId;
        return this;
    }

    public Long getRoleId(){
        return roleId;
    }

    public RolePermissionEntity setPermissionId(Long permissionId){
        this.permissionId = permissionId;
        return this;
    }

    public Long getPermissionId(){
        return permissionId;
    }
}
