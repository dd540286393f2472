package com.microblink.metadata.detection.points;

/**
 * Stand-in for the scanning SDK's PointsResultDisplay (the SDK is not served by any registry): a
 * kind
 * of result a scan screen can display; a {@link com.microblink.display.ResultHolder} keeps one.
 */
public interface PointsResultDisplay {
}
