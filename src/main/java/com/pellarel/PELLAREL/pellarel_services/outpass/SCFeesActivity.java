/*
 * Reads the application id, e-mail, access token and fee reply from the intent, adds one row per
 * fee and sums the total. Pay calls requestSmartChannelFees again with validate false for the same
 * application. Only a successful reply opens OutpassPaymentActivity, and its payment URL is built
 * from Constants.baseUrl and the id, not from the reply. onActivityResult passes RESULT_OK back
 * and finishes; any other result leaves the screen open so Pay can be pressed again.
 */
package com.pellarel.PELLAREL.pellarel_services.outpass;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.outpass.profileInquiry.SCFeesRequest;
import com.pellarel.PELLAREL.classes.response.outpass.SCFeeItem;
import com.pellarel.PELLAREL.classes.response.outpass.SubmitSCApplicationResponse;
import com.pellarel.PELLAREL.network.Connection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fees of a new outpass application (the "response" extra from requestSmartChannelFees) with
 * their total; Pay asks for the fees again (a payment declined or cancelled on the page is
 * replaced by a new one) and opens the payment page of that application in
 * OutpassPaymentActivity, and its RESULT_OK is handed back to OutpassDocumentActivity (request
 * 1027).
 */
public class SCFeesActivity extends BaseActivity {

    /**
     * The request code checked in onActivityResult to recognise the payment screen's result.
     */
    private static final int PAYMENT_REQUEST = 1028;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sc_fees);

        final String applicationId = getIntent().getStringExtra("application_id");
        final String email = getIntent().getStringExtra("email");
        final String accessToken = getIntent().getStringExtra("access_token");
        SubmitSCApplicationResponse response = getIntent().getParcelableExtra("response");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only an appLocale of "en", in any case, shows English names; every other locale shows
        // the Arabic ones.
        boolean english = getString(R.string.appLocale).equalsIgnoreCase("en");
        LinearLayout feesList = (LinearLayout) findViewById(R.id.fees_ll_list);
        // Example: fees of 100 and 50.5 give a total of 150.5, formatted with the same
        // fees_fee_amount string as each row.
        double total = 0;
        // A missing reply or fee list leaves the list empty and the total at 0.
        if (response != null && response.getFeesList() != null) {
            for (SCFeeItem fee : response.getFeesList()) {
                View row = LayoutInflater.from(this).inflate(R.layout.item_fee, feesList, false);
                ((TextView) row.findViewById(R.id.fee_txv_name)).setText(english ? fee.getNameEn() : fee.getNameAr());
                ((TextView) row.findViewById(R.id.fee_txv_amount)).setText(getString(R.string.fees_fee_amount, fee.getAmount()));
                feesList.addView(row);
                total += fee.getAmount();
            }
        }
        ((TextView) findViewById(R.id.totalAmountTV)).setText(getString(R.string.fees_total_amount) + ": " + getString(R.string.fees_fee_amount, total));

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCFeesRequest feesRequest = new SCFeesRequest();
                feesRequest.setApplicationId(applicationId);
                feesRequest.setValidate(false);
                Connection.getInstance().requestSmartChannelFees(accessToken, feesRequest, new Callback<SubmitSCApplicationResponse>() {
                    @Override
                    public void onResponse(Call<SubmitSCApplicationResponse> call, Response<SubmitSCApplicationResponse> response) {
                        // The reply body is not read; the status alone decides whether the payment
                        // page opens.
                        if (response.isSuccessful()) {
                            Intent intent = new Intent(SCFeesActivity.this, OutpassPaymentActivity.class);
                            // Example: id "A1" gives baseUrl + "/payment/A1", whatever the fee
                            // reply contained.
                            intent.putExtra("paymentUrl", Constants.baseUrl + "/payment/" + applicationId);
                            intent.putExtra("applicationId", applicationId);
                            intent.putExtra("email", email);
                            startActivityForResult(intent, PAYMENT_REQUEST);
                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitSCApplicationResponse> call, Throwable t) {
                        // WebCallback has shown the failure; the fees stay on screen.
                    }
                }, SCFeesActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed payment returns something other than RESULT_OK, so the fees screen
        // stays.
        if (requestCode == PAYMENT_REQUEST && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
