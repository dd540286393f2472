/*
 * Drives a two-tab screen for recovering a forgotten username (tab 0) or resetting a password (tab
 * 1) from an Emirates ID number, plus an e-mail-based visitor path. onAttach picks up the host as
 * ForgotCredentialsListener, onCreateView binds views, and onActivityCreated builds the presenter,
 * adds the tabs and wires every click, tab and text listener, so views must exist before that step
 * runs. The Next button validates input and calls Connection directly; results go back to the host
 * through the listener. Shared fields such as dialog, activity and the disabled/enabled state of
 * the inputs tie the click handlers to the asynchronous callbacks, and onDetach drops the listener
 * and presenter so late responses reach no host.
 */
package com.pellarel.PELLAREL.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import com.pellarel.PELLAREL.ForgetPasswordActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.request.ForgotPasswordRequest;
import com.pellarel.PELLAREL.classes.request.ForgotUsernameRequest;
import com.pellarel.PELLAREL.classes.request.VisitorForgotPasswordRequest;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.presenter.RequestPresenter;
import com.pellarel.PELLAREL.repository.AccountService;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * <p>
 * Use the {@link ForgotCredentialsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ForgotCredentialsFragment extends Fragment implements View.OnClickListener, TabLayout.OnTabSelectedListener, androidx.legacy.app.FragmentCompat.OnRequestPermissionsResultCallback
{

    public static final String CLASS_NAME = ForgotCredentialsFragment.class.getName() ;
    private View rootView;
    private TabLayout tabLayout;

    /**
     * Layout carries the validation error text; the input holds the raw ID, including the dashes
     * the watcher inserts.
     */
    TextInputLayout emiratesIdLayout;
    TextInputEditText emiratesIdInput;

    TextInputLayout usernameLayout;
    TextInputEditText usernameInput;

    /**
     * Made visible when a network request starts and set INVISIBLE in every response and failure
     * callback.
     */
    View progressBar;

    Button scanButton;

    private CoordinatorLayout coordinatorLayout;
    /**
     * Added in onActivityCreated in this order, so usernameTab is position 0 and passwordTab is
     * position 1; onClick and onTabSelected branch on those positions.
     */
    TabLayout.Tab usernameTab;
    TabLayout.Tab passwordTab;
    /**
     * Created only when getActivity() is non-null in onActivityCreated and set to null again in
     * onDetach, which is why every use checks it for null.
     */
    private RequestPresenter presenter;

    /**
     * Stays null if the host does not implement ForgotCredentialsListener; results are then
     * dropped silently because every call site checks for null.
     */
    private ForgotCredentialsListener listener;


    /**
     * Holds the e-mail dialog handed back by the ButtonClickListener so that later network
     * callbacks and onVisitorPasswordResult can close it with an animation.
     */
    private Dialog dialog;

    private Button visitorButton;
    private Button nextButton;

    /**
     * Sentinel -1 until onActivityCreated reads the real colors; showSnackbar uses them for action
     * and message text.
     */
    private int accentColor = -1;
    private int primaryColor = -1;
    private Snackbar snackbar;
    /**
     * Filled in onActivityCreated; smsRationale goes to checkFragmentPermissions, the other two
     * become the snackbar action label.
     */
    private String smsRationale = "";
    private String settingsActionText = "";
    private String enableActionText = "";

    /**
     * Set in onActivityCreated and read by click handlers and network callbacks for services,
     * toasts and casts to ForgetPasswordActivity.
     */
    private Activity activity;


    /**
     * Inserts dashes while typing so the ID reads as 3-4-7-1 digits, for example typing 123 gives
     * "123-", then 4567 gives "123-4567-", then 1234567 gives "123-4567-1234567-", leaving room
     * for the final digit.
     */
    private TextWatcher emiratesIdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Captured before each edit so afterTextChanged can tell typing from deleting by
            // comparing lengths.
            previousLength = emiratesIdInput.getText().toString().length();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        int previousLength = 0 ;
        @Override
        public void afterTextChanged(Editable editable) {
            int currentLength = editable.length();
            // Only growth triggers a dash, so backspacing over a dash does not re-add it; clearing
            // the field on tab change is also a shrink.
            boolean isAdding = previousLength < currentLength ;

            if(isAdding)
            {
                if(currentLength == 3 || currentLength == 8 || currentLength == 16)
                {
                    // append re-enters this watcher, but beforeTextChanged then records the
                    // pre-dash length (3, 8 or 16) and the new length (4, 9 or 17) is not a
                    // trigger, so only one dash is added; a paste that jumps past a trigger length
                    // gets no dash.
                    emiratesIdInput.append("-") ;
                }
            }
        }


    };


    public ForgotCredentialsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_forgot_credentials_main, container, false);


        tabLayout = rootView.findViewById(R.id.forgot_tbl_type) ;

        emiratesIdLayout = rootView.findViewById(R.id.forgot_til_emirates_id) ;
        emiratesIdInput = rootView.findViewById(R.id.forgot_edt_emirates_id) ;

        usernameInput = rootView.findViewById(R.id.forgot_edt_username) ;
        usernameLayout = rootView.findViewById(R.id.forgot_til_username);

        progressBar = rootView.findViewById(R.id.progressBar) ;
        visitorButton = rootView.findViewById(R.id.visitorRegistrationBtn) ;
        scanButton = rootView.findViewById(R.id.reg_btn_scann) ;

        nextButton = rootView.findViewById(R.id.next_button) ;
        return rootView;
    }

    /**
     * Does the rest of the setup once the host activity exists: presenter, tabs, cached colors and
     * strings, and listeners; tabLayout and the inputs must already be bound by onCreateView.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getString(R.string.appLocale);

        activity = getActivity();

        if (getActivity() != null)
        {
            Connection connection = Connection.getInstance() ;
            AccountService accountService = new AccountService(activity.getBaseContext(), connection) ;
            presenter = new RequestPresenter(accountService) ;
        }

        // Registers this fragment with the presenter so it can be handed results for this screen.
        if(presenter != null)
            presenter.setForgotPasswordFragment(this);


        // Snackbars are anchored to the host's mainView CoordinatorLayout, not to this fragment's
        // own view.
        coordinatorLayout = getActivity().findViewById(R.id.mainView);


        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        usernameTab = tabLayout.newTab();
        usernameTab.setText(getString(R.string.login_username));

        passwordTab = tabLayout.newTab();
        passwordTab.setText(getString(R.string.login_password));

        tabLayout.addTab(usernameTab);
        tabLayout.addTab(passwordTab);
        accentColor = ResourcesCompat.getColor(getResources(), R.color.colorAccent, null);
        primaryColor = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null);
        smsRationale = getString(R.string.sms_read_permission_rationale);
        settingsActionText = getString(R.string.action_settings);
        enableActionText = getString(R.string.permission_action_enable);


        scanButton.setOnClickListener(this) ;
        tabLayout.addOnTabSelectedListener(this) ;
        nextButton.setOnClickListener(this);
        visitorButton.setOnClickListener(this);

        // initialize the input fields based on the current tab
        usernameLayout.setVisibility(View.GONE);

        // deal with the error cleaning
        emiratesIdLayout.setOnClickListener(errorClearListener);
        usernameLayout.setOnClickListener(errorClearListener);

        // Clicking either the layout or the input of a field clears that field's error, handled by
        // errorClearListener.
        emiratesIdInput.setOnClickListener(errorClearListener);
        usernameInput.setOnClickListener(errorClearListener);

        // The watcher is attached only to the ID input; the username field is free text.
        emiratesIdInput.addTextChangedListener(emiratesIdWatcher);
    }


    // This event fires 1st, before creation of fragment or any views
    // The onAttach method is called when the Fragment instance is associated with an Activity.
    // This does not mean the Activity is fully initialized.
    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads make the same instanceof check, so listener is set whichever one
        // the platform calls.
        super.onAttach(context);
        if (context instanceof ForgotCredentialsListener)
            listener = (ForgotCredentialsListener) context;
    }

    /**
     * Contract the host activity implements to receive recovery results and move the flow forward.
     */
    public interface ForgotCredentialsListener {
        /**
         * Called after a non-empty reset token comes back; isPasswordReset is always true from
         * this fragment.
         */
        void onResetTokenReceived(String resetToken, String emiratesId, String username, boolean isPasswordReset);

        /**
         * isUsernameReset is false when recovery used the Emirates ID (Next button) and true when
         * it used the visitor e-mail dialog.
         */
        void onUsernameRecovered(String username, String email, boolean isUsernameReset);

        void setLoading(boolean isLoading) ;
    }

    @Override
    public void onClick(View view)
    {

        // Next validates and submits the current tab; the visitor button opens an e-mail dialog
        // whose meaning depends on the tab.
        switch (view.getId())
        {
            case R.id.next_button:

                int currentSelectedIndex = tabLayout.getSelectedTabPosition() ;

                // false on the username tab, so ID-based username recovery passes isSMSOTP false
                // and an empty e-mail.
                boolean hasUsername = currentSelectedIndex == 1 ;
                String eidNumber = "" ;
                String mUsername = "" ;
                if(currentSelectedIndex == 0)
                {
                    // retrieve username
                    // skip other validation
                    boolean eidValid = validateEmiratesId() ;
                    if(eidValid)
                    {
                        eidNumber = emiratesIdInput.getText().toString().trim() ;
                        if(!eidNumber.isEmpty())
                        {
                            // Dashes are stripped so the server receives only the 15 digits that
                            // validateEmiratesId counted.
                            eidNumber = eidNumber.replace("-", "") ;
                        }

                        // reset validation
                        emiratesIdLayout.setError(null);
                        emiratesIdLayout.setErrorEnabled(false);

                        // perform username retrieve
                        requestUsernameReset(eidNumber, mUsername, hasUsername);
                    }
                    else
                    {
                        // A 500 ms vibration signals invalid input; the error text has already
                        // been set on the layout by validateEmiratesId.
                        Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE) ;
                        v.vibrate(500) ;
                    }
                }
                else
                {
                    // reset password
                    eidNumber = "" ;
                    // The ID and username checks both run before the combined test so both errors
                    // can appear on one tap.
                    boolean eidValid = validateEmiratesId() ;
                    if(eidValid)
                    {
                        eidNumber = emiratesIdInput.getText().toString().trim() ;
                        if(!eidNumber.isEmpty())
                        {
                            eidNumber = eidNumber.replace("-", "") ;
                        }
                    }

                    mUsername = usernameInput.getText().toString().trim();
                    boolean isUsernameEmpty = mUsername.isEmpty() ;

                    // An empty username sets an error; the vibration below covers this case and an
                    // invalid ID alike.
                    if(isUsernameEmpty)
                    {
                        usernameLayout.setError(getString(R.string.required_field_txt));
                    }

                    // perform eid and username check
                    if(!isUsernameEmpty && eidValid)
                    {
                        // The cast requires the host to be an AppCompatActivity.
                        Utils.hideKeyboard((AppCompatActivity) activity);

                        // reset validation
                        emiratesIdLayout.setError(null);
                        emiratesIdLayout.setErrorEnabled(false);
                        usernameLayout.setError(null);
                        usernameLayout.setErrorEnabled(false);

                        // perform the reset request
                        requestPasswordReset(eidNumber, mUsername);
                    }
                    else
                    {
                        Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE) ;
                        v.vibrate(500) ;
                    }
                }
                break ;

            case R.id.visitorRegistrationBtn:
                currentSelectedIndex = tabLayout.getSelectedTabPosition() ;

                // Username tab: the dialog recovers the username by e-mail; password tab: the
                // dialog sends a visitor password reset through the presenter.
                boolean forgotUsername = currentSelectedIndex == 0 ;
                if(forgotUsername)
                {
                    showForgotUsernameDialog();

                }
                else
                {
                    showVisitorPasswordDialog();
                }
                break ;
            default:
                break;
        }
    }

    /**
     * Creates a new instance of this fragment
     */
    public static ForgotCredentialsFragment newInstance()
    {
        // Arguments are an empty Bundle; onCreate reads nothing from them.
        ForgotCredentialsFragment fragment = new ForgotCredentialsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void onPause()
    {
        super.onPause();
    }

    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onDetach()
    {
        super.onDetach();

        // Clearing listener and releasing the presenter means responses that arrive after detach
        // are not forwarded to the old host.
        listener = null;
        if(presenter != null)
            presenter.release();
        presenter = null ;
    }


    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Saves the selected tab position under the key "selectedTab".
        outState.putInt("selectedTab", tabLayout.getSelectedTabPosition()) ;
    }

    private void openAppSettings()
    {
        Intent intent = new Intent();
        // Opens the system details page for this app's own package, from which permissions can be
        // changed by hand.
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Maps both the layout and the edit text ids of a field to clearing that field's error, so a
     * tap anywhere on the field resets it.
     */
    private View.OnClickListener errorClearListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int clearId = view.getId();
            switch (clearId)
            {

                case R.id.forgot_til_emirates_id:
                case R.id.forgot_edt_emirates_id:
                    // emirates id error
                    emiratesIdLayout.setError(null);
                    emiratesIdLayout.setErrorEnabled(false);
                    break;

                case R.id.forgot_til_username:
                case R.id.forgot_edt_username:
                    // username error
                    usernameLayout.setError(null);
                    usernameLayout.setErrorEnabled(false);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Shows the e-mail dialog to recover the username
     */
    private void showForgotUsernameDialog()
    {
        ButtonClickListener buttonClickListener = new ButtonClickListener()
        {
            @Override
            public void getButtonClick(boolean isNegativeButton, Dialog btnDialog, Object data)
            {

                // Keeps the dialog so the username request callbacks can close it when the server
                // answers.
                dialog = btnDialog;
                String username = (String) data;
                // Invalid e-mails are ignored here, and the dialog stays open.
                if (Utils.isValidEmail(username))
                {
                    if(presenter != null)
                    {

                        // E-mail path: empty ID, the e-mail as the request's e-mail, and isSMSOTP
                        // true so the host can tell it apart from the ID path.
                        requestUsernameReset("", username, true);
                    }
                }
            }

        };


        // show the e-mail dialog
        DialogUtils.showEditEmailDialog(activity, "", ColorHelper.blur(((ForgetPasswordActivity) activity).getBlurSource()), getString(R.string.btn_submit), buttonClickListener);
    }

    /**
     * Uses the same RECEIVE_SMS permission and request code that checkSmsPermission passes to the
     * host.
     */
    private void requestSmsPermission()
    {
        ((ForgetPasswordActivity) activity).requestFragmentPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, 1902);
    }

    private void showVisitorPasswordDialog()
    {
        ButtonClickListener buttonClickListener = new ButtonClickListener()
        {
            @Override
            public void getButtonClick(boolean isNegativeButton, Dialog btnDialog, Object data)
            {

                dialog = btnDialog;
                String email = (String) data;
                if (Utils.isValidEmail(email))
                {
                    if(presenter != null)
                    {
                        // Unlike the username path, the visitor password request goes through the
                        // presenter rather than Connection directly; its outcome is handled by
                        // onVisitorPasswordResult.
                        VisitorForgotPasswordRequest emailContent = new VisitorForgotPasswordRequest();
                        emailContent.setEmail(email);
                        presenter.forgotPassword(emailContent);
                    }
                }
            }

        };


        // show the e-mail dialog
        DialogUtils.showEditEmailDialog(activity, "", ColorHelper.blur(((ForgetPasswordActivity) activity).getBlurSource()), getString(R.string.btn_submit), buttonClickListener);
    }


    /**
     * Checks if e-ID number entered is valid
     */
    private boolean validateEmiratesId() {
        // Returns true only when the field, trimmed and with dashes removed, has exactly 15
        // characters; "123-4567-1234567-8" passes, "123-4567" fails with the invalid-ID message,
        // and an empty field fails with the required-field message.
        boolean isValid = true ;
        String eid = emiratesIdInput.getText().toString().trim();
        if(!eid.isEmpty())
        {
            eid = eid.replace("-", "") ;
        }
        // This sets an error but never clears it; callers and errorClearListener do the clearing.
        if (eid.isEmpty()) {
            emiratesIdLayout.setError(getString(R.string.required_field_txt)) ;
            return false;
        } else if (eid.trim().length() != 15) {
            emiratesIdLayout.setError(getString(R.string.invalid_eid)) ;
            return false;
        }
        return isValid;
    }

    /**
     * Request a password reset using the emirates id and username
     */
    private void requestPasswordReset(final String eid, final String username)
    {
        // Expects a dash-free ID and a trimmed, non-empty username, as checked by onClick.
        ForgotPasswordRequest forgotPasswordRequestData = new ForgotPasswordRequest() ;
        forgotPasswordRequestData.setUsername(username); ;
        forgotPasswordRequestData.setEmiratesId(eid) ;

        // show progress bar
        progressBar.setVisibility(View.VISIBLE);

        // disable views
        nextButton.setEnabled(false);
        // Inputs stay disabled until onResponse or onFailure re-enables them, which blocks a
        // second submit while one is in flight.
        emiratesIdLayout.setEnabled(false);
        usernameLayout.setEnabled(false);

        Connection.getInstance().recoverPassword(forgotPasswordRequestData, new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                // hide progress bar
                progressBar.setVisibility(View.INVISIBLE);

                // Retrofit leaves body() null for non-2xx responses, so only a successful call
                // with a non-empty trimmed token reaches the listener; every other outcome just
                // re-enables the inputs.
                if (response.body() != null)
                {
                    if (response.isSuccessful())
                    {
                        String resetToken = response.body().trim();
                        if(!resetToken.isEmpty())
                        {
                            if (listener != null)
                                listener.onResetTokenReceived(resetToken, eid, username, true);
                        }

                    }
                }

                // enable views
                if(emiratesIdLayout != null)
                    emiratesIdLayout.setEnabled(true);
                if(nextButton != null)
                    nextButton.setEnabled(true);
                if(usernameLayout != null)
                    usernameLayout.setEnabled(true);

            }

            // Network or conversion failure: restore the views and show the throwable's message as
            // a toast.
            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                // hide progress bar
                progressBar.setVisibility(View.INVISIBLE);

                if(emiratesIdLayout != null)
                    emiratesIdLayout.setEnabled(true);
                if(nextButton != null)
                    nextButton.setEnabled(true);
                if(usernameLayout != null)
                    usernameLayout.setEnabled(true);

                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }, activity);
    }

    /**
     * Overload used by older platform versions; same listener check as onAttach(Context).
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ForgotCredentialsListener)
            listener = (ForgotCredentialsListener) activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 hides the username field and dismisses any SMS snackbar; position 1 shows it
        // and checks the SMS permission.
        int cIndex = tab.getPosition() ;
        if(cIndex ==  0)
        {
            // username tab
            usernameLayout.setVisibility(View.GONE);
            visitorButton.setVisibility(View.VISIBLE);

            // hide + dismiss snack bar
            if(snackbar != null && snackbar.isShown())
            {
                snackbar.dismiss();
            }
        }
        else
        {
            // password tab: show the username field
            usernameLayout.setVisibility(View.VISIBLE);
            visitorButton.setVisibility(View.VISIBLE);

            checkSmsPermission() ;
        }

        emiratesIdLayout.setError(null);
        emiratesIdLayout.setErrorEnabled(false);
        // Switching tabs clears both fields and their errors so no input or error carries over;
        // the watcher sees this as a shrink and adds no dash.
        emiratesIdLayout.getEditText().setText("");

        usernameLayout.setError(null);
        usernameLayout.setErrorEnabled(false);
        usernameLayout.getEditText().setText("");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }

    /**
     * Acts only while attached and on Android 6.0 or later, where runtime permissions exist; the
     * host activity does the actual check.
     */
    public void checkSmsPermission()
    {
        if(activity != null &&  isAdded())
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                // Android 6.0 and above
                int requestType = ((ForgetPasswordActivity) activity).checkFragmentPermissions(this,
                        new String[]{Manifest.permission.RECEIVE_SMS}, new int[]{1902}, new String[]{smsRationale});

                // A return of 2 from checkFragmentPermissions shows the permanently-denied
                // snackbar, whose action opens app settings.
                if(requestType == 2)
                {
                    showSnackbar(R.string.sms_read_permission_forever_denied_rationale);
                }

            }
        }
    }

    private void showSnackbar(final int stringId)
    {
        int actionStrId;

        // Only the plain denied message gets the "enable" action that asks again; any other
        // message, including the permanently-denied one, gets the settings action.
        actionStrId = (stringId == R.string.sms_read_permission_denied_rationale) ? R.string.permission_action_enable: R.string.action_settings;

        String actionStr = (actionStrId == R.string.permission_action_enable) ? enableActionText: settingsActionText;

        // The snackbar is built only once; later calls reuse it with its first message and action,
        // restyle it and show it again.
        if (snackbar == null)
        {
            snackbar = Snackbar.make(coordinatorLayout, stringId, Snackbar.LENGTH_LONG);
            snackbar.setAction(actionStr, new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (stringId == R.string.sms_read_permission_denied_rationale) {
                        requestSmsPermission();
                    } else {
                        openAppSettings();
                    }
                }
            });
        }
        if (snackbar != null)
        {
            // set snack bar style

            snackbar.setActionTextColor(accentColor);
            View view = snackbar.getView() ;
            TextView textView = view.findViewById(R.id.snackbar_text) ;

            // Applies a light sans-serif face and the primary color to the message text found by
            // the Material snackbar_text id.
            Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
            textView.setTypeface(typeface);
            textView.setTextColor(primaryColor);
            snackbar.show();
        }
    }

    /**
     * Requests the username using the emirates id or the e-mail
     */
    private void requestUsernameReset(final String eid, final String email, final boolean isSMSOTP)
    {
        // Either eid or email is empty, depending on which path called: the Next button sends the
        // ID, the e-mail dialog sends the e-mail.
        ForgotUsernameRequest forgotUsernameRequestData = new ForgotUsernameRequest() ;
        forgotUsernameRequestData.setEmiratesId(eid);
        forgotUsernameRequestData.setEmail(email); ;

        // show progress bar
        progressBar.setVisibility(View.VISIBLE);

        // disable the views
        nextButton.setEnabled(false);
        emiratesIdLayout.setEnabled(false);

        // Only the ID input and Next button are disabled here, so only those two are re-enabled in
        // the callbacks.
        Connection.getInstance().retrieveUsername(forgotUsernameRequestData, new Callback()
        {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Both outcomes close the stored dialog first, if there is one and the activity is
                // still set.
                if (dialog != null && activity != null)
                {
                    Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity.getBaseContext(), dialog);
                }

                progressBar.setVisibility(View.INVISIBLE);

                if(emiratesIdLayout != null)
                    emiratesIdLayout.setEnabled(true);
                if(nextButton != null)
                    nextButton.setEnabled(true);
            }

            @Override
            public void onResponse(Call call, Response response)
            {
                if (dialog != null && activity != null)
                {
                    Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity.getBaseContext(), dialog);

                }

                // hide progress bar
                progressBar.setVisibility(View.INVISIBLE);

                if (response.body() != null)
                {
                    if (response.isSuccessful())
                    {
                        // The untyped Callback leaves the body as Object, so toString() turns it
                        // into the username string.
                        String username = response.body().toString();

                        if (listener != null) {
                            listener.onUsernameRecovered(username, email, isSMSOTP);
                        }
                    }
                }

                if(emiratesIdLayout != null)
                    emiratesIdLayout.setEnabled(true);
                if(nextButton != null)
                    nextButton.setEnabled(true);

            }
        }, activity);
    }

    /**
     * Closes the e-mail dialog, then on success shows a bottom sheet naming the address the reset
     * was sent to; on failure nothing else is shown and error is not read.
     */
    public void onVisitorPasswordResult(VisitorForgotPasswordRequest emailContent, boolean sent, Throwable error)
    {

        // dismiss dialog
        if(dialog != null && activity != null)
            Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity.getBaseContext(), dialog);

        if(sent)
        {
            // navigate
            if(activity != null)
            {

                // show the confirmation bottom sheet
                OtpSentBottomSheet bottomSheet = OtpSentBottomSheet.newInstance(getString(R.string.visitor_pwd_reset_sent_msg, emailContent.getEmail())) ;
                androidx.fragment.app.FragmentManager fragmentManager = ((ForgetPasswordActivity) activity).getSupportFragmentManager() ;
                if(fragmentManager != null)
                {
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction() ;
                    transaction.add(bottomSheet, OtpSentBottomSheet.TAG) ;
                    // commitAllowingStateLoss does not throw if the host has already saved its
                    // state, at the cost that the bottom sheet may be lost on restore.
                    transaction.commitAllowingStateLoss() ;
                }
            }
        }
    }

    /**
     * Intentionally empty callback; nothing happens here when the visitor request is reported as
     * sent.
     */
    public void onVisitorRequestSent(VisitorForgotPasswordRequest emailContent)
    {

    }



}
