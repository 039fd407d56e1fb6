/*
 * Holds one row of `mh_book_subscription` with user and book ids, an Integer type and a
 * createTime. BaseSqlProvider uses only the non-null fields, so setting userId and bookId and then
 * calling queryCount tells whether such a row exists: the count is 0 when none does. Setters
 * return this.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "MhBookSubscriptionEntity",description = "")
public class MhBookSubscriptionEntity extends BaseEntity implements Serializable {

    /**
     * Key used by the selective update and filled by insertSelective.
     */
    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private Long userId;

    @ApiModelProperty("")
    private Long bookId;

    /**
     * Column `type`; a null value leaves it out of any filter.
     */
    @ApiModelProperty("")
    private Integer type;

    @ApiModelProperty("")
    private Date createTime;

    public MhBookSubscriptionEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhBookSubscriptionEntity setUserId(Long userId){
        this.userId = userId;
        return this;
    }

    public Long getUserId(){
        return userId;
    }

    public MhBookSubscriptionEntity setBookId(Long bookId){
        this.bookId = bookId;
        return this;
    }

    public Long getBookId(){
        return bookId;
    }

    public MhBookSubscriptionEntity setType(Integer type){
        this.type = type;
        return this;
    }

    public Integer getType(){
        return type;
    }

    public MhBookSubscriptionEntity setCreateTime(Date createTime){
        this.createTime = createTime;
        return this;
    }

    public Date getCreateTime(){
        return createTime;
    }
}
