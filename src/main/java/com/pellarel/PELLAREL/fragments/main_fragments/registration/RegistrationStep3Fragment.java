/*
 * Runs the username, password and e-mail step of registration. onCreate builds a
 * RegistrationPresenter and reads the emiratesId, OTP token and date of birth packed by
 * newInstance, and onCreateView wires the inputs, focus listeners and buttons. Leaving the
 * username field asks the presenter to check the name, while leaving the e-mail field or toggling
 * the terms box queries Connection directly for e-mail availability. The next button runs
 * validateForm and then submitRegistration, and the presenter answers through onRegisterSuccess,
 * onRegisterResult and setUsernameAvailable. The finish button encrypts the password with
 * KeystoreEncryptor and returns it, with the username, as the host activity's result.
 */
package com.pellarel.PELLAREL.fragments.main_fragments.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.CMSPages.Activities.CMSContentActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.RegistrationActivity;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.request.RegisterRequest;
import com.pellarel.PELLAREL.classes.response.LoginResponse;
import com.pellarel.PELLAREL.happinessMeter.HappinessMeterActivity;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.presenter.RegistrationPresenter;
import com.pellarel.PELLAREL.repository.RegistrationRepository;
import com.pellarel.PELLAREL.security.KeystoreEncryptor;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.PasswordUtils;
import com.pellarel.PELLAREL.utils.UIHelper;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * RegistrationStep3Fragment: registration step collecting username, password, e-mail and terms acceptance.
 * A {@link Fragment} subclass.
 */
public class RegistrationStep3Fragment extends Fragment implements View.OnClickListener {

    /**
     * The layouts carry the error messages and enabled state, while the matching edit texts below
     * supply the typed values.
     */
    TextInputLayout usernameLayout;
    TextInputLayout passwordLayout;
    TextInputLayout confirmPasswordLayout;
    TextInputLayout emailLayout;

    private TextView rationaleText;

    TextInputEditText usernameInput;
    TextInputEditText passwordInput;
    TextInputEditText confirmPasswordInput;
    TextInputEditText emailInput;
    View progressBar;
    View formLayout;
    View successLayout;
    Button nextButton;

    private Button finishButton;

    /**
     * Copied from the "emiratesId" argument in onCreate and placed on the registration request in
     * submitRegistration.
     */
    String emiratesId;

    /**
     * Host callback whose content view is blurred behind the loader and the criteria dialog; it is
     * set in onAttach and cleared in onDetach.
     */
    private com.pellarel.PELLAREL.fragments.main_fragments.registration.RegistrationStep3Fragment.OnFragmentInteractionListener listener;
    /**
     * Created in onCreateView; setFormEnabled(true) shows it and setFormEnabled(false) dismisses
     * it.
     */
    private WaitingLoader loader;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Unlike the Context overload below, a host without the interface is tolerated here and
        // leaves listener unset.
        if (activity instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no activity the presenter stays null, and each later presenter call checks for
        // that.
        if (getActivity() != null) {
            Connection connection = Connection.getInstance();
            RegistrationRepository repository = new RegistrationRepository(getActivity().getBaseContext(), connection);
            presenter = new RegistrationPresenter(repository);
        }
        // The keys must match those written by newInstance; a missing dateOfBirth reads as 0L,
        // which gives the epoch as the Date.
        if (getArguments() != null) {
            getArguments().getString("mMobileNumber");
            emiratesId = getArguments().getString("emiratesId");
            mOtpToken = getArguments().getString("otpToken");
            dateOfBirth = new Date(getArguments().getLong("dateOfBirth"));
        }

        // localeCode has to be set here, before onCreateView calls createPasswordTouchListener,
        // because that method compares it with "en".
        this.localeCode = getString(R.string.appLocale);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_registration_step3, container, false);
        loader = WaitingLoader.newInstance();

        progressBar = rootView.findViewById(R.id.progressBar);
        rationaleText = rootView.findViewById(R.id.formRationaleTv);

        usernameInput = rootView.findViewById(R.id.reg_step3_edt_username);

