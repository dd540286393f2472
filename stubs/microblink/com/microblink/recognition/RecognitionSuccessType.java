package com.microblink.recognition;

/** Stand-in for BlinkID's RecognitionSuccessType (the SDK is not served by any registry). */
public enum RecognitionSuccessType {
    UNSUCCESSFUL,
    PARTIAL,
    SUCCESSFUL
}
