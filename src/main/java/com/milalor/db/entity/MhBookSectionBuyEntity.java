/*
 * Holds one row of `mh_book_section_buy` with user, book and section ids. Null fields are skipped
 * by BaseSqlProvider, so queryInfoByEntity with userId and sectionId set returns the first
 * matching row, or null when none match. Setters return this.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "MhBookSectionBuyEntity",description = "")
public class MhBookSectionBuyEntity extends BaseEntity implements Serializable {

    /**
     * Filled from the generated key after insertSelective; the selective update never writes it.
     */
    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private Long userId;

    @ApiModelProperty("")
    private Long bookId;

    /**
     * Column `section_id`, by the camelCase rule.
     */
    @ApiModelProperty("")
    private Long sectionId;

    @ApiModelProperty("")
    private Date createTime;

    public MhBookSectionBuyEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhBookSectionBuyEntity setUserId(Long userId){
        this.userId = userId;
        return this;
    }

    public Long getUserId(){
        return userId;
    }

    public MhBookSectionBuyEntity setBookId(Long bookId){
        this.bookId = bookId;
        return this;
    }

    public Long getBookId(){
        return bookId;
    }

    public MhBookSectionBuyEntity setSectionId(Long sectionId){
        this.sectionId = sectionId;
        return this;
    }

    public Long getSectionId(){
        return sectionId;
    }

    public MhBookSectionBuyEntity setCreateTime(Date createTime){
        this.createTime = createTime;
        return this;
    }

    public Date getCreateTime(){
        return createTime;
    }
}
