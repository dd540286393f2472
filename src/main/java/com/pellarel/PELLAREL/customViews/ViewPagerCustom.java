/*
 * A ViewPager that can refuse swipes in one direction or in both, and can take a scroller with a
 * fixed duration. Both touch entry points first pass each event to isTouchAllowed, which reads the
 * mode set by setSwipeDirection and the x stored on the last ACTION_DOWN. A refused event is
 * neither intercepted nor handled. setScrollDuration uses reflection to put a
 * FixedDurationScroller in place of the pager's own scroller.
 */
package com.pellarel.PELLAREL.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class ViewPagerCustom extends ViewPager {
    /**
     * X of the last ACTION_DOWN. It is written only there, so each move's delta is measured from
     * where the gesture began.
     */
    private float lastTouchX;
    private FixedDurationScroller scroller;

    // 0 = both directions, -1 = none, 1 = blocks moves to the right, 2 = blocks moves to the left
    private int swipeDirection = 0;

    public ViewPagerCustom(Context context) {
        super(context);
    }

    public ViewPagerCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * A move is refused only when its sign is the blocked one. After a down at x=100, a move to
     * x=140 gives deltaX=40, which mode 1 refuses and mode 2 allows. A zero delta, other actions
     * such as ACTION_UP, and any unlisted mode value all pass.
     */
    private boolean isTouchAllowed(MotionEvent ev) {
        if (swipeDirection == 0) {
            return true;
        }

        if (swipeDirection == -1) {
            return false;
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchX = ev.getX();
            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float currentX = ev.getX();
                float deltaX = currentX - lastTouchX;
                if (deltaX > 0) {
                    if (swipeDirection == 1) {
                        return false;
                    }
                } else if (deltaX < 0) {
                    if (swipeDirection == 2) {
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return true;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isTouchAllowed(ev)) {
            try {
                // If ViewPager throws while intercepting, the exception is swallowed and the event
                // is reported as not intercepted.
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isTouchAllowed(ev)) {
            return super.onTouchEvent(ev);
        }
        return false;
    }


    /**
     * Replaces ViewPager's internal scroller (private field "mScroller") with one of a fixed duration.
     */
    public void setScrollDuration(int duration) {
        Field scrollerField = null;
        try {
            // The private field is looked up by name. If the lookup or the assignment fails, the
            // exception is printed and the existing scroller stays in place.
            scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            WeakReference<Context> localContext = new WeakReference<>(getContext());
            FixedDurationScroller scroller = new FixedDurationScroller(localContext.get(), duration);
            this.scroller = scroller;
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSwipeDirection(int mode) {
        swipeDirection = mode;
    }
}
