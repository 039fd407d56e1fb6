/*
 * Holds one row of `mh_book_to_label`, pairing a bookId with a labelId. With only bookId set,
 * queryAll returns every row for that book; with both set, queryInfoByEntity returns at most one
 * row. Setters return this for chaining.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "MhBookToLabelEntity",description = "")
public class MhBookToLabelEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    /**
     * Column `book_id`.
     */
    @ApiModelProperty("")
    private Long bookId;

    /**
     * Column `label_id`; a null value leaves it out of filters and inserts.
     */
    @ApiModelProperty("")
    private Long labelId;

    /**
     * Column `create_time`; an insert omits it when it is null.
     */
    @ApiModelProperty("")
    private Date createTime;

    public MhBookToLabelEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhBookToLabelEntity setBookId(Long bookId){
        this.bookId = bookId;
        return this;
    }

    public Long getBookId(){
        return bookId;
    }

    public MhBookToLabelEntity setLabelId(Long labelId){
        this.labelId = labelId;
        return this;
    }

    public Long getLabelId(){
        return labelId;
    }

    public MhBookToLabelEntity setCreateTime(Date createTime){
        this.createTime = createTime;
        return this;
    }

    public Date getCreateTime(){
        return createTime;
    }
}
