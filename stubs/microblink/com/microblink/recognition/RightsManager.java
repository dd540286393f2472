package com.microblink.recognition;

/**
 * Stand-in for the scanning SDK's RightsManager (the SDK is not served by any registry). Rights
 * come
 * with an accepted licence key; the stand-in accepts none, so it is never initialized and grants no
 * right.
 */
public final class RightsManager {
    private RightsManager() {
    }

    public static boolean isInitialized() {
        return false;
    }

    public static boolean hasRight(Right right) {
        return false;
    }
}
