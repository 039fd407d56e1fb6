/*
 * Adds user account operations to the generic BaseMapper: gold balance changes keyed by user id,
 * VIP time extension and expiry cleanup, an invite update, and a search filtered by SearchUserVo.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhUserEntity;
import com.milalor.db.vo.backstage.SearchUserVo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MhUserMapper extends BaseMapper<MhUserEntity> {
    void addInviteFri(@Param("userId") Long userId);
    Integer adjustGold(@Param("userId") Long userId,@Param("gold") Long gold);
    List<MhUserEntity> searchUserList(SearchUserVo vo);

    Integer addGold(@Param("userId")Long userId,@Param("gold")Long gold);

    Integer subtractGoldForFont(@Param("userId")Long userId,@Param("gold")Long gold);

    Integer subtractGold(@Param("userId")Long userId,@Param("gold")Long gold);


    /**
     * Both VIP statements receive the current time from the caller as the named now parameter,
     * alongside a day count here.
     */
    Integer addViptime(@Param("userId")Long userId,@Param("dayCount") Integer dayCount,@Param("now") Date now);

    Integer cleanExpiredVip(@Param("now") Date now);
}
