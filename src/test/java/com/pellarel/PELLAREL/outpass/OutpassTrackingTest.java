/*
 * Drives the outpass screens for one guest's three applications. Tapping a row in the applications
 * list opens that application's details for result, after a refund-details lookup when the
 * application is rejected. From the details, re-upload leads to the document screen, which refuses
 * Next until the flagged document has a new photo and then reports success in a status sheet.
 * Refund leads to the fee breakdown and a refund request. A rejected application with no paid fees
 * opens nothing, and an e-mail address with no applications closes the list with an error toast.
 */
package com.pellarel.PELLAREL.outpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.HappinessMeterFragment;
import com.pellarel.PELLAREL.pellarel_services.outpass.FileDetailsActivity;
import com.pellarel.PELLAREL.pellarel_services.outpass.OutpassApplicationDetailActivity;
import com.pellarel.PELLAREL.pellarel_services.outpass.OutpassApplicationsActivity;
import com.pellarel.PELLAREL.pellarel_services.outpass.OutpassDocumentActivity;
import com.pellarel.PELLAREL.pellarel_services.outpass.OutpassRefundActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.PaymentStatusBottomSheet;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * A guest finds their outpass applications by e-mail, sends the document an
 * application still needs, and asks for the refund of a rejected one whose fees were paid.
 */
@RunWith(RobolectricTestRunner.class)
public class OutpassTrackingTest extends OutpassTestBase {

    /**
     * The second application is waiting for a document, so it offers re-upload instead of a
     * refund.
     */
    @Test
    public void theDocumentAnApplicationStillNeedsIsSentAgain() throws IOException {
        OutpassApplicationDetailActivity detail = openApplication(khaledsApplications(), "OP-2024-0902");
        assertEquals("DOCUMENTS REQUIRED", text(detail.findViewById(R.id.txvStatus)));
        // GONE rather than INVISIBLE: an application still waiting for documents has no refund
        // action at all.
        assertEquals(View.GONE, detail.findViewById(R.id.btnRefund).getVisibility());
        detail.findViewById(R.id.btnReuploadDocument).performClick();

        // The document screen is looked for as started for result with request code 1013.
        OutpassDocumentActivity documents = awaitStartedForResult(detail, OutpassDocumentActivity.class, 1013);
        LinearLayout rows = documents.findViewById(R.id.llReqDocs);
        // Only the documents still required are listed: one row, the ticket, whose remark carries
        // the reason it was refused.
        assertEquals(1, rows.getChildCount());
        View ticket = rows.getChildAt(0);
        assertEquals("The ticket date does not match", text(ticket.findViewById(R.id.txvDocumentRemarks)));

        // The ticket to be replaced has not been sent again yet.
        documents.findViewById(R.id.next_button).performClick();
        idle();
        // Next is refused on the device: no sheet is awaited, only the validation toast is read.
        assertEquals(documents.getString(R.string.document_upload_validation_failed_message), ShadowToast.getTextOfLatestToast());

        // Attaches a new photo to the ticket row, which is what Next was waiting for.
        pickPhoto(documents, ticket, "new-ticket");
        documents.findViewById(R.id.next_button).performClick();
        // The upload is answered asynchronously, so the sheet is awaited rather than read at once.
        PaymentStatusBottomSheet sheet = awaitSheet(documents);
        // The sheet's message view lives in its dialog, not in the activity, hence getDialog().
        assertEquals(documents.getString(R.string.document_required_successful_text), text(sheet.getDialog().findViewById(R.id.txvTextMessage)));
    }

    /**
     * The first application was rejected after its fees were paid, so its detail screen offers a
     * refund.
     */
    @Test
    public void theFeesOfARejectedApplicationAreRefunded() {
        OutpassApplicationDetailActivity detail = openApplication(khaledsApplications(), "OP-2024-0901");
        assertEquals("REJECTED", text(detail.findViewById(R.id.txvStatus)));
        detail.findViewById(R.id.btnRefund).performClick();

        // The paid AED 220 less the 5% refund fee and its VAT.
        OutpassRefundActivity refund = awaitStartedForResult(detail, OutpassRefundActivity.class, 1019);
        assertEquals("AED 220.00", text(refund.findViewById(R.id.actualRefundAmount)));
        assertEquals("AED 11.00", text(refund.findViewById(R.id.refundServiceFeeAmount)));
        assertEquals("AED 0.55", text(refund.findViewById(R.id.refundServiceFeeVATAmount)));
        // 220.00 × 5% = 11.00 fee; 11.00 × 5% = 0.55 VAT on that fee; 220.00 − 11.00 − 0.55 =
        // 208.45 paid back.
        assertEquals("AED 208.45", text(refund.findViewById(R.id.applicableRefundAmount)));
        refund.findViewById(R.id.btnRefund).performClick();

        // The refund request's answer comes back in the same status sheet as the document upload.
        PaymentStatusBottomSheet sheet = awaitSheet(refund);
        assertEquals(refund.getString(R.string.refund_initiated_successfully), text(sheet.getDialog().findViewById(R.id.txvTextMessage)));
    }

