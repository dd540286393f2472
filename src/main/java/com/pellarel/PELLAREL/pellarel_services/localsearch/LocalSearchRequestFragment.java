/*
 * Collects an ID number and a unified number for a local passport search and hands them to the
 * workflow screen as a search request. The host activity's SCREEN_FLOW extra picks both the
 * toolbar title and the service id sent with the request. A text watcher inserts " - " separators
 * into the ID field as the user types, and submitSearch strips them again before validation. The
 * host must implement SearchTitleListener, because onResume announces the title through it. When
 * the result for request code 1012 comes back, the host is closed.
 */
package com.pellarel.PELLAREL.pellarel_services.localsearch;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;
import com.pellarel.PELLAREL.network.SearchInfoRequest;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.TimeZone;

public class LocalSearchRequestFragment extends Fragment implements View.OnClickListener{

    public static final String TAG = LocalSearchRequestFragment.class.getName();
    /**
     * Inflated once and kept, so a later onCreateView returns the same view with its typed text
     * intact.
     */
    private View rootView;
    private AppCompatActivity hostActivity;
    private Button submitButton;
    private SearchTitleListener titleListener;
    private ProgressBar progressBar;

    private TextInputLayout passportNoLayout, nidLayout, dobLayout, unifiedLayout;
    private EditText passportNoField, nidField, dobField,unifiedField;
    /**
     * Reset to true at the start of each submit, then cleared by any failed check, so all failing
     * fields show their errors together.
     */
    private boolean isValid = true;
    String searchTitle = "";
    private String screenFlow;

    public LocalSearchRequestFragment() {
    }

    private void initViews()
    {
        // The progress spinner is tinted with the accent color; SRC_IN keeps the drawable's shape
        // and replaces its color.
        progressBar =  rootView.findViewById(R.id.progress);
        progressBar.getIndeterminateDrawable().setColorFilter(
                ResourcesCompat.getColor(getResources(), R.color.colorAccent, null),
                PorterDuff.Mode.SRC_IN);
        submitButton = rootView.findViewById(R.id.submitRequest);
        // Every layout and its inner field share this fragment as click listener, so onClick can
        // clear a field's error whichever of the two is tapped.
        submitButton.setOnClickListener(this);

        passportNoLayout = rootView.findViewById(R.id.passportNoTIL);
        passportNoLayout.setOnClickListener(this);
        nidLayout = rootView.findViewById(R.id.nidCardNumberTIL);
        nidLayout.setOnClickListener(this);
        dobLayout = rootView.findViewById(R.id.dobTIL);
        dobLayout.setOnClickListener(this);
        unifiedLayout = rootView.findViewById(R.id.unifiedTIL);
        unifiedLayout.setOnClickListener(this);

        passportNoField = rootView.findViewById(R.id.passportNoET);
        passportNoField.setOnClickListener(this);
        nidField = rootView.findViewById(R.id.nidCardNumberET);
        nidField.setOnClickListener(this);
        dobField = rootView.findViewById(R.id.dobET);
        dobField.setOnClickListener(this);
        unifiedField = rootView.findViewById(R.id.unifiedET);
        unifiedField.setOnClickListener(this);

        // Only the ID field is formatted; the other fields take raw text.
        nidField.addTextChangedListener(nidTextWatcher);
        nidLayout.setVisibility(View.VISIBLE);
        unifiedLayout.setVisibility(View.VISIBLE);

    }

