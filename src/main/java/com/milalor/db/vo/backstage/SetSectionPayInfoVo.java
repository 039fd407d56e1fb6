/*
 * Request body carrying a section id, its free flag and a money amount.
 */
package com.milalor.db.vo.backstage;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SetSectionPayInfoVo {
    private Long id;
    private Integer isFree;
    private BigDecimal money;
}
