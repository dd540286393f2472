/*
 * Checks the distances the branch list shows and the nearest branch LocationUtils picks, with the
 * device placed at a fixed position. The @Before step initialises Realm, grants fine location and
 * sets the device position; @After clears that position so later tests start without one. The list
 * tests start BranchesDetailsActivity, wait for its rows, then read each row's name and distance
 * through distances, which scrolls row by row. pump advances the main looper in 20 ms steps
 * between checks, so work posted to it can run while the test waits.
 */
package com.pellarel.PELLAREL.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationServices;
import com.pellarel.PELLAREL.BranchesDetailsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.classes.branchModels.BranchInfo;
import com.pellarel.PELLAREL.fragments.BranchDetailsSheet;
import com.pellarel.PELLAREL.utils.LocationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The branches come from the backend; each is listed with its distance from where the
 * device is, and the nearest one is the one the map shows.
 */
@RunWith(RobolectricTestRunner.class)
public class BranchesDetailsActivityTest extends ServerTestBase {

    @Before
    public void atTheAirport() {
        // This class has no shared Realm, so Realm is initialised here before the tests call
        // getDefaultInstance.
        Realm.init(context());
        // Granted up front, so the location can be read without a permission prompt.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationServices.setDeviceLocation(location(25.2500, 55.3600));
    }

    @After
    public void forgetLocation() {
        LocationServices.setDeviceLocation(null);
    }

    @Test
    public void branchesAreListedWithTheirDistanceAndTheNearestIsFound() {
        BranchesDetailsActivity activity = Robolectric.buildActivity(BranchesDetailsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.branchesRV);
        // A row count alone is not enough: the wait also needs the airport row to read 0 km, so
        // the distances are filled when they are checked.
        pump("the branch list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                && "0 km".equals(distances(list).get("Airport Terminal 3 Office")));

        Map<String, String> distances = distances(list);
        assertEquals("7 km", distances.get("Main Customer Centre"));
        assertEquals("22 km", distances.get("Al Barsha Centre"));
        // Hatta has no coordinates: no distance can be given.
        assertEquals(activity.getString(R.string.branches_list_not_available), distances.get("Hatta Office"));

        // The rows are bound with their controls closed: each rests where it was laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            // The delta of 0 demands an exact 0 for every row on screen.
            assertEquals(0f, list.getChildAt(i).findViewById(R.id.applicationItemRL).getTranslationX(), 0f);
        }

        // Opened here and closed in finally, since this test reads the stored branches itself.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<BranchInfo> branches = realm.where(BranchInfo.class).findAll();
            BranchInfo nearest = LocationUtils.getNearestBranch(branches, location(25.2500, 55.3600));
            assertNotNull(nearest);
            assertEquals("Airport Terminal 3 Office", nearest.getmBranchName());
            // A second position gives another branch, so the choice follows the position passed,
            // not the order of the results.
            assertEquals("Al Barsha Centre", LocationUtils.getNearestBranch(branches, location(25.10, 55.19)).getmBranchName());
        } finally {
            realm.close();
        }
    }

    @Test
    public void aBranchsCallDialsItsWholeNumber() {
        // Registers a dialer for ACTION_DIAL with tel data, so the package manager can resolve the
        // intent the call button sends.
        IntentFilter dialing = new IntentFilter(Intent.ACTION_DIAL);
        dialing.addCategory(Intent.CATEGORY_DEFAULT);
        dialing.addDataScheme("tel");
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dialer");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(dialer, dialing);
        BranchesDetailsActivity activity = Robolectric.buildActivity(BranchesDetailsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.branchesRV);
        pump("the branch list", () -> list.getAdapter() != null && list.getChildCount() > 0);

        // Whichever branch is first in the list; all the branches share the number checked below.
        list.getChildAt(0).findViewById(R.id.applicationItemRL).performClick();
        // Waits until the sheet is resumed, so its dialog exists for the next line.
        pump("the branch details", () -> activity.getSupportFragmentManager().findFragmentByTag(BranchDetailsSheet.TAG) != null
                && ((BranchDetailsSheet) activity.getSupportFragmentManager().findFragmentByTag(BranchDetailsSheet.TAG)).isResumed());
        Dialog details = ((BranchDetailsSheet) activity.getSupportFragmentManager().findFragmentByTag(BranchDetailsSheet.TAG)).getDialog();
        // The call button lives in the sheet's dialog, not among the activity's views.
        details.findViewById(R.id.callUsTV).performClick();

        // The branches' number is 800-5111.
        assertEquals("tel:8005111", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void coordinatesWithAZeroBeforeAndAfterThePointAreUsed() {
        // Moves the device for this test only; the @After step clears it.
        LocationServices.setDeviceLocation(location(30.0500, 31.2400));
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> {
                r.copyToRealm(branch("c1", "Cairo Office", "30.0444", "31.2357"));
                r.copyToRealm(branch("a1", "Alexandria Office", "31.2001", "29.9187"));
            });
            RealmResults<BranchInfo> branches = realm.where(BranchInfo.class).findAll();
            // Cairo at 30.0444, 31.2357 is under a kilometre from the device at 30.05, 31.24,
            // while Alexandria is more than 1.1 degrees of latitude away, well over 100 km.
            assertEquals("Cairo Office", LocationUtils.getNearestBranch(branches, location(30.0500, 31.2400)).getmBranchName());

            BranchesDetailsActivity activity = Robolectric.buildActivity(BranchesDetailsActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.branchesRV);
            // Exactly two rows, with Cairo under a kilometre away and so shown as 0 km.
            pump("the branch list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                    && "0 km".equals(distances(list).get("Cairo Office")));

            // Deletes Alexandria so that Cairo is the only stored branch for the check with a null
            // position.
            realm.executeTransaction(r -> r.where(BranchInfo.class).equalTo("bId", "a1").findAll().deleteAllFromRealm());
            // Without a position the only branch there is is the nearest one.
            assertEquals("Cairo Office", LocationUtils.getNearestBranch(realm.where(BranchInfo.class).findAll(), null).getmBranchName());
        } finally {
            realm.close();
        }
    }

    /**
     * Uses the same text for the English and Arabic name and hours. The coordinates are given as
     * text, the form these setters take.
     */
    private static BranchInfo branch(String id, String name, String latitude, String longitude) {
        BranchInfo branch = new BranchInfo();
        branch.setbId(id);
        branch.setmBranchName(name);
        branch.setmBranchNameAr(name);
        branch.setmWorkingHours("Mon-Fri 7:30-14:30");
        branch.setmWorkingHoursAr("Mon-Fri 7:30-14:30");
        branch.setLatitude(latitude);
        branch.setLongitude(longitude);
        return branch;
    }

    private static Location location(double latitude, double longitude) {
        // Location needs a provider name; "gps" is only that label here.
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /** Branch name to the distance its row shows, scrolling through the whole list. */
    private static Map<String, String> distances(RecyclerView list) {
        Map<String, String> shown = new HashMap<>();
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
            // Scrolls to each position in turn and idles 20 ms so the scroll is laid out, then
            // reads every row on screen. A name seen again keeps its latest text, and two branches
            // with the same name would collapse into one entry.
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                shown.put(((TextView) row.findViewById(R.id.branchNameTV)).getText().toString(),
                        ((TextView) row.findViewById(R.id.distanceTV)).getText().toString().trim());
            }
        }
        return shown;
    }

    private void pump(String what, BooleanSupplier condition) {
        // Each check first runs the main looper for 20 ms, then evaluates the condition.
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }
}
