/*
 * Lists the stored branches and keeps the list's distances up to date. onCreate opens a Realm and
 * starts an async query. Its change listener, onChange, builds a new adapter each time results
 * arrive, and an empty result starts a one-time sync. The user's position comes in through
 * onLocation once the permission holds: onResume connects the helper and onPause disconnects it.
 * onDestroy releases the helper, removes the listener and closes the Realm, in that order. The
 * last position is kept in currentLocation, so an adapter built later and a tapped row both use
 * it.
 */
package com.pellarel.PELLAREL;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.BranchListAdapter;
import com.pellarel.PELLAREL.classes.branchModels.BranchInfo;
import com.pellarel.PELLAREL.fragments.BranchDetailsSheet;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.swipe.LocationHelper;
import com.pellarel.PELLAREL.swipe.StringCallback;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * The branch directory: every stored branch with its working hours and its distance from the
 * user. A row's route button opens the maps route; a tap on the row opens BranchDetailsSheet.
 * Opened from the nearest-branch map and from the "pellarel_branches" favourite.
 */
public class BranchesDetailsActivity extends BaseActivity implements RealmChangeListener<RealmResults<BranchInfo>>,
        LocationHelper.LocationCallback, StringCallback {

    /**
     * Ties the answer in onRequestPermissionsResult to the request made in onResume.
     */
    private static final int LOCATION_REQUEST_CODE = 102;

    /**
     * Opened in onCreate and closed in onDestroy. It is also handed to the sync helper and the
     * details sheet, so it must stay open while they use it.
     */
    private Realm realm;
    /**
     * Kept as a field so the async query goes on delivering changes to onChange, and so onDestroy
     * can remove the listener.
     */
    private RealmResults<BranchInfo> branches;
    private RecyclerView branchesView;
    private TextView noDataView;
    private BranchListAdapter adapter;
    private LocationHelper locationHelper;
    /**
     * Null until the helper reports a first fix, and stays null while the permission is missing.
     */
    private Location currentLocation;
    /**
     * Set on the first empty result, so later empty results do not start another sync.
     */
    private boolean syncRequested;
    /**
     * Stops the permission from being asked again on every onResume after a refusal. It is not
     * kept in the saved state, so a recreated activity asks once more.
     */
    private boolean locationPermissionRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branches_details);
        realm = Realm.getDefaultInstance();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(R.string.branches_toolbar_title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        noDataView = (TextView) findViewById(R.id.noDataTV);
        branchesView = (RecyclerView) findViewById(R.id.branchesRV);
        branchesView.setLayoutManager(new LinearLayoutManager(this));

        AccessibilityAnnouncer.announceMessage(getApplicationContext(),
                getString(R.string.acs_page_announcement, getString(R.string.branches_toolbar_title)));

        locationHelper = new LocationHelper(getApplicationContext(), this);

        // findAllAsync returns at once with unloaded results. The listener fires when they load
        // and after every later write to BranchInfo, so nothing is listed before that first call.
        branches = realm.where(BranchInfo.class).findAllAsync();
        branches.addChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Distances need the user's position; without the permission the list still shows.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Connects every time the screen comes back, because onPause disconnects.
            locationHelper.connect();
        } else if (!locationPermissionRequested) {
            locationPermissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is read because only one permission is asked for. An empty
        // grantResults, as on a cancelled request, leaves location off. The null check covers a
        // result that arrives after onDestroy.
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && locationHelper != null) {
            locationHelper.connect();
        }
    }

    @Override
    protected void onPause() {
        if (locationHelper != null) {
            locationHelper.disconnect();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (locationHelper != null) {
            locationHelper.release();
            // Nulled so the permission result handler and onPause skip the released helper.
            locationHelper = null;
        }
        if (branches != null) {
            // The listener is removed before the Realm is closed, because results from a closed
            // Realm can no longer be read.
            branches.removeAllChangeListeners();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onChange(RealmResults<BranchInfo> results) {
        if (results.isEmpty()) {
            // Opened before the branches were ever stored: fetch them once; this listener shows
            // them when they are written.
            noDataView.setVisibility(View.VISIBLE);
            if (!syncRequested) {
                syncRequested = true;
                LookupSyncHelper.syncBranches(realm, this);
            }
            return;
        }
        noDataView.setVisibility(View.GONE);
        // Copies the results into a new list, so the adapter holds a snapshot and each change
        // builds a fresh adapter. Passing this as the StringCallback sends row taps back to
        // onResult.
        adapter = new BranchListAdapter(this, new ArrayList<>(results), this);
        // An adapter built after the first fix gets the position here; one built before the fix
        // gets it later in onLocation.
        adapter.setCurrentLocation(currentLocation);
        branchesView.setAdapter(adapter);
    }

    @Override
    public void onLocation(Location location) {
        currentLocation = location;
        if (adapter != null) {
            adapter.setCurrentLocation(location);
        }
    }

    /**
     * A row was tapped: its branch id opens the details sheet, measured from the last known
     * position (0, 0 when none is known, which the sheet treats as unknown).
     */
    @Override
    public void onResult(String branchId) {
        double latitude = currentLocation != null ? currentLocation.getLatitude() : 0;
        double longitude = currentLocation != null ? currentLocation.getLongitude() : 0;
        BranchDetailsSheet.newInstance(realm, branchId, latitude, longitude)
                .show(getSupportFragmentManager(), BranchDetailsSheet.TAG);
    }
}
