/*
 * Holds the shared error code string, COMMON_ERROR, as a static constant.
 */
package com.milalor.common.enums;

public class MessageInfoConstant {
    public static final String COMMON_ERROR_CODE = "COMMON_ERROR";
}
