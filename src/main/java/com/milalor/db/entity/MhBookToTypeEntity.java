/*
 * Holds one row of `mh_book_to_type`, pairing a bookId with a typeId, plus a Date field.
 * BaseSqlProvider skips null fields, so setting bookId alone filters to that book's rows. Setters
 * return this for chaining.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "MhBookToTypeEntity",description = "")
public class MhBookToTypeEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private Long bookId;

    /**
     * Column `type_id`.
     */
    @ApiModelProperty("")
    private Long typeId;

    /**
     * Maps to column `create_type`, derived from the field name as it stands by the camelCase
     * rule.
     */
    @ApiModelProperty("")
    private Date createType;

    public MhBookToTypeEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhBookToTypeEntity setBookId(Long bookId){
        this.bookId = bookId;
        return this;
    }

    public Long getBookId(){
        return bookId;
    }

    public MhBookToTypeEntity setTypeId(Long typeId){
        this.typeId = typeId;
        return this;
    }

    public Long getTypeId(){
        return typeId;
    }

    public MhBookToTypeEntity setCreateType(Date createType){
        this.createType = createType;
        return this;
    }

    public Date getCreateType(){
        return createType;
    }
}
