package com.microblink.uisettings;

import com.microblink.entities.recognizers.RecognizerBundle;

/**
 * Stand-in for BlinkID's UISettings (the SDK is not served by any registry): what a scan
 * activity is started with, above all the recognizers it fills.
 */
public abstract class UISettings {
    private final RecognizerBundle recognizerBundle;

    protected UISettings(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    /** The action of the scan activity these settings start. */
    public abstract String getScanAction();
}
