package com.microblink.ui.scan.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

/**
 * Stand-in for the scanning SDK's HardwareHelper (the SDK is not served by any registry): keeps the
 * screen on while a scan runs, for at most the scan's timeout (0: until stopped).
 */
public class HardwareHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private final Runnable timeUp = new Runnable() {
        @Override
        public void run() {
            stop();
        }
    };

    public void start(Activity activity, int timeoutMillis) {
        this.activity = activity;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        handler.removeCallbacks(timeUp);
        if (timeoutMillis > 0) {
            handler.postDelayed(timeUp, timeoutMillis);
        }
    }

    public void stop() {
        handler.removeCallbacks(timeUp);
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void release() {
        stop();
        activity = null;
    }
}