    private void showDatePicker() {
        // The dialog opens on today's date in the device time zone.
        Calendar d = Calendar.getInstance(TimeZone.getDefault());
        DatePickerDialog dpd =
                new DatePickerDialog(hostActivity,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based: index 2 picks the third short month
                                // name for display and becomes month 3 in the tag.
                                String monthName = new DateFormatSymbols().getShortMonths()[monthOfYear];
                                dobField.setText(dayOfMonth+" "+ monthName + " " + year);
                                // The display text and the stored value differ: year Y, index 2,
                                // day 5 gives the tag "Y-3-5T00:00:00", with no zero padding.
                                dobField.setTag(toIsoDateTime(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth));
                            }
                        }, d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH));

        dpd.show();
        // Capping the picker at the current time blocks future dates.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    public static LocalSearchRequestFragment newInstance()
    {

        LocalSearchRequestFragment fragment = new LocalSearchRequestFragment();
        return fragment;
    }

    /**
     * lastLength and isGrowing persist between callbacks, so the watcher can tell typing from
     * deleting by comparing lengths.
     */
    int lastLength = 0;
    int currentLength = 1;
    boolean isGrowing = true;

    // Formats the ID number as groups separated by " - " while typing
    TextWatcher nidTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Each setText below fires this method again. The nested call sees the new length,
            // updates lastLength, and finds no case to act on, so the recursion stops after one
            // level.
            currentLength = editable.length();

            if (currentLength > lastLength)
            {
                isGrowing = true;

                //update the last length value
                lastLength =  currentLength;
            }
            else if (currentLength < lastLength) {
                isGrowing = false;

                //update the last length value
                lastLength =  currentLength;

            }

            // Digits are grouped 3, 4, 7, then the rest. Typing "784" (length 3) gives "784 - "
            // (length 6). Reaching length 10 adds the second separator, giving 13, and reaching 20
            // adds the third.
            switch (currentLength)
            {
                case 3:if (isGrowing){ nidField.setText(nidField.getText().toString() + " - ");} break;
                // Reached when a character is typed right after a separator was deleted. "784"
                // plus "1" becomes "784 - 1".
                case 4:
                    if (isGrowing)
                    {
                        char mChar = nidField.getText().charAt(3);
                        CharSequence finalValue = nidField.getText().subSequence(0 , 3);

                        nidField.setText(finalValue + " - " + mChar);
                    }
                    break;
                case 5:
                case 6:
                    // Backspace on a trailing separator drops the whole separator. "784 - "
                    // becomes "784 -" (length 5), which is cut back to "784".
                    if (!isGrowing)
                    {
                        CharSequence finalValue = editable.subSequence(0 , 3);

                        nidField.setText(finalValue);
                    }
                    break;
                case 10:if (isGrowing){ nidField.setText(nidField.getText().toString() + " - ");} break;
                case 11:
                    if (isGrowing)
                    {
                        char mChar = nidField.getText().charAt(10);
                        CharSequence finalValue = nidField.getText().subSequence(0 , 10);

                        nidField.setText(finalValue + " - " + mChar);
                    }
                    break;
                case 12:
                case 13:
                    if (!isGrowing)
                    {
                        CharSequence finalValue = editable.subSequence(0 , 10);

                        nidField.setText(finalValue);
                    }
                    break;
                case 20:
                    if (isGrowing)
                    {
                        nidField.setText(nidField.getText().toString() + " - ");
                    }
                    break;
                case 21:
                    if (isGrowing)
                    {
                        char mChar = nidField.getText().charAt(20);
                        CharSequence finalValue = nidField.getText().subSequence(0 , 20);

                        nidField.setText(finalValue + " - " + mChar);
                    }
                    break;
                case 22:
                case 23:
                    if (!isGrowing)
                    {
                        CharSequence finalValue = editable.subSequence(0 , 20);

                        nidField.setText(finalValue);
                    }
                    break;

                    default:break;
            }

            // setText puts the cursor at the start, so it is moved back to the end so that typing
            // continues after the new separator.
            nidField.setSelection(nidField.getText().length());
        }
    };

    public void submitSearch()
    {

        Bitmap bitmap = null;
        // The blurred screenshot is only available from PassportSearchActivity; any other host
        // passes null to showLoader.
        if (hostActivity instanceof PassportSearchActivity)
            bitmap = ColorHelper.blur(((PassportSearchActivity) hostActivity).getRootView());

        isValid = true;

        String srt_passportNo = passportNoField.getText().toString().trim();
        String srt_dateOfBirth = (String) dobField.getTag();
        String srt_nidCardNo = nidField.getText().toString().trim();
        // Removes the display separators, so "784 - 1234 - 1234567 - 1" is sent as
        // "784123412345671".
        srt_nidCardNo =  srt_nidCardNo.replaceAll(" - ","");
        String srt_unifiedNumber = unifiedField.getText().toString().trim();

        //Validate
        if (Utils.isInValidString(srt_nidCardNo))
        {
            nidLayout.setError(getString(R.string.required_field_txt));
            isValid = false;
        }

        if (Utils.isInValidString(srt_unifiedNumber))
        {
            unifiedLayout.setError(getString(R.string.required_field_txt));
            isValid = false;
        }

        // Both required fields were checked before this point, so every empty one is already
        // marked when the device vibrates for half a second.
        if (!isValid)
        {
            //Vibrate and stop at this point.
            LogUtils.logError("--- Validation failed --- " + isValid);
            Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(500);
            return;
        }

        LogUtils.logError("--- Validation passed --- " + isValid);

        String serviceId = "";

        // Outside the two known flows, serviceId stays empty.
        if(screenFlow.equals("LOCAL_NEW_SEARCH"))
            serviceId = "2DA858143BAA47C8AD7BDD9292AF287E";
        else if (screenFlow.equals("LOCAL_RENEW_SEARCH"))
            serviceId = "07213D49BE614519808DB7B14B1CCB94";


        SelectServiceRequest request = new SelectServiceRequest();

        SearchInfoRequest searchInfoRequest = new SearchInfoRequest();
        searchInfoRequest.setEmiratesId(srt_nidCardNo);
        searchInfoRequest.setUnifiedNumber(srt_unifiedNumber);

        request.setSearchInfo(searchInfoRequest);
        // The starter takes the fragment, the flow's service id, the title set in onResume and the
        // request, so submitSearch depends on onResume having already run.
        WorkflowActivity.WorkflowStarter starter = new WorkflowActivity.WorkflowStarter(this, serviceId,searchTitle,request);
        starter.showLoader(bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Close the host screen once the started flow returns
        if ((resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) && requestCode == 1012) {
            hostActivity.finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Sets the title listener from the host context; the Activity overload further down does
        // the same for the older callback.
        if (context instanceof SearchTitleListener) {
            titleListener = (SearchTitleListener) context;
        }
    }

    @Override
    public void onClick(View v) {
            // Tapping a field clears its error before any new input. The date field also opens the
            // picker, and the submit button hides the keyboard before validating.
            switch (v.getId())
            {
                case R.id.submitRequest:
                    Utils.hideKeyboard(hostActivity);
                    submitSearch();
                    break;

                case R.id.dobET:
                case R.id.dobTIL:
                    dobLayout.setError(null);
                    dobLayout.setErrorEnabled(false);
                    dobField.setError(null);
                    showDatePicker();
                    break;

                case R.id.passportNoET:
                case R.id.passportNoTIL:
                    passportNoLayout.setError(null);
                    passportNoLayout.setErrorEnabled(false);
                    passportNoField.setError(null);
                    break;

                case R.id.nidCardNumberET:
                case R.id.nidCardNumberTIL:
                    nidLayout.setError(null);
                    nidLayout.setErrorEnabled(false);
                    nidField.setError(null);
                    break;
                case R.id.unifiedET:
                case R.id.unifiedTIL:
                    unifiedLayout.setError(null);
                    unifiedLayout.setErrorEnabled(false);
                    unifiedField.setError(null);
                    break;

            }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The host reference is refreshed on every call, even when the cached view is returned.
        hostActivity = (AppCompatActivity)getActivity();

        if (rootView != null)
            return rootView;



        // The flow is read only on first inflation and then kept for onResume and submitSearch.
        screenFlow = hostActivity.getIntent().getStringExtra("SCREEN_FLOW");
        rootView = inflater.inflate(R.layout.fragment_local_search_request,container,false);
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is recomputed on each resume so it can be reapplied to the toolbar and
        // announced again when returning to this screen.
        if(screenFlow.equals("LOCAL_NEW_SEARCH"))
            searchTitle = getString(R.string.new_passport_search_txt);
        else if (screenFlow.equals("LOCAL_RENEW_SEARCH"))
            searchTitle = getString(R.string.renew_passport_search_txt);

        if (hostActivity instanceof PassportSearchActivity)
            ((PassportSearchActivity)hostActivity).setToolbarTitle(0,searchTitle);

        // Called without a null check, so it relies on one of the onAttach overloads having set
        // the listener.
        titleListener.announceTitle(searchTitle);
    }

    /*Appends a midnight time stamp to the date*/
    private String toIsoDateTime(String date) {
        return date + "T00:00:00";
    }

    @Override
    public void onAttach(Activity hostActivity) {
        super.onAttach(hostActivity);
        if (hostActivity instanceof SearchTitleListener) {
            titleListener = (SearchTitleListener) hostActivity;
        }
    }

    public interface SearchTitleListener
    {
        void announceTitle(String title);
    }

}
