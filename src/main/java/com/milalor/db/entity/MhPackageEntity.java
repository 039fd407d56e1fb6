/*
 * Holds one row of `mh_package`: a name, a BigDecimal money amount, a Long gold amount and an
 * Integer status. Null fields are left out of the SQL that BaseSqlProvider builds, so new
 * MhPackageEntity().setStatus(1) with queryAll lists the rows whose `status` is 1. Setters return
 * this.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "MhPackageEntity",description = "")
public class MhPackageEntity extends BaseEntity implements Serializable {

    /**
     * Row key, filled by insertSelective.
     */
    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private String name;

    @ApiModelProperty("")
    private BigDecimal money;

    /**
     * Column `gold`; as a boxed Long, 0 is a real filter value and only null is skipped.
     */
    @ApiModelProperty("")
    private Long gold;

    @ApiModelProperty("")
    private Integer status;

    public MhPackageEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhPackageEntity setName(String name){
        this.name = name;
        return this;
    }

    public String getName(){
        return name;
    }

    public MhPackageEntity setMoney(BigDecimal money){
        this.money = money;
        return this;
    }

    public BigDecimal getMoney(){
        return money;
    }

    public MhPackageEntity setGold(Long gold){
        this.gold = gold;
        return this;
    }

    public Long getGold(){
        return gold;
    }

    public MhPackageEntity setStatus(Integer status){
        this.status = status;
        return this;
    }

    public Integer getStatus(){
        return status;
    }
}
