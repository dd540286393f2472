package com.microblink.recognition;

/** Stand-in for the scanning SDK's licence rights (the SDK is not served by any registry). */
public enum Right {
    ALLOW_REMOVE_BLINK_CARD_OVERLAY
}
