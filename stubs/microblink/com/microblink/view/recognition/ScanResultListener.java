package com.microblink.view.recognition;

import com.microblink.recognition.RecognitionSuccessType;

/**
 * Stand-in for BlinkID's ScanResultListener (the SDK is not served by any registry): told when
 * a recognition run is over; the results are then read from the recognizers.
 */
public interface ScanResultListener {
    void onScanningDone(RecognitionSuccessType recognitionSuccessType);
}
