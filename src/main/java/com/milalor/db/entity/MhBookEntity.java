/*
 * Holds one row of `mh_book` with fourteen fields, each mapped by BaseSqlProvider to its
 * snake_case column. Any field left null is dropped from WHERE, INSERT and SET, so one instance
 * can act as a filter, new row data or a partial update. Setters return this; for example, new
 * MhBookEntity().setAreaId(3L).setStatus(1) used with queryAll filters on `area_id` and `status`
 * together.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "MhBookEntity",description = "")
public class MhBookEntity extends BaseEntity implements Serializable {

    /**
     * The row key: updateByPrimaryKeySelective uses it in WHERE and excludes it from SET, and
     * insertSelective fills it with the generated key.
     */
    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private String title;

    @ApiModelProperty("")
    private String author;

    /**
     * Maps to `title_img`, and bannerImg below maps to `banner_img`, by the
     * camelCase-to-snake_case rule.
     */
    @ApiModelProperty("")
    private String titleImg;

    @ApiModelProperty("")
    private String bannerImg;

    @ApiModelProperty("")
    private String comment;

    /**
     * Column `area_id`; a non-null value adds `area_id` = #{areaId} to any generated WHERE.
     */
    @ApiModelProperty("")
    private Long areaId;

    @ApiModelProperty("")
    private Integer status;

    /**
     * Column `book_status`, separate from the `status` column above.
     */
    @ApiModelProperty("")
    private Integer bookStatus;

    /**
     * Column `read_num`; as a Long, 0 is a real filter value, while null means no filter.
     */
    @ApiModelProperty("")
    private Long readNum;

    @ApiModelProperty("")
    private Long ending;

    /**
     * Column `is_top`; a value of 0 still counts as set and is written, and only null is skipped.
     */
    @ApiModelProperty("")
    private Integer isTop;

    @ApiModelProperty("")
    private Date createTime;

    /**
     * Column `update_time`; a partial update leaves it unchanged unless the caller sets it.
     */
    @ApiModelProperty("")
    private Date updateTime;

    public MhBookEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhBookEntity setTitle(String title){
        this.title = title;
        return this;
    }

    public String getTitle(){
        return title;
    }

    public MhBookEntity setAuthor(String author){
        this.author = author;
        return this;
    }

    public String getAuthor(){
        return author;
    }

    public MhBookEntity setTitleImg(String titleImg){
        this.titleImg = titleImg;
        return this;
    }

    public String getTitleImg(){
        return titleImg;
    }

    public MhBookEntity setBannerImg(String bannerImg){
        this.bannerImg = bannerImg;
        return this;
    }

    public String getBannerImg(){
        return bannerImg;
    }

    public MhBookEntity setComment(String comment){
        this.comment = comment;
        return this;
    }

    public String getComment(){
        return comment;
    }

    public MhBookEntity setAreaId(Long areaId){
        this.areaId = areaId;
        return this;
    }

    public Long getAreaId(){
        return areaId;
    }

    public MhBookEntity setStatus(Integer status){
        this.status = status;
        return this;
    }

    public Integer getStatus(){
        return status;
    }

    public MhBookEntity setBookStatus(Integer bookStatus){
        this.bookStatus = bookStatus;
        return this;
    }

    public Integer getBookStatus(){
        return bookStatus;
    }

    public MhBookEntity setReadNum(Long readNum){
        this.readNum = readNum;
        return this;
    }

    public Long getReadNum(){
        return readNum;
    }

    public MhBookEntity setEnding(Long ending){
        this.ending = ending;
        return this;
    }

    public Long getEnding(){
        return ending;
    }

    public MhBookEntity setIsTop(Integer isTop){
        this.isTop = isTop;
        return this;
    }

    public Integer getIsTop(){
        return isTop;
    }

    public MhBookEntity setCreateTime(Date createTime){
        this.createTime = createTime;
        return this;
    }

    public Date getCreateTime(){
        return createTime;
    }

    public MhBookEntity setUpdateTime(Date updateTime){
        this.updateTime = updateTime;
        return this;
    }

    public Date getUpdateTime(){
        return updateTime;
    }
}
