/*
 * Minimal id, parentId and name row, suited to building a tree, with accessors from Lombok.
 */
package com.milalor.db.model;

import lombok.Data;

@Data
public class PermissionTreeDataModel {
    private Long id;
    private Long parentId;
    private String name;
}
