/*
 * Shows one refund application read from Realm, fills in its linked lookups, binds it to a detail
 * form and lets the user request the refund. onCreate reads the "refund_id" and "refund_type"
 * arguments and starts an async query. A one-shot change listener then resolves the lookups inside
 * a write transaction and binds the views. The action button leads either to a confirmation dialog
 * and a network submit, or to a bank form fragment pushed over this one while its content is
 * hidden. The host activity supplies the view to blur behind the loader and dialogs, and the
 * result dialog sets the activity result and finishes it.
 */
package com.pellarel.PELLAREL.pellarel_services.refund;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.PellarelAllServices;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.response.RefundSubmitResponse;
import com.pellarel.PELLAREL.fragments.AlertBottomSheet;
import com.pellarel.PELLAREL.fragments.HappinessMeterFragment;
import com.pellarel.PELLAREL.pellarel_services.refund.model.RefundApplication;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.lang.ref.WeakReference;
import java.util.Locale;

import retrofit2.Callback;
import retrofit2.Response;

public class RefundDetailFragment2 extends Fragment implements View.OnClickListener {
    /**
     * Result code handed to the host activity only when the server answers 202; every other
     * outcome in submitRefund passes Activity.RESULT_OK.
     */
    private static final int RESULT_ERROR = 9790;

    TextInputEditText statusInput;

    TextInputLayout statusLayout;
    TextInputLayout applicationIdLayout;
    TextInputLayout transactionLayout;
    TextInputLayout dateLayout;
    LinearLayout paymentAmountLayout;
    LinearLayout refundAmountLayout;

    TextInputEditText applicationIdInput;
    TextInputEditText transactionInput;
    TextInputEditText dateInput;

    View rootView;
    Button actionButton;
    TextView statusMessageView;

    TextView feeAmountView;
    TextView totalAmountView;

    String refundId;
    String refundType;
    String locale;

    /**
     * Set in onAttach only when the host context implements BackgroundProvider and stays null
     * otherwise; the loader, confirmation and result dialogs all read getBlurView() from it.
     */
    RefundDetailFragment2.BackgroundProvider backgroundProvider;
    private RefundApplication refundApplication;
    /**
     * Taken in onCreateView and read by the loader, the result dialog and the final
     * setResult/finish calls.
     */
    private WeakReference<AppCompatActivity> activityRef;
    /**
     * Opened in onCreate and closed in onDestroy; the async query, the lookup queries and the
     * write transaction in resolveLookups all run on this instance.
     */
    Realm realm;

    /**
     * Implemented by the host activity to give the view that is blurred behind this fragment's
     * dialogs.
     */
    public interface BackgroundProvider{
        View getBlurView();
    }

