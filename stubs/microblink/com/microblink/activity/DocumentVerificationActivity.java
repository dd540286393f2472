package com.microblink.activity;

import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.lifecycle.ScanLifecycleListener;
import com.microblink.scanflow.VerificationView;
import com.microblink.settings.DocumentVerificationSettings;
import com.microblink.verification.ui.config.CardConfig;

/**
 * Stand-in for the scanning SDK's DocumentVerificationActivity (the SDK is not served by any
 * registry): the two-sided document verification screen, started with {@link
 * com.microblink.settings.DocumentVerificationSettings}; a VerificationView runs it.
 */
public class DocumentVerificationActivity extends ScanHostActivity {
    private RecognitionConfig recognitionConfig;

    @Override
    protected ScanLifecycleListener createScanFlow() {
        DocumentVerificationSettings settings = new DocumentVerificationSettings(getIntent());
        recognitionConfig = settings.getRecognizerBundle();
        return new VerificationView<CardConfig>(settings.createDocumentScanner(this), this);
    }

    @Override
    protected RecognitionConfig getRecognitionConfig() {
        return recognitionConfig;
    }
}
