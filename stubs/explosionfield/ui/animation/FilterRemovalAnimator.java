package ui.animation;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for an ExplosionField-style removal effect (the library is not served by Maven
 * Central): a view that is about to be removed gives a short shake, then shrinks and fades out.
 * The caller removes the view from its parent afterwards.
 */
public final class FilterRemovalAnimator {
    private static final long SHAKE_MS = 60;
    private static final long VANISH_MS = 140;

    private final Activity activity;

    private FilterRemovalAnimator(Activity activity) {
        this.activity = activity;
    }

    public static FilterRemovalAnimator with(Activity activity) {
        return new FilterRemovalAnimator(activity);
    }

    public void animateRemoval(final View view) {
        if (view == null || activity.isFinishing()) return;
        view.setClickable(false);
        view.animate().cancel();
        view.animate()
                .translationX(view.getWidth() * 0.03f)
                .setDuration(SHAKE_MS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.animate()
                                .translationX(0f)
                                .scaleX(0f)
                                .scaleY(0f)
                                .alpha(0f)
                                .setDuration(VANISH_MS)
                                .start();
                    }
                })
                .start();
    }
}
