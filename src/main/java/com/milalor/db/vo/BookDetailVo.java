/*
 * Adds detail fields to BookVo. Lombok's generated equals and hashCode leave out the inherited
 * BookVo fields unless callSuper is set.
 */
package com.milalor.db.vo;

import com.milalor.db.entity.MhBookSectionEntity;

import java.util.List;

import lombok.Data;

@Data
public class BookDetailVo extends BookVo {
    private String bannerImg;
    private String comment;
    private Long readNum;
    private Integer isSubscription;
    private List<MhBookSectionEntity> sections;
}
