package com.microblink.util;

/** Stand-in for BlinkID's RecognizerCompatibilityStatus (the SDK is not served by any registry). */
public enum RecognizerCompatibilityStatus {
    RECOGNIZER_SUPPORTED,
    NO_CAMERA,
    UNSUPPORTED_ANDROID_VERSION
}
