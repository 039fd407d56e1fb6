/*
 * Permission row with parentName flattened in. Lombok @Data generates every accessor.
 */
package com.milalor.db.model;

import lombok.Data;

@Data
public class PermissionDataModel {
    private Long id;
    private String name;
    private String url;
    private Long parentId;
    private String parentName;
}
