package com.microblink.activity;

import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.lifecycle.ScanLifecycleListener;
import com.microblink.lifecycle.scan.ScanActivityController;
import com.microblink.settings.BarcodeScanLauncher;

/**
 * Stand-in for the scanning SDK's BarcodeScanActivity (the SDK is not served by any registry): the
 * barcode scan screen, started by {@link com.microblink.settings.BarcodeScanLauncher}; a
 * ScanActivityController runs it.
 */
public class BarcodeScanActivity extends ScanHostActivity {
    private RecognitionConfig recognitionConfig;

    @Override
    protected ScanLifecycleListener createScanFlow() {
        BarcodeScanLauncher launcher = new BarcodeScanLauncher(getIntent());
        recognitionConfig = launcher.getRecognitionConfig();
        return new ScanActivityController(launcher.createScanConfig(), this);
    }

    @Override
    protected RecognitionConfig getRecognitionConfig() {
        return recognitionConfig;
    }
}
