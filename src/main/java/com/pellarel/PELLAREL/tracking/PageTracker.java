/*
 * Wraps a trimmed screen name in a Bundle and sends it to Firebase Analytics as a screen_view
 * event, skipping a null context or a blank name.
 */
package com.pellarel.PELLAREL.tracking;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Records which screen the user viewed, as an analytics screen_view event.
 */
public final class PageTracker {

    /** Analytics event and parameter names for a screen view. */
    private static final String EVENT_SCREEN_VIEW = "screen_view";
    private static final String PARAM_SCREEN_NAME = "screen_name";

    private PageTracker() {
    }

    /**
     * Logs a screen_view event for the screen name. Empty names are not logged.
     */
    public static void track(Context context, String screen) {
        // Whitespace-only names count as empty and are skipped, while " Home " is logged as
        // "Home".
        if (context == null || screen == null || screen.trim().isEmpty())
            return;
        Bundle params = new Bundle();
        params.putString(PARAM_SCREEN_NAME, screen.trim());
        FirebaseAnalytics.getInstance(context).logEvent(EVENT_SCREEN_VIEW, params);
    }
}
