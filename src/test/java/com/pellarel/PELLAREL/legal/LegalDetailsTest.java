/*
 * Drives the legal request detail screen end to end in Robolectric, from a synced sign-in to the
 * detail fragment of a chosen request number. From there each test clicks through to the officer's
 * messages, the attachment list, the image preview or the officer's advice, and checks what each
 * screen shows. The tests rely on the base class's navigation and polling helpers. They go back
 * between screens so that each later lookup finds the fragment left on display.
 */
package com.pellarel.PELLAREL.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.ImagePreviewFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassortServicesActivity;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAttachmentListFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalDetailFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalOfficerAdviceFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalOfficerRequestsFragment;
import com.pellarel.PELLAREL.utils.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;

/**
 * A legal request's details, its officer's requests, its attachments (an image shown in
 * the zoomable preview, a PDF downloaded and handed to a viewer) and its officer's final advice.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalDetailsTest extends LegalTestBase {

    @Test
    public void theDetailsLeadToTheOfficersRequestsAndTheAttachments() throws Exception {
        signInAndSync();
        LegalAndPassortServicesActivity screen = openLegalServices();
        // LEG-2024-0011 is expected to carry two attachments, two officer messages and no advice
        // yet. The later screens are checked against these counts.
        View details = openRequest(screen, "LEG-2024-0011").getView();
        assertEquals("LEG-2024-0011", text(details, R.id.adviceNumberTIL));
        assertEquals("My landlord kept the security deposit after the tenancy ended.", text(details, R.id.inquiryTIL));
        assertEquals("Ahmed Khalil", text(details, R.id.txvName));
        assertEquals("2", text(details, R.id.txvAttachmentsCount));
        assertEquals("2", text(details, R.id.txvOfficerRequestCount));
        assertEquals("0", text(details, R.id.txvOfficerAdviceCount));

        // The officer's request after the user's message; the user can reply to it.
        details.findViewById(R.id.txvOfficerRequest).performClick();
        View requests = shown(screen, LegalOfficerRequestsFragment.class).getView();
        // The number passed is how many rows the message list must hold. Position 0 is the user's
        // message and position 1 the officer's request, so the thread runs oldest first.
        RecyclerView messages = rowsOf(requests, R.id.messageList, 2);
        assertEquals("I have attached the deposit receipt.", text(messages.findViewHolderForAdapterPosition(0).itemView, R.id.msgTv));
        assertEquals("Please upload the tenancy contract.", text(messages.findViewHolderForAdapterPosition(1).itemView, R.id.msgTv));
        assertEquals("03 Oct 2024, 09:00 AM", text(messages.findViewHolderForAdapterPosition(1).itemView, R.id.dateTv));
        // The last message is the officer's and is still unanswered, so the reply button is
        // offered.
        assertEquals(View.VISIBLE, requests.findViewById(R.id.replyBtn).getVisibility());
        // Going back restores the detail fragment, which the next line looks up again before
        // clicking Attachments.
        back(screen);

        shown(screen, LegalDetailFragment.class).getView().findViewById(R.id.txvAttachments).performClick();
        View attachments = shown(screen, LegalAttachmentListFragment.class).getView();
        RecyclerView files = rowsOf(attachments, R.id.messageList, 2);
        // The remark of row 0 ends with the officer label, which marks the first attachment as one
        // the officer added.
        assertTrue(text(files.findViewHolderForAdapterPosition(0).itemView, R.id.attachmentRemarkTV).endsWith(screen.getString(R.string.legal_officer)));

        // The receipt (an image) opens in the zoomable preview, loaded from the server.
        files.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.attachmentIV).performClick();
        View preview = shown(screen, ImagePreviewFragment.class).getView();
        TouchImageView image = preview.findViewById(R.id.previewImage);
        ProgressBar progress = preview.findViewById(R.id.previewProgress);
        // Both conditions are polled together, because a set drawable alone doesn't show that the
        // progress bar was taken down when loading ended.
        await("the image", () -> image.getDrawable() != null && progress.getVisibility() == View.GONE);
        // Back on the attachment list, the started activities are cleared next. The intent read
        // after the PDF click is then the one that click starts.
        back(screen);

        // The notice (a PDF) is downloaded, saved and handed to a PDF viewer.
        forgetStarted(screen);
        RecyclerView again = rowsOf(shown(screen, LegalAttachmentListFragment.class).getView(), R.id.messageList, 2);
        // Row 0 is the officer's notice, which is a PDF, unlike the receipt image opened from row
        // 1.
        again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attachmentIV).performClick();
        // The viewer intent is polled for, since it is started only after the download.
        ShadowActivity.IntentForResult viewer = awaitValue("the PDF viewer", () -> shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_VIEW, viewer.intent.getAction());
        assertEquals("application/pdf", viewer.intent.getType());
        // Reading the intent's URI back through the content resolver shows that the saved file is
        // reachable by the viewer, not just named in the intent.
        try (InputStream in = screen.getContentResolver().openInputStream(viewer.intent.getData())) {
            assertNotNull(in);
            byte[] head = new byte[5];
            assertEquals(5, in.read(head));
            // Every PDF file starts with the five bytes "%PDF-", so this checks that the saved
            // content is a PDF and not only labelled as one.
            assertEquals("%PDF-", new String(head, "US-ASCII"));
        }
    }

    @Test
    public void theFinalAdviceIsShownOnItsOwnScreen() {
        signInAndSync();
        LegalAndPassortServicesActivity screen = openLegalServices();
        // LEG-2024-0013 has no attachments and one piece of final advice, the opposite case to the
        // first test.
        View details = openRequest(screen, "LEG-2024-0013").getView();
        assertEquals("A copy of the judgment in the rent case is needed.", text(details, R.id.inquiryTIL));
        assertEquals("0", text(details, R.id.txvAttachmentsCount));
        assertEquals("1", text(details, R.id.txvOfficerAdviceCount));
        // A request without attachments offers none to open.
        assertFalse(details.findViewById(R.id.txvAttachments).hasOnClickListeners());

        details.findViewById(R.id.txvOfficerAdvice).performClick();
        View advice = shown(screen, LegalOfficerAdviceFragment.class).getView();
        // The advice screen holds exactly one row, matching the advice count of 1 on the details.
        RecyclerView rows = rowsOf(advice, R.id.messageList, 1);
        assertEquals("The judgment copy can be requested from the court's smart services.",
                text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.msgTv));
    }
}
