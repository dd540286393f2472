/*
 * Animates a view's height from a start value to an end value by changing its layout height on
 * each frame and requesting a new layout. setParams must be called before the animation starts;
 * otherwise both values stay 0 and the view collapses to height 0.
 */
package com.pellarel.PELLAREL.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {
    private int startHeight;
    private int deltaHeight;
    private View view;

    public ResizeAnimation(View view) {
        this.view = view;
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolatedTime goes from 0 to 1; with start 100 and end 300, a time of 0.5 gives 100 +
        // 200 * 0.5 = 200.
        view.getLayoutParams().height = (int) (startHeight + deltaHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    /**
     * The difference is stored rather than the end height, so each frame needs only one
     * multiply-add.
     */
    public void setParams(int startHeight, int endHeight) {
        this.startHeight = startHeight;
        this.deltaHeight = endHeight - startHeight;

    }
}
