/*
 * Entity recording a user id together with a creation time, with setters that return this for
 * chaining.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "MhSignInRecordEntity",description = "")
public class MhSignInRecordEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private Long userId;

    /**
     * createTime is a mutable java.util.Date, and the getter returns the stored object itself, so
     * changing the returned Date changes this entity.
     */
    @ApiModelProperty("")
    private Date createTime;

    public MhSignInRecordEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    /**
     * No check is made here, so a null userId is stored as given.
     */
    public MhSignInRecordEntity setUserId(Long userId){
        this.userId = userId;
        return this;
    }

    public Long getUserId(){
        return userId;
    }

    public MhSignInRecordEntity setCreateTime(Date createTime){
        this.createTime = createTime;
        return this;
    }

    public Date getCreateTime(){
        return createTime;
    }
}
