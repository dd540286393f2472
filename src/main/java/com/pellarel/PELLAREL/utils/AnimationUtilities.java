/*
 * Runs a looping lift-and-drop animation on the info menu icon, stops it, and collects views
 * marked for animation. infoAnimation starts stage one, which lifts the icon 40 pixels after a
 * one-second wait and plays a rotation when it starts. When stage one ends it starts stage two, a
 * bouncing 40-pixel drop. When stage two ends it calls infoAnimation again on the icon, so the
 * loop runs until a clear method detaches the listeners. Each stage listener captures the icon
 * view and works through that view's property animator.
 */
package com.pellarel.PELLAREL.utils;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import com.pellarel.PELLAREL.R;

import java.util.ArrayList;

public class AnimationUtilities {

    /**
     * Stops the loop and hides the icon. Both animator calls set a null listener first, so the
     * stage listeners are detached before the zero-duration move to y 0 replaces the running
     * animation and before the cancel. Unlike clearInfoViewMemory, it does not check parentView
     * for null.
     */
    public static void clearInfoViewAnimation(View parentView) {
        final View view = parentView.findViewById(R.id.infoMenuItemIcon);
        view.clearAnimation();
        view.animate().setDuration(0).y(0).setListener(null).start();
        view.animate().setListener(null).cancel();
        view.setVisibility(View.GONE);
    }

    /**
     * Same teardown without resetting the position or hiding the icon, and a null parent is
     * ignored.
     */
    public static void clearInfoViewMemory(View parentView) {
        if (parentView != null) {
            final View view = parentView.findViewById(R.id.infoMenuItemIcon);
            view.clearAnimation();
            view.animate().setListener(null).cancel();
        }
    }

    // find views with animate content descriptions
    public static void findViewsToAnimate(View view, ArrayList<View> arrayList) {
        // Depth-first search. A view is added when its content description, trimmed and compared
        // ignoring case, equals the animate string. A matching ViewGroup is added whole and its
        // children are not searched; otherwise every child is visited. Results are appended to the
        // caller's list in layout order.
        if (view != null) {
            if (view instanceof ViewGroup) {
                ViewGroup v = (ViewGroup) view;
                if (v != null)
                    if (v.getContentDescription() != null && v.getContentDescription().toString().trim().equalsIgnoreCase(view.getContext().getString(R.string.animate))) {
                        arrayList.add(v);
                    } else
                        for (int i = 0; i < v.getChildCount(); i++) {
                            View child = v.getChildAt(i);
                            findViewsToAnimate(child, arrayList);
                        }
            } else
            if (view.getContentDescription() != null && view.getContentDescription().toString().trim().equalsIgnoreCase(view.getContext().getString(R.string.animate))) {
                arrayList.add(view);
            }
        }
    }

    public static Animator.AnimatorListener getStage1listener(final View view) {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The rotation is a view Animation running alongside the property animation; stage
                // two clears it when the drop starts.
                Animation rotateStart = AnimationUtils.loadAnimation(view.getContext(), R.anim.info_rotate);
                view.startAnimation(rotateStart);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.animate().cancel();
                // Cancels first so the drop is the only pending property animation.
                // translationYBy(40) moves relative to the current offset, so the icon goes from
                // -40 back to 0.
                view.animate().setStartDelay(100).setDuration(300).translationYBy(40).setInterpolator(new BounceInterpolator()).setListener(getStage2Listener(view)).start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        };
    }

    public static Animator.AnimatorListener getStage2Listener(final View view) {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                view.clearAnimation();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Restarts the cycle with the icon itself. findViewById inside infoAnimation
                // returns the view when its own id matches, so passing the icon works as well as
                // passing its parent.
                infoAnimation(view);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        };
    }

    /**
     * Entry point of the loop; parentView may be the icon or any ancestor that contains it, and a
     * null parent does nothing.
     */
    public static synchronized void infoAnimation(View parentView) {
        if (parentView != null) {
            final View view = parentView.findViewById(R.id.infoMenuItemIcon);
            view.animate().cancel();
            view.setTag(true);
            view.setVisibility(View.VISIBLE);
            // translationY(-40) is absolute, so the lift always ends at -40 whatever the current
            // offset.
            view.animate().setDuration(300).setStartDelay(1000).translationY(-40).setInterpolator(new LinearInterpolator()).setListener(getStage1listener(view)).start();
        }
    }
}
