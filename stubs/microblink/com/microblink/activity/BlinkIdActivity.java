package com.microblink.activity;

import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.lifecycle.ScanLifecycleListener;
import com.microblink.scanflow.CardScanFlow;
import com.microblink.settings.BlinkIdLauncher;
import com.microblink.ui.overlay.blinkid.BlinkIdConfig;

/**
 * Stand-in for the scanning SDK's BlinkIdActivity (the SDK is not served by any registry): the ID
 * document scan screen, started by {@link com.microblink.settings.BlinkIdLauncher}; the card scan
 * flow
 * runs it.
 */
public class BlinkIdActivity extends ScanHostActivity {
    private RecognitionConfig recognitionConfig;

    @Override
    protected ScanLifecycleListener createScanFlow() {
        BlinkIdLauncher launcher = new BlinkIdLauncher(getIntent());
        recognitionConfig = launcher.getRecognizerBundle();
        BlinkIdConfig config = launcher.createRecognizerSettings(this);
        return new CardScanFlow(config.getDocumentConfig(), this);
    }

    @Override
    protected RecognitionConfig getRecognitionConfig() {
        return recognitionConfig;
    }
}
