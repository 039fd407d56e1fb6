/*
 * Holds an id and a bookId for table `mh_book_banner`. Null fields are left out of the SQL that
 * BaseSqlProvider builds, and setters return this for chaining.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "MhBookBannerEntity",description = "")
public class MhBookBannerEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    /**
     * Maps to column `book_id`; setting only this field filters rows by that value.
     */
    @ApiModelProperty("")
    private Long bookId;

    public MhBookBannerEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhBookBannerEntity setBookId(Long bookId){
        this.bookId = bookId;
        return this;
    }

    public Long getBookId(){
        return bookId;
    }
}
