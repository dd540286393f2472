package com.microblink.metadata.detection;

/**
 * Stand-in for the scanning SDK's detection status (the SDK is not served by any registry): how
 * well
 * a document was found in a frame.
 */
public enum DetectionStatus {
    FAIL,
    SUCCESS,
    CAMERA_TOO_FAR,
    CAMERA_TOO_NEAR,
    PARTIAL_OBJECT;

    /** The status of a detection code; an unknown code is a failed detection. */
    public static DetectionStatus fromCode(int code) {
        return code >= 0 && code < values().length ? values()[code] : FAIL;
    }
}
