/*
 * Hosts SearchApplicationFragment in contentView over the image ImageSaver loads, passes it the
 * SCREEN_FLOW extra, and deletes that image when the screen is destroyed. The fragment is built on
 * every onCreate but added only on a fresh start. Transitions are turned off both on entry and
 * when leaving.
 */
package com.pellarel.PELLAREL.pellarel_services.searchApplications;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;

/**
 * Full-screen search of the user's own applications over a blurred snapshot of the list it was
 * opened from. SCREEN_FLOW "GCC" searches the GCC applications, any other value the dependents'.
 */
public class SearchApplicationsActivity extends BaseActivity {
    private View mainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_applications);

        mainView = findViewById(R.id.rootContentView);
        // Appears without a transition, so the blurred snapshot lines up with the screen beneath.
        overridePendingTransition(0, 0);

        // Loads the snapshot PELLARELApplicationsActivity saved just before starting this screen.
        BitmapDrawable background = new BitmapDrawable(getResources(), new ImageSaver(getApplicationContext()).load());
        String screenFlow = getIntent().getStringExtra("SCREEN_FLOW");

        // newInstance also sets what a fragment restored from saved state reads in onCreateView.
        SearchApplicationFragment fragment = SearchApplicationFragment.newInstance(background, screenFlow);
        // After recreation the fragment manager restores the fragment under its tag, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.contentView, fragment, "FragmentSearchApplications");
            transaction.commit();
        }
    }

    /**
     * Returns the rootContentView found in onCreate; it is null if called before onCreate has run.
     */
    public View getRootContentView() {
        return mainView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the saved snapshot so a later search does not reuse it.
        new ImageSaver(getApplicationContext()).deleteFile();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also removes the animation when leaving or opening another screen, matching the entry.
        overridePendingTransition(0, 0);
    }
}
