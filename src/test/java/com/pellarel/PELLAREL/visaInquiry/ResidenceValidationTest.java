/*
 * Drives the residence validation screen the way a guest reaches it from the launcher. The home
 * activity is started so that it publishes its dynamic shortcuts. The residence shortcut's intent
 * stack is checked to begin at the home screen, and the inquiry activity is built from its last
 * intent. Each test then waits for the form through the base class and fills it. One test reads
 * the result sheet; the other uses an entry permit number and expects a toast and no sheet.
 */
package com.pellarel.PELLAREL.visaInquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.VisaInquiryResultSheet;
import com.pellarel.PELLAREL.pellarel_services.VisaInquiryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A guest validates a residence from the launcher shortcut the home screen publishes
 * (its back stack: home, then the inquiry); the result sheet shows the stored residence. The
 * residence inquiry finds residences only.
 */
@RunWith(RobolectricTestRunner.class)
public class ResidenceValidationTest extends VisaInquiryTestBase {

    /** The launcher's "Residence validation" shortcut, as published when the home screen starts. */
    private VisaInquiryActivity openFromShortcut() {
        // setup() takes the home activity through create, start and resume, and the shortcuts are
        // published during that; the dynamic shortcut list is read only afterwards.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShortcutInfo residence = null;
        for (ShortcutInfo shortcut : home.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            // The loop keeps the last shortcut with this id. If none matches, the assertion below
            // fails with a message instead of a NullPointerException on the label.
            if ("id2".equals(shortcut.getId())) {
                residence = shortcut;
            }
        }
        assertNotNull("no residence shortcut", residence);
        assertEquals(home.getString(R.string.residence_validation_txt), residence.getLongLabel().toString());
        Intent[] intents = residence.getIntents();
        // The first intent must target the home screen so that back from the inquiry lands there.
        // The inquiry is built from the last intent in the array, so a stack of any length works.
        assertEquals(HomeActivity.class.getName(), intents[0].getComponent().getClassName());
        return Robolectric.buildActivity(VisaInquiryActivity.class, intents[intents.length - 1]).setup().get();
    }

    @Test
    public void aGuestValidatesAResidenceFromTheLauncherShortcut() {
        VisaInquiryActivity screen = openFromShortcut();
        View form = form(screen);
        // The toolbar title must equal the shortcut's long label, which ties this launch to the
        // residence variant of the inquiry activity.
        assertEquals(screen.getString(R.string.residence_validation_txt), ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());

        // The month goes to DatePickerDialog.updateDate, which counts months from zero, so 1985,
        // 2, 14 selects 14 March 1985.
        fill(screen, form, "201/2019/1234567", "ahmed", "Egypt", 1985, 2, 14);
        Dialog sheet = inquire(screen, form);
        assertEquals("201/2019/1234567", text(sheet, R.id.applnNumTV));
        assertEquals("Valid", text(sheet, R.id.statusText));
        assertEquals("Work residence", text(sheet, R.id.visaKindTV));
        assertEquals("Ahmed Khalil", field(sheet, R.id.fullnameTIL));
        assertEquals("May 10, 2019", field(sheet, R.id.entryDateTIL));
        assertEquals("May 01, 2026", field(sheet, R.id.expiryDateTIL));
        // A residence has no validity before or after entry.
        assertFalse(shown(sheet, R.id.validityBeforeEntryTIL));
        assertFalse(shown(sheet, R.id.validityAfterEntryTIL));
    }

    @Test
    public void anEntryPermitIsNotFoundAsAResidence() {
        VisaInquiryActivity screen = openFromShortcut();
        View form = form(screen);
        fill(screen, form, "101/2024/5566778", "Hassan", "Egypt", 1955, 1, 11);

        // Inquiry is tapped directly rather than through inquire(), because that helper would wait
        // for a result sheet that never appears here.
        tap(form, R.id.inquiryBtn);
        // The wait ends only when both conditions hold: the button is enabled again and a toast
        // has been shown.
        await("the server's answer", () -> form.findViewById(R.id.inquiryBtn).isEnabled() && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No visa matches the details you entered.", ShadowToast.getTextOfLatestToast());
        // No result sheet fragment may be attached when nothing matched.
        assertNull(find(screen, VisaInquiryResultSheet.class));
    }
}
