/*
 * Checks the Contact us tab of the home screen, signed in through the shared login flow base, with
 * a device location and location permission that each test starts from. Each test opens the home
 * screen and selects the tab. It brings the wanted card into view by scrolling the card list to
 * that card's position, then taps the card and checks the result. The result is a started screen,
 * an alert dialog, a list dialog, or a toast shown because nothing in the test environment handles
 * the intent. One test also counts the requests made to the directions endpoint.
 */
package com.pellarel.PELLAREL.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationServices;
import com.pellarel.PELLAREL.BranchesDetailsActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.login.LoginFlowTestBase;
import com.pellarel.PELLAREL.pellarel_services.ReportConcernActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the app's start, Home > Contact us shows the nearest branch to where the device is
 * (with the drive time the directions service computes) and the contact cards; without a mail app
 * the e-mail card says so, and without a dialer the Call us card does. Its Report a concern card opens
 * that form.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest extends LoginFlowTestBase {

    /**
     * Runs before every test so the nearest-branch lookup has both the fine-location permission
     * and a known position to measure from.
     */
    @Before
    public void nearTheAirport() {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location("gps");
        here.setLatitude(25.2700);
        here.setLongitude(55.4000);
        // The location is held outside the test instance, so it outlives the test unless it is
        // reset.
        LocationServices.setDeviceLocation(here);
    }

    /**
     * Undoes the location set before the test, so later tests in the same run do not inherit it.
     */
    @After
    public void forgetLocation() {
        LocationServices.setDeviceLocation(null);
    }

    @Test
    public void contactTabShowsTheNearestBranchAndTheContactCards() {
        HomeActivity home = openHome();
        // The tab at index 3 is Contact us; the other tests reach their cards the same way.
        home.getTabLayout().getTabAt(3).select();

        // The null check comes first because the tab's views may not be inflated yet while
        // polling.
        await("the nearest branch", () -> home.findViewById(R.id.nearestLocTV) != null
                && "Airport Terminal 3 Office".equals(((TextView) home.findViewById(R.id.nearestLocTV)).getText().toString()));
        // About 3.9 km away at the directions service's average speed.
        await("the drive time", () -> "4 minutes".equals(((TextView) home.findViewById(R.id.nearestLocDistTV)).getText().toString()));
        // Exactly one directions request, so the drive time is fetched once and not again on each
        // rebind.
        assertEquals(1, serverCalls("GET /v1/UChannel/directions"));

        // The map card opens the branch directory.
        tap(home.getWindow().getDecorView(), R.id.mapViewClickOverLay);
        assertStarted(home, BranchesDetailsActivity.class);

        RecyclerView cards = home.findViewById(R.id.staggered_grid_rv_about);
        // The contact cards sit in a later item of the list, so scrolling to position 1 lets it
        // create them before they are searched for.
        cards.scrollToPosition(1);
        await("the contact cards", () -> home.findViewById(R.id.llSendFax) != null);
        tap(home.getWindow().getDecorView(), R.id.llSendFax);
        // The fax card shows the number in an alert dialog rather than starting another app, so
        // the latest alert's message is compared with the string resource.
        assertEquals(home.getString(R.string.number_fax),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        tap(home.getWindow().getDecorView(), R.id.llEmail);
        // No app here handles the mail intent, so the card falls back to its error toast instead
        // of starting anything.
        assertEquals(home.getString(R.string.error_msg_email), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callUsCardSaysSoWithoutADialer() {
        HomeActivity home = openHome();
        home.getTabLayout().getTabAt(3).select();
        RecyclerView cards = home.findViewById(R.id.staggered_grid_rv_about);
        cards.scrollToPosition(1);
        await("the Call us card", () -> home.findViewById(R.id.llCallUs) != null);
        tap(home.getWindow().getDecorView(), R.id.llCallUs);
        assertEquals(home.getString(R.string.error_msg_telephony), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eComplaintCardSaysSoWithoutABrowser() {
        HomeActivity home = openHome();
        home.getTabLayout().getTabAt(3).select();
        RecyclerView cards = home.findViewById(R.id.staggered_grid_rv_about);
        // The e-complaint card is the item at position 2, one further down than the contact cards.
        cards.scrollToPosition(2);
        await("the e-complaint card", () -> home.findViewById(R.id.llEComplaintContainer) != null);
        tap(home.getWindow().getDecorView(), R.id.llEComplaintContainer);
        assertEquals(home.getString(R.string.error_msg_browser), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void generalManagerCardOffersTheFourKindsOfMessage() {
        HomeActivity home = openHome();
        home.getTabLayout().getTabAt(3).select();
        RecyclerView cards = home.findViewById(R.id.staggered_grid_rv_about);
        cards.scrollToPosition(3);
        await("the General Manager card", () -> home.findViewById(R.id.llContactGMContainer) != null);
        tap(home.getWindow().getDecorView(), R.id.llContactGMContainer);
        // The card shows a list dialog rather than an alert with a message, so it is read as the
        // latest dialog of any kind.
        AlertDialog kinds = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, kinds.getListView().getAdapter().getCount());
        // Picks the second kind (position 1, id 1); the assert below checks that the GM screen is
        // started with that same value in its "id" extra.
        kinds.getListView().performItemClick(null, 1, 1);
        assertTrue(assertStarted(home, com.pellarel.PELLAREL.ContactGMActivity.class).getIntExtra("id", -1) == 1);
    }

    @Test
    public void reportAConcernCardOpensTheForm() {
        HomeActivity home = openHome();
        home.getTabLayout().getTabAt(3).select();
        RecyclerView cards = home.findViewById(R.id.staggered_grid_rv_about);
        // The Report a concern card is the last item used here, at position 4.
        cards.scrollToPosition(4);
        await("the Report a concern card", () -> home.findViewById(R.id.reportConcernLL) != null);
        tap(home.getWindow().getDecorView(), R.id.reportConcernLL);
        assertStarted(home, ReportConcernActivity.class);
    }
}
