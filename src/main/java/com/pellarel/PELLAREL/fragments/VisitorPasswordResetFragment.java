/*
 * A form where a visitor sets a new password, tied to a reset token taken from the arguments.
 * onCreateView binds the views with ButterKnife. onActivityCreated then builds a RequestPresenter
 * over an AccountService, registers this fragment with it and wires the listeners. Submit
 * validates both fields and, if they pass, sends a VisitorPwdResetRequest with the token and typed
 * password to the presenter. The public callbacks onResetResult and showSuccessDialog take a
 * request back and clear it. They then re-enable the form or show SuccessBottomSheetFragment.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pellarel.PELLAREL.ForgetPasswordActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.request.VisitorPwdResetRequest;
import com.pellarel.PELLAREL.customViews.PasswordTextInputLayout;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.presenter.RequestPresenter;
import com.pellarel.PELLAREL.repository.AccountService;
import com.pellarel.PELLAREL.utils.PasswordUtils;
import com.google.android.material.textfield.TextInputLayout;

public class VisitorPasswordResetFragment extends Fragment {

    public static final String TAG = VisitorPasswordResetFragment.class.getName();

    @BindView(R.id.regPersonalPhraseTIL)
    PasswordTextInputLayout regPersonalPhraseTIL;
    @BindView(R.id.regConfirmPhraseTIL)
    TextInputLayout regConfirmPhraseTIL;

    @BindView(R.id.regProgress)
    ProgressBar regProgress;

    @BindView(R.id.regSubmitBtn)
    Button regSubmitBtn;

    /**
     * Read from "token_preset" in onCreate. It stays null when the fragment has no arguments.
     */
    private String token;

    private Activity activity;
    private Unbinder unbinder;
    private RequestPresenter presenter;
    private TextWatcher passwordWatcher;
    private VisitorPasswordResetListener listener;

    public VisitorPasswordResetFragment() {
        // Required empty public constructor
    }

    public static VisitorPasswordResetFragment newInstance(String tokenPreset) {
        VisitorPasswordResetFragment visitorPasswordResetFragment = new VisitorPasswordResetFragment();
        Bundle args = new Bundle();
        args.putString("token_preset", tokenPreset);
        visitorPasswordResetFragment.setArguments(args);
        return visitorPasswordResetFragment;
    }

    private View.OnClickListener confirmClickListener;

    /**
     * The listener is built once and reused, so the layout and its edit text share one instance. A
     * click clears the confirm field's error.
     */
    public View.OnClickListener getConfirmClickListener() {
        if (confirmClickListener == null)
            confirmClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    regConfirmPhraseTIL.setError(null);
                    regConfirmPhraseTIL.setErrorEnabled(false);
                }
            };
        return confirmClickListener;
    }

    private View.OnClickListener personalClickListener;

    /**
     * The same lazy, shared pattern as the confirm listener, but it clears the password field's
     * error.
     */
    public View.OnClickListener getPersonalClickListener() {
        if (personalClickListener == null)
            personalClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    regPersonalPhraseTIL.setError(null);
                    regPersonalPhraseTIL.setErrorEnabled(false);
                }
            };
        return personalClickListener;
    }

    private View.OnClickListener submitClickListener;

    /**
     * Nothing is sent when validation fails. The password goes into the request as a StringBuilder
     * copy of the untrimmed text. The request is later cleared by onResetResult on failure or by
     * showSuccessDialog.
     */
    public View.OnClickListener getSubmitClickListener() {
        if (submitClickListener == null)
            submitClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (validateInputs()) {
                        VisitorPwdResetRequest visitorPwdRequest = new VisitorPwdResetRequest();
                        visitorPwdRequest.setToken(token);
                        visitorPwdRequest.setPassword(new StringBuilder(regPersonalPhraseTIL.getEditText().getText()));
                        if (presenter != null) presenter.passwordReset(visitorPwdRequest);
                    }
                }
            };
        return submitClickListener;
    }

    /**
     * Scores the password again after every edit and shows the result on the password layout.
     */
    public TextWatcher getPasswordWatcher() {
        if (passwordWatcher == null)
            passwordWatcher = new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    PasswordUtils.passwordStrengthChecker(s.toString(), regPersonalPhraseTIL);

                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };
        return passwordWatcher;
    }

    public void showLoading() {
        setLoading(true);
    }

    /**
     * Both fields are always checked, so both can show errors at once. An empty password shows the
     * required error, and any other password must score at least 5. The confirm text must equal
     * the password after both are trimmed: "abc " and "abc" match. Returns true only when the
     * strength check and the match both succeed.
     */
    public boolean validateInputs() {
        boolean passChecked = false, matched = false;
        if (regPersonalPhraseTIL.getEditText().getText().toString().trim().isEmpty()) {
            regPersonalPhraseTIL.setLegend(false);
            regPersonalPhraseTIL.setErrorEnabled(true);
            regPersonalPhraseTIL.setErrorTextAppearance(R.style.AppTheme_TextErrorAppearance);
            regPersonalPhraseTIL.setError(getString(R.string.required_field_txt));
        } else {
            // A strength score below 5, or empty input, leaves passChecked false even though the
            // field is filled.
            passChecked = PasswordUtils.passwordStrengthChecker(regPersonalPhraseTIL, regPersonalPhraseTIL) >= 5;
        }

        if (regConfirmPhraseTIL.getEditText().getText().toString().trim().isEmpty()) {
            regConfirmPhraseTIL.setError(getString(R.string.required_field_txt));
            matched = false;
        } else if (regConfirmPhraseTIL.getEditText().getText().toString().trim().contentEquals((regPersonalPhraseTIL.getEditText().getText().toString().trim()))) {
            regConfirmPhraseTIL.setErrorEnabled(false);
            regConfirmPhraseTIL.setError(null);
            matched = true;
        } else {
            regConfirmPhraseTIL.setError(getString(R.string.password_not_matching));
            matched = false;
        }

        return passChecked && matched;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        Connection networkService = Connection.getInstance();
        // A new AccountService and presenter are made each time the activity is created, and the
        // presenter holds a reference to this fragment.
        AccountService accountService = new AccountService(getActivity().getBaseContext(), networkService);
        presenter = new RequestPresenter(accountService);
        if (presenter != null)
            presenter.setPasswordResetFragment(this);

        regPersonalPhraseTIL.getEditText().addTextChangedListener(getPasswordWatcher());

        regPersonalPhraseTIL.setOnClickListener(getPersonalClickListener());
        // The listener is set on both the layout and its edit text, so a tap on either clears a
        // stale error.
        regPersonalPhraseTIL.getEditText().setOnClickListener(getPersonalClickListener());

        regConfirmPhraseTIL.setOnClickListener(getConfirmClickListener());
        regConfirmPhraseTIL.getEditText().setOnClickListener(getConfirmClickListener());

        regSubmitBtn.setOnClickListener(getSubmitClickListener());

        // Tints the indeterminate spinner with the accent colour.
        regProgress.getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is told as soon as it attaches, before any views exist.
        if (context instanceof VisitorPasswordResetListener) {
            listener = (VisitorPasswordResetListener) context;
            listener.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            token = getArguments().getString("token_preset");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visitor_password_reset, container, false);
        // The Unbinder kept here is released in onDetach.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unbinding twice throws IllegalStateException, and that exception is swallowed here.
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                // bindings may already be cleared
            }
        }
    }

    /**
     * Loading always stops. Only on failure, meaning result is false or error is set, is the
     * request cleared and the host told that loading is off. A success does nothing further here.
     */
    public void onResetResult(VisitorPwdResetRequest visitorPwdRequest, boolean result, Throwable error) {
        setLoading(false);
        if (!result || error != null) {
            visitorPwdRequest.clear();
            if (listener != null) {
                listener.onLoadingChanged(false);
            }
        }
    }

    /**
     * Disables the inputs and submit button while loading. INVISIBLE hides the spinner but keeps
     * its space in the layout.
     */
    public void setLoading(boolean loading) {
        regConfirmPhraseTIL.setEnabled(!loading);
        regPersonalPhraseTIL.setEnabled(!loading);
        regSubmitBtn.setEnabled(!loading);
        regProgress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * The request is cleared first. The host activity must be a ForgetPasswordActivity for the
     * cast to work. commitAllowingStateLoss lets the sheet be added even after the activity's
     * state has been saved.
     */
    public void showSuccessDialog(VisitorPwdResetRequest request) {
        request.clear();
        if (activity != null) {
            SuccessBottomSheetFragment successBottomSheetFragment = SuccessBottomSheetFragment.newInstanceWithMessage(R.string.visitor_pwd_reset_success_msg);
            FragmentManager fragmentManager = ((ForgetPasswordActivity) activity).getSupportFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(successBottomSheetFragment, SuccessBottomSheetFragment.TAG);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    public interface VisitorPasswordResetListener {
        void onFragmentAttached();

        void onLoadingChanged(boolean loading);
    }

}
