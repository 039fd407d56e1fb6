/*
 * Adds one query listing a user's subscription models by user id and an Integer type. Both values
 * are bound by name through @Param for the mapped SQL.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhBookSubscriptionEntity;
import com.milalor.db.model.MySubScriptionModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MhBookSubscriptionMapper extends BaseMapper<MhBookSubscriptionEntity> {
    List<MySubScriptionModel> queryMySubscriptionList(@Param("userId") Long userId, @Param("type") Integer type);
}
