package com.microblink.settings;

import android.content.Intent;

import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.lifecycle.scan.ScanConfig;
import com.microblink.lifecycle.scan.ScanConfig.ScanConfigBuilder;

/**
 * Stand-in for the scanning SDK's BaseRecognizerLauncher (the SDK is not served by any registry):
 * the
 * settings of a scan screen run by a ScanActivityController, with the recognizers it runs. They
 * travel
 * to the screen in its intent; a screen started without recognizers runs an empty set.
 */
public abstract class BaseRecognizerLauncher extends ActivitySettings {
    private final RecognitionConfig recognitionConfig;

    protected BaseRecognizerLauncher(RecognitionConfig recognitionConfig) {
        super();
        this.recognitionConfig = recognitionConfig;
    }

    protected BaseRecognizerLauncher(Intent intent) {
        super(intent);
        recognitionConfig = new RecognitionConfig();
        if (recognitionConfig.existsInIntent(intent)) {
            recognitionConfig.loadFromIntent(intent);
        }
    }

    public RecognitionConfig getRecognitionConfig() {
        return recognitionConfig;
    }

    /** The screen's set-up, built from these settings. */
    public ScanConfig createScanConfig() {
        return createRecognizerSettings().build();
    }

    protected abstract ScanConfigBuilder createRecognizerSettings();

    @Override
    public void putSettings(Intent intent) {
        super.putSettings(intent);
        recognitionConfig.saveToIntent(intent);
    }
}
