/*
 * Sets up a toolbar whose title the fragments change through the host methods, and swaps the
 * report list for a report's details inside one container. The list fragment calls back through
 * ReportsListHost: setTitle, showFragment, openReport and getBlurTarget. The Realm opened in
 * onCreate serves only the favourite menu and is closed in onDestroy.
 */
package com.pellarel.PELLAREL.pellarel_services.reports;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;

import io.realm.Realm;

/**
 * Hosts the reports list and, on a report tap, that report's details, one above the other in
 * the report_list_fragment container. Opened from the "reports" favourite, which the toolbar's
 * star keeps.
 */
public class ReportsActivity extends BaseActivity implements ReportsListFragment.ReportsListHost {

    /**
     * The layout's rootContentView, handed to fragments as the blur target.
     */
    private View rootView;
    private TextView titleView;
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        realm = Realm.getDefaultInstance();
        rootView = findViewById(R.id.rootContentView);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Titles go into this view, since the action bar's own title is hidden above.
        titleView = (TextView) toolbar.findViewById(R.id.toolbarTitle);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // On recreation the fragment manager restores the fragments itself, so adding again would
        // put a second list in the container.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.report_list_fragment, ReportsListFragment.newInstance(), ReportsListFragment.TAG);
            transaction.commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_service, menu);
        // The info item is hidden, leaving only the favourite star visible.
        menu.findItem(R.id.menu_info).setVisible(false);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The favourite id is fixed to "reports" for this screen.
        FavoriteItem.updateFavoriteMenu(this, menu, realm, "reports", new FavoriteItem.MenuCallback() {
            @Override
            public void onFavoriteState(boolean isFavorite) {
                // The star's icon shows the state; nothing else on this screen follows it.
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_favorite) {
            FavoriteItem.toggleFavorite(item, realm, "reports", MainUser.getUsername(getApplicationContext()));
            // Rebuilds the menu so onPrepareOptionsMenu shows the new favorite state.
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void showFragment(int viewId, boolean addToBackStack) {
        // Makes the view with viewId visible if the layout has it. No fragment is added or
        // replaced here.
        View container = findViewById(viewId);
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void openReport(String reportId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The details replace the list in the same container, and the back-stack entry lets back
        // restore the list.
        transaction.replace(R.id.report_list_fragment, ReportDetailsFragment.newInstance(reportId), ReportDetailsFragment.TAG);
        transaction.addToBackStack(ReportDetailsFragment.TAG);
        transaction.commit();
    }

    @Override
    public View getBlurTarget() {
        // Null if the layout has no rootContentView.
        return rootView;
    }
}
