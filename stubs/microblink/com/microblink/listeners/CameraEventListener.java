package com.microblink.listeners;

import android.graphics.Rect;

/**
 * Stand-in for the scanning SDK's CameraEventListener (the SDK is not served by any registry): told
 * about the camera of a {@link com.microblink.view.recognition.RecognizerRunnerView}. onError gets
 * every reason the camera cannot run, the refused licence among them.
 */
public interface CameraEventListener {
    void onCameraPreviewStarted();

    void onCameraPreviewStopped();

    void onAutofocusFailed();

    void onError(Throwable throwable);

    void onAutofocusStarted(Rect[] rects);

    void onAutofocusStopped(Rect[] rects);
}