    @Test
    public void aRejectedApplicationWhoseFeesWereNeverPaidOffersNoRefund() {
        OutpassApplicationsActivity list = khaledsApplications();
        tapApplication(list, "OP-2024-0903");
        // The loader stays up until the refund details are in.
        list.getSupportFragmentManager().executePendingTransactions();
        // The pending transactions above are executed first, so the loader's committed fragment
        // can be found at once. It must be present before the wait, or the test could pass without
        // any refund lookup having started.
        assertNotNull(list.getSupportFragmentManager().findFragmentByTag(WaitingLoader.TAG));
        // The loader's removal marks the end of the refund lookup; only then is checking what was
        // started meaningful.
        await("the refund details", () -> list.getSupportFragmentManager().findFragmentByTag(WaitingLoader.TAG) == null);

        // Nothing was started for result: without paid fees, neither the details (code 1030) nor a
        // refund screen opens.
        assertNull(shadowOf(list).getNextStartedActivityForResult());
    }

    @Test
    public void anEmailWithoutApplicationsFindsNone() {
        FileDetailsActivity details = khaledsFile();
        details.findViewById(R.id.btnApplications).performClick();
        idle();
        // The applications button opens an e-mail dialog, which is the latest dialog once the
        // looper has idled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        typeInto(dialog.findViewById(R.id.emailAddressTIL), "someone.else@example.com");
        dialog.findViewById(R.id.updateBtn).performClick();

        // The list is still started, and finishes itself once no applications come back for that
        // address.
        OutpassApplicationsActivity list = awaitStarted(details, OutpassApplicationsActivity.class);
        assertTrue(list.isFinishing());
        assertEquals(list.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the application of that number in the list: its details (refund details first when rejected). */
    private OutpassApplicationDetailActivity openApplication(OutpassApplicationsActivity list, String number) {
        tapApplication(list, number);
        // The detail screen is expected as started for result with request code 1030.
        return awaitStartedForResult(list, OutpassApplicationDetailActivity.class, 1030);
    }

    /**
     * Finds the list row whose number text contains the given number and taps it; only rows
     * attached as child views are searched.
     */
    private void tapApplication(OutpassApplicationsActivity list, String number) {
        RecyclerView rows = list.findViewById(R.id.list);
        // Laying the list out at height 1920 attaches its rows as children; before layout
        // getChildCount is 0 and no row could be found.
        layOut(rows, 1920);
        // The guest's e-mail has exactly three applications: 0901, 0902 and 0903.
        assertEquals(3, rows.getAdapter().getItemCount());
        View numberView = null;
        // The loop stops at the first match; a non-matching row leaves numberView null, so the
        // search goes on.
        for (int i = 0; i < rows.getChildCount() && numberView == null; i++) {
            TextView candidate = rows.getChildAt(i).findViewById(R.id.applicationNumberTV);
            numberView = candidate.getText().toString().contains(number) ? candidate : null;
        }
        assertNotNull("no row of " + number, numberView);
        // The click is taken by applicationItemRL inside the row, not by the number text, so the
        // row holding that text is found first.
        rowOf(numberView).findViewById(R.id.applicationItemRL).performClick();
    }

    /** The status sheet the screen shows once its request was answered. */
    private PaymentStatusBottomSheet awaitSheet(androidx.fragment.app.FragmentActivity screen) {
        // The sheet is added under HappinessMeterFragment's tag, so that tag is polled for.
        await("the status sheet", () -> screen.getSupportFragmentManager().findFragmentByTag(HappinessMeterFragment.TAG) != null);
        // If another kind of fragment held that tag, this cast would throw ClassCastException.
        return (PaymentStatusBottomSheet) screen.getSupportFragmentManager().findFragmentByTag(HappinessMeterFragment.TAG);
    }
}
