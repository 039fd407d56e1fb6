/*
 * Entity for one image of a section: a sectionId, an imgUrl and an Integer seq. Several rows can
 * share one sectionId, and seq is the field that can put them in order.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "MhSpiderSectionImgsEntity",description = "")
public class MhSpiderSectionImgsEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private Long sectionId;

    @ApiModelProperty("")
    private String imgUrl;

    /**
     * seq is a boxed Integer, so it can be null, and this class does not keep seq values unique
     * within a section.
     */
    @ApiModelProperty("")
    private Integer seq;

    public MhSpiderSectionImgsEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    /**
     * Like every setter here, this returns this so the calls can be chained.
     */
    public MhSpiderSectionImgsEntity setSectionId(Long sectionId){
        this.sectionId = sectionId;
        return this;
    }

    public Long getSectionId(){
        return sectionId;
    }

    public MhSpiderSectionImgsEntity setImgUrl(String imgUrl){
        this.imgUrl = imgUrl;
        return this;
    }

    public String getImgUrl(){
        return imgUrl;
    }

    public MhSpiderSectionImgsEntity setSeq(Integer seq){
        this.seq = seq;
        return this;
    }

    public Integer getSeq(){
        return seq;
    }
}
