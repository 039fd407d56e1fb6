/*
 * Entity with the same four ids as MhSetionToSrcsectionEntity, which are a local book and section
 * plus a srcBookId and srcSectionId, and an Integer status as well. Every setter returns this, so
 * a record can be built in one chained expression.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "MhSpiderRestorageEntity",description = "")
public class MhSpiderRestorageEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    /**
     * All four ids are boxed Longs with no default, so any of them is null until it is set.
     */
    @ApiModelProperty("")
    private Long bookId;

    @ApiModelProperty("")
    private Long sectionId;

    @ApiModelProperty("")
    private Long srcBookId;

    @ApiModelProperty("")
    private Long srcSectionId;

    /**
     * status is the only field beyond the ids. Its values are not limited here, and it stays null
     * when unset.
     */
    @ApiModelProperty("")
    private Integer status;

    public MhSpiderRestorageEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhSpiderRestorageEntity setBookId(Long bookId){
        this.bookId = bookId;
        return this;
    }

    public Long getBookId(){
        return bookId;
    }

    public MhSpiderRestorageEntity setSectionId(Long sectionId){
        this.sectionId = sectionId;
        return this;
    }

    public Long getSectionId(){
        return sectionId;
    }

    public MhSpiderRestorageEntity setSrcBookId(Long srcBookId){
        this.srcBookId = srcBookId;
        return this;
    }

    public Long getSrcBookId(){
        return srcBookId;
    }

    public MhSpiderRestorageEntity setSrcSectionId(Long srcSectionId){
        this.srcSectionId = srcSectionId;
        return this;
    }

    public Long getSrcSectionId(){
        return srcSectionId;
    }

    public MhSpiderRestorageEntity setStatus(Integer status){
        this.status = status;
        return this;
    }

    public Integer getStatus(){
        return status;
    }
}
