/*
 * Runs one registration step that requests a one-time code for a mobile number, takes the code the
 * user types, and verifies it against the token returned by the request. Arguments written by
 * newInstance are read in onCreate, where a presenter is built over a repository.
 * onActivityCreated registers the fragment as the presenter's OTP view and requests a code at
 * once. The public callbacks store the token, end the loading states and, after a successful
 * verification, pass the collected details to the host activity through OnStepCompletedListener.
 * resendCountdown holds a pending accessibility announcement that both loading paths share: each
 * creates it only when it is null, and the restore methods cancel and clear it.
 */
package com.pellarel.PELLAREL.fragments.main_fragments.registration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.request.OTPGetRequest;
import com.pellarel.PELLAREL.classes.request.OTPVerifyRequest;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.presenter.RegistrationPresenter;
import com.pellarel.PELLAREL.repository.RegistrationRepository;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.Timer;

import retrofit2.Call;

/**
 * A simple {@link Fragment} subclass.
 */
public class RegistrationOtpFragment extends Fragment implements View.OnClickListener {
    /**
     * Bundle keys that newInstance writes and onCreate reads back; the date of birth travels as a
     * long in milliseconds.
     */
    private static final String ARG_MOBILE_NUMBER = "mMobileNumber";
    private static final String ARG_DATE_OF_BIRTH = "dateOfBirth";
    private static final String ARG_EMIRATES_ID = "emiratesId";
    private static final String ARG_NEXT_BUTTON_TEXT = "nextButtonText";
    Button nextButton;
    Button resendButton;
    View resendImage;
    TextInputLayout codeInputLayout;
    String mobileNumber;
    Date dateOfBirth;
    String emiratesId;
    /**
     * Set only by onOtpTokenReceived with a non-empty token; until then verifyOtp refuses to send.
     */
    String otpToken;
    private Call pendingCall;
    Activity activity;
    /**
     * Set in onAttach from the host activity and cleared in onDetach, which is why onOtpVerified
     * checks it for null.
     */
    private OnStepCompletedListener listener;
    View progressBar;
    /**
     * Non-null while an announcement timer scheduled by startLoading or startCodeLoading is
     * pending, so a second call does not schedule another.
     */
    private Timer resendCountdown;
    String nextButtonText;
    private RegistrationPresenter presenter;
    ViewGroup codeContainer;
    Timer retryTimer;

