/*
 * Drives the resident registration flow end to end under Robolectric, against the test server and
 * helpers inherited from LoginFlowTestBase. openRegistration taps register on the home screen's
 * login form, builds RegistrationActivity from the intent the home screen tried to start, and
 * keeps that intent so the happy path can later hand the result back to the same HomeActivity.
 * Each test walks the fragments in their fixed order (Emirates ID and birth date, then a known or
 * new mobile, then OTP or security questions, then credentials), waiting for each fragment to be
 * resumed before touching its views. Server call counts show that input refused on screen never
 * reaches the network, and code pulls the one-time code out of the last SMS.
 */
package com.pellarel.PELLAREL.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.RegistrationActivity;
import com.pellarel.PELLAREL.classes.LookupItem;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegStep1Fragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegistrationOtpFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegistrationStep1Fragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegistrationStep3Fragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.SecurityQuestionsFragment;
import com.pellarel.PELLAREL.happinessMeter.HappinessMeterActivity;
import com.pellarel.PELLAREL.login.LoginFlowTestBase;
import com.pellarel.PELLAREL.pellarel_services.userManagement.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Home > Account > Register, resident tab: Emirates ID, a known mobile, OTP, credentials, auto login. */
@RunWith(RobolectricTestRunner.class)
public class ResidentRegistrationTest extends LoginFlowTestBase {

    /**
     * Set by openRegistration; the happy path passes it back to receiveResult so the home screen
     * can match the result to the request it started.
     */
    private Intent registrationIntent;

    /**
     * Builds the activity from the intent HomeActivity asked for, so the registration screen gets
     * the same extras the home screen put in it; the wait is needed because the first fragment is
     * added after setup, and find could return null or an unresumed fragment straight after.
     */
    private RegistrationActivity openRegistration(HomeActivity home) {
        tap(loginForm(home), R.id.login_btn_register);
        registrationIntent = assertStarted(home, RegistrationActivity.class);
        RegistrationActivity reg = org.robolectric.Robolectric.buildActivity(RegistrationActivity.class, registrationIntent).setup().get();
        await("the Emirates ID step", () -> {
            RegStep1Fragment step = find(reg, RegStep1Fragment.class);
            return step != null && step.isResumed();
        });
        return reg;
    }

    /**
     * Fills the birth date without the picker: the Date goes on the field's tag and a
     * day/month/year text goes in the field. For 1990, 11, 2 the text is "2/11/1990" and the
     * Calendar gets month index 10, since Calendar months count from zero; clear() first zeroes
     * every field, so the stored Date is midnight of that day and not the current time.
     */
    private static void enterIdAndBirthDate(View step, String eidDigits, int year, int month, int day) {
        type(step, R.id.reg_edt_emirates_id, eidDigits);
        Calendar dob = Calendar.getInstance();
        dob.clear();
        dob.set(year, month - 1, day);
        EditText dobEdit = step.findViewById(R.id.reg_edt_dob);
        dobEdit.setTag(dob.getTime());
        dobEdit.setText(day + "/" + month + "/" + year);
    }

