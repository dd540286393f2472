/*
 * Drives the visitors tab of the registration screen through its live field checks, submission and
 * the activation mail, against the server from LoginFlowTestBase. openVisitorForm opens
 * registration from the home screen, selects the second tab and returns the visitor fragment's
 * view, keeping the activity in reg so later lookups, such as the link-sent sheet, can use it.
 * typeAndLeave sets each field and then takes focus away, which is what fires the availability
 * checks, and pickBirthDate goes through the real DatePickerDialog. The tests assert on server
 * call counts, field errors and the mail in the outbox.
 */
package com.pellarel.PELLAREL.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.RegistrationActivity;
import com.pellarel.PELLAREL.fragments.OtpSentBottomSheet;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegStep1VisitorsFragment;
import com.pellarel.PELLAREL.login.LoginFlowTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Registration > Visitors tab: live checks, visitorRegistration, the activation link by mail. */
@RunWith(RobolectricTestRunner.class)
public class VisitorRegistrationTest extends LoginFlowTestBase {

    /**
     * Set by openVisitorForm, which every test calls first.
     */
    private RegistrationActivity reg;

    private View openVisitorForm() {
        HomeActivity home = openHome();
        tap(loginForm(home), R.id.login_btn_register);
        reg = Robolectric.buildActivity(RegistrationActivity.class,
                assertStarted(home, RegistrationActivity.class)).setup().get();
        // Both tabs must exist before getTabAt(1) is safe to call.
        await("the registration tabs", () -> reg.findViewById(R.id.regTypeTabs) != null
                && ((TabLayout) reg.findViewById(R.id.regTypeTabs)).getTabCount() == 2);
        ((TabLayout) reg.findViewById(R.id.regTypeTabs)).getTabAt(1).select();
        await("the visitor form", () -> {
            RegStep1VisitorsFragment form = find(reg, RegStep1VisitorsFragment.class);
            return form != null && form.isResumed() && form.getView() != null;
        });
        settle();
        return find(reg, RegStep1VisitorsFragment.class).getView();
    }

    /** Types into the field and moves on, which runs the field's live check. */
    private static void typeAndLeave(View form, int layoutId, String text) {
        // Focus is requested first so that clearFocus is an actual loss of focus.
        EditText field = ((TextInputLayout) form.findViewById(layoutId)).getEditText();
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
        // clearFocus can give focus straight back to the same field when it is the first focusable
        // view; in that case the listener is called by hand with false, so the check still runs.
        if (field.getOnFocusChangeListener() != null && field.hasFocus()) {
            field.getOnFocusChangeListener().onFocusChange(field, false);
        }
    }

    private void pickBirthDate(View form) {
        tap(form, R.id.regDobTIL);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no date picker", picker);
        // updateDate takes a zero-based month, so 5 gives 21 June 1988; the positive button
        // commits it, and a non-null tag shows the form stored the chosen date.
        picker.updateDate(1988, 5, 21);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNotNull(form.findViewById(R.id.regDobTIL).getTag());
    }

    @Test
    public void aVisitorRegistersAndWaitsForTheActivationLink() {
        View form = openVisitorForm();
        String username = "visitor" + (System.nanoTime() % 100000);
        String email = username + "@example.com";
        typeAndLeave(form, R.id.firstNameTIL, "Lena");
        typeAndLeave(form, R.id.lastNameTIL, "Fischer");
        typeAndLeave(form, R.id.emailTIL, email);
        // The e-mail check locks the form until its answer is in.
        await("the e-mail check", () -> serverCalls("GET /v1/UChannel/registration/email-availability") == 1
                && form.findViewById(R.id.usernameTIL).isEnabled());
        typeAndLeave(form, R.id.usernameTIL, username);
        await("the username check", () -> serverCalls("GET /v1/UChannel/registration/username-availability") >= 1);
        settle();
        // No error after the username check means the generated username was free.
        assertEquals(null, ((TextInputLayout) form.findViewById(R.id.usernameTIL)).getError());
        pickBirthDate(form);
        typeAndLeave(form, R.id.regPersonalPhraseTIL, "Wander#Lust42");
        typeAndLeave(form, R.id.regConfirmPhraseTIL, "Wander#Lust42");
        ((CheckBox) form.findViewById(R.id.regChkTermsConditions)).setChecked(true);
        tap(form, R.id.regSubmitBtn);

        // The server logs the call once it has answered, after the mail has gone.
        await("the registration call", () -> serverCalls("POST /v1/UChannel/visitors/registration") >= 1);
        // The activation mail to that address carries a link with "/registration/" in it.
        assertTrue(lastMessageTo(email).contains("/registration/"));
        assertEquals(1, serverCalls("POST /v1/UChannel/visitors/registration"));
        // The screen says where the activation link went.
        await("the link-sent sheet", () -> find(reg, OtpSentBottomSheet.class) != null);
        // The sheet's "string_message" argument names the address the link went to.
        assertTrue(find(reg, OtpSentBottomSheet.class).getArguments().getString("string_message").contains(email));
    }

    @Test
    public void aTakenUsernameIsShownBeforeSubmitting() {
        View form = openVisitorForm();
        typeAndLeave(form, R.id.usernameTIL, "maria.v");
        TextInputLayout username = form.findViewById(R.id.usernameTIL);
        // The error appears only after the availability reply, hence the wait rather than an
        // immediate read.
        await("the taken-username error", () -> username.getError() != null);
        assertEquals(form.getContext().getString(R.string.reg_step4_username_exists_error), username.getError().toString());

        // The rest of the form is empty, so a submit sends nothing.
        tap(form, R.id.regSubmitBtn);
        settle();
        // No registration call and an unchecked terms box: the empty form is stopped before
        // anything is sent.
        assertEquals(0, serverCalls("POST /v1/UChannel/visitors/registration"));
        assertFalse(((CheckBox) form.findViewById(R.id.regChkTermsConditions)).isChecked());
    }
}
