/*
 * User search by phone and isVip, with PageVo paging defaulting to page 1 and 10 rows.
 */
package com.milalor.db.vo.backstage;

import com.milalor.db.vo.PageVo;

import lombok.Data;

@Data
public class SearchUserVo extends PageVo {
    private String phone;
    private Integer isVip;
}
