/*
 * Entity for a user: a phone, a Long gold value, the VIP fields isVip and vipTime, the Integer
 * counters inviteFriend and shareBook, and a shareBookIds string.
 * IMhBookSectionService.queryViewImg takes this entity directly. Setters return this for chaining.
 */
package com.milalor.db.entity;

import com.milalor.db.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "MhUserEntity",description = "")
public class MhUserEntity extends BaseEntity implements Serializable {

    @ApiModelProperty("")
    private Long id;

    @ApiModelProperty("")
    private String phone;

    /**
     * gold is a boxed Long with no range check in this class, so a negative or null value is
     * stored unchanged.
     */
    @ApiModelProperty("")
    private Long gold;

    @ApiModelProperty("")
    private Integer isVip;

    /**
     * vipTime is a mutable Date, and the getter returns that same object rather than a copy.
     */
    @ApiModelProperty("")
    private Date vipTime;

    @ApiModelProperty("")
    private Integer inviteFriend;

    @ApiModelProperty("")
    private Integer shareBook;

    /**
     * shareBookIds is one String that this class never parses, so any list format inside it is
     * decided by the code that writes and reads it.
     */
    @ApiModelProperty("")
    private String shareBookIds;

    public MhUserEntity setId(Long id){
        this.id = id;
        return this;
    }

    public Long getId(){
        return id;
    }

    public MhUserEntity setPhone(String phone){
        this.phone = phone;
        return this;
    }

    public String getPhone(){
        return phone;
    }

    public MhUserEntity setGold(Long gold){
        this.gold = gold;
        return this;
    }

    public Long getGold(){
        return gold;
    }

    public MhUserEntity setIsVip(Integer isVip){
        this.isVip = isVip;
        return this;
    }

    public Integer getIsVip(){
        return isVip;
    }

    public MhUserEntity setVipTime(Date vipTime){
        this.vipTime = vipTime;
        return this;
    }

    public Date getVipTime(){
        return vipTime;
    }

    public MhUserEntity setInviteFriend(Integer inviteFriend){
        this.inviteFriend = inviteFriend;
        return this;
    }

    public Integer getInviteFriend(){
        return inviteFriend;
    }

    public MhUserEntity setShareBook(Integer shareBook){
        this.shareBook = shareBook;
        return this;
    }

    public Integer getShareBook(){
        return shareBook;
    }

    public MhUserEntity setShareBookIds(String shareBookIds){
        this.shareBookIds = shareBookIds;
        return this;
    }

    public String getShareBookIds(){
        return shareBookIds;
    }
}
