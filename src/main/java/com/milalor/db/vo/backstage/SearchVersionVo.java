/*
 * Paged search criteria that filter version records by a numeric type.
 */
package com.milalor.db.vo.backstage;

import com.milalor.db.vo.PageVo;

import lombok.Data;

@Data
public class SearchVersionVo extends PageVo {
    private Integer type;
}
