/*
 * Shows the application search fragment over the blurred snapshot that
 * LegalAndPassortServicesActivity saved through ImageSaver, and passes the "SCREEN_FLOW" extra on
 * to the fragment. The snapshot file is deleted when the activity is destroyed. Transitions are
 * switched off on entry and on pause.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;

public class SearchLegalApplicationsActivity extends BaseActivity implements ApplicationSearchFragment.BackgroundHost {
    private View mainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_applications);

        mainView = findViewById(R.id.rootContentView);
        // Zero animations on entry, and again in onPause, so the search screen appears over its
        // blurred background with no transition.
        overridePendingTransition(0, 0);

        String screenFlow = getIntent().getStringExtra("SCREEN_FLOW");

        // After recreation the FragmentManager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            showApplicationSearch(screenFlow);
        }
    }

    private void showApplicationSearch(String screenFlow) {


        ImageSaver saver = new ImageSaver(getApplicationContext());
        Bitmap backgroundBitmap = saver.load();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.contentView, ApplicationSearchFragment.newInstance(backgroundBitmap, screenFlow), "FragmentSearchLegalAndPassportApplications");
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity here. It only asks the fragment, found by the tag used
        // when it was added, to hide its results.
        ApplicationSearchFragment fragment = (ApplicationSearchFragment) getSupportFragmentManager().findFragmentByTag("FragmentSearchLegalAndPassportApplications");
        fragment.hideResults();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ImageSaver saver = new ImageSaver(getApplicationContext());
        // Deletes the snapshot that the calling activity saved before it started this one.
        saver.deleteFile();
    }

    @Override
    public View getBackgroundView() {
        return mainView;
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }
}
