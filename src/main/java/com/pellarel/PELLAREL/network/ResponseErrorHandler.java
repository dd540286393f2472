/*
 * Adds nothing to HttpErrorMapper: the constructor hands the context and notificationType to it
 * unchanged, so every rule of the mapping comes from the superclass.
 */
package com.pellarel.PELLAREL.network;

import android.content.Context;

/**
 * The error mapper of the account calls (login, logout, visitor password and activation,
 * dependents). It applies the same rule as HttpErrorMapper: only 200 passes, every other status
 * becomes a UCException shown by notificationType, and 401 ends the session.
 */
public class ResponseErrorHandler<T> extends HttpErrorMapper<T> {

    public ResponseErrorHandler(Context context, String notificationType) {
        super(context, notificationType);
    }
}
