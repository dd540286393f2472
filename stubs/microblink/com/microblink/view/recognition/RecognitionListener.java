package com.microblink.view.recognition;

import com.microblink.recognition.RecognitionStatus;

/**
 * Stand-in for the scanning SDK's RecognitionListener (the SDK is not served by any registry): told
 * after each recognition run of the camera view, and, through onScanningDone, when a whole scan is
 * over; the results are then read from the recognizers.
 */
public interface RecognitionListener {
    void onRecognitionDone(RecognitionStatus status);

    default void onScanningDone(RecognitionStatus status) {
    }
}
