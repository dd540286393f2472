/*
 * Drives the SMS notification settings reached from the dashboard's SMS card. openFromDashboard
 * waits until the dashboard has loaded the profile and tagged the card with it, then follows the
 * started settings screen. serverProfile fetches the profile again, so each test can compare what
 * the screen saved with what the backend holds. The tests cover rejecting a non-mobile number,
 * saving a new number and language, reading the stored settings without a new fetch, and switching
 * the messages off.
 */
package com.pellarel.PELLAREL.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.applications.MyApplicationsTestBase;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.pellarel_services.smsNotification.SMSNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The dashboard's SMS card opens the SMS notification settings with the profile's values;
 * a new number and language are saved on the profile once the number is a mobile number, and
 * the messages can be turned off.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsNotificationTest extends MyApplicationsTestBase {

    /** Home > Account (the dashboard) > SMS card. */
    private SMSNotificationActivity openFromDashboard() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The mobile-number tag on the card is set only once the profile has arrived. Clicking
        // earlier would open the settings without the profile's values.
        await("the dashboard's profile", () -> {
            DashboardFragment dashboard = find(home, DashboardFragment.class);
            return dashboard != null && dashboard.getView() != null
                    && dashboard.getView().findViewById(R.id.cvSMSNotification).getTag(R.id.mobileNo) != null;
        });
        find(home, DashboardFragment.class).getView().findViewById(R.id.cvSMSNotification).performClick();
        return follow(home, SMSNotificationActivity.class);
    }

    /** The profile as the backend now has it. */
    private UserProfileResponseModel serverProfile() {
        // Only a reply with a body ends the wait below; onFailure sets nothing.
        AtomicReference<UserProfileResponseModel> profile = new AtomicReference<>();
        Connection.getInstance().requestUserProfile(new Callback<UserProfileResponseModel>() {
            @Override
            public void onResponse(Call<UserProfileResponseModel> call, Response<UserProfileResponseModel> response) {
                profile.set(response.body());
            }

            @Override
            public void onFailure(Call<UserProfileResponseModel> call, Throwable t) {
            }
        }, context());
        await("the profile", () -> profile.get() != null);
        return profile.get();
    }

    @Test
    public void aNewNumberAndLanguageAreSavedOnceTheNumberIsAMobileNumber() {
        signInWithLookups();
        SMSNotificationActivity sms = openFromDashboard();
        SwitchCompat activate = sms.findViewById(R.id.smsActivateSwitch);
        TextInputLayout mobile = sms.findViewById(R.id.smsMobileTIL);
        RadioGroup language = sms.findViewById(R.id.smsLanguageRG);
        // The screen starts from the profile: messages on, the seeded number, and English
        // selected.
        assertTrue(activate.isChecked());
        assertEquals("0501234567", mobile.getEditText().getText().toString());
        assertEquals(R.id.smsLanguageEnglishRB, language.getCheckedRadioButtonId());

        // "05123" is too short to be a mobile number. Saving must show the field error, keep the
        // screen open and leave the server's number unchanged.
        mobile.getEditText().setText("05123");
        sms.findViewById(R.id.smsSaveBtn).performClick();
        settle();
        assertEquals(context().getString(R.string.error_invalid_mobile_number), String.valueOf(mobile.getError()));
        assertFalse(sms.isFinishing());
        assertEquals("0501234567", serverProfile().getSMSMobile());

        // The flag is cleared first, so seeing it true later proves this save set it.
        Constants.isUpdateProfile = false;
        mobile.getEditText().setText("0559876543");
        ((RadioButton) sms.findViewById(R.id.smsLanguageArabicRB)).performClick();
        sms.findViewById(R.id.smsSaveBtn).performClick();
        // The screen finishes only after a successful save, so waiting for isFinishing waits for
        // the save.
        await("the saved settings", sms::isFinishing);

        assertEquals(context().getString(R.string.sms_settings_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(Constants.isUpdateProfile);
        UserProfileResponseModel saved = serverProfile();
        assertTrue(saved.getSMSEnabled());
        assertEquals("0559876543", saved.getSMSMobile());
        // Choosing the Arabic radio button is stored on the profile as "ar".
        assertEquals("ar", saved.getSMSLanguage());
    }

    @Test
    public void theStoredSettingsAreShownWithoutANewFetch() {
        signInWithLookups();
        openFromDashboard();
        // Opening the dashboard once has already loaded the profile. With the update flag cleared,
        // the new HomeActivity's card must show those stored values, which are the profile's
        // unchanged ones.
        Constants.isUpdateProfile = false;

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await("the dashboard", () -> find(home, DashboardFragment.class) != null
                && find(home, DashboardFragment.class).getView() != null);
        View card = find(home, DashboardFragment.class).getView().findViewById(R.id.cvSMSNotification);
        assertEquals(Boolean.TRUE, card.getTag(R.id.smsEnabled));
        assertEquals("0501234567", card.getTag(R.id.mobileNo));
        assertEquals("en", card.getTag(R.id.language));
    }

    @Test
    public void theMessagesAreTurnedOff() {
        signInWithLookups();
        SMSNotificationActivity sms = openFromDashboard();
        SwitchCompat activate = sms.findViewById(R.id.smsActivateSwitch);

        // Turning the switch off also disables the mobile field, so the number cannot be edited
        // while messages are off.
        activate.performClick();
        assertFalse(activate.isChecked());
        assertFalse(sms.findViewById(R.id.smsMobileTIL).isEnabled());
        sms.findViewById(R.id.smsSaveBtn).performClick();
        await("the saved settings", sms::isFinishing);

        UserProfileResponseModel saved = serverProfile();
        assertFalse(saved.getSMSEnabled());
        // Saving with messages off clears the enabled flag on the server but keeps the stored
        // number.
        assertEquals("0501234567", saved.getSMSMobile());
    }
}
