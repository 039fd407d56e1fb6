/*
 * Holds one row of `mh_app_version`. Fields are boxed so that null can mean unset. BaseSqlProvider
 * skips null fields, so the same object serves as insert data, a partial update or a query filter.
 * Setters return this for chaining.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "MhAppVersionEntity",description = "")
public class MhAppVersionEntity extends BaseEntity implements Serializable {

    /**
     * The update key: updateByPrimaryKeySelective matches on it and never writes it, and
     * insertSelective fills it from the generated key.
     */
    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private Integer type;

    @ApiModelProperty("")
    private String version;

    @ApiModelProperty("")
    private String url;

    /**
     * Maps to `create_time`; it stays null unless set, and an insert then omits the column.
     */
    @ApiModelProperty("")
    private Date createTime;

    public MhAppVersionEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhAppVersionEntity setType(Integer type){
        this.type = type;
        return this;
    }

    public Integer getType(){
        return type;
    }

    public MhAppVersionEntity setVersion(String version){
        this.version = version;
        return this;
    }

    public String getVersion(){
        return version;
    }

    public MhAppVersionEntity setUrl(String url){
        this.url = url;
        return this;
    }

    public String getUrl(){
        return url;
    }

    public MhAppVersionEntity setCreateTime(Date createTime){
        this.createTime = createTime;
        return this;
    }

    public Date getCreateTime(){
        return createTime;
    }
}
