package com.pellarel.PELLAREL.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;

/**
 * The two dialogs around fingerprint login: the disclaimer shown before turning it on, and the
 * notice that the device has no fingerprint enrolled.
 */
public final class FingerprintAuthenticationDialogFragment {

    /** Request code of the security settings opened to enrol a fingerprint. */
    public static final int REQUEST_ENROL_FINGERPRINT = 1001;

    private FingerprintAuthenticationDialogFragment() {
    }

    /**
     * Tells the user that no fingerprint is enrolled. Settings opens the device's security
     * settings; the result returns to the fragment with REQUEST_ENROL_FINGERPRINT, so it can check
     * again.
     */
    public static void showEnrolFingerprintDialog(final Fragment fragment, AlertDialog.Builder builder, final Activity activity) {
        if (activity == null || activity.isFinishing())
            return;
        builder.setTitle(R.string.dialog_confirm_fingerprint)
                .setMessage(R.string.fingerprint_enrol_msg)
                .setPositiveButton(R.string.action_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            fragment.startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), REQUEST_ENROL_FINGERPRINT);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(activity, R.string.appNotInstalled, Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }

    /**
     * Warns that every fingerprint registered on the device can log in. The fragment, when it is a
     * DialogInterface.OnClickListener, receives the buttons and goes on only on BUTTON_POSITIVE.
     */
    public static void showFingerprintDisclaimer(AlertDialog.Builder builder, Fragment fragment, Activity activity) {
        if (activity == null || activity.isFinishing())
            return;
        DialogInterface.OnClickListener listener = fragment instanceof DialogInterface.OnClickListener
                ? (DialogInterface.OnClickListener) fragment : null;
        builder.setTitle(R.string.disclaimer)
                .setMessage(R.string.fingerprint_disclaimer_msg)
                .setPositiveButton(R.string.yes, listener)
                .setNegativeButton(R.string.btn_cancel, listener)
                .show();
    }
}
