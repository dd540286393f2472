/*
 * Collects an application number, first name, date of birth and nationality for an inquiry, and
 * passes button taps on to the host activity. onCreateView finds the four input fields and the
 * button. onActivityCreated runs after it: it sets the text alignment, builds the date dialog and
 * the nationality picker from countries stored in Realm, and attaches one shared click listener to
 * all five views. Picked values are shown as text, and their raw forms are kept as view tags: a
 * Date on the birth date field and a code on the nationality field. The host gets title, inquiry
 * and other click events only if it implements ValidationCallbacks.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.swipe.SelectionCallback;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A {@link Fragment} subclass.
 */
public class ApplicationValidationFragment extends Fragment {
    public static final String TAG = ApplicationValidationFragment.class.getName();
    private Activity activity;
    private TextInputEditText applicationNumberEdit, firstNameEdit, dobEdit, nationalityEdit;
    private Button inquiryButton;
    private DatePickerDialog datePickerDialog;
    private String locale;
    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach, so
     * every use checks it for null first.
     */
    private ApplicationValidationFragment.ValidationCallbacks callbacks;
    private Realm realm;
    /**
     * Built once in onActivityCreated; showCountryPicker expects it to be non-null by then.
     */
    private CountryPickerDialog2 countryPicker;


    public ApplicationValidationFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment ApplicationValidationFragment.
     */

    public static ApplicationValidationFragment newInstance() {
        ApplicationValidationFragment fragment = new ApplicationValidationFragment();
        // The bundle carries no values; it only gives the fragment a non-null arguments object.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        locale = getResources().getString(R.string.appLocale);
        // This Realm is closed again as soon as the country list has been copied out of it.
        realm = Realm.getDefaultInstance();

        // For Arabic, which reads right to left, the first name field is aligned to the end; for
        // other locales it is aligned to the start.
        if (locale.equalsIgnoreCase("ar")) {

            firstNameEdit.setGravity(Gravity.END);
        } else {

            firstNameEdit.setGravity(Gravity.START);
        }

        // Must run after activity is set, because the dialog is built on it.
        createDatePickerDialog();

        // The picker lists the stored countries (the lookup the app keeps), or none yet.
        List<Country> countries = realm.copyFromRealm(realm.where(Country.class).findAllSorted("valueEn"));
        // copyFromRealm returns detached objects, so the list stays readable after this close.
        realm.close();
        // An empty result is passed to the picker as null rather than as an empty list.
        countryPicker = CountryPickerDialog2.newInstance(activity.getResources().getString(R.string.visa_inq_nationality_sel_txt), countries.isEmpty() ? null : countries);


        // Tapping an edit field clears its error; the date and nationality fields also open their
        // pickers.
        nationalityEdit.setOnClickListener(clickListener);

        dobEdit.setOnClickListener(clickListener);
        applicationNumberEdit.setOnClickListener(clickListener);
        firstNameEdit.setOnClickListener(clickListener);
        inquiryButton.setOnClickListener(clickListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves callbacks null; the fragment still
        // works but sends no events.
        if (context instanceof ApplicationValidationFragment.ValidationCallbacks) {
            callbacks = (ApplicationValidationFragment.ValidationCallbacks) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_application_validation, container, false);
        firstNameEdit = view.findViewById(R.id.firstNameET);
        nationalityEdit = view.findViewById(R.id.nationalityET);
        applicationNumberEdit = view.findViewById(R.id.applnNumberET);
        dobEdit = view.findViewById(R.id.dobET);
        inquiryButton = view.findViewById(R.id.inquiryBtn);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callbacks != null) {
            // The title is pushed on every resume, so it is set again when the user comes back
            // from another screen.
            callbacks.setTitle("eDNRD Application");
        }
    }


    /**
     * Date Picker
     */
    public void createDatePickerDialog() {

        // The dialog opens on today's date; the month is zero-based as Calendar defines it, so
        // March is 2.
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR); // current year
        int month = calendar.get(Calendar.MONTH); // current month
        int day = calendar.get(Calendar.DAY_OF_MONTH); // current day
        DatePickerDialog.OnDateSetListener datePicker = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker arg0, int mYear, int mMonth, int mDate) {
                // A fresh Calendar keeps the current time of day; only the year, month and day are
                // replaced.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(mYear, mMonth, mDate);
                // Arabic shows the day, month and year as numbers formatted with the Arabic
                // locale; other locales use the shared UI format from Utils.
                if (locale.equalsIgnoreCase("ar")) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MM yyyy", new java.util.Locale(locale));
                    dobEdit.setText(dateFormat.format(selectedDate.getTime()));
                } else {
                    dobEdit.setText(Utils.getStringDateUI(selectedDate.getTime()));
                }
                // The Date itself is kept as the tag, so anything reading the field need not parse
                // the locale-dependent text.
                dobEdit.setTag(selectedDate.getTime());
                datePickerDialog.dismiss();
            }
        };
        datePickerDialog = new DatePickerDialog(activity, datePicker, year, month, day);
    }


    public void showCountryPicker() {
        // The listener is attached after show. Only the display name and the code from the
        // selection are used: the name becomes the text and the code becomes the tag.
        countryPicker.show(getChildFragmentManager(), "COUNTRY_PICKER");
        countryPicker.setListener(new SelectionCallback() {
            @Override
            public void onItemSelected(String country, String code, String countryCode, String icon, int flag) {
                nationalityEdit.setText(country);
                nationalityEdit.setTag(code);
                countryPicker.dismiss();
            }
        });
    }

    /*click listener callback*/
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ids not matched below are passed to the host through onViewClicked.
            switch (v.getId()) {

                case R.id.applnNumberET:
                    applicationNumberEdit.setError(null);

                    break;
                case R.id.firstNameET:
                    firstNameEdit.setError(null);

                    break;


                case R.id.dobET:
                    dobEdit.setError(null);
                    datePickerDialog.show();
                    break;

                case R.id.nationalityET:
                    nationalityEdit.setError(null);
                    showCountryPicker();

                    break;

                case R.id.inquiryBtn:
                    if (callbacks != null) {
                        callbacks.onInquiryClicked();
                    }
                    break;

                default:
                    if (callbacks != null) {
                        callbacks.onViewClicked(v.getId());
                    }
                    break;

            }
        }
    };


    /**
     * Contract the host activity implements to receive the title and the click events.
     */
    public interface ValidationCallbacks {
        AccessibilityManager setTitle(String title);

        void onInquiryClicked();

        void onViewClicked(int id);

    }
}
