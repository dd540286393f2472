package com.microblink.res;

import com.microblink.R;

/**
 * Stand-in for the scanning SDK's Layouts (the SDK is not served by any registry): the layout
 * resources its screens use.
 */
public final class Layouts {
    public static final int mb_default_camera_overlay = R.layout.mb_default_camera_overlay;
    public static final int mb_camera_splash = R.layout.mb_camera_splash;
    public static final int mb_camera_overlay_blinkid = R.layout.mb_camera_overlay_blinkid;

    private Layouts() {
    }
}
