/*
 * Follows one in-progress application through re-uploading a document a reviewer asked for again.
 * The row's reupload action opens the documents screen showing the reviewer's comment and a Submit
 * button. Submit is refused while the single passport slot is empty. Once a gallery photo is
 * uploaded, Submit shows a result sheet confirming the submission. Closing that sheet finishes the
 * screen with RESULT_OK.
 */
package com.pellarel.PELLAREL.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.pellarel_services.workflow.DocumentsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.PaymentStatusBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * The documents a reviewer asked for again, uploaded from the application's row in the
 * dashboard's in-progress list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReuploadDocumentsTest extends WorkflowTestBase {

    @Test
    public void theRequestedDocumentIsUploadedAgainAndSubmitted() throws IOException {
        signInAndSync();
        // Four rows must be in the list before a row is tapped; tapAction then picks the one
        // showing APP-2024-0004.
        RecyclerView rows = applicationsInProgress(4);

        tapAction(rows, "APP-2024-0004", R.id.reuploadTV);
        DocumentsActivity documents = nextScreen(visaList, DocumentsActivity.class, 1013);
        assertEquals("Documents required", ((TextView) documents.findViewById(R.id.txvTitle)).getText().toString());
        assertEquals("The passport copy is not clear; please upload it again.",
                ((TextView) documents.findViewById(R.id.txvComments)).getText().toString());
        Button submit = documents.findViewById(R.id.next_button);
        assertEquals("Submit", submit.getText().toString());

        // The first Submit comes before any upload, to prove the mandatory-document check blocks
        // it and starts nothing.
        tap(submit);
        assertEquals("Please upload all mandatory documents.", ShadowToast.getTextOfLatestToast());

        LinearLayout slots = documents.findViewById(R.id.llReqDocs);
        assertEquals(1, slots.getChildCount());
        View passport = slots.getChildAt(0);
        pickPhoto(documents, passport.findViewById(R.id.btn_upload_doc), "passport");
        // The upload completes some time after the pick, so the row's R.id.document_uploaded tag
        // is polled. Submitting before it is true would only repeat the mandatory-document toast.
        await("the upload", () -> Boolean.TRUE.equals(passport.getTag(R.id.document_uploaded)));
        tap(submit);

        // The result sheet is looked up under HappinessMeterFragment.TAG and cast to
        // PaymentStatusBottomSheet below. idle lets its dialog be built before its views are read.
        await("the result", () -> documents.getSupportFragmentManager().findFragmentByTag(com.pellarel.PELLAREL.fragments.HappinessMeterFragment.TAG) != null);
        idle();
        PaymentStatusBottomSheet result = (PaymentStatusBottomSheet) documents.getSupportFragmentManager()
                .findFragmentByTag(com.pellarel.PELLAREL.fragments.HappinessMeterFragment.TAG);
        assertEquals("The required documents were submitted.",
                ((TextView) result.getDialog().findViewById(R.id.txvTextMessage)).getText().toString());
        tap(result.getDialog().findViewById(R.id.statusOkBtn));
        // OK on the sheet must both finish the documents screen and leave RESULT_OK as its result
        // code.
        assertTrue(documents.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(documents).getResultCode());
    }
}
