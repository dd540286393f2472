/*
 * Shows a list of fees passed in through intent extras and, once the user confirms, opens a
 * payment bottom sheet, either directly or after a pre-payment request when a workflow token is
 * present. The static factories build the launching Intent from a service-step or repay response,
 * and return null with a toast when the payment URL or fees are missing. A payment status callback
 * shows a result sheet. That sheet's result either opens the rating screen or finishes the
 * activity. Going back either asks before quitting or requests a draft step from the server and
 * returns the new workflow token to the caller. The Realm instance opened in onCreate serves fee
 * rendering and message lookups and is closed in onDestroy.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.Fee;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.response.RepayResponse;
import com.pellarel.PELLAREL.classes.response.services.ServiceStepResponse;
import com.pellarel.PELLAREL.fragments.AlertBottomSheet;
import com.pellarel.PELLAREL.fragments.HappinessMeterFragment;
import com.pellarel.PELLAREL.happinessMeter.HappinessMeterActivity;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeesActivity extends WorkflowActivity implements
        View.OnClickListener,
        CancellationPaymentBottomSheet.PaymentResultListener,
        AlertBottomSheet.BlurViewProvider,
        PaymentStatusBottomSheet.PaymentResultListener,
        CompoundButton.OnCheckedChangeListener {

    LinearLayout feesListLayout;
    View container;
    Realm realm;
    TextView notificationView;
    TextView refundAmountView;
    String notificationMessage;
    View progressBar;
    Button nextButton;
    CheckBox disclaimerCheckBox;
    private Toolbar toolbar;


    String applicationId;
    String paymentUrl;
    /**
     * Holds only the pre-payment request from fetchPaymentAndShow so onDestroy can cancel it; the
     * draft requests are not stored here.
     */
    Call pendingCall;
    /**
     * Localized notification text looked up from Realm; stays null when the message key has no
     * entry.
     */
    String notificationText;
    /**
     * Makes onPostResume queue the notification sheet once per activity instance rather than on
     * every resume.
     */
    boolean notificationShown = false;

    /**
     * Shared by both draft requests. Only a successful response with a non-empty workflow token
     * ends the screen; a failure, an unsuccessful HTTP status or a missing token leaves the user
     * here with the next button restored.
     */
    private Callback<ServiceStepResponse> serviceStepCallback = new Callback<ServiceStepResponse>() {
        @Override
        public void onFailure(Call call, Throwable e) {
            // Runs before any other check so the spinner is hidden and the next button returns in
            // every outcome, including network failure.
            setLoading(false);
            e.printStackTrace();
        }

        @Override
        public void onResponse(Call<ServiceStepResponse> call, Response<ServiceStepResponse> response) {
            setLoading(false);
            if (response.isSuccessful()) {
                ServiceStepResponse body = response.body();
                if (body != null && body.getWorkflowToken() != null && !body.getWorkflowToken().isEmpty()) {
                    Intent data = new Intent();
                    data.putExtra("isBackPressed", true);
                    data.putExtra("newWorkflowToken", body.getWorkflowToken());
                    data.putExtra("serviceStepResponse", body);
                    // RESULT_CANCELED with isBackPressed marks this as back navigation. The new
                    // token and the full response travel in the extras so the caller can continue
                    // the workflow from that step.
                    setResult(RESULT_CANCELED, data);
                    finish();
                } else {
                    Log.e("FeesActivity", "service step response is null or workflow token null or empty");
                }
            }
        }
    };

    /**
     * Asks the server to reopen the application for editing. Missing ids are only logged, and the
     * request is still sent with them.
     */
    private void callEditDraft(){
        String applicationId = workflowData.applicationId;
        String serviceId = workflowData.serviceId;


        if ((applicationId == null || applicationId.isEmpty())) {
            Log.e("FeesActivity", "callEditDraft application id is empty or Null");
        }

        if ((serviceId == null || serviceId.isEmpty())) {
            Log.e("FeesActivity", "callEditDraft serviceId is empty or Null");
        }

        SelectServiceRequest request = new SelectServiceRequest();
        request.setApplicationId(applicationId);

        // Loading hides the next button so payment cannot start while the request runs;
        // serviceStepCallback turns it back on.
        setLoading(true);
        Connection.getInstance().requestEditApplication(request, serviceId, serviceStepCallback,this);

    }

    /**
     * Same flow as callEditDraft but through selectService2; the result goes to the same
     * serviceStepCallback.
     */
    private void callGetDraft() {

        String applicationId = workflowData.applicationId;
        String serviceId = workflowData.serviceId;
        String title = workflowData.title;


        if ((applicationId == null || applicationId.isEmpty())) {
            Log.e("FeesActivity", "callGetDraft application id is empty or Null");
        }

        if ((serviceId == null || serviceId.isEmpty())) {
            Log.e("FeesActivity", "callGetDraft serviceId is empty or Null");
        }

        SelectServiceRequest request = new SelectServiceRequest();
        request.setApplicationId(applicationId);

        setLoading(true);
        Connection.getInstance().selectService2(request, serviceId, serviceStepCallback,this);

    }

    private void openHappinessMeter() {
        // Stores a blurred snapshot of the container before starting the rating screen.
        new ImageSaver(getApplicationContext()).save(ColorHelper.blur(container));
        Intent intent = new Intent(this, HappinessMeterActivity.class);
        // Request code 9090 is the value onActivityResult checks to recognise the rating screen's
        // return.
        startActivityForResult(intent, 9090);
        overridePendingTransition(0, 0);
    }

    /**
     * For one service id only, a warning dialog appears before payment. Its listener ignores
     * isYesClick, so every button on it closes the dialog and proceeds to payment.
     */
    private void confirmAndContinue() {

        if(workflowData.serviceId.equals("782EAD0C02CF44ABAE8F13A67026DDF9")){

            String message = "";
            Realm realm = this.realm;

            if (realm != null) {
                // Realm text in the app locale takes precedence; if the entry is missing or its
                // text is empty, the bundled gcc_accompanies_dialog string is used.
                LocaleMessage localMessage = LocaleMessage.getLocalMessage("GCCAccompanyTravelWarning", realm);
                if (localMessage != null) {
                    message = localMessage.getMessage().getStringVal(getString(R.string.appLocale));
                }
            }

            String dialog_message = getString(R.string.gcc_accompanies_dialog);
            if (message != null && !message.isEmpty()) {
                dialog_message = message;
            }

            DialogUtils.showAfterEffectConfirmationDialog(FeesActivity.this, dialog_message, ColorHelper.blur(container), "after_effects/warning.json", new ButtonClickListener() {
                @Override
                public void getButtonClick(boolean isYesClick, Dialog mDialog, Object any_object) {
                    Utils.closeDialogAnimation(mDialog.findViewById(R.id.contentView), FeesActivity.this, mDialog);
                    //show payment fragment
                    proceedToPayment();
                }
            }, getString(R.string.disclaimer), getString(R.string.btn_ok));

        }else{
            //show payment fragment
            proceedToPayment();
        }


    }

    /**
     * Three service ids use the edit-application endpoint and every other id uses selectService2;
     * both report to serviceStepCallback.
     */
    private void routeToDraftCall(){

        if (workflowData.serviceId.equals("61D5D27FEF5F403F850ED83427B85796") ||
                workflowData.serviceId.equals("18932BB547984B70A78C46636119E944") ||
                workflowData.serviceId.equals("E8DD2CDAFC79440CACD568142E8BF0AC")) {

            callEditDraft();

        } else {
            callGetDraft();
        }

    }

    /**
     * Sets three global update flags to true; called before a confirmed quit and before showing a
     * payment status sheet.
     */
    private void resetDashboardUpdateFlags() {
        Constants.isUpdateDashboard = true;
        Constants.isUpdateLegal = true;
        Constants.isUpdatePassport = true;
    }

    /**
     * For two service ids a disclaimer checkbox gates the next button. The button starts disabled
     * and onCheckedChanged then mirrors the checked state. For other services the checkbox field
     * stays null and the view keeps its layout visibility. setLoading(false) re-enables the button
     * whatever the checkbox state.
     */
    private void setupDisclaimer() {
        if (workflowData.serviceId.equals("782EAD0C02CF44ABAE8F13A67026DDF8")
                || workflowData.serviceId.equals("782EAD0C02CF44ABAE8F13A67026DDF9")) {
            disclaimerCheckBox = (CheckBox) findViewById(R.id.chbGCCDisclaimer);
            disclaimerCheckBox.setOnCheckedChangeListener(this);

            String disclaimer = "";

            Realm realm = this.realm;

            if (realm != null) {
                LocaleMessage localMessage = LocaleMessage.getLocalMessage("TermsAndConditionsForInputs", realm);
                if (localMessage != null) {
                    disclaimer = localMessage.getMessage().getStringVal(getString(R.string.appLocale));
                }
            }

            // Falls back to the bundled disclaimer when Realm is unavailable, has no entry, or
            // holds empty text.
            if (disclaimer == null || disclaimer.isEmpty()) {
                disclaimer = getString(R.string.gcc_disclaimer);
            }
            nextButton.setEnabled(false);

            disclaimerCheckBox.setText(disclaimer);
            disclaimerCheckBox.setVisibility(View.VISIBLE);
        }
    }

    private void setupToolbar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Any exception here, for instance from a null workflowData, is printed and the toolbar is
        // still installed without a title.
        try {
            if (workflowData.title != null && !workflowData.title.isEmpty()) {
                toolbar.setTitle(workflowData.title);
            } else {
                toolbar.setTitle(getString(R.string.cancel_res_payment_msg));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // Sends the toolbar arrow through onBackPressed so it follows the same confirm-or-draft
        // logic as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
    }

    /**
     * Shows notificationText in an alert sheet. Failures are printed and reported to Crashlytics
     * instead of propagating.
     */
    private void showNotificationDialog() {
        try {
            AlertBottomSheet bottomSheet = AlertBottomSheet.newInstance(notificationText);
            bottomSheet.show(getSupportFragmentManager(), HappinessMeterFragment.TAG);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Swaps the next button for the progress bar and back. Re-enabling is unconditional, so it
     * also overrides the disclaimer gate.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            nextButton.setEnabled(false);
            nextButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            nextButton.setEnabled(true);
            nextButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Reached only when isShowConfirmExitDialog is set. Request code 1024 asks the user before
     * quitting; any other code fetches a draft step so the caller can re-enter the workflow.
     */
    protected void handleBackPress(){

        if(workflowData.requestCode != 1024){
            routeToDraftCall();
        }else {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.confirmation));
            alertDialog.setMessage(getString(R.string.exit_service_confirm_text));

            alertDialog.setPositiveButton(R.string.quit, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    LogUtils.logError("--- Inside back click on workflow----");
                    dialog.dismiss();
                    // On quit, the update flags are raised and the activity finishes with
                    // RESULT_CANCELED and no extras, unlike the draft path, which supplies a
                    // token.
                    resetDashboardUpdateFlags();
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });

            alertDialog.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            alertDialog.show();
        }
    }

    /**
     * Adds the payment sheet through a fragment transaction tagged with its TAG; this activity is
     * passed in as its result listener along with the URL and application id.
     */
    void showPaymentFragment(String paymentUrl) {
        try {
            CancellationPaymentBottomSheet bottomSheet = CancellationPaymentBottomSheet.newInstance(this, paymentUrl, applicationId);
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(bottomSheet, CancellationPaymentBottomSheet.TAG);
                transaction.commit();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return from request 9090 (the rating screen) ends this screen with
        // RESULT_OK; every other result goes to the inherited onWorkflowResult.
        if (resultCode == RESULT_CANCELED && requestCode == 9090) {
            setResult(RESULT_OK);
            finish();
        } else {
            onWorkflowResult(requestCode, resultCode, data, this);
        }
    }

    @Override
    public void onBackPressed() {

        if(workflowData.isShowConfirmExitDialog){
            handleBackPress();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        nextButton.setEnabled(isChecked);
    }

    @Override
    public void onClick(View v) {
        // Only the next button is registered with this listener.
        switch (v.getId()) {
            case R.id.next_button:
                confirmAndContinue();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow_fees);
        String myLocale = getResources().getString(R.string.appLocale);
        // Extra keys match those written by FeesIntentBuilder; repay intents carry no
        // application_id or notification_message, so those fields stay null.
        ArrayList<Fee> feeList = getIntent().getParcelableArrayListExtra("fees");
        paymentUrl = getIntent().getStringExtra("payment_url");
        applicationId = getIntent().getStringExtra("application_id");
        notificationMessage = getIntent().getStringExtra("notification_message");
        setupToolbar();
        // Realm must be open before populateViews and the message lookups below use it; onDestroy
        // closes it.
        realm = Realm.getDefaultInstance();
        container = findViewById(R.id.container);
        nextButton = findViewById(R.id.next_button);
        feesListLayout = findViewById(R.id.fees_ll_list);
        refundAmountView = findViewById(R.id.applicableRefundAmount);
        progressBar = findViewById(R.id.progressBar);

        View refundAmountLayout = findViewById(R.id.totalAmountLL);
        notificationView = findViewById(R.id.txvNotificationMessage);

        // Fills the fee rows into the list layout and writes the amount into refundAmountView.
        Fee.populateViews(feeList, feesListLayout, getLayoutInflater(), refundAmountView, realm);
        // The view becomes visible whenever a message key was passed; if Realm has no entry for
        // it, notificationText stays null and the view shows no text.
        if (notificationMessage != null && !notificationMessage.isEmpty() && realm != null) {
            notificationView.setVisibility(View.VISIBLE);
            LocaleMessage localMessage = LocaleMessage.getLocalMessage(notificationMessage, realm);
            if (localMessage != null) {
                notificationText = localMessage.getMessage().getStringVal(getString(R.string.appLocale));
            }
            notificationView.setText(notificationText);
        }
        nextButton.setOnClickListener(this);

        setupDisclaimer();

    }

    @Override
    protected void onDestroy() {
        // Cancelling the pre-payment call keeps its callback from touching views after
        // destruction.
        Call pendingCall = this.pendingCall;
        if (pendingCall != null && !pendingCall.isCanceled()) {
            pendingCall.cancel();
        }
        this.pendingCall = null;
        //closing realm connections
        if (realm != null && !realm.isClosed()) {
            realm.close();
            realm = null;
        }
        super.onDestroy();
    }

    /**
     * Defers the notification sheet until the next layout pass. The listener removes itself so it
     * fires once, and notificationShown is set at registration so later resumes add no second
     * listener.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (!notificationShown) {
            if (notificationMessage != null && !notificationMessage.isEmpty() && realm != null) {
                ViewTreeObserver observer = container.getViewTreeObserver();
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        showNotificationDialog();
                    }
                });
                notificationShown = true;
            }
        }
    }

    @Override
    protected void onResume() {
        // Announces the fee listing page to screen readers on every resume, but only when the
        // workflow has a title.
        super.onResume();

        //Accessibility
        if (workflowData != null) {
            if (workflowData.title != null) {
                String PageName = getResources().getString(R.string.acs_fee_listing_page);
                String announcement = getResources().getString(R.string.acs_page_announcement, PageName);
                AccessibilityAnnouncer.announceMessage(getApplicationContext(), announcement);
            }
        }
    }

    /**
     * With a workflow token, a pre-payment request must succeed before the sheet opens; without
     * one the sheet opens directly.
     */
    void proceedToPayment() {
        if (workflowToken != null) {
            fetchPaymentAndShow(workflowToken, paymentUrl, getApplicationContext());
        } else {
            showPaymentFragment(paymentUrl);
        }
    }

    /**
     * Shows the payment outcome over a blurred copy of the container. The update flags are raised
     * first, and failures are reported to Crashlytics.
     */
    private void showResidenceRenewDialog(int status, String title, String subtitle) {
        try {
            resetDashboardUpdateFlags();
            PaymentStatusBottomSheet bottomSheet = PaymentStatusBottomSheet.newInstance(status, title, subtitle, "ResidenceRenewDialog");
            bottomSheet.setBackgroundBitmap(ColorHelper.blur(container));
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(bottomSheet, PaymentStatusBottomSheet.TAG);
                transaction.commit();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Returns null, after a toast and a log, when the payment URL or the fee list is null or
     * empty. For example, a response with a URL but an empty fee list yields null, so callers must
     * check before starting the activity.
     */
    public static Intent createIntent(ServiceStepResponse serviceStepResponse, WorkflowData workflowData, Context context) {
        if ((serviceStepResponse.getPaymentUrl() == null || serviceStepResponse.getPaymentUrl().isEmpty()) || (serviceStepResponse.getFees() == null || serviceStepResponse.getFees().isEmpty())) {
            Toast.makeText(context, R.string.server_error_invalid_response, Toast.LENGTH_SHORT).show();
            Log.e("FeesActivity", "payment url or fees array either empty or null");
            return null;
        }


        FeesIntentBuilder builder = new FeesIntentBuilder();
        builder.setPayment(serviceStepResponse.getPaymentUrl(), serviceStepResponse.getFees(), context);
        builder.setWorkflowToken(serviceStepResponse.getWorkflowToken());
        builder.setWorkflowData(workflowData);
        builder.setApplicationId(serviceStepResponse.getApplicationId());
        builder.setNotificationMessage(serviceStepResponse.getNotificationMessage());
        return builder.build();
    }

    public static Intent createRepayIntent(RepayResponse serviceStepResponse, Context context) {
        if ((serviceStepResponse.getPaymentUrl() == null || serviceStepResponse.getPaymentUrl().isEmpty()) || (serviceStepResponse.getFees() == null || serviceStepResponse.getFees().isEmpty())) {
            Toast.makeText(context, R.string.server_error_invalid_response, Toast.LENGTH_SHORT).show();
            Log.e("FeesActivity", "payment url or fees array either empty or null");
            return null;
        }

        // Repay intents write no workflow_token or application_id extra, only the fees, URL and
        // this WorkflowData built from the response's service id.
        WorkflowData workflowData = new WorkflowData(null, serviceStepResponse.getServiceId(), 0, false);

        FeesIntentBuilder builder = new FeesIntentBuilder();
        builder.setPayment(serviceStepResponse.getPaymentUrl(), serviceStepResponse.getFees(), context);
        builder.setWorkflowData(workflowData);
        return builder.build();
    }

    /**
     * Gives alert sheets the container as the view to blur behind them.
     */
    @Override
    public View getBlurView() {
        return container;
    }

    @Override
    public void onPaymentResult(int status, String title, String subtitle) {
        showResidenceRenewDialog(status, title, subtitle);
    }

    @Override
    public void onResult(boolean isShowRate) {
        if (isShowRate) {
            openHappinessMeter();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * setPayment creates the Intent and must run first; every other setter writes into that Intent
     * and would dereference null before it exists. build returns the same Intent instance.
     */
    public static class FeesIntentBuilder {

        Intent intent;

        public FeesIntentBuilder setPayment(String paymentUrl, List<Fee> fees, Context context) {
            intent = new Intent(context, FeesActivity.class);
            // Copies the fees into an ArrayList because putExtra's parcelable-list overload takes
            // an ArrayList, matching getParcelableArrayListExtra in onCreate.
            intent.putExtra("fees", new ArrayList<>(fees));
            intent.putExtra("payment_url", paymentUrl);
            return this;
        }

        public FeesIntentBuilder setNotificationMessage(String message) {
            intent.putExtra("notification_message", message);
            return this;
        }

        public FeesIntentBuilder setWorkflowToken(String workflowToken) {
            intent.putExtra("workflow_token", workflowToken);
            return this;
        }

        public FeesIntentBuilder setWorkflowData(WorkflowData workflowData) {
            intent.putExtra("workflow_data", workflowData);
            return this;
        }

        public FeesIntentBuilder setApplicationId(String applicationId) {
            intent.putExtra("application_id", applicationId);
            return this;
        }

        public Intent build() {
            return intent;
        }

    }

    /**
     * Sends the pre-payment request for the workflow token and opens the payment sheet only on a
     * successful response. A network failure shows a service-unavailable toast; an unsuccessful
     * status only restores the button.
     */
    private void fetchPaymentAndShow(String workFlowToken, String paymentUrl, Context context) {

        setLoading(true);

        // Stored so onDestroy can cancel the request if the activity goes away first.
        pendingCall = Connection.getInstance().requestPrePayment(workFlowToken, new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                setLoading(false);
                Toast.makeText(getBaseContext(), R.string.service_not_available, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                setLoading(false);
                if (response.isSuccessful()) {
                    showPaymentFragment(paymentUrl);
                }
            }
        }, context);
    }
}
