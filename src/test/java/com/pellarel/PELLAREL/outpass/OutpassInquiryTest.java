package com.pellarel.PELLAREL.outpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.pellarel_services.outpass.FileDetailsActivity;
import com.pellarel.PELLAREL.pellarel_services.outpass.OutpassActivity;

import com.crashlytics.android.Crashlytics;
import com.microblink.recognition.InvalidLicenceKeyException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A guest looks up their file by the details they type (the scan that could fill them in
 * needs a scanning licence, which the app does not have).
 */
@RunWith(RobolectricTestRunner.class)
public class OutpassInquiryTest extends OutpassTestBase {

    @Test
    public void aGuestFindsTheirFileByTheDetailsTheyType() {
        FileDetailsActivity details = khaledsFile();

        assertEquals("Khaled Saleh", text(details.findViewById(R.id.txvFullName)));
        assertEquals("1012023555001", text(details.findViewById(R.id.tilFileNumber)));
        assertEquals(details.getString(R.string.entry_permit_txt), text(details.findViewById(R.id.tilFileType)));
        // He overstayed: the days are counted, the server's message is listed line by line and
        // he may apply for an outpass.
        TextInputLayout days = details.findViewById(R.id.tilRemainingDays);
        assertEquals(details.getString(R.string.outpass_overstay_days), String.valueOf(days.getHint()));
        assertTrue(Long.parseLong(text(days)) > 800);
        assertTrue(text(details.findViewById(R.id.textMessage)).endsWith("\nAn outpass is needed to leave the country"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnCreate).getVisibility());
    }

    @Test
    public void allFourDetailsAreRequired() {
        OutpassActivity outpass = openOutpass();
        outpass.findViewById(R.id.submitBtn).performClick();
        settle();

        for (int id : new int[]{R.id.tilNumber, R.id.firstNameTIL, R.id.NationalityTIL, R.id.dateTIL}) {
            assertEquals(outpass.getString(R.string.required_field_txt), String.valueOf(((TextInputLayout) outpass.findViewById(id)).getError()));
        }
        assertEquals(outpass.getString(R.string.required_field_validation_error), ShadowToast.getTextOfLatestToast());
        assertEquals(500, shadowOf((Vibrator) outpass.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(0, serverCalls("POST /v1/UChannel/smartchannel/profile-inquiry"));
    }

    @Test
    public void theScanIsRefusedForWantOfALicenceAndTheFormWaitsForTyping() {
        // A phone with a camera, so the app tries its document scanner.
        shadowOf(context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        List<Throwable> earlier = Crashlytics.core().getLoggedExceptions();
        OutpassActivity outpass = openOutpass();
        assertEquals(1, licenceRefusalsSince(earlier));

        outpass.findViewById(R.id.btnScan).performClick();
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();

        // Without a scanner nothing starts, and the fields stay as they were.
        assertNull(shadowOf(outpass).getNextStartedActivity());
        assertEquals("", text(outpass.findViewById(R.id.tilEdtNumber)));
        assertEquals("", text(outpass.findViewById(R.id.firstNameET)));
        assertTrue(outpass.findViewById(R.id.submitBtn).isEnabled());
    }

    @Test
    public void withoutTheScannerTheCameraSavesThePhotoThroughTheAppsProvider() {
        withoutTheScannerButWithACameraApp();
        OutpassActivity outpass = openOutpass();

        outpass.findViewById(R.id.btnScan).performClick();
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();

        assertTheCameraGetsTheAppsProvider(outpass);
    }

    /** The licence refusals logged that are not among the earlier entries (the log keeps only its latest 256). */
    private static int licenceRefusalsSince(List<Throwable> earlier) {
        int count = 0;
        for (Throwable t : Crashlytics.core().getLoggedExceptions()) {
            if (t instanceof InvalidLicenceKeyException && !earlier.contains(t)) {
                count++;
            }
        }
        return count;
    }
}
