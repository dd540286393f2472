package com.microblink.recognition;

/**
 * Stand-in for the scanning SDK's RecognitionStatus (the SDK is not served by any registry): how a
 * recognition run ended.
 */
public enum RecognitionStatus {
    SUCCESSFUL,
    PARTIAL,
    UNSUCCESSFUL
}
