/*
 * Collects a traveler's document number, first name, nationality and date of birth, either typed
 * or filled from a scanned machine-readable zone, and sends a profile inquiry whose successful
 * reply opens FileDetailsActivity. onCreate wires the views to one shared click listener, starts
 * loading the nationality lookup list that feeds both the country picker and MRZ nationality
 * matching, and prepares the MRTD recognizer when the device supports it. Scans come back either
 * from the recognizer's own scan screen (request 1004) or as a gallery or camera bitmap (1002,
 * 1003) run through the direct recognizer, which calls onScanningDone; both paths end in
 * fillFromMrz. The nationality field's tag holds the lookup code and the date field's tag holds a
 * Date, and submitInquiry reads both tags rather than the visible text.
 */
package com.pellarel.PELLAREL.pellarel_services.outpass;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.SmartChannelLookup;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.outpass.profileInquiry.ProfileInqiryResponse;
import com.pellarel.PELLAREL.classes.request.SCProfileInquiryRequest;
import com.pellarel.PELLAREL.fragments.CountryPickerDialog2;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.swipe.SelectionCallback;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrtdRecognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.util.RecognizerCompatibility;
import com.microblink.view.recognition.ScanResultListener;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutpassActivity extends ToolbarActivity implements ScanResultListener {

    TextInputEditText idNumberEditText, firstNameEditText, nationalityEditText, dobEditText;
    TextInputLayout idNumberLayout, firstNameLayout, nationalityLayout, dateLayout;

    ///// CAMERA INTENT FILE
    File imageFile;

    //// Views

    Button scanButton;
    private TextView passportButton;
    private TextView eidaButton;
    ProgressBar progressBar;
    Button submitButton;
    View mainView;

    /**
     * Created in onCreate with a null country list, then replaced by a new instance built from the
     * lookups once loadNationalities succeeds.
     */
    CountryPickerDialog2 countryPicker;

    /**
     * These three stay null unless initRecognizer ran on a supported device, which is why each
     * scan path checks them before use.
     */
    private MrtdRecognizer recognizer;
    private com.microblink.entities.recognizers.RecognizerBundle recognizerBundle;
    private com.microblink.directApi.RecognizerRunner imageProcessor;
    private DatePickerDialog datePicker;

    // ENUM passport ,EIDA
    String searchType;
    /**
     * Kept as a field so the asynchronous response callback can hand the same request object to
     * openDetails.
     */
    SCProfileInquiryRequest profileRequest;
    boolean recognizerSupported = false;
    /**
     * Null until the nationality lookup call succeeds; it backs MRZ nationality matching in
     * findLookupByAlpha3.
     */
    List<SmartChannelLookup> lookups;
    private Realm realm;

    /**
     * The image file is created before choosing a branch, but only the camera-app branch passes it
     * on; the recognizer branch starts its own scan screen and returns results under request code
     * 1004.
     */
    private void startCameraScan() {
        try {
            imageFile = FileManager.createImageFile(OutpassActivity.this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (recognizerSupported) {

            // If initRecognizer failed part way, a supported device can still lack these objects,
            // and the scan is then skipped with no message.
            if (recognizer == null || recognizerBundle == null)
                return;

            com.microblink.uisettings.ActivityRunner.startActivityForResult(OutpassActivity.this, 1004, createScanSettings());
        } else {
            try {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Ensure that there's a camera activity to handle the intent
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // Continue only if the File was successfully created
                    if (imageFile != null) {

                        // The camera app writes the full photo to this URI instead of returning it
                        // in the result intent, so onActivityResult decodes it from disk for
                        // request 1003.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                FileManager.getUriFromFile(OutpassActivity.this, imageFile));

                        startActivityForResult(takePictureIntent, 1003);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Checks all four fields without stopping at the first failure, so every empty field shows its
     * error at once, while any number of errors gives one vibration and one toast; returns true
     * only when none is empty. The ID and name are trimmed, so whitespace alone counts as empty,
     * while nationality and date are only set by pickers or scans.
     */
    private boolean validateFields() {
        String idNumber = idNumberLayout.getEditText().getText().toString().trim();
        String firstName = firstNameLayout.getEditText().getText().toString().trim();

        boolean hasError = false;

        if (idNumber.isEmpty()) {
            showRequiredError(idNumberLayout);
            hasError = true;
        }
        if (firstName.isEmpty()) {
            showRequiredError(firstNameLayout);
            hasError = true;
        }
        if (dobEditText.getText().toString().isEmpty()) {
            showRequiredError(dateLayout);
            hasError = true;
        }
        if (nationalityEditText.getText().toString().isEmpty()) {
            showRequiredError(nationalityLayout);
            hasError = true;
        }

        if (hasError) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
            Toast.makeText(OutpassActivity.this, R.string.required_field_validation_error, Toast.LENGTH_SHORT).show();
        }
        return !hasError;

    }

    /**
     * Locks every input and swaps the submit button for the progress bar while a request runs;
     * both callbacks in submitInquiry undo this with setLoading(false).
     */
    private void setLoading(boolean isLoading) {
        scanButton.setEnabled(!isLoading);
        passportButton.setEnabled(!isLoading);
        eidaButton.setEnabled(!isLoading);
        idNumberEditText.setEnabled(!isLoading);
        firstNameEditText.setEnabled(!isLoading);
        nationalityEditText.setEnabled(!isLoading);
        dobEditText.setEnabled(!isLoading);

        submitButton.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Case-insensitive linear search of the MRZ three-letter nationality against each lookup's
     * col1, the same column convertToCountries stores as alpha3; the first match wins and null
     * means no match, e.g. "usa" matches a lookup whose col1 is "USA".
     */
    private SmartChannelLookup findLookupByAlpha3(String alpha3) {
        for (SmartChannelLookup lookup : lookups) {
            if (lookup.getCol1().equalsIgnoreCase(alpha3)) return lookup;
        }

        return null;
    }

    public OutpassActivity() {
        new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
    }

    /**
     * Clears a layout's error on every edit, so a required-field error vanishes as soon as the
     * user types; it is attached only to the ID and name fields, while the nationality and date
     * errors are cleared in the click listener before their pickers open.
     */
    class LayoutErrorClearer implements TextWatcher {
        TextInputLayout layout;

        public LayoutErrorClearer(TextInputLayout layout) {
            this.layout = layout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        private void clearError(TextInputLayout layout, String value) {
            layout.setError(null);
        }

        @Override
        public void afterTextChanged(Editable s) {
            clearError(layout, s.toString());
        }
    }


    /**
     * The dialog opens on today's date and its maximum is now, so a birth date in the future
     * cannot be picked.
     */
    public void initDatePicker() {
        final Calendar cal = Calendar.getInstance();

        // date picker dialog
        DatePickerDialog.OnDateSetListener dateListener =

                new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);

                        // Only the displayed text depends on the locale, Arabic getting a "dd MM
                        // yyyy" pattern in that locale; the Date stored in the tag is what
                        // submitInquiry formats, so the request format does not follow the
                        // display.
                        if (locale.equalsIgnoreCase("ar")) {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd MM yyyy", new Locale(locale));
                            dobEditText.setText(sdf.format(newDate.getTime()));
                        } else {
                            dobEditText.setText(Utils.getStringDateUI(newDate.getTime()));
                        }
                        dobEditText.setTag(newDate.getTime());
                        datePicker.dismiss();
                    }

                };

        datePicker = new DatePickerDialog(OutpassActivity.this, dateListener,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));

        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * Returns at once unless checkRecognizerSupport already set the flag, so the order of those
     * two calls in onCreate matters; it builds the recognizer, wraps it in a bundle and
     * initializes the shared runner used for direct bitmap recognition, logging any failure to
     * Crashlytics.
     */
    void initRecognizer() {

        if (!recognizerSupported) return;

        try {
            recognizer = new MrtdRecognizer();
            recognizerBundle = new com.microblink.entities.recognizers.RecognizerBundle(recognizer);

            imageProcessor = com.microblink.directApi.RecognizerRunner.getSingletonInstance();
            imageProcessor.initialize(this, recognizerBundle, new com.microblink.directApi.DirectApiErrorListener() {
                @Override
                public void onRecognizerError(Throwable t) {
                    Crashlytics.logException(t);
                }
            });
        } catch (FeatureNotSupportedException e) {
            Crashlytics.logException(e);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * The settings wrap the same bundle, so results returned by the scan screen can be loaded back
     * into it and read from the recognizer in onActivityResult.
     */
    com.microblink.uisettings.BlinkIdUISettings createScanSettings() {
        return new com.microblink.uisettings.BlinkIdUISettings(recognizerBundle);
    }

    /**
     * Validates first and returns without a request if any field is empty, then builds the request
     * from trimmed text plus the two tags; the document number goes to the EIDA or passport field
     * depending on searchType.
     */
    void submitInquiry() {
        if (!validateFields()) return;

        setLoading(true);

        // make request
        String idNumber = idNumberLayout.getEditText().getText().toString().trim();
        String firstName = firstNameLayout.getEditText().getText().toString().trim();
        String nationalityCode = (String) nationalityEditText.getTag();
        Date dob = (Date) dobEditText.getTag();

        profileRequest = new SCProfileInquiryRequest();

        profileRequest.setFirstName(firstName);

        profileRequest.setIsSearchByEIDA(searchType.equalsIgnoreCase("eida"));

        if (profileRequest.getIsSearchByEIDA()) {
            profileRequest.setEidaNo(idNumber);
        } else {
            profileRequest.setPassportNo(idNumber);
        }

        // The nationality tag must hold a numeric string, since Long.parseLong turns it into the
        // nationality ID.
        profileRequest.setNationalityId(Long.parseLong(nationalityCode));

        // An English-locale pattern keeps Western digits whatever the UI language, e.g. 5 March
        // 1990 becomes "1990-03-05".
        SimpleDateFormat sdformat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        profileRequest.setDateOfBirth(sdformat1.format(dob));

        // Only a successful HTTP reply with a body opens the details screen; an error status or
        // network failure just unlocks the form again.
        Connection.getInstance().requestProfileInquiry(profileRequest, new Callback<ProfileInqiryResponse>() {
            @Override
            public void onResponse(Call<ProfileInqiryResponse> call, Response<ProfileInqiryResponse> response) {
                setLoading(false);
                if (response.isSuccessful() && response.body() != null) {
                    openDetails(profileRequest, response.body());
                }
            }

            @Override
            public void onFailure(Call<ProfileInqiryResponse> call, Throwable t) {
                setLoading(false);
            }

        }, this);

    }

    /**
     * One listener serves every clickable view and dispatches on its ID; the nationality and date
     * fields open pickers instead of taking typed text, so their errors are cleared and disabled
     * here, as they have no text watcher.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnEIDACard:
                    searchType = "eida";
                    updateDocTypeToggle();
                    break;
                case R.id.btnPassport:
                    searchType = "passport";
                    updateDocTypeToggle();
                    break;
                case R.id.submitBtn:
                    submitInquiry();
                    break;
                case R.id.btnScan:
                    showScanSourceDialog();
                    break;
                case R.id.nationalityET:
                    nationalityLayout.setError(null);
                    nationalityLayout.setErrorEnabled(false);
                    showCountryPicker();
                    break;
                case R.id.dobET:
                    dateLayout.setError(null);
                    dateLayout.setErrorEnabled(false);
                    datePicker.show();
                    break;
                case R.id.firstNameET:
                    firstNameLayout.setError(null);
                    firstNameLayout.setErrorEnabled(false);
                    break;
            }
        }
    };

    /**
     * Highlights the selected document tab and changes the number hint to match; any value other
     * than "passport" is shown as the EIDA state.
     */
    void updateDocTypeToggle() {
        if (searchType.equalsIgnoreCase("passport")) {
            passportButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.toggle_bg, null));
            passportButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            eidaButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.transparent, null));
            eidaButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPastelBrown, null));
            idNumberLayout.setHint(getString(R.string.passportNo).concat(" (ex. P1234534)"));
        } else {
            eidaButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.toggle_bg, null));
            eidaButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            passportButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.transparent, null));
            passportButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPastelBrown, null));
            idNumberLayout.setHint(getString(R.string.nidCardNo_Txt));
        }
    }

    private void showRequiredError(TextInputLayout layout) {
        layout.setError(getString(R.string.required_field_txt));
    }

    /**
     * The selection listener is attached after showing; it puts the country name in the visible
     * text and its code in the tag that submitInquiry parses, then closes the dialog.
     */
    void showCountryPicker() {
        countryPicker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
        countryPicker.setListener(new SelectionCallback() {
            @Override
            public void onItemSelected(String name, String code, String dialCode, String flag, int position) {
                Log.e("OutpassActivity", "code: " + code + ", name: " + name);
                nationalityEditText.setText(name);
                nationalityEditText.setTag(code);

                countryPicker.dismiss();

            }
        });
    }

    /**
     * Offers two sources by index: 0 is the gallery and 1 the camera.
     */
    public void showScanSourceDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(OutpassActivity.this);

        builder.setTitle(getString(R.string.choose_scan_source));
        builder.setItems(new CharSequence[]
                        {getString(R.string.choose_from_gallery), getString(R.string.choose_from_camera)},
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The 'which' argument contains the index position
                        // of the selected item
                        switch (which) {
                            case 0:
                                // Index 0 maps to the storage read permission in checkPermission;
                                // when it is not yet granted a request is made and nothing opens,
                                // so the user has to pick the gallery again.
                                if (checkPermission(which)) {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType("image/*");
                                    startActivityForResult(intent, 1002);
                                }

                                break;
                            case 1:
                                startCameraScan();
                                break;
                        }
                    }
                });
        builder.show();
    }

    /**
     * Identity cards take their number from optional field 1 and switch the form to EIDA, other
     * documents take the document number and switch to passport, and the toggle is redrawn to
     * match either way. Any exception stops the remaining steps but keeps the fields already
     * filled.
     */
    void fillFromMrz(MrzResult result) {
        try {

            if (result.getDocumentType() == com.microblink.entities.recognizers.blinkid.mrtd.MrtdDocumentType.MRTD_TYPE_IDENITY_CARD) {
                String number = result.getOpt1();
                idNumberEditText.setText(number);
                searchType = "eida";
                updateDocTypeToggle();
            } else {
                String number = result.getDocumentNumber();
                idNumberEditText.setText(number);
                searchType = "passport";
                updateDocTypeToggle();
            }

            String names = result.getSecondaryId();
            // MRZ filler characters are removed rather than turned into spaces, e.g. "ANNA<MARIA"
            // becomes "ANNAMARIA".
            names = names.replace("<", "");

            firstNameEditText.setText(names);

            String nat = result.getNationality();
            nat = nat.replace("<", "");


            // When no lookup matches, the nationality field and its tag keep their previous
            // values.
            SmartChannelLookup lookup = findLookupByAlpha3(nat);

            if (lookup != null) {
                nationalityEditText.setText(lookup.getName().getName(locale));
                nationalityEditText.setTag(lookup.getCode());
            }

            // The MRZ stores the birth date as yyMMdd, e.g. "900305" parses to 5 March 1990;
            // SimpleDateFormat resolves the two-digit year to within 80 years before and 20 years
            // after the current date.
            Date dob = new SimpleDateFormat("yyMMdd", Locale.US).parse(result.getDateOfBirth().getOriginalDateString());
            dobEditText.setText(Utils.getStringDateUI(dob));
            // submitInquiry reads this tag as a Date
            dobEditText.setTag(dob);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Results other than OK are ignored, and each request code takes its own path: 1002 and 1003
     * decode a bitmap for direct recognition, while 1004 reads the scan screen's result.
     */
    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);

        if (resCode != Activity.RESULT_OK)
            return;

        if (reqCode == 1002 || reqCode == 1003) {
            try {
                // decode it to bitmap
                Bitmap bitmap = null;


                // A camera photo is read from the path FileManager recorded when it created the
                // image file, while a gallery pick resolves its content URI to a file path first.
                if (reqCode == 1003) {
                    bitmap = BitmapFactory.decodeFile(FileManager.mCurrentPhotoPath);
                } else {

                    File f = new File(FileManager.getPath(OutpassActivity.this,
                            data.getData()));

                    Uri uri = Uri.fromFile(f);

                    String file = uri.getPath();

                    bitmap = BitmapFactory.decodeFile(file);
                }

                // Recognition runs asynchronously with a fixed landscape-right orientation, and
                // its outcome arrives in onScanningDone rather than here.
                if (imageProcessor != null && recognizerSupported) {
                    imageProcessor.recognizeBitmap(bitmap, com.microblink.hardware.orientation.Orientation.ORIENTATION_LANDSCAPE_RIGHT, this);
                } else {
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == 1004) {
            if (data == null)
                return;
            if (recognizerBundle == null || recognizer == null)
                return;

            // Loading the intent into the bundle refreshes the recognizer held by it, so its
            // result must be read after this call.
            recognizerBundle.loadFromIntent(data);

            MrtdRecognizer.Result  result = recognizer.getResult(); // get new results

            if (result.getResultState() == Recognizer.Result.State.Valid) {
                fillFromMrz(result.getMrzResult());
            }
        }
    }

    /**
     * Opens Realm and runs the two lookup syncs only while it is open, builds the date picker
     * before any click can show it, and sets searchType before any view reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outpass);

        try {
            AccessibilityManager accessMan = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        } catch (Exception e) {
        }

        realm = Realm.getDefaultInstance();

        setupToolbar(R.string.title_travelers);

        initDatePicker();

        if (realm != null && !realm.isClosed()) {
            LookupSyncHelper.syncVisaResidenceStatuses(realm, getString(R.string.service_visa_inquiry_status_residence), getApplicationContext());
           LookupSyncHelper.syncVisaEntryPermitStatuses(realm, getString(R.string.service_visa_inquiry_status_entry_permit), getApplicationContext());

        }

        searchType = "passport";

        mainView = findViewById(R.id.mainView);

        scanButton = (Button) findViewById(R.id.btnScan);
        scanButton.setOnClickListener(clickListener);

        progressBar = (ProgressBar) findViewById(R.id.serverFetchProgress);

        passportButton = (TextView) findViewById(R.id.btnPassport);
        passportButton.setOnClickListener(clickListener);
        eidaButton = (TextView) findViewById(R.id.btnEIDACard);
        eidaButton.setOnClickListener(clickListener);

        idNumberEditText = (TextInputEditText) findViewById(R.id.tilEdtNumber);
        idNumberLayout = (TextInputLayout) findViewById(R.id.tilNumber);

        idNumberLayout.getEditText().addTextChangedListener(new LayoutErrorClearer(idNumberLayout));

        idNumberLayout.setHint(getString(R.string.passportNo).concat(" (ex. P1234534)"));

        firstNameEditText = (TextInputEditText) findViewById(R.id.firstNameET);
        firstNameLayout = (TextInputLayout) findViewById(R.id.firstNameTIL);
        firstNameEditText.setOnClickListener(clickListener);
        firstNameLayout.getEditText().addTextChangedListener(new LayoutErrorClearer(firstNameLayout));

        nationalityEditText = (TextInputEditText) findViewById(R.id.nationalityET);
        nationalityLayout = (TextInputLayout) findViewById(R.id.NationalityTIL);
        nationalityEditText.setOnClickListener(clickListener);

        dateLayout = (TextInputLayout) findViewById(R.id.dateTIL);
        dobEditText = (TextInputEditText) findViewById(R.id.dobET);
        dobEditText.setOnClickListener(clickListener);

        submitButton = (Button) findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(clickListener);

        // A first picker with a null country list keeps a nationality tap from reaching a null
        // picker before the lookup reply arrives.
        countryPicker = CountryPickerDialog2.newInstance(getResources().getString(R.string.visa_inq_nationality_sel_txt), null);

        loadNationalities();

        // Support must be checked before initRecognizer, which does nothing unless this flag is
        // true.
        checkRecognizerSupport();
        initRecognizer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_info:
                OutpassUtils.showInfo(this, mainView);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only the supported status counts; every other compatibility status leaves scanning on the
     * plain camera and gallery paths.
     */
    void checkRecognizerSupport() {
        recognizerSupported = RecognizerCompatibility.getRecognizerCompatibilityStatus(this) == com.microblink.util.RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED;
    }

    /**
     * Fetches the lookup list for this key; on success it keeps the raw lookups for MRZ matching
     * and rebuilds the country picker from them, and on failure both stay as they were.
     */
    void loadNationalities() {
        Connection.getInstance().querySmartChannelLookup("9E863B86C5234DC1A8C2829DCC1F6EF7", new Callback<List<SmartChannelLookup>>() {
            @Override
            public void onResponse(Call<List<SmartChannelLookup>> call, Response<List<SmartChannelLookup>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    lookups = response.body();

                    List<Country> c = convertToCountries(lookups);

                    countryPicker = CountryPickerDialog2.newInstance(getResources().getString(R.string.visa_inq_nationality_sel_txt), c);

                }
            }

            @Override
            public void onFailure(Call<List<SmartChannelLookup>> call, Throwable t) {

            }

        }, this);
    }

    /**
     * Called by the direct runner after recognizeBitmap; the form is filled through runOnUiThread
     * so the view updates happen on the UI thread, and only a result in the Valid state fills it.
     */
    @Override
    public void onScanningDone(com.microblink.recognition.RecognitionSuccessType recognitionStatus) {


        // obtain results
        final MrtdRecognizer.Result result = recognizer.getResult();

        if (result.getResultState() == Recognizer.Result.State.Valid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        fillFromMrz(result.getMrzResult());
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Makes one Country per lookup in the same order, copying col1 as alpha3 along with the code
     * and the Arabic and English names.
     */
    private List<Country> convertToCountries(List<SmartChannelLookup> lookups) {
        List<Country> list = new ArrayList<>();

        Country country;

        for (SmartChannelLookup lookup : lookups) {
            country = new Country();

            country.setAlpha3(lookup.getCol1());
            country.setCode(lookup.getCode());
            country.setValueAr(lookup.getName().getNameAr());
            country.setValueEn(lookup.getName().getNameEn());

            list.add(country);
        }

        return list;
    }

    /**
     * Maps 0 to storage read and 1 to camera, any other value giving false; it returns true only
     * when the permission is already granted, and otherwise requests it with the index as request
     * code and returns false, showing a toast first when a rationale is due.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkPermission(int value) {
        final String permission;
        switch (value) {
            case 0:
                permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;
                break;
            case 1:
                permission = android.Manifest.permission.CAMERA;
                break;

            default:
                return false;
        }

        try {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    Toast.makeText(this, "Please provide permission to access " +
                            (value == 0 ? "gallery" : "camera") + " to upload docs.", Toast.LENGTH_LONG).show();
                    requestPermissions(new String[]{permission}, value);
                    return false;
                } else {
                    requestPermissions(new String[]{permission}, value);
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Passes both the request and the response as intent extras, so the details screen gets the
     * submitted values together with the reply.
     */
    private void openDetails(SCProfileInquiryRequest request, ProfileInqiryResponse response) {
        Intent i = new Intent(this, FileDetailsActivity.class);

        i.putExtra("request", request);
        i.putExtra("response", response);

        startActivity(i);
    }
}
