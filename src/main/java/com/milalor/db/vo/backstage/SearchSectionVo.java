/*
 * Section search by bookId and title, paged with PageVo's defaults.
 */
package com.milalor.db.vo.backstage;

import com.milalor.db.vo.PageVo;

import lombok.Data;

@Data
public class SearchSectionVo extends PageVo {
    private Long bookId;
    private String title;
}
