/*
 * Checks a dashboard status list opened from the Expiring soon card. One test covers the order and
 * content of its rows and which actions each row shows. The other covers a row action that the
 * backend refuses: the reason is shown in a toast and no screen is started. Both tests use the
 * dashboard base to sign in, open the list and wait until two rows are present.
 */
package com.pellarel.PELLAREL.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Dashboard > a status card lists the visas of that status, newest first, with the
 * actions each offers; an action the backend does not allow now is refused with its reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationListTest extends DashboardTestBase {

    @Test
    public void theExpiringSoonCardListsThoseVisasNewestFirst() {
        PELLARELApplicationsActivity list = openStatusList(openDashboard(), R.id.statusExpiringCV);
        // Returns once the list shows two rows, one for each expiring visa the backend holds.
        RecyclerView rows = rows(list, 2);

        // The title is the status's name from the lookup.
        assertEquals("Expiring soon", ((TextView) list.findViewById(R.id.toolbarTitle)).getText().toString());
        // The visa expiring last comes first; a row shows the holder, number and type.
        assertEquals("201/2021/3344556 | Residence", ((TextView) inRow(rows, 0, R.id.applicationNumberTV)).getText().toString());
        // The number text joins the visa number and the type name with " | ".
        assertEquals("201/2020/2233445 | Residence", ((TextView) inRow(rows, 1, R.id.applicationNumberTV)).getText().toString());
        assertEquals("Mona Khalil", ((TextView) inRow(rows, 1, R.id.applicantNameTV)).getText().toString());
        // The expiry date is shown as day and month only.
        assertEquals("20 Jan", ((TextView) inRow(rows, 1, R.id.applicationExpiryDateTV)).getText().toString());
        // Each row offers the cancel action of the visa (renewal is a service of its own).
        assertEquals(View.VISIBLE, inRow(rows, 1, R.id.cancelApplicationTV).getVisibility());
        assertEquals(View.GONE, inRow(rows, 1, R.id.deleteApplicationTV).getVisibility());
    }

    @Test
    public void anActionTheBackendRefusesShowsItsReasonAndStartsNothing() {
        PELLARELApplicationsActivity list = openStatusList(openDashboard(), R.id.statusExpiringCV);
        RecyclerView rows = rows(list, 2);

        // Mona's residence has an application in progress, so it cannot be cancelled now.
        inRow(rows, rowOf(rows, "2233445"), R.id.cancelApplicationTV).performClick();
        // Lets the backend's answer and the toast arrive before they are checked.
        settle();

        assertEquals("An application on this visa is already being processed.", ShadowToast.getTextOfLatestToast());
        // Null means the refused action started no screen at all.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
