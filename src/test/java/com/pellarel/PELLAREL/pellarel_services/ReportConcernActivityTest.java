/*
 * Exercises the concern form end to end. Each test starts with Realm initialised, storage read
 * permission granted, a report type chosen from the spinner and the contact fields filled. One
 * test attaches a PNG through the gallery picker and waits for the backend's answer dialog holding
 * a number. Another checks the refusals for a missing attachment and a short mobile number. The
 * last reopens the screen, cycles pause and resume, and checks that a stored type can still be
 * chosen. pump is the shared wait, advancing the main looper between checks.
 */
package com.pellarel.PELLAREL.pellarel_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

/** A concern with a photo is sent to the backend, which gives it a reference number. */
@RunWith(RobolectricTestRunner.class)
public class ReportConcernActivityTest extends ServerTestBase {

    /**
     * Kept so the third test can take the first screen through pause, stop and destroy.
     */
    private ActivityController<ReportConcernActivity> controller;
    /**
     * The screen under test; the third test replaces it with the reopened one, and text and fill
     * always read this field.
     */
    private ReportConcernActivity activity;

    @Before
    public void openForm() {
        // Realm is initialised before the screen is created, since the report types are stored
        // there.
        Realm.init(context());
        // Granted before the screen exists, so the gallery path runs with the permission already
        // held.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // setup() takes the screen through create, start and resume, and makes it visible.
        controller = Robolectric.buildActivity(ReportConcernActivity.class).setup();
        activity = controller.get();
        Spinner types = activity.findViewById(R.id.reportTypeSPR);
        // Types arrive asynchronously; more than one entry is needed so that position 1 exists.
        pump("the report types", () -> types.getAdapter() != null && types.getAdapter().getCount() > 1);
        types.setSelection(1);
        // Choosing a type fills reportTypeTIL from a posted callback, so the field is polled until
        // it is non-empty.
        pump("the chosen type", () -> !text(R.id.reportTypeTIL).isEmpty());
        fill(R.id.nameTIL, "Omar Khalid");
        fill(R.id.mobileNoTIL, "0501234567");
        fill(R.id.emailAddressTIL, "omar@example.com");
        fill(R.id.commentTIL, "The waiting area lights are broken");
    }

    @Test
    public void concernWithPhotoIsSentAndGetsAReference() throws Exception {
        // A real 8×8 PNG in the cache directory gives the picked Uri a readable image.
        File photo = new File(context().getCacheDir(), "concern.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.addAttachmentBtn).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.galleryParentImage).performClick();
        // Idling runs the posted work, so the pick activity has been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeds the file Uri back as the gallery's RESULT_OK answer to the screen's pick request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        activity.findViewById(R.id.sendBtn).performClick();

        // The answer is a new dialog, distinct from the picker, that carries statusText;
        // getLatestDialog is read again on each poll.
        pump("the reference number", () -> ShadowDialog.getLatestDialog() != picker
                && ShadowDialog.getLatestDialog().findViewById(R.id.statusText) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertNotSame(picker, done);
        String message = ((TextView) done.findViewById(R.id.statusText)).getText().toString();
        // The reference is only checked to contain digits; the message itself serves as the
        // failure text.
        assertTrue(message, message.matches(".*\\d+.*"));
        done.findViewById(R.id.statusOkBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void concernWithoutAttachmentOrWithBadMobileIsRefused() {
        // Five digits fail the mobile check, and no attachment is added either, so one tap on Send
        // shows both refusals.
        fill(R.id.mobileNoTIL, "12345");

        activity.findViewById(R.id.sendBtn).performClick();

        assertEquals(activity.getString(R.string.report_concern_validation_attachment), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.error_invalid_mobile_number),
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.mobileNoTIL)).getError()));
        fill(R.id.mobileNoTIL, "0509876543");
        // A valid number clears the error without another tap on Send, so the check also runs when
        // the text changes.
        assertEquals(null, ((TextInputLayout) activity.findViewById(R.id.mobileNoTIL)).getError());
    }

    @Test
    public void theStoredTypesCanStillBeChosenAfterTheGalleryWasOpenedTwice() {
        // Destroying the first screen leaves only what it stored for the second one to read.
        controller.pause().stop().destroy();
        // A second visit reads the report types the first one stored.
        ActivityController<ReportConcernActivity> again = Robolectric.buildActivity(ReportConcernActivity.class).setup();
        // Each trip to the gallery pauses the screen, and coming back resumes it.
        again.pause().resume().pause().resume();
        // activity now points at the reopened screen, so text() reads its fields.
        activity = again.get();
        Spinner types = activity.findViewById(R.id.reportTypeSPR);
        // Position 2 needs at least three stored types.
        types.setSelection(2);
        pump("the chosen type", () -> !text(R.id.reportTypeTIL).isEmpty());
        // Spinner items are maps; the field must show the chosen item's "text" entry.
        assertEquals(((java.util.Map<?, ?>) types.getItemAtPosition(2)).get("text"), text(R.id.reportTypeTIL));
    }

    private String text(int layoutId) {
        // Reads the EditText inside the TextInputLayout of that id on the current activity.
        return ((TextInputLayout) activity.findViewById(layoutId)).getEditText().getText().toString();
    }

    /**
     * setText on the EditText fires its text watchers, as typing would, which is what clears the
     * mobile error.
     */
    private void fill(int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    /**
     * Each poll first runs up to 20 ms of main-looper work, so callbacks posted by network answers
     * run between checks; without it, posted UI work would not run while waiting.
     */
    private void pump(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }
}
