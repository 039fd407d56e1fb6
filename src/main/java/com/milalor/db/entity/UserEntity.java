/*
 * Serializable entity with only a Long id of its own on top of BaseEntity.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "UserEntity",description = "")
public class UserEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    public UserEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }
}
