package com.microblink.activity;

import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.lifecycle.ScanLifecycleListener;
import com.microblink.lifecycle.scan.ScanActivityController;
import com.microblink.settings.DocumentScanLauncher;

/**
 * Stand-in for the scanning SDK's DocumentScanActivity (the SDK is not served by any registry): the
 * document scan screen, started by {@link com.microblink.settings.DocumentScanLauncher}; a
 * ScanActivityController runs it.
 */
public class DocumentScanActivity extends ScanHostActivity {
    private RecognitionConfig recognitionConfig;

    @Override
    protected ScanLifecycleListener createScanFlow() {
        DocumentScanLauncher launcher = new DocumentScanLauncher(getIntent());
        recognitionConfig = launcher.getRecognitionConfig();
        return new ScanActivityController(launcher.createScanConfig(), this);
    }

    @Override
    protected RecognitionConfig getRecognitionConfig() {
        return recognitionConfig;
    }
}
