package com.microblink.activity;

import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.lifecycle.ScanLifecycleListener;
import com.microblink.scanflow.CardScanFlow;
import com.microblink.settings.BlinkCardLauncher;

/**
 * Stand-in for the scanning SDK's BlinkCardActivity (the SDK is not served by any registry): the
 * payment card scan screen, started by {@link com.microblink.settings.BlinkCardLauncher}; the card
 * scan flow runs it.
 */
public class BlinkCardActivity extends ScanHostActivity {
    private RecognitionConfig recognitionConfig;

    @Override
    protected ScanLifecycleListener createScanFlow() {
        BlinkCardLauncher launcher = new BlinkCardLauncher(getIntent());
        recognitionConfig = launcher.getRecognizerBundle();
        return new CardScanFlow(launcher.createRecognizerSettings(this), this);
    }

    @Override
    protected RecognitionConfig getRecognitionConfig() {
        return recognitionConfig;
    }
}
