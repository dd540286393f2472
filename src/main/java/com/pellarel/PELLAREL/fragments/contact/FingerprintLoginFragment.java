/*
 * Offers to turn on fingerprint login when the host activity is created, and runs a fingerprint
 * confirmation dialog if the user agrees. onActivityCreated shows the offer only while MainUser
 * reports the question has not been asked and the login is not a MyId login, then records it as
 * asked. askToEnableFingerprint shows a yes/no dialog only when the device, login state,
 * permission and enrolled fingerprints all allow it. handleFingerprintSetup requests the
 * permission, opens enrolment or shows the confirmation dialog. When FingerprintUiHelper calls
 * onAuthenticated, the fragment stores the setting, saves credentials and reports the event.
 */
package com.pellarel.PELLAREL.fragments.contact;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.FingerprintAuthenticationDialogFragment;
import com.pellarel.PELLAREL.utils.FingerprintUiHelper;

import java.lang.ref.WeakReference;

public class FingerprintLoginFragment extends Fragment implements FingerprintUiHelper.Callback {

    private androidx.core.hardware.fingerprint.FingerprintManagerCompat.CryptoObject cryptoObject;
    private FingerprintUiHelper.FingerprintUiHelperBuilder promptBuilder;
    /**
     * Built anew by each showFingerprintDialog call; the dialog's dismiss listener stops it
     * listening.
     */
    private FingerprintUiHelper fingerprintUiHelper;
    private androidx.core.hardware.fingerprint.FingerprintManagerCompat compatManager;
    private Activity activity;
    /**
     * Non-null only after showFingerprintDialog has run, which is what lets onAuthenticated tell a
     * real confirmation apart.
     */
    private AlertDialog fingerprintDialog;

    public FingerprintLoginFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        compatManager = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(activity.getApplicationContext());
        MainUser.getUsername(activity);
        boolean askedForFingerprint = MainUser.isFingerprintAsked(activity);
        boolean loggedInWithMyId = MainUser.isMyIdLogin(activity);
        // The asked flag is stored whether or not askToEnableFingerprint actually showed a dialog,
        // so a device that fails its checks is not asked again either.
        if (!askedForFingerprint && !loggedInWithMyId) {
            askToEnableFingerprint();
            MainUser.setFingerprintAsked(activity, true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FingerprintHost) {
            FingerprintHost mListener = (FingerprintHost) context;
        }
    }

    @Override
    public void onAuthenticated() {
        // Dismissing the dialog also triggers its dismiss listener, which stops fingerprint
        // listening. commit writes the preference synchronously before the credentials are saved
        // and the event is tracked.
        if (fingerprintDialog != null) {
            fingerprintDialog.dismiss();
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean(activity.getResources().getString(R.string.settings_key_fingerprint_login), true);
            mEditor.commit();
            MainUser.saveFingerprintCreds(activity);
            Connection.getInstance().trackFingerprint2("auth", activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @TargetApi(23)
    private void askToEnableFingerprint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {

                boolean fingerprintPermission = ContextCompat.checkSelfPermission(activity, "android.permission.USE_FINGERPRINT") == PackageManager.PERMISSION_GRANTED;
                boolean fingerprintSensorsPresent = compatManager.hasEnrolledFingerprints();
                if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) && MainUser.isLoggedIn(activity) && fingerprintPermission && fingerprintSensorsPresent) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setIcon(R.drawable.ic_fingerprint_white);
                    builder.setMessage(getString(R.string.dialog_ask_enabling_fingerprint));
                    builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handleFingerprintSetup();
                        }
                    });
                    builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @TargetApi(23)
    void handleFingerprintSetup() {
        boolean fingerprintPermission = ContextCompat.checkSelfPermission(activity, "android.permission.USE_FINGERPRINT") == PackageManager.PERMISSION_GRANTED;
        boolean fingerprintSensorsPresent = compatManager.hasEnrolledFingerprints();
        WeakReference<HomeActivity> activityRef = new WeakReference<>((HomeActivity)this.activity);
        if (!fingerprintPermission) {
            // The request is made on the activity, so the result with code 10001 is delivered to
            // the host activity's onRequestPermissionsResult, not to this fragment.
            ActivityCompat.requestPermissions(activityRef.get(), new String[]{"android.permission.USE_FINGERPRINT"}, 10001);
        }else if(!fingerprintSensorsPresent){
            FingerprintAuthenticationDialogFragment.showEnrolFingerprintDialog(this, new AlertDialog.Builder(activityRef.get()), activityRef.get());
        } else {
            showFingerprintDialog();
        }

    }

    /**
     * Builds the confirmation dialog around a layout holding the fingerprint icon and status text,
     * which FingerprintUiHelper updates. Listening starts before the dialog is shown, and leaving
     * the dialog by cancel, back or success always stops it through the dismiss listener.
     */
    void showFingerprintDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.dialog_confirm_fingerprint));
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        final View fingerPrintDialogContainer = layoutInflater.inflate(R.layout.dialog_fingerprint_container, null,false);
        promptBuilder = new FingerprintUiHelper.FingerprintUiHelperBuilder(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(activity));
        fingerprintUiHelper = promptBuilder.build((ImageView) fingerPrintDialogContainer.findViewById(R.id.fingerprint_icon),
                (TextView) fingerPrintDialogContainer.findViewById(R.id.fingerprint_status),
                this);
        builder.setView(fingerPrintDialogContainer);
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                fingerprintUiHelper.stopListening();
            }
        });
        fingerprintUiHelper.startListening(cryptoObject);
        fingerprintDialog = builder.create();
        fingerprintDialog.show();
    }

    /**
     * Declares no methods; onAttach only tests the host against it.
     */
    public interface FingerprintHost {
    }
}
