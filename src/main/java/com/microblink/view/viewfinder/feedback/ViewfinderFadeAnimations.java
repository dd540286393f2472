package com.microblink.view.viewfinder.feedback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.microblink.view.viewfinder.ViewfinderShapeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods for fading out views with animations.
 */

public class ViewfinderFadeAnimations {

    /**
     * Returns animator object which fades out all the specified views.
     * @param duration duration of animation in milliseconds
     * @param callback call back which is invoked when all the views are hidden
     * @param views views to hide
     * @return {@link AnimatorSet} object, animation does not start automatically
     */
    public static AnimatorSet fadeOutViews(long duration, final Runnable callback, ViewfinderShapeView shapeView, View... views) {
        List<Animator> animations = new ArrayList<Animator>();
        // ObjectAnimator resolves "innerAlpha" to setInnerAlpha by name. The fade always starts at
        // 0.67, whatever the current value is.
        ObjectAnimator animator = ObjectAnimator.ofFloat(shapeView, "innerAlpha", 0.67f, 0f);
        animator.setDuration(duration);
        animations.add(animator);
        for (View v: views) {
            // Each extra view fades from full opacity to transparent over the same duration.
            animator = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f);
            animator.setDuration(duration);
            animations.add(animator);
        }
        AnimatorSet animSet = new AnimatorSet();
        // All fades run concurrently. onAnimationEnd also fires if the set is cancelled, so the
        // callback runs in either case.
        animSet.playTogether(animations);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.run();
                }
            }
        });
        return animSet;
    }
}
