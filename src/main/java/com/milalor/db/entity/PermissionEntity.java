/*
 * Entity for a permission with a name, a url and a Long parentId. RolePermissionEntity refers to
 * permissions through its permissionId field. Every setter returns this, so an entry can be built
 * in one chained expression.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "PermissionEntity",description = "")
public class PermissionEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private String name;

    @ApiModelProperty("")
    private String url;

    /**
     * parentId is a boxed Long, so it accepts null, for example for an entry with no parent.
     */
    @ApiModelProperty("")
    private Long parentId;

    public PermissionEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public PermissionEntity setName(String name){
        this.name = name;
        return this;
    }

    public String getName(){
        return name;
    }

    public PermissionEntity setUrl(String url){
        this.url = url;
        return this;
    }

    public String getUrl(){
        return url;
    }

    public PermissionEntity setParentId(Long parentId){
        this.parentId = parentId;
        return this;
    }

    public Long getParentId(){
        return parentId;
    }
}
