/*
 * Shows the settings screen loaded from R.xml.settings, keeps list-preference summaries matched to
 * their values and runs the flow that turns on fingerprint login. onActivityCreated loads the
 * preferences and removes the fingerprint switch when it cannot apply. It also hides the proxy
 * switch and fills in the build summaries. Turning the switch on is refused in onPreferenceChange
 * and sent through a disclaimer, then through the permission and enrolment checks in onClick, to
 * showFingerprintDialog. Only onAuthenticated finally checks the switch and saves the credentials.
 * onResume and onPause register and unregister the shared-preference listener, and a locale change
 * recreates the host activity.
 */
package com.pellarel.PELLAREL.fragments.main_fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.DateConstants;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.FingerprintAuthenticationDialogFragment;
import com.pellarel.PELLAREL.utils.FingerprintUiHelper;
import com.pellarel.PELLAREL.utils.Utils;

import java.util.Date;

public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener,
        FingerprintUiHelper.Callback, Preference.OnPreferenceChangeListener, DialogInterface.OnClickListener {

    /**
     * Set in onAttach; its view is blurred behind the myId warning dialog.
     */
    private HostViewProvider host;
    private PreferenceScreen preferenceScreen;
    FingerprintManagerCompat fingerprintManager;

    private  SwitchPreferenceCompat fingerprintLoginPref;
    private SwitchPreferenceCompat enableProxyPref;

    private HomeActivity homeActivity;

    private FingerprintManagerCompat.CryptoObject cryptoObject;

    FingerprintUiHelper.FingerprintUiHelperBuilder fingerprintBuilder;
    /**
     * Non-null only after showFingerprintDialog has run, which is the condition onAuthenticated
     * tests before acting.
     */
    AlertDialog fingerprintDialog;
    /**
     * Replaced on each showFingerprintDialog call; the dismiss listener stops whichever helper is
     * current.
     */
    private FingerprintUiHelper fingerprintHelper;

    Preference buildVersionPref;
    Preference buildDatePref;
    Preference accessibilityPref;

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Updates the summaries for the preference and, for groups, all of its children
     */
    private void updateSummaries(Preference preference) {
        // Walks the tree depth-first; for example, a screen holding a category with two lists
        // gives both lists their summaries.
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup group = (PreferenceGroup) preference;
            for (int i = 0; i < group.getPreferenceCount(); i++) {
                updateSummaries(group.getPreference(i));
            }
        } else {
            updateSummary(preference);
        }
    }

    /**
     * Updates the summary for the preference
     */
    private void updateSummary(Preference preference) {
        // getEntry returns the display label of the current value; other preference types, and a
        // null from findPreference, are left untouched.
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            preference.setSummary(listPreference.getEntry());
        }
    }

    private void showMyIdFingerprintWarning() {

        // Shown instead of the fingerprint disclaimer when the user logged in through myId, over a
        // blurred copy of the host view.
        DialogUtils.showAfterEffectsMessageDialog(
                homeActivity,
                homeActivity
                        .getString(R.string.dialog_fingerprint_not_allowed_for_myid),
                com.pellarel.PELLAREL.utils.ColorHelper.blur(host.getHostView()),
                "after_effects/warning.json", null);

    }

    /**
     * Listening starts before the dialog appears, and the dismiss listener stops it, so every way
     * of closing the dialog ends the scan: cancel, back, or the dismiss in onAuthenticated.
     */
    void showFingerprintDialog() {

        final AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext());

        builder.setTitle(getString(R.string.dialog_confirm_fingerprint));
        LayoutInflater inflater = LayoutInflater.from(homeActivity);
        final View view = inflater.inflate(R.layout.dialog_fingerprint_container, null, false);

        fingerprintBuilder =
                new FingerprintUiHelper.FingerprintUiHelperBuilder(FingerprintManagerCompat.from(getContext()));

        fingerprintHelper =
                fingerprintBuilder.build(
                        (ImageView) view.findViewById(R.id.fingerprint_icon),
                        (TextView) view.findViewById(R.id.fingerprint_status)
                        , this);

        builder.setView(view);

        // Cancel button only dismisses the dialog
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // if the user dismisses the dialog (cancel, back button), stop listening for fingerprint
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                fingerprintHelper.stopListening();
            }
        });

        // Start listening for fingerprint events
        fingerprintHelper.startListening(cryptoObject);

        fingerprintDialog = builder.create();
        // Make the dialog visible
        fingerprintDialog.show();
    }

    void removeFingerprintPreference() {
        preferenceScreen.removePreference(fingerprintLoginPref);
    }

    /**
     * The switch is kept only on API 23 or later, with fingerprint hardware and a logged-in user;
     * only then is this fragment registered as its change listener, so onPreferenceChange sees it
     * only in that case.
     */
    @TargetApi(Build.VERSION_CODES.M)
    void setupFingerprintPreference() {
        // Check if the fingerprint preference should be visible
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                    || !MainUser.isLoggedIn(homeActivity)) {
                removeFingerprintPreference();
            } else
                fingerprintLoginPref.setOnPreferenceChangeListener(this);
        } else {
            removeFingerprintPreference();
        }
    }


    /**
     * Left empty because the preferences are loaded in onActivityCreated instead.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run before any findPreference call below, since those lookups search the
        // screen it creates.
        addPreferencesFromResource(R.xml.settings);
        // With readAgain false, the XML defaults are written only if they were never applied, so
        // earlier user choices are not overwritten.
        PreferenceManager.setDefaultValues(getContext(), R.xml.settings, false);
        preferenceScreen = getPreferenceScreen();
        homeActivity = (HomeActivity) getActivity();

        fingerprintManager = FingerprintManagerCompat.from(getContext());
        fingerprintLoginPref =
                (SwitchPreferenceCompat) findPreference(getString(
                        R.string.settings_key_fingerprint_login));

        enableProxyPref =
                (SwitchPreferenceCompat) findPreference(getString(
                        R.string.settings_key_enable_proxy));

        // This has to follow the lookup of fingerprintLoginPref, because it either removes that
        // preference or wires it up.
        setupFingerprintPreference();
        buildVersionPref = findPreference("build_version");
        buildDatePref =  findPreference("build_date");

        Date buildDate = DateConstants.releaseDate;
        String locale = getString(R.string.appLocale);

        /*
         * Hide the enable proxy option from users
         */
        enableProxyPref.setVisible(false);

        buildVersionPref.setSummary("15.5.18 (198)");
        // Formats the release date using the app's own locale string.
        buildDatePref.setSummary(Utils.
                getStringDateUI(buildDate, locale));

        accessibilityPref = findPreference("accessibility");
        accessibilityPref.setVisible(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning with REQUEST_ENROL_FINGERPRINT rechecks the same condition as hasDeviceEnrolment in
        // onClick. The dialog opens only if it now holds.
        if (requestCode == FingerprintAuthenticationDialogFragment.REQUEST_ENROL_FINGERPRINT)
            // Check if the user has enrolled a fingerprint, if yes show the dialog
            if (fingerprintManager.hasEnrolledFingerprints()) {
                showFingerprintDialog();
            }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time when the host cannot supply the view to blur, rather than
        // later when the myId warning is shown.
        if (context instanceof HostViewProvider) {
            host = (HostViewProvider) context;
        } else {
            throw new RuntimeException(
                    context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onAuthenticated() {
        // setChecked does not pass through onPreferenceChange, so the switch turns on here without
        // hitting the refusal in that method.
        if (fingerprintDialog != null) {
            fingerprintDialog.dismiss();
            fingerprintLoginPref.setChecked(true);
            MainUser.saveFingerprintCreds(homeActivity);

            Connection.getInstance().trackFingerprint2("auth", homeActivity);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts. Without the permission, the code requests it with code
        // 10001; with the permission but no enrolled fingerprint, it opens the enrolment dialog,
        // whose return is handled in onActivityResult; otherwise it shows the scan dialog
        // directly.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            boolean hasPermission = ContextCompat
                    .checkSelfPermission(getContext(), Manifest.permission.USE_FINGERPRINT)
                    == PackageManager.PERMISSION_GRANTED;
            boolean hasDeviceEnrolment = fingerprintManager.hasEnrolledFingerprints();

            if (!hasPermission) {
                ActivityCompat
                        .requestPermissions(
                        (HomeActivity) getContext(),
                                new String[]{Manifest.permission.USE_FINGERPRINT},
                                10001);
            } else {

                if (!hasDeviceEnrolment) {
                    FingerprintAuthenticationDialogFragment
                            .showEnrolFingerprintDialog(this,
                                    new AlertDialog.Builder(getActivity()),
                                    getActivity());
                } else showFingerprintDialog();
            }
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Runs before the new value is stored, so isChecked still holds the old value. Going from
        // off to on returns false, which leaves the switch off until onAuthenticated sets it.
        // Going from on to off removes the saved credentials and returns true, so the switch turns
        // off.
        if (fingerprintLoginPref == preference) {
            if (!fingerprintLoginPref.isChecked()) {

                if (MainUser.isMyIdLogin(homeActivity)) {
                    showMyIdFingerprintWarning();
                } else
                    FingerprintAuthenticationDialogFragment.
                            showFingerprintDisclaimer(
                                    new AlertDialog.Builder(getActivity()),
                                    this, homeActivity);

                return false;
            } else
                MainUser.removeFingerprintCreds(homeActivity);
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregister the listener whenever a key changes
        getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because only one permission is requested; an empty
        // array, as happens on a cancelled request, shows nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            showFingerprintDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        homeActivity
                .setToolbarMode(0,
                        getString(R.string.action_settings));
        // Set up the preferences
        preferenceScreen = getPreferenceScreen();
        // Refreshed on each resume because values may have changed while paused, when the listener
        // was unregistered.
        updateSummaries(preferenceScreen);
        // Set up a listener whenever a key changes
        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);

        // The click listener is set again on each resume; it opens the system accessibility
        // settings.
        accessibilityPref
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        Intent intent = new Intent
                                (android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);
                        startActivity(intent);
                        return false;
                    }
                });
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSharedPreferenceChanged(
            SharedPreferences sharedPreferences, String key) {
        // Update the summary of the preference that changed
        updateSummary(findPreference(key));

        // Recreating the host activity reloads its resources in the newly chosen language.
        if (key.equals(getString(R.string.preference_locale))) {
            ((BaseActivity)getContext()).recreate();
        }
    }

    /**
     * Implemented by the host activity, which onAttach requires, to supply the view that gets
     * blurred behind dialogs.
     */
    public interface HostViewProvider {
        View getHostView();
    }
}
