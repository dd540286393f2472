package com.microblink.res;

import com.microblink.R;

/**
 * Stand-in for the scanning SDK's Styleables (the SDK is not served by any registry): the
 * attributes of its overlay views.
 */
public final class Styleables {
    public static final int[] BlinkidCameraOverlay = R.styleable.BlinkidCameraOverlay;
    public static final int BlinkidCameraOverlay_mb_hookColor = R.styleable.BlinkidCameraOverlay_mb_hookColor;
    public static final int BlinkidCameraOverlay_mb_overlayColor = R.styleable.BlinkidCameraOverlay_mb_overlayColor;
    public static final int BlinkidCameraOverlay_mb_scanLineColor = R.styleable.BlinkidCameraOverlay_mb_scanLineColor;
    public static final int BlinkidCameraOverlay_mb_flipCardColor = R.styleable.BlinkidCameraOverlay_mb_flipCardColor;
    public static final int BlinkidCameraOverlay_mb_viewfinderAspectRatio = R.styleable.BlinkidCameraOverlay_mb_viewfinderAspectRatio;

    private Styleables() {
    }
}
