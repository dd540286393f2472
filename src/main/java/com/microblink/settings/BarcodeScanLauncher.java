/*
 * Launch settings for the barcode scanning activity, restored from an intent. They turn the stored
 * recognition config into a scan configuration with barcode-style corner markers, a
 * barcode-detection points overlay and default camera overlay styling.
 */
package com.microblink.settings;

import android.content.Intent;

import com.microblink.activity.BarcodeScanActivity;
import com.microblink.metadata.detection.points.PointsType;
import com.microblink.ui.overlay.common.detection.PointsOverlay;
import com.microblink.overlay.config.CameraOverlayConfig;
import com.microblink.lifecycle.scan.ScanConfig.ScanConfigBuilder;
import com.microblink.view.viewfinder.overlay.CornersMode;

public class BarcodeScanLauncher extends BaseRecognizerLauncher {

    public BarcodeScanLauncher(Intent intent) {
        super(intent);
    }

    @Override
    public Class<?> getActivityClass() {
        return BarcodeScanActivity.class;
    }


    @Override
    protected ScanConfigBuilder createRecognizerSettings() {
        // Returns a new builder on every call and leaves it unbuilt, so the caller can still
        // change any of these choices before building.
        ScanConfigBuilder scanConfigBuilder = new ScanConfigBuilder(getRecognitionConfig());
        scanConfigBuilder.setCornersMode(CornersMode.DEFAULT_CORNERS_FROM_BARCODE_SCAN_ACTIVITY);
        scanConfigBuilder.setOverlayStyle(new PointsOverlay(PointsType.BARCODE_DETECTION));
        scanConfigBuilder.setViewStyle(CameraOverlayConfig.defaults());
        return scanConfigBuilder;
    }
}
