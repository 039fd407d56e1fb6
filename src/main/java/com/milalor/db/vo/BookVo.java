/*
 * Summary of one book for listings, with accessors generated by Lombok.
 */
package com.milalor.db.vo;

import lombok.Data;

@Data
public class BookVo {
    private Long id;
    private String title;
    private String titleImg;
    private String author;
    private Integer bookStatus;
}
