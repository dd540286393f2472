/*
 * Starts the activity named by a settings object for a result. It builds an intent for that class,
 * lets the settings write their values into it, and starts it from either an activity or a
 * fragment so the result comes back to that caller under requestCode.
 */
package com.microblink.settings;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public abstract class ActivityLauncher {

    public static void start(Activity activity, int requestCode, ActivitySettings launchSettings) {
        Intent intent = new Intent(activity, launchSettings.getActivityClass());
        launchSettings.putSettings(intent);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, int requestCode, ActivitySettings launchSettings) {
        // The fragment's host activity is the intent's context, so this must run while the
        // fragment is attached.
        Intent intent = new Intent(fragment.getActivity(), launchSettings.getActivityClass());
        launchSettings.putSettings(intent);
        fragment.startActivityForResult(intent, requestCode);
    }
}
