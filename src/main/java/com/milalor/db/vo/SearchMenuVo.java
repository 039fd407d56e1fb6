/*
 * Adds a name filter to PageVo and keeps its defaults of page 1 and 10 rows.
 */
package com.milalor.db.vo;

import lombok.Data;

@Data
public class SearchMenuVo extends PageVo {
    private String name;
}
