/*
 * Holds one row of `mh_book_section` with ten fields mapped to snake_case columns by
 * BaseSqlProvider. Any null field is left out of the generated WHERE, INSERT or SET, so an update
 * touches only the fields the caller set. Setters return this; for example, new
 * MhBookSectionEntity().setBookId(7L) with queryAll lists the rows whose `book_id` is 7.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "MhBookSectionEntity",description = "")
public class MhBookSectionEntity extends BaseEntity implements Serializable {

    /**
     * Row key for updateByPrimaryKeySelective and target of the generated key on insert.
     */
    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private Long bookId;

    /**
     * Column `section`; an all-lowercase name passes through snake_case unchanged.
     */
    @ApiModelProperty("")
    private Integer section;

    @ApiModelProperty("")
    private String title;

    /**
     * Column `content`; because the queries use SELECT *, it is read on every query, including
     * queryAll.
     */
    @ApiModelProperty("")
    private String content;

    /**
     * Column `is_free`; as with every Integer field here, 0 is a set value and only null is
     * skipped.
     */
    @ApiModelProperty("")
    private Integer isFree;

    /**
     * Column `need_to_pay`, bound as a Float parameter.
     */
    @ApiModelProperty("")
    private Float needToPay;

    @ApiModelProperty("")
    private Integer status;

    @ApiModelProperty("")
    private Date createTime;

    /**
     * Column `update_time`; an update does not change it unless it is set.
     */
    @ApiModelProperty("")
    private Date updateTime;

    public MhBookSectionEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhBookSectionEntity setBookId(Long bookId){
        this.bookId = bookId;
        return this;
    }

    public Long getBookId(){
        return bookId;
    }

    public MhBookSectionEntity setSection(Integer section){
        this.section = section;
        return this;
    }

    public Integer getSection(){
        return section;
    }

    public MhBookSectionEntity setTitle(String title){
        this.title = title;
        return this;
    }

    public String getTitle(){
        return title;
    }

    public MhBookSectionEntity setContent(String content){
        this.content = content;
        return this;
    }

    public String getContent(){
        return content;
    }

    public MhBookSectionEntity setIsFree(Integer isFree){
        this.isFree = isFree;
        return this;
    }

    public Integer getIsFree(){
        return isFree;
    }

    public MhBookSectionEntity setNeedToPay(Float needToPay){
        this.needToPay = needToPay;
        return this;
    }

    public Float getNeedToPay(){
        return needToPay;
    }

    public MhBookSectionEntity setStatus(Integer status){
        this.status = status;
        return this;
    }

    public Integer getStatus(){
        return status;
    }

    public MhBookSectionEntity setCreateTime(Date createTime){
        this.createTime = createTime;
        return this;
    }

    public Date getCreateTime(){
        return createTime;
    }

    public MhBookSectionEntity setUpdateTime(Date updateTime){
        this.updateTime = updateTime;
        return this;
    }

    public Date getUpdateTime(){
        return updateTime;
    }
}
