/*
 * Exercises the username recovery tab of the forgot screen against the stub backend. A full
 * Emirates ID should bring up the sent sheet with a masked mobile number and leave the username
 * text in the backend's outbox. A short ID should put an error on the field, and no retrieve call
 * should go out. forgotForm is also used by the password reset tests to reach the same form.
 */
package com.pellarel.PELLAREL.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.ForgetPasswordActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.ForgotCredentialsFragment;
import com.pellarel.PELLAREL.fragments.OtpSentBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Login > Forgot > Username tab. The Emirates ID goes to the backend, which texts the
 * username to the account's mobile; the app says where it went.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotUsernameTest extends LoginFlowTestBase {

    @Test
    public void theUsernameIsTextedToTheAccountsMobile() {
        ForgetPasswordActivity forgot = openForgotScreen();
        View form = forgotForm(forgot);

        type(form, R.id.forgot_edt_emirates_id, "784198512345671");
        tap(form, R.id.next_button);

        await("the sent sheet", () -> forgot.getSupportFragmentManager().findFragmentByTag(OtpSentBottomSheet.TAG) != null);
        OtpSentBottomSheet sheet = (OtpSentBottomSheet) forgot.getSupportFragmentManager().findFragmentByTag(OtpSentBottomSheet.TAG);
        TextView message = sheet.getDialog().findViewById(R.id.text);
        // The sheet shows the number masked through the username_reset_msg string, while the
        // outbox entry is addressed to the full number.
        assertEquals(forgot.getString(R.string.username_reset_msg, "050*****67"), message.getText().toString());
        assertEquals("Your username is ahmed.k", lastMessageTo("0501234567"));
    }

    @Test
    public void anEmiratesIdThatIsTooShortIsNotSent() {
        ForgetPasswordActivity forgot = openForgotScreen();
        View form = forgotForm(forgot);

        // An 11-digit ID, shorter than the 15 digits of the ID accepted in the test above.
        type(form, R.id.forgot_edt_emirates_id, "78419851234");
        tap(form, R.id.next_button);
        settle();

        TextInputLayout eid = form.findViewById(R.id.forgot_til_emirates_id);
        assertEquals(forgot.getString(R.string.invalid_eid), String.valueOf(eid.getError()));
        // Zero retrieve calls in the server log shows the length check stopped the request before
        // anything was sent.
        assertEquals(0, serverCalls("POST /v1/UChannel/account/username/retrieve"));
    }

    /**
     * The form sits in a platform android.app fragment, so it is found through getFragmentManager
     * rather than the support manager. The assertion fails the test early if the fragment is
     * missing.
     */
    static View forgotForm(ForgetPasswordActivity forgot) {
        ForgotCredentialsFragment fragment = (ForgotCredentialsFragment) forgot.getFragmentManager()
                .findFragmentByTag(ForgotCredentialsFragment.CLASS_NAME);
        assertNotNull(fragment);
        return fragment.getView();
    }
}
