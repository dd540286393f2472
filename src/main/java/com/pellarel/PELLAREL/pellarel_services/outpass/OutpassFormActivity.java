/*
 * Collects an outpass application's departure details and submits them. onCreate takes the inquiry
 * request and profile response from the launching Intent, shows the applicant's name and file
 * number, wires the inputs, builds the date and time dialogs, and then fetches two lookups. Port
 * types fill one spinner, and the full sub-type list is kept so that picking a port type filters
 * it into the second spinner. Each picker writes display text into its input and the underlying
 * value into that input's tag. submitApplication validates the inputs and builds the request from
 * the tags; on a complete response it opens the document screen, and when that screen returns this
 * one finishes with RESULT_OK.
 */
package com.pellarel.PELLAREL.pellarel_services.outpass;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.SmartChannelAdapter;
import com.pellarel.PELLAREL.classes.SmartChannelLookup;
import com.pellarel.PELLAREL.classes.outpass.profileInquiry.ProfileInqiryResponse;
import com.pellarel.PELLAREL.classes.request.SCOutpassCreateApplication;
import com.pellarel.PELLAREL.classes.request.SCProfileInquiryRequest;
import com.pellarel.PELLAREL.classes.response.outpass.OutpassResponse;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses the inherited locale field and setupToolbar, neither of which is declared in this class.
 */
public class OutpassFormActivity extends ToolbarActivity {

