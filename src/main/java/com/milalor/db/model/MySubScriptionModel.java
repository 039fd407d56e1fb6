/*
 * Subscription list row of book id, title, image and time, with Lombok-generated accessors.
 */
package com.milalor.db.model;

import java.util.Date;

import lombok.Data;

@Data
public class MySubScriptionModel {
    private Long bookId;
    private String title;
    private String titleImg;
    private Date createTime;
}
