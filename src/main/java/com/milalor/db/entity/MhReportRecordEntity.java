/*
 * Entity that holds only its own Long id besides the members BaseEntity gives it, and is
 * Serializable.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "MhReportRecordEntity",description = "")
public class MhReportRecordEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    /**
     * Hands back the same object, so a caller can chain further setters after setting the id.
     */
    public MhReportRecordEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }
}
