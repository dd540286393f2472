package com.microblink.entities.recognizers;

import android.os.Bundle;

import com.microblink.MicroblinkSDK;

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

    /** Writes the current result, for handing it between activities. */
    protected abstract Bundle saveResult();

    /** Replaces the current result with one written by {@link #saveResult()}. */
    protected abstract void loadResult(Bundle saved);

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
