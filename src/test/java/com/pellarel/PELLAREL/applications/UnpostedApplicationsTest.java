/*
 * Checks the unposted screen: after a sign-in with lookups, the side menu's Unposted row shows
 * UnpostedApplicationsFragment under the Unposted title, with one row, APP-2024-0002. Tapping that
 * row must start PELLARELApplicationsActivity with the UNPOSTED flow and the application itself as
 * a parcelable extra.
 */
package com.pellarel.PELLAREL.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication;
import com.pellarel.PELLAREL.pellarel_services.unposted.UnpostedApplicationsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Side menu > Unposted lists the applications the user has not submitted yet; a tap opens
 * the application's details.
 */
@RunWith(RobolectricTestRunner.class)
public class UnpostedApplicationsTest extends MyApplicationsTestBase {

    @Test
    public void theUnpostedApplicationIsListedAndOpens() {
        signInWithLookups();
        HomeActivity home = openFromSideMenu(R.id.nav_unposted);
        UnpostedApplicationsFragment unposted = find(home, UnpostedApplicationsFragment.class);
        assertNotNull(unposted);
        assertEquals(context().getString(R.string.unposted), ((TextView) home.findViewById(R.id.toolbarTitle)).getText().toString());

        RecyclerView list = awaitRows(unposted.getView(), 1);
        assertTrue(((TextView) inRow(list, 0, R.id.applicationNumberTV)).getText().toString().contains("APP-2024-0002"));

        // The tap goes to the row's applicationItemRL, not to its number text.
        inRow(list, 0, R.id.applicationItemRL).performClick();
        // Robolectric records the started intent without launching it, so the details screen is
        // checked only through the intent's extras.
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(PELLARELApplicationsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("UNPOSTED", details.getStringExtra("SCREEN_FLOW"));
        // Reading the number from the parcelled object checks that the row's application itself
        // was sent, not just its text.
        RequestApplication application = details.getParcelableExtra("pellarelElementObject");
        assertEquals("APP-2024-0002", application.getApplicationNumber());
    }
}
