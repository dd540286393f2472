package com.microblink.view.viewfinder.feedback;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.microblink.view.viewfinder.ViewfinderShapeView;

/**
 * Controller for showing quick info message on the viewfinder.
 */

public class ViewfinderMessageController {
    private ViewfinderShapeView shapeView;
    private TextView messageView;
    private ImageView iconView;
    /**
     * Uses the main looper, so callers on any thread have their view updates run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ViewfinderMessageController(ViewfinderShapeView shapeView, TextView messageView, ImageView iconView) {
        this.shapeView = shapeView;
        this.messageView = messageView;
        this.iconView = iconView;
    }

    /**
     * Displays specified message and icon in given color on screen.
     */
    public void showMessage(final CharSequence message, @DrawableRes final int iconRes, @ColorRes final int colorRes) {
        // The update is posted rather than applied directly, so it runs in order after earlier
        // posted work such as pending hides.
        handler.post(new Runnable() {
            @Override
            public void run() {
                iconView.setImageResource(iconRes);
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.VISIBLE);
                shapeView.setInnerColor(ContextCompat.getColor(shapeView.getContext(), colorRes));
                // 0.67 matches the starting value of the innerAlpha fade in
                // ViewfinderFadeAnimations.
                shapeView.setInnerAlpha(0.67f);
                messageView.setAlpha(1f);
                iconView.setAlpha(1f);
            }
        });
    }

    /**
     * Hides shown message after specified delay, fading out message, icon and inner surface of
     * viewfinder.
     * @param delay delay after which message is hidden in milliseconds
     * @param fadeOutDuration duration of animation in milliseconds
     * @param callback action which is invoked after message has been hidden
     */
    public void hideAfterDelay(long delay, final long fadeOutDuration, final Runnable callback) {
        // Each call schedules its own hide, and earlier scheduled hides are not removed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the fade, views are left invisible at alpha 0, and showMessage restores
                // alpha and visibility.
                ViewfinderFadeAnimations.fadeOutViews(fadeOutDuration, new Runnable() {
                    @Override
                    public void run() {
                        shapeView.setInnerAlpha(0f);
                        iconView.setVisibility(View.INVISIBLE);
                        messageView.setVisibility(View.INVISIBLE);
                        if (callback != null) {
                            callback.run();
                        }
                    }
                }, shapeView, messageView, iconView).start();
            }
        }, delay);
    }
}
