/*
 * Opens the notifications screen from the side menu as a signed-in user with lookups loaded and
 * reads the rows the fragment shows from the backend. The first test checks the toolbar title, the
 * order of the rows and the split date fields. The second stops the server and then pulls to
 * refresh, to show that a failed reload ends the spinner without clearing what is already listed.
 */
package com.pellarel.PELLAREL.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.applications.MyApplicationsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Side menu > Notifications lists the user's messages from the backend, newest first,
 * each with its day and year.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends MyApplicationsTestBase {

    @Test
    public void theUsersMessagesAreListedNewestFirst() {
        signInWithLookups();
        HomeActivity home = openFromSideMenu(R.id.nav_notifications);
        NotificationsFragment notifications = find(home, NotificationsFragment.class);
        assertNotNull(notifications);
        assertEquals(context().getString(R.string.notifications), ((TextView) home.findViewById(R.id.toolbarTitle)).getText().toString());

        // ahmed.k has four messages; the fifth one is another user's.
        RecyclerView list = awaitRows(notifications.getView(), 4);
        // Row 0 is the newest message and row 3 the oldest, so this pins the list to newest-first
        // order.
        assertEquals("The residence of Mona Khalil expires soon.", ((TextView) inRow(list, 0, R.id.notificationTxt)).getText().toString());
        // The date is split across two views: day of month with a short month name in one, the
        // year alone in the other.
        assertEquals("1 Dec", ((TextView) inRow(list, 0, R.id.txvDayOfMonth)).getText().toString());
        assertEquals("2024", ((TextView) inRow(list, 0, R.id.txvYear)).getText().toString());
        assertEquals("Your application APP-2024-0006 has been approved.", ((TextView) inRow(list, 3, R.id.notificationTxt)).getText().toString());
        // With rows present the empty placeholder must be hidden.
        assertEquals(View.GONE, notifications.getView().findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void aRefreshThatFailsStopsItsSpinnerAndKeepsTheList() throws ReflectiveOperationException {
        signInWithLookups();
        HomeActivity home = openFromSideMenu(R.id.nav_notifications);
        View page = find(home, NotificationsFragment.class).getView();
        RecyclerView list = awaitRows(page, 4);
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeContainer);
        // Stopping the server before the pull makes the refresh request fail.
        server.stop();

        pullToRefresh(swipe);
        // The spinner is on at once after the pull, before the failing request returns.
        assertTrue(swipe.isRefreshing());

        await("the spinner to stop", () -> !swipe.isRefreshing());
        // The adapter still holds the four rows loaded earlier, so a failed refresh does not empty
        // the list.
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