    private void showBankNoteDialog(){
        // The bank-account note sheet reuses HappinessMeterFragment.TAG as its fragment tag.
        AlertBottomSheet.newInstance(getString(R.string.refund_bank_account_note)).show(RefundDetailFragment2.this.getActivity().getSupportFragmentManager(), HappinessMeterFragment.TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is accepted here, and backgroundProvider
        // simply stays unset.
        if (context instanceof RefundDetailFragment2.BackgroundProvider) {
            backgroundProvider = (RefundDetailFragment2.BackgroundProvider) context;
        }
    }

    @Override
    public void onClick(View view) {
        // Both button ids call the same handler. The listener is attached in bindRefundDetails
        // only after the record has loaded, so refundApplication is ready when getPaymentMode() is
        // read.
        switch (view.getId()){
            case R.id.btnProceed:
            case R.id.additionalBtn: //Request refund
                onRefundRequested(refundId, refundType, refundApplication.getPaymentMode());
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment holds this default instance until onDestroy closes it.
        realm = Realm.getDefaultInstance();

        // Arguments must be present; without the "refund_id" key no query starts and the form
        // stays empty.
        if(getArguments().containsKey("refund_id")) {
            refundId = getArguments().getString("refund_id");
            refundType = getArguments().getString("refund_type");
            loadRefundApplication(refundId, refundType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored as a weak reference so the network and dialog callbacks do not keep the activity
        // alive.
        activityRef = new WeakReference<>((AppCompatActivity) getActivity());
        rootView = inflater.inflate(R.layout.refundrequest_detail, container, false);

        locale = getContext().getString(R.string.appLocale);
        statusInput = (TextInputEditText)rootView.findViewById(R.id.edtStatus);



        // With the "ar" app locale the status text is right-aligned; every other locale aligns it
        // left.
        if (locale.equalsIgnoreCase("ar"))statusInput.setGravity(Gravity.RIGHT);
        else statusInput.setGravity(Gravity.LEFT);

        applicationIdInput = (TextInputEditText)rootView.findViewById(R.id.edtApplicationId);
        transactionInput = (TextInputEditText)rootView.findViewById(R.id.edtTransactionNumber);
        dateInput = (TextInputEditText)rootView.findViewById(R.id.edtDateRequested);
        TextInputEditText paymentMethod = (TextInputEditText)rootView.findViewById(R.id.edtPaymentMethod);
        feeAmountView = (TextView) rootView.findViewById(R.id.txvFeeAmount);
        totalAmountView = (TextView) rootView.findViewById(R.id.txvTotalAmount);
        actionButton = (Button) rootView.findViewById(R.id.additionalBtn);
        statusMessageView = (TextView) rootView.findViewById(R.id.refundStatusMsg);
        paymentAmountLayout = (LinearLayout) rootView.findViewById(R.id.paymentAmountLL);
        refundAmountLayout = (LinearLayout) rootView.findViewById(R.id.refundAmountLL);

        applicationIdLayout = (TextInputLayout) rootView.findViewById(R.id.edtApplicationIdTIL);
        statusLayout = (TextInputLayout) rootView.findViewById(R.id.edtStatusTIL);
        transactionLayout = (TextInputLayout) rootView.findViewById(R.id.edtTransactionNumberTIL);
        dateLayout = (TextInputLayout) rootView.findViewById(R.id.edtDateRequestedTIL);
        TextInputLayout paymentMethodLayout = (TextInputLayout) rootView.findViewById(R.id.edtPaymentMethodTIL);

        // Created here so submitRefund can show it and both network callbacks can dismiss it.
        loader = WaitingLoader.newInstance();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Closing only an open instance avoids closing it twice; onDetach then drops the
        // reference.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        realm = null;
        locale = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Fires when the async query result first loads. It removes itself before resolveLookups
     * commits its writes, so that commit does not fire it again and the views are bound once per
     * load.
     */
    RealmChangeListener<RealmModel> changeListener = new RealmChangeListener<RealmModel>() {
        @Override
        public void onChange(RealmModel element) {
            refundApplication.removeChangeListener(this);
            // The loaded element replaces the placeholder returned by findFirstAsync.
            refundApplication = (RefundApplication) element;
            resolveLookups();
            bindRefundDetails();
        }
    };

    /**
     * Each lookup is filled only when its source code is set and the linked value is still null,
     * so running this again leaves resolved values as they are. Keep any new setters between
     * realm.beginTransaction() and realm.commitTransaction().
     */
    private void resolveLookups() {
        realm.beginTransaction();
        // The status code is matched against ApplicationStatus.code. When no row matches,
        // findFirst gives null, the lookup stays empty and bindRefundDetails skips the status
        // field.
        if(refundApplication.getApplicationStatus() != null && refundApplication.getApplicationStatusLookup() == null){
            //Load application status lookup
            RealmQuery query = realm.where(ApplicationStatus.class);
            query.equalTo("code", refundApplication.getApplicationStatus());
            ApplicationStatus appStatus = (ApplicationStatus) query.findFirst();

            refundApplication.setApplicationStatus(appStatus);
        }

        // Here VisaKindLookUp.code is matched against the visa type, and null is stored when
        // nothing matches.
        if(refundApplication.getVisaType() != null && refundApplication.getVisaSubTypeLookup() == null) {
            RealmQuery visaKindQuery = realm.where(VisaKindLookUp.class);
            visaKindQuery.equalTo("code", refundApplication.getVisaType());
            VisaKindLookUp visaKindLookUp = (VisaKindLookUp) visaKindQuery.findFirst();

            refundApplication.setVisaSubTypeLookup(visaKindLookUp);
        }

        // The service name is set only when a PellarelAllServices row with that id exists; its
        // resource key is turned into a LocaleMessage from the same realm.
        if(refundApplication.getServiceId()!=null && refundApplication.getServiceName()==null){
            RealmQuery serviceQuery = realm.where(PellarelAllServices.class);
            serviceQuery.equalTo("id",refundApplication.getServiceId());
            PellarelAllServices service = (PellarelAllServices) serviceQuery.findFirst();
            if (service != null) {
                LocaleMessage serviceName = LocaleMessage.getLocalMessage(service.getResourceKey(), realm);
                refundApplication.setServiceName(serviceName);
            }
        }

        // All three writes are committed together, so the bind step that follows reads the
        // resolved values.
        realm.commitTransaction();
    }

    /**
     * Uses GONE rather than INVISIBLE, so the bank form added on top lays out as if this content
     * were absent.
     */
    public void setContentVisible(boolean visible){
        rootView.setVisibility(visible? View.VISIBLE: View.GONE);
    }

    /**
     * Does nothing while refundApplication is null. The status field is bound only once its lookup
     * resolves, and it is coloured from the raw status code, not the lookup.
     */
    void bindRefundDetails(){
        if(refundApplication != null){
            if(refundApplication.getApplicationStatusLookup()!= null){
                int colorRes = getStatusColorRes(refundApplication.getApplicationStatus());
                statusInput.setTextColor(ResourcesCompat.getColor(getResources(), colorRes, null));
                statusInput.setText(refundApplication.getApplicationStatusLookup().getDesc().getName(locale));
                // Each content description is the field's hint, a newline and the shown value, so
                // accessibility services read label and value together.
                statusLayout.setContentDescription(statusLayout.getHint() + "\n"+ statusInput.getText());
            }

            applicationIdInput.setText(refundApplication.getApplicationNumber());
            // The spoken form of the application number comes from
            // Utils.convertNumberToReadableString, while the field shows the raw number.
            applicationIdLayout.setContentDescription(applicationIdLayout.getHint() + "\n"+ Utils.convertNumberToReadableString(refundApplication.getApplicationNumber()));
            transactionInput.setText(refundApplication.getNumber());
            transactionLayout.setContentDescription(transactionLayout .getHint() + "\n"+ Utils.convertNumberToReadableString(refundApplication .getNumber()));

            // The date field and its description are left untouched when the record has no status
            // date.
            if(refundApplication.getStatusDate()!=null) {
                dateInput.setText(Utils.dateFromAPIFormat(refundApplication.getStatusDate(), locale));
                dateLayout.setContentDescription(dateLayout .getHint() + "\n"+ dateInput .getText());
            }

            // Locale.ENGLISH keeps a '.' separator and Latin digits even under the "ar" locale;
            // for example 150.5 becomes "150.50" and is shown as "150.50" plus the currency text.
            String paymentAmount = String.format(Locale.ENGLISH, "%.2f", refundApplication.getPaymentAmount());
            String possibleRefundAmount =  String.format(Locale.ENGLISH, "%.2f", refundApplication.getPossibleRefundAmount());

            //..set currency for both
            String currencyTxt = getString(R.string.currency_unit_aed);
            feeAmountView.setText(paymentAmount + " " + currencyTxt) ;
            // Appends to whatever description the layout already has, so each extra bind call
            // would append the amount again.
            paymentAmountLayout.setContentDescription(paymentAmountLayout.getContentDescription()+"\n"+feeAmountView.getText());

            totalAmountView.setText(possibleRefundAmount + " " + currencyTxt);
            refundAmountLayout.setContentDescription(refundAmountLayout.getContentDescription()+"\n"+totalAmountView.getText());
            // The action button is wired and shown only when the record lists at least one refund
            // action; otherwise it keeps its layout visibility.
            if(refundApplication.getRefundActions() != null && !refundApplication.getRefundActions().isEmpty()){
                actionButton.setOnClickListener(this);
                actionButton.setVisibility(View.VISIBLE);
            }

            // The message view is shown only when the error code maps to a LocaleMessage with
            // non-empty text for the current locale.
            if(refundApplication.getErrorCode() != null){
                LocaleMessage message = LocaleMessage.getLocalMessage(refundApplication.getErrorCode());
                if(message != null && message.getMessage().getStringVal(locale)!=null && !message.getMessage().getStringVal(locale).isEmpty()){
                    statusMessageView.setVisibility(View.VISIBLE);
                    statusMessageView.setText(message.getMessage().getStringVal(locale));
                }
            }

        }
    }

    private void loadRefundApplication(final String applicationId, final String refundType){
        RealmQuery query = realm.where(RefundApplication.class);

        query.equalTo("applicationNumber", applicationId);
        // findFirstAsync returns an unloaded placeholder at once, so nothing can be read here; the
        // change listener receives the loaded record.
        refundApplication = (RefundApplication) query.findFirstAsync();

        // Resolve lookups and bind the views once the record is loaded
        refundApplication.addChangeListener(changeListener);
    }

    private WaitingLoader loader;
    private void submitRefund(String applicationId){
        // Read before the request so the callbacks do not need the fragment's resources.
        final String appLocale = getString(R.string.appLocale);
        RefundSubmitRequest request = new RefundSubmitRequest();
        request.setApplicationId(applicationId);
         // Shown over a blurred copy of the host's view; both callbacks dismiss it.
         loader.showLoader(activityRef.get(), ColorHelper.blur(backgroundProvider.getBlurView()));
        Connection.getInstance().requestApplicationRefundSubmit("1", request, new Callback<RefundSubmitResponse>() {
            @Override
            public void onFailure(retrofit2.Call<RefundSubmitResponse> call, Throwable t) {
                try {
                    // On failure only the loader is dismissed; no dialog is shown and the activity
                    // stays open.
                    t.printStackTrace();
                    loader.dismissLoader();
                } catch (Exception e) {
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(retrofit2.Call<RefundSubmitResponse> call, Response<RefundSubmitResponse> response) {
                // Any exception in this handler is logged to Crashlytics and swallowed, so a
                // failed lookup means no dialog appears.
                try {
                    loader.dismissLoader();
                    if (response.isSuccessful()) {
                        // A 202 is a successful HTTP status that this code treats as a rejection.
                        // The text is looked up first by the body's error message, then by its
                        // error code, and it is shown with the failed animation and RESULT_ERROR.
                        // Any other 2xx shows the "Refunded" message with the success animation.
                        if(response.code()==202){
                            LocaleMessage message = LocaleMessage.getLocalMessage(response.body().getErrorMessage());
                            if (message == null) message = LocaleMessage.getLocalMessage(response.body().getErrorCode());
                            showResultDialog(message.getMessage().getStringVal(appLocale), "after_effects/failed.json", RESULT_ERROR);
                        }else {
                            LocaleMessage message = LocaleMessage.getLocalMessage("Refunded");
                            showResultDialog(message.getMessage().getStringVal(appLocale), "after_effects/success.json", Activity.RESULT_OK);
                        }
                    } else {
                        // For a non-2xx reply the text is the localized body error when one
                        // resolves, otherwise the HTTP status message, shown with the failed
                        // animation but RESULT_OK.
                        LocaleMessage message = response.body() != null ? LocaleMessage.getLocalMessage(response.body().getError()) : null;
                        showResultDialog(message != null ? message.getMessage().getStringVal(appLocale) : response.message(),"after_effects/failed.json", Activity.RESULT_OK);
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
            }
        }, activityRef.get());
        // Set as soon as the request is queued, before any response arrives.
        Constants.isUpdateDashboard = true;
    }

    public void onRefundRequested(final String applicationId, final String refundType, final String paymentMode) {
        // refundType must be non-null. For example, type "1" with mode "CCD" or "ECA" goes to the
        // confirmation dialog and submit. Type "1" with any other mode, or any other type, opens
        // the bank form with the application id and type.
        if (refundType.equals("1") && ("CCD".equals(paymentMode) || "ECA".equals(paymentMode))) {
            confirmRefund(applicationId);
        } else {
            final Bundle args = new Bundle();
            args.putString("application_id", applicationId);
            args.putString("refund_type", refundType);
            Fragment refundFragment = new BankRefundFragment();
            refundFragment.setArguments(args);

            // add rather than replace keeps this fragment alive under the form, and the named
            // back-stack entry lets Back remove only the form.
            final FragmentManager fragmentManager = RefundDetailFragment2.this.getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Add this fragmentTransaction to the backStack
            fragmentTransaction.add(R.id.refundapplication_detail_container, refundFragment);
            fragmentTransaction.addToBackStack("RefundBankForm");
            fragmentTransaction.commit();

            // The note sheet is shown over the form, and the fragment tagged "RefundDetails" then
            // hides its own content so only the form is visible.
            showBankNoteDialog();

            ((RefundDetailFragment2)fragmentManager.findFragmentByTag("RefundDetails")).setContentVisible(false);

            // Shows the details again once the back stack is empty. A new listener is registered
            // each time this branch runs.
            fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    if (fragmentManager.getBackStackEntryCount() == 0) {
                        RefundDetailFragment2 detailFragment = (RefundDetailFragment2) fragmentManager.findFragmentByTag("RefundDetails");
                        detailFragment.setContentVisible(true);
                    }
                }
            });
        }
    }

    /**
     * Whatever the outcome, the dialog's button closes it with its animation, sets resultCode on
     * the host activity and finishes that activity.
     */
    private void showResultDialog(String msg, String animationJsonPath, final int resultCode) {
        DialogUtils.showAfterEffectsMessageDialog(activityRef.get(), msg, ColorHelper.blur(backgroundProvider.getBlurView()), animationJsonPath, new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean isCancelled, Dialog d, Object callBackObject) {
                try {
                    Utils.closeDialogAnimation(d.findViewById(R.id.contentView), activityRef.get(), d);
                    activityRef.get().setResult(resultCode);
                    activityRef.get().finish();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps a status code to a text colour; for example "510" gives colorPastelGreen, and any code
     * not listed, such as "999", falls to colorLiver.
     */
    @ColorRes
    private int getStatusColorRes(String status){
        switch (status) {
            case "140":
                return R.color.golderRod;

            case "510":
                return R.color.colorPastelGreen;

            case "530":
                return R.color.colorOrange;

            case "550":
                return R.color.colorBlue;

            default:
                return R.color.colorLiver;
        }
    }

    /**
     * Shows a warning confirmation using the refund and yes labels; its click handler closes the
     * dialog with an animation and then calls submitRefund with the same id.
     */
    private void confirmRefund(final String applicationId) {
        DialogUtils.showAfterEffectConfirmationDialog(getActivity(),
                getString(R.string.gccRefundConfirmMsg),ColorHelper.blur(backgroundProvider.getBlurView()),
                "after_effects/warning.json",
                new ButtonClickListener() {
                    @Override
                    public void getButtonClick(boolean isCancelled, Dialog d, Object callBackObject) {
                        Utils.closeDialogAnimation(d.findViewById(R.id.contentView), RefundDetailFragment2.this.getActivity(), d);
                        submitRefund(applicationId);
                    }
                }, getString(R.string.refund), getString(R.string.yes));
    }
}
