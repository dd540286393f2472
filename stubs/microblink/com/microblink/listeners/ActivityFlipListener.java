package com.microblink.listeners;

/**
 * Stand-in for the scanning SDK's ActivityFlipListener (the SDK is not served by any registry):
 * told when the host screen turned over.
 */
public interface ActivityFlipListener {
    void onActivityFlipped();
}
