package com.microblink.display.detection;

import com.microblink.display.TransformedResult;
import com.microblink.metadata.detection.DetectionStatus;

/**
 * Stand-in for the scanning SDK's DetectionResult (the SDK is not served by any registry):
 * something
 * detected in a frame, with the detection code that says how well, and the frame-to-overlay matrix.
 */
public abstract class DetectionResult extends TransformedResult {
    private final DetectionStatus detectionStatus;

    protected DetectionResult(int detectionCode, float[] cameraFrameToOverlayTransformation) {
        super(cameraFrameToOverlayTransformation);
        this.detectionStatus = DetectionStatus.fromCode(detectionCode);
    }

    public DetectionStatus getDetectionStatus() {
        return detectionStatus;
    }
}
