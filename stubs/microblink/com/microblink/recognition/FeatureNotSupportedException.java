package com.microblink.recognition;

import com.microblink.util.RecognizerCompatibilityStatus;

/**
 * Stand-in for BlinkID's FeatureNotSupportedException (the SDK is not served by any registry):
 * recognition cannot run on this device; unchecked.
 */
public class FeatureNotSupportedException extends RuntimeException {
    private final RecognizerCompatibilityStatus status;

    public FeatureNotSupportedException(RecognizerCompatibilityStatus status) {
        super("Recognition is not supported on this device: " + status);
        this.status = status;
    }

    public RecognizerCompatibilityStatus getReason() {
        return status;
    }
}