        //checking username duplication after leaving the field
        usernameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Availability is checked on focus loss rather than on every keystroke, so each
                // visit to the field sends at most one lookup.
                if (!hasFocus){
                    checkUsernameAvailability();
                }
            }
        });

        usernameLayout = rootView.findViewById(R.id.reg_step3_til_username);
        passwordInput = rootView.findViewById(R.id.reg_step3_edt_pass);

        // One masking instance is shared by the password and confirmation fields.
        PasswordTransformationMethod type = new PasswordTransformationMethod();
        passwordInput.setTransformationMethod(type);
        passwordInput.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

        // The watcher re-rates password strength after each edit.
        passwordInput.addTextChangedListener(passwordWatcher);

        passwordLayout = rootView.findViewById(R.id.reg_step3_til_pass);
        emailInput = rootView.findViewById(R.id.reg_step3_edt_email);

        // As with the username, the e-mail lookup runs only when the field loses focus.
        emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    checkEmailAvailability();
                }
            }
        });
        emailLayout = rootView.findViewById(R.id.reg_step3_til_email);
        confirmPasswordInput = rootView.findViewById(R.id.reg_step2_conf_pass);
        confirmPasswordLayout = rootView.findViewById(R.id.reg_step2_til_conf_pass);

        confirmPasswordInput.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        confirmPasswordInput.setTransformationMethod(type);

        termsCheckBox = rootView.findViewById(R.id.reg_chb_terms);

        //On Checked uncheckbox of Terms & Condition
        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling the terms box either way re-runs the e-mail availability check.
                checkEmailAvailability();
            }
        });

        // If the terms link cannot be set up, the stack trace is printed and the rest of the setup
        // continues.
        try {
            TextView tnc = rootView.findViewById(R.id.login_txv_tnc);

            tnc.setOnClickListener(this);
            tnc.setContentDescription(getString(R.string.acs_read_tc));
        } catch (Exception e) {
            e.printStackTrace();
        }

        formLayout = rootView.findViewById(R.id.reg_ll_form);
        successLayout = rootView.findViewById(R.id.reg_ll_success);

        nextButton = rootView.findViewById(R.id.reg_btn_next);
        finishButton = rootView.findViewById(R.id.reg_btn_finish);

        nextButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);

        // Installs the cached listener that opens the password criteria dialog when the field's
        // drawable is tapped.
        passwordLayout.getEditText().setOnTouchListener(createPasswordTouchListener());

        return rootView;
    }

    /**
     * Here "loading" means passing true to setFormEnabled, which disables the form and shows the
     * loader.
     */
    public void showLoading() {
        setFormEnabled(true);
    }

    public void showProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar(boolean isSwipe, Throwable t) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Both outcomes go through onRegisterFailed, which re-enables the form and dismisses the
     * loader. Only the flag differs: false for success with no error, true otherwise.
     */
    public void onRegisterResult(RegisterRequest request, boolean isSuccess, Throwable error) {
        if (isSuccess && error == null) {
            onRegisterFailed(false);
        } else {
            onRegisterFailed(true);
        }
    }

    /**
     * Hides the form, shows the success panel, announces the success text for accessibility and
     * opens the happiness meter. Any exception thrown along the way is caught and ignored.
     */
    public void onRegisterSuccess(RegisterRequest request, LoginResponse response) {
        try {
            if (formLayout != null) {
                formLayout.setVisibility(View.GONE);
            }
            // activity is set in onViewCreated; while it is null the success panel is neither
            // shown nor announced.
            if (activity != null) {
                if (successLayout != null) {
                    successLayout.setVisibility(View.VISIBLE);

                    String announcement = activity.getString(R.string.signup_successful_text);

                    successLayout.setContentDescription(announcement);
                    AccessibilityAnnouncer.sendAccessibilityFocusEvent(successLayout);

                }
            }
            openHappinessMeter();
        } catch (Exception e) {
        }
    }

    /**
     * Re-enables the inputs, hides the progress bar and dismisses the loader; an exception is only
     * printed.
     */
    public void onRegisterFailed(boolean showErrorDialog) {
        try {
            setFormEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registers this fragment as the presenter's view, so registration and username results
        // reach the callbacks in this class.
        if (presenter != null) {
            presenter.setRegisterView(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Caches the host activity, which clicks, toasts, dialogs and the availability callbacks
        // use; it stays null until the view has been created.
        activity = (AppCompatActivity) getActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_txv_tnc:
                // Opens the CMS screen with the type "termsAndConditions".
                Intent termsAndCondsIntent = new Intent(getContext(), CMSContentActivity.class);
                termsAndCondsIntent.putExtra("CMSType", "termsAndConditions");
                startActivity(termsAndCondsIntent);
                break;
            case R.id.reg_btn_next:
                // Registration is sent only when every field passes and the terms are accepted.
                if (validateForm()) {
                    submitRegistration();
                }
                break;
            case R.id.reg_btn_finish:
                // The credentials go back to whoever started the host for a result. The password
                // is encrypted under a fixed key alias, and only the ciphertext is put in the
                // intent.
                String username = usernameInput.getText().toString().trim();

                StringBuilder password = new StringBuilder();
                password.append(passwordInput.getText().toString());
                // a encryptor variable

                KeystoreEncryptor encryptor =
                		new KeystoreEncryptor(activity.getApplicationContext(), "usrPsWd");
                // encrypt the data

                String encrypted = encryptor.encrypt(password.toString());

                // After the encrypted copy exists, the builder's contents are overwritten with "0"
                // and then emptied.
                password.replace(0, password.length(), "0");
                password.setLength(0);

                Intent intent = new Intent();
                intent.putExtra("username", username);
                intent.putExtra("password", encrypted);
                // The result is set with RESULT_OK before finish() closes the registration
                // activity.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }

    /**
     * Checks the fields from the bottom of the form up: e-mail, confirmation, password, then
     * username. Each failure overwrites focusView, so the highest failing field gets focus. For
     * example, an invalid e-mail plus an empty username sets both errors but focuses the username
     * input.
     */
    public boolean validateForm() {
        String username = usernameInput.getText().toString();

        StringBuilder password = new StringBuilder();
        password.append(passwordInput.getText().toString());

        StringBuilder confirmPassword = new StringBuilder();
        confirmPassword.append(confirmPasswordInput.getText().toString());
        String email = emailInput.getText().toString().trim();

        View focusView = null;

        // An empty e-mail gets the "required" error, and a non-empty but malformed one gets the
        // invalid-e-mail error.
        if (!email.isEmpty()) {
            if (!UIHelper.isEmailValid(email)) {
                emailLayout.setError(getString(R.string.error_invalid_email));
                AccessibilityAnnouncer.announceViewWithDescription(emailLayout, R.string.error_invalid_email);
                focusView = emailInput;
            } else {
                emailLayout.setError(null);
            }
        } else {
            emailLayout.setError(getString(R.string.required_field_txt));
            AccessibilityAnnouncer.announceViewWithDescription(emailLayout, R.string.required_field_txt);
            focusView = emailInput;
        }

        if (!confirmPassword.toString().isEmpty()) {
            confirmPasswordLayout.setError(null);
        } else {
            confirmPasswordLayout.setError(getString(R.string.required_field_txt));
            AccessibilityAnnouncer.announceViewWithDescription(confirmPasswordLayout, R.string.required_field_txt);
            focusView = confirmPasswordInput;
        }

        //Password and Password Confirm is not the same
        if (!password.toString().isEmpty()) {
            if (!confirmPassword.toString().isEmpty()) {
                // The two passwords are compared only when both are filled in and the strength
                // rating is at least 5. A lower rating sends focus to the password field and
                // leaves the confirmation error untouched.
                if (PasswordUtils.passwordStrengthChecker(passwordLayout.getEditText(), passwordLayout) >= 5) {
                    if (password.toString().equals(confirmPassword.toString())) {
                        confirmPasswordLayout.setError(null);
                    } else {
                        confirmPasswordLayout.setError(getString(R.string.password_not_matching));
                        AccessibilityAnnouncer.announceViewWithDescription(confirmPasswordLayout, R.string.password_not_matching);
                        focusView = confirmPasswordInput;
                    }
                } else {
                    focusView = passwordInput;
                }
            }
        } else {
            passwordLayout.setError(getString(R.string.required_field_txt));
            AccessibilityAnnouncer.announceViewWithDescription(confirmPasswordLayout, R.string.required_field_txt);
            focusView = passwordInput;
        }

        if (!username.isEmpty()) {
            if (Utils.isValidUsername(username)) {
                usernameLayout.setError(null);
            } else {
                usernameLayout.setError(getString(R.string.invalid_usernmae));
                AccessibilityAnnouncer.announceViewWithDescription(usernameLayout, R.string.invalid_usernmae);
                focusView = usernameInput;
            }
        } else {
            usernameLayout.setError(getString(R.string.required_field_txt));
            AccessibilityAnnouncer.announceViewWithDescription(usernameLayout, R.string.required_field_txt);
            focusView = usernameInput;
        }

        // On any field failure, both password buffers are emptied before returning false.
        if (focusView != null) {
            focusView.requestFocus();
            password.setLength(0);
            confirmPassword.setLength(0);
            return false;
        }

        // The terms are checked last, so the toast appears only for an otherwise valid form.
        if (!termsCheckBox.isChecked()) {
            Toast.makeText(activity, R.string.reg_accept_terms, Toast.LENGTH_SHORT).show();
            AccessibilityAnnouncer.announceMessage(termsCheckBox.getContext(), termsCheckBox.getContext().getResources().getString(R.string.reg_accept_terms));
            return false;
        }

        return true;
    }

    /**
     * Clears the listener, hides the keyboard, then releases and nulls the presenter, so later
     * null checks skip all presenter calls.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        hideKeyboard();

        if (presenter != null) {
            presenter.release();
        }
        presenter = null;
    }

    /**
     * The flag means "loading". True disables every input and the next button, shows the progress
     * bar and shows the blurred loader. False re-enables them, makes the bar INVISIBLE (it keeps
     * its space) and dismisses the loader.
     */
    public void setFormEnabled(boolean isLoading) {
        if (nextButton != null)
            nextButton.setEnabled(!isLoading);

        if (usernameLayout != null)
            usernameLayout.setEnabled(!isLoading);

        if (passwordLayout != null)
            passwordLayout.setEnabled(!isLoading);

        if (confirmPasswordLayout != null)
            confirmPasswordLayout.setEnabled(!isLoading);

        if (emailLayout != null)
            emailLayout.setEnabled(!isLoading);

         if (termsCheckBox != null){
             termsCheckBox.setEnabled(!isLoading);
         }

        if (progressBar != null) {
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        }

        hideKeyboard();

        if (isLoading) {
            // The loading branch needs both listener and loader to be non-null; the content view
            // is blurred twice before it backs the loader.
            loader.showLoader(activity, ColorHelper.blur(activity, ColorHelper.blur(listener.getContentView())));
        } else {
            if (loader != null) loader.dismissLoader();
        }
    }

    /**
     * Hides the soft keyboard from whichever view has focus; nothing happens when no view is
     * focused.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm.isAcceptingText() || imm.isActive()) {
            View currentFocusedView = getActivity().getCurrentFocus();

            if (currentFocusedView != null) {
                imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            }
        }
    }

    /**
     * The host must implement this interface; getContentView supplies the view that is blurred
     * behind overlays.
     */
    public interface OnFragmentInteractionListener {
        View getContentView();
    }

    /**
     * Packs the arguments under the keys onCreate reads; dateOfBirth travels as epoch milliseconds
     * and becomes a Date there.
     */
    public static RegistrationStep3Fragment newInstance(String mobileNumber, String emiratesId, long dateOfBirth, String otpToken) {

        RegistrationStep3Fragment fragment = new RegistrationStep3Fragment();
        Bundle args = new Bundle();
        args.putString("mMobileNumber", mobileNumber);
        args.putString("emiratesId", emiratesId);
        args.putString("otpToken", otpToken);
        args.putLong("dateOfBirth", dateOfBirth);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Created in onCreate, given this view in onActivityCreated, and released and nulled in
     * onDetach.
     */
    private RegistrationPresenter presenter;
    String mOtpToken;
    Date dateOfBirth;
    CheckBox termsCheckBox;



    @Override
    public void onResume() {
        super.onResume();
        // On each resume, accessibility focus moves to the rationale text so screen readers start
        // from the form's explanation.
        AccessibilityAnnouncer.sendAccessibilityFocusEventNow(rationaleText);
    }

    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Passes the field's enclosing TextInputLayout to the strength checker; in Material's
            // structure that layout is the edit text's grandparent.
            PasswordUtils.passwordStrengthChecker(s.toString(), (TextInputLayout)passwordInput.getParent().getParent());
        }
    };

    /**
     * A username shorter than 4 characters gets a minimum-length error without any request. For
     * example, "abc" (3 characters) shows the error, while "abcd" (4) goes to
     * presenter.loadRegisterDetails.
     */
    private void checkUsernameAvailability(){
        String username = usernameInput.getText().toString();

        if (username.length() >= 4){
            if (presenter != null){
                presenter.loadRegisterDetails(username);
            }
        } else {
            ((TextInputLayout)usernameInput.getParent().getParent()).setError(activity.getString(R.string.reg_step4_username_min_length_error));
        }
    }

    /**
     * Assigned in onViewCreated.
     */
    AppCompatActivity activity;
    /**
     * Holds the last availability answer; it is true only when the server replied true, and a
     * failed request leaves it unchanged.
     */
    private boolean emailAvailable;

    /**
     * Only a syntactically valid e-mail is sent to Connection; any other value gets the
     * invalid-e-mail error at once. The progress bar is visible while the request is outstanding
     * and is hidden in either callback.
     */
    private void checkEmailAvailability() {
        if (Utils.isValidEmail(emailInput.getText().toString())) {
            progressBar.setVisibility(View.VISIBLE);
            Connection.getInstance().checkEmailAvailability2(emailInput.getText().toString(), new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    try {
                        progressBar.setVisibility(View.GONE);

                        // A true body clears the error, and a false body or a null response shows
                        // the "e-mail exists" error. Any exception in this block, including one
                        // from unboxing a null body, is logged to Crashlytics.
                        if (response != null && response.body()) {
                            emailAvailable = true;
                            ((TextInputLayout) emailInput.getParent().getParent()).setError(null);
                        } else {
                            emailAvailable = false;
                            ((TextInputLayout) emailInput.getParent().getParent()).setError(activity.getString(R.string.reg_step4_email_exists_error));
                        }
                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // A network failure only shows the throwable's message in a toast.
                    Toast.makeText(activity, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }, activity);
        } else {
            ((TextInputLayout) emailInput.getParent().getParent()).setError(activity.getString(R.string.error_invalid_email));
        }
    }

    /**
     * Sets or clears the "username exists" error. Setting the error needs both the layout and the
     * activity, and exceptions are ignored.
     */
    public void setUsernameAvailable(boolean available) {
        try {
            if (available) {
                if (usernameLayout != null) {
                    usernameLayout.setError(null);
                }
            } else {
                if (usernameLayout != null && activity != null) {
                    usernameLayout.setError(activity.getString(R.string.reg_step4_username_exists_error));
                }
            }
        } catch (Exception ex) {

        }
    }


    /**
     * Saves a blurred snapshot of the host's layout container through ImageSaver, then starts
     * HappinessMeterActivity with transitions turned off. The cast requires the host to be a
     * RegistrationActivity.
     */
    private void openHappinessMeter(){
        Bitmap b = ColorHelper.blur(((RegistrationActivity)activity).getLayoutContainer());
        ImageSaver imageSaver = new ImageSaver(activity.getApplicationContext());
        imageSaver.save(b);

        startActivity(new Intent(activity, HappinessMeterActivity.class));
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Builds the request from the trimmed username and e-mail, the raw password, the stored
     * arguments, Constants.systemId and SecurityQuestionsFragment.verifyResult. The local password
     * builder is then emptied; the request keeps its own password string.
     */
    private void submitRegistration() {
        String username = usernameInput.getText().toString().trim();

        StringBuilder password = new StringBuilder();
        password.append(passwordInput.getText().toString());
        String email = emailInput.getText().toString().trim();

        RegisterRequest request = new RegisterRequest();
        request.setSystemId(Constants.systemId);
        request.setPassword(password.toString());
        request.setUsername(username);
        request.setEmail(email);
        request.setEmiratesId(this.emiratesId);
        request.setDateOfBirth(this.dateOfBirth);
        request.setOtpToken(mOtpToken);
        request.setRegisterNewMobileNumberToken(SecurityQuestionsFragment.verifyResult);

        byte pass[] = new byte[]{};
        password.replace(0, password.length(), pass.toString());
        password.setLength(0);

        // With no presenter, the request is built but never sent.
        if (presenter != null) {
            presenter.registerUser(request);
        }
    }
    /**
     * Starts from the password_criteria resource. If the "PasswordLength" and
     * "PasswordComplexCriteria" messages both exist with text, it swaps in two bullet lines taken
     * from them in localeCode.
     */
    private void showPasswordCriteria() {
        String criteria = getString(R.string.password_criteria);

        LocaleMessage msgLengthObj = LocaleMessage.getLocalMessage("PasswordLength");
        LocaleMessage msgCriteriaObj = LocaleMessage.getLocalMessage("PasswordComplexCriteria");
        if (msgLengthObj != null && msgCriteriaObj != null && msgLengthObj.getMessage() != null && msgCriteriaObj.getMessage() != null) {
            String msgLength = msgLengthObj.getMessage().getStringVal(this.localeCode);
            String msgCriteria = msgCriteriaObj.getMessage().getStringVal(this.localeCode);

            criteria = "\u2022" + msgLength + "\n" + "\u2022" + msgCriteria;
        }

        Bitmap blurredImage = ColorHelper.blur(listener.getContentView());
        DialogUtils.showAfterEffectsMessageDialog(activity, criteria, blurredImage,
                "after_effects/warning.json", null, 5);

    }

    /**
     * The listener is built once and cached in touchListener, so repeated calls return the same
     * instance.
     */
    public View.OnTouchListener createPasswordTouchListener() {
        if (touchListener != null) {
            return touchListener;
        }

        //Create touch listener according to locale
        if (localeCode.equals("en")) {
            // For "en" the right-hand drawable is watched, and for any other locale code the
            // left-hand one. Either way a tap opens the criteria dialog and is consumed by
            // returning true.
            touchListener = new com.pellarel.PELLAREL.swipe.DrawableTouchListener.RightDrawableTouchListener(passwordLayout.getEditText()) {

                @Override
                public boolean onDrawableTap() {

                    showPasswordCriteria();
                    return true;
                }
            };
        } else {
            touchListener = new com.pellarel.PELLAREL.swipe.DrawableTouchListener.LeftDrawableTouchListener(passwordLayout.getEditText()) {

                @Override
                public boolean onDrawableTap() {

                    showPasswordCriteria();
                    return true;
                }
            };
        }

        return touchListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the interface fails at once with a RuntimeException that
        // names the context.
        if (context instanceof com.pellarel.PELLAREL.fragments.main_fragments.registration.RegistrationStep3Fragment.OnFragmentInteractionListener) {
            listener = (com.pellarel.PELLAREL.fragments.main_fragments.registration.RegistrationStep3Fragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /** Private Properties **/
    private View.OnTouchListener touchListener;
    /**
     * Read from R.string.appLocale in onCreate. It chooses which drawable side is watched and
     * which language the criteria messages use.
     */
    private String localeCode;
}
