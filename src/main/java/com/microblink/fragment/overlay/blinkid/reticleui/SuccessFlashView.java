/*
 * Draws a centred white circle that flashes once. Its radius grows from zero to the full view
 * height over 1000 ms, while its opacity rises over the first 400 ms and falls over the next 600
 * ms. The inner animator holds the two progress values. Each animation update writes one of them
 * and posts an invalidate, and draw reads both to size and fade the circle. start launches the set
 * only when it is not already running. stop cancels it and zeroes both values, so the next draw
 * paints nothing.
 */
package com.microblink.fragment.overlay.blinkid.reticleui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.microblink.res.Colors;

public class SuccessFlashView extends View {

    public SuccessFlashView(Context context) {
        this(context, null);
    }
    /**
     * Assigned at the end of the three-argument constructor, which the other two delegate to, so
     * start and stop always find it set.
     */
    FlashAnimator flashAnimator;

    public void stop(){
        flashAnimator.stop();
    }

    public void start() {
        flashAnimator.start();
    }

    class FlashAnimator {
        /**
         * Both progress values run between 0 and 1. They are written from animator callbacks and
         * read by draw.
         */
        private float alphaProgress = 0;
        private float radiusProgress = 0;
        private final AnimatorSet animatorSet;

        void reset() {
            alphaProgress = 0;
            radiusProgress = 0;
        }

        void stop() {
            // Cancelling alone would leave the last progress values in place, so reset follows to
            // make the circle vanish.
            animatorSet.cancel();
            reset();
        }

        FlashAnimator(final View view) {
            ValueAnimator inAnimation = ValueAnimator.ofFloat(0, 1).setDuration(400);
            inAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphaProgress = (float) animation.getAnimatedValue();
                    view.postInvalidate();
                }
            });
            ValueAnimator outAnimation = ValueAnimator.ofFloat(1,0).setDuration(600);
            // playTogether starts all three animators at once, so this 400 ms delay makes the
            // fade-out begin exactly as the 400 ms fade-in ends. Alpha peaks at 1 at 400 ms and is
            // back at 0 at 1000 ms, when the radius animation also finishes.
            outAnimation.setStartDelay(400);
            outAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphaProgress = (float) animation.getAnimatedValue();
                    view.postInvalidate();
                }
            });
            ValueAnimator radiusAnimation = ValueAnimator.ofFloat(0, 1).setDuration(1000);
            radiusAnimation.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
            radiusAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    radiusProgress = (float) animation.getAnimatedValue();
                    view.postInvalidate();
                }
            });
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(inAnimation, outAnimation, radiusAnimation);
        }

        float getAlphaProgress() {
            return this.alphaProgress;
        }

        float getRadiusProgress() {
            return this.radiusProgress;
        }

        void start() {
            // The isRunning check means a second start during a flash does not restart it from
            // zero.
            if (!animatorSet.isRunning()) {
                animatorSet.start();
            }
        }
    }

    private final Paint paint = new Paint();
    private final int baseAlpha;

    public SuccessFlashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuccessFlashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, Colors.mb_white));
        paint.setAntiAlias(true);
        // Captures the alpha of the configured colour so draw can scale it. Whatever alpha that
        // colour carries becomes the ceiling.
        baseAlpha = paint.getAlpha();
        flashAnimator = new FlashAnimator(this);
    }

    /**
     * Sizes come from the canvas rather than the view, which is the case the CanvasSize lint check
     * flags.
     */
    @SuppressLint("CanvasSize")
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        final float cx = canvas.getWidth() / 2f;
        final float cy = canvas.getHeight() / 2f;
        // Opacity tops out at a quarter of the base. For example, a base of 255 at progress 0.5
        // gives (int)(255 * 0.5 / 4) = 31.
        paint.setAlpha((int)(this.baseAlpha * flashAnimator.getAlphaProgress()/4f));
        // Radius scales with the canvas height, not its width. At progress 0.5 on a 400-pixel-high
        // canvas it is 200 pixels.
        canvas.drawCircle(cx, cy, canvas.getHeight() * flashAnimator.getRadiusProgress(), paint);
    }
}
