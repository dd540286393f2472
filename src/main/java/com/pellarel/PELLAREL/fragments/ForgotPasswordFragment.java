/*
 * Runs the last step of password recovery: it takes an OTP code and a new password, checks them,
 * and sends them to the server together with the OTP token it got from its arguments. onCreate
 * reads the token and both identity values from the bundle that newInstance builds, and
 * onCreateView binds the views. onActivityCreated wires the password field and the resend button,
 * and onResume adds the click listeners and subscribes to the shared ObservableObject, whose
 * updates fill in the OTP field. While a request is running the inputs and buttons are disabled
 * and a progress bar is shown. They are enabled again when a request fails, or whenever a resend
 * comes back.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.ObservableObject;
import com.pellarel.PELLAREL.classes.request.ForgotPasswordOTPFinal;
import com.pellarel.PELLAREL.classes.request.ForgotPasswordRequest;
import com.pellarel.PELLAREL.customViews.PasswordTextInputLayout;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.PasswordUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Observable;
import java.util.Observer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordFragment extends Fragment implements Observer {
    public static final String TAG = ForgotPasswordFragment.class.getName();

    /**
     * Both start empty, so the resend guard skips the request when the fragment was created
     * without arguments.
     */
    private String userName = "";
    private String emiratesId = "";
    /**
     * This is sent with the code on submit. A resend does not change this field; the new token
     * goes to the host instead.
     */
    private String otpToken;
    /**
     * This becomes true on the first onResume and is never reset, so onPause tries to remove the
     * observer only after it has been registered at least once.
     */
    private boolean isObserving = false;

    private View rootView;
    private Activity activity;
    /**
     * This stays null when the attaching context does not implement the listener, and each use
     * checks for that.
     */
    private ForgotCredentialsFragment.ForgotCredentialsListener host;
    private TextInputLayout otpLayout;
    private PasswordTextInputLayout newPasswordLayout;
    private EditText otpInput;
    private EditText newPasswordInput;
    private ProgressBar progressBar;
    private Button resendOtpButton;
    private Button submitButton;

    /**
     * Clicking the OTP layout or its text field removes the shown error and turns error display
     * off again; onResume attaches it to both views.
     */
    private View.OnClickListener otpErrorClearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            otpLayout.setError(null);
            otpLayout.setErrorEnabled(false);
        }
    };

    /**
     * This does the same as the OTP listener, but for the new-password layout and its text field.
     */
    private View.OnClickListener passwordErrorClearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            newPasswordLayout.setError(null);
            newPasswordLayout.setErrorEnabled(false);
        }
    };

    public ForgotPasswordFragment() {
    }

    // Lifecycle methods

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs after onCreateView, so the layouts are already bound here and their inner
        // EditTexts can be taken from them.
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
        newPasswordInput = newPasswordLayout.getEditText();
        // The strength checker is told about every edit, so the password layout shows feedback
        // while the user types.
        newPasswordInput.addTextChangedListener(passwordWatcher);
        otpInput = otpLayout.getEditText();
        newPasswordInput.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        newPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
        resendOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A resend needs both identity values; if either is empty, the click does nothing.
                if (!emiratesId.isEmpty() && !userName.isEmpty()) {
                    resendOtp(emiratesId, userName);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only when the context implements the listener interface.
        if (context instanceof ForgotCredentialsFragment.ForgotCredentialsListener) {
            host = (ForgotCredentialsFragment.ForgotCredentialsListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match the ones written in newInstance.
        if (getArguments() != null) {
            otpToken = getArguments().getString("otp_token");
            emiratesId = getArguments().getString("key_emirates_id");
            userName = getArguments().getString("key_user_name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only views are looked up here. Their listeners are attached later in onActivityCreated
        // and onResume.
        rootView = inflater.inflate(R.layout.fragment_forgot_password_change, container, false);
        otpLayout = rootView.findViewById(R.id.changePsswdOtpTIL);
        newPasswordLayout = rootView.findViewById(R.id.changePsswdNewTIL);
        TextView passwordStrengthTV = rootView.findViewById(R.id.passwordStrengthTV);
        submitButton = rootView.findViewById(R.id.submitRequest);
        progressBar = rootView.findViewById(R.id.progressBar);
        resendOtpButton = rootView.findViewById(R.id.resendOTP);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The host's loading flag is true while this fragment is resumed and false once it pauses.
        if (host != null) {
            host.setLoading(false);
        }
        if (isObserving) {
            ObservableObject.getInstance().deleteObserver(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null) {
            host.setLoading(true);
        }
        // Calling setOnClickListener again replaces the earlier listener, so running this on every
        // resume does not stack duplicates. java.util.Observable also ignores an observer it
        // already holds.
        otpLayout.setOnClickListener(otpErrorClearListener);
        otpLayout.getEditText().setOnClickListener(otpErrorClearListener);
        newPasswordLayout.setOnClickListener(passwordErrorClearListener);
        newPasswordLayout.getEditText().setOnClickListener(passwordErrorClearListener);
        submitButton.setOnClickListener(submitClickListener);
        ObservableObject.getInstance().addObserver(this);
        isObserving = true;
    }

    // Observer methods

    @Override
    public void update(Observable o, Object arg) {
        // The pushed value is converted to text and trimmed. A non-empty code fills the OTP field
        // and disables its layout so it cannot be edited; a blank value is ignored. A failed
        // submit or a finished resend enables the layout again.
        String otpCode = arg.toString().trim();
        if (!otpCode.isEmpty()) {
            otpLayout.getEditText().setText(otpCode);
            otpLayout.setEnabled(false);
        }
    }

    // Static methods

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment
     */
    public static ForgotPasswordFragment newInstance(String otpToken, String currentEmiratesId, String currentUserName) {
        // Putting the values in the arguments bundle means onCreate can read them from the same
        // keys whenever the fragment is created.
        ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("otp_token", otpToken);
        bundle.putString("key_emirates_id", currentEmiratesId);
        bundle.putString("key_user_name", currentUserName);
        forgotPasswordFragment.setArguments(bundle);
        return forgotPasswordFragment;
    }

    // Input Validation

    public boolean validateInputs() {
        // Both fields are always checked, so both errors can appear at once. The OTP only has to
        // be non-blank. The password must be non-blank after trimming and must score at least 5 in
        // the strength checker. For example, "   " gets the required-field error, and a password
        // that scores 4 gets the too-short message.
        boolean inputsAreValid = true;
        boolean otpIsValid = true;
        boolean passwordIsValid = true;
        if (otpInput.getText().toString().trim().isEmpty()) {
            otpLayout.setError(getString(R.string.required_field_txt));
            otpIsValid = false;
        }
        if (newPasswordInput.getText().toString().trim().isEmpty()) {
            // Unlike the OTP layout, the password layout is first switched into error mode with
            // the app's error style, and only then is the message set.
            newPasswordLayout.setLegend(false);
            newPasswordLayout.setErrorEnabled(true);
            newPasswordLayout.setErrorTextAppearance(R.style.AppTheme_TextErrorAppearance);
            newPasswordLayout.setError(getString(R.string.required_field_txt));
            passwordIsValid = false;
        } else if (PasswordUtils.passwordStrengthChecker(newPasswordInput.getText().toString()) < 5) {
            newPasswordLayout.setLegend(false);
            newPasswordLayout.setErrorEnabled(true);
            newPasswordLayout.setErrorTextAppearance(R.style.AppTheme_TextErrorAppearance);
            newPasswordLayout.setError(getString(R.string.fgt_password_short));
            passwordIsValid = false;
        }
        // Either failed check makes the whole form invalid.
        if (otpIsValid == false || passwordIsValid == false) {
            inputsAreValid = false;
        }
        return inputsAreValid;
    }

    // Private helper methods

    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When the form is valid, all four controls are locked so nothing can be edited or
            // sent again during the request. The OTP and password are sent trimmed. When it is
            // invalid, the error messages are already on screen and the device vibrates for 500
            // ms.
            if (validateInputs()) {
                otpLayout.setEnabled(false);
                newPasswordLayout.setEnabled(false);
                resendOtpButton.setEnabled(false);
                submitButton.setEnabled(false);
                submitNewPassword(otpInput.getText().toString().trim(), otpToken, newPasswordInput.getText().toString().trim());
            } else {
                Vibrator v1 = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                v1.vibrate(500);
            }
        }
    };

    /**
     * A successful response hides the progress bar and shows a dialog whose OK button finishes the
     * activity, and the controls stay disabled. A non-successful response or a network failure
     * hides the progress bar and enables everything again with no message, so the user can retry.
     */
    private void submitNewPassword(String otpCode, String otpToken, String newPassword) {
        progressBar.setVisibility(View.VISIBLE);
        ForgotPasswordOTPFinal fpotpf = new ForgotPasswordOTPFinal();
        fpotpf.setNewPassword(newPassword);
        fpotpf.setOtpCode(otpCode);
        fpotpf.setOtpToken(otpToken);
        Connection.getInstance().completeForgotPassword(fpotpf, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.INVISIBLE);
                        showMessageDialog(activity, R.string.fgt_password_change_success_title, R.string.fgt_password_change_success_msg, true);
                    } else {
                        progressBar.setVisibility(View.INVISIBLE);
                        otpLayout.setEnabled(true);
                        newPasswordLayout.setEnabled(true);
                        resendOtpButton.setEnabled(true);
                        submitButton.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                otpLayout.setEnabled(true);
                newPasswordLayout.setEnabled(true);
                resendOtpButton.setEnabled(true);
                submitButton.setEnabled(true);
            }
        }, activity);
    }

    /**
     * After each edit, the full text and the layout go to the strength checker, which updates the
     * layout. The other two callbacks do nothing.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            PasswordUtils.passwordStrengthChecker(s.toString(), newPasswordLayout);
        }
    };

    /**
     * Shows a non-cancelable message dialog.
     *
     * @param itisOk whether the activity is finished when OK is pressed
     */
    public void showMessageDialog(final Activity activity, int title, int msgBody, final boolean itisOk) {
        // The title and message are shown in a custom layout set as the dialog's view. Because the
        // dialog cannot be cancelled, it closes only through OK. When itisOk is true, OK also
        // finishes the activity that was passed in. Any exception while building or showing the
        // dialog is caught, and then no dialog is shown.
        try {
            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(activity);
            LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customTitle = mInflater.inflate(R.layout.dialog_custom_layout, null);
            TextView titleTV = (TextView) customTitle.findViewById(R.id.txtTitle);
            titleTV.setText(title);
            TextView txtMessage = (TextView) customTitle.findViewById(R.id.txtMessage);
            txtMessage.setText(msgBody);
            alertDialog.setView(customTitle);
            alertDialog.setCancelable(false);

            alertDialog.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (itisOk) {
                        activity.finish();
                    }
                    dialog.dismiss();


                }
            });

            alertDialog.show();
        } catch (Exception ex) {
            ex.getLocalizedMessage();
        }
    }

    /**
     * This asks the server to send a new OTP for the same username and identity, with all controls
     * locked while the request runs. When a response is successful and its trimmed body is not
     * empty, that body is the new token and is passed to the host together with both identity
     * values. Every response and every failure enables the controls again. A failure also shows
     * the throwable's message in a toast.
     */
    private void resendOtp(String emiratesId, String username) {
        ForgotPasswordRequest fpr = new ForgotPasswordRequest();
        fpr.setUsername(username);
        fpr.setEmiratesId(emiratesId);
        progressBar.setVisibility(View.VISIBLE);
        otpLayout.setEnabled(false);
        newPasswordLayout.setEnabled(false);
        resendOtpButton.setEnabled(false);
        submitButton.setEnabled(false);
        Connection.getInstance().recoverPassword(fpr, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressBar.setVisibility(View.INVISIBLE);
                if (response.body() != null && response.isSuccessful()) {
                    String newOtpToken = response.body().trim();
                    if (!newOtpToken.isEmpty() && host != null) {
                        host.onResetTokenReceived(newOtpToken, emiratesId, username, false);
                    }
                }
                if (otpLayout != null) {
                    otpLayout.setEnabled(true);
                }
                if (newPasswordLayout != null) {
                    newPasswordLayout.setEnabled(true);
                }
                if (resendOtpButton != null) {
                    resendOtpButton.setEnabled(true);
                }
                if (submitButton != null) {
                    submitButton.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                if (otpLayout != null) {
                    otpLayout.setEnabled(true);
                }
                if (newPasswordLayout != null) {
                    newPasswordLayout.setEnabled(true);
                }
                if (resendOtpButton != null) {
                    resendOtpButton.setEnabled(true);
                }
                if (submitButton != null) {
                    submitButton.setEnabled(true);
                }
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, activity);
    }
}
