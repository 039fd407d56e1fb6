/*
 * A name filter on top of PageVo, which still defaults to page 1 with 10 rows.
 */
package com.milalor.db.vo;

import lombok.Data;

@Data
public class SearchPermissionVo extends PageVo {
    private String name;
}
