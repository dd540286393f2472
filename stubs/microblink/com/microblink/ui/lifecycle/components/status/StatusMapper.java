package com.microblink.ui.lifecycle.components.status;

import com.microblink.metadata.detection.DetectionStatus;
import com.microblink.recognition.RecognitionStatus;

/**
 * Stand-in for the scanning SDK's StatusMapper (the SDK is not served by any registry): the text a
 * scan screen shows for each state of a scan. DEFAULT gives short English texts.
 */
public abstract class StatusMapper {

    public enum StatusMapperStatus {
        INITIAL,
        DETECTION_FAILED,
        DETECTED,
        CAMERA_TOO_FAR,
        CAMERA_TOO_NEAR,
        PARTIAL_OBJECT,
        SCAN_DONE,
        SCAN_PARTIAL,
        SCAN_FAILED;

        public static StatusMapperStatus from(RecognitionStatus status) {
            switch (status) {
                case SUCCESSFUL:
                    return SCAN_DONE;
                case PARTIAL:
                    return SCAN_PARTIAL;
                default:
                    return SCAN_FAILED;
            }
        }

        public static StatusMapperStatus from(DetectionStatus status) {
            switch (status) {
                case SUCCESS:
                    return DETECTED;
                case CAMERA_TOO_FAR:
                    return CAMERA_TOO_FAR;
                case CAMERA_TOO_NEAR:
                    return CAMERA_TOO_NEAR;
                case PARTIAL_OBJECT:
                    return PARTIAL_OBJECT;
                default:
                    return DETECTION_FAILED;
            }
        }
    }

    public static final StatusMapper DEFAULT = new StatusMapper() {
        @Override
        public String map(StatusMapperStatus status) {
            switch (status) {
                case DETECTED:
                    return "Hold still";
                case CAMERA_TOO_FAR:
                    return "Move closer";
                case CAMERA_TOO_NEAR:
                    return "Move farther away";
                case PARTIAL_OBJECT:
                    return "Keep the whole document in the frame";
                case SCAN_DONE:
                    return "Scan complete";
                case SCAN_PARTIAL:
                    return "Scan not complete, try again";
                case SCAN_FAILED:
                    return "Could not read the document";
                case DETECTION_FAILED:
                case INITIAL:
                default:
                    return "Point the camera at the document";
            }
        }
    };

    public abstract String map(StatusMapperStatus status);
}
