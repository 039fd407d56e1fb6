/*
 * Paging input that defaults to page 1 with 10 rows when the fields are not set.
 */
package com.milalor.db.vo;

import lombok.Data;

@Data
public class PageVo {
    private Integer pageNumber = 1;
    private Integer pageSize = 10;
}
