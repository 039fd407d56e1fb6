/*
 * Holds one link between a user id and a role id as a plain bean. Each setter returns this, so a
 * row can be built in one chain such as new UserRoleEntity().setUserId(1L).setRoleId(2L).
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "UserRoleEntity",description = "")
public class UserRoleEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private Long userId;

    @ApiModelProperty("")
    private Long roleId;

    public UserRoleEntity () {

    }

    /**
     * Fills all three fields at once. The no-argument constructor leaves every field null until a
     * setter runs.
     */
    public UserRoleEntity (Long id,Long userId,Long roleId) {
        this.id = id;
        this.userId = userId;
        this.roleId = roleId;
    }

    public UserRoleEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public UserRoleEntity setUserId(Long userId){
        this.userId = userId;
        return this;
    }

    public Long getUserId(){
        return userId;
    }

    public UserRoleEntity setRoleId(Long roleId){
        this.roleId = roleId;
        return this;
    }

    public Long getRoleId(){
        return roleId;
    }
}
