/*
 * Holds one row of `mh_book_readed_record`, pairing a userId with a bookId plus a createTime.
 * BaseSqlProvider leaves null fields out, so setting both ids and passing the entity to queryCount
 * counts the rows for that pair. Setters return this for chaining.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "MhBookReadedRecordEntity",description = "")
public class MhBookReadedRecordEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    /**
     * Column `user_id`; setting only this field finds every record for one user.
     */
    @ApiModelProperty("")
    private Long userId;

    @ApiModelProperty("")
    private Long bookId;

    /**
     * Column `create_time`; if it is left null, an insert omits it.
     */
    @ApiModelProperty("")
    private Date createTime;

    public MhBookReadedRecordEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhBookReadedRecordEntity setUserId(Long userId){
        this.userId = userId;
        return this;
    }

    public Long getUserId(){
        return userId;
    }

    public MhBookReadedRecordEntity setBookId(Long bookId){
        this.bookId = bookId;
        return this;
    }

    public Long getBookId(){
        return bookId;
    }

    public MhBookReadedRecordEntity setCreateTime(Date createTime){
        this.createTime = createTime;
        return this;
    }

    public Date getCreateTime(){
        return createTime;
    }
}
