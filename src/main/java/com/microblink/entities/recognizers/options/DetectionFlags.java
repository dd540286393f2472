/*
 * Read-only pair of switches that report whether detection and tracking are on.
 */
package com.microblink.entities.recognizers.options;

public interface DetectionFlags {

    boolean isDetectionEnabled();
    boolean isTrackingEnabled();
}
