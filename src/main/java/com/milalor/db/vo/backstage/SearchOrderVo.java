/*
 * Order search by orderNo and status, paged through PageVo's defaults.
 */
package com.milalor.db.vo.backstage;

import com.milalor.db.vo.PageVo;

import lombok.Data;

@Data
public class SearchOrderVo extends PageVo {
    private String orderNo;
    private Integer status;
}
