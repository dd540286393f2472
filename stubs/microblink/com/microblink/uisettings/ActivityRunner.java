package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.microblink.MicroblinkSDK;

/**
 * Stand-in for BlinkID's ActivityRunner (the SDK is not served by any registry): starts the scan
 * activity for a result, with the recognizers saved into the intent. Scanning needs a licence,
 * so it is refused until a licence key has been accepted.
 */
public final class ActivityRunner {
    private ActivityRunner() {
    }

    public static void startActivityForResult(Activity activity, int requestCode, UISettings settings) {
        activity.startActivityForResult(scanIntent(settings), requestCode);
    }

    public static void startActivityForResult(Fragment fragment, int requestCode, UISettings settings) {
        fragment.startActivityForResult(scanIntent(settings), requestCode);
    }

    private static Intent scanIntent(UISettings settings) {
        MicroblinkSDK.checkLicence();
        Intent intent = new Intent(settings.getScanAction());
        settings.getRecognizerBundle().saveToIntent(intent);
        return intent;
    }
}
