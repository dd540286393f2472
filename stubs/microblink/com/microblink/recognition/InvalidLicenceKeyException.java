package com.microblink.recognition;

/** Stand-in for BlinkID's licence refusal (the SDK is not served by any registry); unchecked. */
public class InvalidLicenceKeyException extends RuntimeException {
    public InvalidLicenceKeyException(String message) {
        super(message);
    }
}
