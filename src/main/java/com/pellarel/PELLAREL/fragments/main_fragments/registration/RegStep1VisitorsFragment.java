/*
 * Runs the first step of visitor sign-up: it binds a form for first name, last name, email,
 * username, date of birth, a password with a confirmation field, and a terms checkbox, then turns
 * a valid form into a VisitorRegRequest for RegistrationPresenter. Each field and its inner
 * EditText share one cached listener that clears the field's error when tapped. Leaving the email
 * or username field asks the presenter to check the value, and the presenter reports back through
 * the public result methods near the end. Setup must run in order: onAttach stores the host's
 * ContentViewProvider, onCreate builds the presenter, onCreateView binds the views, and
 * onActivityCreated sets the activity, locale and date picker before any listener is wired.
 */
package com.pellarel.PELLAREL.fragments.main_fragments.registration;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pellarel.PELLAREL.CMSPages.Activities.CMSContentActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.RegistrationActivity;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.request.VisitorRegRequest;
import com.pellarel.PELLAREL.customViews.PasswordTextInputLayout;
import com.pellarel.PELLAREL.fragments.OtpSentBottomSheet;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.presenter.RegistrationPresenter;
import com.pellarel.PELLAREL.repository.RegistrationRepository;
import com.pellarel.PELLAREL.swipe.DrawableTouchListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.PasswordUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Date;

/**
 * Fragment whose public on/set methods are the callbacks the presenter drives once setVisitorView
 * has registered it.
 */
public class RegStep1VisitorsFragment extends Fragment {
    /**
     * Host activity, set in onAttach only if it implements ContentViewProvider; the loader and the
     * criteria dialog blur its view.
     */
    private ContentViewProvider contentProvider;
    /**
     * Created in onCreate and set to null in onDetach, which is why the listeners check it for
     * null before calling it.
     */
    private RegistrationPresenter presenter;
    private WaitingLoader loader;
    private AppCompatActivity activity;
    private Unbinder unbinder;
    private String locale;
    /**
     * Holds the date last picked; set() changes only year, month and day, so the time of day stays
     * as it was when the fragment was created.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Built once in setupDatePicker; showDatePicker skips showing it while it is still null.
     */
    private DatePickerDialog datePickerDialog;

    @BindView(R.id.regSubmitBtn)
    Button regSubmitBtn;
    @BindView(R.id.firstNameTIL)
    TextInputLayout firstNameTIL;
    @BindView(R.id.emailTIL)
    TextInputLayout emailTIL;
    @BindView(R.id.usernameTIL)
    TextInputLayout usernameTIL;
    @BindView(R.id.lastNameTIL)
    TextInputLayout lastNameTIL;
    @BindView(R.id.regDobTIL)
    TextInputLayout regDobTIL;
    @BindView(R.id.regChkTermsConditions)
    CheckBox regChkTermsConditions;
    @BindView(R.id.regPersonalPhraseTIL)
    PasswordTextInputLayout regPersonalPhraseTIL;
    @BindView(R.id.regConfirmPhraseTIL)
    TextInputLayout regConfirmPhraseTIL;
    @BindView(R.id.termsNConditionsTV)
    TextView termsNConditionsTV;

    /**
     * Each listener is created on the first call to its getter and then reused, so a field and its
     * EditText get the very same instance.
     */
    private View.OnClickListener lastNameClickListener, usernameClickListener, dobClickListener,
            emailClickListener, firstNameClickListener, personalPhraseClickListener,
            confirmPhraseClickListener, termsClickListener;

    private View.OnFocusChangeListener emailFocusListener, usernameFocusListener;

    private View.OnTouchListener personalPhraseTouchListener;

    private CompoundButton.OnCheckedChangeListener termsCheckedListener;

    private TextView.OnEditorActionListener lastNameEditorListener, confirmPhraseEditorListener;

    private TextWatcher passwordTextWatcher;

    private View.OnClickListener submitClickListener;

