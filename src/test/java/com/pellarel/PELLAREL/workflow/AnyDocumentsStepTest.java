/*
 * Takes a signed-in user from the legal new request favourite through its form to the attachments
 * step. The test adds four named photos and checks that the add button disappears at the limit and
 * comes back after a confirmed delete. It then submits and reads the confirmation. Each photo goes
 * through pickPhoto, a naming dialog and an upload, which the test waits for through a tag on the
 * photo's row. Robolectric's NATIVE graphics mode is requested so that bitmaps are backed by real
 * native graphics.
 */
package com.pellarel.PELLAREL.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.pellarel_services.workflow.AnyDocumentsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.FormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * The anyDocument step: a new legal consultation (Favourites) takes at most four pictures, each
 * named by the user, and deleted ones make room again, before it is submitted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnyDocumentsStepTest extends WorkflowTestBase {

    @Test
    public void atMostFourPicturesAreAttachedBeforeTheRequestIsSubmitted() throws IOException {
        signInAndSync();
        FormActivity form = nextScreen(openFavourite("legalNewRequest"), FormActivity.class, 1012);
        // The form must be loaded before it is submitted; loadForm's result is handed straight to
        // submitForm together with the JSON of field values.
        submitForm(form, loadForm(form), "{\"subject\":\"Tenancy\",\"details\":\"The landlord keeps the deposit.\"}");

        AnyDocumentsActivity attachments = nextScreen(form, AnyDocumentsActivity.class, 1023);
        LinearLayout items = attachments.findViewById(R.id.llReqDocs);
        View add = attachments.findViewById(R.id.btnAdd);
        // Pages are counted from 1, so the names run from "Page 1" to "Page 4", and each new row
        // is child i - 1 of the list.
        for (int i = 1; i <= 4; i++) {
            pickPhoto(attachments, add, "attachment" + i);
            // After the pick, the latest dialog is the naming dialog. Its name field uses the id
            // emailAddressTIL, and its update button saves the typed name.
            Dialog naming = ShadowDialog.getLatestDialog();
            ((TextInputLayout) naming.findViewById(R.id.emailAddressTIL)).getEditText().setText("Page " + i);
            tap(naming.findViewById(R.id.updateBtn));
            View item = items.getChildAt(i - 1);
            // The next picture is picked only once this row's upload tag is TRUE;
            // Boolean.TRUE.equals treats a tag that is not yet set (null) as not uploaded.
            await("the upload of page " + i, () -> Boolean.TRUE.equals(item.getTag(R.id.document_uploaded)));
        }
        assertEquals(4, items.getChildCount());
        // With four rows the add button is GONE, not merely disabled, so a fifth picture cannot be
        // started.
        assertEquals("no fifth picture", View.GONE, add.getVisibility());

        // Deleting one, once confirmed, makes room for another.
        tap(items.getChildAt(3).findViewById(R.id.btn_delete_doc));
        // The row is deleted only after OK in the confirmation dialog; the wait then polls until
        // the list holds three rows.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn));
        await("the deletion", () -> items.getChildCount() == 3);
        assertEquals(View.VISIBLE, add.getVisibility());

        tap(attachments.findViewById(R.id.next_button));
        // getLatestDialog could still return an earlier dialog, so the wait ends only when the
        // returned dialog has the confirmation's OK button.
        await("the confirmation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.statusOkBtn) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        String text = ((TextView) done.findViewById(R.id.statusText)).getText().toString();
        // The request number varies, so the text is matched by pattern (APP- followed by digits);
        // the text itself serves as the failure message.
        assertTrue(text, text.matches("Your legal service request APP-\\d+ was submitted\\."));
        tap(done.findViewById(R.id.statusOkBtn));
        // OK on the confirmation finishes the attachments step.
        assertTrue(attachments.isFinishing());
    }
}
