package com.microblink.ui.overlay.common.detection;

import com.microblink.metadata.detection.points.DetectionType;
import com.microblink.metadata.detection.points.PointsType;
import com.microblink.overlay.view.ViewfinderOverlay;

/**
 * Stand-in for the scanning SDK's PointsOverlay (the SDK is not served by any registry): the
 * overlay
 * that shows the detection points of barcodes or of machine readable zones.
 */
public class PointsOverlay extends ViewfinderOverlay {
    public PointsOverlay(PointsType pointsType) {
        super(pointsType == PointsType.MRTD_DETECTION ? DetectionType.MRTD_DETECTION : DetectionType.BARCODE_DETECTION);
    }
}
