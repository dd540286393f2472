/*
 * Checks the passport list reached through Services > Passports > Passport services, the info
 * menu's call action, opening one request, and new requests from the "+" sheet. The static flag
 * Constants.isShowPassportInfo decides whether the passport information dialog comes before a new
 * request's workflow. Acknowledging the dialog clears the flag and starts the workflow, so a later
 * renewal goes straight to its workflow and the dialog is counted as shown exactly once.
 */
package com.pellarel.PELLAREL.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassortServicesActivity;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalApplicationsFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalDetailFragment;
import com.pellarel.PELLAREL.pellarel_services.workflow.FormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user's local passport requests (Services > Passports > Passport services), one
 * opened, and new requests from the "+" sheet: the passport information is shown once, before
 * the first one's workflow starts.
 */
@RunWith(RobolectricTestRunner.class)
public class PassportRequestsTest extends LegalTestBase {

    @Test
    public void myPassportRequestsAreListedAndTheInformationComesOnce() throws Exception {
        // As at the app's start (an earlier test may have acknowledged it).
        Constants.isShowPassportInfo = true;
        signInAndSync();
        LegalAndPassortServicesActivity screen = openFromServices("Passports", "Passport services");
        assertEquals("passportList", screen.getListType());
        // This user's passport list holds three adapter items.
        RecyclerView rows = listOf(screen, LegalApplicationsFragment.class, 3);
        // A group's request shows its group; the row names the applicant.
        int row = rowNumbered(rows, "Group ID 118");
        assertEquals("Omar Khalil", ((TextView) inRow(rows, row, R.id.requestType)).getText().toString());
        rowNumbered(rows, "Application No. PSP-2024-0031");

        // (i) > Call us dials Amer's number, given a dialer.
        IntentFilter dialing = new IntentFilter(Intent.ACTION_DIAL);
        dialing.addCategory(Intent.CATEGORY_DEFAULT);
        dialing.addDataScheme("tel");
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dialer");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(dialer, dialing);
        shadowOf(screen).clickMenuItem(R.id.infoBtn);
        latestDialog().findViewById(R.id.okBtn).performClick();
        Intent dial = awaitValue("the call", () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled number holds only digits, plus signs and spaces; the full data string is the
        // failure message.
        assertTrue(dial.getDataString(), dial.getData().getSchemeSpecificPart().matches("[+0-9 ]+"));

        // A new passport: the information first, the workflow after it is acknowledged.
        forgetStarted(screen);
        chooseNewRequest(screen, R.id.local_service_new_passport);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.passportInfoMsg), ((TextView) info.findViewById(R.id.statusText)).getText().toString());
        // Nothing is started while the information is showing.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        info.findViewById(R.id.statusOkBtn).performClick();
        ShadowActivity.IntentForResult step = awaitValue("the new passport's first step", () -> shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(FormActivity.class.getName(), step.intent.getComponent().getClassName());
        // Acknowledging the dialog clears the static flag.
        assertFalse(Constants.isShowPassportInfo);

        // A renewal then starts its workflow at once.
        settle();
        chooseNewRequest(screen, R.id.local_service_renew_passport);
        step = awaitValue("the renewal's first step", () -> shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(FormActivity.class.getName(), step.intent.getComponent().getClassName());
        // The information message was shown once across both requests.
        assertEquals(1, informationShown(screen));
    }

    /** How many times the passport information was shown. */
    private static int informationShown(LegalAndPassortServicesActivity screen) {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(R.id.statusText);
            if (message != null && screen.getString(R.string.passportInfoMsg).equals(message.getText().toString())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void aPassportRequestOpensItsDetails() {
        signInAndSync();
        LegalAndPassortServicesActivity screen = openFromServices("Passports", "Passport services");
        RecyclerView rows = listOf(screen, LegalApplicationsFragment.class, 3);
        idleList(screen);
        // The group 118 request opens. Its details show the passport section, hide the legal one,
        // and carry the application number PSP-2024-0030.
        inRow(rows, rowNumbered(rows, "Group ID 118"), R.id.applicationItemRL).performClick();
        View details = shown(screen, LegalDetailFragment.class).getView();
        assertEquals(View.VISIBLE, details.findViewById(R.id.passportDetailsParent).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.legalDetailsParent).getVisibility());
        assertEquals("PSP-2024-0030", text(details, R.id.applicationNoTIL));
        assertEquals("118", text(details, R.id.goupIdTIL));
        assertEquals(screen.getString(R.string.new_passport_txt), text(details, R.id.serviceTypeTIL));
        assertEquals("Omar Khalil", text(details, R.id.txvNamePP));
    }
}
