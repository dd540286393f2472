/*
 * Lets a view be swiped sideways to uncover a second view behind it, and snaps it back. The view's
 * own id serves as a tag key whose Boolean value is true while the view rests at its starting x
 * and false while it is shifted by the second view's width. The constructor sets the tag to true,
 * onTouch updates it from the drag direction, and animateToggle and toggleInstant flip it with a
 * relative move. A tap is detected first and turned into performClick, and only one swipe decision
 * is made per gesture.
 */
package com.pellarel.PELLAREL.swipe;

import androidx.core.view.ViewCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeRevealTouchListener implements View.OnTouchListener {

    public SwipeRevealTouchListener(Context context, View v, View v2) {
        gestureDetector = new GestureDetector(context, new TapGestureListener());
        view = v;
        // setTag(int, Object) requires an application resource id as its key, so the view must
        // have an id from resources.
        tagKey = v.getId();
        view.setTag(tagKey, true);
        // Position and reveal width are read only once, so both views must already be laid out; a
        // revealWidth of 0 leaves every move with no distance to travel.
        originalX = v.getX();
        revealWidth = v2.getWidth();
        if (ViewCompat.getLayoutDirection(v) == View.LAYOUT_DIRECTION_LTR) {
            isLtr = true;
        } else {
            isLtr = false;
        }
    }

    View view;
    GestureDetector gestureDetector;

    int tagKey;
    int animationDuration = 200;

    float originalX = 0;
    /**
     * Pixels of horizontal drag, in raw screen coordinates, before a swipe is decided.
     */
    float swipeThreshold = 50;
    /**
     * Pixels of vertical drag beyond which the gesture is no longer treated as a swipe.
     */
    float maxVerticalDrift = 20;
    float revealWidth = 0;
    boolean isLtr = true;
    /**
     * Cleared when a gesture leaves the view shifted, so the release that follows doesn't pull it
     * back.
     */
    boolean canSnapBack = true;
    float deltaX = 0;
    float deltaY = 0;
    float lastDeltaX = 0;
    float downRawX = 0, downRawY = 0;

    /**
     * Only single taps are reported as handled, so onTouch treats a completed tap as a click and
     * every other gesture as a possible swipe.
     */
    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

    }

    float startX = 0;
    boolean allowSwipe = true;

    public boolean isRevealed() {
        return (boolean) view.getTag(tagKey);
    }

    public void animateToggle() {

        // In left-to-right layouts a true tag means the view moves left by revealWidth, and a
        // false tag brings it back right; right-to-left mirrors this. Only the LTR shift takes 200
        // ms; the other moves take 300 ms.
        if(isLtr) {
            if ((Boolean) view.getTag(tagKey)) {
                view.setTag(tagKey, false);
                view.animate().setDuration(200).translationXBy(-1 * revealWidth).start();
            } else {
                view.setTag(tagKey, true);
                view.animate().setDuration(300).translationXBy(revealWidth).start();
            }
        }else {
            if ((Boolean) view.getTag(tagKey)) {
                view.setTag(tagKey, false);
                view.animate().setDuration(300).translationXBy(revealWidth).start();
            } else {
                view.setTag(tagKey, true);
                view.animate().setDuration(300).translationXBy(-1*revealWidth).start();
            }
        }
    }

    /**
     * Same moves as animateToggle with zero duration, to change the state without visible motion.
     */
    public void toggleInstant(){
        if(isLtr){
            if((Boolean) view.getTag(tagKey)){
                view.setTag(tagKey,false);
                view.animate().setDuration(0).translationXBy(-1 * revealWidth).start();
            }
            else{
                view.setTag(tagKey,true);
                view.animate().setDuration(0).translationXBy(revealWidth).start();
            }
        }
        else{
            if((Boolean)view.getTag(tagKey)){
                view.setTag(tagKey,false);
                view.animate().setDuration(0).translationXBy(revealWidth).start();
            }
            else{
                view.setTag(tagKey,true);
                view.animate().setDuration(0).translationXBy(-1 * revealWidth).start();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // A completed tap is consumed here, before the swipe logic, so it never reaches the
        // snap-back in the default branch.
        if (gestureDetector.onTouchEvent(event)) {
            v.performClick();
            return true;
        }

        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                allowSwipe = true;
                canSnapBack = true;
                // startX is the view's x when the finger lands; drags are applied relative to it,
                // while the resting positions are relative to originalX.
                startX = v.getX();
                float y = v.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because they don't shift as the view moves under
                // the finger.
                deltaX = event.getRawX() - downRawX;
                deltaY = event.getRawY() - downRawY;

                // Too much vertical travel before a swipe is decided returns false and leaves the
                // move unconsumed.
                if (allowSwipe && Math.abs(deltaY) > 0 && Math.abs(deltaY) > maxVerticalDrift) {
                    return false;
                }

                // Once the horizontal drag passes 50 px, the direction is judged against the
                // previous move's deltaX, and allowSwipe then blocks further decisions until the
                // next press. In LTR, dragging from raw x 400 to 340 after a delta of -30 gives
                // -60 < -30, so the view goes to originalX - revealWidth and the tag becomes
                // false.
                if (allowSwipe && Math.abs(deltaX) > 0 && Math.abs(deltaX) > swipeThreshold) {

                    v.setX(startX + deltaX);

                    if (isLtr) {
                        // Rightward movement in LTR returns the view to originalX and sets the tag
                        // true.
                        if (deltaX > lastDeltaX) {
                            v.setX(startX + deltaX);
                            v.setTag(tagKey, true);
                            v.animate().x(originalX).setDuration(animationDuration).start();
                        } else {
                            v.setX(startX + deltaX);
                            canSnapBack = false;
                            v.setTag(tagKey, false);
                            v.animate().x(originalX - revealWidth).setDuration(animationDuration).start();
                        }
                    } else {
                        // RTL mirrors this: rightward movement shifts the view to originalX +
                        // revealWidth, and leftward movement returns it to originalX.
                        if (deltaX > lastDeltaX) {
                            v.setX(startX + deltaX);
                            canSnapBack = false;
                            v.setTag(tagKey, false);
                            v.animate().x(originalX + revealWidth).setDuration(animationDuration).start();
                        } else {
                            v.setX(startX + deltaX);
                            v.setTag(tagKey, true);
                            v.animate().x(originalX).setDuration(animationDuration).start();
                        }
                    }

                    allowSwipe = false;
                }

                // Stored so the next move can tell which way the finger is heading.
                lastDeltaX = deltaX;
                break;

            default:
                // Any other action ends the gesture and snaps the view back
                if (canSnapBack) {
                    v.setTag(tagKey, true);
                    v.animate().x(originalX).setDuration(animationDuration).start();
                }
                startX = 0;
                break;
        }

        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
