/*
 * Holds one row of `mh_book_to_srcbook`, pairing localBookId with sourceBookId. BaseSqlProvider
 * maps them to `local_book_id` and `source_book_id` and skips whichever is null, so either id
 * alone can be used as a lookup filter.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "MhBookToSrcbookEntity",description = "")
public class MhBookToSrcbookEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private Long localBookId;

    /**
     * Setting only this field and calling queryInfoByEntity returns the first row with that
     * `source_book_id`.
     */
    @ApiModelProperty("")
    private Long sourceBookId;

    public MhBookToSrcbookEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhBookToSrcbookEntity setLocalBookId(Long localBookId){
        this.localBookId = localBookId;
        return this;
    }

    public Long getLocalBookId(){
        return localBookId;
    }

    public MhBookToSrcbookEntity setSourceBookId(Long sourceBookId){
        this.sourceBookId = sourceBookId;
        return this;
    }

    public Long getSourceBookId(){
        return sourceBookId;
    }
}
