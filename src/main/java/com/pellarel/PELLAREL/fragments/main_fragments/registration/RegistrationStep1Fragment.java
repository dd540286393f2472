/*
 * Runs the first registration step. It shows the identity number and date of birth as read-only
 * fields, then lets the user either pick a known mobile number from a spinner or type a new one,
 * and passes the result to the host through Step1Listener. newInstance packs the numbers, raw and
 * formatted identity values and date of birth into arguments, which onCreate unpacks. onCreateView
 * fills the read-only fields, onActivityCreated picks the spinner or new-number layout, and
 * onClick validates before calling the listener. The listener lives from onAttach to onDetach; the
 * activity field is set in onViewCreated and read by later UI code.
 */
package com.pellarel.PELLAREL.fragments.main_fragments.registration;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.RegistrationActivity;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.MaskedNumberAdapter;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RegistrationStep1Fragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onViewCreated and read by the button-text updates and the Toast, so those must not
     * run before the view exists.
     */
    Activity activity;
    // below ui variables
    private View rootView;
    private TextInputEditText dobEdit, mobileEdit, newMobileEdit, emiratesIdEdit;
    private TextInputLayout emiratesIdLayout, dobLayout, mobileLayout, newMobileLayout;
    private Spinner mobileSpinner;
    private Button nextButton;
    private Step1Listener listener;
    private TextView hintText;

    /**
     * A private copy of the argument list; when non-empty it carries one extra trailing entry for
     * adding a new number.
     */
    ArrayList<String> numbers;
    /**
     * eid is the raw value passed to the listener; formatEid is only displayed in the identity
     * field.
     */
    String eid, formatEid;
    /**
     * Milliseconds since the epoch, as consumed by new Date(dob) in onCreateView.
     */
    long dob;

    /**
     * Both identity strings start empty until onCreate copies them from the arguments.
     */
    public RegistrationStep1Fragment() {
        this.eid = "";
        this.formatEid = "";
    }

    /**
     * numbers must not be null, since the ArrayList copy constructor throws on null; the identity
     * number is formatted once here and stored beside the raw value.
     */
    public static RegistrationStep1Fragment newInstance(List<String> numbers, String emiratesID, long dob) {
        RegistrationStep1Fragment fragment = new RegistrationStep1Fragment();
        Bundle args = new Bundle();
        args.putStringArrayList("numbers", new ArrayList<String>(numbers));
        args.putString("eid", emiratesID);
        args.putLong("dob", dob);
        args.putString("format_eid", Utils.formatEmiratesID(emiratesID));
        fragment.setArguments(args);
        return fragment;
    }

    // Event handling. Send to the attached listener
    private void submitNewNumber() {
        // The number is sent as typed; onClick has already checked that its trimmed length is 10.
        String number = this.newMobileEdit.getText().toString();

        this.listener.onNewMobileSubmitted(number, this.eid, this.dob);
    }

    private void proceedWithSelectedNumber() {
        // The tag holds the adapter's item object for the chosen position, which can differ from
        // the text shown in mobileEdit.
        final String number = (String) this.mobileEdit.getTag();
        this.listener.onMobileSelected(number, this.eid, this.dob);
    }

    /**
     * Returns true only when isEmptyCheck returns null for the date of birth field; the identity
     * field is still checked, but that result is discarded.
     */
    private boolean validateInputs() {
        // validate inputs
        EditText edt_eid = this.emiratesIdEdit;
        EditText edt_dob = this.dobEdit;
        final String eid = edt_eid.getText().toString();
        final String dob = edt_dob.getText().toString();
        EditText view;

        //validation for editText; only the date of birth check decides the result
        Utils.isEmptyCheck(edt_eid, getString(R.string.required_field_txt));
        view = Utils.isEmptyCheck(edt_dob, getString(R.string.required_field_txt));
        return view == null;
    }

    /**
     * Used when there are no stored numbers: the hint is announced for accessibility, only the
     * new-number field stays visible, and the button shows the three-steps-left label.
     */
    private void showNewNumberEntry() {
        hintText.setText(R.string.reg_hint_no_number);
        AccessibilityAnnouncer.announceMessage(hintText.getContext(), hintText.getText().toString());
        this.newMobileLayout.setVisibility(View.VISIBLE);
        this.mobileSpinner.setVisibility(View.GONE);
        this.mobileLayout.setVisibility(View.GONE);

        // Update button text
        nextButton.setText(activity.getString(R.string.registration_btn_3_step_left));
        nextButton.setContentDescription(activity.getString(R.string.registration_btn_3_step_left)
                + activity.getString(R.string.acs_to_complete_reg));
    }

    private void showNumberSpinner(List<String> numbers) {
        hintText.setText(R.string.reg_hint_choose_number);
        AccessibilityAnnouncer.announceMessage(hintText.getContext(), hintText.getText().toString());
        String preSelectedNumber = numbers.get(0);

        // Sets the number list on the spinner through the masked number adapter
        MaskedNumberAdapter adapter = MaskedNumberAdapter.create(getContext(),
                numbers, android.R.layout.simple_list_item_1,
                new String[]{"text"}, new int[]{android.R.id.text1}, R.string.lbl_mobile);

        // shows the spinner
        mobileSpinner.setVisibility(View.VISIBLE);
        mobileLayout.setVisibility(View.VISIBLE);
        // item selection on spinner
        mobileSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // show/hide new mobile number entry if last is selected
                if (position == adapter.getCount() - 1) {
                    newMobileLayout.setVisibility(View.VISIBLE);
                    nextButton.setText(RegistrationStep1Fragment.this.activity.getString(R.string.registration_btn_3_step_left));
                    nextButton.setContentDescription(RegistrationStep1Fragment.this.activity.getString(R.string.registration_btn_3_step_left)
                            + RegistrationStep1Fragment.this.activity.getString(R.string.acs_to_complete_reg));
                    newMobileLayout.requestFocus();
                } else {
                    newMobileLayout.setVisibility(View.GONE);
                    nextButton.setText(RegistrationStep1Fragment.this.activity.getString(R.string.registration_btn_2_step_left));
                    nextButton.setContentDescription(RegistrationStep1Fragment.this.activity.getString(R.string.registration_btn_2_step_left)
                            + RegistrationStep1Fragment.this.activity.getString(R.string.acs_to_complete_reg));
                    mobileLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }

                // Text is for display and the tag is what proceedWithSelectedNumber sends, so both
                // must be updated together.
                mobileEdit.setText(adapter.getItemText(position));
                mobileEdit.setTag(adapter.getItemObject(position));

                // update description for accessibility
                mobileLayout.setContentDescription(mobileLayout.getHint() + "\n" + adapter.getItemText(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The adapter is set after the listener so that the spinner's initial selection report
        // reaches onItemSelected and fills the tag before any click.
        mobileSpinner.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement Step1Listener; any other host fails at attach time instead of on
        // the first submit.
        if (context instanceof Step1Listener) {
            listener = (Step1Listener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ArrayList<String> storedNumbers = getArguments().getStringArrayList("numbers");
            // Copying keeps the argument list unchanged, so if onCreate runs again the add-new
            // entry is appended once, not twice.
            this.numbers = storedNumbers == null ? null : new ArrayList<String>(storedNumbers);
            // A null or empty list gets no trailing entry, so onActivityCreated falls through to
            // showNewNumberEntry.
            if (this.numbers != null && !this.numbers.isEmpty()) {
                this.numbers.add(getString(R.string.addMobileNumber));
            }
            this.eid = getArguments().getString("eid");
            this.formatEid = getArguments().getString("format_eid");
            this.dob = getArguments().getLong("dob");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_registration_step1, container, false);
        this.rootView = v;

        v.findViewById(R.id.reg_step1_rl_number_dropdown);
        emiratesIdEdit = rootView.findViewById(R.id.reg_edt_emirates_id);
        dobEdit = rootView.findViewById(R.id.reg_edt_dob);

        hintText = rootView.findViewById(R.id.reg_step1_txv_hint);

        mobileSpinner = rootView.findViewById(R.id.reg_spn_mobiles);
        mobileLayout = rootView.findViewById(R.id.reg_til_mobile);
        mobileEdit = rootView.findViewById(R.id.reg_edt_mobile);

        newMobileEdit = rootView.findViewById(R.id.reg_edt_new_mobile);
        newMobileLayout = rootView.findViewById(R.id.reg_til_new_mobile);

        emiratesIdLayout = rootView.findViewById(R.id.reg_til_emirates_id);
        dobLayout = rootView.findViewById(R.id.reg_til_dob);
        nextButton = rootView.findViewById(R.id.reg_btn_next);

        // The field shows the formatted value, and the content description gives a screen reader
        // the readable form of the same value.
        emiratesIdEdit.setText(this.formatEid);
        emiratesIdLayout.setContentDescription(emiratesIdLayout.getHint()
                + "\n" + Utils.convertNumberToReadableString(this.formatEid));

        Date date = new Date(this.dob);
        // The pattern gives day, abbreviated month and four-digit year, using the default locale
        // and time zone.
        SimpleDateFormat df2 = new SimpleDateFormat("dd MMM yyyy");
        dobEdit.setText(df2.format(date));
        dobLayout.setContentDescription(dobLayout.getHint() + "\n" + date);
        // Both identity fields are disabled so the user can only choose or enter a mobile number.
        emiratesIdEdit.setEnabled(false);
        dobEdit.setEnabled(false);

        // button event
        nextButton.setOnClickListener(this);

        // Tapping the mobile layout or its inner edit text opens the spinner dropdown through
        // onClick.
        mobileLayout.setOnClickListener(this);
        mobileLayout.getEditText().setOnClickListener(this);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // The cast assumes the host is RegistrationActivity; this step hides that activity's own
        // hint view.
        RegistrationActivity rA = ((RegistrationActivity) activity);
        rA.hintTextView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // show a spinner if there are numbers, else show the edit text field
        if (this.numbers != null && this.numbers.size() > 0) {
            showNumberSpinner(this.numbers);
        } else {
            showNewNumberEntry();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reg_btn_next:
                if (this.validateInputs()) {
                    EditText edt_mobile;
                    // The new-number field is visible either when no stored numbers exist or when
                    // the last spinner entry is selected.
                    if (this.newMobileLayout.getVisibility() == View.VISIBLE) {
                        edt_mobile = Utils.isEmptyCheck(this.newMobileEdit, getString(R.string.required_field_txt));
                        // Exactly 10 characters after trimming are required; otherwise an error is
                        // set on the field and nothing is submitted.
                        if (this.newMobileEdit.getText().toString().trim().length() != 10) {
                            this.newMobileLayout.setError(getString(R.string.error_invalid_mobile_number));
                            break;
                        }
                        // A non-null result from isEmptyCheck means the field failed its check, so
                        // submission stops.
                        if (edt_mobile != null) {
                            break;
                        }
                        this.submitNewNumber();
                    } else {
                        // A null tag means the spinner never reported a selection; this is only
                        // logged and the click does nothing.
                        if (this.mobileEdit.getTag() == null) {
                            Log.e("regStep1", " mobile number is not selected");
                            break;
                        }
                        this.proceedWithSelectedNumber();
                    }
                } else {
                    // Reached when validateInputs fails, that is, when the date of birth field is
                    // empty.
                    Toast.makeText(this.activity, getString(R.string.required_field_txt), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.reg_edt_mobile:
            case R.id.reg_til_mobile:
                // Delegates to the spinner so that tapping the read-only mobile field opens the
                // dropdown.
                mobileSpinner.performClick();
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no callback reaches a host after it has detached.
        this.listener = null;
    }

    /**
     * Both callbacks receive the raw identity number and the date of birth in epoch milliseconds.
     */
    public interface Step1Listener {
        void onNewMobileSubmitted(String mobileNumber, String emiratesId, long dob);

        void onMobileSelected(String number, String emiratesId, long dob);
    }
}
