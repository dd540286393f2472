/*
 * Handles the first registration step: the user supplies an Emirates ID number and a date of
 * birth, by typing them with an auto-hyphenating text watcher and a date picker, or by scanning
 * the card's machine-readable zone with Microblink. Scanning runs either through the BlinkID
 * scanning activity (MRZ_SCANNER) or by passing a camera or gallery bitmap to the direct-API
 * RecognizerRunner, which calls onScanningDone; both paths end in fillFromMrz. Validated input is
 * sent through RegistrationPresenter, and the public onMobileNumbersLoaded and
 * onMobileNumbersError callbacks feed the result to the host activity through
 * OnFragmentInteractionListener. startLoading and stopLoading bracket the request by disabling
 * inputs, showing progress and scheduling accessibility announcements.
 */
package com.pellarel.PELLAREL.fragments.main_fragments.registration;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.RegistrationActivity;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.request.RegGetMobileNumbersRequest;
import com.pellarel.PELLAREL.classes.response.RegMobileNumbers;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.UCException;
import com.pellarel.PELLAREL.presenter.RegistrationPresenter;
import com.pellarel.PELLAREL.repository.RegistrationRepository;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrtdRecognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.uisettings.BlinkIdUISettings;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.util.RecognizerCompatibility;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;

/**
 * Registration step 1
 */
public class RegStep1Fragment extends Fragment implements View.OnClickListener, com.microblink.view.recognition.ScanResultListener {

    /**
     * Request code for a gallery pick; onActivityResult decodes the chosen file and passes it to
     * the direct-API scanner when the device supports it.
     */
    private static final int IMAGE_CAPTURE_GALLERY = 1002;
    private static final int IMAGE_CAPTURE_CAMERA = 1003;
    private static final int MRZ_SCANNER = 1004;
    /**
     * Request code passed to requestPermissions for READ_EXTERNAL_STORAGE;
     * onRequestPermissionsResult opens the gallery when the first result is granted.
     */
    private static final int STORAGE_PERMISSION_MAN_CODE = 501;

    private TextInputEditText emiratesIdEdit;
    private TextInputLayout emiratesIdLayout;
    private TextInputEditText dobEdit;
    private TextInputLayout dobLayout;
    private Button statusOkButton;
    private Button nextButton;
    private Button scanButton;
    private View progressBar;
    private View rootView;
    /**
     * Host activity cast in onAttach; set to null in onDetach, so every call through it is guarded
     * against null.
     */
    private OnFragmentInteractionListener listener;

    /**
     * Created in onCreate only when an activity is attached, and released and nulled in onDetach,
     * so callers check it for null first.
     */
    private RegistrationPresenter presenter;
    private Activity activity;
    /**
     * Accessibility announcement timer from startLoading; stopLoading cancels it and sets it to
     * null.
     */
    private Timer timer;
    /**
     * Cancelled in onDetach if still pending.
     */
    Call pendingCall;

    /**
     * Microblink Scanner
     */
    boolean scannerSupported = false;
    /**
     * Wraps mrtdRecognizer, so loading results into this bundle, from an intent or through the
     * direct API, fills mrtdRecognizer's result.
     */
    private com.microblink.entities.recognizers.RecognizerBundle recognizerWrapper;
    private MrtdRecognizer mrtdRecognizer;
    private com.microblink.directApi.RecognizerRunner microblinkScanner;

    /**
     * Locale string from resources, used when formatting the displayed date of birth.
     */
    String appLocale;

    /**
     * EMIRATES ID AutoHyphen
     */
    int lastLength = 0;
    /**
     * Length seen by the current afterTextChanged pass; compared with lastLength to tell whether
     * the text grew or shrank.
     */
    int currentLength = 1;
    /**
     * Set true when the text grows and false when it shrinks, and left unchanged when the length
     * is the same; the watcher inserts separators only when it is true and strips them only when
     * it is false.
     */
    boolean deleting = true;

    /**
     * Date of Birth
     */
    private DatePickerDialog datePicker;
    /**
     * Holds the last picked or scanned date of birth; requestMobileNumbers uses its time when
     * dobEdit has no Date tag.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Camera
     */
    File photoFile;

