/*
 * Chains three Connection requests, each started only from the previous one's success.
 * loadServiceInfo gets the workflow token, stored data and fees. submitApplication sends the form
 * with that token. prepareAndPay uses the token the submit returned and then opens
 * CancellationPaymentBottomSheet. The payment sheet reports to onPaymentResult, which shows
 * PaymentStatusBottomSheet, whose onResult either opens the happiness meter (request 9090) or
 * finishes. pendingCall always holds the latest request for onDestroy, and realm lives from
 * onCreate to onDestroy.
 */
package com.pellarel.PELLAREL.pellarel_services.cancel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.Fee;
import com.pellarel.PELLAREL.classes.cancellationResidence.AddressInsideUAE;
import com.pellarel.PELLAREL.classes.cancellationResidence.ApplicantDetails;
import com.pellarel.PELLAREL.classes.cancellationResidence.Application;
import com.pellarel.PELLAREL.classes.cancellationResidence.ApplicationDetails;
import com.pellarel.PELLAREL.classes.cancellationResidence.CancellationPaymentStatus;
import com.pellarel.PELLAREL.classes.cancellationResidence.Fees;
import com.pellarel.PELLAREL.classes.cancellationResidence.GetServiceInfoRequest;
import com.pellarel.PELLAREL.classes.cancellationResidence.GetServiceInfoResponse;
import com.pellarel.PELLAREL.classes.cancellationResidence.SponsorDetails;
import com.pellarel.PELLAREL.classes.cancellationResidence.SubmitApplicationRequest;
import com.pellarel.PELLAREL.classes.cancellationResidence.SubmitApplicationResponse;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.happinessMeter.HappinessMeterActivity;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.pellarel_services.workflow.CancellationPaymentBottomSheet;
import com.pellarel.PELLAREL.pellarel_services.workflow.PaymentStatusBottomSheet;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cancels a residence the user holds or sponsors (HandledAction CANCEL on a residence visa,
 * started for result 1011 with the extra "visaNumber"). It loads the residence cancellation
 * service for the visa (the sponsor's contact details on file, the fees and a workflow token),
 * lets the sponsor confirm the contact details and the SMS choice, submits the application and
 * pays the fees on the payment page. It ends with RESULT_OK once the fees are paid (after the
 * happiness meter), and with RESULT_CANCELED otherwise.
 */
public class ResidenceCancellationActivity extends BaseActivity implements View.OnClickListener,
        CancellationPaymentBottomSheet.PaymentResultListener, PaymentStatusBottomSheet.PaymentResultListener {

    /** The residence cancellation service of the backend's workflow engine. */
    static final String SERVICE_ID = "9B4D6F8A0C2E43B5A7C9E1D3F5B7A9C1";

    /**
     * Its blurred image is the background of the status sheet and is also saved before the
     * happiness meter opens.
     */
    private CoordinatorLayout mainView;
    private TextInputLayout emailLayout, mobileLayout, poBoxLayout;
    private CheckBox smsCheckBox;
    private LinearLayout feesContainer;
    private TextView totalAmountView;
    private Button payButton;
    private View progressBar;
    private Realm realm;
    /**
     * Each new request overwrites this, so only the latest one can be cancelled in onDestroy.
     */
    private Call pendingCall;

    private String visaNumber;
    /**
     * Set from the service info and replaced by the submit reply. While it is null the pay button
     * stays disabled.
     */
    private String workflowToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_residence_cancellation);
        visaNumber = getIntent().getStringExtra("visaNumber");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.cancellation_activity_title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mainView = findViewById(R.id.mainView);
        TextInputLayout residenceLayout = findViewById(R.id.residenceNumberTIL);
        // The residence number is shown exactly as it arrived in the extra.
        residenceLayout.getEditText().setText(visaNumber);
        emailLayout = findViewById(R.id.sponsorEmailTIL);
        mobileLayout = findViewById(R.id.mobileTIL);
        poBoxLayout = findViewById(R.id.poBoxTIL);
        smsCheckBox = findViewById(R.id.smsCheckBox);
        feesContainer = findViewById(R.id.feesContainer);
        totalAmountView = findViewById(R.id.totalAmountTxv);
        progressBar = findViewById(R.id.progressBar);
        payButton = findViewById(R.id.payButton);
        payButton.setOnClickListener(this);

        // Fee.populateViews in showServiceInfo needs this realm, so it must be open before
        // loadServiceInfo starts.
        realm = Realm.getDefaultInstance();
        loadServiceInfo();
    }

    @Override
    protected void onDestroy() {
        // Only the last request is cancelled, and only if not already cancelled. The realm is
        // closed only if it is still open.
        if (pendingCall != null && !pendingCall.isCanceled()) {
            pendingCall.cancel();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Validation runs first; while a request is running, setLoading has disabled the button,
        // so a second submit cannot start.
        if (v.getId() == R.id.payButton && isInputValid()) {
            submitApplication();
        }
    }

    private void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Example: after a successful load, setLoading(false) with a token enables the button;
        // with no token the button stays off even when not loading.
        payButton.setEnabled(!loading && workflowToken != null);
    }

    /**
     * The service details for the visa. Without them there is nothing to cancel here, so a refusal
     * (shown by the connection, e.g. an application already in progress on the visa) closes the
     * screen.
     */
    private void loadServiceInfo() {
        setLoading(true);
        GetServiceInfoRequest request = new GetServiceInfoRequest(new SelectServiceRequest().getPlatformId(), visaNumber, null);
        pendingCall = Connection.getInstance().requestServiceInfo(SERVICE_ID, request, new Callback<GetServiceInfoResponse>() {
            @Override
            public void onResponse(Call<GetServiceInfoResponse> call, Response<GetServiceInfoResponse> response) {
                // A success with no workflow token counts as a refusal, because every later
                // request needs the token.
                if (response.isSuccessful() && response.body() != null && response.body().getWorkflowToken() != null) {
                    showServiceInfo(response.body());
                    // Loading ends only after showServiceInfo has stored the token, so setLoading
                    // sees it and enables the button.
                    setLoading(false);
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GetServiceInfoResponse> call, Throwable t) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }, this);
    }

    private void showServiceInfo(GetServiceInfoResponse info) {
        workflowToken = info.getWorkflowToken();
        if (info.getData() != null) {
            // Only a reply that carries data prefills the e-mail field; otherwise the user types
            // it.
            emailLayout.getEditText().setText(info.decodeDataJSON());
        }
        List<Fee> fees = new ArrayList<>();
        // Each server fee is copied into a Fee with its type id, amount and resource key; a
        // missing list shows no rows.
        if (info.getFeesList() != null) {
            for (Fees item : info.getFeesList()) {
                Fee fee = new Fee();
                fee.setFeeTypeId(item.getFeeTypeId());
                fee.setAmount(item.getAmount());
                fee.setResourceKey(item.getResourceKey());
                fees.add(fee);
            }
        }
        // Rows are cleared first so a repeated call does not stack duplicate fee rows.
        feesContainer.removeAllViews();
        Fee.populateViews(fees, feesContainer, getLayoutInflater(), totalAmountView, realm);
    }

    /**
     * The sponsor's e-mail and mobile are required and must be valid; the first failing field
     * shows its error and the phone vibrates, and nothing is sent.
     */
    private boolean isInputValid() {
        String email = emailLayout.getEditText().getText().toString().trim();
        String mobile = mobileLayout.getEditText().getText().toString().trim();
        // Old errors are cleared first, so a field the user has fixed loses its message.
        emailLayout.setError(null);
        mobileLayout.setError(null);
        boolean valid = true;
        // Both fields are checked on every call, so the e-mail and mobile errors can show at the
        // same time.
        if (email.isEmpty()) {
            emailLayout.setError(getString(R.string.required_field_txt));
            valid = false;
        } else if (!Utils.isValidEmail(email)) {
            emailLayout.setError(getString(R.string.error_invalid_email));
            valid = false;
        }
        if (mobile.isEmpty()) {
            mobileLayout.setError(getString(R.string.required_field_txt));
            valid = false;
        } else if (!Utils.isValidMobilePhone(mobile)) {
            mobileLayout.setError(getString(R.string.error_invalid_mobile_number));
            valid = false;
        }
        // The phone vibrates once, for 500 ms, and only when at least one field failed.
        if (!valid) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
        }
        return valid;
    }

    private void submitApplication() {
        SponsorDetails sponsor = new SponsorDetails();
        sponsor.setSponsorEmail(emailLayout.getEditText().getText().toString().trim());
        sponsor.setMobileNo(mobileLayout.getEditText().getText().toString().trim());
        ApplicationDetails details = new ApplicationDetails();
        details.setReadOnlyResidenceFileNumber(visaNumber);
        // The SMS choice is sent as "Y" or "N".
        details.setSmsActivate(smsCheckBox.isChecked() ? "Y" : "N");
        ApplicantDetails applicant = new ApplicantDetails();
        applicant.setSmsLocale(getString(R.string.appLocale));

        Application application = new Application();
        application.setSponsorDetails(sponsor);
        application.setApplicationDetails(details);
        application.setApplicantDetails(applicant);
        String poBox = poBoxLayout.getEditText().getText().toString().trim();
        // A blank PO box leaves the address part out of the application entirely.
        if (!poBox.isEmpty()) {
            AddressInsideUAE address = new AddressInsideUAE();
            address.setPOBox(poBox);
            application.setAddressInsideUAE(address);
        }

        SubmitApplicationRequest request = new SubmitApplicationRequest();
        request.setWorkflowToken(workflowToken);
        // The whole application travels as one string built by the request itself.
        request.setApplicationData(request.stringifyApplicationData(application));

        setLoading(true);
        pendingCall = Connection.getInstance().submitApplication(request, new Callback<SubmitApplicationResponse>() {
            @Override
            public void onResponse(Call<SubmitApplicationResponse> call, Response<SubmitApplicationResponse> response) {
                // A non-2xx reply only ends loading; no message is shown here.
                if (!response.isSuccessful()) {
                    setLoading(false);
                } else if (response.body() == null || response.body().getPaymentUrl() == null || response.body().getPaymentUrl().isEmpty()) {
                    setLoading(false);
                    Toast.makeText(ResidenceCancellationActivity.this, R.string.server_error_invalid_response, Toast.LENGTH_SHORT).show();
                } else {
                    // The token from this reply must be stored before prepareAndPay, which sends
                    // it. Loading stays on until the pre-payment answers.
                    workflowToken = response.body().getWorkflowToken();
                    prepareAndPay(response.body().getPaymentUrl());
                }
            }

            @Override
            public void onFailure(Call<SubmitApplicationResponse> call, Throwable t) {
                setLoading(false);
            }
        }, this);
    }

    /** The server must take the payment in hand before the payment page opens. */
    private void prepareAndPay(final String paymentUrl) {
        pendingCall = Connection.getInstance().requestPrePayment(workflowToken, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                setLoading(false);
                // A non-2xx pre-payment only ends loading; no sheet opens and the user can press
                // pay again.
                if (response.isSuccessful()) {
                    CancellationPaymentBottomSheet sheet = CancellationPaymentBottomSheet.newInstance(ResidenceCancellationActivity.this, paymentUrl, visaNumber);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(sheet, CancellationPaymentBottomSheet.TAG);
                    // A plain commit throws if the activity state is already saved; here the
                    // request has just answered while the screen is active.
                    transaction.commit();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                setLoading(false);
                Toast.makeText(getBaseContext(), R.string.service_not_available, Toast.LENGTH_LONG).show();
            }
        }, this);
    }

    @Override
    public void onPaymentResult(int paymentStatus, String referenceNumber, String invoiceId) {
        // Only a successful payment flags the dashboard for refresh, but the status sheet is shown
        // for every status.
        if (paymentStatus == CancellationPaymentStatus.PAYMENT_SUCCESS) {
            Constants.isUpdateDashboard = true;
        }
        PaymentStatusBottomSheet sheet = PaymentStatusBottomSheet.newInstance(paymentStatus, referenceNumber, invoiceId);
        sheet.setBackgroundBitmap(ColorHelper.blur(mainView));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(sheet, PaymentStatusBottomSheet.TAG);
        // commitAllowingStateLoss lets the sheet be added even if the state was saved while the
        // payment page was open.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onResult(boolean isSuccess) {
        // On failure the screen ends with RESULT_CANCELED at once; on success the happiness meter
        // opens with no transition animation.
        if (isSuccess) {
            new ImageSaver(getApplicationContext()).save(ColorHelper.blur(mainView));
            startActivityForResult(new Intent(this, HappinessMeterActivity.class), 9090);
            overridePendingTransition(0, 0);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the meter, including backing out of it, ends with RESULT_OK, because the
        // payment has already succeeded.
        if (requestCode == 9090) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
