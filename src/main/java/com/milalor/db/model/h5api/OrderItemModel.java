/*
 * Order row whose money is a BigDecimal, so amounts keep exact decimal digits. Lombok @Data adds
 * the accessors.
 */
package com.milalor.db.model.h5api;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class OrderItemModel {
    private Long id;
    private String orderNo;
    private Long userId;
    private BigDecimal money;
    private Integer status;
    private Date createTime;
}
