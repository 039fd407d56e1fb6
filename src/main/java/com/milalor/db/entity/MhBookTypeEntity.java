/*
 * Holds one row of `mh_book_type` with a name, an Integer status and two timestamps. Null fields
 * are left out of the SQL that BaseSqlProvider builds, so new MhBookTypeEntity().setStatus(1) with
 * queryAll lists the rows whose `status` is 1. Setters return this.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "MhBookTypeEntity",description = "")
public class MhBookTypeEntity extends BaseEntity implements Serializable {

    /**
     * Key for updateByPrimaryKeySelective and target of the generated key on insert.
     */
    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private String name;

    @ApiModelProperty("")
    private Integer status;

    @ApiModelProperty("")
    private Date createTime;

    /**
     * Column `update_time`; an update leaves it unchanged unless it is set.
     */
    @ApiModelProperty("")
    private Date updateTime;

    public MhBookTypeEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhBookTypeEntity setName(String name){
        this.name = name;
        return this;
    }

    public String getName(){
        return name;
    }

    public MhBookTypeEntity setStatus(Integer status){
        this.status = status;
        return this;
    }

    public Integer getStatus(){
        return status;
    }

    public MhBookTypeEntity setCreateTime(Date createTime){
        this.createTime = createTime;
        return this;
    }

    public Date getCreateTime(){
        return createTime;
    }

    public MhBookTypeEntity setUpdateTime(Date updateTime){
        this.updateTime = updateTime;
        return this;
    }

    public Date getUpdateTime(){
        return updateTime;
    }
}
