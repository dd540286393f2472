/*
 * Lists two screen orientations, mapping portrait to hardware portrait and landscape always to
 * landscape-right.
 */
package com.microblink.orientation;

import com.microblink.hardware.orientation.DeviceOrientation;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE;

    public DeviceOrientation toHardwareOrientation() {
        return this == PORTRAIT ? DeviceOrientation.ORIENTATION_PORTRAIT : DeviceOrientation.ORIENTATION_LANDSCAPE_RIGHT;
    }
}
