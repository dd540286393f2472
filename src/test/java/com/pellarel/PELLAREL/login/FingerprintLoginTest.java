/*
 * Drives fingerprint login end to end under Robolectric. The setup makes the package manager
 * report a fingerprint sensor and grants the permission, and each test then feeds scan outcomes
 * through the FingerprintManager shadow. The first test signs in with a password, accepts the
 * dashboard's offer and completes a scan. It then checks the stored preference and the audit call,
 * logs out, and uses a second scan on a fresh login screen to open a session. The second test
 * turns the preference on with nothing enrolled and expects an enrol prompt instead of a session.
 */
package com.pellarel.PELLAREL.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * After a login the dashboard offers fingerprint login; a scan turns it on, and later a scan
 * on the login screen logs in. The fingerprint sensor is Robolectric's FingerprintManager shadow.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest extends LoginFlowTestBase {

    /**
     * Shared by the setup and both tests; authenticationSucceeds on it completes whichever scan
     * dialog is currently waiting.
     */
    private ShadowFingerprintManager sensorShadow;

    @Before
    public void deviceWithAFingerprintSensor() {
        Application app = (Application) context();
        // The feature, the permission and the hardware flag are all set before any activity is
        // built, so screens created later see a usable sensor.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        sensorShadow = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensorShadow.setIsHardwareDetected(true);
    }

    @Test
    public void aScanTurnsItOnAndALaterScanLogsIn() {
        // One enrolled fingerprint, so the dashboard can make its offer and the scan can succeed.
        sensorShadow.setDefaultFingerprints(1);
        HomeActivity home = openHome();
        View form = loginForm(home);
        type(form, R.id.login_edt_username, "ahmed.k");
        type(form, R.id.login_edt_password, "Falcon2024x");
        tap(form, R.id.login_button);
        await("the dashboard", () -> find(home, DashboardFragment.class) != null);

        // The dashboard's offer, then the scan dialog.
        await("the offer", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The scan dialog is told apart from the offer dialog before it by its fingerprint_status
        // view, since both are just the latest dialog.
        await("the scan dialog", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.fingerprint_status) != null);
        sensorShadow.authenticationSucceeds();
        await("fingerprint login on", () -> fingerprintSetting(home));
        // Exactly one audit call after turning the feature on; the count rises to two after the
        // fingerprint login below.
        await("the audit call", () -> serverCalls("POST /v1/UChannel/audit/fingerprint") == 1);

        // Signed out (the session ended), the login screen offers the fingerprint.
        MainUser.logout(home);
        // A new HomeActivity, so the login screen reads the stored setting again after the logout.
        HomeActivity again = openHome();
        View login = loginForm(again);
        assertEquals(View.VISIBLE, login.findViewById(R.id.imbFingerprint).getVisibility());
        tap(login, R.id.imbFingerprint);
        await("the scan dialog", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.fingerprint_status) != null);
        sensorShadow.authenticationSucceeds();

        await("the fingerprint's session", () -> MainUser.isLoggedIn(again) && find(again, DashboardFragment.class) != null);
        assertEquals("ahmed.k", MainUser.getUsername(again));
        // Two login calls: one from the password login above and one after the scan. Both reach
        // the same backend login endpoint.
        assertEquals(2, serverCalls("POST /v1/UChannel/account/login"));
        await("the second audit call", () -> serverCalls("POST /v1/UChannel/audit/fingerprint") == 2);
    }

    @Test
    public void withNoFingerprintEnrolledTheLoginScreenAsksToEnrolOne() {
        sensorShadow.setDefaultFingerprints(0);
        // commit writes synchronously, so the preference is already on when the home screen built
        // next reads it, even though no fingerprint is enrolled.
        PreferenceManager.getDefaultSharedPreferences(context()).edit()
                .putBoolean(context().getString(R.string.settings_key_fingerprint_login), true).commit();
        HomeActivity home = openHome();

        tap(loginForm(home), R.id.imbFingerprint);
        // settle lets the work posted by the tap run, so the dialog exists when it is read below
        // without an await.
        settle();

        Dialog enrol = latestDialog();
        assertTrue(enrol.isShowing());
        assertEquals(home.getString(R.string.fingerprint_enrol_msg),
                ((TextView) enrol.findViewById(android.R.id.message)).getText().toString());
        assertFalse(MainUser.isLoggedIn(home));
    }

    /**
     * Defaults to false when the key was never written, so the await above keeps polling until the
     * scan stores true.
     */
    private static boolean fingerprintSetting(HomeActivity home) {
        return PreferenceManager.getDefaultSharedPreferences(home)
                .getBoolean(home.getString(R.string.settings_key_fingerprint_login), false);
    }
}
