/*
 * Hosts a login screen that swaps three inflated scenes inside one container, rebinds its widgets
 * after every swap and hands credentials to a RequestPresenter. Typed input, a fingerprint match
 * that decrypts stored credentials, and a result intent with request code 100 all lead to
 * requestLogin, which builds a LoginRequest for the presenter. Results come back through
 * onLoginSuccess or onLoginFailure; on success a background task encrypts and stores the token and
 * credentials and marks the user logged in. Tab and spinner selections choose the scene and with
 * it userType, while saveInputs and bindViews carry the typed username and password across each
 * swap. The host must implement OnFragmentInteractionListener and is cast to HomeActivity for
 * fingerprint, menu and navigation work.
 */
package com.pellarel.PELLAREL.fragments.contact;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.CMSPages.Activities.CMSContentActivity;
import com.pellarel.PELLAREL.ForgetPasswordActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.request.LoginRequest;
import com.pellarel.PELLAREL.classes.response.LoginResponse;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.UCException;
import com.pellarel.PELLAREL.presenter.RequestPresenter;
import com.pellarel.PELLAREL.repository.AccountService;
import com.pellarel.PELLAREL.security.KeystoreEncryptor;
import com.pellarel.PELLAREL.utils.FingerprintAuthenticationDialogFragment;
import com.pellarel.PELLAREL.utils.FingerprintUiHelper;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;
import java.util.Timer;

/**
 * Implements FingerprintUiHelper.Callback so that a match inside the dialog from
 * showFingerprintDialog lands in onAuthenticated; onError is the other callback and does nothing.
 */
public class LoginFragment extends Fragment implements FingerprintUiHelper.Callback {
    public static final String TAG = LoginFragment.class.getName();

    /**
     * Set in onAttach from the host and nulled in onDetach; onActivityCreated calls it inside a
     * try, so a failure there is only printed.
     */
    private OnFragmentInteractionListener listener;

    TextInputLayout usernameLayout, passwordLayout;
    TextInputEditText usernameEditText, passwordEditText;

    private View progressView;
    View orTextView;
    private View rootView;
    Button loginButton, forgotPasswordButton, registerButton;
    ImageButton fingerprintButton;
    private ImageView logoImageView;

    /**
     * Created in onCreate only when an activity is available, given this fragment in
     * onActivityCreated, and released and nulled in onDetach; requestLogin skips the call while it
     * is null.
     */
    private RequestPresenter loginPresenter;

    Activity activity;
    /**
     * Accessibility announcement timer from showLoadingDialog; while it is non-null no second one
     * is scheduled, and onLoginError or onDetach cancel it and set it back to null.
     */
    private Timer loadingTimer ;

    /**
     * Last username passed to requestLogin; completeLogin's background task stores this value
     * rather than anything from the response.
     */
    String username;

    FingerprintUiHelper.FingerprintUiHelperBuilder fingerprintHelperBuilder;
    androidx.core.hardware.fingerprint.FingerprintManagerCompat fingerprintManager;
    androidx.appcompat.app.AlertDialog fingerprintDialog;
    private androidx.core.hardware.fingerprint.FingerprintManagerCompat.CryptoObject cryptoObject;
    private FingerprintUiHelper fingerprintUiHelper;
    private ChangeBounds changeBoundsTransition;
    private Fade fadeInTransition;
    private Fade fadeOutTransition;
    /**
     * The three scenes share sceneContainer, and entering one inflates its layout in place of the
     * previous one, so each has an enter action that rebinds the widget fields to the new views.
     */
    private Scene individualsScene;
    private Scene establishmentsScene;
    private Scene dubaiIdScene;
    private TextInputLayout loginTypeLayout;
    private AppCompatSpinner loginTypeSpinner;
    private ArrayAdapter<String> loginTypeAdapter;
    private String[] loginTypes;
    boolean isSwitching = false;
    private FrameLayout sceneContainer;
    /**
     * The type sent with a typed login: setupLoginTypeSpinner sets it from selectedLoginType, and
     * the tab handler sets the myid value for any tab other than position 0.
     */
    private String userType = "";
    private TabLayout tabLayout;
    TransitionSet transitionSet;

