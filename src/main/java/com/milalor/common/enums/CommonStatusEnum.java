/*
 * Enum holding one status constant, STATUS_TRUE, whose stored Integer value is 1.
 */
package com.milalor.common.enums;

public enum CommonStatusEnum {
    STATUS_TRUE(1);

    private final Integer status;

    CommonStatusEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
