package com.microblink.directApi;

import android.content.Context;
import android.graphics.Bitmap;

import com.microblink.MicroblinkSDK;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.recognition.InvalidLicenceKeyException;
import com.microblink.util.RecognizerCompatibility;
import com.microblink.util.RecognizerCompatibilityStatus;
import com.microblink.view.recognition.ScanResultListener;

/**
 * Stand-in for BlinkID's direct API runner (the SDK is not served by any registry), which runs
 * recognizers on still images. initialize checks the device, then the licence; a licence
 * refusal goes to the error listener and leaves the runner offline, and an offline runner
 * recognizes nothing.
 */
public final class RecognizerRunner {
    public enum State {
        OFFLINE,
        READY
    }

    private static final RecognizerRunner INSTANCE = new RecognizerRunner();

    private State state = State.OFFLINE;
    private RecognizerBundle bundle;

    private RecognizerRunner() {
    }

    public static RecognizerRunner getSingletonInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, RecognizerBundle recognizerBundle, DirectApiErrorListener errorListener) {
        RecognizerCompatibilityStatus status = RecognizerCompatibility.getRecognizerCompatibilityStatus(context);
        if (status != RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED) {
            throw new FeatureNotSupportedException(status);
        }
        if (state != State.OFFLINE) {
            throw new IllegalStateException("RecognizerRunner is already initialized; call terminate first.");
        }
        try {
            MicroblinkSDK.checkLicence();
        } catch (InvalidLicenceKeyException e) {
            errorListener.onRecognizerError(e);
            return;
        }
        bundle = recognizerBundle;
        state = State.READY;
    }

    public synchronized void recognizeBitmap(Bitmap bitmap, Orientation orientation, ScanResultListener listener) {
        if (state != State.READY) {
            throw new IllegalStateException("RecognizerRunner is not initialized.");
        }
        // Even when the runner is READY, this stub never recognizes anything: it always throws
        // IllegalStateException with the number of recognizers in the message. BlinkID's runner
        // instead runs the recognizers on the bitmap and reports the outcome through the
        // ScanResultListener.
        throw new IllegalStateException("No recognition engine is available for " + bundle.getRecognizers().length
                + " recognizer(s).");
    }

    public synchronized void terminate() {
        state = State.OFFLINE;
        bundle = null;
    }

    public synchronized State getCurrentState() {
        return state;
    }
}
