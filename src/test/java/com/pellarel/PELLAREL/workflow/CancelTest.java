/*
 * Drives the cancellation flows end to end under Robolectric, using helpers from WorkflowTestBase.
 * Each flow test signs in and syncs, takes the visa rows that offer "Cancel", and taps the cancel
 * action on one row found by its number. It then follows each expected screen in turn with
 * nextScreen, closes the happiness meter, and hands the meter's result back to the screen that
 * opened it. The last test builds the end-screen intents directly and checks their extras.
 */
package com.pellarel.PELLAREL.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.HappinessMeterFragment;
import com.pellarel.PELLAREL.happinessMeter.HappinessMeterActivity;
import com.pellarel.PELLAREL.pellarel_services.cancel.ResidenceCancellationActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.DisclaimerActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.EndWorkflowActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.PaymentStatusBottomSheet;
import com.pellarel.PELLAREL.pellarel_services.workflow.SuccessActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/**
 * Cancelling from the visa's row in the list Favourites opens for cancelling: an entry
 * permit through its workflow, a residence on the residence cancellation screen, which takes the
 * sponsor's details and the fees.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CancelTest extends WorkflowTestBase {

    @Test
    public void cancellingAnEntryPermitEndsWithItsSuccessAndTheHappinessMeter() {
        signInAndSync();
        RecyclerView rows = visasOffering("Cancel", 4);

        // Row 5566778 is the entry permit. Its cancel action goes through the disclaimer rather
        // than a form.
        tapAction(rows, "5566778", R.id.cancelApplicationTV);
        DisclaimerActivity disclaimer = acceptDisclaimer(visaList);

        SuccessActivity success = nextScreen(disclaimer, SuccessActivity.class, 1022);
        // The outcome is shown as a bottom sheet that the success screen adds under
        // PaymentStatusBottomSheet.TAG.
        PaymentStatusBottomSheet status = (PaymentStatusBottomSheet) success.getSupportFragmentManager().findFragmentByTag(PaymentStatusBottomSheet.TAG);
        assertEquals("Congratulations", ((TextView) status.getDialog().findViewById(R.id.statusText)).getText().toString());
        // Confirming the sheet is what moves the flow on to the happiness meter.
        tap(status.getDialog().findViewById(R.id.statusOkBtn));

        HappinessMeterActivity meter = nextScreen(success, HappinessMeterActivity.class, 9090);
        ((HappinessMeterFragment) meter.getSupportFragmentManager().findFragmentByTag(HappinessMeterFragment.TAG)).dismiss();
        // Lets the dismissal run on the main looper before the meter's result is read.
        idle();
        // Passes the meter's result back to the screen that started it. The success screen is then
        // expected to finish with RESULT_OK.
        returnResult(meter, success);
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
    }

    @Test
    public void cancellingAResidenceTakesTheSponsorsDetailsAndThePayment() throws IOException {
        signInAndSync();
        RecyclerView rows = visasOffering("Cancel", 4);

        // Row 1234567 is the residence. Its cancel action opens the residence cancellation screen.
        tapAction(rows, "1234567", R.id.cancelApplicationTV);
        ResidenceCancellationActivity cancellation = nextScreen(visaList, ResidenceCancellationActivity.class, 1011);
        // The pay button is disabled until the service details have loaded, so waiting on it means
        // the email and fees are filled in.
        await("the service details", () -> cancellation.findViewById(R.id.payButton).isEnabled());
        TextInputLayout email = cancellation.findViewById(R.id.sponsorEmailTIL);
        TextInputLayout mobile = cancellation.findViewById(R.id.mobileTIL);
        // The sponsor's email is prefilled from the signed-in account's details.
        assertEquals("ahmed.k@example.com", email.getEditText().getText().toString());
        assertEquals("AED 150.00", ((TextView) cancellation.findViewById(R.id.totalAmountTxv)).getText().toString());

        // A five-digit number must be rejected before any payment starts.
        mobile.getEditText().setText("12345");
        tap(cancellation.findViewById(R.id.payButton));
        // String.valueOf turns a null error into "null", so a missing error fails this assert
        // instead of throwing.
        assertEquals("Enter a valid mobile number", String.valueOf(mobile.getError()));

        mobile.getEditText().setText("0501234567");
        // The final argument true asks pay to complete the payment successfully, and the status
        // sheet it returns is checked below.
        PaymentStatusBottomSheet status = pay(cancellation, cancellation.findViewById(R.id.payButton), true);
        assertEquals("The payment was successful.", ((TextView) status.getDialog().findViewById(R.id.statusText)).getText().toString());
        tap(status.getDialog().findViewById(R.id.statusOkBtn));

        HappinessMeterActivity meter = nextScreen(cancellation, HappinessMeterActivity.class, 9090);
        ((HappinessMeterFragment) meter.getSupportFragmentManager().findFragmentByTag(HappinessMeterFragment.TAG)).dismiss();
        idle();
        returnResult(meter, cancellation);
        // After the meter returns, the cancellation screen finishes itself with RESULT_OK.
        assertTrue(cancellation.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cancellation).getResultCode());
    }

    @Test
    public void theEndScreensOfAStepWithoutAResponseSayItWasSubmitted() {
        // A workflow for the end screens alone, with no network step before it.
        WorkflowData workflow = new WorkflowData("Cancel entry permit", "7C2E4A6B8D0F41A3B5C7D9E1F3A5B7C9", -1, true);
        // A null first argument stands for a step that got no response, so the default submitted
        // text is expected and no token is set.
        Intent success = SuccessActivity.createIntent(null, workflow, context());
        Intent end = EndWorkflowActivity.createIntent(null, workflow, context());
        assertEquals(context().getString(R.string.submittedSucessfully), success.getStringExtra("text"));
        assertEquals(context().getString(R.string.submittedSucessfully), end.getStringExtra("text"));
        // With no response, neither intent carries a workflow token.
        assertNull(success.getStringExtra("workflow_token"));
        assertNull(end.getStringExtra("workflow_token"));
    }
}
