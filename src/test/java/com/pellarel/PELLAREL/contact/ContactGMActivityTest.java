/*
 * Opens ContactGMActivity as a complaint form (title Complaint, id 1) and checks both outcomes of
 * its send button. A filled form reaches the server's outbox, shows a confirmation that names a
 * complaint, and its OK button finishes the screen. A bad email with an empty comment leaves the
 * outbox as it was, sets an error on the email field and shows a toast about the comment. fill
 * writes into the EditText inside a TextInputLayout, so the ids it takes are the layouts' ids.
 */
package com.pellarel.PELLAREL.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.ContactGMActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/** A message to the General Manager is checked, then sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class ContactGMActivityTest extends ServerTestBase {

    private ContactGMActivity activity;

    @Before
    public void openComplaintForm() {
        // Realm must be initialised before the activity is built.
        Realm.init(context());
        Intent intent = new Intent(context(), ContactGMActivity.class)
                .putExtra("title", "Complaint")
                .putExtra("id", 1);
        activity = Robolectric.buildActivity(ContactGMActivity.class, intent).setup().get();
    }

    @Test
    public void filledFormIsSentAndClosesAfterTheConfirmation() {
        fill(R.id.companyNameTIL, "Sara Ahmed");
        fill(R.id.mobileNoTIL, "0501234567");
        fill(R.id.emailAddressTIL, "sara@example.com");
        fill(R.id.NationalityTIL, "Jordan");
        fill(R.id.cityTIL, "Dubai");
        fill(R.id.passportNoTIL, "N1234567");
        ((EditText) activity.findViewById(R.id.txtComment)).setText("The queue at the centre was very long.");
        // The outbox size is recorded so the wait only looks for what this send adds.
        int before = server.getOutbox().size();

        activity.findViewById(R.id.sendBtn).performClick();

        waitUntil("the message to reach the backend", () -> server.getOutbox().size() > before);
        // The newest entry is the message this send produced.
        String sent = server.getOutbox().get(server.getOutbox().size() - 1);
        // Either the form's title or the comment must appear in the sent body.
        assertTrue(sent, sent.contains("Complaint") || sent.contains("The queue at the centre was very long."));
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null);
        Dialog confirmation = ShadowDialog.getLatestDialog();
        String text = ((TextView) confirmation.findViewById(R.id.statusText)).getText().toString();
        assertTrue(text, text.contains(activity.getString(R.string.cgmComplaint)));
        // The confirmation's OK button is what finishes the screen.
        confirmation.findViewById(R.id.statusOkBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badEmailAndEmptyCommentAreRefused() {
        fill(R.id.companyNameTIL, "Sara Ahmed");
        fill(R.id.mobileNoTIL, "0501234567");
        // The address has no '@', so it must be refused.
        fill(R.id.emailAddressTIL, "sara.example.com");
        fill(R.id.NationalityTIL, "Jordan");
        fill(R.id.cityTIL, "Dubai");
        fill(R.id.passportNoTIL, "N1234567");
        // No comment is set in this test, so the comment field stays empty.
        int before = server.getOutbox().size();

        activity.findViewById(R.id.sendBtn).performClick();

        TextInputLayout email = activity.findViewById(R.id.emailAddressTIL);
        assertEquals(activity.getString(R.string.error_invalid_email), String.valueOf(email.getError()));
        assertEquals(activity.getString(R.string.contact_gm_error_empty_comments), ShadowToast.getTextOfLatestToast());
        // An unchanged size means nothing was sent.
        assertEquals(before, server.getOutbox().size());
    }

    /**
     * Sets the text of the EditText held by the layout of that id.
     */
    private void fill(int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }
}
