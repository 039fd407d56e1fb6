/*
 * Adds order operations to the generic BaseMapper: a per-user list filtered by status, a search
 * driven by SearchOrderVo, and two status updates keyed by order number. Both updates take the
 * current time from the caller as now.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhOrderEntity;
import com.milalor.db.model.h5api.OrderItemModel;
import com.milalor.db.vo.backstage.SearchOrderVo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MhOrderMapper extends BaseMapper<MhOrderEntity> {
    List<OrderItemModel> queryMyOrderList(@Param("userId") Long userId, @Param("status") Integer status);
    List<OrderItemModel> searchOrder(SearchOrderVo vo);
    Integer updateStatusByOrderNo(@Param("orderNo") String orderNo, @Param("status") Integer status, @Param("now") Date now);
    /**
     * Differs from updateStatusByOrderNo only in also passing oldStatus to the mapped statement.
     */
    Integer updateStatusLockByOrderNo(@Param("orderNo") String orderNo, @Param("status") Integer status, @Param("oldStatus") Integer oldStatus, @Param("now") Date now);
}
