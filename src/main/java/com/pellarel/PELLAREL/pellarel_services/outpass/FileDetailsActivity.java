/*
 * Shows the sponsor file from a profile inquiry and offers two follow-up actions. onCreate reads
 * the inquiry request and response from the intent, closes if the response is missing, then fills
 * name, numbers, dates and stay or overstay days, choosing fields by file type. The create button,
 * shown only when overstay days are positive, confirms and opens OutpassFormActivity for a result;
 * a successful result is passed back to this activity's caller and the screen closes. The
 * applications button asks for an email, builds a search from the stored request and response, and
 * opens OutpassApplicationsActivity with the reply, with controls disabled while the call runs.
 */
package com.pellarel.PELLAREL.pellarel_services.outpass;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.outpass.GetSCApplicationsRequest;
import com.pellarel.PELLAREL.classes.outpass.OutpassApplicationsResponse;
import com.pellarel.PELLAREL.classes.outpass.profileInquiry.ProfileInqiryResponse;
import com.pellarel.PELLAREL.classes.request.SCProfileInquiryRequest;
import com.pellarel.PELLAREL.classes.response.outpass.ErrorMsgList;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileDetailsActivity extends ToolbarActivity {

    View mainView;
    ProfileInqiryResponse response;
    SCProfileInquiryRequest request;
    View createButton;
    View applicationsButton;

    /**
     * One listener serves both buttons, dispatching on the clicked view's id.
     */
    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnCreate:
                    // "fromCreate" selects the dialog that opens the form; any other mode shows a
                    // dialog that only dismisses.
                    showConfirmDialog("fromCreate");;
                    break;
                case R.id.btnApplications:
                    showEmailDialog();;
                    break;
            }
        }
    };

    /**
     * The search reuses the identity fields of the original inquiry request and takes the file
     * number from the inquiry response, so both must be set before this runs.
     */
    private void fetchApplications(String email) {
        final GetSCApplicationsRequest searchRequest = new GetSCApplicationsRequest();
        searchRequest.setEmail(email);
        searchRequest.setIsLoginByEIDA(request.getIsSearchByEIDA());
        searchRequest.setEmiratesId(request.getEidaNo());
        searchRequest.setPassportNo(request.getPassportNo());
        searchRequest.setSponsorFileNumber(String.valueOf(response.getProfile().getFileNumber()));
        searchRequest.setNationalityId(request.getNationalityId());
        searchRequest.setPageNumber(0L);
        searchRequest.setPageSize(0L);
        // Every control under mainView stays disabled until the call ends; both callbacks
        // re-enable them, so a second search cannot start meanwhile.
        Utils.disableEnableControls(false, (ViewGroup) mainView);
        Connection.getInstance().requestSmartChannelApplications(searchRequest, new Callback<OutpassApplicationsResponse>() {
            @Override
            public void onResponse(Call<OutpassApplicationsResponse> call, Response<OutpassApplicationsResponse> response) {
                Utils.disableEnableControls(true, (ViewGroup) mainView);

                // An unsuccessful reply or an empty body keeps the user on this screen with no
                // navigation.
                if (response.isSuccessful()) {
                    OutpassApplicationsResponse res = response.body();

                    if (res == null)
                        return;

                    Intent intent = new Intent(FileDetailsActivity.this, OutpassApplicationsActivity.class);
                    // The next screen receives both the result and the request that produced it.
                    intent.putExtra("response", res);
                    intent.putExtra("request", searchRequest);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<OutpassApplicationsResponse> call, Throwable t) {
                Utils.disableEnableControls(true, (ViewGroup) mainView);
            }
        }, this);
    }

    private void showConfirmDialog(String mode) {
        if (mode.equalsIgnoreCase("fromCreate")) {
            DialogUtils.showMessageDialog(this, getString(R.string.outpass_create_dialog_text), ColorHelper.blur(mainView), 0, new ButtonClickListener() {
                @Override
                public void getButtonClick(boolean isYesClicked, Dialog dialog, Object object) {
                    openOutpassForm();
                    dialog.dismiss();
                }
            });
        } else {
            DialogUtils.showMessageDialog(this, getString(R.string.outpass_dialog_text), ColorHelper.blur(mainView), 0, new ButtonClickListener() {
                @Override
                public void getButtonClick(boolean isYesClicked, Dialog dialog, Object object) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void showEmailDialog() {
        DialogUtils.showEditFieldDialog(this, getString(R.string.outpass_dialog_email_text), "", getString(R.string.emailAddress), ColorHelper.blur(mainView), getString(R.string.btn_submit), new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean isYesClicked, Dialog dialog, Object object) {
                dialog.dismiss();
                // The dialog hands back the entered text as its object argument, which becomes the
                // search email.
                String email = (String) object;
                fetchApplications(email);
            }
        }, "email");
    }

    private void openOutpassForm() {
        Intent intent = new Intent(this, OutpassFormActivity.class);
        intent.putExtra("request", request);
        intent.putExtra("response", response);
        // Request code 1012 is matched in onActivityResult.
        startActivityForResult(intent, 1012);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful form with code 1012 is handled: the result code is passed on to this
        // activity's caller and the screen closes, so the flow returns past the details page.
        if (resultCode == RESULT_OK && requestCode == 1012) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_details);

        // Both extras are Parcelable; only response is checked below, while request is used later
        // by the search and form.
        request = getIntent().getParcelableExtra("request");
        response = getIntent().getParcelableExtra("response");
        mainView = findViewById(R.id.mainView);
        setupToolbar(R.string.file_details);
        createButton = findViewById(R.id.btnCreate);

        final TextInputLayout tilRemainingDays = (TextInputLayout) findViewById(R.id.tilRemainingDays);
        final ImageView statusImage = (ImageView) findViewById(R.id.imageView);
        // Stays 0 when travel details are absent or report zero days.
        long remainingDays = 0;

        if (response == null) {
            Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        //Set the error message if exists
        if (response.getErrorMsgList() != null && !response.getErrorMsgList().isEmpty()) {
            // Messages are joined with newlines in Arabic when locale is "ar", otherwise English,
            // and every semicolon becomes a line break; "A;B" then "C" displays as "A\nB\nC".
            String msg = "";
            int counter = 0;

            for (ErrorMsgList error: response.getErrorMsgList()) {
                msg += ((counter == 0)? "" : "\n") + ((locale.equalsIgnoreCase("ar"))? error.getMessageAr() : error.getMessageEn());
                msg = msg.replace(";", "\n");
                counter++;
            }

            ((TextView) findViewById(R.id.textMessage)).setText(msg);
        }

        //Set the entry date
        TextInputLayout entryDate = (TextInputLayout) findViewById(R.id.tilEntryDate);

        if (response.getTravelDetails() != null && response.getTravelDetails().getRemainingStayDays() != 0)
            remainingDays = response.getTravelDetails().getRemainingStayDays();

        // File type 1 shows remaining stay days and last entry date; every other type shows
        // overstay days and the issue date in the same fields.
        if (response.getProfile() != null && response.getProfile().getFile() != null && response.getProfile().getFile().getFileType() == 1) {
            tilRemainingDays.setHint(getString(R.string.remainingDays));

            // Five days or fewer, including zero, turns the value red.
            if (remainingDays <= 5) {
                tintTextRed(tilRemainingDays);
            }

            // Zero remaining days switches the label to overstay days: remaining 3 shows red "3",
            // remaining 0 shows the response's overstay count in red.
            if (remainingDays == 0) {
                tilRemainingDays.setHint(getString(R.string.outpass_overstay_days));
                tilRemainingDays.getEditText().setText(String.valueOf(response.getOverstayDays()));
            } else {
                tilRemainingDays.getEditText().setText(String.valueOf(remainingDays));
            }

            if (response.getTravelDetails() != null && response.getTravelDetails().getLastEntryDate() != null && !response.getTravelDetails().getLastEntryDate().isEmpty())
                entryDate.getEditText().setText(Utils.dateFromAPIFormat(response.getTravelDetails().getLastEntryDate(), locale));
            else
                entryDate.getEditText().setText(R.string.application_details_relationship_unavailable);

        } else {
            tilRemainingDays.setHint(getString(R.string.outpass_overstay_days));
            tilRemainingDays.getEditText().setText(String.valueOf(response.getOverstayDays()));

            entryDate.setHint(getString(R.string.issue_date));
            entryDate.getEditText().setHint(getString(R.string.issue_date));

            if (response.getProfile() != null && response.getProfile().getFile() != null && response.getProfile().getFile().getIssueDate() != null && !response.getProfile().getFile().getIssueDate().isEmpty())
                entryDate.getEditText().setText(Utils.dateFromAPIFormat(response.getProfile().getFile().getIssueDate(), locale));
            else
                entryDate.getEditText().setText(R.string.application_details_relationship_unavailable);
        }

        // The overstay count alone, whatever the file type, picks the status icon and whether the
        // create action is offered.
        if (response.getOverstayDays() > 0) {
            statusImage.setImageResource(R.drawable.ic_outpass_status_red);
            createButton.setVisibility(View.VISIBLE);
        } else {
            statusImage.setImageResource(R.drawable.ic_outpass_status_green);
            createButton.setVisibility(View.GONE);
        }

        //Set the full name
        TextView txvFullName = (TextView) findViewById(R.id.txvFullName);

        if (response.getProfile() != null) {
            // Names use English only for "en" and Arabic otherwise, the reverse test from the
            // error messages above.
            txvFullName.setText((locale.equalsIgnoreCase("en"))? response.getProfile().getIndividualNameEN() : response.getProfile().getIndividualNameAR());
        }

        //Set the file number
        TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.tilFileNumber);
        if (response.getProfile() != null) {
            textInputLayout.getEditText().setText(String.valueOf(response.getProfile().getFileNumber()));
        }

        textInputLayout = (TextInputLayout) findViewById(R.id.tilUDBNumber);
        if (response.getProfile() != null) {
            textInputLayout.getEditText().setText(String.valueOf(response.getProfile().getUDBNo()));
        }

        textInputLayout = (TextInputLayout) findViewById(R.id.tilFileType);
        if (response.getProfile() != null && response.getProfile().getFile() != null) {
            // Type 2 is labelled residence; any other type, including 1, is labelled entry permit.
            if (response.getProfile().getFile().getFileType() == 2)
                textInputLayout.getEditText().setText(R.string.residence_txv);
            else
                textInputLayout.getEditText().setText(R.string.entry_permit_txt);
        }

        //Set the expiry date
        textInputLayout = (TextInputLayout) findViewById(R.id.tilExpiryDate);
        // A missing or empty expiry date leaves the field as the layout defines it.
        if (response.getProfile() != null && response.getProfile().getFile() != null && response.getProfile().getFile().getExpiryDate() != null && !response.getProfile().getFile().getExpiryDate().isEmpty()) {
            textInputLayout.getEditText().setText(Utils.dateFromAPIFormat(response.getProfile().getFile().getExpiryDate(), locale));
        }

        // Listeners are attached only after the null-response return above, so an early finish
        // never wires the buttons.
        createButton.setOnClickListener(buttonClickListener);

        applicationsButton = findViewById(R.id.btnApplications);
        applicationsButton.setOnClickListener(buttonClickListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item shows help over mainView and still falls through to the default handling.
        if (item.getItemId() == R.id.menu_info) {
            OutpassUtils.showInfo(this, mainView);
        }

        return super.onOptionsItemSelected(item);
    }

    private void tintTextRed(TextInputLayout til) {
        // Context.getColor exists from API 23 (M); older versions use the Resources method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            til.getEditText().setTextColor(getColor(R.color.colorRed));
        } else {
            til.getEditText().setTextColor(getResources().getColor(R.color.colorRed));
        }
    }
}
