/*
 * Fills the switch, number field and language radios from the intent extras, then keeps the number
 * and language enabled only while the switch is on. Save hides the keyboard, validates, and sends
 * an SMSNotificationRequest through Connection, holding the call in pendingCall. A successful
 * response writes the same values into the first UserProfileResponseModel stored in Realm, raises
 * Constants.isUpdateProfile and closes with RESULT_OK. Any other outcome only ends the loading
 * state, so the user can try again. onDestroy cancels a save that is still running.
 */
package com.pellarel.PELLAREL.pellarel_services.smsNotification;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.Utils;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * SMS notifications of the signed-in user, opened from the Dashboard's SMS card with the settings
 * of the profile it shows: SMS_IS_ACTIVATED, SMS_MOBILE and SMS_LANG ("en" or "ar"). The user
 * turns the messages on or off and, while on, picks the number and the language they go to.
 * Saving stores the settings on the profile; the stored copy is updated too and the Dashboard
 * reloads the profile when it shows again (Constants.isUpdateProfile).
 */
public class SMSNotificationActivity extends BaseActivity implements View.OnClickListener {

    private SwitchCompat activateSwitch;
    private TextInputLayout mobileLayout;
    private RadioGroup languageGroup;
    private Button saveButton;
    private View progressBar;
    /**
     * The save request in flight; null until the first save, and kept only so onDestroy can cancel
     * it.
     */
    private Call<Void> pendingCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_notification);
        initToolbar();

        activateSwitch = (SwitchCompat) findViewById(R.id.smsActivateSwitch);
        mobileLayout = (TextInputLayout) findViewById(R.id.smsMobileTIL);
        languageGroup = (RadioGroup) findViewById(R.id.smsLanguageRG);
        saveButton = (Button) findViewById(R.id.smsSaveBtn);
        progressBar = findViewById(R.id.progressBar);

        // The Dashboard falls back to off, "" and "ar" when no profile was bound yet.
        boolean activated = getIntent().getBooleanExtra("SMS_IS_ACTIVATED", false);
        String mobile = getIntent().getStringExtra("SMS_MOBILE");
        String language = getIntent().getStringExtra("SMS_LANG");

        // A missing SMS_MOBILE extra shows an empty field rather than the text "null".
        mobileLayout.getEditText().setText(mobile != null ? mobile : "");
        // Only "en", in any case, selects English; "ar", null or any other value selects Arabic.
        languageGroup.check("en".equalsIgnoreCase(language) ? R.id.smsLanguageEnglishRB : R.id.smsLanguageArabicRB);
        activateSwitch.setChecked(activated);
        // Called directly because the change listener is attached only afterwards, so setChecked
        // above fires no callback.
        setSettingsEnabled(activated);

        activateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setSettingsEnabled(isChecked);
            }
        });
        saveButton.setOnClickListener(this);
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The title is read from the layout text, so the spoken announcement matches what the
        // toolbar shows.
        String title = ((TextView) findViewById(R.id.toolbarTitle)).getText().toString();
        AccessibilityAnnouncer.announceMessage(getApplicationContext(), getString(R.string.acs_page_announcement, title));
    }

    /** The number and the language matter only while the messages are on. */
    private void setSettingsEnabled(boolean enabled) {
        mobileLayout.setEnabled(enabled);
        // Each radio button is disabled on its own, because disabling a ViewGroup does not disable
        // its children.
        for (int i = 0; i < languageGroup.getChildCount(); i++) {
            languageGroup.getChildAt(i).setEnabled(enabled);
        }
        // Switching off also drops any number error, since the number is not checked then.
        if (!enabled) {
            mobileLayout.setError(null);
            mobileLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.smsSaveBtn) {
            Utils.hideKeyboard(this);
            if (isValid())
                saveSettings();
        }
    }

    /** With the messages on, the number is required and must be a UAE mobile number. */
    private boolean isValid() {
        // Clears the previous message first, so a corrected number does not keep an old error.
        mobileLayout.setError(null);
        mobileLayout.setErrorEnabled(false);
        // With the messages off, the number passes unchecked, even when empty, and is still sent
        // as typed.
        if (!activateSwitch.isChecked())
            return true;

        String mobile = mobileLayout.getEditText().getText().toString().trim();
        // An empty number gets the required message and a non-empty one failing
        // Utils.isValidMobilePhone gets the invalid message; either way the method vibrates for
        // 500 ms and returns false.
        if (mobile.isEmpty())
            mobileLayout.setError(getString(R.string.required_field_txt));
        else if (!Utils.isValidMobilePhone(mobile))
            mobileLayout.setError(getString(R.string.error_invalid_mobile_number));
        else
            return true;

        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
        return false;
    }

    private void saveSettings() {
        // The values are read once into finals, so the callback stores exactly what was sent even
        // if the form changes meanwhile.
        final boolean enabled = activateSwitch.isChecked();
        final String mobile = mobileLayout.getEditText().getText().toString().trim();
        // The language name is passed as shown; setSmsLanguage turns it into the profile code.
        final String language = languageGroup.getCheckedRadioButtonId() == R.id.smsLanguageEnglishRB ? "en" : "ar";

        final SMSNotificationRequest request = new SMSNotificationRequest();
        request.setSmsEnabled(enabled);
        request.setSmsMobile(mobile);
        request.setSmsLanguage(language);

        // Disables save and the switch while the call runs, so repeated taps cannot send duplicate
        // requests.
        setLoading(true);
        pendingCall = Connection.getInstance().updateSmsNotification(request, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                setLoading(false);
                // Errors are shown by the connection's error handling; the screen stays open.
                if (response.isSuccessful()) {
                    // The stored values and the reload flag are both set before finish, so the
                    // Dashboard has them when it shows again.
                    saveToProfile(request);
                    Constants.isUpdateProfile = true;
                    Toast.makeText(getApplicationContext(), R.string.sms_settings_saved, Toast.LENGTH_LONG).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A network failure or a cancellation only restores the controls; nothing is
                // stored.
                setLoading(false);
            }
        }, this);
    }

    /** Updates the stored profile, so the Dashboard shows the new state before it reloads. */
    private void saveToProfile(final SMSNotificationRequest request) {
        // executeTransaction runs synchronously on this thread, and the finally closes this
        // instance even if the transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    UserProfileResponseModel profile = bgRealm.where(UserProfileResponseModel.class).findFirst();
                    // With no profile stored, nothing is written locally, while the server update
                    // stands.
                    if (profile != null) {
                        profile.setSmsEnabled(request.getSmsEnabled());
                        profile.setSmsMobile(request.getSmsMobile());
                        profile.setSmsLanguage(request.getSmsLanguage());
                    }
                }
            });
        } finally {
            realm.close();
        }
    }

    private void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        saveButton.setEnabled(!loading);
        activateSwitch.setEnabled(!loading);
    }

    @Override
    protected void onDestroy() {
        // Cancelling a save that is still running keeps its success branch, which writes the
        // profile and finishes the activity, from running after destruction.
        if (pendingCall != null && !pendingCall.isCanceled())
            pendingCall.cancel();
        super.onDestroy();
    }
}
