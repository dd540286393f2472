/*
 * Checked exception that carries a server error as data: HTTP status, error code, error message,
 * and a notification type that ErrorSubscriber uses to pick a toast, a dialog or no display.
 * HttpErrorMapper fills it by parsing the error body with Gson and then sets the status and
 * notification type.
 */
package com.pellarel.PELLAREL.network;

public class UCException extends Exception {
    /**
     * An error code value that callers can compare with getErrorCode or pass to addIgnoredCode.
     */
    public static final String EC_MOBILE_NOT_FOUND = "IndividualUserMobileNotFound";
    private int status;
    private String errorCode;
    private String errorMessage;
    /**
     * With this default, ErrorSubscriber shows nothing for the error.
     */
    private String notificationType= "nothing";

    public UCException(){
        super("Unified channel exception");
    }

    public UCException(String message){
        super(message);

    }

    public UCException(String message, String notificationType){
        super(message);
        this.notificationType = notificationType;
    }


    /**
     * Uses the no-argument Exception constructor, so getMessage() returns null and the text lives
     * only in errorMessage.
     */
    public UCException(String errorCode, String errorMessage, int status, String notificationType) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.status = status;
        this.notificationType = notificationType;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public int getStatus() {
        return status;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
