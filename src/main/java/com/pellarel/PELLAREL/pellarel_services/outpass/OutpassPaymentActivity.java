/*
 * Loads a hosted payment page, given in the launching intent, inside a WebView and checks every
 * URL the page navigates to for a payment result. When a URL carries a success or failure result,
 * the activity logs an analytics event and adds a PaymentStatusBottomSheet over a blurred snapshot
 * of the screen. The sheet reports back through onResult, which either opens
 * HappinessMeterActivity or finishes with RESULT_CANCELED. Pressing back first shows a
 * confirmation dialog, built once in onCreate, and confirming it shows the sheet with status 3.
 * When HappinessMeterActivity returns under request code 9090, the activity finishes with
 * RESULT_OK.
 */
package com.pellarel.PELLAREL.pellarel_services.outpass;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.pellarel_services.workflow.CancellationPaymentBottomSheet;
import com.pellarel.PELLAREL.pellarel_services.workflow.PaymentStatusBottomSheet;
import com.pellarel.PELLAREL.happinessMeter.HappinessMeterActivity;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;
import com.google.firebase.analytics.FirebaseAnalytics;

public class OutpassPaymentActivity extends BaseActivity implements PaymentStatusBottomSheet.PaymentResultListener {
  /**
   * Starts as the intent extra and can be replaced by a value parsed from a redirect URL; every
   * analytics bundle reads its value at the moment the event is logged.
   */
  String applicationId;
  String email;
  WebView paymentWebView;
  String paymentUrl;
  ProgressBar progressBar;

  View mainView;

  /**
   * Built once in onCreate; it is null if building failed, and then back presses fall through to
   * the default behaviour.
   */
  private AlertDialog dialog;
  private FirebaseAnalytics analytics;

  // Show the Success/Failure Dialog according to service
  private void showPaymentStatusDialog(final int responseCode, String applicationId, String transactionId) {

    try {

      Log.e("OutpassPaymentActivity", "getPaymentStatus email: "+email) ;
      PaymentStatusBottomSheet bottomSheet = PaymentStatusBottomSheet.newInstance(responseCode,
          applicationId, transactionId, "OutpassDialog",
          getString(R.string.outpass_success_text0) + "\n" + getString(R.string.outpass_success_text1, email) + " "+
              getString(R.string.outpass_success_text2));

      // The blur is taken of mainView at the moment of the call, so the sheet's background matches
      // what was on screen.
      bottomSheet.setBackgroundBitmap(ColorHelper.blur(mainView));

      FragmentManager manager = getSupportFragmentManager();

      if (manager != null) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(bottomSheet, PaymentStatusBottomSheet.TAG);
        // Allowing state loss lets the sheet be added even after the activity state was saved, for
        // example when a redirect arrives in the background; a plain commit would throw
        // IllegalStateException then.
        transaction.commitAllowingStateLoss();
      }
    } catch (Exception e) {
      // Any exception is only logged, no sheet appears, and the user stays on the WebView.
      Crashlytics.logException(e);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_outpass_payment);

    paymentUrl = getIntent().getStringExtra("paymentUrl");
    applicationId = getIntent().getStringExtra("applicationId");
    email = getIntent().getStringExtra("email");

    analytics = FirebaseAnalytics.getInstance(this);

    // A missing or empty URL shows a toast and calls finish(), which schedules the activity to
    // close.
    if (paymentUrl == null || paymentUrl == null || paymentUrl.isEmpty()) {
      Toast.makeText(this, R.string.something_wrong, android.widget.Toast.LENGTH_SHORT).show();
      finish();
    }
    paymentWebView = findViewById(R.id.paymentPage);
    mainView = findViewById(R.id.mainView);

    DisplayMetrics displaymetrics = new DisplayMetrics();
    this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    // The client is set before loadUrl, so the first page's start and finish events already drive
    // the progress bar and the URL checks.
    paymentWebView.setWebViewClient(new PaymentWebViewClient());
    paymentWebView.getSettings().setLoadsImagesAutomatically(true);
    paymentWebView.getSettings().setJavaScriptEnabled(true);

    paymentWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    paymentWebView.loadUrl(paymentUrl);

