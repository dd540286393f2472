/*
 * Describes the additional scan step: its overlay view, result listener, camera type, camera
 * orientation and the one recognizer BaseScanFlow runs for it.
 */
package com.microblink.scanflow;

import android.view.View;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.hardware.camera.CameraType;

public abstract class ScanStepConfig {

    protected interface StepResultListener {

        void onStepResult(boolean withDelay);
    }

    public abstract View getOverlayView();

    public abstract StepResultListener getListener();

    public abstract CameraType getCameraType();

    public abstract int getCameraOrientation();

    public abstract Recognizer<?> getRecognizer();
}
