package com.microblink.ui.lifecycle.components;

import android.app.Activity;
import android.view.HapticFeedbackConstants;

/**
 * Stand-in for the scanning SDK's HardwareHelper of its lifecycle components (the SDK is not served
 * by any registry): keeps the screen on while scanning, turns the screen to the requested
 * orientation
 * (an ActivityInfo SCREEN_ORIENTATION value; 0 leaves it) and gives haptic feedback on a result.
 */
public class HardwareHelper extends com.microblink.ui.scan.helper.HardwareHelper {
    private Activity activity;

    public void setup(Activity activity, int requestedOrientation) {
        this.activity = activity;
        if (requestedOrientation != 0) {
            activity.setRequestedOrientation(requestedOrientation);
        }
        start(activity, 0);
    }

    public void onRecognitionResult() {
        if (activity != null) {
            activity.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
    }

    @Override
    public void release() {
        super.release();
        activity = null;
    }
}
