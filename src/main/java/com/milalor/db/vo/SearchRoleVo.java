/*
 * Role search with a name filter, paged through PageVo with defaults of 1 and 10.
 */
package com.milalor.db.vo;

import lombok.Data;

@Data
public class SearchRoleVo extends PageVo {
    private String name;
}
