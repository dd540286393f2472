package com.microblink.metadata.detection.points;

/**
 * Stand-in for the scanning SDK's PointsType (the SDK is not served by any registry): the
 * detections a points overlay draws.
 */
public enum PointsType {
    BARCODE_DETECTION,
    MRTD_DETECTION
}
