/*
 * Runs a registration step that fetches security questions for an Emirates ID and date of birth,
 * builds one input row per question, and sends the answers for verification. onCreate reads the
 * arguments that newInstance packs, onCreateView binds the views, and onActivityCreated starts the
 * question request whose response feeds displayQuestions. Each row is tagged with its
 * SecurityQuestion, so submitAnswers can walk the layout's children, read the widget that fits
 * each question type, and pass the answers to verifyAnswers. The token from the question response
 * is kept in a field and sent back with the answers. A successful verification stores the body in
 * the static verifyResult and notifies the host through OnSecurityVerifiedListener.
 */
package com.pellarel.PELLAREL.fragments.main_fragments.registration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import okhttp3.ResponseBody;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.RegistrationActivity;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.LookupItem;
import com.pellarel.PELLAREL.classes.SecurityQuestion;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.request.RegGetSecurityQuestionsRequest;
import com.pellarel.PELLAREL.classes.request.SecurityQuestionsVerifyRequest;
import com.pellarel.PELLAREL.classes.response.SecurityQuestionsResponse;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.SecurityAnser;
import com.pellarel.PELLAREL.utils.UIHelper;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host must implement OnSecurityVerifiedListener and must be a RegistrationActivity, because
 * the Realm instance and the message dialog are reached by casting the activity.
 */
public class SecurityQuestionsFragment extends Fragment implements View.OnClickListener {

    /**
     * Read from the fragment arguments in onCreate. The mobile number is shown on screen, and all
     * three values are passed back to the listener after verification.
     */
    String mobileNumber;
    String emiratesId;
    Date dateOfBirth;
    /**
     * Token returned with the questions. verifyAnswers sends it back with the answers, and it
     * stays null if the question request fails or returns no body.
     */
    String questionToken;
    /**
     * Static, so the last verification body outlives this fragment instance and any code in the
     * process can read it. Each successful verification overwrites it.
     */
    public static String verifyResult = "";

    /**
     * Holds one inflated row per question, in the order the server sent them. submitAnswers relies
     * on its children being exactly these rows, each tagged with its SecurityQuestion.
     */
    LinearLayout questionsLayout;
    /**
     * Shown only after a successful question response, and disabled as a whole while answers are
     * being verified.
     */
    ViewGroup questionContainer;
    Button nextButton;
    View progressBar;

    /**
     * Set in onAttach and cleared in onDetach, so a verification that completes after detach skips
     * the callback.
     */
    private OnSecurityVerifiedListener listener;
    /**
     * Captured in onActivityCreated. The network callbacks use it for strings, toasts and casts to
     * RegistrationActivity.
     */
    Activity activity;

    public interface OnSecurityVerifiedListener {
        /**
         * Called once verification returns a non-null body. dob is the date of birth in epoch
         * milliseconds, as produced by Date.getTime.
         */
        void onMobileSelected(String mobileNumber, String emiratesIdValue, long dob);
    }

