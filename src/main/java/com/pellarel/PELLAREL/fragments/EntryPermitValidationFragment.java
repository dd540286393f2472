/*
 * Collects an entry permit application number, first name, nationality and date of birth, checks
 * them, and sends a visa inquiry whose result appears in a bottom sheet. Lifecycle callbacks set
 * things up in order: onCreate reads the arguments, onCreateView finds the views, and
 * onActivityCreated wires the listeners, the date picker and the input formatter once the activity
 * and views exist. Country choices come from a Realm query opened in onResume; its change listener
 * builds the country picker, or starts a sync when the query is empty. Picker selections are kept
 * in view tags, which submitInquiry reads to fill the request it hands to sendInquiry.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.swipe.SelectionCallback;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.classes.visaInquiry.VisaInquiryRequest;
import com.pellarel.PELLAREL.classes.visaInquiry.VisaInquiryResponse;
import com.pellarel.PELLAREL.pellarel_services.VisaInquiryActivity;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.WordUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EntryPermitValidationFragment extends Fragment {

    public static final String TAG = EntryPermitValidationFragment.class.getName();
    /**
     * Read from the arguments. It becomes the request's service type and is passed to the host
     * when asking for an accessibility manager; submitInquiry sends nothing while it is null.
     */
    private String serviceId = null;

    private TextInputEditText firstNameEt, nationalityEt, dobEt, applnNumberEt;
    private TextInputLayout firstNameLayout, nationalityLayout, dobLayout, applnNumberLayout;
    private Button inquiryButton;

    private ProgressBar progressBar;

    private Activity activity;
    private VisaInquiryListener listener;

    private DatePickerDialog datePickerDialog;

    /**
     * Built only once the Realm country results are non-empty; until then, taps on the nationality
     * field open nothing.
     */
    private CountryPickerDialog2 countryPicker;
    /**
     * Holds the processing-announcement timer scheduled in sendInquiry, so that both network
     * callbacks can cancel it.
     */
    private Timer timer;
    /**
     * Locale code taken from string resources. "ar" switches text gravity and the date format, and
     * "en" decides which side the loading and dropdown icons go on and which name is shown.
     */
    private String appLocale;

    /**
     * Kept in a field so the watcher can detach and reattach itself while it rewrites the text.
     */
    private TextWatcher applnTextWatcher;
    /**
     * A col1 value of "P" selects the shorter input limit and the entry permit number formatting
     * on submit.
     */
    private VisaTypeLookup visaTypeLookup;
    private RealmResults<Country> countryResults;
    private AccessibilityManager accessibilityManager;

    /**
     * Opened in onActivityCreated and closed in onDetach; onResume and toCountryList skip their
     * Realm work when it is null.
     */
    private Realm realm;
    /**
     * Shared by every input and the button. Tapping a field clears that field's error before
     * anything else happens, and ids not listed here are passed on to the host.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.inquiryBtn:

                    // The host is told first; validation and sending then run even when no host
                    // listener is attached.
                    if (listener != null) {
                        listener.onInquiryClicked();
                    }
                    submitInquiry();

                    break;
                case R.id.dobET:

                    dobLayout.setError(null);
                    dobLayout.setErrorEnabled(false);
                    // Built in setupDatePicker, which onActivityCreated calls before this listener
                    // is attached, so it is set by the time a tap arrives.
                    datePickerDialog.show();
                    break;

                case R.id.firstNameET:
                    firstNameLayout.setError(null);
                    firstNameLayout.setErrorEnabled(false);
                    break;

                case R.id.applnNumberET:
                    applnNumberLayout.setError(null);
                    applnNumberLayout.setErrorEnabled(false);
                    break;

                case R.id.nationalityET:
                    nationalityLayout.setError(null);
                    nationalityLayout.setErrorEnabled(false);
                    showCountryPicker();
                    break;

                default:
                    if (listener != null) {
                        listener.onViewClicked(view.getId());
                    }
                    break;
            }
        }
    };
    /**
     * Runs whenever the Country query result changes. A non-empty result is copied out of Realm
     * into a plain list for a new picker, and the loading icon becomes the dropdown arrow. An
     * empty result keeps the loading icon and starts a country sync.
     */
    private RealmChangeListener<RealmResults<Country>> countryLookupCallback = new RealmChangeListener<RealmResults<Country>>() {
        @Override
        public void onChange(RealmResults<Country> countries) {
            if (countries != null && countries.size() > 0) {
                ArrayList<Country> countryList = toCountryList(countries);

                // A new picker is built on every change, so a later update replaces the list
                // shown.
                countryPicker = CountryPickerDialog2.newInstance(activity.getResources().getString(R.string.visa_inq_nationality_sel_txt), countryList);
                setFieldLoading(nationalityEt, false);
            } else {
                setFieldLoading(nationalityEt, true);
                LookupSyncHelper.syncCountries(realm, getString(R.string.service_country_lookup), activity);
            }
        }
    };

    public EntryPermitValidationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment EntryPermitValidationFragment.
     */
    public static EntryPermitValidationFragment newInstance(String serviceId, VisaTypeLookup visaTypeLookup) {
        EntryPermitValidationFragment fragment = new EntryPermitValidationFragment();
        Bundle args = new Bundle();
        args.putString("service_id", serviceId);
        args.putParcelable("visa_type_lookup", visaTypeLookup);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity reference is cached here and used for resources, dialogs and the country
        // sync for the rest of the fragment's life.
        activity = getActivity();
        appLocale = getResources().getString(R.string.appLocale);
        realm = Realm.getDefaultInstance();
        if (appLocale.equalsIgnoreCase("ar")) {
            firstNameEt.setGravity(Gravity.END);
        } else {
            firstNameEt.setGravity(Gravity.START);
        }
        setupDatePicker();
        nationalityEt.setOnClickListener(clickListener);
        // Shows the loading animation until the country change listener delivers a non-empty list.
        setFieldLoading(nationalityEt, true);

        dobEt.setOnClickListener(clickListener);
        firstNameEt.setOnClickListener(clickListener);
        inquiryButton.setOnClickListener(clickListener);

        applnNumberLayout.getEditText().setOnClickListener(clickListener);
        if (appLocale.equalsIgnoreCase("ar")) {
            firstNameLayout.getEditText().setGravity(Gravity.RIGHT);
            applnNumberLayout.getEditText().setGravity(Gravity.RIGHT);
        }

        // Rewrites the application number after every edit so that "/" separators appear as the
        // 4th and 9th characters.
        applnTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Removing the watcher first stops the setText and append below from calling
                // afterTextChanged again in an endless loop.
                applnNumberEt.removeTextChangedListener(applnTextWatcher);
                int cursorPosition = applnNumberEt.getSelectionStart();
                String formattedString = formatDateInput(editable);
                applnNumberEt.setText("");
                applnNumberEt.append(formattedString);
                // Moves the cursor one past its old position to step over an inserted separator.
                // When that would reach or pass the end, the cursor stays at the end, where append
                // left it.
                if (cursorPosition + 1 < applnNumberEt.getText().toString().length()) {
                    applnNumberEt.setSelection(cursorPosition + 1);
                }
                applnNumberEt.addTextChangedListener(applnTextWatcher);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                int len = applnNumberEt.getText().toString().length();
            }
        };
        applnNumberEt.addTextChangedListener(applnTextWatcher);

        // Limits typed input, separators included: 25 characters by default, 17 when the visa
        // type's col1 is "P".
        int charLimit = 25;
        if (visaTypeLookup != null && visaTypeLookup.isValid() && visaTypeLookup.getCol1() != null && visaTypeLookup.getCol1().equalsIgnoreCase("P")) {
            charLimit = 17;
        }
        applnNumberEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(charLimit)});
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity becomes the listener only if it implements the interface; otherwise
        // listener stays null and every call on it is skipped.
        if (context instanceof VisaInquiryListener) {
            listener = (VisaInquiryListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            serviceId = getArguments().getString("service_id");
            visaTypeLookup = getArguments().getParcelable("visa_type_lookup");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_entry_permit_residence_validation, container, false);

        // The spinner is tinted with the accent color and hidden until a request is in flight;
        // INVISIBLE keeps its space in the layout.
        progressBar = view.findViewById(R.id.serverFetchProgress);
        progressBar.getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.INVISIBLE);

        firstNameEt = view.findViewById(R.id.firstNameET);
        nationalityEt = view.findViewById(R.id.nationalityET);
        applnNumberLayout = view.findViewById(R.id.applnNumberResEpTIL);
        firstNameLayout = view.findViewById(R.id.firstNameTIL);
        nationalityLayout = view.findViewById(R.id.NationalityTIL);
        dobLayout = view.findViewById(R.id.dateTIL);
        dobEt = view.findViewById(R.id.dobET);
        applnNumberEt = view.findViewById(R.id.applnNumberET);
        inquiryButton = view.findViewById(R.id.inquiryBtn);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // With the callback nulled, onPause no longer tries to remove it after detach.
        countryLookupCallback = null;
        countryResults = null;
        try {
            // Closes Realm only while it is open; any error raised while closing is ignored.
            if (realm != null && !realm.isClosed()) {
                realm.close();
                realm = null;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the manager here means no processing announcement is scheduled until onResume
        // asks the host again.
        accessibilityManager = null;
        // Removing the listener stops picker updates while the fragment is not in the foreground;
        // onResume adds it back to a fresh query.
        if (countryResults != null && countryLookupCallback != null) {
            countryResults.removeChangeListener(countryLookupCallback);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            if(listener != null){
               accessibilityManager = listener.getAccessibilityManager(serviceId);
            }
            if (realm != null && !realm.isClosed()) {
                // Countries are sorted by their English value; the change listener receives this
                // result and any later changes to it.
                countryResults = realm.where(Country.class).findAllSorted("valueEn");
                countryResults.addChangeListener(countryLookupCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Builds the date-of-birth dialog opened at today's date, with future dates blocked by the
     * maximum date.
     */
    public void setupDatePicker() {
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener threeMonthsDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar selectedCalender = Calendar.getInstance();
                // DatePicker delivers a zero-based month, the same as Calendar uses, so it is set
                // without adjustment.
                selectedCalender.set(year, month, dayOfMonth);
                if (appLocale.equalsIgnoreCase("ar")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MM yyyy", new Locale(appLocale));
                    dobEt.setText(sdf.format(selectedCalender.getTime()));
                } else {
                    dobEt.setText(Utils.getStringDateUI(selectedCalender.getTime()));
                }

                // The chosen Date is kept in the tag because the displayed text depends on the
                // locale; submitInquiry formats the tag, not the text.
                dobEt.setTag(selectedCalender.getTime());
                datePickerDialog.dismiss();
            }
        };
        datePickerDialog = new DatePickerDialog(activity, threeMonthsDateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * Checks all four fields before deciding, so every failing field shows its error at once
     * instead of stopping at the first. The request is sent only when all pass and serviceId is
     * set.
     */
    public void submitInquiry() {
        try {

            VisaInquiryRequest visaInquiryRequest = new VisaInquiryRequest();
            String visaNumber = applnNumberLayout.getEditText().getText().toString().trim();
            String firstName = firstNameEt.getText().toString().trim();
            String nationality = nationalityEt.getText().toString().trim();
            String dob = dobEt.getText().toString().trim();
            boolean isFirstNameFilled = true, isNationalityFilled = true, isDobFilled = true, isVisaNumberFilled = true;
            if (visaNumber.isEmpty()) {
                applnNumberLayout.setError(getString(R.string.required_field_txt));
                isVisaNumberFilled = false;
            } else {
                // Length is checked with separators still present. "123/4567/89012345" has 17
                // characters and passes, then becomes the 15-character "123456789012345" once the
                // slashes are removed.
                if (applnNumberLayout.getEditText().getText().toString().trim().length() >= 16) {
                    String appNumber = applnNumberLayout.getEditText().getText().toString().trim().replace("/", "").replace("\\", "");
                    // For col1 "P", the trimmed raw text, slashes included, goes through
                    // Utils.formatEntryPermitNumber instead of the slash stripping above.
                    if (visaTypeLookup != null && visaTypeLookup.isValid() && visaTypeLookup.getCol1() != null && visaTypeLookup.getCol1().equalsIgnoreCase("P")) {
                        appNumber = Utils.formatEntryPermitNumber(applnNumberLayout.getEditText().getText().toString().trim());
                    }
                    visaInquiryRequest.setVisaNumber(appNumber);
                } else {
                    isVisaNumberFilled = false;
                    applnNumberLayout.setError(getString(R.string.required_field_txt));
                }
            }


            if (firstName.isEmpty()) {
                firstNameLayout.setError(getString(R.string.required_field_txt));
                isFirstNameFilled = false;
            } else {
                visaInquiryRequest.setFirstName(firstNameLayout.getEditText().getText().toString().trim());
            }

            if (nationality.isEmpty()) {
                nationalityLayout.setError(getString(R.string.required_field_txt));
                isNationalityFilled = false;

            } else {
                // The tag holds the country id set by the picker; without a picker selection, the
                // nationality id is left unset.
                if (nationalityEt.getTag() != null) {
                    visaInquiryRequest.setNationalityId("" + nationalityEt.getTag());
                }
            }


            if (dob.isEmpty()) {
                dobLayout.setError(getString(R.string.required_field_txt));
                isDobFilled = false;
            } else {
                try {
                    // The tag is the Date stored by the date picker. Any failure reading or
                    // formatting it is logged, and the field still counts as filled.
                    Date tagDate = (Date) dobEt.getTag();
                    // Formats as year-month-day with a time part, using the English locale
                    // whatever the app locale is.
                    String dateString = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH).format(tagDate);
                    visaInquiryRequest.setDateOfBirth(dateString);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }


            // On failure only an accessibility announcement is made, since the visible errors were
            // already set field by field above.
            if (!isFirstNameFilled || !isNationalityFilled || !isDobFilled || !isVisaNumberFilled) {
                try {
                    String msg = activity.getString(R.string.acs_visainquiry_validaiton_failed);
                    AccessibilityAnnouncer.announceMessage(activity.getApplicationContext(), msg);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            } else {
                if (serviceId != null) {
                    visaInquiryRequest.setServiceType(serviceId);
                    sendInquiry(visaInquiryRequest);
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            Crashlytics.logException(exception);
        }
    }

    /**
     * Shows the picker only when it has been built and is not already attached, so repeated taps
     * do not add it twice.
     */
    public void showCountryPicker() {
        try {
            if (countryPicker != null && !countryPicker.isAdded()) {
                countryPicker.show(getChildFragmentManager(), "COUNTRY_PICKER");

                countryPicker.setListener(new SelectionCallback() {
                    @Override
                    public void onItemSelected(String itemName, String itemId, String itemSubName, String parentId, int category) {

                        // The visible text is the country name, while the tag keeps its id for the
                        // request.
                        nationalityEt.setText(itemName);
                        nationalityEt.setTag(itemId);

                    }
                });

            }
        } catch (Exception e) {

        }
    }

    // Inserts "/" separators into the application number at the 4th and 9th positions.
    public String formatDateInput(Editable editable) {

        // The loop bound uses the length before slashes are stripped, so separators already
        // present still leave room to insert the 9th-position slash.
        int editableLen = editable.length();
        String editableStr = editable.toString().replace("/", "");
        // Trace for "1234567890": at i = 4 a slash goes in at index 3, giving "123/4567890"; at i
        // = 9 another goes in at index 8, giving "123/4567/890". "123" gets none, because the loop
        // ends before reaching 4.
        for (int i = 0; i <= editableLen; i++) {
            if ((i == 4 || i == 9) && i - 1 <= editableStr.length()) {
                editableStr = editableStr.substring(0, i - 1) + "/"
                        + editableStr.substring(i - 1, editableStr.length());
            }
        }
        return editableStr;
    }

    /**
     * Shows the spinner and disables the button for the duration of the request; both callbacks
     * undo this and cancel any announcement timer.
     */
    public void sendInquiry(final VisaInquiryRequest request) {

        try {
            progressBar.setVisibility(View.VISIBLE);
            if (accessibilityManager != null) {
                // The announcement is scheduled only when the host supplied an accessibility
                // manager in onResume.
                timer = AccessibilityAnnouncer.scheduleProcessingAnnouncementWithManager(activity.getApplicationContext(), accessibilityManager, progressBar);
            }
            inquiryButton.setEnabled(false);
            Connection.getInstance().requestVisaInquiryResidence(request, new Callback<VisaInquiryResponse>() {
                @Override
                public void onResponse(Call<VisaInquiryResponse> call, Response<VisaInquiryResponse> response) {
                    inquiryButton.setEnabled(true);
                    progressBar.setVisibility(View.INVISIBLE);
                    if (timer != null) {
                        timer.cancel();
                    }
                    // An unsuccessful response only restores the button and spinner, with no
                    // message.
                    if (response.isSuccessful()) {
                        try {
                            if (response.body() != null) {
                                String arabicName = "";

                                // For "en" the English full name with capitalised words is shown;
                                // any other locale shows the Arabic name. It stays empty when the
                                // response has no full name.
                                if (response.body().getFullName() != null) {
                                    if (appLocale.equalsIgnoreCase("en")) {
                                        arabicName = WordUtils.capsifySentence(response.body().getFullName().getNameEn());
                                    } else {
                                        arabicName = response.body().getFullName().getNameAr();
                                    }
                                }

                                // The sheet receives the number as sent in the request, not as
                                // typed in the field.
                                VisaInquiryResultSheet.newInstance(serviceId, request.getVisaNumber(),
                                        arabicName,
                                        response.body().getEntryDate(),
                                        response.body().getExpiryDate(),
                                        response.body().getVisaStatus(),
                                        response.body().getVisaType(),
                                        response.body().getValidityDateBeforeEntry(),
                                        response.body().getValidityDateAfterEntry())
                                        .show(getChildFragmentManager(), VisaInquiryResultSheet.TAG);
                            }
                        } catch (Exception e) {

                        }

                    }


                }

                @Override
                public void onFailure(Call<VisaInquiryResponse> call, Throwable t) {
                    try {
                        if (timer != null) {
                            timer.cancel();
                        }
                        inquiryButton.setEnabled(true);
                        if (activity != null && progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                            progressBar.announceForAccessibility(activity.getString(R.string.acs_request_error));
                        }

                        // Shows a failure dialog over a background made by ColorHelper.blur from
                        // the host's root view. The cast requires the host to be a
                        // VisaInquiryActivity, and any exception here is only printed.
                        DialogUtils.showAfterEffectsMessageDialog(activity, getString(R.string.default_service_unavailable),
                                ColorHelper.blur(((VisaInquiryActivity) activity).getRootView()),
                                "after_effects/failed.json", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, activity);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Copies each managed object out of Realm so the picker holds plain objects. Returns null
     * instead of an empty list when nothing was copied, including when realm is null.
     */
    public ArrayList<Country> toCountryList(RealmResults<Country> list) {
        ArrayList<Country> arrayList = new ArrayList();
        for (Country object : list) {
            if (realm != null) {
                Country item = realm.copyFromRealm(object);
                arrayList.add(item);
            }
        }
        if (arrayList.size() > 0) {
            return arrayList;
        } else {
            return null;
        }
    }



    /**
     * Implemented by the host activity to learn of button taps and unhandled view clicks, and to
     * supply the accessibility manager for a service.
     */
    public interface VisaInquiryListener {
        void onInquiryClicked();

        void onViewClicked(int id);

        AccessibilityManager getAccessibilityManager(String capability);
    }

    /**
     * Swaps the field's side icon between a running loading animation and a dropdown arrow; for
     * "en" it sits on the right, otherwise on the left.
     */
    public void setFieldLoading(EditText editText, boolean setLoading) {
        if (setLoading) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(activity.getResources(), R.drawable.loading_animation, null);

            if (appLocale.equalsIgnoreCase("en")) {
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, animationDrawable, null);
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(animationDrawable, null, null, null);
            }

            animationDrawable.start();
        } else {
            int i = 0;

            // Any running animation among the compound drawables is stopped before the arrow
            // replaces it.
            while (i < editText.getCompoundDrawables().length) {
                Drawable animationDrawable = null;
                if (editText.getCompoundDrawables()[i] != null) {
                    animationDrawable = editText.getCompoundDrawables()[i];
                }
                if (animationDrawable != null && animationDrawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) animationDrawable).stop();
                }

                i++;
            }
            Drawable dropdownDrawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_keyboard_arrow_down, null);
            if (appLocale.equalsIgnoreCase("en")) {
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, dropdownDrawable, null);
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(dropdownDrawable, null, null, null);
            }

        }
    }

}
