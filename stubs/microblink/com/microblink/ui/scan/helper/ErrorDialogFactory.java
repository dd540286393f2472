package com.microblink.ui.scan.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.microblink.R;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.recognition.InvalidLicenceKeyException;

/**
 * Stand-in for the scanning SDK's ErrorDialogFactory (the SDK is not served by any registry): the
 * dialog a scan screen shows when its camera cannot run, saying why (a refused licence, a device
 * that
 * cannot scan, a camera failure). Its one button runs the given action, which closes the screen.
 */
public class ErrorDialogFactory {

    public AlertDialog create(Activity activity, Throwable error, final Runnable onConfirm) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.mb_error_dialog_title)
                .setMessage(messageFor(error))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (onConfirm != null) {
                            onConfirm.run();
                        }
                    }
                })
                .create();
    }

    private static int messageFor(Throwable error) {
        if (error instanceof InvalidLicenceKeyException) {
            return R.string.mb_error_licence_key_refused;
        }
        if (error instanceof FeatureNotSupportedException) {
            return R.string.mb_error_not_supported;
        }
        return R.string.mb_error_camera;
    }
}
