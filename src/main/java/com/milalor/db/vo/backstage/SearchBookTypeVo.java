/*
 * Book type search with a name filter, defaulting to page 1 with 10 rows.
 */
package com.milalor.db.vo.backstage;

import com.milalor.db.vo.PageVo;

import lombok.Data;

@Data
public class SearchBookTypeVo extends PageVo {
    private String name;
}
