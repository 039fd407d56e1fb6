/*
 * Book search by title and status on top of PageVo's paging defaults of 1 and 10.
 */
package com.milalor.db.vo.backstage;

import com.milalor.db.vo.PageVo;

import lombok.Data;

@Data
public class SearchBookVo extends PageVo {
    private String title;
    private Integer status;
}
