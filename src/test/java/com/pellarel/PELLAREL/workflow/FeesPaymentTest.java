/*
 * Takes a signed-in user through the visa extension favourite to its fees: the disclaimer, the
 * form, the mandatory documents, then the fees screen. From there, one test pays with approval and
 * goes through the happiness meter, checking the feedback page it loads, until the fees screen
 * finishes with RESULT_OK. Another pays without approval and expects the failure status and
 * RESULT_CANCELED. A third opens the payment sheet and checks that its dialog does not consume a
 * typed key.
 */
package com.pellarel.PELLAREL.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.HappinessMeterFragment;
import com.pellarel.PELLAREL.happinessMeter.HappinessMeterActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.CancellationPaymentBottomSheet;
import com.pellarel.PELLAREL.pellarel_services.workflow.DisclaimerActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.DocumentsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.FeesActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.FormActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.PaymentStatusBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/**
 * Paying a service's fees on the payment page, then rating the service on the
 * happiness meter. The card payment goes through only when its holder approved it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeesPaymentTest extends WorkflowTestBase {

    /**
     * Every test starts here, so a change in any earlier step of the extension shows up in all
     * three tests.
     */
    private FeesActivity visaExtensionFees() throws IOException {
        signInAndSync();
        DisclaimerActivity disclaimer = acceptDisclaimer(openFavourite("visa_extension"));
        FormActivity form = nextScreen(disclaimer, FormActivity.class, 1012);
        submitForm(form, loadForm(form), "{\"extensionReason\":\"Medical treatment\",\"mobile\":\"0501112223\"}");
        DocumentsActivity documents = nextScreen(form, DocumentsActivity.class, 1013);
        // Next on the documents step leads on to the fees only once the mandatory documents are
        // uploaded.
        uploadMandatoryDocuments(documents);
        tap(documents.findViewById(R.id.next_button));
        return nextScreen(documents, FeesActivity.class, 1014);
    }

    @Test
    public void anApprovedPaymentEndsWithTheHappinessMeter() throws IOException {
        FeesActivity fees = visaExtensionFees();

        // The true flag is the approved payment; the returned status sheet is read at once.
        PaymentStatusBottomSheet status = pay(fees, fees.findViewById(R.id.next_button), true);
        assertEquals("Congratulations", ((TextView) status.getDialog().findViewById(R.id.statusText)).getText().toString());
        tap(status.getDialog().findViewById(R.id.statusOkBtn));

        HappinessMeterActivity meter = nextScreen(fees, HappinessMeterActivity.class, 9090);
        HappinessMeterFragment rating = (HappinessMeterFragment) meter.getSupportFragmentManager().findFragmentByTag(HappinessMeterFragment.TAG);
        WebView feedback = rating.getDialog().findViewById(R.id.wvFeedback);
        // The meter's web view must have loaded the feedback page, whose query carries the type,
        // platform, language and theme colour; the colour's # is percent-encoded as %23.
        assertEquals("http://feedback.example/happinessmeter/feedback?type=2&platform=ANDROID&lang=en&themeColor=%231B4F72",
                shadowOf(feedback).getLastLoadedUrl());
        // Dismissing the rating and running the looper finishes the meter activity.
        rating.dismiss();
        idle();
        assertTrue(meter.isFinishing());

        // Handing the meter's result back makes the fees screen finish with RESULT_OK.
        returnResult(meter, fees);
        assertTrue(fees.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(fees).getResultCode());
    }

    @Test
    public void thePaymentSheetLeavesTypedKeysToThePage() throws IOException {
        FeesActivity fees = visaExtensionFees();
        tap(fees.findViewById(R.id.next_button));
        // The payment sheet is found by its TAG. idle() then lets its dialog come up before the
        // dialog is read.
        waitUntil("the payment page", () -> fees.getSupportFragmentManager().findFragmentByTag(CancellationPaymentBottomSheet.TAG) != null);
        idle();
        Dialog sheet = ((CancellationPaymentBottomSheet) fees.getSupportFragmentManager().findFragmentByTag(CancellationPaymentBottomSheet.TAG)).getDialog();
        // The sheet keeps back for itself; a typed key goes on to the page (none has focus here).
        assertFalse(sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_4)));
    }

    @Test
    public void aPaymentItsHolderDidNotApproveIsDeclined() throws IOException {
        FeesActivity fees = visaExtensionFees();

        // The false flag is the payment the holder did not approve; the status sheet then reports
        // the failure.
        PaymentStatusBottomSheet status = pay(fees, fees.findViewById(R.id.next_button), false);
        assertEquals("The payment failed.", ((TextView) status.getDialog().findViewById(R.id.statusText)).getText().toString());
        tap(status.getDialog().findViewById(R.id.statusOkBtn));

        // After OK on the failure status, the fees screen finishes with RESULT_CANCELED.
        assertTrue(fees.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fees).getResultCode());
    }
}
