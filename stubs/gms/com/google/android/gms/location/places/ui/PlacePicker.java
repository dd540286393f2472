package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;

/**
 * Stand-in for Play services' place picker (not served by any registry). The picker is a screen
 * of the host: {@link IntentBuilder#build(Activity)} makes the intent that opens it, and the
 * host answers with a result intent carrying the chosen {@link Place} under {@link #EXTRA_PLACE}.
 */
public class PlacePicker {
    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    public static final String EXTRA_PLACE = "selected_place";

    public static Place getPlace(Context context, Intent intent) {
        if (intent == null) return null;
        intent.setExtrasClassLoader(Place.class.getClassLoader());
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static class IntentBuilder {
        public Intent build(Activity activity) {
            // This stub ignores the activity and checks nothing, while Play services' build checks
            // Play services and may throw.
            return new Intent(ACTION_PICK_PLACE);
        }
    }
}