    // Tint the progress bar with the payment provider colour
    progressBar = findViewById(R.id.serverFetchProgress);
    progressBar.getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorNoqodi, null), PorterDuff.Mode.SRC_IN);

    // Created up front so that a back press only has to show it.
    dialog = createCancelDialog();
  }

  /**
   * The dialog is not cancelable, so only its two buttons close it; any exception while building
   * returns null.
   */
  private AlertDialog createCancelDialog() {
    try {
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
      dialogBuilder.setTitle(getResources().getString(R.string.app_name));
      dialogBuilder.setMessage(R.string.payment_cancel_alert_msg);
      dialogBuilder.setCancelable(false);

      dialogBuilder.setPositiveButton(R.string.payment_alert_yes, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          // This is the only call that logs a cancel flag of 1.
          logPaymentEvent("Payment_Terminated", "Terminated", 1);
          // Send the final status as 3 in case user click on back button
          showPaymentStatusDialog(3, "", "");
          dialog.dismiss();
        }
      });
      dialogBuilder.setNegativeButton(R.string.payment_alert_no, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          dialog.cancel();
        }
      });
      return dialogBuilder.create();
    } catch (Exception ex) {
      return null;
    }
  }

  /**
   * The blurred bitmap is saved through ImageSaver before HappinessMeterActivity starts;
   * overridePendingTransition(0, 0) makes the new screen appear without an animation.
   */
  private void openHappinessMeter() {
    new ImageSaver(getApplicationContext()).save(ColorHelper.blur(mainView));
    Intent intent = new Intent(this, HappinessMeterActivity.class);
    startActivityForResult(intent, 9090);
    overridePendingTransition(0, 0);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result under 9090 closes this screen with RESULT_OK, whatever resultCode the happiness
    // screen returned.
    if (requestCode == 9090) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    // When the dialog exists and is hidden, back shows it instead of leaving; when the dialog is
    // null or already showing, the default back behaviour runs.
    if (dialog != null && !dialog.isShowing()) {
      dialog.show();

    } else super.onBackPressed();
  }

  @Override
  public void onResult(boolean success) {
    if (success) {
      openHappinessMeter();
    } else {
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  // Following class handles the WebView events specially URL interception
  private class PaymentWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      //Show the WebView after fetching the Payment Page
      paymentWebView.setVisibility(View.VISIBLE);
      //Stop the progress bar
      progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      //Start the progress bar
      progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Three URL shapes are recognised: a Response query parameter equal to SUCCESS or FAILURE
     * (case is ignored), or a URL containing the amer_payment_txn_status string, which is parsed
     * by hand. Whatever the outcome, the method loads the URL itself and returns false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

      try {
        Uri myUri = Uri.parse(url);
        // For a URL ending in "?Response=SUCCESS&TransactionNo=77", txn_status is "SUCCESS" and
        // transactionId is "77"; both are null when the parameters are absent.
        String txn_status = myUri.getQueryParameter("Response");
        String transactionId = myUri.getQueryParameter("TransactionNo");

        if (txn_status != null && txn_status.equalsIgnoreCase("SUCCESS")) {

          logPaymentEvent("Payment_Success", "Success", 0);
          String[] splitUrl = url.split("/");
          // The sheet is shown only when the URL splits into more than two pieces on "/". It
          // receives the TransactionNo query value.
          if (splitUrl.length > 2) {
            String transactionNo = splitUrl[splitUrl.length - 1];
            showPaymentStatusDialog(1, applicationId, transactionId);
          }
        } else if (txn_status != null && txn_status.equalsIgnoreCase("FAILURE")) {

          logPaymentEvent("Payment_Failure", "Failure", 0);
          String[] splitUrl = url.split("/");
          if (splitUrl.length > 2) {
            String transactionNo = splitUrl[splitUrl.length - 1];
            showPaymentStatusDialog(2, applicationId, transactionId);
          }
        } else if (url.contains(getString(R.string.amer_payment_txn_status))) {
          String[] splitUrl = url.split("://?");

          if (splitUrl.length >= 2) {
            String[] ydkaryString = splitUrl[splitUrl.length - 1].split("&");

            if (ydkaryString.length != 0) {

              String split = ydkaryString[0];
              String[] splitting = split.split("=");
              // The first pair's value decides the outcome by comparison with
              // amer_payment_success. On success, the second-to-last pair's value becomes
              // applicationId and the last pair's value is passed as the transaction id:
              // "a=S&b=X&c=123&d=456" yields 123 and 456.
              if (splitting[1].equalsIgnoreCase(getString(R.string.amer_payment_success))) {

                split = ydkaryString[ydkaryString.length - 2];
                splitting = split.split("=");
                // Overwriting the field makes this and every later analytics event carry the
                // parsed id.
                applicationId = splitting[1];

                split = ydkaryString[ydkaryString.length - 1];
                splitting = split.split("=");
                txn_status = splitting[1];
                logPaymentEvent("Payment_Success", "Success", 0);
                showPaymentStatusDialog(1, applicationId, txn_status);
              } else {
                logPaymentEvent("Payment_Failure", "Failure", 0);
                showPaymentStatusDialog(2, applicationId, "");
              }
            }
          }
        }
      } catch (Exception e) {
        // Parsing errors, such as a pair with no "=", end up here and are only logged; the URL is
        // still loaded below.
        Crashlytics.log("Android PELLAREL - Mode Debug 'false' in " + CancellationPaymentBottomSheet.class.getName() +
            " MyBrowser shouldOverrideUrlLoading() has encountered a NON-FATAL error\n" + e.getLocalizedMessage());
      }

      view.loadUrl(url);
      return false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      // A load error only logs an event; the progress bar and page visibility are left to the
      // other callbacks.
      logPaymentEvent("Payment_Page_Loading_Error", "Error", 0);
    }
  }

  /**
   * Nothing is logged while analytics is null, which is the case only before onCreate assigns it.
   */
  private void logPaymentEvent(String eventName, String status, int cancel) {
    if (analytics != null) {
      Bundle bundle = buildEventBundle(status,cancel);
      analytics.logEvent(eventName, bundle);
    }
  }

  /**
   * The bundle carries the current applicationId, the given status and the cancel flag (1 only for
   * the user-confirmed cancel).
   */
  private Bundle buildEventBundle(String status, int cancel){
    Bundle bundle = new Bundle();
    bundle.putString("Application_Id", applicationId);
    bundle.putString("Noqodi_Payment_Status", status);
    bundle.putInt("Payment_Cancelled_by_User", cancel);
    return bundle;
  }
}
