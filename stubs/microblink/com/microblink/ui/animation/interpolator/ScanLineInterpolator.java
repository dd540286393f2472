package com.microblink.ui.animation.interpolator;

import android.view.animation.Interpolator;

/**
 * Stand-in for the scanning SDK's ScanLineInterpolator (the SDK is not served by any registry): the
 * scan line goes down the frame in the first half of a run and back up in the second, slowing at
 * both edges.
 */
public class ScanLineInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float t = input < 0.5f ? input * 2f : (1f - input) * 2f;
        return (float) (1 - Math.cos(t * Math.PI)) / 2f;
    }
}
