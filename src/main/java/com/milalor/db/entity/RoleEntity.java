/*
 * Entity for a role with a Long id and a name. RoleMenuEntity and RolePermissionEntity each carry
 * a roleId field that points to a role. Setters return this for chaining.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "RoleEntity",description = "")
public class RoleEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private String name;

    public RoleEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public RoleEntity setName(String name){
        this.name = name;
        return this;
    }

    public String getName(){
        return name;
    }
}