    /**
     * Interface to transfer data outwards
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the numbers along with the Emirates ID and the date of birth as epoch
         * milliseconds (0 when the date could not be parsed); retryWithoutNumbers sends an empty
         * list.
         */
        void onMobileNumbersReady(List<String> mobiles, String emiratesId, long dateOfBirth);

        /**
         * Called when the status OK button is clicked.
         */
        void onStatusOk();

        /**
         * Called from onAttach with this instance once the host is cast to the listener.
         */
        void onFragmentAttached(RegStep1Fragment fragment);

        /**
         * Called after the scan note dialog is closed.
         */
        void onRescanRequested();
    }


    /**
     * Builds the request from the on-screen fields and passes it to the presenter; results come
     * back through onMobileNumbersLoaded or onMobileNumbersError.
     */
    private void requestMobileNumbers() {
        // Removes the " - " separators added by the text watcher, so "784 - 1234 - 1234567 - 1" is
        // sent as the 15 digits "784123412345671".
        String emiratesid = emiratesIdEdit.getText().toString().replaceAll(" - ", "");

        // The Date tag is set by the date picker and by fillFromMrz; without it the calendar's
        // time is used, which is the creation time unless a date was set.
        if (dobEdit.getTag() == null) {
            dobEdit.setTag(calendar.getTime());
        }

        RegGetMobileNumbersRequest request = new RegGetMobileNumbersRequest();
        // The tag must be a Date, since it is cast before formatting for the API.
        request.setDateOfBirth(Utils.dateToAPIformat(((Date)dobEdit.getTag())));
        request.setEmiratesId(emiratesid);
        // After onDetach the presenter is null and no request is sent.
        if(presenter != null){
            presenter.loadMobileNumbers(request);
        }
    }


    /**
     * EMIRATES ID AutoHyphen logic
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Inserts " - " after digit groups of 3, 4 and 7 characters and removes a separator as one
        // unit on backspace. Each setText call runs this method again, so every case must leave a
        // length that the second pass ignores. Typing "784" gives length 3 with growth and becomes
        // "784 - " (6); on the second pass the text has grown again, so the !deleting case 6 does
        // nothing.
        @Override
        public void afterTextChanged(Editable s) {
            // Reads the length from the field and not from s; the setText calls below re-enter
            // this method with the new text.
            currentLength = emiratesIdEdit.length();

            // Equal lengths leave the direction flag unchanged.
            if (currentLength > lastLength) {
                deleting = true;
                lastLength = emiratesIdEdit.length();
            } else if (currentLength < lastLength) {
                deleting = false;
                lastLength = emiratesIdEdit.length();
            }

            // Length thresholds follow the formatted text: group ends at 3, 10 ("784 - 1234") and
            // 20 ("784 - 1234 - 1234567"), each followed by a 3-character separator.
            switch (emiratesIdEdit.length()) {
                // A third digit just typed gets a trailing separator, so the caret ends up after
                // "784 - ".
                case 3:
                    if (deleting) emiratesIdEdit.setText(emiratesIdEdit.getText().toString() + " - ");
                    break;
                // Four raw characters without a separator, for example "7841" from input that
                // skipped the 3-character step, are rewritten as "784 - 1".
                case 4:
                    if (deleting) {
                        char auxDigit = emiratesIdEdit.getText().charAt(3);
                        CharSequence auxPrefix = emiratesIdEdit.getText().subSequence(0, 3);
                        emiratesIdEdit.setText(auxPrefix + " - " + auxDigit);
                    }
                    break;
                // Backspace over the separator's final space leaves "784 -" (5); the text is cut
                // back to "784", which on re-entry has shrunk and so matches no insert case.
                case 5:
                    if (!deleting) {
                        CharSequence auxPrefix = s.subSequence(0, 3);
                        emiratesIdEdit.setText(auxPrefix);
                    }
                    break;
                // Deleting the first digit after a separator ("784 - 1" to "784 - ") also drops
                // the separator, leaving "784".
                case 6:
                    if (!deleting) {
                        CharSequence auxPrefix = s.subSequence(0, 3);
                        emiratesIdEdit.setText(auxPrefix);
                    }
                    break;

                // Second group: "784 - 1234" (10) gets " - " appended, for 13 characters.
                case 10:
                    if (deleting) emiratesIdEdit.setText(emiratesIdEdit.getText().toString() + " - ");
                    break;
                case 11:
                    if (deleting) {
                        char auxDigit = emiratesIdEdit.getText().charAt(10);
                        CharSequence auxPrefix = emiratesIdEdit.getText().subSequence(0, 10);
                        emiratesIdEdit.setText(auxPrefix + " - " + auxDigit);
                    }
                    break;
                case 12:
                    if (!deleting) {
                        CharSequence auxPrefix = s.subSequence(0, 10);
                        emiratesIdEdit.setText(auxPrefix);
                    }
                    break;
                case 13:
                    if (!deleting) {
                        CharSequence auxPrefix = s.subSequence(0, 10);
                        emiratesIdEdit.setText(auxPrefix);
                    }
                    break;

                // Third group: "784 - 1234 - 1234567" (20) gets its separator for 23; the final
                // check digit makes 24 characters.
                case 20:
                    if (deleting) emiratesIdEdit.setText(emiratesIdEdit.getText().toString() + " - ");
                    break;
                case 21:
                    if (deleting) {
                        char auxDigit = emiratesIdEdit.getText().charAt(20);
                        CharSequence auxPrefix = emiratesIdEdit.getText().subSequence(0, 20);
                        emiratesIdEdit.setText(auxPrefix + " - " + auxDigit);
                    }
                    break;
                case 22:
                    if (!deleting) {
                        CharSequence auxPrefix = s.subSequence(0, 20);
                        emiratesIdEdit.setText(auxPrefix);
                    }
                    break;
                case 23:
                    if (!deleting) {
                        CharSequence auxPrefix = s.subSequence(0, 20);
                        emiratesIdEdit.setText(auxPrefix);
                    }
                    break;
            }
            // Each setText moves the cursor to the start, so it is put back at the end after every
            // pass.
            emiratesIdEdit.setSelection(emiratesIdEdit.getText().length());
        }
    };


    public RegStep1Fragment() {
        // Required empty public constructor
    }

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment RegStep1Fragment.
     */
    public static RegStep1Fragment newInstance() {
        // The argument bundle is empty; it only sets up arguments for a later getArguments call.
        RegStep1Fragment fragment = new RegStep1Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing until setupDatePicker has run in onViewCreated.
     */
    private void showDatePicker()
    {
        hideKeyboard();
        if (datePicker != null) {
            datePicker.show();
        }
    }

    /**
     * Explains the blocked storage permission and lets the user open this app's system details
     * screen; the dialog cannot be dismissed by tapping outside it.
     */
    private void showCameraPermissionDialog() {
        try {
            AlertDialog.Builder CameraPermissionDialog = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_custom_layout, null);
            TextView title = dialogView.findViewById(R.id.txtTitle);
            title.setText(R.string.permission_request_dialog_title);
            TextView message = dialogView.findViewById(R.id.txtMessage);
            message.setText(R.string.manual_permission_rationale_storage);
            CameraPermissionDialog.setView(dialogView);
            CameraPermissionDialog.setCancelable(false);
            // Opens the app details page, where permissions can be granted by hand, and builds the
            // package URI from the activity's package name.
            CameraPermissionDialog.setPositiveButton(R.string.action_settings, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            CameraPermissionDialog.setNegativeButton(R.string.permission_action_dismiss, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    dialog.dismiss();
                }
            });
            CameraPermissionDialog.show();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * Builds the dialog set to today. The listener writes the chosen date to calendar, to the
     * display text in appLocale, and to the view's tag, which requestMobileNumbers sends.
     */
    public void setupDatePicker() {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                dobEdit.setText(Utils.getStringDateUI(calendar.getTime(), appLocale));
                dobEdit.setTag(calendar.getTime());
            }
        };

        // Requires activity to be set, which onViewCreated does just before calling this.
        datePicker = new DatePickerDialog(activity, dateSetListener, mYear, mMonth, mDay);

        // Caps selection at the current time, so no future birth date can be chosen.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * Runs after the view exists, so emiratesIdLayout is already bound here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();

        // Registers this fragment as the presenter's view when the presenter was created in
        // onCreate.
        if(presenter != null){
            presenter.setMobileNumbersView(this);
        }
        // Stored for the date formatting done by the picker and by fillFromMrz.
        appLocale = getString(R.string.appLocale);

        //Action listener
        emiratesIdLayout.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The keyboard's Next action on the ID field opens the date picker instead of
                // moving focus, and the event is marked as handled.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    showDatePicker();
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * Handles three results: a camera photo or gallery image is decoded and passed to the
     * direct-API scanner, and a BlinkID activity result is loaded back into the recognizer bundle.
     * Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@ RegStep1Frag Act results in Fragmrnt requestCode " + requestCode + " resultCode " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IMAGE_CAPTURE_GALLERY || requestCode == IMAGE_CAPTURE_CAMERA) {
                try {
                    String path = "";
                    // The camera case reads the path stored in FileManager.mCurrentPhotoPath, not
                    // photoFile.
                    if (requestCode == IMAGE_CAPTURE_CAMERA) {
                        path = FileManager.mCurrentPhotoPath;
                    } else {
                        // The gallery content URI is resolved to a file path by
                        // FileManager.getPath; a failure is caught by the catch below.
                        Uri selectedImage = data.getData();
                        path = android.net.Uri.fromFile(new File(FileManager.getPath(activity, selectedImage))).getPath();
                    }
                    LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@ RegStep1Frag Act results imagepath " + path + " isScannerSupported " + scannerSupported);
                    // Without scanner support the decoded bitmap is only recycled, and nothing is
                    // filled in.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (scannerSupported && microblinkScanner != null) {
                        // The decoded image is handed to the scanner as landscape-right. It is
                        // not recycled here, because recognition still uses it asynchronously.
                        microblinkScanner.recognizeBitmap(bitmap, com.microblink.hardware.orientation.Orientation.ORIENTATION_LANDSCAPE_RIGHT, this);
                    } else {
                        bitmap.recycle();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else if (requestCode == MRZ_SCANNER && data != null) {
                if (recognizerWrapper != null && mrtdRecognizer != null) {
                    // Loading into the bundle updates mrtdRecognizer, which the bundle wraps, so
                    // its result can be read on the next line.
                    recognizerWrapper.loadFromIntent(data);

                    // Only a Valid result state fills the form; other states do nothing.
                    MrtdRecognizer.Result result = mrtdRecognizer.getResult();
                    if (result.getResultState() == Recognizer.Result.State.Valid) {
                        fillFromMrz(result.getMrzResult());
                    }
                }
            }
        }
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement
     * OnFragmentInteractionListener; otherwise stores it and hands this instance to the host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is the context itself, so only the activity that hosts the fragment can
        // receive the callbacks.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
            listener.onFragmentAttached(this);
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * All clickable views registered in setupListeners come through here and are dispatched by
     * view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reg_edt_emirates_id:
                emiratesIdLayout.setError(null);
                emiratesIdLayout.setErrorEnabled(false);
                break;
            // This case has no break, so a click on the ID layout also clears the date-of-birth
            // error and opens the date picker.
            case R.id.reg_til_emirates_id:
                emiratesIdLayout.setError(null);
                emiratesIdLayout.setErrorEnabled(false);
            case R.id.reg_edt_dob:
                dobLayout.setError(null);
                dobLayout.setErrorEnabled(false);
                showDatePicker();
                break;
            // The button is handled only inside RegistrationActivity, whose layout container is
            // blurred to form the dialog's background.
            case R.id.reg_btn_scann:
                if (activity instanceof RegistrationActivity) {
                    hideKeyboard();
                    Bitmap blurred = ColorHelper.blur(((RegistrationActivity) activity).getLayoutContainer());
                    // Whatever the cancelled flag is, closing the note dialog ends in
                    // onRescanRequested on the host.
                    DialogUtils.showNoteDialog(activity, blurred, new ButtonClickListener() {
                        @Override
                        public void getButtonClick(boolean cancelled, Dialog dialog, Object o) {
                            Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity.getApplicationContext(), dialog);
                            listener.onRescanRequested();
                        }
                    }, R.drawable.ico_eida, true, getString(R.string.mrz_note_txt));
                }
                break;

            // The listener is null after onDetach.
            case R.id.statusOkBtn:
                if (listener != null)
                    listener.onStatusOk();
                break;

            // A request is sent only when neither field is empty.
            case R.id.next_button:
                if (validateInputs())
                    requestMobileNumbers();
                break;
        }
    }

    /**
     * Builds the recognizer before any view exists and, when an activity is attached, a presenter
     * over a repository that uses the shared Connection instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every device; scannerSupported is not known until onViewCreated.
        initRecognizer();
        if (getActivity() != null) {
            Connection connection = Connection.getInstance();
            RegistrationRepository regRepository = new RegistrationRepository(getActivity().getBaseContext(), connection);
            presenter = new RegistrationPresenter(regRepository);
        }
        getArguments();
    }

    /**
     * Inflates the layout, binds the fields and buttons used across the fragment, and then
     * attaches listeners, which need those fields to be non-null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_reg_step1, container, false);
        rootView.findViewById(R.id.rlRegEID);
        rootView.findViewById(R.id.rlRegEmail);
        emiratesIdEdit = (TextInputEditText) rootView.findViewById(R.id.reg_edt_emirates_id);
        emiratesIdLayout = (TextInputLayout) rootView.findViewById(R.id.reg_til_emirates_id);
        dobEdit = (TextInputEditText) rootView.findViewById(R.id.reg_edt_dob);
        dobLayout = (TextInputLayout) rootView.findViewById(R.id.reg_til_dob);
        progressBar = rootView.findViewById(R.id.progressBar);
        scanButton = (Button) rootView.findViewById(R.id.reg_btn_scann);
        statusOkButton = (Button) rootView.findViewById(R.id.statusOkBtn);
        nextButton = (Button) rootView.findViewById(R.id.next_button);
        // Must come after the fields are bound, because it attaches listeners to each of them.
        setupListeners();

        return rootView;
    }

    /**
     * Sets the status GIF to triple speed and registers this fragment as click listener and the
     * hyphen watcher on the ID field.
     */
    private void setupListeners() {

        GifImageView animation = rootView.findViewById(R.id.statusImage);
        // IOException and LinkageError from loading the GIF are only printed, so the rest of the
        // listeners are still attached.
        try {
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.warning);
            gifFromResource.setSpeed(3.0f);
            animation.setImageDrawable(gifFromResource);
        } catch (IOException | LinkageError e) {
            e.printStackTrace();
        }

        // Both the edit text and its layout are registered, so a tap on either one clears the
        // field's error.
        emiratesIdEdit.setOnClickListener(this);
        emiratesIdLayout.setOnClickListener(this);
        dobLayout.setOnClickListener(this);
        dobEdit.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        statusOkButton.setOnClickListener(this);

        nextButton.setOnClickListener(this);
        // Added after the click listeners; from here on every edit runs the auto-hyphen logic.
        emiratesIdEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDestroy() {
        // The native scanner is terminated only when the support check in onViewCreated succeeded.
        super.onDestroy();

        // destroy native objects
        if(scannerSupported){
            if (null != microblinkScanner) {
                microblinkScanner.terminate();
            }
        }
    }

    /**
     * Cancels any pending call, clears the listener, hides the soft keyboard and releases the
     * presenter, so nothing reaches the host after detaching.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // A call already cancelled is not cancelled again.
        if (pendingCall != null && !pendingCall.isCanceled())
            pendingCall.cancel();
        listener = null;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when a view currently has focus.
        if (imm.isAcceptingText() || imm.isActive()) {
            View view = getActivity().getCurrentFocus();
            if (view != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // The presenter is released and then nulled, so requestMobileNumbers and onActivityCreated
        // skip it from here on.
        if (presenter != null)
            presenter.release();
        presenter = null;
    }


    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are passed to super only; here only the first grant result is
        // checked, and a denial does nothing.
        if (requestCode == STORAGE_PERMISSION_MAN_CODE) {
            // OK
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery ();
            }
        }
    }

    /**
     * Picks any image type; the result arrives in onActivityResult under IMAGE_CAPTURE_GALLERY.
     */
    public void openGallery () {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE_CAPTURE_GALLERY);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sets up the date picker and the scanner support flag once the view exists, and hides the
     * scan button on devices that cannot run the recognizer.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // Needs the activity field set on the line above, because the dialog is built on it.
        setupDatePicker();
        // Sets scannerSupported, which openCamera, onActivityResult and onDestroy all read.
        checkScannerSupport();
        if(!scannerSupported){
            scanButton.setVisibility(View.GONE);
        }
    }


    /**
     * Called by the direct-API scanner after recognizeBitmap; the result is read from
     * mrtdRecognizer because the bundle wraps it, and the status argument is not used.
     */
    @Override
    public void onScanningDone(com.microblink.recognition.RecognitionSuccessType recognitionStatus) {
        // obtain result of scanning
        final MrtdRecognizer.Result result = mrtdRecognizer.getResult();
        // Results that are not Valid are dropped with no feedback to the user.
        if (result.getResultState() == Recognizer.Result.State.Valid) {

            // Posts to the UI thread, since fillFromMrz sets view text.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        // The activity may have been destroyed while recognition was running; in
                        // that case, and when any exception is thrown, the result is dropped.
                        if (activity != null && !activity.isDestroyed())
                            fillFromMrz(result.getMrzResult());
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }
    /**
     * Recovers the ID and date from the request itself rather than from the response, then
     * forwards the response's numbers; a null response forwards nothing.
     */
    public void onMobileNumbersLoaded(RegGetMobileNumbersRequest request, RegMobileNumbers response) {
        String emiratesid  = "";
        String dob = "";

        if(request != null && request.getEmiratesId() != null){
            emiratesid = request.getEmiratesId();
        }

        if(request != null && request.getDateOfBirth() != null){
            dob = request.getDateOfBirth();
        }

        // Parses in the default time zone, so "1990-02-15" gives midnight local time on that day;
        // an empty or unparsable date leaves the timestamp at 0.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
        long dobTimestamp = 0;
        try {
            Date date = (Date)sdf.parse(dob);
            dobTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(response != null){
            notifyListener(response.getMobileNumbers(), emiratesid, dobTimestamp);
        }
    }

    /**
     * A true response flag with no error ends loading with no failure announcement; otherwise
     * failure is announced, and the error code "IndividualUserMobileNotFound" still moves on with
     * an empty number list.
     */
    public void onMobileNumbersError(RegGetMobileNumbersRequest request, boolean response, Throwable error) {
        if(response && error == null){
            stopLoading(false);
        }
        else{
            stopLoading(true);

            if (error != null && error instanceof UCException) {
                UCException ucException = (UCException) error;
                // The code is compared ignoring case, and a null code is skipped.
                if (ucException.getErrorCode() != null && ucException.getErrorCode().equalsIgnoreCase("IndividualUserMobileNotFound")) {
                    retryWithoutNumbers(request);
                }
            }
        }

    }

    /**
     * A true argument means loading: every input and button is disabled and the progress view is
     * shown; false reverses both. Each view is checked for null because this can run before
     * onCreateView or after the views are gone.
     */
    public void setInputsEnabled(boolean enabled){
        if(emiratesIdEdit != null)
            emiratesIdEdit.setEnabled(!enabled);
        if(dobEdit != null) {
            dobEdit.setEnabled(!enabled);
            dobEdit.setClickable(!enabled);
        }
        if(scanButton != null)
            scanButton.setEnabled(!enabled);
        if(nextButton != null)
            nextButton.setEnabled(!enabled);
        if(progressBar != null){
            // Visibility follows the argument directly, while enabled states take its inverse.
            progressBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds the MRTD recognizer, its bundle, and the singleton direct-API runner, then
     * initializes the runner; any failure is logged to Crashlytics and leaves the fields as far as
     * they were set.
     */
    void initRecognizer() {
        try {
            // first create recognizer
            mrtdRecognizer = new MrtdRecognizer();

            // then wrap the recognizer for the scanner
            recognizerWrapper = new com.microblink.entities.recognizers.RecognizerBundle(mrtdRecognizer);

            // finally create the scanner and initialize it
            microblinkScanner = com.microblink.directApi.RecognizerRunner.getSingletonInstance();

            // Initialization errors are reported through this callback and not thrown.
            com.microblink.directApi.DirectApiErrorListener initializationCallback = new com.microblink.directApi.DirectApiErrorListener() {
                @Override
                public void onRecognizerError(Throwable throwable) {
                    Crashlytics.logException(throwable);
                }
            };
            // Called from onCreate, so getContext refers to the attached host.
            microblinkScanner.initialize(getContext(), recognizerWrapper, initializationCallback);

        } catch (FeatureNotSupportedException ex) {
            // some feature needed by the scanner is not supported on this device
            Crashlytics.logException(ex);
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    /**
     * Uses the same bundle as the direct API, so the MRZ_SCANNER result can be loaded back into it
     * in onActivityResult.
     */
    BlinkIdUISettings createRecognizerBundle() {
        return new BlinkIdUISettings(recognizerWrapper);
    }

    /**
     * Both empty checks run before either result is used, so both fields get checked; a non-null
     * return marks the failing field, and focus goes to the ID field first, then the date of
     * birth.
     */
    boolean validateInputs(){
        boolean isFormatted = true;
        EditText dob = dobEdit;
        // The date of birth is checked only for empty text; its Date tag is not looked at here.
        EditText isEmpty = Utils.isEmptyCheck(dob, getString(R.string.required_field_txt));
        EditText emiratesID = Utils.isEmptyCheck(emiratesIdEdit, getString(R.string.required_field_txt));
        // Empty ID and empty date both make this return false, and the ID field takes focus.
        if (emiratesID != null) {
            isFormatted = false;
            emiratesID.requestFocus();
        } else if (isEmpty != null) {
            isFormatted = false;
            isEmpty.requestFocus();
        }
        return isFormatted;
    }

    /**
     * Hides the keyboard, locks the inputs, and stores the announcement timer for stopLoading to
     * cancel.
     */
    public void startLoading(){
        hideKeyboard();
        setInputsEnabled(true);
        // Needs activity and progressBar set, so this runs only after the view is created.
        timer = AccessibilityAnnouncer.scheduleProcessingAnnouncement(activity.getApplicationContext(), progressBar);
    }

    /**
     * Opens the gallery at once when read-storage permission is granted. On Android M and above
     * the host's state code decides between opening, requesting, or explaining a blocked
     * permission; an unknown code does nothing.
     */
    public void checkStoragePermission(){
        try {
            // Below Android M permissions are granted at install, so the gallery opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int fragPermState = ((RegistrationActivity)activity).getSupportFragmentPermissionState(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});

                // The state codes come from RegistrationActivity: 0 permitted, 1 denied and still
                // requestable, 2 blocked.
                switch (fragPermState) {
                    case 0: // permitted
                        openGallery ();
                        break;

                    case 1: // denied
                        requestPermissions (new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_MAN_CODE);
                        break;

                    case 2: // blocked
                        showCameraPermissionDialog ();
                        break;
                }
            } else {
                openGallery ();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets scannerSupported only when Microblink reports the recognizer as supported on this
     * device.
     */
    void checkScannerSupport() {
        scannerSupported = RecognizerCompatibility.getRecognizerCompatibilityStatus(activity) == com.microblink.util.RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED;
    }

    /**
     * With scanner support, launches the BlinkID scanning activity; otherwise takes a full-size
     * photo with the system camera into a new image file, to be decoded in onActivityResult.
     */
    public void openCamera() {
        try {
            if (activity == null) {
                activity = getActivity();
            }
            // The image file is created first in both paths; a failure leaves photoFile null,
            // which stops the camera path below.
            photoFile = FileManager.createImageFile(activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The scanner activity is started only when initRecognizer built both objects.
        if (scannerSupported) {
            if (mrtdRecognizer != null && recognizerWrapper != null) {
                com.microblink.uisettings.ActivityRunner.startActivityForResult(this, MRZ_SCANNER, createRecognizerBundle());
            }
        } else {
            try {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Without an app that can handle the capture intent, a toast is shown instead.
                if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The file URI tells the camera app where to write the full-size photo.
                        Uri photoURI = Uri.fromFile(photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoURI);
                        startActivityForResult(takePictureIntent, IMAGE_CAPTURE_CAMERA);
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.no_camera_error), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the ID field's window token; does nothing before the activity and views are bound.
     */
    public void hideKeyboard(){
        if(activity != null && emiratesIdLayout != null ){
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly on screen.
            imm.hideSoftInputFromWindow(emiratesIdLayout.getEditText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Unlocks the inputs and stops the pending announcement. A true isError also announces the
     * failure through accessibility, and any exception is only printed.
     */
    public void stopLoading(boolean isError){
        try {
            setInputsEnabled(false);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            // The announcement needs the progress view's context, so it is skipped when the view
            // is gone.
            if (isError && progressBar != null) {
                AccessibilityAnnouncer.announceMessage(progressBar.getContext(), getString(R.string.acs_request_failed));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills both fields from an MRZ result and submits right away when validation passes, so a
     * successful scan needs no tap on Next.
     */
    void fillFromMrz(MrzResult mrzResult) {
        // The ID number is read from the MRZ optional field 1 and formatted before being set;
        // setting the text also runs the hyphen watcher.
        String fnl = Utils.formatEmiratesID(mrzResult.getOpt1());
        emiratesIdEdit.setText(fnl);
        // The MRZ birth date is in raw form, for example "900215", which parseBirthDate reads as
        // 15 February 1990.
        Date dob = parseBirthDate(mrzResult.getDateOfBirth().getOriginalDateString());
        // Updating calendar keeps the date picker's fallback date in step with the scanned one.
        calendar.setTime(dob);
        dobEdit.setText(Utils.getStringDateUI(dob, appLocale));
        dobEdit.setTag(dob);
        // Validation also focuses an empty field when the scan gave no ID or date.
        if(validateInputs())
            requestMobileNumbers();
    }

    /**
     * Same contract as the Context overload, for the Activity-based attach callback: stores the
     * listener or throws.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) activity;
            listener.onFragmentAttached(this);
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Parses a six-digit yyMMdd date in the US locale and falls back to the current date when
     * parsing fails, so callers always get a non-null Date.
     */
    private Date parseBirthDate(String value) {
        Date date = null;
        try {
            Log.e("regStep1Fragment", "getDate: " + value);
            // SimpleDateFormat places a two-digit year within 80 years before and 20 years after
            // now, so "900215" gives 1990 and "150101" gives 2015.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMdd", Locale.US);
            date = simpleDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable string becomes the current date, not null.
            date = new Date();
        }
        return date;
    }

    /**
     * Drops the result when the fragment has been detached.
     */
    private void notifyListener(List<String> mobileList, String eid, long dob){
        if (listener != null)
            listener.onMobileNumbersReady(mobileList, eid, dob);
    }

    /**
     * Passes the request's ID and date of birth to the host with an empty number list, so the flow
     * goes on when the server reports no mobile number on record.
     */
    public void retryWithoutNumbers(RegGetMobileNumbersRequest requestGet) {
        try {
            String emiratesid = "";
            String dob = "";

            if(requestGet != null && requestGet.getEmiratesId() != null) {
                emiratesid = requestGet.getEmiratesId();
            }
            if(requestGet != null && requestGet.getDateOfBirth() != null) {
                dob = requestGet.getDateOfBirth();
            }


            // Same parsing as onMobileNumbersLoaded: an empty or malformed date leaves the
            // timestamp at 0.
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
            long dobTimestamp = 0;
            try {
                Date date = (Date)sdf.parse(dob);
                dobTimestamp = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A new empty list, not null, is passed, so the host can iterate over it without a
            // null check.
            notifyListener(new ArrayList<>(), emiratesid, dobTimestamp);
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }
}
