package com.pellarel.PELLAREL.customViews;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Scroller that always uses a fixed duration.
 */
public class FixedDurationScroller extends Scroller {
    private int duration = 1;

    /**
     * Every startScroll takes exactly this many milliseconds, whatever distance or duration the
     * caller computed. The DecelerateInterpolator slows each scroll towards its end.
     */
    public FixedDurationScroller(Context context, int duration) {
        super(context, new DecelerateInterpolator());
        this.duration = duration;
    }

    @Override
    public void startScroll(final int startX, final int startY, final int dx, final int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
