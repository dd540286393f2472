/*
 * Gson model of a failed call's error body: two plain strings filled by reflection. Either can be
 * null when the body lacks it, so check before using the code as a message key.
 */
package com.pellarel.PELLAREL.classes.response;

/**
 * Error body of a failed call: {"errorCode": ..., "errorMessage": ...}. The code is the key of
 * the locale message shown to the user.
 */
public class ErrorResponse {

    private String errorCode;

    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
