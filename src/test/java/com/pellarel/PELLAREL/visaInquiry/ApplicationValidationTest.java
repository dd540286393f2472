/*
 * Checks eDNRD application validation through the helpers of VisaInquiryTestBase. The screen is
 * opened from the Services tab and used only once its form fragment is resumed; the form is filled
 * with number, first name, nationality and birth year, month and day, then sent with inquire,
 * which yields the result sheet. The second test checks that an empty form is stopped locally and
 * that an undecided application gets the server's toast and no sheet.
 */
package com.pellarel.PELLAREL.visaInquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.ApplicationValidationFragment;
import com.pellarel.PELLAREL.fragments.VisaInquiryResultSheet;
import com.pellarel.PELLAREL.pellarel_services.VisaInquiryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A guest validates an eDNRD application from the Services tab (Visa inquiries > eDNRD
 * application validation); the result sheet shows the visa issued on it. Empty fields are not
 * sent, and an application not approved yet has no visa to show.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationValidationTest extends VisaInquiryTestBase {

    private VisaInquiryActivity openApplicationValidation() {
        VisaInquiryActivity screen = openFromServices("eDNRD application validation");
        // The form is only usable once its fragment is both added and resumed, so both are waited
        // for.
        await("the application form", () -> find(screen, ApplicationValidationFragment.class) != null
                && find(screen, ApplicationValidationFragment.class).isResumed());
        return screen;
    }

    @Test
    public void aGuestValidatesAnApprovedApplication() {
        VisaInquiryActivity screen = openApplicationValidation();
        View form = form(screen);
        // The toolbar title names the eDNRD application form, so the right service was opened.
        assertEquals(screen.getString(R.string.ednrd_application_txt), ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());

        fill(screen, form, "APP-2024-0006", "Ahmed", "Egypt", 1985, 2, 14);
        Dialog sheet = inquire(screen, form);
        assertEquals("APP-2024-0006", text(sheet, R.id.applnNumTV));
        assertEquals("Valid", text(sheet, R.id.statusText));
        assertEquals("Work residence", text(sheet, R.id.visaKindTV));
        assertEquals("Ahmed Khalil", field(sheet, R.id.fullnameTIL));
        assertEquals("May 01, 2026", field(sheet, R.id.expiryDateTIL));
        // This visa has no validity-before-entry row, so that field is hidden.
        assertFalse(shown(sheet, R.id.validityBeforeEntryTIL));
    }

    @Test
    public void emptyFieldsAreNotSentAndAnUndecidedApplicationHasNoVisa() {
        VisaInquiryActivity screen = openApplicationValidation();
        View form = form(screen);

        // With every field empty, the tap must be stopped locally: each required field gets the
        // required error and no result sheet appears.
        tap(form, R.id.inquiryBtn);
        settle();
        String required = screen.getString(R.string.required_field_txt);
        for (int id : new int[]{R.id.applnNumberET, R.id.firstNameET, R.id.dobET, R.id.nationalityET}) {
            assertEquals(required, String.valueOf(((EditText) form.findViewById(id)).getError()));
        }
        assertNull(find(screen, VisaInquiryResultSheet.class));

        // Hassan's entry permit application is not decided yet.
        fill(screen, form, "APP-2024-0002", "Hassan", "Egypt", 1955, 1, 11);
        tap(form, R.id.inquiryBtn);
        // The server's answer has come once the inquiry button is enabled again and a toast has
        // been shown.
        await("the server's answer", () -> form.findViewById(R.id.inquiryBtn).isEnabled() && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No visa has been issued for this application yet.", ShadowToast.getTextOfLatestToast());
        // A not-yet-decided application shows only the toast, never the result sheet.
        assertNull(find(screen, VisaInquiryResultSheet.class));
    }
}
