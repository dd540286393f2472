/*
 * Drives three residence actions through the Favourites lists that WorkflowTestBase opens. A
 * renewal is chosen from a visa's details sheet, while a new residence and a transfer are tapped
 * on the visa's row. Each test signs in and syncs, then waits until the list shows the stated
 * number of rows. It then checks which step screen starts, with which request code. For a renewal
 * not yet due, it checks instead that a toast explains why and that nothing starts.
 */
package com.pellarel.PELLAREL.workflow;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.pellarel_services.workflow.DisclaimerActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.DocumentsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.FormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Renewing a residence (from the visa's details), a new residence on an entry
 * permit and moving a residence to a new passport (from the visa's row), each in the list
 * Favourites opens for that action.
 */
@RunWith(RobolectricTestRunner.class)
public class ResidenceActionsTest extends WorkflowTestBase {

    @Test
    public void renewingAResidenceThatExpiresSoonStartsAtItsDocuments() {
        signInAndSync();
        RecyclerView rows = visasOffering("Renew", 3);

        PELLARELApplicationsActivity details = chooseFromVisaDetails(rows, "3344556", "Renew");

        // For visa 3344556 the renewal skips the disclaimer and form, and the documents screen
        // shows two document slots.
        DocumentsActivity documents = nextScreen(details, DocumentsActivity.class, 1013);
        assertEquals(2, ((LinearLayout) documents.findViewById(R.id.llReqDocs)).getChildCount());
    }

    @Test
    public void aRenewalNotDueYetShowsWhyAndStartsNothing() {
        signInAndSync();
        RecyclerView rows = visasOffering("Renew", 3);

        PELLARELApplicationsActivity details = chooseFromVisaDetails(rows, "1234567", "Renew");

        assertEquals("Your residence can be renewed only when it is about to expire.", ShadowToast.getTextOfLatestToast());
        // assertNoStepStarted drains every intent the details screen started, so this passes only
        // if none of them names a workflow or cancellation screen.
        assertNoStepStarted(details);
    }

    @Test
    public void aNewResidenceOnAnEntryPermitOpensItsForm() {
        signInAndSync();
        RecyclerView rows = visasOffering("New", 1);

        tapAction(rows, "5566778", R.id.newResTV);

        // The new-residence action is started by the list screen itself (visaList), not by a
        // details screen, so the form's intent is read from there.
        nextScreen(visaList, FormActivity.class, 1012);
    }

    @Test
    public void movingAResidenceToANewPassportStartsWithItsDisclaimer() {
        signInAndSync();
        RecyclerView rows = visasOffering("Transfer", 2);

        tapAction(rows, "1234567", R.id.transferTV);

        // The transfer goes through the disclaimer first; the disclaimer, not the list, then
        // starts the form with request code 1012.
        DisclaimerActivity disclaimer = acceptDisclaimer(visaList);
        nextScreen(disclaimer, FormActivity.class, 1012);
    }
}
