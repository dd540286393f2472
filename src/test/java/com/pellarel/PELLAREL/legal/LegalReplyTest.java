/*
 * Exercises the reply screen reached from a request's officer messages, checking its rules in the
 * order a send applies them. Empty text gets a required-field error first. Then a missing document
 * is refused when the officer asked for one, or else confirmed in a dialog. A successful send
 * shows a ReplySentFragment, whose OK returns to the list. The tests then reopen the request to
 * check that its counts and messages grew by the reply.
 */
package com.pellarel.PELLAREL.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.ReplySentFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassortServicesActivity;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassportApplicationsFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalOfficerRequestsFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalReplyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Replying to the legal officer from a request's officer requests: the reply text is
 * required, a request that asks for documents needs one attached (picked from the gallery, named,
 * uploaded), a reply without attachments is confirmed first; the sent reply goes back to the
 * officer.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalReplyTest extends LegalTestBase {

    @Before
    public void allowGalleryPicks() {
        // Without this grant, choosing the gallery could stop at a permission request instead of
        // starting the pick intent the first test reads.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The request of that number > its officer requests > Reply. */
    private LegalReplyFragment openReply(LegalAndPassortServicesActivity screen, String applicationId) {
        // Details, then the officer's messages, then Reply. Each step looks the newly shown
        // fragment up before clicking in it.
        openRequest(screen, applicationId).getView().findViewById(R.id.txvOfficerRequest).performClick();
        shown(screen, LegalOfficerRequestsFragment.class).getView().findViewById(R.id.replyBtn).performClick();
        return shown(screen, LegalReplyFragment.class);
    }

    @Test
    public void aReplyNeedsItsTextAndTheRequestedDocument() throws IOException {
        signInAndSync();
        LegalAndPassortServicesActivity screen = openLegalServices();
        View reply = openReply(screen, "LEG-2024-0011").getView();
        EditText text = reply.findViewById(R.id.replyET);
        View send = reply.findViewById(R.id.replyToOfficerBtn);

        // The first send with an empty box must stop at the text check, before any attachment rule
        // is applied.
        send.performClick();
        assertEquals(screen.getString(R.string.required_field_txt), String.valueOf(text.getError()));

        text.setText("The tenancy contract is attached.");
        // The counter shows the characters left out of 500. "The tenancy contract is attached."
        // has 33 characters, so it must read 467.
        assertEquals(String.valueOf(500 - "The tenancy contract is attached.".length()), text(reply, R.id.charCountTV));
        send.performClick();
        settle();
        // With text present, the attachment rule comes next. The officer's request on
        // LEG-2024-0011 asks for a document, so sending without one is refused with this toast.
        assertEquals(screen.getString(R.string.report_concern_validation_attachment), ShadowToast.getTextOfLatestToast());

        // The contract, picked from the gallery and named (a name is required).
        forgetStarted(screen);
        // Started activities were cleared just before. The pick intent read below is therefore the
        // one the gallery choice starts.
        reply.findViewById(R.id.newAttachmentFAB).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryParent).performClick();
        settle();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery's answer is delivered to the activity as if the user had picked the
        // generated photo, which opens the naming dialog.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo("contract")));
        settle();
        Dialog naming = ShadowDialog.getLatestDialog();
        TextInputLayout name = naming.findViewById(R.id.inputTIL);
        naming.findViewById(R.id.dialogOk).performClick();
        // OK with an empty name is refused with the required-field error, and the dialog stays
        // open for the second try.
        assertEquals(screen.getString(R.string.required_field_txt), String.valueOf(name.getError()));
        name.getEditText().setText("Tenancy contract");
        naming.findViewById(R.id.dialogOk).performClick();
        // Naming the file adds one row to the reply's attachment list, under the name typed.
        RecyclerView attached = rowsOf(reply, R.id.attachmentsList, 1);
        assertEquals("Tenancy contract", text(attached.findViewHolderForAdapterPosition(0).itemView, R.id.attachmentNameTV));

        // Both checks now pass. The sent confirmation is a child of the reply fragment, found by
        // its tag, and is polled for because sending completes later.
        send.performClick();
        ReplySentFragment sent = awaitValue("the sent reply", () ->
                (ReplySentFragment) find(screen, LegalReplyFragment.class).getChildFragmentManager().findFragmentByTag(ReplySentFragment.TAG));
        settle();
        // OK on the confirmation leaves the reply and returns to the reloaded request list.
        sent.getDialog().findViewById(R.id.statusOkBtn).performClick();
        settle();

        // Back on the list, reloaded: the request is with its officer again, the contract among
        // its attachments and the reply among its messages.
        RecyclerView rows = listOf(screen, LegalAndPassportApplicationsFragment.class, 4);
        int row = rowNumbered(rows, "LEG-2024-0011");
        assertEquals("Submitted", ((TextView) inRow(rows, row, R.id.requestStatus)).getText().toString());
        View details = openRequest(screen, "LEG-2024-0011").getView();
        // Each count rises from 2 to 3, for the uploaded contract and the sent reply.
        assertEquals("3", text(details, R.id.txvAttachmentsCount));
        assertEquals("3", text(details, R.id.txvOfficerRequestCount));
    }

    @Test
    public void aReplyWithoutAttachmentsIsConfirmedFirst() {
        signInAndSync();
        LegalAndPassortServicesActivity screen = openLegalServices();
        View reply = openReply(screen, "LEG-2024-0013").getView();
        // Only a complaint's reply asks the user to confirm what they give.
        assertFalse(reply.findViewById(R.id.chkAgree).isShown());
        ((EditText) reply.findViewById(R.id.replyET)).setText("The rent case number is 2024/118.");
        // LEG-2024-0013's officer asked for no document, so sending without one is not refused but
        // confirmed in a dialog first.
        reply.findViewById(R.id.replyToOfficerBtn).performClick();
        settle();
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.legal_reply_no_attachment_msg), text(confirmation.findViewById(android.R.id.content), R.id.txvTextMessage));
        // Confirming sends the reply anyway, leading to the same sent screen as in the first test.
        confirmation.findViewById(R.id.okBtn).performClick();
        ReplySentFragment sent = awaitValue("the sent reply", () ->
                (ReplySentFragment) find(screen, LegalReplyFragment.class).getChildFragmentManager().findFragmentByTag(ReplySentFragment.TAG));
        settle();
        sent.getDialog().findViewById(R.id.statusOkBtn).performClick();
        settle();

        View details = openRequest(screen, "LEG-2024-0013").getView();
        // Two messages: the officer's request followed by this reply.
        assertEquals("2", text(details, R.id.txvOfficerRequestCount));
        details.findViewById(R.id.txvOfficerRequest).performClick();
        View requests = shown(screen, LegalOfficerRequestsFragment.class).getView();
        RecyclerView messages = rowsOf(requests, R.id.messageList, 2);
        // The reply sits after the officer's request at position 1, keeping the oldest-first
        // order.
        assertEquals("The rent case number is 2024/118.", text(messages.findViewHolderForAdapterPosition(1).itemView, R.id.msgTv));
        // Answered, the request no longer waits for a reply.
        assertEquals(View.GONE, requests.findViewById(R.id.replyBtn).getVisibility());
    }

    /** A small JPEG photo as a file:// address, as a gallery pick returns it. */
    private Uri photo(String name) throws IOException {
        // A 64 by 48 bitmap filled with one colour is enough for a decodable image. It is written
        // as a JPEG at quality 90 into the cache directory, and the stream is closed before the
        // URI is returned.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 90, 160));
        File file = new File(context().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
