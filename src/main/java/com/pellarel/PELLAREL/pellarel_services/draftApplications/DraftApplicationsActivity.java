/*
 * Shows the draft applications list under a toolbar with a back arrow. onCreate inflates the
 * layout, keeps the root content view and sets up the toolbar. It then opens screen 3, which puts
 * a DraftApplicationsFragment into the content container through showFragment without a back-stack
 * entry.
 */
package com.pellarel.PELLAREL.pellarel_services.draftApplications;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.utils.Utils;

public class DraftApplicationsActivity extends BaseActivity {
    private Toolbar toolbar;

    private View rootView;

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow does the same thing as the system back button. With no back-stack
                // entries, back leaves this screen.
                onBackPressed();
            }
        });
        // Spoken by screen readers for the navigation arrow.
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
    }

    // Screen 3 is the draft applications list.
    public void openScreen(int screen, Object object, boolean addToBackStack, Bundle savedInstanceState) {
        // Any other screen number does nothing.
        if (screen == 3)
            showFragment(DraftApplicationsFragment.newInstance(rootView), addToBackStack, "DraftApplicationsFragment");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_applications);
        // Must be found before openScreen, because it is passed to the fragment factory.
        rootView = findViewById(R.id.rootContentView);
        setupToolbar();
        // False keeps the first fragment off the back stack, so back does not leave an empty
        // container.
        openScreen(3, null, false, null);
    }

    private void showFragment(Fragment fragment, boolean addToBackStack, String tag) {
        try {
            // Closes any open keyboard before the content is swapped.
            Utils.hideKeyboard(this);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Replace removes any fragment already in contentView. The tag lets the fragment be
            // found again by name.
            transaction.replace(R.id.contentView, fragment, tag);
            if (addToBackStack) {
                // The entry is named after the fragment's class string, so back restores the
                // fragment that was shown before.
                transaction.addToBackStack(fragment.getClass().toString());
            }
            transaction.commit();
        } catch (Exception e) {
        }
    }
}
