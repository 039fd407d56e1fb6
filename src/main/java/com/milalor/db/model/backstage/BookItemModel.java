/*
 * Row shape for IMhBookService.searchBooks pages, with the book's typeName and updateTime
 * flattened in, and accessors from Lombok.
 */
package com.milalor.db.model.backstage;

import java.util.Date;

import lombok.Data;

@Data
public class BookItemModel {
    private Long id;
    private String title;
    private String author;
    private Integer status;
    private Integer bookStatus;
    private Long readNum;
    private String typeName;
    private Date updateTime;
}
