/*
 * Launch settings for the document scanning activity, created from either a recognition config or
 * an intent. They build a scan configuration with document-style corner markers and default
 * overlay styling. The detection overlay depends on the MRZ flag, which defaults to true. So the
 * MRTD points overlay is shown unless the caller turns the flag off, and only then does the OCR
 * display mode choose the overlay.
 */
package com.microblink.settings;

import android.content.Intent;

import com.microblink.activity.DocumentScanActivity;
import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.overlay.config.CameraOverlayConfig;
import com.microblink.lifecycle.scan.ScanConfig.ScanConfigBuilder;
import com.microblink.view.viewfinder.overlay.CornersMode;

public class DocumentScanLauncher extends BaseOcrOverlayLauncher {

    private static final String SHOW_MRZ_DETECTION = makeKey("DocumentScanActivity", "showMrzDetection");

    public DocumentScanLauncher(RecognitionConfig config) {
        super(config);
    }

    public DocumentScanLauncher(Intent intent) {
        super(intent);
    }

    @Override
    public Class<?> getActivityClass() {
        return DocumentScanActivity.class;
    }

    @Override
    protected ScanConfigBuilder createRecognizerSettings() {
        ScanConfigBuilder scanConfigBuilder = new ScanConfigBuilder(getRecognitionConfig());
        scanConfigBuilder.setCornersMode(CornersMode.DEFAULT_FROM_DOCUMENT_SCAN_ACTIVITY);
        // With the flag left at its default of true, getOcrMode is still read but has no effect on
        // the overlay that comes back.
        scanConfigBuilder.setOverlayStyle(createDetectionSettings(isShowMrzDetection(), getOcrMode()));
        scanConfigBuilder.setViewStyle(CameraOverlayConfig.defaults());
        return scanConfigBuilder;
    }

    public boolean isShowMrzDetection() {
        return getBooleanSetting(SHOW_MRZ_DETECTION, true);
    }
}
