/*
 * Holds one row of `menu` when used through BaseMapper. BaseSqlProvider turns each non-null field
 * into a snake_case column and leaves null ones out of WHERE, INSERT and SET. Setters return this
 * so calls chain.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "MenuEntity",description = "")
public class MenuEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private String name;

    @ApiModelProperty("")
    private String url;

    /**
     * Maps to column `parent_id`; for example, new MenuEntity().setParentId(5L) passed to queryAll
     * filters on `parent_id` = 5.
     */
    @ApiModelProperty("")
    private Long parentId;

    public MenuEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MenuEntity setName(String name){
        this.name = name;
        return this;
    }

    public String getName(){
        return name;
    }

    public MenuEntity setUrl(String url){
        this.url = url;
        return this;
    }

    public String getUrl(){
        return url;
    }

    public MenuEntity setParentId(Long parentId){
        this.parentId = parentId;
        return this;
    }

    public Long getParentId(){
        return parentId;
    }
}
