package com.microblink.directApi;

/** Stand-in for BlinkID's DirectApiErrorListener (the SDK is not served by any registry). */
public interface DirectApiErrorListener {
    void onRecognizerError(Throwable throwable);
}
