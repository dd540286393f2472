/*
 * Shows the refund breakdown passed in the launching intent (actual amount, fee, fee VAT and
 * applicable amount) for one application, and submits the refund when the button is pressed. While
 * the request runs through Connection, submitRefund disables the screen and hides the button, and
 * both callbacks restore them. A successful response with a body shows a PaymentStatusBottomSheet,
 * whose onResult always finishes with RESULT_OK. The intent must carry applicationItem, response
 * and a non-empty accessToken, or the screen closes at once.
 */
package com.pellarel.PELLAREL.pellarel_services.outpass;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.outpass.ApplicationItem;
import com.pellarel.PELLAREL.classes.outpass.RefundSCResponse;
import com.pellarel.PELLAREL.classes.outpass.SubmitRefundRequest;
import com.pellarel.PELLAREL.classes.response.outpass.SCResponse;
import com.pellarel.PELLAREL.fragments.HappinessMeterFragment;
import com.pellarel.PELLAREL.pellarel_services.workflow.PaymentStatusBottomSheet;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutpassRefundActivity extends ToolbarActivity implements View.OnClickListener,
    PaymentStatusBottomSheet.PaymentResultListener {

  View mainView;
  View progressView;
  TextView actualRefundAmountView;
  TextView refundServiceFeeView;
  TextView refundServiceFeeVatView;
  TextView applicableRefundAmountView;
  Button refundButton;
  TextInputLayout applicationNumberLayout;

  ApplicationItem applicationItem;
  RefundSCResponse refundResponse;
  String accessToken;


  /**
   * The request is built from the application's number and the refund type id in refundResponse,
   * and it is sent with the access token from the intent.
   */
  private void submitRefund() {
    // Disabling background controls
    Utils.disableEnableControls(false, (ViewGroup) mainView);
    progressView.setVisibility(View.VISIBLE);
    refundButton.setVisibility(View.GONE);
    SubmitRefundRequest request = new SubmitRefundRequest();
    request.setApplicationId(applicationItem.getApplicationNumber());
    request.setRefundType(refundResponse.getRefundTypeId());
    Connection.getInstance().submitSmartChannelRefund(request, accessToken, new Callback<SCResponse>() {
      @Override
      public void onFailure(Call<SCResponse> call, Throwable t) {
        // A network failure only restores the controls, with no message, so the user can press the
        // button again.
        progressView.setVisibility(View.GONE);
        refundButton.setVisibility(View.VISIBLE);
        Utils.disableEnableControls(true, (ViewGroup) mainView);
      }

      @Override
      public void onResponse(Call<SCResponse> call, Response<SCResponse> response) {
        progressView.setVisibility(View.GONE);
        refundButton.setVisibility(View.VISIBLE);
        Utils.disableEnableControls(true, (ViewGroup) mainView);
        // A non-2xx response or an empty body restores the controls silently, the same as a
        // failure.
        if (response.isSuccessful() && response.body() != null) {
          try {
            PaymentStatusBottomSheet bottomSheet = PaymentStatusBottomSheet.newInstance(1, R.string.refund_initiated_successfully, "DocumentReupload");
            bottomSheet.setBackgroundBitmap(ColorHelper.blur(mainView));
            // The sheet is shown under HappinessMeterFragment.TAG; if showing fails, the stack
            // trace is printed and the user stays on the form.
            bottomSheet.show(getSupportFragmentManager(), HappinessMeterFragment.TAG);
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
      }
    }, this);
  }

  @Override
  public void onResult(boolean success) {
    // The success flag is ignored; closing the sheet always ends this screen with RESULT_OK.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onClick(View view) {
    // Only the refund button registers this listener.
    switch (view.getId()) {
      case R.id.btnRefund:
        submitRefund();
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_outpass_refund);
    setupToolbar(R.string.issueOutpass);

    applicationItem = getIntent().getParcelableExtra("applicationItem");
    refundResponse = getIntent().getParcelableExtra("response");
    accessToken = getIntent().getStringExtra("accessToken");

    if (applicationItem == null || refundResponse == null || accessToken == null || accessToken.isEmpty()) {
      Toast.makeText(this, R.string.something_wrong, android.widget.Toast.LENGTH_SHORT).show();
      finish();
      // Returning here keeps the view setup below from dereferencing null extras.
      return;
    }

    mainView = findViewById(R.id.mainView);
    applicationNumberLayout = findViewById(R.id.tilDepPortType);

    LinearLayout ll_fees_list_venuetype = findViewById(R.id.fees_ll_list);
    progressView = findViewById(R.id.progressBar);
    findViewById(R.id.totalAmountLL);

    actualRefundAmountView = findViewById(R.id.actualRefundAmount);
    refundServiceFeeView = findViewById(R.id.refundServiceFeeAmount);
    refundServiceFeeVatView = findViewById(R.id.refundServiceFeeVATAmount);
    applicableRefundAmountView = findViewById(R.id.applicableRefundAmount);
    refundButton = findViewById(R.id.btnRefund);

    // All four amounts go through the same fees_fee_amount format string.
    actualRefundAmountView.setText(getString(R.string.fees_fee_amount, refundResponse.getActualRefundAmount()));
    refundServiceFeeView.setText(getString(R.string.fees_fee_amount, refundResponse.getRefundFee()));
    refundServiceFeeVatView.setText(getString(R.string.fees_fee_amount, refundResponse.getRefundFeeVAT()));
    applicableRefundAmountView.setText(getString(R.string.fees_fee_amount, refundResponse.getApplicableRefundAmount()));

    applicationNumberLayout.getEditText().setText(applicationItem.getApplicationNumber());

    refundButton.setOnClickListener(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    int id = item.getItemId();

    if (id == R.id.menu_info) {
      // The info dialog is shown over a blurred mainView, and the item is still passed to the
      // superclass.
      OutpassUtils.showInfo(this, mainView);
    }

    return super.onOptionsItemSelected(item);
  }
}
