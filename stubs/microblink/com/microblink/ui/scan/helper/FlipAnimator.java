package com.microblink.ui.scan.helper;

import android.view.View;

/**
 * Stand-in for the scanning SDK's FlipAnimator (the SDK is not served by any registry): shows the
 * card picture turning over, to ask for the other side of a document.
 */
public class FlipAnimator {
    private static final long SHOW = 200L;
    private static final long FLIP = 600L;
    private static final long HIDE = 200L;

    private final View cardView;

    public FlipAnimator(View cardView) {
        this.cardView = cardView;
    }

    /** Starts the flip; returns how long it runs, in milliseconds. */
    public long animateFlip() {
        cardView.setRotationY(0f);
        cardView.setAlpha(0f);
        cardView.setVisibility(View.VISIBLE);
        cardView.animate().alpha(1f).setDuration(SHOW).withEndAction(new Runnable() {
            @Override
            public void run() {
                cardView.animate().rotationY(180f).setDuration(FLIP).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        cardView.animate().alpha(0f).setDuration(HIDE).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                cardView.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                });
            }
        });
        return getTotalDuration();
    }

    public long getTotalDuration() {
        return SHOW + FLIP + HIDE;
    }
}
