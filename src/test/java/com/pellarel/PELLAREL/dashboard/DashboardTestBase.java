/*
 * Shared steps for tests that start from a signed-in dashboard. openDashboard signs in, syncs the
 * backend's localized messages, opens the home screen and waits until both loads have cleared
 * their static flags. It stores the home screen in a field, and openStatusList follows from that
 * field, so openDashboard must run first. The other helpers find rows in the list fragment and
 * read texts by view id.
 */
package com.pellarel.PELLAREL.dashboard;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.applications.MyApplicationsTestBase;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.fragments.ApplicationListFragment;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.network.LookupSyncHelper;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * The signed-in user's way to the dashboard (Home > Account tab) and from its status cards to the
 * lists of visas and applications.
 */
public abstract class DashboardTestBase extends MyApplicationsTestBase {

    /**
     * Set only by openDashboard; openStatusList reads it to find the list it started, so it is
     * null until the dashboard has been opened.
     */
    protected HomeActivity home;

    /**
     * The flags are static and would stay cleared after an earlier test, so they are raised again
     * before each test so the dashboard and profile are fetched anew.
     */
    @Before
    public void freshStart() {
        // As after a fresh start: the dashboard and the profile load from the backend.
        Constants.isUpdateDashboard = true;
        Constants.isUpdateProfile = true;
    }

    /**
     * Signs in with the lookups and the backend's messages the start loads, opens the home screen
     * and waits until the Account tab's dashboard shows what the backend holds.
     */
    protected View openDashboard() {
        signInWithLookups();
        // Loads the backend's localized messages into Realm, so backend refusals (such as the one
        // ApplicationListTest checks) can be shown with their text.
        LookupSyncHelper.syncLocaleMessages(realm, context().getString(R.string.service_localization_lookup), context());
        // The InvalidCredentials message serves as a marker that the sync has written its
        // messages.
        await("the backend's messages", () -> realm.where(LocaleMessage.class).equalTo("code", "InvalidCredentials").count() > 0);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await("the dashboard", () -> {
            DashboardFragment dashboard = find(home, DashboardFragment.class);
            return dashboard != null && dashboard.isResumed();
        });
        View screen = find(home, DashboardFragment.class).getView();
        assertNotNull(screen);
        // The home screen clears both flags once its loads are done; the progress bar must also be
        // hidden so the counts on screen are final.
        await("the dashboard's update and profile", () -> !Constants.isUpdateDashboard && !Constants.isUpdateProfile
                && screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        settle();
        return screen;
    }

    /** Dashboard > the status card of that id: the list, once it shows that many rows. */
    protected PELLARELApplicationsActivity openStatusList(View dashboard, int cardId) {
        dashboard.findViewById(cardId).performClick();
        // The list is started from the home screen kept by openDashboard.
        PELLARELApplicationsActivity list = follow(home, PELLARELApplicationsActivity.class);
        // A null check comes before isResumed because the fragment may not be attached yet.
        await("the list", () -> find(list, ApplicationListFragment.class) != null
                && find(list, ApplicationListFragment.class).isResumed());
        settle();
        return list;
    }

    protected RecyclerView rows(PELLARELApplicationsActivity list, int count) {
        // Waits until the list fragment's rows number at least count, then returns its
        // RecyclerView.
        return awaitRows(find(list, ApplicationListFragment.class).getView(), count);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list row whose number text contains that number. */
    protected static int rowOf(RecyclerView list, String number) {
        // Only rows the adapter reports are scanned, and the first whose number text contains the
        // string wins, so a short serial must be unique in the list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((TextView) inRow(list, i, R.id.applicationNumberTV)).getText().toString().contains(number)) {
                return i;
            }
        }
        // The test fails when no row matches, and also when the list is empty.
        throw new AssertionError("no row of " + number);
    }
}