    /**
     * Returns a fragment with an empty argument bundle; no value is read back from it in this
     * class.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so tabLayout, the scenes and the first bound views exist. The
        // final TransitionManager.go then enters the individuals scene, whose enter action binds
        // and sets up the freshly inflated widgets again.
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        if (loginPresenter != null) {
            loginPresenter.setLoginFragment(this);
        }
        // Kept for startFingerprintLogin, which asks it whether any fingerprints are enrolled.
        this.fingerprintManager = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(activity.getApplicationContext());

        // Only one tab is added here, at position 0, which is the position onTabSelected maps to
        // the login-type scenes.
        TabLayout.Tab tabPELLAREL = tabLayout.newTab();
        tabPELLAREL.setText(R.string.login_pellarel);
        tabPELLAREL.setContentDescription("Login type\n" + tabPELLAREL.getText());
        tabLayout.addTab(tabPELLAREL);

        // Registered after the tab is added, so the automatic selection of the first added tab
        // does not run the handler; the scene is entered explicitly at the end of this method
        // instead.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        updateFingerprintVisibility();

        // Enter actions are attached before any go call, so even the first entry rebinds the
        // widget fields.
        individualsScene.setEnterAction(individualsSceneReady);
        establishmentsScene.setEnterAction(establishmentsSceneReady);
        dubaiIdScene.setEnterAction(dubaiIdSceneReady);

        changeBoundsTransition = new ChangeBounds();
        fadeInTransition = new Fade(Fade.IN);
        fadeOutTransition = new Fade(Fade.OUT);

        // ORDERING_TOGETHER runs the bounds change and both fades at once; the set holds the same
        // ChangeBounds instance whose interpolator the tab handler swaps before each switch.
        transitionSet = new TransitionSet();
        transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);
        transitionSet.addTransition(changeBoundsTransition);
        transitionSet.addTransition(fadeInTransition);
        transitionSet.addTransition(fadeOutTransition);

        // Must be loaded before setupLoginTypeSpinner, which indexes this array with
        // selectedLoginType.
        loginTypes = getResources().getStringArray(R.array.login_type);

        setupListeners();

        setupLoginTypeSpinner();

        try {
            listener.setHeaderHeight(getResources().getDimensionPixelOffset(R.dimen.button_height));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Entering the scene runs individualsSceneReady, and the spinner becomes visible about 100
        // ms later.
        TransitionManager.go(individualsScene, transitionSet);
        showSpinnerDelayed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only request code 100 with a result intent; the password extra is decrypted with
        // the usrPsWd keystore alias, and such a result always logs in with the individual user
        // type, whatever scene is showing.
        if (requestCode == 100 && data != null) {
            String username = data.getStringExtra("username");
            String password_ = data.getStringExtra("password");
            KeystoreEncryptor ksEncryptor = new KeystoreEncryptor(activity.getApplicationContext(), "usrPsWd");
            StringBuilder usrPassBuilder = new StringBuilder();
            usrPassBuilder.append(ksEncryptor.decrypt(password_));

            // With a null or empty username no request is made, but the local builder is still
            // emptied below.
            if (username != null && !username.isEmpty()) {
                String type =
                        activity.getResources().getString(
                                R.string.login_user_type_individual);

                // new StringBuilder copies the characters, so emptying the local builder
                // afterwards does not touch the one held by the LoginRequest.
                requestLogin(username,
                        new StringBuilder(usrPassBuilder),
                        type);
            }

            // Overwrites and then truncates the local builder so the decrypted password does not
            // stay in it after the request is built.
            usrPassBuilder.replace(0, usrPassBuilder.length(),  new byte[0].toString());
            usrPassBuilder.setLength(0);
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; any other context makes attaching
        // fail with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onAuthenticated() {
        // Acts only after showFingerprintDialog has created the dialog; dismissing it first also
        // stops the fingerprint helper through the dismiss listener.
        if (fingerprintDialog != null) {
            fingerprintDialog.dismiss();
            final SharedPreferences userPref = MainUser.getUserPrefs(activity);

            // Credentials come from MainUser's user preferences under the fingerprint keys. All
            // three must be present; if the stored password is empty the username field is still
            // filled, but no login is requested.
            String username = userPref.getString("fingerprintUsername", null);
            String password_ = userPref.getString("fingerprintPassword", null);
            String type = userPref.getString("fingerprintUserType", null);

            KeystoreEncryptor ksEncryptor = new KeystoreEncryptor(activity.getApplicationContext(), "usrPsWd");

            if (username != null && password_ != null && type != null) {
                usernameEditText.setText(username);

                StringBuilder usrPassBuilder = new StringBuilder();

                if (!password_.isEmpty()) {
                    usrPassBuilder.append(ksEncryptor.decrypt(password_));
                    passwordEditText.setText(usrPassBuilder.toString());

                    requestLogin(username,
                            new StringBuilder(usrPassBuilder),
                            type);

                    usrPassBuilder.replace(0, usrPassBuilder.length(),  new byte[0].toString());
                    usrPassBuilder.setLength(0);
                }
            }


            // Tracking runs whenever the dialog existed, including when no stored credentials were
            // found.
            Connection.getInstance().trackFingerprint2("login", activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is wired to an AccountService built on the shared Connection instance;
        // without an activity it stays null and logins are not sent.
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            Connection connection = Connection.getInstance();
            AccountService accountService = new AccountService(
                    getActivity().getBaseContext(),
                    connection);

            loginPresenter = new RequestPresenter(accountService);
        }

        getArguments();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            final ViewGroup container,
            Bundle savedInstanceState) {
        // Scenes are only created here, not entered; bindViews runs on the fragment layout so the
        // fields are set before onActivityCreated uses them.
        rootView = inflater.inflate(R.layout.fragment_login, container, false);

        sceneContainer = (FrameLayout) rootView.findViewById(R.id.sceneContainerFL);

        tabLayout = (TabLayout) rootView.findViewById(R.id.login_tbl_type);

        individualsScene = Scene.getSceneForLayout(sceneContainer, R.layout.scene_pellarel_individuals, getActivity());
        establishmentsScene = Scene.getSceneForLayout(sceneContainer, R.layout.scene_pellarel_establishments, getActivity());
        dubaiIdScene = Scene.getSceneForLayout(sceneContainer, R.layout.scene_dubai_id, getActivity());

        bindViews(rootView);

        return rootView;
    }

    @Override
    public void onDetach() {
        // Nulling the listener first makes the register button's null check skip the callback from
        // now on.
        listener = null;
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer = null;
        }

        if (logoImageView != null) {
            logoImageView.setBackground(null);
            logoImageView.setImageBitmap(null);
            logoImageView.setImageDrawable(null);
            logoImageView = null;
        }

        // Removes the masking and typeface that setupListeners applied to the current password
        // field.
        resetPasswordView();

        // After the presenter is released and nulled, requestLogin no longer sends anything.
        if (loginPresenter != null) {
            loginPresenter.release();
        }

        loginPresenter = null;

        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // tabPosition starts at 0 and is not reassigned in this class; selecting an already
        // selected tab reaches onTabReselected, which does nothing.
        tabLayout.getTabAt(tabPosition).select();
    }



    private void showSpinnerDelayed() {
        // The Handler posts to the calling thread's looper and reads loginTypeSpinner when it
        // runs, so it reveals the spinner bound by the scene just entered, 100 ms after the call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loginTypeSpinner.setVisibility(View.VISIBLE);
            }
        }, 100);
    }

    private void attemptLogin() {
        // The host must be an AppCompatActivity for the keyboard call. The username is lowercased,
        // so "User" is sent as "user", while the password is sent as typed along with the current
        // userType.
        Utils.hideKeyboard((androidx.appcompat.app.AppCompatActivity) activity);
        if (validateInputs()) {
            String username = usernameEditText.getText().toString().toLowerCase();

            StringBuilder usrPassBuilder = new StringBuilder();
            usrPassBuilder.append(passwordEditText.getText().toString());

            requestLogin(username,
                    new StringBuilder(usrPassBuilder),
                    userType);

            usrPassBuilder.replace(0, usrPassBuilder.length(),  new byte[0].toString());
            usrPassBuilder.setLength(0);
        } else {
            // A failed validation gives a 500 ms vibration in addition to the field errors.
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
        }
    }

    public void showProgress(boolean shouldShow) {

        // Showing progress disables every control under login_ll_form; hiding it re-enables them
        // and makes the progress view INVISIBLE, keeping its space, whereas completeLogin hides it
        // with GONE.
        Utils.disableEnableControls(shouldShow ? false : true, (ViewGroup) rootView.findViewById(R.id.login_ll_form));

        progressView.setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
    }

    void showFingerprintDialog() {

        // The helper is bound to the dialog's own icon and status views with this fragment as
        // callback, and starts listening before the dialog is shown.
        androidx.appcompat.app.AlertDialog.Builder builder =  new androidx.appcompat.app.AlertDialog.Builder (activity);

        builder.setTitle(activity.getString(R.string.dialog_confirm_fingerprint));

        View v = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_fingerprint_container, null, false);

        androidx.core.hardware.fingerprint.FingerprintManagerCompat fingerprintManager = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(activity);

        // Both fields are replaced each time the dialog is built, so the dismiss listener stops
        // the helper built most recently.
        fingerprintHelperBuilder = new FingerprintUiHelper.FingerprintUiHelperBuilder(fingerprintManager);
        fingerprintUiHelper = fingerprintHelperBuilder.build(
                (ImageView) v.findViewById(R.id.fingerprint_icon),
                (TextView) v.findViewById(R.id.fingerprint_status), this);

        builder.setView(v);

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                fingerprintUiHelper.stopListening();
            }
        });

        fingerprintUiHelper.startListening(cryptoObject);

        fingerprintDialog = builder.create();
        fingerprintDialog.show();
    }




    /**
     * Does nothing before onActivityCreated sets activity. It only ever sets the button and the
     * "or" view to VISIBLE, so when the device lacks the feature or the preference is off they
     * keep the visibility they already have.
     */
    public void updateFingerprintVisibility() {
        if (activity != null)
            if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);

