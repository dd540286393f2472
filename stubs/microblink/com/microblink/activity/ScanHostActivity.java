package com.microblink.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.lifecycle.ScanLifecycleListener;
import com.microblink.listeners.CameraEventListener;
import com.microblink.recognition.RecognitionStatus;
import com.microblink.ui.ActivityHost;
import com.microblink.ui.LifecycleCallbacks;
import com.microblink.view.recognition.RecognitionListener;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Stand-in for the scanning SDK's scan activities (the SDK is not served by any registry): the host
 * of one scan flow. It shows a {@link RecognizerRunnerView}, lets the flow bind to it, passes its
 * lifecycle to the flow and the camera view, and ends with RESULT_OK and the recognizers' results
 * (RecognizerBundle.saveToIntent) once a scan succeeds, or RESULT_CANCELED when the user goes back
 * or the timeout passes. Whatever keeps the camera from running, the refused licence first, reaches
 * the flow's camera event listener, which shows it and closes the screen.
 */
public abstract class ScanHostActivity extends Activity implements ActivityHost, RecognitionListener {
    private RecognizerRunnerView runnerView;
    private LifecycleCallbacks lifecycleCallbacks;
    private int timeoutMillis;
    private final Runnable timeUp = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    };

    /** The flow this screen runs, made from the settings in its intent. */
    protected abstract ScanLifecycleListener createScanFlow();

    /** The recognizers whose results go back to the caller. */
    protected abstract RecognitionConfig getRecognitionConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runnerView = new RecognizerRunnerView(this);
        setContentView(runnerView);
        ScanLifecycleListener flow = createScanFlow();
        runnerView.setRecognitionListener(flow);
        flow.bindHostToActivity(this, this);
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onCreate(savedInstanceState);
        }
        flow.bindHost(this);
        runnerView.create();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onStart();
        }
        runnerView.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onResume();
        }
        runnerView.resume();
        if (timeoutMillis > 0 && runnerView.isCameraActive()) {
            runnerView.postDelayed(timeUp, timeoutMillis);
        }
    }

    @Override
    protected void onPause() {
        runnerView.removeCallbacks(timeUp);
        runnerView.pause();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        runnerView.stop();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        runnerView.destroy();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onConfigurationChanged(newConfig);
        }
        runnerView.onHostFlipped();
    }

    /** A successful run ends the scan. */
    @Override
    public void onRecognitionDone(RecognitionStatus status) {
        if (status == RecognitionStatus.SUCCESSFUL) {
            finishWithResults();
        }
    }

    /** A scan flow is done: anything read goes back to the caller. */
    @Override
    public void onScanningDone(RecognitionStatus status) {
        if (status != RecognitionStatus.UNSUCCESSFUL) {
            finishWithResults();
        }
    }

    private void finishWithResults() {
        if (isFinishing()) {
            return;
        }
        Intent data = new Intent();
        RecognitionConfig config = getRecognitionConfig();
        if (config != null) {
            config.saveToIntent(data);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecognizerRunnerView getRecognizerRunnerView() {
        return runnerView;
    }

    @Override
    public void setLifecycleCallbacks(LifecycleCallbacks callbacks) {
        lifecycleCallbacks = callbacks;
    }

    @Override
    public void setCameraEventListener(CameraEventListener listener) {
        runnerView.setCameraEventListener(listener);
    }

    @Override
    public void setRotation(int rotation) {
        runnerView.setRotation(rotation);
    }

    @Override
    public void setTimeout(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void restart() {
        recreate();
    }
}
