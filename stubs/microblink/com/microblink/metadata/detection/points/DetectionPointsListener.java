package com.microblink.metadata.detection.points;

/**
 * Stand-in for the scanning SDK's DetectionPointsListener (the SDK is not served by any registry):
 * told the points found in a frame.
 */
public interface DetectionPointsListener {
    void onPointsDetection(DisplayablePointsDetection detection);
}
