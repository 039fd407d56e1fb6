/*
 * Holds one row of `mh_order`: an order number, a user id, a BigDecimal money amount, an Integer
 * status and two timestamps. BaseSqlProvider maps each non-null field to its snake_case column, so
 * an update that sets only id and status writes just `status`. Setters return this.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "MhOrderEntity",description = "")
public class MhOrderEntity extends BaseEntity implements Serializable {

    /**
     * The WHERE key for updateByPrimaryKeySelective and never part of its SET; insertSelective
     * fills it from the generated key.
     */
    @ApiModelProperty("")
    private Long id;

    /**
     * Column `order_no`; setting it alone and calling queryInfoByEntity returns the first matching
     * row.
     */
    @ApiModelProperty("")
    private String orderNo;

    @ApiModelProperty("")
    private Long userId;

    /**
     * Column `money`, bound as a BigDecimal parameter.
     */
    @ApiModelProperty("")
    private BigDecimal money;

    @ApiModelProperty("")
    private Integer status;

    @ApiModelProperty("")
    private Date createTime;

    /**
     * Column `update_time`; an update leaves it unchanged unless it is set.
     */
    @ApiModelProperty("")
    private Date updateTime;

    public MhOrderEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhOrderEntity setOrderNo(String orderNo){
        this.orderNo = orderNo;
        return this;
    }

    public String getOrderNo(){
        return orderNo;
    }

    public MhOrderEntity setUserId(Long userId){
        this.userId = userId;
        return this;
    }

    public Long getUserId(){
        return userId;
    }

    public MhOrderEntity setMoney(BigDecimal money){
        this.money = money;
        return this;
    }

    public BigDecimal getMoney(){
        return money;
    }

    public MhOrderEntity setStatus(Integer status){
        this.status = status;
        return this;
    }

    public Integer getStatus(){
        return status;
    }

    public MhOrderEntity setCreateTime(Date createTime){
        this.createTime = createTime;
        return this;
    }

    public Date getCreateTime(){
        return createTime;
    }

    public MhOrderEntity setUpdateTime(Date updateTime){
        this.updateTime = updateTime;
        return this;
    }

    public Date getUpdateTime(){
        return updateTime;
    }
}
