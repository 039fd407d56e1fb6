/*
 * Section fields for saving. The image list goes to IMhBookSectionService.saveSection separately.
 */
package com.milalor.db.vo.backstage;

import lombok.Data;

@Data
public class SaveSectionVo {
    private Long id;
    private Long bookId;
    private Integer section;
    private String title;
    private Integer isFree;
    private Float needToPay;
    private Integer status;
}
