/*
 * Entity describing one book gathered from a source: a name, an author, a description, a status,
 * two image fields, two matching image fields prefixed local, a separate bookId and an isSync
 * flag. The titleImg/localTitleImg and detailImg/localDetailImg pairs let one row hold two values
 * for each image. IMhBookService.improtSourceBook receives this entity together with two image
 * path strings. Every setter returns this, so a row can be filled in one chained expression.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "MhSpiderBookEntity",description = "")
public class MhSpiderBookEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    /**
     * bookId is a field separate from id, and no code in this class derives one from the other.
     */
    @ApiModelProperty("")
    private Long bookId;

    @ApiModelProperty("")
    private String bookName;

    @ApiModelProperty("")
    private String author;

    @ApiModelProperty("")
    private String bookDesc;

    /**
     * status and isSync are boxed Integers. This class fixes no allowed values for them, and
     * either one stays null until it is set.
     */
    @ApiModelProperty("")
    private Integer status;

    @ApiModelProperty("")
    private String titleImg;

    @ApiModelProperty("")
    private String detailImg;

    /**
     * The local image fields are independent of titleImg and detailImg, so setting one field of a
     * pair leaves the other unchanged.
     */
    @ApiModelProperty("")
    private String localTitleImg;

    @ApiModelProperty("")
    private String localDetailImg;

    @ApiModelProperty("")
    private Integer isSync;

    public MhSpiderBookEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhSpiderBookEntity setBookId(Long bookId){
        this.bookId = bookId;
        return this;
    }

    public Long getBookId(){
        return bookId;
    }

    public MhSpiderBookEntity setBookName(String bookName){
        this.bookName = bookName;
        return this;
    }

    public String getBookName(){
        return bookName;
    }

    public MhSpiderBookEntity setAuthor(String author){
        this.author = author;
        return this;
    }

    public String getAuthor(){
        return author;
    }

    public MhSpiderBookEntity setBookDesc(String bookDesc){
        this.bookDesc = bookDesc;
        return this;
    }

    public String getBookDesc(){
        return bookDesc;
    }

    public MhSpiderBookEntity setStatus(Integer status){
        this.status = status;
        return this;
    }

    public Integer getStatus(){
        return status;
    }

    public MhSpiderBookEntity setTitleImg(String titleImg){
        this.titleImg = titleImg;
        return this;
    }

    public String getTitleImg(){
        return titleImg;
    }

    public MhSpiderBookEntity setDetailImg(String detailImg){
        this.detailImg = detailImg;
        return this;
    }

    public String getDetailImg(){
        return detailImg;
    }

    public MhSpiderBookEntity setLocalTitleImg(String localTitleImg){
        this.localTitleImg = localTitleImg;
        return this;
    }

    public String getLocalTitleImg(){
        return localTitleImg;
    }

    public MhSpiderBookEntity setLocalDetailImg(String localDetailImg){
        this.localDetailImg = localDetailImg;
        return this;
    }

    public String getLocalDetailImg(){
        return localDetailImg;
    }

    public MhSpiderBookEntity setIsSync(Integer isSync){
        this.isSync = isSync;
        return this;
    }

    public Integer getIsSync(){
        return isSync;
    }
}
