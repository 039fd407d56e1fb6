/*
 * Book fields for saving. Labels and images are passed to IMhBookService.saveBook as separate
 * arguments.
 */
package com.milalor.db.vo.backstage;

import lombok.Data;

@Data
public class SaveBookVo {
    private Long id;
    private String title;
    private String author;
    private String comment;
    private Long areaId;
    private Integer status;
    private Integer bookStatus;
    private Long readNum;
    private Long bookType;
}
