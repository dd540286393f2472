/*
 * Shows one outpass application received through the launch intent as read-only fields with a
 * colored status badge, and offers at most one follow-up action, chosen by status: document
 * reupload for ADDITIONALDOCREQUIRED or refund for REJECTED. Reupload first fetches the document
 * list over the network; setLoading locks both buttons and shows the progress bar until the
 * callback returns, then OutpassDocumentActivity is opened. Refund opens OutpassRefundActivity
 * directly with the refund data received at launch. A child screen ending with RESULT_OK makes
 * this screen pass RESULT_OK to its caller and close.
 */
package com.pellarel.PELLAREL.pellarel_services.outpass;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.outpass.ApplicationItem;
import com.pellarel.PELLAREL.classes.outpass.RefundSCResponse;
import com.pellarel.PELLAREL.classes.response.outpass.DocumentItem;
import com.pellarel.PELLAREL.classes.response.outpass.OutpassDocumentsResponse;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutpassApplicationDetailActivity extends ToolbarActivity {

    /**
     * Both this and accessToken come from the "application" and "access_token" extras in onCreate,
     * which closes the screen when either is missing or the token is empty, so later methods can
     * read them without checks.
     */
    ApplicationItem application;
    String accessToken;
    TextView fullNameView;
    TextView statusView;
    TextInputEditText fileNumberField;
    TextInputEditText applicationNumberField;
    TextInputEditText departurePortTypeField;
    TextInputEditText departurePortField;
    TextInputEditText departureDateField;
    TextInputEditText departureTimeField;
    TextInputEditText emailField;
    TextInputEditText mobileNumberField;
    View reuploadButton;
    View refundButton;
    View progressBar;

    View mainView;

    /**
     * One listener serves both action buttons and dispatches by view id; onCreate attaches it only
     * to the button that matches the application status.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnReuploadDocument:
                    reuploadDocument();
                    break;

                case R.id.btnRefund:
                    // refundResponse is the "response" extra read in onCreate, so it is null when
                    // the launcher put no refund data in the intent.
                    startRefund(refundResponse);
                    break;
            }
        }
    };
    /**
     * Checks the status against the three lists in order (red, yellow, blue), so a status found in
     * two lists gets the first match; yellow maps to the brown drawable, and a status in none of
     * the lists gets green.
     */
    private int getStatusBackground(String status) {

        if(matchesAny(Constants.STATUS_RED, status)){
            return R.drawable.status_red;
        }else if(matchesAny(Constants.STATUS_YELLOW, status)){
            return R.drawable.status_brown;
        }else if(matchesAny(Constants.STATUS_BLUE, status)){
            return R.drawable.status_blue;
        }else{
            return R.drawable.status_green;
        }
    }
    /**
     * Fetches the current document list for this application number with the stored token, and
     * opens the reupload screen only when the call succeeds with a body.
     */
    private void reuploadDocument(){
        setLoading(true);
        Connection.getInstance().requestSmartChannelDocuments(accessToken, application.getApplicationNumber(), new Callback<OutpassDocumentsResponse>() {
            @Override
            public void onResponse(Call<OutpassDocumentsResponse> call, Response<OutpassDocumentsResponse> response) {
                // Loading is cleared before the result is checked, so the buttons come back even
                // when the response is unsuccessful or empty and nothing else is shown.
                setLoading(false);
                if (response.isSuccessful() && response.body() != null) {
                    startDocumentReupload(response.body());
                }
            }

            @Override
            public void onFailure(Call<OutpassDocumentsResponse> call, Throwable t) {
                setLoading(false);
            }
        }, OutpassApplicationDetailActivity.this);
    }

    /**
     * flag true disables both buttons, which blocks a second request while one is pending, and
     * shows the progress bar; false reverses both.
     */
    void setLoading(boolean flag){
        reuploadButton.setEnabled(!flag);
        refundButton.setEnabled(!flag);
        progressBar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
    RefundSCResponse refundResponse;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts, so success from either the reupload (1013) or the refund (1019)
        // screen closes this screen and hands RESULT_OK up the chain.
        if(resultCode == RESULT_OK){
            setResult(resultCode);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outpass_application_detail);

        // The list screen sends "access_token", while the child screens started here expect
        // "accessToken"; the keys differ by screen.
        application = getIntent().getParcelableExtra("application");
        accessToken = getIntent().getStringExtra("access_token");
        refundResponse = getIntent().getParcelableExtra("response");

        String locale = getString(R.string.appLocale);

        // The check runs before setupToolbar and before any view lookup, so a failed launch only
        // shows a toast and finishes.
        if(application == null || accessToken == null || accessToken.isEmpty()){
            Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        setupToolbar(R.string.issueOutpass);

        mainView = findViewById(R.id.mainView);

        fullNameView = findViewById(R.id.txvFullName);
        if(application.getApplicantName() != null) {
            // When language equals "en" ignoring case, the EN name is shown, otherwise the AR
            // name; the status text below uses the same rule and is uppercased.
            fullNameView.setText(language.equalsIgnoreCase("en") ? application.getApplicantName().getEN() : application.getApplicantName().getAR());
        }
        statusView = findViewById(R.id.txvStatus);
        if(application.getStatusName() != null) {
            statusView.setText(
                    (language.equalsIgnoreCase("en") ? application.getStatusName().getEN() : application.getStatusName().getAR()).toUpperCase()
            );
        }
        // This runs even when the status name is null, so the badge color always follows the raw
        // status code.
        statusView.setBackgroundResource(getStatusBackground(application.getApplicationStatus()));

        fileNumberField = findViewById(R.id.tieFileNumber);
        if(application.getIssueOutpassFileNo() != null) {
            fileNumberField.setText(application.getIssueOutpassFileNo());
        }
        applicationNumberField = findViewById(R.id.tieApplicationNumber);
        if(application.getApplicationNumber() != null) {
            applicationNumberField.setText(application.getApplicationNumber());
        }
        departurePortTypeField = findViewById(R.id.tieDepPortType);
        // Unlike the other fields, the port type and port are set without a null check.
        departurePortTypeField.setText(language.equalsIgnoreCase("en") ? application.getIssueOutpassDeparturePortTypeEN() : application.getIssueOutpassDeparturePortTypeAR());
        departurePortField = findViewById(R.id.tieDepPort);
        departurePortField.setText(language.equalsIgnoreCase("en") ? application.getIssueOutpassDepPortEN() : application.getIssueOutpassDepPortAR());

        departureDateField = findViewById(R.id.tieDepDate);
        // The date and time getters take the app locale string, so their formatting follows the
        // appLocale resource and not the language choice.
        if(application.getIssueOutpassDepartureDate(locale) != null) {
            departureDateField.setText(application.getIssueOutpassDepartureDate(locale));
        }
        departureTimeField = findViewById(R.id.tieDepTime);
        if(application.getIssueOutpassDepartureTime(locale) != null) {
            departureTimeField.setText(application.getIssueOutpassDepartureTime(locale));
        }
        emailField = findViewById(R.id.tieEmail);
        if(application.getContactEmail() != null) {
            emailField.setText(application.getContactEmail());
        }
        mobileNumberField = findViewById(R.id.tieMobileNumber);
        if(application.getContactPhone() != null) {
            mobileNumberField.setText(application.getContactPhone());
        }

        progressBar = findViewById(R.id.progressBar);
        reuploadButton = findViewById(R.id.btnReuploadDocument);
        refundButton = findViewById(R.id.btnRefund);

        // Only one button is wired and made visible; for any other status neither button is
        // touched here.
        if("ADDITIONALDOCREQUIRED".equalsIgnoreCase(application.getApplicationStatus())){
            reuploadButton.setOnClickListener(clickListener);
            reuploadButton.setVisibility(View.VISIBLE);
        }else if("REJECTED".equalsIgnoreCase(application.getApplicationStatus())){
            refundButton.setOnClickListener(clickListener);
            refundButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_info: {
                OutpassUtils.showInfo(this, mainView);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void startDocumentReupload(OutpassDocumentsResponse response) {
        // A missing response, a missing list or an empty list all end with the same generic toast,
        // and no screen is opened.
        if (response == null || response.getDocumentsList() == null || response.getDocumentsList().isEmpty()) {
            Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
        } else {
            String applicationId = application.getApplicationNumber();
            String accessToken = this.accessToken;
            List<DocumentItem> data = response.getDocumentsList();

            Intent intent = new Intent(this, OutpassDocumentActivity.class);
            // The document list is handed over through Utils.serializeObject under the key
            // "documentsList", not as an extra; the intent carries only the id, token, view type
            // "documentReupload" and an empty comment.
            Utils.serializeObject(getApplicationContext(), data, "documentsList");
            intent.putExtra("application_id", applicationId);
            intent.putExtra("accessToken", accessToken);
            intent.putExtra("viewType", "documentReupload");
            intent.putExtra("comments", "");
            startActivityForResult(intent, 1013);
        }
    }

    /**
     * data is passed on as given, even if null; the application item and token go along so the
     * refund screen can call the service itself.
     */
    private void startRefund(RefundSCResponse data) {
        Intent intent = new Intent(this, OutpassRefundActivity.class);

        intent.putExtra("applicationItem", application);
        intent.putExtra("response", data);
        intent.putExtra("accessToken", accessToken);
        startActivityForResult(intent, 1019);
    }

    /**
     * Stops at the first case-insensitive match; an empty list or a null target gives false.
     */
    private boolean matchesAny(String[] list, String target){
        boolean result = false;

        for(String string : list){
            if(string.equalsIgnoreCase(target)){
                result = true;
                break;
            }
        }

        return result;
    }
}
