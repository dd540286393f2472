package com.microblink.hardware.orientation;

/** Stand-in for BlinkID's image Orientation (the SDK is not served by any registry). */
public enum Orientation {
    ORIENTATION_PORTRAIT,
    ORIENTATION_LANDSCAPE_RIGHT,
    ORIENTATION_PORTRAIT_UPSIDE,
    ORIENTATION_LANDSCAPE_LEFT
}