    /**
     * The date is passed as a long so it fits in the Bundle, and the arguments set here are what
     * onCreate reads back.
     */
    public static RegistrationOtpFragment newInstance(String mobileNumber, String emiratesId, long dateOfBirth, String nextButtonText) {
        RegistrationOtpFragment fragment = new RegistrationOtpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MOBILE_NUMBER, mobileNumber);
        args.putString(ARG_EMIRATES_ID, emiratesId);
        args.putLong(ARG_DATE_OF_BIRTH, dateOfBirth);
        args.putString(ARG_NEXT_BUTTON_TEXT, nextButtonText);
        fragment.setArguments(args);
        return fragment;
    }

    private void verifyOtp(String otpCode, String otpToken) {

        // With no token, either because no request has answered yet or because the answer was
        // empty, a failure toast is shown and nothing is sent.
        if (Utils.isInValidString(otpToken)) {
            Toast.makeText(this.activity.getBaseContext(), getString(R.string.otpFailMsg), Toast.LENGTH_LONG).show();
            return;
        }

        // Writes the code back into the field; coming from onClick this is the same text that was
        // already there.
        codeInputLayout.getEditText().setText(otpCode);

        OTPVerifyRequest options = new OTPVerifyRequest();
        options.setOtpCode(otpCode);
        options.setSystemId(Constants.systemId);
        options.setOtpToken(otpToken);

        // The presenter is null after onDetach, or when onCreate ran with no activity; the request
        // is then dropped without notice.
        if (this.presenter != null)
            this.presenter.verifyOtp(options);
    }

    /**
     * Called when the activity is created and from both resend controls, so every resend builds a
     * fresh request from the stored mobile number.
     */
    private void requestOtp() {

        OTPGetRequest options = new OTPGetRequest();
        options.setMobileNo(this.mobileNumber);
        options.setSystemId(Constants.systemId);
        if (this.presenter != null)
            this.presenter.sendOtp(options);
    }

    /**
     * Locks only the text field during verification, unlike startLoading, which locks the whole
     * code container and the next button.
     */
    public void startCodeLoading() {
        setCodeInputLoading(true);
        if (resendCountdown == null) {
            resendCountdown = AccessibilityAnnouncer.scheduleVerifyOtpAnnouncement(activity.getApplicationContext(), progressBar);
        }
    }

    public void startLoading() {
        setLoading(true);
        if (resendCountdown == null) {
            resendCountdown = AccessibilityAnnouncer.scheduleProcessingAnnouncement(activity.getApplicationContext(), progressBar);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onClick, the loading methods and the editor listener all use this cached activity, so
        // they depend on this step having run.
        activity = (Activity) getActivity();
        // Registered before requestOtp below so that the presenter has a view to report back to.
        if (presenter != null)
            this.presenter.setOtpView(this);
        nextButton.setContentDescription(activity.getString(R.string.services_btn_1_step_left) + activity.getString(R.string.acs_to_complete_reg));
        codeInputLayout.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean done = false;
                // The keyboard's send action performs a click on next, so it goes through the same
                // empty check and verification; any other action returns false and keeps its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    done = true;
                    nextButton.performClick();
                }
                return done;
            }
        });
        // A code is requested each time this callback runs, including when the fragment is created
        // again.
        requestOtp();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other host makes attaching fail with a runtime
        // exception.
        if (context instanceof OnStepCompletedListener) {
            listener = (OnStepCompletedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View view) {
        String code;
        switch (view.getId()) {
            case R.id.reg_btn_next:
                code = codeInputLayout.getEditText().getText().toString();
                // A non-empty code clears any earlier error and is verified; an empty one is
                // passed to Utils.isEmptyCheck with a hint string and nothing is sent.
                if (!code.isEmpty()) {
                    codeInputLayout.setErrorEnabled(false);
                    verifyOtp(code, otpToken);
                } else {
                    Utils.isEmptyCheck(codeInputLayout.getEditText(), activity.getString(R.string.reg_step2_hint_choose_number));
                }
                break;
            case R.id.reg_btn_resend:
                requestOtp();
                break;
            case R.id.imv_resend:
                requestOtp();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity the presenter stays null, and every later request or verify call
        // does nothing.
        if (getActivity() != null) {
            final Connection connection = Connection.getInstance();
            RegistrationRepository registrationRepository = new RegistrationRepository(getActivity().getBaseContext(), connection);
            presenter = new RegistrationPresenter(registrationRepository);
        }
        if (getArguments() != null) {
            mobileNumber = getArguments().getString(ARG_MOBILE_NUMBER);
            emiratesId = getArguments().getString(ARG_EMIRATES_ID);
            // A missing key makes getLong return 0, which gives a date at the epoch.
            dateOfBirth = new Date(getArguments().getLong(ARG_DATE_OF_BIRTH));
            nextButtonText = getArguments().getString(ARG_NEXT_BUTTON_TEXT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_step2, container, false);

        progressBar = view.findViewById(R.id.progressBar);
        codeInputLayout = view.findViewById(R.id.reg_step2_til_code);
        codeContainer = view.findViewById(R.id.ll_code);
        resendImage = view.findViewById(R.id.imv_resend);
        nextButton = view.findViewById(R.id.reg_btn_next);
        resendButton = view.findViewById(R.id.reg_btn_resend);
        // The default label from the layout stays unless a non-empty text was passed in.
        if (nextButtonText != null && !nextButtonText.isEmpty())
            nextButton.setText(nextButtonText);

        nextButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        resendImage.setOnClickListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        if (pendingCall != null) pendingCall.cancel();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;

        if (retryTimer != null) retryTimer.cancel();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText() || imm.isActive()) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // Released and then nulled, so any later requestOtp or verifyOtp does nothing.
        if (this.presenter != null) {
            this.presenter.release();
        }
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        if (pendingCall != null) pendingCall.cancel();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Toggles only the edit text and the progress bar.
     */
    public void setCodeInputLoading(boolean loading) {
        codeInputLayout.getEditText().setEnabled(!loading);
        progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Ends the verify loading and cancels any pending announcement; when enabled is true it also
     * shows next and resend. Any exception is printed rather than thrown.
     */
    public void restoreVerifyState(boolean enabled) {
        try {
            setCodeInputLoading(false);
            if (resendCountdown != null) {
                resendCountdown.cancel();
                resendCountdown = null;
            }
            if (enabled) {
                nextButton.setVisibility(View.VISIBLE);
                resendButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the request loading and cancels any pending announcement, and does the same whatever
     * flag is passed.
     */
    public void restoreRequestState(boolean enabled) {
        try {
            setLoading(false);
            if (resendCountdown != null) {
                resendCountdown.cancel();
                resendCountdown = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A background load with no error gives false; any error, or a foreground load, gives true,
     * for example isLoadingInBackground true with a non-null error still passes true.
     */
    public void onOtpRequestResult(OTPGetRequest options, boolean isLoadingInBackground, Throwable error) {
        if (isLoadingInBackground && error == null) {
            restoreRequestState(false);
        } else {
            restoreRequestState(true);
        }
    }

    /**
     * Same choice as for the request result; only the true case makes the next and resend buttons
     * visible again.
     */
    public void onOtpVerifyResult(OTPVerifyRequest options, boolean isLoadingInBackground, Throwable error) {
        if (isLoadingInBackground && error == null) {
            restoreVerifyState(false);
        } else {
            restoreVerifyState(true);
        }
    }

    /**
     * Enables or disables every control inside codeContainer through Utils, plus the next button,
     * which is the fuller lock used while a code is requested.
     */
    public void setLoading(boolean isLoading) {
        Utils.disableEnableControls(!isLoading, codeContainer);

        nextButton.setEnabled(!isLoading);
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onOtpTokenReceived(OTPGetRequest options, String token) {
        try {
            // A non-empty token is kept for verifyOtp and focus moves to the code field with an
            // accessibility focus event; a null or empty token shows next and resend so the user
            // can try again.
            if (token != null && !token.isEmpty()) {
                this.otpToken = token;
                if (codeInputLayout != null) {
                    codeInputLayout.getEditText().requestFocus();
                    AccessibilityAnnouncer.sendAccessibilityFocusEvent(codeInputLayout.getEditText());
                }
            } else {
                nextButton.setVisibility(View.VISIBLE);
                resendButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    public void onOtpVerified(OTPVerifyRequest options, String token) {
        try {
            // Only a non-empty verification token counts as success; any exception here or in the
            // listener is swallowed.
            if (token != null && !token.isEmpty()) {
                if (resendImage != null) {
                    resendImage.setEnabled(false);
                }

                if (nextButton != null) {
                    nextButton.setVisibility(View.VISIBLE);
                }

                if (resendButton != null) {
                    resendButton.setVisibility(View.VISIBLE);
                }

                if (progressBar != null) {
                    String verifySuccessMsg = progressBar.getContext().getString(R.string.acs_otp_verification_success);
                    AccessibilityAnnouncer.announceMessage(progressBar.getContext(), verifySuccessMsg);
                }

                if (listener != null) {
                    try {
                        listener.onStepCompleted(
                                mobileNumber,
                                emiratesId,
                                dateOfBirth.getTime(),
                                token
                        );
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Implemented by the host activity, which receives the mobile number, ID, date of birth in
     * milliseconds and the verification token once the code is accepted.
     */
    public interface OnStepCompletedListener {
        void onStepCompleted(String mobileNumber, String emiratesId, long dateOfBirth, String token);
    }
}
