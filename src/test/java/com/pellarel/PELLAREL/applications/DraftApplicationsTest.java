/*
 * Robolectric tests that sign in, open the drafts list and check what the controls on the seeded
 * draft's row do: continue, delete, tap after a failed refresh, and recreate its details screen.
 * The helpers openDrafts and openDraftsScreen set the host field that each test later reads
 * through find, assertStarted and shadowOf, so one of them must run before any tap. Both helpers
 * end in draftRows, which checks that the first row shows the draft APP-2024-0001 before a test
 * goes on.
 */
package com.pellarel.PELLAREL.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.fragments.ApplicationDetailsFragment;
import com.pellarel.PELLAREL.pellarel_services.draftApplications.DraftApplicationsActivity;
import com.pellarel.PELLAREL.pellarel_services.draftApplications.DraftApplicationsFragment;
import com.pellarel.PELLAREL.pellarel_services.workflow.DisclaimerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Side menu > Draft applications (or the drafts screen of its own) lists the user's drafts
 * from the backend; a draft is continued in its service's workflow or deleted after a
 * confirmation. A draft of a visa type the app does not know cannot be continued.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftApplicationsTest extends MyApplicationsTestBase {

    /**
     * The screen holding DraftApplicationsFragment, set by openDrafts or openDraftsScreen; it
     * stays null until one of them runs.
     */
    private FragmentActivity host;

    /** Side menu > Draft applications. */
    private RecyclerView openDrafts() {
        host = openFromSideMenu(R.id.nav_draft_applications);
        assertEquals(context().getString(R.string.draftApplications), ((TextView) host.findViewById(R.id.toolbarTitle)).getText().toString());
        return draftRows();
    }

    /** The same list in its own screen, DraftApplicationsActivity. */
    private RecyclerView openDraftsScreen() {
        // A fresh start of the drafts screen; settle then runs two seconds of the main looper's
        // clock so that its first load can go out before the title and rows are read.
        host = Robolectric.buildActivity(DraftApplicationsActivity.class).setup().get();
        settle();
        assertEquals(context().getString(R.string.draftApplications), host.getTitle().toString());
        return draftRows();
    }

    private RecyclerView draftRows() {
        // find also searches child fragment managers, so the same lookup works for both hosts.
        DraftApplicationsFragment drafts = find(host, DraftApplicationsFragment.class);
        assertNotNull(drafts);
        RecyclerView list = awaitRows(drafts.getView(), 1);
        assertTrue(((TextView) inRow(list, 0, R.id.applicationNumberTV)).getText().toString().contains("APP-2024-0001"));
        return list;
    }

    @Test
    public void aDraftIsContinuedInItsServiceWorkflow() {
        signInWithLookups();
        RecyclerView list = openDrafts();

        // The first row's continue control; the check below waits for the screen it starts.
        inRow(list, 0, R.id.continueTV).performClick();

        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // A one-element array carries the record out of the lambda, which can only capture
        // effectively final locals. getNextStartedActivityForResult removes the record as it reads
        // it, so the value is kept the moment it is taken.
        await("the workflow's first step", () -> (started[0] = shadowOf(host).getNextStartedActivityForResult()) != null);
        assertEquals(DisclaimerActivity.class.getName(), started[0].intent.getComponent().getClassName());
    }

    @Test
    public void aDraftIsDeletedOnlyAfterTheConfirmation() {
        signInWithLookups();
        RecyclerView list = openDrafts();

        // The delete tap alone only opens the confirmation; the draft goes only once okBtn is
        // tapped on the latest dialog.
        inRow(list, 0, R.id.deleteApplicationTV).performClick();
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertNotNull(confirmation);
        confirmation.findViewById(R.id.okBtn).performClick();

        View screen = find(host, DraftApplicationsFragment.class).getView();
        // With the only seeded draft deleted, the list ends with zero rows and the empty view is
        // shown in its place.
        awaitRows(screen, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void aFailedRefreshLeavesTheDraftsToTap() throws ReflectiveOperationException {
        signInWithLookups();
        RecyclerView list = openDrafts();
        SwipeRefreshLayout swipe = find(host, DraftApplicationsFragment.class).getView().findViewById(R.id.swipeContainer);
        // The server is stopped before the pull, so the refresh call fails and the rows loaded
        // before must stay usable.
        server.stop();

        pullToRefresh(swipe);
        await("the refresh to end", () -> !swipe.isRefreshing());

        // The row from the first load still opens the details screen after the failure.
        inRow(list, 0, R.id.applicationItemRL).performClick();
        assertStarted(host, PELLARELApplicationsActivity.class);
    }

    @Test
    public void aDraftsDetailsRecreatedShowOneDetailsUnderTheDraftsTitle() {
        signInWithLookups();
        RecyclerView list = openDrafts();
        inRow(list, 0, R.id.applicationItemRL).performClick();
        ActivityController<PELLARELApplicationsActivity> details = Robolectric.buildActivity(PELLARELApplicationsActivity.class,
                assertStarted(host, PELLARELApplicationsActivity.class)).setup();

        // Recreating the details activity restores its fragments. The count below then proves that
        // the screen does not add a second ApplicationDetailsFragment on top of the restored one,
        // and that the title still names the drafts.
        details.recreate();
        TextView title = details.get().findViewById(R.id.toolbarTitle);
        await("the drafts title", () -> context().getString(R.string.draftApplications).equals(title.getText().toString()));
        int shown = 0;
        for (Fragment fragment : details.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ApplicationDetailsFragment) shown++;
        }
        assertEquals(1, shown);
    }

    @Test
    public void aDraftOfAVisaTypeTheAppDoesNotKnowIsNotContinued() {
        signInWithLookups();
        // Deletes the visa type lookup with code 201 from Realm before the list opens, so the
        // draft is of a type the app no longer knows.
        realm.executeTransaction(r -> r.where(VisaTypeLookup.class).equalTo("code", "201").findAll().deleteAllFromRealm());
        RecyclerView list = openDraftsScreen();

        inRow(list, 0, R.id.continueTV).performClick();
        settle();

        // Continuing is refused with the service-unavailable toast, and no workflow screen was
        // asked for.
        assertEquals(context().getString(R.string.default_service_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }
}