    public SecurityQuestionsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checked at attach time, so a host without the listener fails immediately rather than
        // after verification.
        if (context instanceof OnSecurityVerifiedListener) {
            this.listener = (OnSecurityVerifiedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Starts the question request once the activity exists, because the request needs the activity
     * and the views bound in onCreateView. The container and the next button stay hidden until a
     * response arrives.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = this.getActivity();

        questionContainer.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);

        // The spoken label for the button joins two string resources with no separator between
        // them.
        nextButton.setContentDescription(activity.getString(R.string.registration_btn_2_step_left)+activity.getString(R.string.acs_to_complete_reg));

        progressBar.setVisibility(View.VISIBLE);
        // Questions are requested by system id, date of birth and Emirates ID. The mobile number
        // is not sent.
        RegGetSecurityQuestionsRequest request = new RegGetSecurityQuestionsRequest();
        request.setSystemId(Constants.systemId);
        request.setDateOfBirth(this.dateOfBirth);
        request.setEmiratesId(this.emiratesId);

        Connection.getInstance().requestSecurityQuestions(request, activity, new Callback<SecurityQuestionsResponse>() {
            @Override
            public void onResponse(Call<SecurityQuestionsResponse> call, Response<SecurityQuestionsResponse> response) {

                try {
                    // The button appears on any HTTP response, while the questions appear only for
                    // a successful one.
                    progressBar.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                    if (response.isSuccessful()) {
                        questionContainer.setVisibility(View.VISIBLE);
                        AccessibilityAnnouncer.sendAccessibilityFocusEvent(SecurityQuestionsFragment.this.questionContainer);
                        SecurityQuestionsResponse questionList = response.body();
                        if (questionList != null) {
                            // Stored before rendering, because verifyAnswers later reads the token
                            // from this field.
                            questionToken = questionList.getToken();
                            displayQuestions(questionList.getQuestions());
                        }
                    }
                } catch (Exception ex) {
                    // Any exception during rendering is printed and otherwise swallowed, so rows
                    // added before it stay on screen.
                    ex.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call call, Throwable t) {
                try {
                    // On a transport failure only the spinner is hidden and the button shown. No
                    // message reaches the user.
                    progressBar.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                    t.getLocalizedMessage();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Without arguments all three fields stay null.
        if (getArguments() != null) {
            mobileNumber = getArguments().getString("mobileNumber");
            emiratesId = getArguments().getString("emiratesId");
            // The long holds epoch milliseconds, as written by newInstance. A missing key reads as
            // 0.
            dateOfBirth = new Date(getArguments().getLong("dateOfBirth"));
        }
    }

    /**
     * Only binds views and wires the next button. Question rows are added later by
     * displayQuestions.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_registration_step1_nonumber, container, false);

        questionsLayout = view.findViewById(R.id.llQuestions);

        TextView txvEmiratesID = view.findViewById(R.id.reg_step1_txv_q1);
        questionContainer = view.findViewById(R.id.reg_step1_ll_question);
        progressBar = view.findViewById(R.id.progressBar);


        TextView txvNumber = view.findViewById(R.id.reg_step1_txv_number);
        // onCreate runs before this method, so the mobile number from the arguments is already
        // set.
        txvNumber.setText(mobileNumber);


        nextButton = view.findViewById(R.id.reg_btn_next);
        nextButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, and only the next button's id triggers submission.
        int i = v.getId();
        if (i == R.id.reg_btn_next) {
            submitAnswers();

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a late verification callback does not reach a detached host.
        listener = null;


        // Hides a soft keyboard left open by an answer field when the step is left. The currently
        // focused view supplies the window token.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);

        if (imm.isAcceptingText() || imm.isActive()) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {

                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        0);
            }

        }
    }

    /**
     * param1 is the mobile number, param2 the Emirates ID and param3 the date of birth in epoch
     * milliseconds. The keys must match those read in onCreate.
     */
    public static SecurityQuestionsFragment newInstance(String param1, String param2, long param3) {
        SecurityQuestionsFragment fragment = new SecurityQuestionsFragment();
        Bundle args = new Bundle();
        args.putString("mobileNumber", param1);
        args.putString("emiratesId", param2);
        args.putLong("dateOfBirth", param3);
        fragment.setArguments(args);

        return fragment;


    }

    /**
     * Inflates one row per question, picks the layout by question type, and appends the rows to
     * questionsLayout in list order. Question text is a LocaleMessage looked up in the activity's
     * Realm by the question key and rendered in the app locale. If no message is found, the row is
     * still added but has no text. A spoken summary is built along the way and announced once at
     * the end.
     */
    private void displayQuestions(List<SecurityQuestion> questions) {


        String readableText;

        // The container description is set from the summary before any question is appended, so it
        // holds only the heading and the readable form of the mobile number.
        readableText = activity.getString(R.string.reg_hint_no_number_title)+", "+Utils.convertNumberToReadableString(mobileNumber)+", "+activity.getString(R.string.reg_hint_no_number_text);
        questionContainer.setContentDescription(readableText);




        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Advances for every question, including those without a local message, so each label
        // matches its row position.
        int qNumber = 1;
        for (SecurityQuestion question : questions) {

            View view;
            // For example, the third question is prefixed with "Q3: ".
            String shortText = "Q" + qNumber + ": ";

            TextView txvText;

            // This is a switch on a String, so a null question type throws NullPointerException.
            switch (question.getType()) {
                // Numeric answers use the text row with a number-only keyboard.
                case "Number":

                    view = inflater.inflate(R.layout.item_security_question, questionsLayout, false);
                    txvText = view.findViewById(R.id.txvText);
                    TextInputLayout textInputLayout = view.findViewById(R.id.reg_til_answer);

                    textInputLayout.setHint(activity.getString(R.string.reg_step2_answer_lbl) + " #" + qNumber);
                    TextInputEditText edtAnswer = view.findViewById(R.id.edtAnswer);
                    LocaleMessage localQuestion = LocaleMessage.getLocalMessage(question.getQuestion(), ((RegistrationActivity) activity).realm);
                    if (localQuestion != null) {
                        txvText.setText(shortText + localQuestion.getMessage().getStringVal(getString(R.string.appLocale)));


                        readableText = readableText + "\n Question " + qNumber + " " + localQuestion.getMessage().getStringVal(getString(R.string.appLocale));
                        String allBoth = activity.getString(R.string.reg_step2_answer_lbl) + " for the question " + qNumber + "\n" + localQuestion.getMessage().getStringVal(getString(R.string.appLocale));
                        textInputLayout.setContentDescription(allBoth);
                        textInputLayout.getEditText().setContentDescription(allBoth);
                        // Only the first question takes input focus and an accessibility focus
                        // event, so the screen reader starts at question 1.
                        if (qNumber==1) {
                            textInputLayout.getEditText().requestFocus();
                            AccessibilityAnnouncer.sendAccessibilityFocusEvent(textInputLayout);
                        }


                    }
                    // Set outside the message check, so the numeric keyboard applies even when the
                    // question text is missing.
                    edtAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);


                    break;
                // Any type not listed, including free text, gets the text row. Its text input type
                // is set only inside the message check, so otherwise the layout's own input type
                // stays.
                default:

                    view = inflater.inflate(R.layout.item_security_question, questionsLayout, false);
                    txvText = view.findViewById(R.id.txvText);
                    TextInputLayout textInputLayout2 = view.findViewById(R.id.reg_til_answer);

                    textInputLayout2.setHint(activity.getString(R.string.reg_step2_answer_lbl) + " #" + qNumber);

                    TextInputEditText edtAnswer2 = view.findViewById(R.id.edtAnswer);
                    LocaleMessage localQuestion2 = (LocaleMessage.getLocalMessage(question.getQuestion(), ((RegistrationActivity) activity).realm));
                    if (localQuestion2 != null) {
                        txvText.setText(shortText + localQuestion2.getMessage().getStringVal(getString(R.string.appLocale)));
                        edtAnswer2.setInputType(InputType.TYPE_CLASS_TEXT);
                        readableText = readableText + "\n Question " + qNumber + " " + localQuestion2.getMessage().getStringVal(getString(R.string.appLocale));
                        String allBoth = activity.getString(R.string.reg_step2_answer_lbl) + " for the question " + qNumber + "\n" + localQuestion2.getMessage().getStringVal(getString(R.string.appLocale));
                        textInputLayout2.setContentDescription(allBoth);
                        textInputLayout2.getEditText().setContentDescription(allBoth);
                        if (qNumber==1) {
                            textInputLayout2.getEditText().requestFocus();
                            AccessibilityAnnouncer.sendAccessibilityFocusEvent(textInputLayout2);

                        }

                    }

                    break;
                // Choice questions use a spinner of LookupItem entries, keyed by the question's
                // lookup id and code.
                case "Lookup":
                    view = inflater.inflate(R.layout.item_security_question_dropdown, questionsLayout, false);
                    txvText = view.findViewById(R.id.txvText);


                    Spinner spnAnswer = view.findViewById(R.id.spnAnswer);
                    LocaleMessage localQuestion3 = (LocaleMessage.getLocalMessage(question.getQuestion(), ((RegistrationActivity) activity).realm));
                    if (localQuestion3 != null) {
                        txvText.setText(shortText + localQuestion3.getMessage().getStringVal(getString(R.string.appLocale)));
                        readableText = readableText + "\n Question " + qNumber + " " + localQuestion3.getMessage().getStringVal(getString(R.string.appLocale));
                        txvText.setContentDescription(activity.getString(R.string.reg_step2_answer_lbl) + " for the question " + qNumber + "\n" + localQuestion3.getMessage().getStringVal(getString(R.string.appLocale)));
                        if (qNumber==1) {
                            AccessibilityAnnouncer.sendAccessibilityFocusEvent(txvText);
                        }

                    }


                    String lookupFieldId = question.getLookupId();
                    String lookupFieldCode = question.getCode();

                    RealmQuery<LookupItem> lookupQuery = ((RegistrationActivity) activity).realm.where(LookupItem.class)
                            .equalTo("lookupFieldId", lookupFieldId)
                            .equalTo("lookupFieldCode", lookupFieldCode);

                    // Fetch the lookup from the server when nothing is cached locally
                    if (lookupQuery.count() <= 0) {
                        // The network fetch also caches the items, so a later render of the same
                        // lookup takes the local branch.
                        fetchLookupSpinner(lookupFieldId, lookupFieldCode, spnAnswer);
                    } else {
                        loadLocalLookup(lookupFieldId, lookupFieldCode, spnAnswer);

                    }

                    // Stores the selected LookupItem as the spinner's tag, which is where
                    // submitAnswers reads it. The tag stays null until a selection event fires.
                    spnAnswer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                            arg0.setTag((LookupItem) arg0.getSelectedItem());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {

                        }
                    });

                    break;
                // Date answers are picked rather than typed. submitAnswers reads the answer from a
                // Calendar tag on the field, not from its text.
                case "Date":
                    view = inflater.inflate(R.layout.item_security_question_date, questionsLayout, false);
                    txvText = view.findViewById(R.id.txvText);
                    TextInputLayout textInputLayout3 = view.findViewById(R.id.reg_til_answer);

                    textInputLayout3.setHint(activity.getString(R.string.reg_step2_answer_lbl) + " #" + qNumber);
                    TextInputEditText edtAnswer3 = view.findViewById(R.id.edtAnswer);
                    LocaleMessage localQuestion4 = (LocaleMessage.getLocalMessage(question.getQuestion(), ((RegistrationActivity) activity).realm));
                    if (localQuestion4 != null) {
                        txvText.setText(shortText + localQuestion4.getMessage().getStringVal(getString(R.string.appLocale)));
                        readableText = readableText + "\n Question " + qNumber + " " + localQuestion4.getMessage().getStringVal(getString(R.string.appLocale));
                        String allBoth = activity.getString(R.string.reg_step2_answer_lbl) + " for the question " + qNumber + "\n" + localQuestion4.getMessage().getStringVal(getString(R.string.appLocale));
                        textInputLayout3.setContentDescription(allBoth);
                        textInputLayout3.getEditText().setContentDescription(allBoth);
                        if (qNumber==1) {
                            textInputLayout3.getEditText().requestFocus();
                            AccessibilityAnnouncer.sendAccessibilityFocusEvent(textInputLayout3);

                        }

                    }

                    edtAnswer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDatePicker(v);
                        }
                    });
                    break;

                // Toggle rows take no typed text. submitAnswers reads the ToggleButton found under
                // the edtAnswer id.
                case "Toggle":

                    view = inflater.inflate(R.layout.item_security_question_toggle, questionsLayout, false);
                    txvText = view.findViewById(R.id.txvText);
                    LocaleMessage localQuestion5 = (LocaleMessage.getLocalMessage(question.getQuestion(), ((RegistrationActivity) activity).realm));
                    if (localQuestion5 != null) {
                        txvText.setText(shortText + localQuestion5.getMessage().getStringVal(getString(R.string.appLocale)));
                        readableText = readableText + "\n Question " + qNumber + " " + localQuestion5.getMessage().getStringVal(getString(R.string.appLocale));
                        txvText.setContentDescription(activity.getString(R.string.reg_step2_answer_lbl) + " for the question " + qNumber + "\n" + localQuestion5.getMessage().getStringVal(getString(R.string.appLocale)));
                        if (qNumber==1) {
                            AccessibilityAnnouncer.sendAccessibilityFocusEvent(txvText);

                        }

                    }


                    break;
            }
            // Tagging each row with its question lets submitAnswers recover the type and code of
            // every row without a separate list.
            view.setTag(question);
            questionsLayout.addView(view);
            qNumber++;
        }


