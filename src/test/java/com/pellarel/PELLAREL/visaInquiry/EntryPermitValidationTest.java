/*
 * Checks entry permit validation through the helpers of VisaInquiryTestBase. The screen is opened
 * through the Visa inquiries group of the Services tab, the form is filled, and the result sheet,
 * local errors, the server's toast or the failure dialog are checked depending on the case. The
 * permit number field inserts slashes as digits are typed and drops extra ones, so the typed and
 * shown numbers differ. Stopping the server before a tap makes the request fail on connection.
 */
package com.pellarel.PELLAREL.visaInquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.VisaInquiryResultSheet;
import com.pellarel.PELLAREL.pellarel_services.VisaInquiryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A guest validates an entry permit from the Services tab (Visa inquiries > Entry permit
 * validation); the result sheet shows the stored permit. A short number or an empty field is not
 * sent, an unknown permit gets the server's message, and a failed connection the app's dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPermitValidationTest extends VisaInquiryTestBase {

    private VisaInquiryActivity openEntryPermitValidation() {
        // The service sits inside the Visa inquiries group, so two labels are tapped in turn.
        return openFromServices("Visa inquiries", "Entry permit validation");
    }

    @Test
    public void aGuestValidatesAnEntryPermit() {
        VisaInquiryActivity screen = openEntryPermitValidation();
        View form = form(screen);
        assertEquals(screen.getString(R.string.entry_permit_validation_txt), ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());

        // The slashes are put in as the number is typed.
        fill(screen, form, "10120245566778", "Hassan", "Egypt", 1955, 1, 11);
        // The 14 digits are grouped 3, 4 and 7, so 10120245566778 shows as 101/2024/5566778.
        assertEquals("101/2024/5566778", ((EditText) form.findViewById(R.id.applnNumberET)).getText().toString());

        Dialog sheet = inquire(screen, form);
        assertEquals("101/2024/5566778", text(sheet, R.id.applnNumTV));
        // The status is lowercased before the check, so only its words matter, not their case.
        assertEquals("valid - not used", text(sheet, R.id.statusText).toLowerCase());
        assertEquals("Family visit 60 days", text(sheet, R.id.visaKindTV));
        assertEquals("Hassan Khalil", field(sheet, R.id.fullnameTIL));
        assertEquals("Dec 30, 2025", field(sheet, R.id.expiryDateTIL));
        // Not entered yet: no entry date; the permit's validity before and after entry shows.
        assertEquals(screen.getString(R.string.data_not_available), field(sheet, R.id.entryDateTIL));
        assertTrue(shown(sheet, R.id.validityBeforeEntryTIL));
        assertEquals("Oct 01, 2024", field(sheet, R.id.validityBeforeEntryTIL));
        assertEquals("Dec 30, 2025", field(sheet, R.id.validityAfterEntryTIL));

        // OK closes the inquiry.
        sheet.findViewById(R.id.statusOkBtn).performClick();
        // The screen finishes after OK.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aShortNumberAndAnEmptyNameAreNotSent() {
        VisaInquiryActivity screen = openEntryPermitValidation();
        View form = form(screen);
        // The number has 12 digits, two fewer than a complete one, and the first name is left
        // empty.
        fill(screen, form, "101202455667", "", "Egypt", 1955, 1, 11);

        tap(form, R.id.inquiryBtn);
        settle();
        String required = screen.getString(R.string.required_field_txt);
        // On this form the errors sit on the TextInputLayouts, not on the EditTexts.
        assertEquals(required, String.valueOf(((TextInputLayout) form.findViewById(R.id.applnNumberResEpTIL)).getError()));
        assertEquals(required, String.valueOf(((TextInputLayout) form.findViewById(R.id.firstNameTIL)).getError()));
        // Nationality is filled, so it gets no error.
        assertNull(((TextInputLayout) form.findViewById(R.id.NationalityTIL)).getError());
        assertNull(find(screen, VisaInquiryResultSheet.class));
        // Nothing was sent, so the button was never disabled.
        assertTrue(form.findViewById(R.id.inquiryBtn).isEnabled());

        // Tapping a field clears its error.
        tap(form, R.id.firstNameET);
        assertNull(((TextInputLayout) form.findViewById(R.id.firstNameTIL)).getError());
    }

    @Test
    public void extraSlashesPastedInTheNumberAreDropped() {
        VisaInquiryActivity screen = openEntryPermitValidation();
        EditText number = form(screen).findViewById(R.id.applnNumberET);
        number.setText("12//");
        // Extra slashes are removed as the text is set: 12// becomes 12.
        assertEquals("12", number.getText().toString());
    }

    @Test
    public void anUnknownPermitGetsTheServersMessage() {
        VisaInquiryActivity screen = openEntryPermitValidation();
        View form = form(screen);
        fill(screen, form, "10120249999999", "Hassan", "Egypt", 1955, 1, 11);

        tap(form, R.id.inquiryBtn);
        // The answer has come once the button is enabled again and a toast exists; the toast text
        // is the server's message.
        await("the server's answer", () -> form.findViewById(R.id.inquiryBtn).isEnabled() && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No visa matches the details you entered.", ShadowToast.getTextOfLatestToast());
        assertNull(find(screen, VisaInquiryResultSheet.class));
    }

    @Test
    public void aFailedConnectionShowsTheServiceUnavailableDialog() {
        VisaInquiryActivity screen = openEntryPermitValidation();
        View form = form(screen);
        fill(screen, form, "10120245566778", "Hassan", "Egypt", 1955, 1, 11);
        // With the server stopped, the inquiry fails on connection instead of receiving an answer.
        server.stop();

        tap(form, R.id.inquiryBtn);
        await("the failure dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.statusText) != null);
        assertEquals(screen.getString(R.string.default_service_unavailable),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.statusText)).getText().toString());
        // After the failure the button is enabled again and the screen stays open, so the user can
        // retry.
        assertTrue(form.findViewById(R.id.inquiryBtn).isEnabled());
        assertFalse(screen.isFinishing());
    }
}
