/*
 * Empty superclass that each entity in com.milalor.db.entity extends.
 */
package com.milalor.db.base;

public class BaseEntity {
}