                boolean isFingerprintLoginFlagEnabled = sharedPreferences.getBoolean(getString(R.string.settings_key_fingerprint_login), false);
                if (isFingerprintLoginFlagEnabled) {
                    fingerprintButton.setVisibility(View.VISIBLE);
                    orTextView.setVisibility(View.VISIBLE);
                    boolean askedBefore = sharedPreferences.getBoolean(getString(R.string.settings_key_fingerprint_asked_before), false);
                }
            }
    }

    public void resetPasswordView() {
        if (passwordEditText != null) {
            passwordEditText.setTransformationMethod(null);
            passwordEditText.setTypeface(null);
        }
    }

    /**
     * Both fields are checked so both errors can show at once; the username is checked last, so
     * when both are empty focus lands on the username field. A non-null focusView occurs exactly
     * when canLogin is false, so the final return is reached only with true.
     */
    boolean validateInputs() {
        boolean canLogin = true;

        View focusView = null;

        StringBuilder usrPassBuilder = new StringBuilder();
        usrPassBuilder.append(passwordEditText.getText().toString());

        String username = usernameEditText.getText().toString();

        if (usrPassBuilder.toString().isEmpty()) {
            canLogin = false;
            focusView = passwordEditText;
            passwordLayout.setError(getString(R.string.required_field_txt));
        }

        usrPassBuilder.replace(0, usrPassBuilder.length(),  new byte[0].toString());
        usrPassBuilder.setLength(0);

        if (username == null || username.isEmpty()) {
            canLogin = false;
            focusView = usernameEditText;
            usernameLayout.setError(getString(R.string.required_field_txt));
        }

        if (focusView != null) {
            focusView.requestFocus();
            return false;
        }
        return canLogin;
    }

    /**
     * Repeated calls show progress again but schedule the announcement only once until the timer
     * is cancelled.
     */
    public void showLoadingDialog() {
        showProgress(true);
        // Announce the login progress for accessibility services
        if (loadingTimer == null) {
            loadingTimer = AccessibilityAnnouncer.scheduleAnnouncement(
                    activity.getApplicationContext(),
                    progressView, R.string.acs_process_login);
        }
    }


    /**
     * A new adapter is made on each call because every scene swap inflates a new spinner; posting
     * the selection defers it until after the current message, once the new spinner is attached.
     */
    public void setupLoginTypeSpinner() {
        loginTypeAdapter = new ArrayAdapter(activity,
                R.layout.login_type_row,
                R.id.loginTypeRow,
                loginTypes);

        loginTypeSpinner.setAdapter(loginTypeAdapter);
        loginTypeSpinner.post(restoreSpinnerSelection);

        // The field shows loginTypes[selectedLoginType], so the array needs at least
        // selectedLoginType + 1 entries; for selectedLoginType 1 it shows the second label and
        // userType becomes the establishments value.
        loginTypeLayout.getEditText().setText(loginTypes[selectedLoginType]);

        // userType is derived here for the two PELLAREL types. The myid type is set only in the tab
        // handler.
        userType = selectedLoginType == 0 ? getResources().getString(R.string.login_user_type_individual) :
                getResources().getString(R.string.login_user_type_establishments);
    }

    /**
     * Checks run in order: a missing permission is requested through the host with request code
     * 10001 and nothing more happens, then a device without enrolled fingerprints gets the enrol
     * dialog, and only then is the fingerprint dialog shown. The host must be a HomeActivity.
     */
    @TargetApi(23)
    void startFingerprintLogin() {
        boolean useFingerprintPermissionGranted =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) ==
                        PackageManager.PERMISSION_GRANTED;

        boolean isFingerprintsEnrolled = fingerprintManager.hasEnrolledFingerprints();

        WeakReference<HomeActivity> activityWeakReference = new WeakReference<>((HomeActivity) activity);

        if (!useFingerprintPermissionGranted) {
            ActivityCompat.requestPermissions(
                    activityWeakReference.get(),
                    new String[]{Manifest.permission.USE_FINGERPRINT},
                    10001);
        } else if (!isFingerprintsEnrolled) {
            FingerprintAuthenticationDialogFragment.showEnrolFingerprintDialog(
                    this,
                    new androidx.appcompat.app.AlertDialog.Builder(activityWeakReference.get()), activityWeakReference.get());
        } else {
            showFingerprintDialog();
        }
    }

    /**
     * Called with the fragment layout and with each scene root, so every widget field points at
     * the views of whatever is currently inflated in the given view.
     */
    public void bindViews(View view) {
        usernameLayout = (TextInputLayout) view.findViewById(R.id.login_til_username);
        usernameEditText = (TextInputEditText) view.findViewById(R.id.login_edt_username);
        usernameEditText.setText(savedUsername);

        passwordLayout = (TextInputLayout) view.findViewById(R.id.login_til_password);
        passwordEditText = (TextInputEditText) view.findViewById(R.id.login_edt_password);
        // savedPassword is copied into the field and then emptied, which keeps the next saveInputs
        // from appending to an older password.
        passwordEditText.setText(savedPassword.toString());
        savedPassword.delete(0, savedPassword.length());

        logoImageView = (ImageView) view.findViewById(R.id.pellarelLogoIV);

        View pellarelTypeHeader = view.findViewById(R.id.login_pellarel);

        FrameLayout loginTypeFrameLayout = (FrameLayout) view.findViewById(R.id.loginTypeContainerFL);

        loginTypeLayout = (TextInputLayout) view.findViewById(R.id.loginTypeTIL);

        loginTypeSpinner = (AppCompatSpinner) view.findViewById(R.id.logintypeSpinner);

        loginButton = (Button) view.findViewById(R.id.login_button);

        forgotPasswordButton = (Button) view.findViewById(R.id.login_btn_forgot);

        orTextView = view.findViewById(R.id.login_txv_or);

        fingerprintButton = (ImageButton) view.findViewById(R.id.imbFingerprint);

        registerButton = (Button) view.findViewById(R.id.login_btn_register);

        progressView = view.findViewById(R.id.login_progress);
        View mLoginFormView =  view.findViewById(R.id.login_ll_form);
    }

    /**
     * Progress is hidden and the announcement timer cancelled in every case; the failure message
     * is announced only when asked for and while the fragment is still added to an activity.
     */
    public void onLoginError(boolean shouldAnnounce) {
        showProgress(false);
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer = null;
        }

        if (shouldAnnounce && getActivity() != null && isAdded()) {
            if (progressView != null) {
                Context context = progressView.getContext();
                if (context != null) {
                    String acsRequestFailed =
                            context.getResources().getString(
                                    R.string.acs_request_failed);
                    AccessibilityAnnouncer.announceMessage(context, acsRequestFailed);
                }
            }
        }
    }

    /**
     * Implemented by the host: setHeaderHeight receives the button height in pixels from
     * onActivityCreated, and onRegisterClicked is called from the register button.
     */
    public interface OnFragmentInteractionListener {
        void setHeaderHeight(int headerHeight);

        void onRegisterClicked();
    }

    /**
     * Scope and grant type come from string resources; the request keeps the builder it is given,
     * so callers pass fresh copies and empty their own.
     */
    void requestLogin(String username, StringBuilder usrPass, String type) {
        this.username = username;
        LoginRequest request = new LoginRequest(username,
                usrPass,
                type,
                activity.getResources().getString(
                        R.string.login_request_scope),
                activity.getResources().getString(
                        R.string.login_request_grant_type));

        if (loginPresenter != null) {
            loginPresenter.onLogin(request);
        }
    }

    /**
     * Must run after each bindViews because the widgets are new instances; all four buttons share
     * buttonClickListener, which dispatches on view id.
     */
    public void setupListeners() {
        loginButton.setOnClickListener(buttonClickListener);
        forgotPasswordButton.setOnClickListener(buttonClickListener);
        fingerprintButton.setOnClickListener(buttonClickListener);
        registerButton.setOnClickListener(buttonClickListener);

        TransformationMethod clearMethod = new PasswordTransformationMethod();
        passwordEditText.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        passwordEditText.setTransformationMethod(clearMethod);
        passwordEditText.setOnEditorActionListener(editorActionListener);

        // Tapping either field clears the errors on both.
        usernameLayout.getEditText().setOnClickListener(clearErrorListener);
        passwordLayout.getEditText().setOnClickListener(clearErrorListener);

        // The login type is picked by tapping this text field, which opens the spinner.
        loginTypeLayout.getEditText().setOnClickListener(spinnerClickListener);
    }

    /**
     * Returns before storage finishes, because the work runs on an AsyncTask; weak references let
     * the task skip all work when the activity or progress view is gone, and any exception while
     * creating or starting it is swallowed.
     */
    private void completeLogin(final LoginResponse loginResponse, StringBuilder usrPass, String type) {
        try {
            final MainUser mainUser = new MainUser();

            WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);

            WeakReference<View> progressViewWeakReference = new WeakReference<>(progressView);

            AsyncTask<Void, Void, Void> signInTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected void onPreExecute() {
                    if (progressViewWeakReference != null &&
                            progressViewWeakReference.get() != null) {
                        progressViewWeakReference.get().setVisibility(View.VISIBLE);
                    }
                }

                @Override
                protected Void doInBackground(Void... voids) {
                    if (activityWeakReference != null && activityWeakReference.get()!= null) {
                        Activity activity = activityWeakReference.get();

                        // The token is encrypted under a different keystore alias from the
                        // password and saved through saveToken, while the unencrypted token is
                        // also handed to MainUser.setLgdApiToken.
                        KeystoreEncryptor ksEnc = new KeystoreEncryptor(
                                activityWeakReference.get().
                                        getApplicationContext(),
                                "apiTnkLgd");

                        String encryptedData = ksEnc.encrypt(loginResponse.getToken());
                        MainUser.setLgdApiToken(loginResponse.getToken());

                        mainUser.saveToken(activityWeakReference.get(), encryptedData);
                        mainUser.setUsername(username);
                        // mainUser receives its own copy before the caller's builder is emptied.
                        mainUser.setUserPass(new StringBuilder(usrPass));

                        usrPass.replace(0, usrPass.length(),  new byte[0].toString());
                        usrPass.setLength(0);
                        usrPass.delete(0, usrPass.length());

                        // The type is trimmed and compared case-insensitively with the resource
                        // strings; a type matching neither, such as the myid value, sets no login
                        // type and does not call setIsMyIDlogin, but saveCreds and login still
                        // run.
                        if (type.trim().equalsIgnoreCase(
                                        activity.getResources().getString(
                                                R.string.login_user_type_individual))) {

                            mainUser.setIsMyIDlogin(false);
                            MainUser.setLoginType(activity,
                                    activity.getResources().getString(
                                            R.string.login_user_type_individual));
                        }

                        if (type.trim().equalsIgnoreCase(
                                        activity.getResources().getString(
                                                R.string.login_user_type_establishments))) {

                            // Only the establishments type also marks the establishment login.
                            MainUser.setEstablishmentLogin(activity);
                            mainUser.setIsMyIDlogin(false);
                            MainUser.setLoginType(activity,
                                    activity.getResources().getString(
                                            R.string.login_user_type_establishments));
                        }

                        // Credentials are saved before MainUser.login is called.
                        mainUser.saveCreds(activity);
                        MainUser.login(activity);
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    if (progressViewWeakReference != null &&
                            progressViewWeakReference.get() != null) {
                        progressViewWeakReference.get().setVisibility(View.GONE);
                    }
                }
            };
            signInTask.execute();
        } catch (Exception ignore) {

        }

    }


    /**
     * Without a result or with an error, a UCException fails silently and any other error
     * announces the failure, and the request is cleared. With a result and no error the failure is
     * shown without an announcement and the request is not cleared.
     */
    public void onLoginFailure(LoginRequest loginRequest, boolean hasResult, Throwable error) {
        if (!hasResult || error != null) {
            if (error != null && error instanceof UCException) {
                onLoginError(false);
            } else {
                onLoginError(true);
            }
            loginRequest.clear();
        } else {
            onLoginError(false);
        }

    }

    /**
     * A null response only clears the request. Otherwise success is announced, completeLogin gets
     * a new StringBuilder built from the request's password so clearing the request right after
     * leaves its copy intact, and the host menu is refreshed.
     */
    public void onLoginSuccess(LoginRequest loginRequest, LoginResponse loginResponse) {
        try {
            if (loginResponse != null) {
                View rootView = progressView;
                if (rootView != null) {
                    AccessibilityAnnouncer.announceMessage(rootView.getContext(),
                            getString(R.string.acs_process_login_success));
                }

                completeLogin(loginResponse,
                        new StringBuilder(loginRequest.getPassword()),
                        loginRequest.getLoginType());

                loginRequest.clear();

                // Any exception here, including a host that is not a HomeActivity, is swallowed by
                // the catch below.
                HomeActivity homeActivity = (HomeActivity) activity;
               homeActivity.updateMenuVisibility();


            } else {
                loginRequest.clear();
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Fingerprint helper errors cause no change here; the helper's own status view is what the
     * user sees.
     */
    @Override
    public void onError() {

    }

    /**
     * The scene root is sceneContainer, so rootView and later lookups such as showProgress search
     * the container; the order bind, listeners, fingerprint visibility, spinner setup matches
     * onActivityCreated.
     */
    private Runnable individualsSceneReady = new Runnable() {
        @Override
        public void run() {
            rootView = individualsScene.getSceneRoot();

            bindViews(rootView);

            setupListeners();
            updateFingerprintVisibility();
            setupLoginTypeSpinner();
        }
    };

    private Runnable establishmentsSceneReady = new Runnable() {
        @Override
        public void run() {
            rootView = establishmentsScene.getSceneRoot();

            bindViews(rootView);

            setupListeners();
            updateFingerprintVisibility();
            setupLoginTypeSpinner();
        }
    };

    /**
     * Skips setupLoginTypeSpinner so the myid userType set by the tab handler is not overwritten.
     * setupListeners still dereferences the login type field and every button, so this scene's
     * layout needs those view ids.
     */
    private Runnable dubaiIdSceneReady = new Runnable() {
        @Override
        public void run() {
            rootView = dubaiIdScene.getSceneRoot();

            bindViews(rootView);

            setupListeners();
        }
    };

    /**
     * Index of the tab selected on resume.
     */
    private int tabPosition = 0;

    /**
     * The item listener is attached only when the user taps, so the selection restored by
     * restoreSpinnerSelection on a freshly inflated spinner does not trigger a scene switch.
     */
    private View.OnClickListener spinnerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            loginTypeSpinner.setOnItemSelectedListener(loginTypeSelectedListener);
            loginTypeSpinner.performClick();
        }
    };

    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        // Position 0 shows the PELLAREL scene that matches selectedLoginType. Every other position
        // switches to the Dubai ID scene with the myid user type. The current inputs are saved
        // before each switch.
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The interpolator is set on the shared ChangeBounds before go so it applies to this
            // switch; a selectedLoginType other than 0 or 1 enters no scene.
            if (tab.getPosition() == 0) {
                changeBoundsTransition.setInterpolator(new DecelerateInterpolator());

                if (selectedLoginType == 0) {
                    saveInputs();
                    TransitionManager.go(individualsScene, transitionSet);
                    showSpinnerDelayed();
                }

                if (selectedLoginType == 1) {
                    saveInputs();
                    TransitionManager.go(establishmentsScene, transitionSet);
                    showSpinnerDelayed();
                }
            } else {
                // Set before go because dubaiIdSceneReady does not reset userType.
                userType = getResources().getString(R.string.login_user_type_myid);
                changeBoundsTransition.setInterpolator(new AnticipateOvershootInterpolator());
                saveInputs();
                TransitionManager.go(dubaiIdScene, transitionSet);
            }
        }
    };

    /**
     * Carry the typed credentials from one scene to the next; bindViews writes them back into the
     * new fields.
     */
    private String savedUsername = "";
    private StringBuilder savedPassword = new StringBuilder();

    /**
     * The password is appended rather than replaced, relying on bindViews having emptied
     * savedPassword after the previous swap.
     */
    private void saveInputs() {
        savedUsername = usernameLayout.getEditText().getText().toString();
        savedPassword.append(passwordLayout.getEditText().getText().toString());
    }

    /**
     * Editor action id 100 starts a login and is consumed; any other action returns false and
     * keeps its default handling.
     */
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
            if (id == 100) {
                attemptLogin();
                return true;
            }
            return false;
        }
    };

    /**
     * Turning error display off as well as nulling the text also drops the space the error line
     * took.
     */
    public View.OnClickListener clearErrorListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            usernameLayout.setError(null);
            usernameLayout.setErrorEnabled(false);

            passwordLayout.setError(null);
            passwordLayout.setErrorEnabled(false);
        }
    };

    /**
     * Reads selectedLoginType when it runs, after the spinner was re-bound and given its adapter.
     */
    private Runnable restoreSpinnerSelection = new Runnable() {
        @Override
        public void run() {
            loginTypeSpinner.setSelection(selectedLoginType);
        }
    };

    /**
     * 0 selects the individuals scene and type, 1 the establishments scene and type; it survives
     * scene swaps and indexes loginTypes.
     */
    private int selectedLoginType = 0;

    private android.widget.AdapterView.OnItemSelectedListener loginTypeSelectedListener = new android.widget.AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
            // The field is cleared here, and the enter action's setupLoginTypeSpinner then writes
            // the newly selected label into the new field.
            loginTypeLayout.getEditText().setText("");

            selectedLoginType = loginTypeSpinner.getSelectedItemPosition();

            // Position 1 enters the establishments scene and 0 the individuals scene; any other
            // position only updates selectedLoginType.
            if (i == 1) {
                saveInputs();
                TransitionManager.go(establishmentsScene, transitionSet);
                showSpinnerDelayed();
            } else if (i == 0) {
                saveInputs();
                TransitionManager.go(individualsScene, transitionSet);
                showSpinnerDelayed();
            }

        }

        @Override
        public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

        }
    };

    /**
     * The host is cast to HomeActivity on every click; ids matching no case do nothing, and forgot
     * password is started with request code 101.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            WeakReference<HomeActivity> activityWeakReference = new WeakReference<>((HomeActivity) activity);

            switch (view.getId()) {
                case R.id.login_button:
                    attemptLogin();
                    break;
                case R.id.login_btn_forgot:
                    Intent forgotPasswordIntent = new Intent(activityWeakReference.get(), ForgetPasswordActivity.class);
                    startActivityForResult(forgotPasswordIntent, 101);
                    break;
                case R.id.login_btn_register:
                    if (listener != null) {
                        listener.onRegisterClicked();
                    }
                    break;
                case R.id.imbFingerprint:
                    startFingerprintLogin();
                    break;
                case R.id.login_txv_tnc:
                    Intent tNc = new Intent(activityWeakReference.get(), CMSContentActivity.class);
                    tNc.putExtra("CMSType", "termsAndConditions");
                    startActivity(tNc);
                    break;
            }
        }
    };


}
