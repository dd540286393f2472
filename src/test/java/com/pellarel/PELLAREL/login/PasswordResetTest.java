/*
 * Tests the password tab of the forgot screen against the stub backend. requestACode fills the tab
 * and taps Next; askForACode waits until ForgotPasswordFragment is resumed and returns its view;
 * textedCode takes the six-digit code from the newest SMS. One test completes a reset and signs in
 * with the new password, and one checks that a weak password never reaches the backend. The last
 * drives the activity lifecycle by hand to show the code step still opens when the screen is
 * stopped while the code is being sent.
 */
package com.pellarel.PELLAREL.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.ForgetPasswordActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.ForgotPasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Login > Forgot > Password tab. Emirates ID and username get a code by SMS; the code and a
 * new password change the password.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest extends LoginFlowTestBase {

    @Test
    public void theTextedCodeAndANewPasswordChangeThePassword() {
        ForgetPasswordActivity forgot = openForgotScreen();
        View step = askForACode(forgot);

        // textedCode reads the outbox only now, after the code step is up, by which time the
        // request for the code has been answered.
        type(step, R.id.changePsswdOtpTIL, textedCode());
        type(step, R.id.changePsswdNewTIL, "NewPass2024!");
        tap(step, R.id.submitRequest);

        await("the success dialog", () -> messageDialog() != null);
        AlertDialog done = messageDialog();
        TextView title = done.findViewById(R.id.txtTitle);
        assertEquals(forgot.getString(R.string.fgt_password_change_success_title), title.getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming the success dialog closes the forgot screen.
        assertTrue(forgot.isFinishing());

        // signIn from ServerTestBase returns non-null here, showing the backend now accepts the
        // new password.
        assertNotNull(signIn("ahmed.k", "NewPass2024!"));
    }

    @Test
    public void aWeakNewPasswordIsNotSent() {
        ForgetPasswordActivity forgot = openForgotScreen();
        View step = askForACode(forgot);

        type(step, R.id.changePsswdOtpTIL, textedCode());
        type(step, R.id.changePsswdNewTIL, "password");
        tap(step, R.id.submitRequest);
        settle();

        TextInputLayout password = step.findViewById(R.id.changePsswdNewTIL);
        assertEquals(forgot.getString(R.string.fgt_password_short), String.valueOf(password.getError()));
        // No complete call in the server log proves the strength check rejected the password
        // before sending.
        assertEquals(0, serverCalls("POST /v1/UChannel/account/password/complete"));
    }

    @Test
    public void theCodeStepOpensWhenTheUserStepsAwayAsTheCodeIsSent() {
        HomeActivity home = openHome();
        tap(loginForm(home), R.id.login_btn_forgot);
        // The activity is built by hand from the intent the tap started, keeping its controller so
        // the test can pause, save and stop it itself instead of using follow.
        ActivityController<ForgetPasswordActivity> screen = Robolectric.buildActivity(ForgetPasswordActivity.class,
                assertStarted(home, ForgetPasswordActivity.class)).setup();
        ForgetPasswordActivity forgot = screen.get();
        requestACode(forgot);
        // The user leaves the app while the code is on its way.
        screen.pause().saveInstanceState(new Bundle()).stop();
        await("the code step", () -> forgot.getFragmentManager().findFragmentByTag(ForgotPasswordFragment.TAG) != null);

        // After the restart the step must reach resumed, showing the fragment added during the
        // stop comes back with the activity.
        screen.restart().start().resume();
        android.app.Fragment step = forgot.getFragmentManager().findFragmentByTag(ForgotPasswordFragment.TAG);
        assertTrue(step != null && step.isResumed());
    }

    /** Password tab: Emirates ID and username, then Next. */
    private void requestACode(ForgetPasswordActivity forgot) {
        View form = ForgotUsernameTest.forgotForm(forgot);
        TabLayout tabs = form.findViewById(R.id.forgot_tbl_type);
        // The second tab holds the password form, with its username field next to the Emirates ID.
        tabs.getTabAt(1).select();
        type(form, R.id.forgot_edt_emirates_id, "784198512345671");
        type(form, R.id.forgot_edt_username, "ahmed.k");
        tap(form, R.id.next_button);
    }

    /** Requests a code; returns the code-and-password step. */
    private View askForACode(ForgetPasswordActivity forgot) {
        requestACode(forgot);

        await("the code step", () -> {
            android.app.Fragment step = forgot.getFragmentManager().findFragmentByTag(ForgotPasswordFragment.TAG);
            return step != null && step.isResumed();
        });
        return forgot.getFragmentManager().findFragmentByTag(ForgotPasswordFragment.TAG).getView();
    }

    private String textedCode() {
        String sms = lastMessageTo("0501234567");
        // String.valueOf turns a missing SMS into "null", so the matcher never throws and the
        // assertion message names what was found; the first run of six digits is taken as the
        // code.
        Matcher code = Pattern.compile("(\\d{6})").matcher(String.valueOf(sms));
        assertTrue("no code in " + sms, code.find());
        return code.group(1);
    }
}
