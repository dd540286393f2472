/*
 * Checks the e-residency options of the user profile, reached from a loaded dashboard through the
 * settings icon and the My residence button. openResidencyOptions waits until the profile has its
 * residency number and grants storage access before opening the sheet. It then lays out the
 * sheet's list by hand so its options can be found. One test follows the saved PDF into the viewer
 * and reads its bytes through the content resolver. The other drives the mail dialog with an
 * invalid and then a valid address and checks the test server's outbox.
 */
package com.pellarel.PELLAREL.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.FloatingListBottomSheet;
import com.pellarel.PELLAREL.pellarel_services.userManagement.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * E-residency: Dashboard > profile > "My residence" offers the e-residency document, saved
 * as the PDF the backend makes from the residence, or sent by e-mail to the address the user
 * confirms in a dialog that checks it.
 */
@RunWith(RobolectricTestRunner.class)
public class EResidencyTest extends DashboardTestBase {

    /**
     * Set by openResidencyOptions; the tests read the viewer intent, strings and toasts through
     * it.
     */
    private UserProfileActivity profile;

    /** Dashboard > settings icon > "My residence": the e-residency sheet, laid out. */
    private RecyclerView openResidencyOptions() {
        View dashboard = openDashboard();
        dashboard.findViewById(R.id.settingsIV).performClick();
        profile = follow(home, UserProfileActivity.class);
        View residence = profile.findViewById(R.id.myResidenceBtn);
        // The button gets the residency number as a tag once the profile has loaded; before that,
        // tapping it would have no residence to act on.
        await("the profile", () -> residence.getTag(R.id.residencyNumber) != null);
        // The permission is granted before the tap, so the sheet opens without a permission
        // request.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        residence.performClick();
        await("the e-residency sheet", () -> find(profile, FloatingListBottomSheet.class) != null
                && find(profile, FloatingListBottomSheet.class).getDialog() != null);
        settle();
        // As with the actions sheet, the list is measured and laid out by hand so that the option
        // views exist.
        RecyclerView options = find(profile, FloatingListBottomSheet.class).getDialog().findViewById(R.id.listRV);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, 1920);
        return options;
    }

    @Test
    public void theEResidencyPdfIsSavedAndOpened() throws Exception {
        openResidencyOptions().findViewById(R.id.savePdf).performClick();

        await("the viewer", () -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        String pdf;
        // The viewer is given a content URI, so the file is read back through the content resolver
        // rather than by path.
        try (InputStream in = profile.getContentResolver().openInputStream(viewer.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            // ISO-8859-1 maps each byte to exactly one character, so the PDF's binary bytes become
            // a string that can be searched without loss.
            pdf = out.toString(StandardCharsets.ISO_8859_1.name());
        }
        assertTrue(pdf, pdf.startsWith("%PDF-"));
        // PDF text is written as literal strings in parentheses, so each expected text is searched
        // together with its brackets.
        assertTrue(pdf, pdf.contains("(E-Residency)"));
        assertTrue(pdf, pdf.contains("(Number: 201/2019/1234567)"));
    }

    @Test
    public void theEResidencyGoesByMailToTheConfirmedAddressOnlyOnceItIsValid() {
        openResidencyOptions().findViewById(R.id.sendToEmail).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextInputLayout address = dialog.findViewById(R.id.emailAddressTIL);
        // The dialog starts with the profile's address.
        assertEquals("ahmed.k@example.com", address.getEditText().getText().toString());

        // An address with no top-level domain, which the dialog must reject.
        address.getEditText().setText("ahmed.home@example");
        dialog.findViewById(R.id.updateBtn).performClick();
        settle();
        assertEquals(profile.getString(R.string.error_invalid_email), String.valueOf(address.getError()));
        // No e-residency mail has gone out after the rejected address.
        assertTrue(server.getOutbox().stream().noneMatch(mail -> mail.contains("E-residency")));

        address.getEditText().setText("ahmed.home@example.com");
        dialog.findViewById(R.id.updateBtn).performClick();
        // A mail in the outbox begins with the recipient followed by its subject, so this checks
        // that the corrected address received it.
        await("the mail", () -> server.getOutbox().stream().anyMatch(mail -> mail.startsWith("ahmed.home@example.com: E-residency")));
        await("the confirmation", () -> profile.getString(R.string.e_residency_success_sent_msg).equals(ShadowToast.getTextOfLatestToast()));
    }
}
