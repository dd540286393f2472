/*
 * Detects a tap on one compound drawable of a TextView. The constructor keeps the drawable at the
 * given index of getCompoundDrawables (0 left, 1 top, 2 right, 3 bottom). onTouch tests each
 * ACTION_DOWN against a hit area supplied by a subclass, and a hit is passed to onDrawableTap,
 * whose return value decides whether the touch is consumed. The nested subclasses supply the hit
 * areas for the right and left drawables.
 */
package com.pellarel.PELLAREL.swipe;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DrawableTouchListener implements View.OnTouchListener {

    private final int touchSlop;
    private Drawable drawable = null;

    public DrawableTouchListener(TextView view, int drawableIndex) {
        // Uses a default slop of 10 px around the drawable.
        this(view, drawableIndex, 10);
    }

    public DrawableTouchListener(TextView view, int drawableIndex, int touchSlop) {
        this.touchSlop = touchSlop;
        Drawable[] drawables = view.getCompoundDrawables();
        if (drawables != null && drawables.length == 4) {
            // drawable stays null when that slot is empty, and onTouch then ignores every touch.
            drawable = drawables[drawableIndex];
        }
    }

    public abstract boolean onDrawableTap();

    public abstract boolean isTouchInBounds(int x, int y, View view, Rect drawableBounds, int touchSlop);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the initial press is tested, so the tap fires on touch down rather than on release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (drawable != null && isTouchInBounds((int) event.getX(), (int) event.getY(), view, drawable.getBounds(), touchSlop)) {
                return onDrawableTap();
            }
        }
        return false;
    }

    public static abstract class RightDrawableTouchListener extends DrawableTouchListener {

        public RightDrawableTouchListener(TextView view) {
            super(view, 2);
        }

        @Override
        public boolean isTouchInBounds(int x, int y, View view, Rect drawableBounds, int touchSlop) {
            // The hit area is the drawable's width measured in from the right padding, widened by
            // the slop: with width 300, right padding 16, drawable width 48 and slop 10, x must
            // lie between 226 and 294.
            return x >= (view.getWidth() - view.getPaddingRight() - drawableBounds.width() - touchSlop)
                    && x <= (view.getWidth() - view.getPaddingRight() + touchSlop)
                    && y >= (view.getPaddingTop() - touchSlop)
                    && y <= (view.getHeight() - view.getPaddingBottom() + touchSlop);
        }

    }

    public static abstract class LeftDrawableTouchListener extends DrawableTouchListener {

        public LeftDrawableTouchListener(TextView view) {
            super(view, 0);
        }

        @Override
        public boolean isTouchInBounds(int x, int y, View view, Rect drawableBounds, int touchSlop) {
            // Mirrors the right-side check from the left padding; in both checks the vertical
            // range is the padded height widened by the slop.
            return x >= (view.getPaddingLeft() - touchSlop)
                    && x <= (view.getPaddingLeft() + drawableBounds.width() + touchSlop)
                    && y >= (view.getPaddingTop() - touchSlop)
                    && y <= (view.getHeight() - view.getPaddingBottom() + touchSlop);
        }

    }
}
