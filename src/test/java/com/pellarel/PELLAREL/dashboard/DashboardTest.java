/*
 * Checks the dashboard shown on the Account tab after sign-in. It reads the user's and dependents'
 * visas and applications straight from the backend and works out the expected number on each
 * status card from them, so the test follows the data rather than fixed numbers. It then checks
 * the profile header, the labels taken from the lookup, the blinking in-progress card, and that a
 * status card opens its list with the status passed along. The static update flags are reset
 * before each test, and the wait for the profile update watches one of them clear.
 */
package com.pellarel.PELLAREL.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.applications.MyApplicationsTestBase;
import com.pellarel.PELLAREL.classes.dependents.UserDependentsResponse;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.network.Connection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Once logged in, the Account tab shows the dashboard: the profile header and, per status,
 * how many of the user's and dependents' visas and applications the backend holds.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends MyApplicationsTestBase {

    /**
     * The update flags are static and shared by every test in the run, so they are set before each
     * test to force both loads.
     */
    @Before
    public void freshStart() {
        // As after a fresh start: the dashboard and profile load from the backend.
        Constants.isUpdateDashboard = true;
        Constants.isUpdateProfile = true;
    }

    /** Home > Account tab, logged in. */
    protected View openDashboard(HomeActivity home) {
        await("the dashboard", () -> {
            DashboardFragment dashboard = find(home, DashboardFragment.class);
            return dashboard != null && dashboard.isResumed();
        });
        View screen = find(home, DashboardFragment.class).getView();
        assertNotNull(screen);
        return screen;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** How many of the backend's visas of the user and dependents have that status code. */
    private static String visasWithStatus(UserDependentsResponse backend, String code) {
        return String.valueOf(backend.getVisas().stream().filter(visa -> code.equals(visa.getStatus())).count());
    }

    @Test
    public void theDashboardCountsTheVisasAndApplicationsOfTheUserAndDependents() {
        signInWithLookups();
        // A blocking read of the same endpoint the dashboard uses, taken before the screen opens
        // so the expected numbers are known.
        UserDependentsResponse backend = Connection.getInstance().getApi(context()).userDependentsList()
                .toBlocking().first().body();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = openDashboard(home);

        // Every application the backend returns counts as in progress.
        String inProgress = String.valueOf(backend.getApplications().size());
        // Also waits for the profile flag to clear, which shows the profile load has finished
        // before the user name is read.
        await("the counts and the profile", () -> inProgress.equals(text(screen, R.id.cardStatusInProgressTV))
                && visasWithStatus(backend, "A").equals(text(screen, R.id.cardStatusActiveTV)) && !Constants.isUpdateProfile);
        assertEquals("Ahmed", text(screen, R.id.userName));
        assertEquals(visasWithStatus(backend, "S"), text(screen, R.id.cardStatusExpiringTV));
        assertEquals(visasWithStatus(backend, "E"), text(screen, R.id.cardStatusExpiredTV));
        // The expired count is also pinned to zero, so the data must hold no visas with status E.
        assertEquals("0", text(screen, R.id.cardStatusExpiredTV));
        // The labels come from the status lookup, and an application waiting for documents makes
        // the in-progress card blink.
        assertEquals("Expiring soon", text(screen, R.id.expiringSoonTV));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.inProgressFL).getVisibility());
        // A hidden progress bar shows that loading has finished.
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());

        // A status card opens the list of that status.
        screen.findViewById(R.id.statusActiveCV).performClick();
        PELLARELApplicationsActivity list = follow(home, PELLARELApplicationsActivity.class);
        // The list is told it was opened from the dashboard, along with the label of the status it
        // should list.
        assertEquals("DASHBOARD", list.getIntent().getStringExtra("SCREEN_FLOW"));
        assertEquals("Active", list.getIntent().getStringExtra("visaStatusLookup.col1"));
    }
}
