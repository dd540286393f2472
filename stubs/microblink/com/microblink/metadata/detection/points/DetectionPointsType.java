package com.microblink.metadata.detection.points;

/**
 * Stand-in for the scanning SDK's DetectionPointsType (the SDK is not served by any registry):
 * which detections a points view follows.
 */
public enum DetectionPointsType {
    MRTD_DETECTION
}
