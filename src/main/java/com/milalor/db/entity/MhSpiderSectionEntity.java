/*
 * Entity for one section gathered from a source, holding a sectionId, a name and an isSync flag.
 * IMhBookSectionService.improtSection receives it together with the target book id and a list of
 * image strings. Setters return this for chaining.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "MhSpiderSectionEntity",description = "")
public class MhSpiderSectionEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    /**
     * sectionId is a field separate from the row's own id. MhSpiderSectionImgsEntity also has a
     * sectionId field.
     */
    @ApiModelProperty("")
    private Long sectionId;

    @ApiModelProperty("")
    private String name;

    @ApiModelProperty("")
    private Integer isSync;

    public MhSpiderSectionEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhSpiderSectionEntity setSectionId(Long sectionId){
        this.sectionId = sectionId;
        return this;
    }

    public Long getSectionId(){
        return sectionId;
    }

    public MhSpiderSectionEntity setName(String name){
        this.name = name;
        return this;
    }

    public String getName(){
        return name;
    }

    public MhSpiderSectionEntity setIsSync(Integer isSync){
        this.isSync = isSync;
        return this;
    }

    public Integer getIsSync(){
        return isSync;
    }
}