    @Test
    public void aResidentRegistersWithAKnownMobileAndIsLoggedIn() {
        HomeActivity home = openHome();
        RegistrationActivity reg = openRegistration(home);

        enterIdAndBirthDate(find(reg, RegStep1Fragment.class).getView(), "784199076543212", 1990, 11, 2);
        tap(find(reg, RegStep1Fragment.class).getView(), R.id.next_button);
        // The mobile step is its own fragment class, so it is looked up again rather than reusing
        // the Emirates ID step's view.
        await("the mobile choice", () -> find(reg, RegistrationStep1Fragment.class) != null
                && find(reg, RegistrationStep1Fragment.class).isResumed());

        // The person's numbers come back masked; the first one is picked.
        View mobileStep = find(reg, RegistrationStep1Fragment.class).getView();
        EditText mobile = ((TextInputLayout) mobileStep.findViewById(R.id.reg_til_mobile)).getEditText();
        // The tag, not the masked text, is what shows that a number has been chosen, so the wait
        // is on the tag.
        await("a number to be chosen", () -> mobile.getTag() != null);
        assertTrue(mobile.getText().toString().contains("*"));
        tap(mobileStep, R.id.reg_btn_next);

        await("the OTP step", () -> find(reg, RegistrationOtpFragment.class) != null
                && find(reg, RegistrationOtpFragment.class).isResumed());
        // Both conditions matter: the SMS can be in the outbox before the fragment re-enables its
        // next button, and a tap on a disabled button would do nothing.
        await("the SMS", () -> lastMessageTo("0559876543") != null
                && find(reg, RegistrationOtpFragment.class).getView().findViewById(R.id.reg_btn_next).isEnabled());
        // Resend: a new code replaces the first one.
        int sent = server.getOutbox().size();
        tap(find(reg, RegistrationOtpFragment.class).getView(), R.id.reg_btn_resend);
        View otpStep = find(reg, RegistrationOtpFragment.class).getView();
        await("the second SMS", () -> server.getOutbox().size() > sent
                && otpStep.findViewById(R.id.reg_btn_next).isEnabled());
        // No code typed: the field is marked and nothing is verified.
        tap(otpStep, R.id.reg_btn_next);
        // The error is read from the TextInputLayout; a verify count of zero shows the empty-code
        // check runs on the device.
        assertNotNull(((TextInputLayout) otpStep.findViewById(R.id.reg_step2_til_code)).getError());
        assertEquals(0, serverCalls("POST /v1/UChannel/registration/otp/verify"));
        // lastMessageTo now returns the resent SMS, so the code typed is the second one.
        type(otpStep, R.id.reg_step2_til_code, code(lastMessageTo("0559876543")));
        tap(otpStep, R.id.reg_btn_next);

        await("the credentials step", () -> find(reg, RegistrationStep3Fragment.class) != null
                && find(reg, RegistrationStep3Fragment.class).isResumed());
        // nanoTime modulo 100000 gives a suffix from 0 to 99999, so repeated runs are unlikely to
        // reuse a username the server already holds.
        String username = "sara" + (System.nanoTime() % 100000);
        View form = find(reg, RegistrationStep3Fragment.class).getView();
        type(form, R.id.reg_step3_til_username, username);
        type(form, R.id.reg_step3_til_pass, "Qwerty#2024x");
        type(form, R.id.reg_step2_til_conf_pass, "Qwerty#2024x");
        type(form, R.id.reg_step3_til_email, username + "@example.com");
        // Terms not accepted yet: nothing is sent.
        tap(form, R.id.reg_btn_next);
        // Missing terms acceptance is reported by toast, not by a field error, and the register
        // endpoint stays untouched.
        assertEquals(reg.getString(R.string.reg_accept_terms), ShadowToast.getTextOfLatestToast());
        assertEquals(0, serverCalls("POST /v1/UChannel/registration/register"));
        // Finish only comes with the success panel.
        assertFalse(form.findViewById(R.id.reg_btn_finish).isShown());
        ((CheckBox) form.findViewById(R.id.reg_chb_terms)).setChecked(true);
        // A short password is called weak and not sent, even when confirmed.
        type(form, R.id.reg_step3_til_pass, "Ab1!x");
        type(form, R.id.reg_step2_til_conf_pass, "Ab1!x");
        tap(form, R.id.reg_btn_next);
        // String.valueOf turns a missing error into the text "null", so the assertion fails with a
        // message instead of throwing.
        assertEquals(reg.getString(R.string.reg_step4_password_weak),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.reg_step3_til_pass)).getError()));
        // The button stays enabled after the refusal, so the user can correct the password and try
        // again.
        assertTrue(form.findViewById(R.id.reg_btn_next).isEnabled());
        type(form, R.id.reg_step3_til_pass, "Qwerty#2024x");
        type(form, R.id.reg_step2_til_conf_pass, "Qwerty#2024x");
        tap(form, R.id.reg_btn_next);

        await("the success panel", () -> form.findViewById(R.id.reg_ll_success).getVisibility() == View.VISIBLE);
        // It takes the form's place and says so.
        assertNotNull(withText(form, reg.getString(R.string.signup_successful_text)));
        assertFalse(form.findViewById(R.id.reg_step3_til_username).isShown());
        // Exactly one register call: the earlier refused taps added none.
        assertEquals(1, serverCalls("POST /v1/UChannel/registration/register"));
        // The happiness meter comes up over the success panel.
        assertStarted(reg, HappinessMeterActivity.class);
        tap(form, R.id.reg_btn_finish);
        // Finish ends registration with RESULT_OK and the username in the result intent, which is
        // what the home screen reads to log in.
        assertTrue(reg.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        Intent result = shadowOf(reg).getResultIntent();
        assertEquals(username, result.getStringExtra("username"));

        // The home screen logs the new user in with the handed-back credentials.
        shadowOf(home).receiveResult(registrationIntent, Activity.RESULT_OK, result);
        await("the automatic login", () -> MainUser.isLoggedIn(home));
        assertEquals(username, MainUser.getUsername(home));
        // The session is the new account's, not another user's.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        TextView email = profile.findViewById(R.id.emailTV);
        await("the new user's profile", () -> (username + "@example.com").contentEquals(email.getText()));
    }

    @Test
    public void anEmptyEmiratesIdIsMarkedRequiredAndNothingIsSent() {
        HomeActivity home = openHome();
        RegistrationActivity reg = openRegistration(home);
        View step = find(reg, RegStep1Fragment.class).getView();
        enterIdAndBirthDate(step, "", 1990, 11, 2);
        tap(step, R.id.next_button);
        // settle runs the work the tap posted before the error is read.
        settle();
        assertEquals(reg.getString(R.string.required_field_txt),
                String.valueOf(((TextInputLayout) step.findViewById(R.id.reg_til_emirates_id)).getError()));
        // With the ID empty, the mobile-numbers lookup is never called.
        assertEquals(0, serverCalls("POST /v1/UChannel/registration/mobile-numbers"));
    }

    @Test
    public void aNewMobileOfTheWrongLengthIsRefused() {
        HomeActivity home = openHome();
        RegistrationActivity reg = openRegistration(home);
        // This person has no mobile on record, so the step asks for a new one.
        enterIdAndBirthDate(find(reg, RegStep1Fragment.class).getView(), "784199211111113", 1992, 1, 30);
        tap(find(reg, RegStep1Fragment.class).getView(), R.id.next_button);
        await("the new mobile entry", () -> find(reg, RegistrationStep1Fragment.class) != null
                && find(reg, RegistrationStep1Fragment.class).isResumed());
        View mobileStep = find(reg, RegistrationStep1Fragment.class).getView();
        // Because no mobile is on record, the new-mobile field is shown instead of a masked
        // choice.
        TextInputLayout newMobile = mobileStep.findViewById(R.id.reg_til_new_mobile);
        assertEquals(View.VISIBLE, newMobile.getVisibility());
        ((EditText) mobileStep.findViewById(R.id.reg_edt_new_mobile)).setText("05012");
        tap(mobileStep, R.id.reg_btn_next);
        settle();
        // "05012" has only five digits; it is refused on the device, before any security-questions
        // call.
        assertEquals(reg.getString(R.string.error_invalid_mobile_number), String.valueOf(newMobile.getError()));
        assertEquals(0, serverCalls("POST /v1/UChannel/registration/security-questions"));

        // A full number goes on to the security questions; unanswered, they are not sent.
        ((EditText) mobileStep.findViewById(R.id.reg_edt_new_mobile)).setText("0521112233");
        tap(mobileStep, R.id.reg_btn_next);
        // The wait needs the fragment, exactly one questions call, and at least one question row,
        // because the rows are added only after the reply arrives.
        await("the security questions", () -> find(reg, SecurityQuestionsFragment.class) != null
                && serverCalls("POST /v1/UChannel/registration/security-questions") == 1
                && ((android.view.ViewGroup) find(reg, SecurityQuestionsFragment.class).getView()
                        .findViewById(R.id.llQuestions)).getChildCount() > 0);
        settle();
        // Tapped with every answer empty: a toast asks for the mandatory fields and nothing is
        // verified.
        tap(find(reg, SecurityQuestionsFragment.class).getView(), R.id.reg_btn_next);
        settle();
        assertEquals(reg.getString(R.string.mandatory_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(0, serverCalls("POST /v1/UChannel/registration/security-questions/verify"));

        // Answered, and the user goes back before the reply comes: it reaches no screen.
        View questions = find(reg, SecurityQuestionsFragment.class).getView();
        ViewGroup rows = questions.findViewById(R.id.llQuestions);
        ((EditText) rows.getChildAt(0).findViewById(R.id.edtAnswer)).setText("Kochi");
        Spinner country = rows.getChildAt(1).findViewById(R.id.spnAnswer);
        await("the countries", () -> country.getCount() > 0);
        // Selects the item whose LookupItem code is "IND"; if no item has that code, the selection
        // stays as it was.
        for (int i = 0; i < country.getCount(); i++) {
            if ("IND".equals(((LookupItem) country.getItemAtPosition(i)).getCode())) {
                country.setSelection(i);
            }
        }
        settle();
        tap(questions, R.id.reg_btn_next);
        // Back is pressed right after the submit, before the verify reply, returning to the mobile
        // step.
        reg.onBackPressed();
        // The re-enabled button on the left-behind view is the sign the reply came in; the mobile
        // step still being resumed shows the reply moved to no other screen.
        await("the reply", () -> questions.findViewById(R.id.reg_btn_next).isEnabled());
        assertTrue(find(reg, RegistrationStep1Fragment.class).isResumed());
    }

    /**
     * Returns the first run of 4 to 8 digits in the SMS, with at most 8 digits taken from a longer
     * run; an SMS like "Code 482913 expires" gives "482913". Any longer digit run earlier in the
     * text would be matched first, and an SMS with no such run fails the test with its text as the
     * message.
     */
    private static String code(String sms) {
        assertNotNull(sms);
        Matcher m = Pattern.compile("(\\d{4,8})").matcher(sms);
        assertTrue(sms, m.find());
        return m.group(1);
    }
}
