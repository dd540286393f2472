/*
 * Extends a recognition listener with two hooks for attaching to an activity host, one of which
 * also takes the activity.
 */
package com.microblink.lifecycle;

import android.app.Activity;

import com.microblink.ui.ActivityHost;
import com.microblink.view.recognition.RecognitionListener;

public interface ScanLifecycleListener extends RecognitionListener {
    void bindHostToActivity(ActivityHost host, Activity activityController);

    void bindHost(ActivityHost host);
}
