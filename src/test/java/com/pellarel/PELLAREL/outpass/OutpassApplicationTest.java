/*
 * Walks a guest through an outpass application, from the overstayer's file to payment. theFees
 * chains the file, the form, the document uploads and the fees screen, waiting at each step for
 * the activity started for a result with its request code. pay taps through to the payment
 * WebView. The tests approve the payment or not, follow the page's Pay link through the
 * WebViewClient and read the status sheet. A declined payment can be made again from the same fees
 * screen, and the e-mail confirmation is sent only for a paid application.
 */
package com.pellarel.PELLAREL.outpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.pellarel_services.outpass.FileDetailsActivity;
import com.pellarel.PELLAREL.pellarel_services.outpass.OutpassDocumentActivity;
import com.pellarel.PELLAREL.pellarel_services.outpass.OutpassFormActivity;
import com.pellarel.PELLAREL.pellarel_services.outpass.OutpassPaymentActivity;
import com.pellarel.PELLAREL.pellarel_services.outpass.SCFeesActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.PaymentStatusBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Calendar;

/**
 * An overstayer applies for an outpass from their file: departure details, the documents
 * the server asks for, the fees and their payment on the payment page, paid only when the card
 * holder approved it; a declined payment is made again from the fees.
 */
@RunWith(RobolectricTestRunner.class)
public class OutpassApplicationTest extends OutpassTestBase {

    /**
     * The address typed into both e-mail fields and the one confirmations are checked against.
     */
    private static final String EMAIL = "khaled.travel@example.com";

    @Test
    public void anOverstayerAppliesUploadsTheDocumentsAndPays() throws IOException {
        OutpassPaymentActivity payment = payingTheFees();
        WebView page = payment.findViewById(R.id.paymentPage);
        // The payment page's address is the last URL loaded into the WebView. The same value is
        // used to approve the payment and to build the Pay link.
        String paymentUrl = shadowOf(page).getLastLoadedUrl();
        approvePayment(paymentUrl);
        // The page's Pay link; the gateway answers with the address the screen watches for.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, follow(paymentUrl + "/pay"));
        // Runs the main-looper work the URL interception queued, so the status sheet is shown
        // before it is looked up.
        idle();

        PaymentStatusBottomSheet status = (PaymentStatusBottomSheet) payment.getSupportFragmentManager().findFragmentByTag(PaymentStatusBottomSheet.TAG);
        assertEquals("Congratulations", ((TextView) status.getDialog().findViewById(R.id.statusText)).getText().toString());
        // The application number is the last path segment of the payment URL. For a URL ending in
        // "/ABC123", lastIndexOf('/') + 1 starts just after the slash and gives "ABC123".
        String applicationNumber = paymentUrl.substring(paymentUrl.lastIndexOf('/') + 1);
        assertEquals(applicationNumber, text(status.getDialog().findViewById(R.id.applicationIdTIL)));
        assertTrue(((TextView) status.getDialog().findViewById(R.id.txvText)).getText().toString()
                .contains("A confirmation was sent to " + EMAIL + "."));
        // The confirmation message must name the same application number that the status sheet
        // shows.
        assertTrue(lastMessageTo(EMAIL).startsWith("Your outpass application " + applicationNumber + " was submitted"));
    }

    @Test
    public void aPaymentItsCardHolderDidNotApproveFailsAndIsMadeAgain() throws IOException {
        SCFeesActivity fees = theFees();
        OutpassPaymentActivity payment = pay(fees);
        WebView page = payment.findViewById(R.id.paymentPage);
        // No approvePayment call comes before this Pay link, so the gateway declines the payment.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, follow(shadowOf(page).getLastLoadedUrl() + "/pay"));
        idle();

        PaymentStatusBottomSheet status = (PaymentStatusBottomSheet) payment.getSupportFragmentManager().findFragmentByTag(PaymentStatusBottomSheet.TAG);
        assertEquals("The payment failed.", ((TextView) status.getDialog().findViewById(R.id.statusText)).getText().toString());
        // A failed payment sends no confirmation e-mail.
        assertNull(lastMessageTo(EMAIL));

        // Pay again from the fees, this time approved by the card holder.
        payment = pay(fees);
        // The second pay call starts a new payment page from the same fees activity, whose last
        // loaded URL is approved before Pay is followed.
        page = payment.findViewById(R.id.paymentPage);
        approvePayment(shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, follow(shadowOf(page).getLastLoadedUrl() + "/pay"));
        idle();
        status = (PaymentStatusBottomSheet) payment.getSupportFragmentManager().findFragmentByTag(PaymentStatusBottomSheet.TAG);
        assertEquals("Congratulations", ((TextView) status.getDialog().findViewById(R.id.statusText)).getText().toString());
    }

