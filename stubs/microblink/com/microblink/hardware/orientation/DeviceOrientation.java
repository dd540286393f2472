package com.microblink.hardware.orientation;

/**
 * Stand-in for the scanning SDK's DeviceOrientation (the SDK is not served by any registry);
 * callers
 * rely on the order of the constants.
 */
public enum DeviceOrientation {
    ORIENTATION_PORTRAIT,
    ORIENTATION_LANDSCAPE_RIGHT,
    ORIENTATION_PORTRAIT_UPSIDE,
    ORIENTATION_LANDSCAPE_LEFT,
    ORIENTATION_UNKNOWN
}
