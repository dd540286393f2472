/*
 * Offers debug and error logging under a default tag or a tag the caller passes; the two-argument
 * methods have empty bodies, so every call discards its message.
 */
package com.pellarel.PELLAREL.utils.generalUtils;

public class LogUtils {

    private static final String TAG = "PELLAREL";

    public static void logDebug(String message) {
        logDebug(TAG, message);
    }

    public static void logError(String message) {
        logError(TAG, message);
    }

    public static void logDebug(String TAG, String message) {
    }

    public static void logError(String TAG, String message) {
    }
}
