/*
 * Subscription service that adds a paged, per-user list of MySubScriptionModel rows. It takes a
 * PageVo, whose paging defaults to page 1 with 10 rows, and an Integer type.
 */
package com.milalor.db.server;

import com.github.pagehelper.PageInfo;
import com.milalor.db.base.IBaseService;
import com.milalor.db.entity.MhBookSubscriptionEntity;
import com.milalor.db.model.MySubScriptionModel;
import com.milalor.db.vo.PageVo;

public interface IMhBookSubscriptionService extends IBaseService<MhBookSubscriptionEntity> {
    PageInfo<MySubScriptionModel> queryMySubscriptionList(PageVo vo, Long userId, Integer type);
}