        // Announces the whole summary once, after all rows are added, using the application
        // context.
        if (activity!=null) {
            AccessibilityAnnouncer.announceMessage(activity.getApplicationContext(),readableText);
        }

    }

    /**
     * Fills the spinner from Realm items that match both the lookup id and the code, copying the
     * results into a plain list for ArrayAdapter. With no matches the spinner gets no adapter.
     * Errors are printed and swallowed.
     */
    private void loadLocalLookup(String lookupFieldId, String lookupFieldCode, Spinner spnAnswer) {
        try {
            RealmQuery<LookupItem> realmQuery = ((RegistrationActivity) activity).realm.where(LookupItem.class);
            realmQuery.equalTo("lookupFieldId", lookupFieldId);
            realmQuery.equalTo("lookupFieldCode", lookupFieldCode);
            RealmResults<LookupItem> lookupItems = realmQuery.findAll();
            List<LookupItem> lookupItemArrayList = new ArrayList<>();
            if (lookupItems.size() > 0) {
                for (int k = 0; k < lookupItems.size(); k++) {
                    LookupItem st = lookupItems.get(k);
                    lookupItemArrayList.add(st);
                }

                ArrayAdapter<LookupItem> adapter2 = new ArrayAdapter<>(activity,
                        android.R.layout.simple_spinner_dropdown_item, lookupItemArrayList);
                spnAnswer.setAdapter(adapter2);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The cast holds because only the date row's edit text registers this handler.
     */
    private void showDatePicker(View view) {
        UIHelper.showDatePickerView((EditText) view, activity);
    }

    /**
     * Sends the answers with the stored question token and locks the button and question container
     * until the call returns. A response with no error body and a non-null body counts as success:
     * the body is kept in verifyResult and the listener is notified. An error body is parsed as
     * JSON, and its errorMessage is shown in the activity's dialog.
     */
    private void verifyAnswers(List<SecurityAnser> list) {
        SecurityQuestionsVerifyRequest request = new SecurityQuestionsVerifyRequest();
        request.setSystemId(Constants.systemId);
        request.setQuestionToken(questionToken);
        request.setAnswers(list);

        nextButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        Utils.disableEnableControls(false, questionContainer);

        Connection.getInstance().requestSecurityQuestionsVerify(request, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Controls are re-enabled on every response path before the result is examined, so
                // the user can edit and resubmit after a rejection.
                Utils.disableEnableControls(true, questionContainer);
                progressBar.setVisibility(View.GONE);
                nextButton.setEnabled(true);
                ResponseBody responseBody = response.errorBody();
                if (responseBody == null) {

                    String listResponse = response.body();
                    if (listResponse != null) {
                        verifyResult = listResponse;

                        if (listener != null) {
                            listener.onMobileSelected(mobileNumber, emiratesId, dateOfBirth.getTime());
                        }
                    }
                } else {

                    String errString;
                    JSONObject jsonObject;
                    try {
                        // An OkHttp ResponseBody can be read only once. The read may throw
                        // IOException, which is caught below.
                        errString = responseBody.string();
                        if (errString != null) {
                            if (!errString.isEmpty()) {
                                jsonObject = new JSONObject(errString);
                                // getString throws JSONException when the key is absent, so an
                                // error body without errorMessage shows no dialog.
                                String errorMessage = jsonObject.getString("errorMessage");
                                ((RegistrationActivity) activity).showMessageDialog(activity.getString(R.string.server_error_alert_title), errorMessage);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A transport failure unlocks the controls and then shows the exception message as
                // a short toast.
                Utils.disableEnableControls(true, questionContainer);
                progressBar.setVisibility(View.GONE);
                nextButton.setEnabled(true);
                Toast.makeText(activity, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }, activity);
    }

    /**
     * Walks the rows in display order and builds one SecurityAnser per row, coded with that
     * question's code. mode becomes -1 when any needed answer is missing; then nothing is sent and
     * a mandatory-field toast is shown instead. Otherwise the whole list goes to verifyAnswers.
     * Incomplete answers are still added to the list before that check.
     */
    private void submitAnswers() {
        SecurityAnser answer;
        View v;
        int mode = 1;
        SecurityQuestion question;
        Spinner spnAnswer;
        List<SecurityAnser> answerList = new ArrayList<>();
        LookupItem lookupValue;
        EditText editText;
        Calendar dateValue;
        ToggleButton btnToggle;
        String stringValue;
        for (int i = 0; i < questionsLayout.getChildCount(); i++) {
            v = questionsLayout.getChildAt(i);

            // Relies on the tag set in displayQuestions for every row.
            question = (SecurityQuestion) v.getTag();
            answer = new SecurityAnser();
            answer.setCode(question.getCode());
            switch (question.getType()) {
                // Number and unlisted types share this branch and read the typed text. Empty text
                // marks the form incomplete.
                case "Number":
                default:
                    editText = v.findViewById(R.id.edtAnswer);
                    stringValue = editText.getText().toString();
                    if (stringValue != null) {
                        if (!stringValue.isEmpty()) {
                            answer.setAnswers(stringValue);
                        } else {
                            mode = -1;
                        }
                    } else {
                        mode = -1;
                    }
                    break;
                // Sends the selected item's code, not its display text.
                case "Lookup":
                    spnAnswer = v.findViewById(R.id.spnAnswer);
                    lookupValue = (LookupItem) spnAnswer.getTag();
                    if (lookupValue != null) {
                        answer.setAnswers(lookupValue.getCode());
                    } else {
                        mode = -1;
                    }
                    break;
                // Converted with Utils.dateToAPIformat. A field that was never picked has no
                // Calendar tag and blocks submission.
                case "Date":
                    editText = v.findViewById(R.id.edtAnswer);
                    dateValue = (Calendar) editText.getTag();
                    if (dateValue != null) {
                        answer.setAnswers(Utils.dateToAPIformat(dateValue.getTime()));
                    } else {
                        mode = -1;
                    }
                    break;
                // A toggle always yields an answer, YES when checked and NO otherwise, so it never
                // blocks submission.
                case "Toggle":
                    btnToggle = v.findViewById(R.id.edtAnswer);
                    if (btnToggle.isChecked()) {
                        answer.setAnswers("YES");
                    } else {
                        answer.setAnswers("NO");
                    }
                    break;
            }
            answerList.add(answer);
        }

        // For example, with three rows where only the date is blank, mode ends at -1 and no
        // request is made.
        if (mode != -1) {
            verifyAnswers(answerList);
        } else {
            Toast.makeText(activity, activity.getString(R.string.mandatory_msg), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests lookup items by lookup id only, then stores them in Realm under both the id and the
     * code and sets them on the spinner. A null body or a failure leaves the spinner without
     * items.
     */
    private void fetchLookupSpinner(final String lookupFieldId, final String lookupFieldCode, final Spinner spinner) {
        try {
            Connection.getInstance().queryLookups(lookupFieldId, new Callback<List<LookupItem>>() {
                @Override
                public void onResponse(Call<List<LookupItem>> call, Response<List<LookupItem>> response) {
                    List<LookupItem> items = response.body();
                    if (items != null) {
                        for (LookupItem item : items) {
                            // Each item's name gets the app locale before the items are cached and
                            // placed in the adapter.
                            item.realmGet$name().setLocale(activity.getString(R.string.appLocale));
                        }

                        // This write is what lets the count query in displayQuestions find items
                        // next time. It is keyed by the same id and code.
                        LookupItem.writeNationalityLookupToRealm(((RegistrationActivity) activity).realm, items, lookupFieldId, lookupFieldCode);
                        ArrayAdapter<LookupItem> dataAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, items);
                        spinner.setAdapter(dataAdapter);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    t.getLocalizedMessage();
                }
            }, activity);
        } catch (Exception ex) {

            ex.printStackTrace();
        }

    }
}
