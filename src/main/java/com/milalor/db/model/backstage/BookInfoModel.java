/*
 * Bundles a MhBookEntity with its bookType id and label ids. It is the return type of
 * IMhBookService.getBookInfo.
 */
package com.milalor.db.model.backstage;

import com.milalor.db.entity.MhBookEntity;

import java.util.List;

import lombok.Data;

@Data
public class BookInfoModel {
    private MhBookEntity book;
    private Long bookType;
    private List<Long> labelList;
}