    public static String TAG = OutpassFormActivity.class.getSimpleName();
    private DatePickerDialog dateDialog;
    private TimePickerDialog timeDialog;
    TextView applicantName;
    TextView applicantFileNumber;
    Spinner portTypeSpinner;
    TextInputEditText portTypeInput;
    TextInputLayout portTypeLayout;
    Spinner portSubTypeSpinner;
    TextInputEditText portSubTypeInput;
    TextInputLayout portSubTypeLayout;
    TextInputLayout dateLayout;
    TextInputEditText dateInput;
    TextInputLayout timeLayout;
    TextInputEditText timeInput;
    TextInputLayout emailLayout;
    TextInputLayout confirmEmailLayout;
    TextInputEditText confirmEmailInput;
    TextInputLayout mobileLayout;
    View progressView;
    View mainView;
    Button nextButton;
    /**
     * Full, unfiltered sub-type lookup. It stays null until the second lookup call succeeds, and
     * while it is null no sub-types can be offered.
     */
    List<SmartChannelLookup> portSubTypeList;
    /**
     * Created on the first port-type choice and refilled in place afterwards, so its selection
     * listener is attached only once.
     */
    SmartChannelAdapter subTypeAdapter;
    /**
     * Source of the identity fields (EIDA, passport, nationality, login mode) copied into the
     * submitted application.
     */
    SCProfileInquiryRequest inquiryRequest;
    ProfileInqiryResponse profileResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outpass_form);
        setupToolbar(R.string.issueOutpass);
        // Both extras are read as Parcelables. Only the response is checked here; inquiryRequest
        // is first dereferenced at submit time.
        inquiryRequest = getIntent().getParcelableExtra("request");
        profileResponse = getIntent().getParcelableExtra("response");

        if (profileResponse == null) {
            // Without a profile response the applicant cannot be shown, so the screen closes, and
            // the return keeps the rest of onCreate from touching the views.
            Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        } catch (Exception e) {
        }
        mainView = findViewById(R.id.mainView);
        applicantName = findViewById(R.id.applicantNameTV);
        if (profileResponse.getProfile() != null) {
            // The English name is shown only when the locale is "en", in any case; every other
            // locale gets the Arabic name.
            applicantName.setText(locale.equalsIgnoreCase("en") ? profileResponse.getProfile().getIndividualNameEN() : profileResponse.getProfile().getIndividualNameAR());
        }
        applicantFileNumber = findViewById(R.id.applicantFileNumberTV);
        if (profileResponse.getProfile() != null) {
            applicantFileNumber.setText(String.valueOf(profileResponse.getProfile().getFileNumber()));
        }

        portTypeSpinner = findViewById(R.id.spnPortType);
        portTypeInput = findViewById(R.id.tieDepPortType);
        portTypeLayout = findViewById(R.id.tilDepPortType);
        // The port inputs only display the choice. Clicking one opens the matching spinner, whose
        // listener writes the text and tag back.
        portTypeInput.setOnClickListener(clickListener);
        portSubTypeSpinner = findViewById(R.id.spnPortSubType);
        portSubTypeInput = findViewById(R.id.tieDepPortSubType);
        portSubTypeLayout = findViewById(R.id.tilDepPortSubType);
        portSubTypeInput.setOnClickListener(clickListener);
        dateLayout = findViewById(R.id.tilDepDate);
        dateInput = findViewById(R.id.tieDepDate);
        dateInput.setOnClickListener(clickListener);
        timeLayout = findViewById(R.id.tilDepTime);
        timeInput = findViewById(R.id.tieDepTime);
        timeInput.setOnClickListener(clickListener);
        emailLayout = findViewById(R.id.tilEmail);
        TextInputEditText emailInput = findViewById(R.id.tieEmail);
        confirmEmailLayout = findViewById(R.id.tilConfirmEmail);
        confirmEmailInput = findViewById(R.id.tieConfirmEmail);
        // Blocks copy/paste into the confirmation field
        confirmEmailInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false aborts the action mode, so no copy or paste menu appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        mobileLayout = findViewById(R.id.tilMobileNumber);
        TextInputEditText mobileInput = findViewById(R.id.tieMobileNumber);
        progressView = findViewById(R.id.progressBar);
        nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(clickListener);

        // Both dialogs are built once here, so their preselected date and time are fixed when the
        // screen is created. loadLookups runs last because its callbacks use the views found
        // above.
        initDatePicker();
        initTimePicker();
        loadLookups();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shows OutpassUtils' info view over mainView. Every item, this one included, still
        // reaches the superclass handler.
        if (item.getItemId() == R.id.menu_info) {
            OutpassUtils.showInfo(this, mainView);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fires two independent lookup requests whose hexadecimal arguments are passed unchanged as
     * lookup keys. Loading is switched off by the sub-type callback in every outcome and by a
     * port-type failure. A successful port-type response only builds its spinner.
     */
    void loadLookups() {
        setLoading(true);
        Connection.getInstance().querySmartChannelLookup("14733CF6B89A530202E458271FBAC6B7", new Callback<List<SmartChannelLookup>>() {
            @Override
            public void onResponse(Call<List<SmartChannelLookup>> call, Response<List<SmartChannelLookup>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    setupPortTypeSpinner(response.body());
                }

            }

            @Override
            public void onFailure(Call<List<SmartChannelLookup>> call, Throwable t) {
                setLoading(false);
            }
        }, this);
        Connection.getInstance().querySmartChannelLookup("2b70cf4eb127b4a1be090e74dd8c0eff", new Callback<List<SmartChannelLookup>>() {
            @Override
            public void onResponse(Call<List<SmartChannelLookup>> call, Response<List<SmartChannelLookup>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Stored unfiltered; onPortTypeChosen narrows it for each chosen type.
                    portSubTypeList = response.body();
                }
                setLoading(false);
            }

            @Override
            public void onFailure(Call<List<SmartChannelLookup>> call, Throwable t) {
                setLoading(false);
            }
        }, this);
    }

    /**
     * The dialog opens on today's date. The listener stores a Date whose day is the chosen one and
     * whose time of day is the moment of picking, and submit sends only its yyyy-MM-dd part.
     */
    public void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                // Arabic users see day, month and year as numbers formatted for the Arabic locale;
                // others get the shared UI format from Utils.
                if (locale.equalsIgnoreCase("ar")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MM yyyy", new Locale(locale));
                    dateInput.setText(sdf.format(calendar.getTime()));
                } else {
                    dateInput.setText(Utils.getStringDateUI(calendar.getTime()));
                }

                // The tag, not the displayed text, is what submitApplication formats, so the two
                // are always set together.
                dateInput.setTag(calendar.getTime());
                dateDialog.dismiss();

            }
        };
        dateDialog = new DatePickerDialog(this, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Opens on now plus 15 minutes in a 12-hour dialog. At 10:50 the minute sum 65 gives hour 11
     * and minute 5; at 23:50 the hour wraps to 0; at 10:44 the sum 59 keeps hour 10 with minute
     * 59.
     */
    public void initTimePicker() {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Starts from now, so the stored Date carries today's date and the current
                // seconds, and those seconds appear in the HH:mm:ss string sent on submit.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                if (locale.equalsIgnoreCase("ar")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", new Locale(locale));
                    timeInput.setText(sdf.format(calendar.getTime()));
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", new Locale(locale));
                    timeInput.setText(sdf.format(calendar.getTime()));
                }


                timeInput.setTag(calendar.getTime());
                timeDialog.dismiss();
            }
        };
        // Preselects the current time plus 15 minutes
        timeDialog = new TimePickerDialog(this, onTimeSetListener, (((calendar.get(Calendar.MINUTE) + 15) / 60) == 1 ? (calendar.get(Calendar.HOUR_OF_DAY) + 1) % 24 : calendar.get(Calendar.HOUR_OF_DAY)),
                (calendar.get(Calendar.MINUTE) + 15) % 60, false);
    }

    /**
     * One listener is shared by the inputs and the Next button and dispatches on view id. The date
     * and time cases clear any earlier required-field error before opening their dialog.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tieDepPortType: {
                    portTypeSpinner.performClick();
                    break;
                }
                case R.id.tieDepPortSubType: {
                    portSubTypeSpinner.performClick();
                    break;
                }
                case R.id.tieDepDate:
                    dateLayout.setError(null);
                    dateLayout.setErrorEnabled(false);
                    dateDialog.show();
                    break;
                case R.id.tieDepTime:
                    timeLayout.setError(null);
                    timeLayout.setErrorEnabled(false);
                    timeDialog.show();
                    break;
                case R.id.tieMobileNumber:
                    mobileLayout.setError(null);
                    mobileLayout.setErrorEnabled(false);
                case R.id.tieEmail:
                    emailLayout.setError(null);
                    emailLayout.setErrorEnabled(false);
                    break;
                case R.id.btn_next:
                    submitApplication();
                    break;
            }
        }
    };


    /**
     * While a request runs, disables the port-type, date, time, mobile and email inputs and swaps
     * the Next button for the progress view. This stops a second submit from starting until
     * setLoading(false).
     */
    void setLoading(boolean loading) {
        portTypeInput.setEnabled(!loading);
        dateLayout.getEditText().setEnabled(!loading);
        timeLayout.getEditText().setEnabled(!loading);
        mobileLayout.getEditText().setEnabled(!loading);
        emailLayout.getEditText().setEnabled(!loading);
        progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /**
     * Resets the sub-type choice first, so a sub-type from another port type never stays tagged.
     * With a null lookup or no sub-type list, the method stops after the reset.
     */
    private void onPortTypeChosen(SmartChannelLookup lookup) {
        portSubTypeInput.setText("");
        portSubTypeInput.setTag(null);
        portSubTypeInput.setContentDescription("");
        // Position 0 is the placeholder row in both spinners and means no selection.
        portSubTypeSpinner.setSelection(0);
        if (lookup != null && portSubTypeList != null) {
            if (subTypeAdapter == null) {
                // The listener is registered only here; later calls go through setItems and keep
                // using it.
                subTypeAdapter = SmartChannelAdapter.create(this, filterPortSubTypes(lookup), android.R.layout.simple_list_item_1);
                portSubTypeSpinner.setAdapter(subTypeAdapter);
                portSubTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        portSubTypeLayout.setError(null);
                        Log.e(TAG, "onItemSelected");
                        // A non-zero position copies the item's text and lookup into the input.
                        // Position 0 clears both, so validation reports the field as missing.
                        if (position != 0) {
                            SmartChannelLookup lookup = subTypeAdapter.getItem(position);
                            portSubTypeInput.setText(subTypeAdapter.getItemText(position));
                            portSubTypeInput.setTag(lookup);
                            portSubTypeInput.setContentDescription(portTypeInput.getHint() + "\n" + subTypeAdapter.getItemText(position));
                        } else {
                            portSubTypeInput.setText("");
                            portSubTypeInput.setTag(null);
                            portSubTypeInput.setContentDescription("");
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                subTypeAdapter.setItems(this, filterPortSubTypes(lookup));
            }

        }
    }

    /**
     * Keeps sub-types whose col2 matches the chosen type's code, ignoring case. For example, type
     * code "AB" keeps rows with col2 "ab" or "AB" and drops the rest, giving an empty list when
     * none match.
     */
    private List<SmartChannelLookup> filterPortSubTypes(SmartChannelLookup lookup) {
        List<SmartChannelLookup> list = new ArrayList<>();
        for (SmartChannelLookup item : portSubTypeList) {
            if (item.getCol2().equalsIgnoreCase(lookup.getCode())) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Runs only after validateInputs passes. Validation checks the port tags directly, and it
     * checks the date and time texts, which their dialogs set together with the tags.
     */
    private void submitApplication() {
        if (!validateInputs()) {
            return;
        }

        SmartChannelLookup depPortType = (SmartChannelLookup) portTypeInput.getTag();
        SmartChannelLookup depPortSubType = (SmartChannelLookup) portSubTypeInput.getTag();
        Date depDateUI = (Date) dateInput.getTag();
        Date depTimeUI = (Date) timeInput.getTag();
        String applicantMobile = mobileLayout.getEditText().getText().toString().trim();
        String applicantEmail = emailLayout.getEditText().getText().toString().trim();

        // Locale.US keeps the sent format fixed whatever the UI locale. For example, a 14:05 pick
        // made at second 30 becomes "14:05:30", and the day is sent as zero-padded year-month-day.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        String depTime = timeFormat.format(depTimeUI.getTime());
        String depDate = dateFormat.format(depDateUI.getTime());


        final SCOutpassCreateApplication request = new SCOutpassCreateApplication();
        // A missing EIDA number is sent as an empty string; the other identity fields pass through
        // as they are.
        request.setEIDANumber(inquiryRequest.getEidaNo() == null ? "" : inquiryRequest.getEidaNo());
        request.setPassportNo(inquiryRequest.getPassportNo());
        request.setNationalityId(inquiryRequest.getNationalityId());
        request.setIsLoginByEIDA(inquiryRequest.getIsSearchByEIDA());
        request.setTelephone(applicantMobile);
        request.setEmail(applicantEmail);
        // Both port ids come from the lookups' col1, while filtering matched col2 against code.
        request.setDeparturePortTypeId(depPortType.getCol1());
        request.setDeparturePortId(depPortSubType.getCol1());
        request.setDepartureDate(depDate);
        request.setDepatureTime(depTime);

        // Fixed service id sent with every application from this form.
        request.setServiceId("9f897706-a78b-4542-95be-b8b06f2064bf");

        setLoading(true);
        // Only a successful response with a body moves on. Failures and error codes just restore
        // the form, leaving the inputs in place for another try.
        Connection.getInstance().createSmartChannelApplication(request, new Callback<OutpassResponse>() {
            @Override
            public void onResponse(Call<OutpassResponse> call, Response<OutpassResponse> response) {
                setLoading(false);
                if (response.isSuccessful() && response.body() != null) {
                    handleSubmitResponse(response.body(), applicantEmail);
                }
            }

            @Override
            public void onFailure(Call<OutpassResponse> call, Throwable t) {
                setLoading(false);
            }
        }, this);
    }

    private void handleSubmitResponse(OutpassResponse response, String applicantEmail) {
        // Proceeds only when the application id, access token and documents list are all present
        // and non-empty; anything else shows the generic error toast.
        if (response.getSubmitApplicationResponse() != null && response.getSubmitApplicationResponse().getApplicationId() != null
                && !response.getSubmitApplicationResponse().getApplicationId().isEmpty() && response.getLoginResponse() != null
                && response.getLoginResponse().getAccessToken() != null && !response.getLoginResponse().getAccessToken().isEmpty()
                && response.getSubmitApplicationResponse().getDocumentsList() != null && !response.getSubmitApplicationResponse().getDocumentsList().isEmpty()) {
            String applicationId = response.getSubmitApplicationResponse().getApplicationId();
            String token = response.getLoginResponse().getAccessToken();
            // The documents list goes through Utils.serializeObject under the key "documentsList"
            // rather than the Intent, while the id, token and email travel as extras.
            Utils.serializeObject(this, response.getSubmitApplicationResponse().getDocumentsList(), "documentsList");
            Intent intent = new Intent(this, OutpassDocumentActivity.class);
            intent.putExtra("application_id", applicationId);
            intent.putExtra("accessToken", token);
            intent.putExtra("viewType", "");
            intent.putExtra("comments", "");
            intent.putExtra("email", applicantEmail);
            // Request code 1013 ties this launch to onActivityResult.
            startActivityForResult(intent, 1013);
        } else {
            Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Marks every empty required field before deciding, so several errors can show at once.
     */
    private boolean validateInputs() {
        boolean valid = true;
        String date = dateLayout.getEditText().getText().toString().trim();
        String time = timeLayout.getEditText().getText().toString().trim();
        String mobileNum = mobileLayout.getEditText().getText().toString().trim();
        String email = emailLayout.getEditText().getText().toString().trim();
        String confEmail = confirmEmailLayout.getEditText().getText().toString().trim();

        if (date.isEmpty()) {
            showRequiredError(dateLayout);
            valid = false;
        }

        if (time.isEmpty()) {
            showRequiredError(timeLayout);
            valid = false;
        }

        if (mobileNum.isEmpty()) {
            showRequiredError(mobileLayout);
            valid = false;
        }

        if (email.isEmpty()) {
            showRequiredError(emailLayout);
            valid = false;
        }

        if (confEmail.isEmpty()) {
            showRequiredError(confirmEmailLayout);
            valid = false;
        }


        // The comparison ignores case, so differing letter case still matches and two empty fields
        // count as equal. A mismatch returns at once and skips the port checks, vibration and
        // toast, though errors already set stay visible.
        if (!email.equalsIgnoreCase(confEmail)) {
            confirmEmailLayout.setError(getString(R.string.error_confirm_email));
            valid = false;
            return valid;
        }

        if (portTypeInput.getTag() == null) {
            showRequiredError(portTypeLayout);
            valid = false;
        }
        if (portSubTypeInput.getTag() == null) {
            showRequiredError(portSubTypeLayout);
            valid = false;
        }


        // Any failure vibrates for 500 ms and shows one summary toast.
        if (!valid) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
            Toast.makeText(this, R.string.required_field_validation_error, Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    private void showRequiredError(TextInputLayout layout) {
        layout.setError(getString(R.string.required_field_txt));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 1013, whatever its result code, reports RESULT_OK to this
        // screen's caller and closes it, so returning from the document screen also leaves this
        // form.
        if (requestCode == 1013) {
            setResult(RESULT_OK);
            finish();
        }
    }


    private void setupPortTypeSpinner(List<SmartChannelLookup> list) {
        // A null list shows an error toast and leaves the spinner empty; loadLookups never passes
        // null because it checks the body first.
        if (list == null) {
            Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        final SmartChannelAdapter adapter = SmartChannelAdapter.create(this, list, android.R.layout.simple_list_item_1);
        portTypeSpinner.setAdapter(adapter);

        portTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                portTypeLayout.setError(null);
                // Choosing a real type updates the input and refilters the sub-types. Going back
                // to the placeholder clears the type and, through onPortTypeChosen(null), the
                // sub-type too.
                if (position != 0) {
                    SmartChannelLookup lookup = adapter.getItem(position);

                    portTypeInput.setText(adapter.getItemText(position));
                    portTypeInput.setTag(lookup);
                    portTypeInput.setContentDescription(portTypeInput.getHint() + "\n" + adapter.getItemText(position));
                    onPortTypeChosen(lookup);
                } else {
                    portTypeInput.setText("");
                    portTypeInput.setTag(null);
                    portTypeInput.setContentDescription("");
                    onPortTypeChosen(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
