package com.microblink.metadata.detection.points;

/**
 * Stand-in for the scanning SDK's DetectionType (the SDK is not served by any registry): what a
 * detection found.
 */
public enum DetectionType {
    MRTD_DETECTION,
    OCR_RESULT,
    BARCODE_DETECTION
}