    public RegStep1VisitorsFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty Bundle so later getArguments calls return a bundle, not null.
     */
    public static RegStep1VisitorsFragment newInstance() {
        RegStep1VisitorsFragment fragment = new RegStep1VisitorsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Hides the keyboard before the dialog opens so the picker is not covered.
     */
    private void showDatePicker() {
        Utils.hideKeyboard(activity);
        if (datePickerDialog != null)
            datePickerDialog.show();
    }

    /**
     * Uses the app's password_criteria string, or two bullet lines from the localized
     * PasswordLength and PasswordComplexCriteria messages when both messages and their texts are
     * present. contentProvider must be set, because the dialog's background is a blur of the
     * host's content view.
     */
    private void showPasswordCriteriaDialog() {
        String message = getString(R.string.password_criteria);

        LocaleMessage lengthCriteria = LocaleMessage.getLocalMessage("PasswordLength");
        LocaleMessage complexCriteria = LocaleMessage.getLocalMessage("PasswordComplexCriteria");

        if (lengthCriteria != null && complexCriteria != null && lengthCriteria.getMessage() != null && complexCriteria.getMessage() != null) {
            message = "•" + lengthCriteria.getMessage().getStringVal(locale) + "\n•" + complexCriteria.getMessage().getStringVal(locale);
        }


        DialogUtils.showAfterEffectsMessageDialog(activity, message, ColorHelper.blur(contentProvider.getContentView()),
                "after_effects/warning.json", null, 5);
    }

    public View.OnClickListener getConfirmPhraseClickListener() {
        if (confirmPhraseClickListener == null) {
            confirmPhraseClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    regConfirmPhraseTIL.setError(null);
                    regConfirmPhraseTIL.setErrorEnabled(false);
                }
            };
        }
        return confirmPhraseClickListener;
    }

    public View.OnClickListener getDobClickListener() {
        if (dobClickListener == null) {
            dobClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    regDobTIL.setError(null);
                    regDobTIL.setErrorEnabled(false);

                    showDatePicker();

                }
            };
        }
        return dobClickListener;
    }

    /**
     * On a date pick, writes the locale-formatted text into the field and stores the Date as the
     * tag of both the layout and its EditText; validateForm checks the layout's tag and the submit
     * handler converts that tag to the UTC string it sends. The month is zero-based as DatePicker
     * gives it, so 5 March 1990 arrives as (1990, 2, 5).
     */
    public DatePickerDialog.OnDateSetListener getDateSetListener() {
        if (dateSetListener == null) {
            dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    calendar.set(year, month, dayOfMonth);
                    regDobTIL.getEditText().setText(Utils.getStringDateUI(calendar.getTime(), locale));
                    regDobTIL.setTag(calendar.getTime());
                    regDobTIL.getEditText().setTag(calendar.getTime());
                    regDobTIL.setError(null);
                    regDobTIL.setErrorEnabled(false);
                }
            };
        }
        return dateSetListener;
    }

    public View.OnClickListener getEmailClickListener() {
        if (emailClickListener == null) {
            emailClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    emailTIL.setError(null);
                    emailTIL.setErrorEnabled(false);
                }
            };
        }
        return emailClickListener;
    }

    public View.OnClickListener getFirstNameClickListener() {
        if (firstNameClickListener == null) {
            firstNameClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    firstNameTIL.setError(null);
                    firstNameTIL.setErrorEnabled(false);
                }
            };
        }
        return firstNameClickListener;
    }

    public View.OnClickListener getLastNameClickListener() {
        if (lastNameClickListener == null) {
            lastNameClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastNameTIL.setError(null);
                    lastNameTIL.setErrorEnabled(false);
                }
            };
        }
        return lastNameClickListener;
    }

    public View.OnClickListener getPersonalPhraseClickListener() {
        if (personalPhraseClickListener == null) {
            personalPhraseClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    regPersonalPhraseTIL.setError(null);
                    regPersonalPhraseTIL.setErrorEnabled(false);
                }
            };
        }
        return personalPhraseClickListener;
    }

    /**
     * Needs locale to be set, so it must not run before onActivityCreated assigns it. With "en" a
     * tap on the right-hand drawable opens the password criteria dialog, and with any other locale
     * a tap on the left-hand one does; returning true uses up the tap.
     */
    public View.OnTouchListener getPersonalPhraseTouchListener() {
        if (personalPhraseTouchListener == null) {
            if (locale.equals("en")) {
                personalPhraseTouchListener = new DrawableTouchListener.RightDrawableTouchListener(regPersonalPhraseTIL.getEditText()) {
                    @Override
                    public boolean onDrawableTap() {
                        showPasswordCriteriaDialog();
                        return true;
                    }
                };
            } else {
                personalPhraseTouchListener = new DrawableTouchListener.LeftDrawableTouchListener(regPersonalPhraseTIL.getEditText()) {
                    @Override
                    public boolean onDrawableTap() {
                        showPasswordCriteriaDialog();
                        return true;
                    }
                };
            }
        }
        return personalPhraseTouchListener;
    }

    public View.OnClickListener getUsernameClickListener() {
        if (usernameClickListener == null) {
            usernameClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    usernameTIL.setError(null);
                    usernameTIL.setErrorEnabled(false);
                }
            };
        }
        return usernameClickListener;
    }

    /**
     * Order matters here: activity is needed by setupDatePicker and the validators, and locale is
     * needed by getPersonalPhraseTouchListener and the date formatting, so both are set before any
     * listener is wired.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        loader = WaitingLoader.newInstance();

        presenter.setVisitorView(this);
        locale = getString(R.string.appLocale);

        setupDatePicker();

        regSubmitBtn.setOnClickListener(getSubmitClickListener());

        regDobTIL.setOnClickListener(getDobClickListener());
        regDobTIL.getEditText().setOnClickListener(getDobClickListener());

        firstNameTIL.setOnClickListener(getFirstNameClickListener());
        firstNameTIL.getEditText().setOnClickListener(getFirstNameClickListener());

        lastNameTIL.setOnClickListener(getLastNameClickListener());
        lastNameTIL.getEditText().setOnClickListener(getLastNameClickListener());
        lastNameTIL.getEditText().setOnEditorActionListener(getLastNameEditorActionListener());

        emailTIL.setOnClickListener(getEmailClickListener());
        emailTIL.getEditText().setOnClickListener(getEmailClickListener());
        emailTIL.getEditText().setOnFocusChangeListener(getEmailFocusListener());

        usernameTIL.setOnClickListener(getUsernameClickListener());
        usernameTIL.getEditText().setOnClickListener(getUsernameClickListener());
        usernameTIL.getEditText().setOnFocusChangeListener(getUsernameFocusListener());

        // The password field gets four hooks: a strength check on every edit, error clearing on
        // tap, and a touch listener for the criteria icon.
        regPersonalPhraseTIL.getEditText().addTextChangedListener(getPasswordTextWatcher());
        regPersonalPhraseTIL.setOnClickListener(getPersonalPhraseClickListener());
        regPersonalPhraseTIL.getEditText().setOnClickListener(getPersonalPhraseClickListener());
        regPersonalPhraseTIL.getEditText().setOnTouchListener(getPersonalPhraseTouchListener());

        regConfirmPhraseTIL.setOnClickListener(getConfirmPhraseClickListener());
        regConfirmPhraseTIL.getEditText().setOnClickListener(getConfirmPhraseClickListener());

        regChkTermsConditions.setOnCheckedChangeListener(getTermsCheckedListener());
        termsNConditionsTV.setOnClickListener(getTermsClickListener());

        regConfirmPhraseTIL.getEditText().setOnEditorActionListener(getConfirmPhraseEditorActionListener());

    }

    /**
     * This overload and the Activity one below both store the host as contentProvider only when it
     * implements ContentViewProvider; otherwise it stays null and setFormEnabled skips showing the
     * loader.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof RegStep1VisitorsFragment.ContentViewProvider) {
            contentProvider = (RegStep1VisitorsFragment.ContentViewProvider) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and its repository are built only when an activity is already present,
        // using the shared Connection instance and the activity's base context.
        if (getActivity() != null){
            Connection connection = Connection.getInstance();
            RegistrationRepository repository = new RegistrationRepository(getActivity().getBaseContext(), connection);
            presenter = new RegistrationPresenter(repository);
        }

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reg_step1_visitors, container, false);
        // Keeps the Unbinder so onDetach can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    /**
     * Unbind errors are ignored so that the presenter is still released; nulling the presenter
     * makes later listener calls skip it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (unbinder != null)
            try {
                unbinder.unbind();
            } catch (Exception ignored) {
            }
        if (presenter != null)
            presenter.release();
        presenter = null;
    }

    /**
     * Submits only when validateForm passes and the presenter still exists; all values are
     * trimmed, and the password goes in as a StringBuilder. In every other case, including a valid
     * form with no presenter, the user gets the mandatory-field toast and a vibration.
     */
    public View.OnClickListener getSubmitClickListener() {
        if (submitClickListener == null) {
            submitClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (validateForm() && presenter != null) {
                        VisitorRegRequest request = new VisitorRegRequest();
                        request.setUsername(usernameTIL.getEditText().getText().toString().trim());
                        request.setEmail(emailTIL.getEditText().getText().toString().trim());
                        request.setFirstName(firstNameTIL.getEditText().getText().toString().trim());
                        request.setLastName(lastNameTIL.getEditText().getText().toString().trim());
                        request.setPassword(new StringBuilder(regPersonalPhraseTIL.getEditText().getText().toString().trim()));
                        // If the tag is missing or cannot be converted, the exception is printed
                        // and the request is sent without a date of birth being set.
                        try {
                            request.setDateOfBirth(Utils.getStringDateUTC((Date) regDobTIL.getTag()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        presenter.visitorRegister(request);
                    } else {
                        Toast.makeText(activity, R.string.acs_mandatory_field, Toast.LENGTH_SHORT).show();
                        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                        // Vibrate for 500 milliseconds
                        vibrator.vibrate(500);
                    }
                }
            };
        }
        return submitClickListener;
    }

    /**
     * Opens CMSContentActivity with CMSType "termsAndConditions" so it shows the terms page.
     */
    public View.OnClickListener getTermsClickListener() {
        if (termsClickListener == null) {
            termsClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent termsActivity = new Intent(getContext(), CMSContentActivity.class);
                    termsActivity.putExtra("CMSType", "termsAndConditions");
                    startActivity(termsActivity);
                }
            };
        }
        return termsClickListener;
    }

    /**
     * Only afterTextChanged does any work: it rates the full new text and lets PasswordUtils
     * update the field with the result.
     */
    public TextWatcher getPasswordTextWatcher() {
        if (passwordTextWatcher == null) {
            passwordTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    PasswordUtils.passwordStrengthChecker(s.toString(), regPersonalPhraseTIL);
                }
            };
        }
        return passwordTextWatcher;
    }

    /**
     * Acts only when focus is lost and the trimmed username is not empty; the presenter's check
     * ends in setUsernameExistsError.
     */
    public View.OnFocusChangeListener getUsernameFocusListener() {
        if (usernameFocusListener == null) {
            usernameFocusListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        if (usernameTIL != null && usernameTIL.getEditText() != null && !usernameTIL.getEditText().getText().toString().trim().isEmpty()) {
                            if (presenter != null)
                                presenter.loadRegisterDetails(usernameTIL.getEditText().getText().toString().trim());
                        }
                    }
                }
            };
        }
        return usernameFocusListener;
    }

    /**
     * Opens on today's date and caps the picker at the current time, so no future birth date can
     * be chosen.
     */
    public void setupDatePicker() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(activity, getDateSetListener(), year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * The argument means "loading", so true here disables every input and shows the loader while
     * the presenter works.
     */
    public void onLoadStarted() {
        setFormEnabled(true);
    }

    /**
     * Every check runs before the result is combined, so all invalid fields show their errors at
     * once rather than only the first. The return is true only when all eight flags are true; for
     * example a form that is complete except for an unticked checkbox sets the checkbox error and
     * returns false.
     */
    public boolean validateForm() {
        boolean bFirstName, bLastName, bEmail, bDob, bPersonalP, bConfirmP, bTnC, emailVerified;

        bFirstName = Utils.validateName(activity.getBaseContext(), firstNameTIL);
        bLastName = Utils.validateName(activity.getBaseContext(), lastNameTIL);
        bEmail = Utils.isValidEmail(activity.getBaseContext(), emailTIL);
        emailVerified = Utils.isValidUsername(activity.getBaseContext(), usernameTIL);
        // A date counts as given only once the date picker has stored a Date tag; typed text alone
        // does not set it.
        bDob = regDobTIL.getTag() != null;

        bTnC = regChkTermsConditions.isChecked();
        if (bTnC) {
            regChkTermsConditions.setError(null);
        } else {
            regChkTermsConditions.setError(getString(R.string.required_field_txt));
        }
        if (!bDob) {
            regDobTIL.setError(getString(R.string.required_field_txt));
        } else {
            regDobTIL.setError(null);
            regDobTIL.setErrorEnabled(false);
        }
        // An empty password gets the required error with the legend hidden; otherwise it passes
        // only when its strength score from PasswordUtils is at least 5.
        if (regPersonalPhraseTIL.getEditText().getText().toString().trim().isEmpty()) {
            bPersonalP = false;
            regPersonalPhraseTIL.setLegend(false);
            regPersonalPhraseTIL.setErrorEnabled(true);
            regPersonalPhraseTIL.setErrorTextAppearance(R.style.AppTheme_TextErrorAppearance);
            regPersonalPhraseTIL.setError(getString(R.string.required_field_txt));
        } else {
            int strength = PasswordUtils.passwordStrengthChecker(regPersonalPhraseTIL, regPersonalPhraseTIL);
            bPersonalP = strength >= 5;
        }

        if (regConfirmPhraseTIL.getEditText().getText().toString().trim().isEmpty()) {
            regConfirmPhraseTIL.setError(getString(R.string.required_field_txt));
            bConfirmP = false;
        } else {
            // Both texts are trimmed before they are compared, so a difference in leading or
            // trailing spaces is not treated as a mismatch.
            bConfirmP = regConfirmPhraseTIL.getEditText().getText().toString().trim().contentEquals(regPersonalPhraseTIL.getEditText().getText().toString().trim());
            if (bConfirmP) {
                regConfirmPhraseTIL.setErrorEnabled(false);
                regConfirmPhraseTIL.setError(null);
            } else {
                regConfirmPhraseTIL.setError(getString(R.string.password_not_matching));
            }
        }
        // Errors for username and email are cleared here only on success; when they fail, the
        // Utils validators are left to set the message.
        if (emailVerified) {
            usernameTIL.setError(null);
            usernameTIL.setErrorEnabled(false);
        }
        if (bEmail) {
            emailTIL.setError(null);
            emailTIL.setErrorEnabled(false);
        }
        System.out.println("bFirstName && bLastName && bEmail && bDob && bPersonalP && bConfirmP && bTnC && emailVerified \n " +
                bFirstName + " " + bLastName + " " + bEmail + " " + bDob + " " + bPersonalP + " " + bConfirmP + " " + bTnC + " ");
        return !(!bFirstName || !bLastName || !bEmail || !bDob || !bPersonalP || !bConfirmP || !bTnC || !emailVerified);
    }

    /**
     * A failed result or a throwable unlocks the form and dismisses the loader; on success the
     * form stays locked.
     */
    public void onRegisterResult(VisitorRegRequest request, boolean result, @Nullable Throwable throwable) {
        if (!result || throwable != null) {
            setFormEnabled(false);
        }
    }

    /**
     * The name means "loading": true disables every input and shows the blurred loader when both
     * loader and contentProvider exist, and false re-enables the inputs and dismisses the loader.
     */
    public void setFormEnabled(boolean bLoading) {
        emailTIL.setEnabled(!bLoading);
        usernameTIL.setEnabled(!bLoading);
        firstNameTIL.setEnabled(!bLoading);
        lastNameTIL.setEnabled(!bLoading);
        regDobTIL.setEnabled(!bLoading);
        regPersonalPhraseTIL.setEnabled(!bLoading);
        regConfirmPhraseTIL.setEnabled(!bLoading);
        regConfirmPhraseTIL.setEnabled(!bLoading);
        regChkTermsConditions.setEnabled(!bLoading);
        regSubmitBtn.setEnabled(!bLoading);
        if (bLoading && loader != null && contentProvider != null)
            loader.showLoader(activity, ColorHelper.blur(contentProvider.getContentView()));
        else if (loader != null)
            loader.dismissLoader();
    }

    /**
     * On the keyboard's Next action from the last name, opens the date picker and moves focus to
     * the password field, skipping the email and username fields; other actions are not handled.
     */
    public TextView.OnEditorActionListener getLastNameEditorActionListener() {
        if (lastNameEditorListener == null) {
            lastNameEditorListener = new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        showDatePicker();
                        regPersonalPhraseTIL.getEditText().requestFocus();
                        handled = true;
                    }
                    return handled;
                }
            };
        }
        return lastNameEditorListener;
    }

    /**
     * On Done from the confirmation field, only hides the keyboard; the user still has to press
     * submit.
     */
    public TextView.OnEditorActionListener getConfirmPhraseEditorActionListener() {
        if (confirmPhraseEditorListener == null) {
            confirmPhraseEditorListener = new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        Utils.hideKeyboard(activity);
                        handled = true;
                    }
                    return handled;
                }
            };
        }
        return confirmPhraseEditorListener;
    }

    /**
     * Any change of the checkbox, ticked or unticked, clears the error; validateForm sets it again
     * if the box is still unticked on submit.
     */
    public CompoundButton.OnCheckedChangeListener getTermsCheckedListener() {
        if (termsCheckedListener == null) {
            termsCheckedListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    regChkTermsConditions.setError(null);
                }
            };
        }
        return termsCheckedListener;
    }

    /**
     * Asks the presenter to look up the email once focus leaves the field and the trimmed text is
     * not empty; the result arrives through setEmailExistsError.
     */
    public View.OnFocusChangeListener getEmailFocusListener() {
        if (emailFocusListener == null) {
            emailFocusListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        if (emailTIL != null && emailTIL.getEditText() != null && !emailTIL.getEditText().getText().toString().trim().isEmpty()) {
                            if (presenter != null)
                                presenter.loadVisitor(emailTIL.getEditText().getText().toString());
                        }
                    }
                }
            };
        }
        return emailFocusListener;
    }

    /**
     * Created on the first getDateSetListener call, which setupDatePicker makes while building the
     * dialog.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if (activity instanceof RegStep1VisitorsFragment.ContentViewProvider) {
            contentProvider = (RegStep1VisitorsFragment.ContentViewProvider) activity;
        }
    }

    /**
     * True means the email is free and clears the error, false shows the "email exists" message;
     * when emailTIL is null, both branches are skipped.
     */
    public void setEmailExistsError(boolean isAvailable) {
        if (emailTIL != null)
            if (isAvailable) {
                emailTIL.setError(null);
                emailTIL.setErrorEnabled(false);
            } else {
                emailTIL.setError(getString(R.string.reg_step4_email_exists_error));
            }
    }

    /**
     * Does nothing; the loader is closed through setFormEnabled(false) from onRegisterResult and
     * onCheckFailed.
     */
    public void onLoadFinished() {

    }

    /**
     * Clears the request, then adds OtpSentBottomSheet to the host's fragment manager; the host
     * must be a RegistrationActivity for the cast to work, and commitAllowingStateLoss lets the
     * commit go ahead even after the state has been saved.
     */
    public void onRegisterSuccess(VisitorRegRequest request) {
        if (request != null)
            request.clear();
        if (activity != null) {
            OtpSentBottomSheet otpSent = OtpSentBottomSheet.newInstance(getString(R.string.visitor_reg_success, request.getEmail()));
            FragmentTransaction manager = ((RegistrationActivity) activity).getSupportFragmentManager().beginTransaction();
                    manager.add(otpSent, OtpSentBottomSheet.TAG)
                    .commitAllowingStateLoss();
        }

    }

    /**
     * True clears the username error, false sets the "username exists" message via the activity;
     * any exception thrown here is swallowed.
     */
    public void setUsernameExistsError(boolean isAvailable) {
        try {

            if (isAvailable) {
                if (usernameTIL != null)
                    usernameTIL.setError(null);
            } else {
                if (usernameTIL != null && activity != null)
                    usernameTIL.setError(activity.getString(R.string.reg_step4_username_exists_error));
            }
        } catch (Exception ignored) {
        }
    }

    public void onCheckFailed(boolean isForEmail, Throwable throwable) {
        // The presenter calls this when the email check ends, either way: unlock the form that
        // onLoadStarted locked.
        setFormEnabled(false);
    }

    /**
     * Has no body, so a finished request has no effect on this screen.
     */
    public void onRequestDone(boolean isForEmail, Throwable throwable) {

    }

    /**
     * Implemented by the host activity to supply the view that is blurred behind the loader and
     * the password criteria dialog.
     */
    public interface ContentViewProvider {
        View getContentView();
    }

    /**
     * Has no body; the loader is shown only through setFormEnabled(true).
     */
    public void showLoader() {

    }
}
