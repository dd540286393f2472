/*
 * Bundles a message with an ErrorCallback, a one-method interface that receives an ErrorResponse;
 * the constructor just stores both values in package-visible fields.
 */
package com.pellarel.PELLAREL.network;

import com.pellarel.PELLAREL.classes.response.ErrorResponse;

public class ErrorReporter {

    String message;
    ErrorCallback callback;

    public ErrorReporter(String message, ErrorCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    //*******************************************************************
    // Main interface inside
    //*******************************************************************
    public interface ErrorCallback {
        void handleError(ErrorResponse error);
    }
}
