package com.microblink.metadata.detection.points;

import com.microblink.metadata.detection.DetectionStatus;

/**
 * Stand-in for the scanning SDK's DisplayablePointsDetection (the SDK is not served by any
 * registry):
 * points found in a frame, as x, y pairs in view coordinates, with what was found and how well.
 */
public final class DisplayablePointsDetection {
    private final DetectionType detectionType;
    private final DetectionStatus detectionStatus;
    private final float[] points;

    public DisplayablePointsDetection(DetectionType detectionType, DetectionStatus detectionStatus, float[] points) {
        this.detectionType = detectionType;
        this.detectionStatus = detectionStatus;
        this.points = points.clone();
    }

    public DetectionType getDetectionType() {
        return detectionType;
    }

    public DetectionStatus getDetectionStatus() {
        return detectionStatus;
    }

    public float[] getPoints() {
        return points.clone();
    }
}
