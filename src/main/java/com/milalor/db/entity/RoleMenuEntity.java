/*
 * Link entity pairing one roleId with one menuId per row. Its own id is separate from both.
 * Setters return this so a row can be built in one chained expression.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "RoleMenuEntity",description = "")
public class RoleMenuEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    /**
     * This class does not check for duplicates, so two rows with the same roleId and menuId can
     * both exist as objects.
     */
    @ApiModelProperty("")
    private Long roleId;

    @ApiModelProperty("")
    private Long menuId;

    public RoleMenuEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public RoleMenuEntity setRoleId(Long roleId){
        this.roleId = roleId;
        return this;
    }

    public Long getRoleId(){
        return roleId;
    }

    public RoleMenuEntity setMenuId(Long menuId){
        this.menuId = menuId;
        return this;
    }

    public Long getMenuId(){
        return menuId;
    }
}
