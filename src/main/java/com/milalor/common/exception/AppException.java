/*
 * Unchecked exception whose message is the code string the caller passes.
 */
package com.milalor.common.exception;

public class AppException extends RuntimeException {

    public AppException(String code) {
        super(code);
    }
}
