package com.microblink.listeners;

import com.microblink.hardware.orientation.DeviceOrientation;

/**
 * Stand-in for the scanning SDK's OrientationAllowedListener (the SDK is not served by any
 * registry): may the screen turn to this orientation.
 */
public interface OrientationAllowedListener {
    boolean isOrientationAllowed(DeviceOrientation orientation);
}
