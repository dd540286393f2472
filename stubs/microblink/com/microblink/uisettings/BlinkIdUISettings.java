package com.microblink.uisettings;

import com.microblink.entities.recognizers.RecognizerBundle;

/** Stand-in for BlinkID's document scan settings (the SDK is not served by any registry). */
public class BlinkIdUISettings extends UISettings {
    public static final String ACTION_SCAN = "com.microblink.action.BLINK_ID_SCAN";

    public BlinkIdUISettings(RecognizerBundle recognizerBundle) {
        super(recognizerBundle);
    }

    @Override
    public String getScanAction() {
        return ACTION_SCAN;
    }
}
