/*
 * Moves the overlay's scan line down through its scan rectangle: on each frame it places the line
 * at scanLineBaseY plus the rectangle height times the interpolated progress, so progress 0.5 on a
 * 600 px rectangle shifts it 300 px.
 */
package com.microblink.view.blinkid;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ScanLineAnimation extends Animation {

    final BlinkidCameraOverlay mainView;

    ScanLineAnimation(BlinkidCameraOverlay main) {
        mainView = main;
    }

    @Override
    protected void applyTransformation(final float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // scanRect is not null here because showScanLine starts this animation only after
        // onSizeChanged has set it.
        float shift = mainView.scanRect.height() * interpolatedTime;
        mainView.scanLine.setY(mainView.scanLineBaseY + shift);
    }
}
