package com.microblink.entities.recognizers;

import android.os.Bundle;

import com.microblink.MicroblinkSDK;
import com.microblink.image.frame.ImageFrame;

/**
 * Stand-in for BlinkID's Recognizer (the SDK is not served by any registry): one kind of
 * document reader and the result of its last run. Recognizers need a licence, so creating one
 * is refused until a licence key has been accepted.
 */
public abstract class Recognizer<R extends Recognizer.Result> {

    protected Recognizer() {
        MicroblinkSDK.checkLicence();
    }

    public abstract R getResult();

    /**
     * Reads one camera frame into the result; the stand-in's recognizers read the text the frame
     * carries.
     */
    public void recognizeFrame(ImageFrame frame) {
    }

    /** Whether this recognizer reads best with the camera held sideways. */
    public boolean prefersLandscape() {
        return false;
    }

    /** Empties the result. */
    public void reset() {
        loadResult(new Bundle());
    }

    /** Writes the current result, for handing it between activities. */
    protected abstract Bundle saveResult();

    /** Replaces the current result with one written by {@link #saveResult()}. */
    protected abstract void loadResult(Bundle saved);

    /** Writes another recognizer's result, for recognizers that run others. */
    protected static Bundle saveResultOf(Recognizer<?> recognizer) {
        return recognizer.saveResult();
    }

    /** Reads another recognizer's result, for recognizers that run others. */
    protected static void loadResultOf(Recognizer<?> recognizer, Bundle saved) {
        recognizer.loadResult(saved);
    }

    public abstract static class Result {
        public abstract State getResultState();

        public enum State {
            Empty,
            Uncertain,
            Valid,
            StageValid
        }
    }
}
