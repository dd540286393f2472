/*
 * Shows a rating sheet over a saved snapshot image and closes itself when that sheet goes away.
 * onCreate paints the snapshot, registers a fragment lifecycle listener on the support
 * FragmentManager, and then shows the sheet only on a fresh start. The listener's detach hook
 * finishes the activity with no transition. onDestroy unregisters the listener so the manager
 * holds no reference to a finished activity.
 */
package com.pellarel.PELLAREL.happinessMeter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.HappinessMeterFragment;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;

/**
 * Asks the user to rate the service just used: shows HappinessMeterFragment (the feedback page)
 * over the blurred snapshot the caller saved with ImageSaver, and closes as soon as the sheet is
 * gone. Callers (payment, registration, workflow success) wait for it with request code 9090 and
 * end their own flow when it comes back, so it always finishes with RESULT_CANCELED.
 */
public class HappinessMeterActivity extends BaseActivity {

    /**
     * Registered with recursive set to false, so only fragments added directly to this activity's
     * manager reach it, and that is where the sheet is shown.
     */
    private final FragmentManager.FragmentLifecycleCallbacks sheetCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment fragment) {
            // Dismissing the sheet (background tap, back) detaches it; the meter is done then.
            if (fragment instanceof HappinessMeterFragment && !isFinishing()) {
                finish();
                // Zero for both animation ids closes the activity with no exit transition over the
                // snapshot.
                overridePendingTransition(0, 0);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happiness_meter);

        // If the load yields null, the layout's own background stays in place.
        Bitmap background = new ImageSaver(getApplicationContext()).load();
        if (background != null) {
            findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(getResources(), background));
        }

        // Registered before the sheet is shown so its detach is always observed. On recreation the
        // manager restores the old sheet, which is why a new one is built only when
        // savedInstanceState is null.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(sheetCallbacks, false);
        if (savedInstanceState == null) {
            HappinessMeterFragment sheet = new HappinessMeterFragment();
            Bundle arguments = new Bundle();
            // "#AARRGGBB"; the sheet drops the alpha digits for the page's theme colour.
            arguments.putString("Color_Code", String.format("#%08X", ContextCompat.getColor(this, R.color.colorPrimary)));
            arguments.putString("Locale", getString(R.string.appLocale));
            sheet.setArguments(arguments);
            sheet.show(getSupportFragmentManager(), HappinessMeterFragment.TAG);
        }
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(sheetCallbacks);
        super.onDestroy();
    }
}
