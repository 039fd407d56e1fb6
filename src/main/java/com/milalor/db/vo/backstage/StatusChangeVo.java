/*
 * Request pairing a record id with the integer status to write to it.
 */
package com.milalor.db.vo.backstage;

import lombok.Data;

@Data
public class StatusChangeVo {
    private Long id;
    private Integer status;
}
