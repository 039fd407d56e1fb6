/*
 * Permission row shape used for roles. Lombok @Data supplies getters, setters, equals and
 * hashCode.
 */
package com.milalor.db.model;

import lombok.Data;

@Data
public class PermissionDataForRoleModel {
    private Long id;
    private Long parentId;
    private String name;
    private String url;
}
