/*
 * Shows the details of one refund application and lets the host move on to the refund step.
 * loadRefund starts a network request for the refund and, at the same time, an async Realm query
 * for a stored RefundApplication whose applicationNumber matches refundId. The first result to
 * arrive is filled in by resolveLookups and then written to the fields by bindDetails.
 * resolveLookups reads the status, visa kind and service name from lookup tables in Realm. The
 * Proceed button reports the refund id, refund type and payment mode to the host through
 * ProceedListener.
 */
package com.pellarel.PELLAREL.pellarel_services.refund;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.PellarelAllServices;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.pellarel_services.refund.model.RefundApplication;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefundDetailFragment extends Fragment implements View.OnClickListener {
    String locale;
    TextView feeNameView;
    TextView feeAmountView;
    TextView totalTextView;
    TextView totalAmountView;

    TextInputEditText applicationIdInput;
    TextInputEditText visaTypeInput;
    TextInputEditText appStatusInput;
    TextInputEditText refundTypeInput;

    TextInputLayout applicationIdLayout;
    TextInputLayout visaTypeLayout;
    TextInputLayout appStatusLayout;
    TextInputLayout refundTypeLayout;

    LinearLayout paymentAmountLayout;
    LinearLayout refundAmountLayout;

    View progressView;
    Button proceedButton;
    View contentView;
    String refundId;

    String refundType;
    private RefundApplication refundApplication;
    Call refundCall;

    View rootView;
    Realm realm;

    ProceedListener proceedListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host does not implement ProceedListener, proceedListener stays null.
        if (context instanceof ProceedListener)

            proceedListener = (ProceedListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This Realm instance is opened in onCreate and closed in onDestroy.
        realm = Realm.getDefaultInstance();
        // Arguments must be set. refund_type is read only when refund_id is present.
        if (getArguments().containsKey("refund_id")) {
            refundId = getArguments().getString("refund_id");
            refundType = getArguments().getString("refund_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.refundapplication_detail, parent, false);
        locale = getContext().getString(R.string.appLocale);

        progressView = rootView.findViewById(R.id.progressBar);
        contentView = rootView.findViewById(R.id.content);

        applicationIdLayout = rootView.findViewById(R.id.edtApplicationIdTIL);
        visaTypeLayout = rootView.findViewById(R.id.edtVisaTypeTIL);
        appStatusLayout = rootView.findViewById(R.id.edtAppStatusTIL);
        refundTypeLayout = rootView.findViewById(R.id.edtRefundTypeTIL);
        paymentAmountLayout = rootView.findViewById(R.id.paymentAmountLL);
        refundAmountLayout = rootView.findViewById(R.id.refundAmountLL);

        applicationIdInput = rootView.findViewById(R.id.edtApplicationId);
        visaTypeInput = rootView.findViewById(R.id.edtVisaType);
        appStatusInput = rootView.findViewById(R.id.edtAppStatus);
        refundTypeInput = rootView.findViewById(R.id.edtRefundType);

        // Arabic aligns the status text to the right. Every other locale aligns it to the left.
        if (locale.equalsIgnoreCase("ar"))
            appStatusInput.setGravity(Gravity.RIGHT);
        else
            appStatusInput.setGravity(Gravity.LEFT);

        feeAmountView = rootView.findViewById(R.id.txvFeeAmount);
        feeNameView = rootView.findViewById(R.id.txvFeeName);
        totalAmountView = rootView.findViewById(R.id.txvTotalAmount);
        totalTextView = rootView.findViewById(R.id.txvTotalText);
        proceedButton = rootView.findViewById(R.id.btnProceed);

        return rootView;
    }

    @Override
    public void onDestroy() {
        if (realm != null && !realm.isClosed())
            realm.close();

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        realm = null;
        // Cancelling the pending request makes Retrofit call onFailure. By then progressView may
        // already be null, which is why the callbacks null-check the views.
        if (refundCall != null && !refundCall.isCanceled())
            refundCall.cancel();
        refundCall = null;
        locale = null;

        progressView = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setRootVisible(boolean value) {
        rootView.setVisibility(value ? View.VISIBLE : View.GONE);
    }


    /**
     * Both sources start here. The network answer arrives on a later callback and replaces
     * whatever refundApplication holds at that point.
     */
    private void loadRefund(String refundId, String refundType) {
        progressView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        refundCall = Connection.getInstance().requestApplicationRefundDetails(refundType, refundId, new Callback<RefundApplication>() {
            @Override
            public void onFailure(Call<RefundApplication> call, Throwable t) {
                try {
                    if (progressView != null)
                        progressView.setVisibility(View.GONE);

                    if (contentView != null)
                        contentView.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onResponse(Call<RefundApplication> call, Response<RefundApplication> response) {
                try {
                    if (progressView != null)
                        progressView.setVisibility(View.GONE);

                    if (contentView != null)
                        contentView.setVisibility(View.VISIBLE);

                    if (response.isSuccessful() && response.body() != null) {
                        refundApplication = response.body();
                        try {
                            resolveLookups();
                        } catch (Exception e) {
                            Log.w("RefundDetailFragment", "Lookups not resolved", e);
                            // An exception inside resolveLookups can leave its write transaction
                            // open. It is cancelled here so the Realm instance stays usable, and
                            // the details are still bound afterwards.
                            if (realm != null && !realm.isClosed() && realm.isInTransaction())
                                realm.cancelTransaction();
                        }
                        bindDetails();
                    }
                } catch (Exception ignored) {
                }


            }
        }, getContext());

        RealmQuery<RefundApplication> query = realm.where(RefundApplication.class);
        query.equalTo("applicationNumber", refundId);

        // findFirstAsync returns a placeholder right away. The change listener fires once the
        // query finishes, and the result is invalid when no stored row matches.
        refundApplication = query.findFirstAsync();
        refundApplication.addChangeListener(refundChangeListener);

    }

    /**
     * The listener removes itself on its first call, so it runs once. It gives up when
     * refundApplication is no longer the managed placeholder, meaning the unmanaged network body
     * has replaced it, or when no stored row matched.
     */
    RealmChangeListener<RealmModel> refundChangeListener = new RealmChangeListener<RealmModel>() {
        @Override
        public void onChange(RealmModel realmModel) {
            progressView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);

            RealmObject.removeChangeListener(realmModel, this);
            // The network answer, when it came first, is the newer record and stays bound.
            if (!RealmObject.isManaged(refundApplication) || !RealmObject.isValid(realmModel))
                return;
            refundApplication = (RefundApplication) realmModel;
            resolveLookups();
            bindDetails();

        }
    };

    /**
     * Setters on a managed object need a write transaction, so all three fills run inside one.
     * Each fill runs only when the raw code is present and the resolved value is still missing.
     * The status and visa lookups may store null when no row matches that code.
     */
    private void resolveLookups() {

        realm.beginTransaction();
        if (refundApplication.getApplicationStatus() != null && refundApplication.getApplicationStatusLookup() == null) {

            RealmQuery<ApplicationStatus> query = realm.where(ApplicationStatus.class);
            query.equalTo("code", refundApplication.getApplicationStatus());
            ApplicationStatus lookUp = query.findFirst();

            refundApplication.setApplicationStatus(lookUp);
        }

        if (refundApplication.getVisaType() != null && refundApplication.getVisaSubTypeLookup() == null) {

            RealmQuery<VisaKindLookUp> query = realm.where(VisaKindLookUp.class);
            query.equalTo("code", refundApplication.getVisaType());
            VisaKindLookUp lookUp = query.findFirst();

            refundApplication.setVisaSubTypeLookup(lookUp);
        }

        // The service name is set only when a service row exists. Its text comes from that row's
        // resource key.
        if (refundApplication.getServiceId() != null && refundApplication.getServiceName() == null) {

            RealmQuery<PellarelAllServices> query = realm.where(PellarelAllServices.class);
            query.equalTo("id", refundApplication.getServiceId());
            PellarelAllServices allServices = query.findFirst();
            if (allServices != null) {
                LocaleMessage serviceName = LocaleMessage.getLocalMessage(allServices.getResourceKey(), realm);

                refundApplication.setServiceName(serviceName);
            }
        }

        realm.commitTransaction();
    }


    /**
     * A missing visa, status or refund type hides its whole field. Each layout's content
     * description joins its label and value with a newline.
     */
    void bindDetails() {

        if (refundApplication != null) {

            applicationIdInput.setText(refundApplication.getApplicationNumber());
            applicationIdLayout.setContentDescription(applicationIdLayout.getHint() + "\n" + Utils.convertNumberToReadableString(refundApplication.getApplicationNumber()));

            if (refundApplication.getVisaSubTypeLookup() != null) {
                visaTypeInput.setText(refundApplication.getVisaSubTypeLookup().getName().getName(locale));
                visaTypeLayout.setContentDescription(visaTypeLayout.getHint() + "\n" + visaTypeInput.getText());
            } else {
                visaTypeLayout.setVisibility(View.GONE);
            }

            if (refundApplication.getApplicationStatusLookup() != null) {
                appStatusInput.setText(refundApplication.getApplicationStatusLookup().getDesc().getName(locale));
                appStatusLayout.setContentDescription(appStatusLayout.getHint() + "\n" + appStatusInput.getText());
            } else {
                appStatusLayout.setVisibility(View.GONE);
            }

            if (refundApplication.getRefundType() != null) {
                // A refund type of "1" shows the application label, and any other value shows the
                // warranty label.
                refundTypeInput.setText(refundApplication.getRefundType().equals("1") ?
                        R.string.refund_type_application : R.string.refund_type_warranty);
                refundTypeLayout.setContentDescription(refundTypeLayout.getHint() + "\n" + refundTypeInput.getText());
            } else {
                refundTypeLayout.setVisibility(View.GONE);
            }

            // The Proceed button is hidden when the status date is today, and it gets its click
            // listener only when it is shown.
            if (DateUtils.isToday(Utils.dateFromAPI(refundApplication.getStatusDate()).getTime()))
                proceedButton.setVisibility(View.GONE);
            else {
                proceedButton.setVisibility(View.VISIBLE);
                proceedButton.setOnClickListener(this);
            }

            // Locale.ENGLISH keeps Western digits and a dot separator whatever the app locale is.
            // For example, an amount of 150 is shown as "150.00" followed by the currency unit
            // string.
            String paymentAmount = String.format(Locale.ENGLISH, "%.2f", Double.valueOf(refundApplication.getPaymentAmount()));
            String refundAmount = String.format(Locale.ENGLISH, "%.2f", Double.valueOf(refundApplication.getPossibleRefundAmount()));
            String aed = getString(R.string.currency_unit_aed);

            //setting payment details amount
            feeAmountView.setText(paymentAmount + " " + aed);
            paymentAmountLayout.setContentDescription(feeNameView.getText() + "\n" + feeAmountView.getText());

            //setting possible refund amount
            totalAmountView.setText(refundAmount + " " + aed);
            refundAmountLayout.setContentDescription(totalTextView.getText() + "\n" + totalAmountView.getText());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnProceed) {
            // The host receives the refund id from the arguments, not the application number shown
            // on screen.
            proceedListener.onProceed(refundId, refundType, refundApplication.getPaymentMode());
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadRefund(refundId, refundType);
    }

    /**
     * The host activity implements this to continue once Proceed is tapped.
     */
    public interface ProceedListener {
        void onProceed(String applicationId, String refundType, String refundPaymentMode);
    }

    /**
     * Lets the host turn the Proceed button on or off, for example while its own step is busy.
     */
    public void setProceedEnabled(boolean enabled) {
        proceedButton.setEnabled(enabled);
    }
}
