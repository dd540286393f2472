package com.microblink.ui.scan.helper.points;

import com.microblink.metadata.detection.points.DetectionPointsType;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;

/**
 * Stand-in for the scanning SDK's PointsTracker (the SDK is not served by any registry): like
 * {@link PointsCollector}, for the detections of one type only.
 */
public class PointsTracker extends PointsCollector {
    private final DetectionPointsType type;

    public PointsTracker(DetectionPointsType type) {
        this.type = type;
    }

    @Override
    protected boolean accepts(DisplayablePointsDetection detection) {
        return detection.getDetectionType().name().equals(type.name());
    }
}
