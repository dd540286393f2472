package com.microblink.entities.recognizers;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for BlinkID's RecognizerBundle (the SDK is not served by any registry): the
 * recognizers of one scan. saveToIntent writes each recognizer's result into an intent and
 * loadFromIntent reads them back into the same recognizer objects, which is how a scan
 * activity's results reach the app.
 */
public class RecognizerBundle {
    public static final String EXTRA_RESULTS = "com.microblink.entities.recognizers.RecognizerBundle";

    private final Recognizer<?>[] recognizers;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers.clone();
    }

    public Recognizer<?>[] getRecognizers() {
        return recognizers.clone();
    }

    public void saveToIntent(Intent intent) {
        Bundle all = new Bundle();
        for (int i = 0; i < recognizers.length; i++) {
            Bundle one = recognizers[i].saveResult();
            one.putString("class", recognizers[i].getClass().getName());
            all.putBundle(String.valueOf(i), one);
        }
        intent.putExtra(EXTRA_RESULTS, all);
    }

    /** Fills the recognizers from an intent written for the same kinds of recognizers. */
    public void loadFromIntent(Intent intent) {
        Bundle all = intent.getBundleExtra(EXTRA_RESULTS);
        if (all == null) return;
        for (int i = 0; i < recognizers.length; i++) {
            Bundle one = all.getBundle(String.valueOf(i));
            if (one != null && recognizers[i].getClass().getName().equals(one.getString("class"))) {
                recognizers[i].loadResult(one);
            }
        }
    }
}
