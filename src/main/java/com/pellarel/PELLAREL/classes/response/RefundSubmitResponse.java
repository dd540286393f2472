/*
 * Gson model covering two reply shapes: a 202 reply fills errorCode and errorMessage, while a
 * failed reply fills error. Callers pick the fields to read by the status code, and all three stay
 * null when absent.
 */
package com.pellarel.PELLAREL.classes.response;

/**
 * Reply of a refund submission. A 202 carries the business rejection in errorCode/errorMessage;
 * error names a failure in a non-2xx reply.
 */
public class RefundSubmitResponse {

    private String errorCode;

    private String errorMessage;

    private String error;

    public String getError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
