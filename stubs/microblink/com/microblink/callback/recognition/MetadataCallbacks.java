package com.microblink.callback.recognition;

/**
 * Stand-in for the scanning SDK's MetadataCallbacks (the SDK is not served by any registry): marks
 * an
 * object that receives the metadata a {@link com.microblink.view.recognition.RecognizerRunnerView}
 * reports while it scans.
 */
public interface MetadataCallbacks {
}
