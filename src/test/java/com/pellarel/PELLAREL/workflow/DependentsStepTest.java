/*
 * Covers the dependents step of a residence renewal started with no visa chosen. startRenewal
 * opens Favourites as the host and runs WorkflowStarter on it, and the first screen started for a
 * result should be the dependents list. Tapping a dependent's row either shows a toast and stays
 * on the step, or opens the documents step. The remaining tests cover a user with no dependents
 * and a renewal started with a null title.
 */
package com.pellarel.PELLAREL.workflow;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.FavoritesActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.pellarel_services.workflow.DependentsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.DocumentsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The dependents step: a residence renewal started for no visa in particular (as a service tile
 * starts it) first asks whose residence to renew.
 */
@RunWith(RobolectricTestRunner.class)
public class DependentsStepTest extends WorkflowTestBase {

    /**
     * The service identifier given to WorkflowStarter in every test here.
     */
    private static final String RESIDENCE_RENEWAL = "B4D5063747EB42029035E533BBEB426E";

    private FavoritesActivity startRenewal() {
        // setup() takes the activity through create, start and resume, so it is ready to start
        // other screens.
        FavoritesActivity host = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        // An empty SelectServiceRequest means no visa is chosen, which is what sends the flow to
        // the dependents step. showLoader starts the workflow.
        new WorkflowActivity.WorkflowStarter(host, RESIDENCE_RENEWAL, "Residence renewal", new SelectServiceRequest()).showLoader(null);
        return host;
    }

    @Test
    public void theChosenDependantsRenewalGoesOnToItsDocuments() {
        signInAndSync();
        DependentsActivity dependents = nextScreen(startRenewal(), DependentsActivity.class, 1015);
        // Three dependent rows are expected for the synced user.
        RecyclerView rows = awaitRows(dependents.findViewById(android.R.id.content), 3);

        // The entry permit is not due for renewal: the reason shows and the step stays.
        tapAction(rows, "5566778", R.id.applicationItemRL);
        await("the reason", () -> "Your residence can be renewed only when it is about to expire.".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started, so the user stays on the dependents step.
        assertNull(shadowOf(dependents).getNextStartedActivityForResult());

        // Row 3344556 is due for renewal, so tapping it opens the documents step.
        tapAction(rows, "3344556", R.id.applicationItemRL);
        nextScreen(dependents, DocumentsActivity.class, 1013);
    }

    @Test
    public void aUserWithoutDependentsIsToldSo() {
        // This account has no dependents, and it is signed in without the sync used elsewhere.
        signIn("maria.v", "Visitor2024a");
        FavoritesActivity host = startRenewal();
        await("the message", () -> "No dependents found".equals(ShadowToast.getTextOfLatestToast()));
        // With no dependents, only the toast appears and nothing is started.
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }

    @Test
    public void aRenewalStartedWithoutATitleStillShowsItsDependants() {
        signInWithLookups();
        FavoritesActivity host = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        // The title is null here, unlike in startRenewal.
        new WorkflowActivity.WorkflowStarter(host, RESIDENCE_RENEWAL, null, new SelectServiceRequest()).showLoader(null);
        DependentsActivity dependents = nextScreen(host, DependentsActivity.class, 1015);
        // The toolbar's menu is made once the screen shows; without a title it has no star.
        settle();
        assertNull(((Toolbar) dependents.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_favorite));
        // A missing title still leaves the three dependent rows listed.
        awaitRows(dependents.findViewById(android.R.id.content), 3);
    }
}
