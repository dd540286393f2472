/*
 * Hosts the report-a-concern form. onCreate opens the default Realm, sets up the toolbar,
 * announces the page name, places ReportConcernFragment in contentView, and then builds an
 * auto-managed Google API client for the Places geo-data and place-detection APIs. The fragment
 * reaches back through the ViewProvider methods for the root view and the stored action bar. The
 * options menu reads and toggles a favorite keyed "report_a_concern" in the Realm, which stays
 * open until onDestroy closes it.
 */
package com.pellarel.PELLAREL.pellarel_services;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.ReportConcernFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.userguide.UserGuideActivity;

import io.realm.Realm;

public class ReportConcernActivity extends BaseActivity implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener,
        ReportConcernFragment.ViewProvider {
    /**
     * Set by the favorites menu callback; nothing else in this class reads it.
     */
    boolean isFavorite;
    Realm realm = null;

    private Toolbar toolbar;
    private ActionBar actionBar;
    View rootView;


    @Override
    public View getRootView(){
        return rootView;
    }

    /**
     * Returns the bar cached in setupToolbar rather than looking it up again, so it is null until
     * setupToolbar has run.
     */
    @Override
    public ActionBar getSupportActionBar(){
        return actionBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_gm);
        realm = Realm.getDefaultInstance();

        rootView = findViewById(R.id.activity_contact_gm);

        setupToolbar();

        showReportFragment();

        connectGoogleApi();
    }


    /**
     * The title goes into the custom toolbarTitle TextView, falling back to Toolbar.setTitle if
     * that throws. The spoken announcement formats the same title into acs_page_announcement.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        try {
            ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(R.string.report_concern_title);
        } catch (Exception e) {
            try {
                toolbar.setTitle(R.string.report_concern_title);
            } catch (Exception e3) {
                e3.printStackTrace();
            }

            e.printStackTrace();
        }
        setSupportActionBar(toolbar);

        // Calls super because this class overrides getSupportActionBar to return this very field;
        // calling the override here would return null.
        actionBar = super.getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));

        String pageName = getResources().getString(R.string.report_concern_title);
        String message = getResources().getString(R.string.acs_page_announcement, pageName);

        AccessibilityAnnouncer.announceMessage(getApplicationContext(), message);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_service, menu);
        return true;
    }

    /**
     * Runs again after each invalidateOptionsMenu, so toggling the favorite redraws the icon
     * through this path.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        FavoriteItem.updateFavoriteMenu(this, menu, realm, "report_a_concern", new FavoriteItem.MenuCallback() {
            @Override
            public void onFavoriteState(boolean isFavorite) {
                ReportConcernActivity.this.isFavorite = isFavorite;
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_favorite:
                FavoriteItem.toggleFavorite(item, realm, "report_a_concern", MainUser.getUsername(getApplicationContext()));
                invalidateOptionsMenu();
                return true;
            // The toolbar title becomes the category_id for the user guide; the empty default
            // stays when there is no toolbar.
            case R.id.menu_info:
                String pageName = "";
                if (toolbar != null)
                    pageName = toolbar.getTitle().toString();
                Intent intent = new Intent(ReportConcernActivity.this, UserGuideActivity.class);
                intent.putExtra("category_id", pageName);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * replace removes whatever fragment is already in contentView. commit is asynchronous, so the
     * fragment is attached on a later pass of the main thread.
     */
    public void showReportFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ReportConcernFragment fragment = ReportConcernFragment.newInstance(getApplicationContext());
        transaction.replace(R.id.contentView, fragment, "ReportConcernFragment");
        transaction.commit();
    }


    /**
     * enableAutoManage ties the client's connect and disconnect to this activity's lifecycle, so
     * the built client is not stored. Connection failures arrive in onConnectionFailed.
     */
    private void connectGoogleApi() {

        com.google.android.gms.common.api.GoogleApiClient.Builder builder = new com.google.android.gms.common.api.GoogleApiClient.Builder(this);
        builder.addApi(com.google.android.gms.location.places.Places.GEO_DATA_API);
        builder.addApi(com.google.android.gms.location.places.Places.PLACE_DETECTION_API);
        builder.enableAutoManage(this, this);
        builder.build();
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
    }

    /**
     * Closes the Realm opened in onCreate and clears the field; the null check keeps a second call
     * from closing it again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }


}
