/*
 * Input for saving a book type. A null id leaves it to the caller to tell an insert from an
 * update.
 */
package com.milalor.db.vo.backstage;

import lombok.Data;

@Data
public class SaveBookTypeVo {
    private Long id;
    private String name;
    private Integer status;
}