    /** Applies, uploads the documents the server asks for and pays the fees: the payment page. */
    private OutpassPaymentActivity payingTheFees() throws IOException {
        return pay(theFees());
    }

    /** Pay on the fees: the payment page. */
    private OutpassPaymentActivity pay(SCFeesActivity fees) {
        // Tapping next on the fees screen starts the payment screen for a result. Its request code
        // must match 1028 in its low 16 bits.
        fees.findViewById(R.id.next_button).performClick();
        return awaitStartedForResult(fees, OutpassPaymentActivity.class, 1028);
    }

    /** Applies and uploads the documents the server asks for: the fees. */
    private SCFeesActivity theFees() throws IOException {
        // Each step's next screen is built from the intent the previous one started, as
        // awaitStartedForResult creates it.
        OutpassFormActivity form = khaledsForm();
        fillForm(form, EMAIL);
        form.findViewById(R.id.btn_next).performClick();

        OutpassDocumentActivity documents = awaitStartedForResult(form, OutpassDocumentActivity.class, 1013);
        LinearLayout rows = documents.findViewById(R.id.llReqDocs);
        // The server asks for three documents for this application, each shown as its own row.
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each photo gets a distinct file name, so the three uploads do not overwrite one
            // another in the cache directory.
            pickPhoto(documents, rows.getChildAt(i), "outpass-document" + i);
        }
        // A tapped thumbnail opens the uploaded photo.
        rows.getChildAt(0).findViewById(R.id.imvDocument).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(documents).getNextStartedActivity().getAction());
        // The thumbnail's view intent was just consumed. Draining what is still queued ensures the
        // next wait finds the fees screen and not an earlier intent.
        forgetStarted(documents);
        documents.findViewById(R.id.next_button).performClick();

        // The outpass fee and the overstay fine.
        SCFeesActivity fees = awaitStartedForResult(documents, SCFeesActivity.class, 1027);
        // Two fee lines are expected: the outpass fee and the overstay fine.
        assertEquals(2, ((LinearLayout) fees.findViewById(R.id.fees_ll_list)).getChildCount());
        return fees;
    }

    @Test
    public void theConfirmationMustRepeatTheEmail() {
        OutpassFormActivity form = khaledsForm();
        fillForm(form, EMAIL);
        // The confirmation differs from EMAIL in a single character, which is enough for it to be
        // rejected.
        typeInto(form.findViewById(R.id.tieConfirmEmail), "khaled.trave1@example.com");
        form.findViewById(R.id.btn_next).performClick();
        settle();

        assertEquals(form.getString(R.string.error_confirm_email), String.valueOf(((TextInputLayout) form.findViewById(R.id.tilConfirmEmail)).getError()));
        assertNull(shadowOf(form).getNextStartedActivity());
        // The mismatch is caught on the screen: no screen is started and no application POST
        // reaches the server.
        assertEquals(0, serverCalls("POST /v1/UChannel/smartchannel/applications "));
    }

    /** Khaled's file > "Create outpass application" > OK: the application form. */
    private OutpassFormActivity khaledsForm() {
        FileDetailsActivity details = khaledsFile();
        details.findViewById(R.id.btnCreate).performClick();
        idle();
        // Tapping create shows a dialog, and only its OK starts the application form for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.statusOkBtn).performClick();
        return awaitStartedForResult(details, OutpassFormActivity.class, 1012);
    }

    /** Leaves tomorrow evening from Dubai airport, with this mobile number and e-mail (twice). */
    private void fillForm(OutpassFormActivity form, String email) {
        Spinner portTypes = form.findViewById(R.id.spnPortType);
        // The port types arrive from the server; the form is ready only when the spinner has an
        // adapter and the next button is visible.
        await("the ports", () -> portTypes.getAdapter() != null && form.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        // Selecting a spinner item writes its label into the matching text field, which the
        // following assertion reads back.
        portTypes.setSelection(1);
        settle();
        assertEquals("Airport", text(form.findViewById(R.id.tieDepPortType)));
        ((Spinner) form.findViewById(R.id.spnPortSubType)).setSelection(1);
        settle();
        assertEquals("Dubai International Airport", text(form.findViewById(R.id.tieDepPortSubType)));

        // Departure is one day ahead of the current time. Calendar.add rolls the month or year as
        // needed, and Calendar.MONTH is already 0-based as chooseDate expects.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        chooseDate(form.findViewById(R.id.tieDepDate), tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        form.findViewById(R.id.tieDepTime).performClick();
        idle();
        // The time field opens a TimePickerDialog. Setting 21:30 and pressing its positive button
        // writes the time back to the field.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(21, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        typeInto(form.findViewById(R.id.tieMobileNumber), "0551112233");
        typeInto(form.findViewById(R.id.tieEmail), email);
        typeInto(form.findViewById(R.id.tieConfirmEmail), email);
    }
}
