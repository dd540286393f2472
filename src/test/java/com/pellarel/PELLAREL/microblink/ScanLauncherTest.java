/*
 * Robolectric tests that pass each scan settings type to ActivityLauncher.start from a bare caller
 * activity. Each test checks which scan activity the launcher asked for, starts it and looks for a
 * view of its overlay. Every settings object is built from an empty RecognitionConfig, and most
 * tests then check assertLicenceRefusedAndClosed: the licence-refusal alert is showing, and
 * confirming it finishes the screen with RESULT_CANCELED. One test checks the document
 * verification screen's title instead.
 */
package com.pellarel.PELLAREL.microblink;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.microblink.R;
import com.microblink.activity.BarcodeScanActivity;
import com.microblink.activity.BlinkCardActivity;
import com.microblink.activity.BlinkIdActivity;
import com.microblink.activity.DocumentScanActivity;
import com.microblink.activity.DocumentVerificationActivity;
import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.settings.ActivityLauncher;
import com.microblink.settings.ActivitySettings;
import com.microblink.settings.BarcodeScanLauncher;
import com.microblink.settings.BlinkCardLauncher;
import com.microblink.settings.BlinkIdLauncher;
import com.microblink.settings.DocumentScanLauncher;
import com.microblink.settings.DocumentVerificationSettings;
import com.microblink.view.blinkid.BlinkidCameraOverlay;
import com.pellarel.PELLAREL.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each scan launcher family opens its scan screen with its overlay; the licence stand-in refuses
 * every key, so the screen shows the refusal, and confirming it closes the screen without a result.
 * The document verification screen is titled with the side to scan.
 */
public class ScanLauncherTest extends AppTestBase {
    /**
     * The request code passed with every launch.
     */
    private static final int SCAN_REQUEST = 1004;

    /** Launcher settings as a caller makes them: no recognizer can be made without a licence. */
    private static Intent settingsWithEmptyConfig() {
        // The launcher constructors used here take the settings as an Intent, so an empty
        // RecognitionConfig is saved into one. DocumentScanLauncher takes the config directly
        // instead.
        Intent settings = new Intent();
        new RecognitionConfig().saveToIntent(settings);
        return settings;
    }

    private static Activity open(ActivitySettings launcher, Class<? extends Activity> screen) {
        // A plain Activity is enough as the caller; only its record of started screens is read.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.start(caller, SCAN_REQUEST, launcher);
        // The class the caller asked for must be the expected scan screen before that screen is
        // started.
        assertEquals(screen.getName(), nextScreen(caller));
        return followTo(caller);
    }

    private static void assertLicenceRefusedAndClosed(Activity screen) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The expected text comes from the scanning library's own resources (com.microblink.R),
        // read through the scan screen.
        assertEquals(screen.getString(R.string.mb_error_licence_key_refused), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the screen handle the dialog's positive button before
        // finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // RESULT_CANCELED here means the screen closed without handing any scan result back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void blinkIdScreenShowsTheLicenceRefusal() {
        Activity screen = open(new BlinkIdLauncher(settingsWithEmptyConfig()), BlinkIdActivity.class);
        // The BlinkID screen uses BlinkidCameraOverlay as its scan frame; the BlinkCard test below
        // expects the same overlay class.
        assertTrue(screen.findViewById(R.id.scan_frame_layout) instanceof BlinkidCameraOverlay);
        assertLicenceRefusedAndClosed(screen);
    }

    @Test
    public void documentScanScreenShowsTheLicenceRefusal() {
        Activity screen = open(new DocumentScanLauncher(new RecognitionConfig()), DocumentScanActivity.class);
        assertNotNull(screen.findViewById(R.id.defaultHelpButton));
        assertLicenceRefusedAndClosed(screen);
    }

    @Test
    public void blinkCardScreenShowsTheLicenceRefusal() {
        Activity screen = open(new BlinkCardLauncher(settingsWithEmptyConfig()), BlinkCardActivity.class);
        assertTrue(screen.findViewById(R.id.scan_frame_layout) instanceof BlinkidCameraOverlay);
        assertLicenceRefusedAndClosed(screen);
    }

    @Test
    public void barcodeScanScreenShowsTheLicenceRefusal() {
        Activity screen = open(new BarcodeScanLauncher(settingsWithEmptyConfig()), BarcodeScanActivity.class);
        assertNotNull(screen.findViewById(R.id.defaultTorchButton));
        assertLicenceRefusedAndClosed(screen);
    }

    @Test
    public void documentVerificationScreenShowsTheLicenceRefusal() {
        Activity screen = open(new DocumentVerificationSettings(settingsWithEmptyConfig()), DocumentVerificationActivity.class);
        assertNotNull(screen.findViewById(R.id.viewfinderRectangle));
        assertLicenceRefusedAndClosed(screen);
    }

    @Test
    public void documentVerificationScreenIsTitledWithTheSideToScan() {
        Activity screen = open(new DocumentVerificationSettings(settingsWithEmptyConfig()), DocumentVerificationActivity.class);
        // The main looper is run first, so any step the screen posted is done before its title is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.mb_activity_title_step_front_side), screen.getTitle().toString());
    }
}
