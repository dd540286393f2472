package com.microblink.ui;

import android.app.Activity;
import android.content.res.Resources;

import com.microblink.listeners.CameraEventListener;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Stand-in for the scanning SDK's ActivityHost (the SDK is not served by any registry): the scan
 * activity as a scan flow sees it, with its camera view and the listeners it passes on.
 */
public interface ActivityHost {
    Activity getActivity();

    RecognizerRunnerView getRecognizerRunnerView();

    Resources getResources();

    void setLifecycleCallbacks(LifecycleCallbacks callbacks);

    void setCameraEventListener(CameraEventListener listener);

    /** Turns the camera view by this many degrees. */
    void setRotation(int rotation);

    /** Ends the scan after this many milliseconds without a result; 0 scans without limit. */
    void setTimeout(int timeoutMillis);

    /** Starts the scan screen anew, e.g. for another camera. */
    void restart();
}
