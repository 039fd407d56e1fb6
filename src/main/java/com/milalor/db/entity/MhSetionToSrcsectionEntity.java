/*
 * Entity for one row that pairs a book id and a section id with a second pair of ids prefixed src,
 * so a local section can be matched to the source section it is linked with. Every setter returns
 * this, so a row can be built in one chained expression.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "MhSetionToSrcsectionEntity",description = "")
public class MhSetionToSrcsectionEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private Long bookId;

    @ApiModelProperty("")
    private Long sectionId;

    /**
     * Nothing in this class ties srcSectionId to srcBookId or sectionId to bookId; keeping the
     * pairs consistent is left to the code that fills them.
     */
    @ApiModelProperty("")
    private Long srcBookId;

    @ApiModelProperty("")
    private Long srcSectionId;

    public MhSetionToSrcsectionEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhSetionToSrcsectionEntity setBookId(Long bookId){
        this.bookId = bookId;
        return this;
    }

    public Long getBookId(){
        return bookId;
    }

    public MhSetionToSrcsectionEntity setSectionId(Long sectionId){
        this.sectionId = sectionId;
        return this;
    }

    public Long getSectionId(){
        return sectionId;
    }

    public MhSetionToSrcsectionEntity setSrcBookId(Long srcBookId){
        this.srcBookId = srcBookId;
        return this;
    }

    public Long getSrcBookId(){
        return srcBookId;
    }

    public MhSetionToSrcsectionEntity setSrcSectionId(Long srcSectionId){
        this.srcSectionId = srcSectionId;
        return this;
    }

    public Long getSrcSectionId(){
        return srcSectionId;
    }
}
