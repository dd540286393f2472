/*
 * Tests the visitor password reset. openResetScreen goes from the forgot screen's password tab to
 * the visitor button, enters the e-mail in its dialog and checks the sent sheet. It then opens the
 * mailed link with VisitorActivationTest.openLink and follows the router into the
 * ForgetPasswordActivity that holds VisitorPasswordResetFragment. One test sets matching
 * passwords, confirms the success sheet, follows to the home screen and logs in there with the new
 * password. The other types a confirmation that differs and checks no reset call was sent.
 */
package com.pellarel.PELLAREL.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.ForgetPasswordActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.OtpSentBottomSheet;
import com.pellarel.PELLAREL.fragments.SuccessBottomSheetFragment;
import com.pellarel.PELLAREL.fragments.VisitorPasswordResetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Forgot > Password tab > visitor: the backend mails a reset link, the link opens the reset
 * screen, and the new password works at the next login.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorPasswordResetTest extends LoginFlowTestBase {

    @Test
    public void theMailedLinkSetsANewPasswordThatLogsIn() {
        ForgetPasswordActivity reset = openResetScreen("maria.v@example.com");
        // The reset form is found in the activity the link led to, not in the forgot screen used
        // to request the mail.
        View form = find(reset, VisitorPasswordResetFragment.class).getView();

        type(form, R.id.regPersonalPhraseTIL, "Fresh2024pass!");
        type(form, R.id.regConfirmPhraseTIL, "Fresh2024pass!");
        tap(form, R.id.regSubmitBtn);

        await("the success sheet", () -> reset.getSupportFragmentManager().findFragmentByTag(SuccessBottomSheetFragment.TAG) != null);
        SuccessBottomSheetFragment sheet = (SuccessBottomSheetFragment) reset.getSupportFragmentManager()
                .findFragmentByTag(SuccessBottomSheetFragment.TAG);
        sheet.getDialog().findViewById(R.id.statusOkBtn).performClick();
        // OK on the sheet starts HomeActivity, and follow returns it running.
        HomeActivity home = follow(reset, HomeActivity.class);

        // The next login, on the home screen the reset led to.
        await("the login screen", () -> find(home, com.pellarel.PELLAREL.fragments.contact.LoginFragment.class) != null);
        settle();
        View login = loginForm(home);
        type(login, R.id.login_edt_username, "maria.v");
        type(login, R.id.login_edt_password, "Fresh2024pass!");
        tap(login, R.id.login_button);
        // The session appears only after the login call returns, so the username is read once this
        // wait has passed.
        await("the visitor's session", () -> com.pellarel.PELLAREL.classes.MainUser.isLoggedIn(home));
        assertEquals("maria.v", com.pellarel.PELLAREL.classes.MainUser.getUsername(home));
    }

    @Test
    public void aConfirmationThatDiffersIsNotSent() {
        ForgetPasswordActivity reset = openResetScreen("maria.v@example.com");
        View form = find(reset, VisitorPasswordResetFragment.class).getView();

        type(form, R.id.regPersonalPhraseTIL, "Fresh2024pass!");
        // Differs from the password above only in its last character.
        type(form, R.id.regConfirmPhraseTIL, "Fresh2024pass?");
        tap(form, R.id.regSubmitBtn);
        settle();

        TextInputLayout confirm = form.findViewById(R.id.regConfirmPhraseTIL);
        assertEquals(reset.getString(R.string.password_not_matching), String.valueOf(confirm.getError()));
        // No reset call in the server log shows the mismatch was caught before anything was sent.
        assertEquals(0, serverCalls("POST /v1/UChannel/visitors/password/reset"));
    }

    /**
     * Forgot > Password tab > the visitor button, the e-mail in its dialog, then the link of the
     * mail the backend sent.
     */
    private ForgetPasswordActivity openResetScreen(String email) {
        ForgetPasswordActivity forgot = openForgotScreen();
        View form = ForgotUsernameTest.forgotForm(forgot);
        ((TabLayout) form.findViewById(R.id.forgot_tbl_type)).getTabAt(1).select();
        tap(form, R.id.visitorRegistrationBtn);

        // The e-mail dialog is taken as the latest dialog straight after the tap, without waiting,
        // so the tap must show it synchronously.
        Dialog emailDialog = latestDialog();
        assertTrue(emailDialog.isShowing());
        // typeInto is used because the field is a TextInputLayout found in the dialog, not in the
        // form that type searches.
        typeInto(emailDialog.findViewById(R.id.emailAddressTIL), email);
        emailDialog.findViewById(R.id.updateBtn).performClick();

        await("the sent sheet", () -> forgot.getSupportFragmentManager().findFragmentByTag(OtpSentBottomSheet.TAG) != null);
        OtpSentBottomSheet sheet = (OtpSentBottomSheet) forgot.getSupportFragmentManager().findFragmentByTag(OtpSentBottomSheet.TAG);
        assertEquals(forgot.getString(R.string.visitor_pwd_reset_sent_msg, email),
                ((TextView) sheet.getDialog().findViewById(R.id.text)).getText().toString());

        String mail = lastMessageTo(email);
        assertNotNull(mail);
        return follow(VisitorActivationTest.openLink(mail.substring(mail.indexOf("https://")).trim()), ForgetPasswordActivity.class);
    }
}
