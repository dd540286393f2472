package com.microblink.display;

/**
 * Stand-in for the scanning SDK's AspectMode (the SDK is not served by any registry): how the
 * camera preview fills its view.
 */
public enum AspectMode {
    ASPECT_FILL
}
