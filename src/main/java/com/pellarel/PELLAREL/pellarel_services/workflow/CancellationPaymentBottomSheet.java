/*
 * Shows a payment page in a WebView inside a bottom sheet that is held fully expanded. Each URL
 * the page navigates to is checked for success, failure or transaction-status markers, and the
 * outcome goes to the host through PaymentResultListener; status 3 is reported when the user
 * confirms cancelling. The expected order is newInstance, which stores the URL and application id
 * as arguments, then onAttach, which picks up the host activity and listener. Then onCreate reads
 * the arguments and gets Firebase Analytics, and setupDialog builds the views, starts loading and
 * prepares the cancel dialog. The back key never closes the sheet directly; it opens that dialog,
 * and each outcome is also logged as an analytics event tagged with the application id.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CancellationPaymentBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = CancellationPaymentBottomSheet.class.getName();
    /**
     * Set by newInstance and again by onAttach when the context is an Activity. It supplies the
     * window metrics, the dialog builder and the marker strings compared against URLs, so most
     * paths depend on it being non-null.
     */
    private Activity activity;
    private String paymentUrl = "";
    private String applicationId = "";
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Non-null only when the hosting activity implements the interface; otherwise every result is
     * dropped silently while the analytics events are still logged.
     */
    private PaymentResultListener resultListener;
    /**
     * Assigned in setupDialog only when the sheet's parent really carries a BottomSheetBehavior,
     * and before the drag callback is registered, so the callback can use it.
     */
    private BottomSheetBehavior behavior;
    private FirebaseAnalytics analytics;
    /**
     * Turns any drag straight back into the expanded state, so the user cannot swipe the sheet
     * away; the only exits are a reported result or the cancel dialog.
     */
    private BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // preventing draging of the bottomsheet
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        }
    };
    /**
     * Built at the end of setupDialog; it stays null before that, or if building it threw.
     */
    private AlertDialog cancelDialog;

    public CancellationPaymentBottomSheet() {
    }

    /**
     * The URL and application id go into the arguments Bundle so they survive the fragment being
     * recreated. The activity set here is only a field, and onAttach replaces it.
     */
    public static CancellationPaymentBottomSheet newInstance(Activity activity, String url, String applicationId) {
        CancellationPaymentBottomSheet mFragment = new CancellationPaymentBottomSheet();
        mFragment.setActivity(activity);
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        bundle.putString("AppID", applicationId);
        mFragment.setArguments(bundle);

        return mFragment;
    }
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            //back is consumed (true), so it will not dismiss the underlying dialog; other keys reach the page

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // When the dialog is null the back press is still consumed, so nothing happens.
                // The isShowing check stops a repeated back press from showing it again.
                if (cancelDialog != null && !cancelDialog.isShowing())
                    cancelDialog.show();
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (context instanceof PaymentResultListener) {
            resultListener = (PaymentResultListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a known activity, analytics stays null, and logPaymentEvent then does nothing
        // instead of failing.
        if (activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }
        if (getArguments() != null) {
            // getString returns null for a missing key, which replaces the empty default.
            paymentUrl = getArguments().getString("Url");
            applicationId = getArguments().getString("AppID");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the whole sheet by hand. The key listener is installed before super so back presses
     * are intercepted from the start. The WebView gets this client and JavaScript before loadUrl,
     * so the first page's callbacks are seen. The behavior lookup comes after setContentView
     * because only then does the sheet container become the content's parent.
     */
    @
            Override
    public void setupDialog(Dialog dialog, int style) {

        dialog.setOnKeyListener(keyListener);

        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.cancellation_payment_bottomsheet, null);

        progressBar = (ProgressBar) contentView.findViewById(R.id.serverFetchProgress);
        // SRC_IN keeps the spinner drawable's shape and replaces its colour with the app colour.
        progressBar.getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorNoqodi,null), PorterDuff.Mode.SRC_IN);

        webView = (WebView) contentView.findViewById(R.id.paymentPage);
        if (activity != null) {
            // for the view height
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The WebView takes the full display height in pixels; for example, on a display
            // reporting 1920 pixels it gets a layout height of 1920 and scrolls the page inside
            // that.
            int height = displayMetrics.heightPixels;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            webView.setLayoutParams(params);
        }

        // Hardware layer rendering is only requested on API 19 and above; older versions keep the
        // default layer type.
        if (Build.VERSION.SDK_INT >= 19)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        PaymentWebViewClient pwvc = new PaymentWebViewClient();
        webView.setWebViewClient(pwvc);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.loadUrl(paymentUrl);

        dialog.setContentView(contentView);

        // The inflated content's parent is the sheet container inside the dialog's
        // CoordinatorLayout, and its layout params carry the BottomSheetBehavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behaviorCoordinator = layoutParams.getBehavior();

        if (behaviorCoordinator != null && (behaviorCoordinator instanceof BottomSheetBehavior)) {
            behavior = (BottomSheetBehavior) behaviorCoordinator;
            behavior.setBottomSheetCallback(behaviorCallback);
            // Starting expanded shows the full-height page at once instead of at the peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        cancelDialog = buildCancelDialog();
    }

    /**
     * The dialog is non-cancelable, so touching outside or pressing back does not close it; only
     * its two buttons do. Any exception while building, for example with no activity for the
     * builder, is swallowed and null is returned, which leaves the back key with nothing to show.
     */
    private AlertDialog buildCancelDialog() {
        AlertDialog alertDialog = null;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(this.getResources().getString(R.string.app_name));
            builder.setMessage(R.string.payment_cancel_alert_msg);
            builder.setCancelable(false);

            builder.setPositiveButton(R.string.payment_alert_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    // the terminated event is logged when the user confirms cancelling the payment
                    logPaymentEvent("Payment_Terminated", "Terminated", 1);
                    // The sheet is dismissed before the listener is told, so the host receives
                    // status 3 with an empty reference and invoice while the sheet is already
                    // closing.
                    dismiss();
                    if (resultListener != null)
                        resultListener.onPaymentResult(3, "", "");
                }
            });
            builder.setNegativeButton(R.string.payment_alert_no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Only the confirmation closes; the sheet and its page stay as they were.
                    dialog.cancel();
                }
            });
            alertDialog = builder.create();
        } catch (Exception e) {
        }
        return alertDialog;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The first argument is the event name and the other two become parameters. For example,
     * ("Payment_Success", "Success", 0) logs event Payment_Success with the application id, status
     * "Success" and cancelled flag 0.
     */
    private void logPaymentEvent(String paymentStatus, String noqodiPaymentStatus, int IsPaymentCancelled) {
        if (analytics == null)
            return;

        analytics.logEvent(paymentStatus, buildEventBundle(noqodiPaymentStatus, IsPaymentCancelled));
    }

    private Bundle buildEventBundle(String Noqodi_Payment_Status, int IsPaymentCancelled) {

        Bundle bundle = new Bundle();

        bundle.putString("Application_Id", applicationId);
        bundle.putString("Noqodi_Payment_Status", Noqodi_Payment_Status);
        // The cancelled flag is 1 only for the user-confirmed termination; every other event
        // passes 0.
        bundle.putInt("Payment_Cancelled_by_User", IsPaymentCancelled);

        return bundle;
    }

    // the payment result listener defination
    public interface PaymentResultListener {
        /**
         * Status codes as this class sends them: 1 is success with a reference number and invoice
         * id, 2 is failure with an error code or empty strings, and 3 is user cancellation with
         * empty strings.
         */
        void onPaymentResult(int paymentStatus, String referenceNumber, String invoiceId);
    }


    /**
     * Drives the progress bar from page start and finish events and turns payment URLs into
     * results.
     */
    private class PaymentWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each finished load reveals the WebView and hides the spinner; each started load
            // shows the spinner again.
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload, which takes a WebResourceRequest, is only called on API 23 and above.
            // It also fires for failing subresources, not just the main page, so one page can log
            // several error events.
            super.onReceivedError(view, request, error);
            // the payment page loading error event is logged when the page fails to load
            logPaymentEvent("Payment_Page_Loading_Error", "Error", 0);
        }

        // overrided for the intercepting of the payment urls
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            // The checks run in order and the first marker found by contains wins, so a URL
            // holding both the success and failure markers is treated as success.
            try {
                // the success and failure markers in the payment url
                if (url.contains(activity.getString(R.string.paymentSuccess))) {
                    // the payment success event is used when we have shown success page to the user
                    logPaymentEvent("Payment_Success", "Success", 0);

                    // for the reference number of the success on the returned payment url
                    String[] urlStrings = url.split("/"); // to parse after paymentStatus in the url
                    // Example: ".../<success marker>/R123/INV9" splits on "/" into segments ending
                    // in "R123" and "INV9", giving reference R123 and invoice INV9. With fewer
                    // than three segments the event is still logged, but no result is reported and
                    // the sheet stays open.
                    if (urlStrings.length > 2) {
                        String paymentReferenceNumber = urlStrings[urlStrings.length - 2];
                        String invoiceId = urlStrings[urlStrings.length - 1];
                        if (resultListener != null)
                            resultListener.onPaymentResult(1, paymentReferenceNumber, invoiceId);

                        // dismissAllowingStateLoss lets the sheet close even after the host's
                        // state has been saved, where dismiss would throw.
                        dismissAllowingStateLoss();
                    }
                } else if (url.contains(activity.getString(R.string.paymentFailure))) {
                    // the payment failure event is used when we have shown failure page to the user
                    logPaymentEvent("Payment_Failure", "Failure", 0);

                    // to return the error code
                    String[] urlStrings = url.split("/"); // to parse after paymentStatus in the url
                    if (urlStrings.length > 2) {
                        // Same segment positions as the success case, with the second-to-last
                        // segment read as the error code.
                        String paymentErrorCode = urlStrings[urlStrings.length - 2];
                        String invoiceId = urlStrings[urlStrings.length - 1];

                        if (resultListener != null)
                            resultListener.onPaymentResult(2, paymentErrorCode, invoiceId);

                        dismissAllowingStateLoss();
                    }
                } else if (url.contains(activity.getString(R.string.amer_payment_txn_status))) {
                    String urlStrings[] = url.split("://?");
                    if (urlStrings.length >= 2) {
                        // Continuing the example, the remainder splits on "&" into
                        // "host/path?status=S", "ref=R1" and "inv=I1". The value after "=" in the
                        // first piece is the status. Reference and invoice are then taken from the
                        // last two pieces by position, whatever their keys.
                        String[] prop = (urlStrings[urlStrings.length - 1]).split("&");

                        if (prop.length != 0) {
                            String[] statusKV = prop[0].split("=");
                            String status = statusKV[1];
                            // The comparison ignores case. Any other status reports failure (2)
                            // with empty strings, both outcomes dismiss the sheet, and this branch
                            // logs no analytics event.
                            if (status.equalsIgnoreCase(activity.getString(R.string.amer_payment_success))) {
                                // With a single piece or a piece lacking "=", an index goes out of
                                // range. The exception lands in the catch below, so no result is
                                // reported and the page simply loads.
                                String[] reference = prop[prop.length - 2].split("=");
                                String invoiceId = prop[prop.length - 1].split("=")[1];
                                String referenceNo = reference[1];
                                if (resultListener != null)
                                    resultListener.onPaymentResult(1, referenceNo, invoiceId);
                            } else {
                                if (resultListener != null)
                                    resultListener.onPaymentResult(2, "", "");
                            }

                            dismissAllowingStateLoss();
                        }
                    }
                }
            } catch (Exception e) {
                // NON-FATAL log
                String urlLoadErrorMessage = "MyBrowser" + " " + "shouldOverrideUrlLoading()" + " " + "has encountered a NON-FATAL error";
                // The exception is recorded as a Crashlytics log line with the class name and the
                // exception's message, not as a crash, and navigation continues.
                Crashlytics.log("Android PELLAREL - Mode Debug '" + false + "' in " + CancellationPaymentBottomSheet.class.getName() + " " + urlLoadErrorMessage + "\n" + e.getLocalizedMessage());
            }

            // Every URL, intercepted or not, is loaded here, and returning false also leaves the
            // navigation to the WebView.
            webView.loadUrl(url);
            return false;
        }
    }
}
