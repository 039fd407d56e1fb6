/*
 * Label search with a name filter, paged with PageVo's defaults of 1 and 10.
 */
package com.milalor.db.vo.backstage;

import com.milalor.db.vo.PageVo;

import lombok.Data;

@Data
public class SearchLabelsVo extends PageVo {
    private String name;
}
