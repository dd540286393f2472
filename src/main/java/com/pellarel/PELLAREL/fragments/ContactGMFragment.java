/*
 * Collects a contact form (company, mobile, email, nationality, city, passport, gender and
 * comment), validates it, and sends it as an HTML email request through Connection, with this
 * fragment as the Retrofit callback. onCreateView inflates once and caches rootView, bindViews
 * wires the fields to this class as click and focus listener, and onActivityCreated prefills email
 * and mobile from the stored user profile. onResume starts an async Realm query for countries, and
 * each onChange rebuilds the nationality picker, so the picker stays null until the first result
 * arrives. submit leads to sendRequest, which shows progress until onResponse or onFailure; a
 * successful response shows a dialog whose button finishes the activity.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.ContactGMActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.ContactGMRequest;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.swipe.SelectionCallback;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as click, focus, Realm change and Retrofit callback listener at once, so each callback
 * dispatches on view id or on the response.
 */
public class ContactGMFragment extends Fragment implements View.OnClickListener, RealmChangeListener<RealmResults<Country>>,
        Callback, View.OnFocusChangeListener {

    /**
     * Fragment arguments read in onCreateView; "title" supplies the email subject and toolbar
     * title, and "id" (0 to 3) selects the comment type named in the success message.
     */
    public Bundle arguments;
    private AppCompatActivity activity;

    private TextInputLayout companyNameLayout, mobileLayout, emailLayout,
            nationalityLayout, cityLayout, passportLayout;
    private EditText commentField;
    private Button sendButton;
    private TextView maleButton, femaleButton;
    /**
     * Built in onChange from the latest country results; while it is null, tapping nationality
     * does nothing.
     */
    private CountryPickerDialog2 countryPicker;

    /**
     * Label of the selected gender toggle, defaulting to the male string in bindViews and written
     * into the email body.
     */
    private String gender;
    //util vars
    private Realm realm;

    /**
     * Static, so every instance shares it; newInstance overwrites it and showSuccessDialog blurs
     * it behind the dialog.
     */
    private static View blurView;
    /**
     * Kept across view re-creation so onCreateView can return the same hierarchy without binding
     * it again.
     */
    private View rootView;
    View progressView;

    /**
     * Reads every field trimmed, so whitespace-only input counts as empty. All checks run rather
     * than stopping at the first failure, so every invalid field shows its error at once; the
     * comment field has no layout and reports through a toast instead.
     */
    private void submit() {
        //validate
        String companyNameTxt = companyNameLayout.getEditText().getText().toString().trim();
        String mobileTxt = mobileLayout.getEditText().getText().toString().trim();
        String emailTxt = emailLayout.getEditText().getText().toString().trim();
        String nationalityTxt = nationalityLayout.getEditText().getText().toString().trim();
        String cityTxt = cityLayout.getEditText().getText().toString().trim();
        String passportTxt = passportLayout.getEditText().getText().toString().trim();
        String commentTxt = commentField.getText().toString().trim();
        boolean isValid = true;

        if (companyNameTxt.isEmpty()) {
            showRequiredError(companyNameLayout);
            isValid = false;
        }

        if (mobileTxt.isEmpty()) {
            showRequiredError(mobileLayout);
            isValid = false;
        }

        if (emailTxt.isEmpty()) {
            showRequiredError(emailLayout);
            isValid = false;
        } else if (!Utils.isValidEmail(emailTxt)) {
            emailLayout.setError(getString(R.string.error_invalid_email));
            isValid = false;
        }

        if (nationalityTxt.isEmpty()) {
            showRequiredError(nationalityLayout);
            isValid = false;
        }

        if (cityTxt.isEmpty()) {
            showRequiredError(cityLayout);
            isValid = false;
        }
        if (passportTxt.isEmpty()) {
            showRequiredError(passportLayout);
            isValid = false;
        }
        if (commentTxt.isEmpty()) {
            Toast.makeText(getContext(), R.string.contact_gm_error_empty_comments, Toast.LENGTH_SHORT).show();
            isValid = false;
        }


        if (isValid) {
            // The subject is the "title" argument, and the address passed first is the email the
            // user typed.
            String subject = arguments.getString("title");
            String body = buildEmailBody(companyNameTxt,
                    mobileTxt, emailTxt, nationalityTxt, cityTxt, passportTxt, commentTxt);

            ContactGMRequest contactGMRequest = new ContactGMRequest(emailTxt, subject, body, true, true);
            sendRequest(contactGMRequest);
        } else {
            // Any failed check vibrates for 500 ms and sends nothing.
            Vibrator vibe = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(500);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looks up the profile row with id 0; with no stored profile both fields are left as they
        // are.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmQuery<UserProfileResponseModel> query = realm.where(UserProfileResponseModel.class);
                query.equalTo("id", 0);
                UserProfileResponseModel user = query.findFirst();
                if (user == null) {
                    return;
                }
                emailLayout.getEditText().setText(user.getEmail());
                mobileLayout.getEditText().setText(user.getMobile());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Nationality is chosen from the picker rather than typed, so its error is cleared
            // when the picker opens instead of on focus.
            case R.id.nationalityET:
                nationalityLayout.setError(null);
                nationalityLayout.setErrorEnabled(false);
                showCountryPicker();
                break;
            case R.id.sendBtn:
                submit();
                break;
            // Each toggle stores its label and takes the highlighted background and white text,
            // leaving the other button transparent with brown text.
            case R.id.maleBtn:
                gender = getString(R.string.male);
                maleButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.toggle_bg, null));
                maleButton.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.white, null));
                femaleButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.color.transparent, null));
                femaleButton.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorPastelBrown, null));
                break;
            case R.id.femaleBtn:
                gender = getString(R.string.female);
                femaleButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.toggle_bg, null));
                femaleButton.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.white, null));
                maleButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.color.transparent, null));
                maleButton.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorPastelBrown, null));
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Activity, arguments and Realm are refreshed on every call, even when the cached view is
        // returned below.
        activity = (AppCompatActivity) getActivity();
        arguments = getArguments();
        realm = Realm.getDefaultInstance();
        // A later call, for example when the fragment comes back from the back stack, reuses
        // rootView so field text and listeners survive.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_contact_gm, container, false);
        bindViews();
        return rootView;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // true hides progress and re-enables the send button so the user can retry; no message is
        // shown.
        setLoading(true);
        t.printStackTrace();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.CityET:
                cityLayout.setError(null);
                cityLayout.setErrorEnabled(false);
                break;
            case R.id.companyNameET:
                companyNameLayout.setError(null);
                companyNameLayout.setErrorEnabled(false);
                break;
            case R.id.emailAddressET:
                emailLayout.setError(null);
                emailLayout.setErrorEnabled(false);
                break;
            case R.id.mobileNoET:
                mobileLayout.setError(null);
                mobileLayout.setErrorEnabled(false);
                break;
            case R.id.passportNoET:
                // For passport the error is cleared on the EditText itself, then the layout's
                // error area is disabled.
                passportLayout.getEditText().setError(null);
                passportLayout.setErrorEnabled(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Restores the form before checking the result, so an unsuccessful or empty response
        // leaves the form ready to resend without any message.
        setLoading(true);
        if (null != response && null != response.body()) {
            if (response.isSuccessful()) {
                showSuccessDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set only when hosted by ContactGMActivity; any other host keeps its
        // own title.
        if (null != arguments && activity instanceof ContactGMActivity) {
            ((ContactGMActivity) activity).setToolbarTitle(0, arguments.getString("title"));
        }
        // Registers this fragment on the asynchronous country query; onChange fires when results
        // load and on later changes.
        realm.where(Country.class).findAllAsync().addChangeListener(this);
    }

    private void showSuccessDialog() {
        setLoading(true);
        String commentType;
        String comment = "";
        // Example: id 1 gives cntGmTxt1, a space, the complaint string, a space and cntGmTxt2; an
        // id outside 0 to 3 leaves the type empty, so two spaces sit between the fixed texts.
        switch (arguments.getInt("id")) {
            case 0:
                commentType = getString(R.string.cgmComment);
                break;
            case 1:
                commentType = getString(R.string.cgmComplaint);
                break;
            case 2:
                commentType = getString(R.string.cgmCompliment);
                break;
            case 3:
                commentType = getString(R.string.cgmSuggestion);
                break;

            default:
                commentType = "";
        }


        comment += getString(R.string.cntGmTxt1) + " " + commentType + " " + getString(R.string.cntGmTxt2);
        // The dialog plays the email animation over the blurred static view; its button closes the
        // dialog with an animation and finishes the host activity, ending the flow.
        DialogUtils.showAfterEffectsMessageDialog(activity, comment,
                ColorHelper.blur(blurView),"after_effects/email.json", new ButtonClickListener() {
                    @Override
                    public void getButtonClick(boolean doneClicked, Dialog dialog, Object extraObject) {
                        Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                        activity.finish();
                    }
                });
    }

    /**
     * Must run after rootView is inflated; text fields clear their errors on focus, while
     * nationality and the three buttons react to clicks.
     */
    private void bindViews() {
        progressView = rootView.findViewById(R.id.progress);
        companyNameLayout = (TextInputLayout) rootView.findViewById(R.id.companyNameTIL);
        companyNameLayout.getEditText().setOnFocusChangeListener(this);
        mobileLayout = (TextInputLayout) rootView.findViewById(R.id.mobileNoTIL);
        mobileLayout.getEditText().setOnFocusChangeListener(this);
        emailLayout = (TextInputLayout) rootView.findViewById(R.id.emailAddressTIL);
        emailLayout.getEditText().setOnFocusChangeListener(this);
        nationalityLayout = (TextInputLayout) rootView.findViewById(R.id.NationalityTIL);
        nationalityLayout.getEditText().setOnClickListener(this);
        cityLayout = (TextInputLayout) rootView.findViewById(R.id.cityTIL);
        cityLayout.getEditText().setOnFocusChangeListener(this);
        passportLayout = (TextInputLayout) rootView.findViewById(R.id.passportNoTIL);
        passportLayout.getEditText().setOnFocusChangeListener(this);
        commentField = (EditText) rootView.findViewById(R.id.txtComment);
        sendButton = (Button) rootView.findViewById(R.id.sendBtn);
        sendButton.setOnClickListener(this);
        maleButton = (TextView) rootView.findViewById(R.id.maleBtn);
        maleButton.setOnClickListener(this);
        femaleButton = (TextView) rootView.findViewById(R.id.femaleBtn);
        femaleButton.setOnClickListener(this);
        // Default gender, so the email carries a value even if no toggle is tapped.
        gender = getString(R.string.male);
    }


    @Override
    public void onChange(RealmResults<Country> countries) {
        ArrayList<Country> models = getCountryList(countries);
        countryPicker = CountryPickerDialog2.newInstance(activity.getResources().getString(R.string.visa_inq_nationality_sel_txt), models);

    }

    public void showCountryPicker() {
        // The callback writes the country name into the field and keeps its code in the view tag;
        // it is set right after show, before any row can be tapped.
        if (countryPicker != null) {
            countryPicker.show(getChildFragmentManager(), "COUNTRY_PICKER");
            countryPicker.setListener(new SelectionCallback() {
                @Override
                public void onItemSelected(String country, String code, String alpha2, String alpha3, int flag) {
                    nationalityLayout.getEditText().setText(country);
                    nationalityLayout.getEditText().setTag(code);
                    countryPicker.dismiss();
                }
            });
        }
    }


    /**
     * The passed view is kept for blurring the success dialog; no arguments are set here, so the
     * caller must supply "title" and "id".
     */
    public static ContactGMFragment newInstance(View rootView) {
        blurView = rootView;
        return new ContactGMFragment();
    }

    /**
     * true hides progress and enables send; false shows progress and disables send, so no second
     * request can be sent while one is pending.
     */
    private void setLoading(boolean enabled) {
        progressView.setVisibility(enabled ? View.GONE : View.VISIBLE);
        sendButton.setEnabled(enabled);
    }

    private String buildEmailBody(String name, String mobile, String emailTxt, String nationality, String city, String passportNo, String comment) {
        // Text direction follows the app language: ltr for English, rtl otherwise, applied to both
        // paragraphs and the table.
        String dir = Utils.isEnglishLanguage(activity) ? "ltr" : "rtl";
        // Each user-entered value goes through encodeBodyText before insertion, so it stays
        // literal text inside the escaped markup.
        name = encodeBodyText(name);
        mobile = encodeBodyText(mobile);
        emailTxt = encodeBodyText(emailTxt);
        nationality = encodeBodyText(nationality);
        city = encodeBodyText(city);
        passportNo = encodeBodyText(passportNo);
        comment = encodeBodyText(comment);
        StringBuffer body = new StringBuffer();
        // The markup itself is written entity-escaped (&lt;p&gt;), so the body carries one
        // escaping layer over the HTML.
        body.append("&lt;p dir=&#39;" + dir + "&#39; style=&#39;font-family:Arial,sans-serif;color:black&#39;&gt;&lt;br/&gt;&lt;b&gt;" + getString(R.string.app_name) + "&lt;/b&gt;&lt;/p&gt;&lt;p dir=&#39;" + dir + "&#39;&gt;&lt;table " +
                "border=0 cellpadding=8 style=&#39;border:0.5pt " +
                "solid white;font-size:10pt; " +
                "font-family:Tahoma,serif;&#39; dir=&#39;" + dir + "&#39;&gt;    &lt;tr&gt;        &lt;td " +
                "style=&#39;background:#A7BFDE&#39;&gt;&lt;b&gt;" + getString(R.string.contactGmReason) + " &lt;/b&gt;&lt;/td&gt;" +
                "&lt;td style=&#39;width:4" +
                ".0in;background:#DBE5F1&#39;&gt;" + arguments.getString("title") + "&lt;/td&gt;    &lt;/tr&gt;    &lt;tr&gt;        &lt;td " +
                "style=&#39;background:#A7BFDE;&#39;&gt;&lt;b&gt;" + getString(R.string.gender) + " &lt;/b&gt;&lt;/td&gt;" +
                "        &lt;td " +
                "style=&#39;background:#DBE5F1;&#39;&gt;" + gender + "&lt;/td&gt;    " +
                "&lt;/tr&gt;  " +
                "     &lt;tr&gt;" +
                "        &lt;td style=&#39;background:#A7BFDE;&#39;&gt;&lt;b&gt;" + getString(R.string.name) + " &lt;/b&gt;&lt;/td&gt;        &lt;td style=&#39;background:#DBE5F1;&#39;&gt;" + name + "&lt;/td&gt;    &lt;/tr&gt; " +
                "   &lt;tr&gt;        &lt;td style=&#39;background:#A7BFDE;&#39;&gt;&lt;b&gt;" + getString(R.string.companyName) + " &lt;/b&gt;&lt;/td&gt;" +
                "        &lt;td style=&#39;background:#DBE5F1;&#39;&gt;" + name + "&lt;/td&gt;    &lt;/tr&gt;    &lt;tr&gt;" +
                "        &lt;td " +
                "style=&#39;background:#A7BFDE;&#39;&gt;&lt;b&gt;" + getString(R.string.mobileNumber) + "&lt;/b&gt;&lt;/td&gt;" +
                "        &lt;td " +
                "style=&#39;background:#DBE5F1;&#39;&gt;" + mobile + "&lt;/td&gt;    " +
                "&lt;/tr&gt;    &lt;tr&gt;" +
                "        &lt;td " +
                "style=&#39;background:#A7BFDE;&#39;&gt;&lt;b&gt;" + getString(R.string.emailAddress) + "&lt;/b&gt;&lt;/td&gt;" +
                "        &lt;td " +
                "style=&#39;background:#DBE5F1;&#39;&gt;" + emailTxt + "&lt;/td&gt;    &lt;/tr&gt;   " +
                " &lt;tr&gt;" +
                "        &lt;td style=&#39;background:#A7BFDE;&#39;&gt;&lt;b&gt;" + getString(R.string.nationality_hint_entry_prmt_validation) + " &lt;/b&gt;&lt;/td&gt;" +
                "        &lt;td style=&#39;background:#DBE5F1;&#39;&gt;" + nationality + "&lt;/td&gt;    " +
                "&lt;/tr&gt;  " +
                "&lt;/tr&gt;    &lt;tr&gt;" +
                "        &lt;td " +
                "style=&#39;background:#A7BFDE;&#39;&gt;&lt;b&gt;" + getString(R.string.city) + "&lt;/b&gt;&lt;/td&gt;" +
                "        &lt;td " +
                "style=&#39;background:#DBE5F1;&#39;&gt; " + city + "&lt;/td&gt;    &lt;/tr&gt;   &lt;tr&gt;" +
                "        &lt;td " +
                "style=&#39;background:#A7BFDE;&#39;&gt;&lt;b&gt;" + getString(R.string.passportNo) + " &lt;/b&gt;&lt;/td&gt;" +
                "        &lt;td " +
                "style=&#39;background:#DBE5F1;&#39;&gt;" + passportNo + "&lt;/td&gt;    " +
                "&lt;/tr&gt;" +
                "    " +
                "&lt;tr&gt;" +
                "        &lt;td style=&#39;background:#A7BFDE;&#39;&gt;&lt;b&gt;" + getString(R.string.suggestion) + "&lt;/b&gt;&lt;/td&gt;" +
                "        &lt;td style=&#39;background:#DBE5F1;&#39;&gt;" + comment + "&lt;/td&gt;    &lt;/tr&gt;" +
                "     " +
                "&lt;/table&gt;&lt;/p&gt;");
        return body.toString();
    }

    /**
     * Returns "" for null. Encoding twice keeps user text one layer deeper than the escaped
     * markup. For example, "<b>" becomes "&amp;lt;b&amp;gt;", which decodes once to "&lt;b&gt;"
     * and shows as text, not a tag.
     */
    private String encodeBodyText(String value) {
        if (value == null) {
            return "";
        }
        return TextUtils.htmlEncode(TextUtils.htmlEncode(value));
    }

    /**
     * Shows progress and disables send before the call; Connection reports back to this fragment's
     * onResponse or onFailure.
     */
    private void sendRequest(ContactGMRequest request) {
        setLoading(false);
        Connection.getInstance().sendContactGMRequest(request, this, activity);
    }

    private void showRequiredError(TextInputLayout layout) {
        layout.setError(getString(R.string.required_field_txt));
    }





    /**
     * Copies each managed Country out of Realm into a detached object so the picker can hold the
     * list apart from the Realm instance. Returns null rather than an empty list when there are no
     * countries or realm is null.
     */
    public ArrayList<Country> getCountryList(RealmResults<Country> countryList) {
        ArrayList<Country> countries = new ArrayList<>();
        for (Iterator<Country> it = countryList.iterator(); it.hasNext(); ) {
            Country cnt = it.next();
            if (realm != null) {
                countries.add(realm.copyFromRealm(cnt));
            }
        }
        if (countries.size() > 0) {
            return countries;
        } else return null;
    }


}
