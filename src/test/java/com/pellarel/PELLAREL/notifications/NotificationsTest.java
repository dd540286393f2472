package com.pellarel.PELLAREL.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.applications.MyApplicationsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 30: side menu > Notifications lists the user's messages from the backend, newest first,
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
        assertEquals("The residence of Mona Khalil expires soon.", ((TextView) inRow(list, 0, R.id.notificationTxt)).getText().toString());
        assertEquals("1 Dec", ((TextView) inRow(list, 0, R.id.txvDayOfMonth)).getText().toString());
        assertEquals("2024", ((TextView) inRow(list, 0, R.id.txvYear)).getText().toString());
        assertEquals("Your application APP-2024-0006 has been approved.", ((TextView) inRow(list, 3, R.id.notificationTxt)).getText().toString());
        assertEquals(View.GONE, notifications.getView().findViewById(R.id.emptyView).getVisibility());
    }
}
