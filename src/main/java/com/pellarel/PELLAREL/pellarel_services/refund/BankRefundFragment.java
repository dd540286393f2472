/*
 * Collects the bank details for a refund application and submits them to the refund service. Bank
 * names come from the BankLookUp rows stored in Realm: onResume queries them and runs the change
 * listener once by hand. That listener either builds the picker dialog from detached copies or
 * shows a spinner and starts a bank sync. Picking a bank stores the chosen BankLookUp as the bank
 * field's tag, which validateFields checks and submitRefund reads. The server's answer is shown in
 * a dialog, and closing that dialog sets the host activity's result and finishes it.
 */
package com.pellarel.PELLAREL.pellarel_services.refund;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.lookups.BankLookUp;
import com.pellarel.PELLAREL.classes.response.RefundSubmitResponse;
import com.pellarel.PELLAREL.fragments.AlertBottomSheet;
import com.pellarel.PELLAREL.fragments.CountryPickerDialog;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.swipe.BankLookupCallback;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * to handle collection of bank details
 */
public class BankRefundFragment extends Fragment {
    Button submitButton;
    TextInputLayout ibanLayout,bankNameLayout,beneficiaryLayout;
    TextInputEditText ibanInput,bankNameInput,beneficiaryInput;
    String refundType;
    String applicationId;
    String appLocale;
    View formView;
    View progressView;
    Activity activity;
    Realm realm;
    RealmResults<BankLookUp> bankResults;

    private CountryPickerDialog bankPickerDialog;
    AlertBottomSheet.BlurViewProvider host;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BlurViewProvider, or this cast throws. Its blur view is
        // used as the backdrop of every result dialog.
        host = (AlertBottomSheet.BlurViewProvider) context;
        // Every Realm query and copy in this fragment uses this instance, and onDetach closes it.
        realm = Realm.getDefaultInstance();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This assumes arguments were set. refund_type is read only when application_id is
        // present, so both stay null otherwise.
        if (getArguments().containsKey("application_id")) {
            applicationId = getArguments().getString("application_id");
            refundType = getArguments().getString("refund_type");
        }
        appLocale = getString(R.string.appLocale);
    }

    /**
     * Runs for every change to bankResults and once directly from onResume, so it rebuilds the
     * dialog each time the stored banks change. With no banks stored, it shows the loading spinner
     * on the bank field and asks LookupSyncHelper to fetch them.
     */
    private RealmChangeListener<RealmResults<BankLookUp>> bankResultsListener =
            new RealmChangeListener<RealmResults<BankLookUp>>() {
                @Override
                public void onChange(final RealmResults<BankLookUp> object) {
                    if (object != null && object.size() > 0) {
                        // The list holds copies detached from Realm, so the dialog keeps working
                        // after this fragment closes its Realm instance.
                        ArrayList<BankLookUp> bankLUps = toBankList(object);

                        bankPickerDialog =
                                CountryPickerDialog.newInstance(activity.getResources().getString(R.string.txt_bank_name), bankLUps);

                        // Passing false stops the spinner and puts the drop-down arrow back.
                        setLoadingIndicator(bankNameInput, false);

                    } else {
                        setLoadingIndicator(bankNameInput, true);
                        LookupSyncHelper.syncBanks(realm, getString(R.string.branches_lookup), getActivity());
                    }

                }
            };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        formView = inflater.inflate(R.layout.fragment_refund_application_bank_form, parent, false);

        ibanInput = formView.findViewById(R.id.edtIBANNumber);
        // The filters upper-case the IBAN as it is typed and cap it at 23 characters.
        ibanInput.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(23)});

        bankNameInput = formView.findViewById(R.id.edtBankName);

        beneficiaryInput = formView.findViewById(R.id.edtBeneficiaryName);

        submitButton = formView.findViewById(R.id.btnSubmit);
        progressView = formView.findViewById(R.id.progressBar);

        ibanLayout = formView.findViewById(R.id.edtIBANNumberTIL);
        bankNameLayout = formView.findViewById(R.id.edtBankNameTIL);
        beneficiaryLayout  = formView.findViewById(R.id.edtBeneficiaryNameTIL);

        // The bank field is filled only through the picker. Its tag must hold a BankLookUp for
        // validation to pass.
        bankNameInput.setOnClickListener(bankPickerClickListener);
        beneficiaryInput.setOnClickListener(clearErrorsClickListener);
        ibanInput.setOnClickListener(clearErrorsClickListener);

        return formView;
    }

    @Override
    public void onDetach() {
        Utils.hideKeyboard((AppCompatActivity) activity);
        // The listener and results are dropped before Realm is closed, and any failure during the
        // close is ignored.
        bankResultsListener = null;
        bankResults = null;
        try {
            if (realm != null && !realm.isClosed()) {
                realm.close();
                realm = null;
            }
        } catch (Exception ignored) {
        }
        super.onDetach();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept so the network callbacks and dialogs can reach the activity later.
        activity = getActivity();


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRefund();

            }
        });


    }


    /**
     * Tapping the beneficiary or IBAN field clears the errors on all three fields, including the
     * bank field.
     */
    public View.OnClickListener clearErrorsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ibanLayout.setError(null);
            ibanLayout.setErrorEnabled(false);

            bankNameLayout.setError(null);
            bankNameLayout.setErrorEnabled(false);

            beneficiaryLayout.setError(null);
            beneficiaryLayout.setErrorEnabled(false);
        }
    };

    public View.OnClickListener bankPickerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            bankNameLayout.setError(null);
            bankNameLayout.setErrorEnabled(false);
            showBankPicker();
        }
    };


    @Override
    public void onResume() {
        super.onResume();

        // The banks are sorted by their English name, and the picker shows them in that order.
        bankResults = realm.where(BankLookUp.class)
                .findAllSorted("nameEn"
                );

        // listen for changes to the bank lookups
        bankResults.addChangeListener(bankResultsListener);
        // and build the picker from the banks already stored (or start their sync) right away
        bankResultsListener.onChange(bankResults);

    }

    /**
     * Does nothing until the listener has built the dialog, and also while the dialog is already
     * showing. Any exception while showing it is swallowed.
     */
    public void showBankPicker() {
        try {
            if (bankPickerDialog != null && !bankPickerDialog.isAdded()) {
                bankPickerDialog.show(getChildFragmentManager(), "BANK_PICKER");
                bankPickerDialog.setSelectionListener(new BankLookupCallback() {
                    @Override
                    public void onBankLookup(String bankName, BankLookUp bank) {
                        bankNameInput.setText(bankName);
                        // The BankLookUp object rides on the view's tag. submitRefund reads it
                        // back to send the bank's English name.
                        bankNameInput.setTag(bank);
                    }
                });
            }
        } catch (Exception ignored) {
        }

    }


    /**
     * Each empty field gets a required-field error, and focus goes to the last failing check. For
     * example, if both the beneficiary and the IBAN are empty, both show errors but the IBAN field
     * takes focus. Errors set here are cleared only by the click listeners.
     */
    private boolean validateFields() {

        EditText focusedViewOnValidation = null;

        if (beneficiaryInput.getText().toString().isEmpty()) {
            beneficiaryLayout.setError(getString(R.string.required_field_txt));
            focusedViewOnValidation = beneficiaryInput;
        }

        // A bank counts as missing when the text is empty or when no BankLookUp was picked, even
        // if text is present.
        if (bankNameInput.getText().toString().isEmpty() || bankNameInput.getTag() == null) {
            bankNameLayout.setError(getString(R.string.required_field_txt));
            focusedViewOnValidation = bankNameInput;
        }

        if (ibanInput.getText().toString().isEmpty()) {
            ibanLayout.setError(getString(R.string.required_field_txt));
            focusedViewOnValidation = ibanInput;
        }

        if (focusedViewOnValidation != null) {
            focusedViewOnValidation.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Valid input is sent with the form locked behind a progress view. Invalid input only vibrates
     * the device for 500 ms.
     */
    private void submitRefund() {

        if (validateFields()) {

            BankLookUp bank = (BankLookUp) bankNameInput.getTag();

            RefundSubmitRequest request = new RefundSubmitRequest();

            request.setApplicationId(applicationId);
            request.setIbanNumber(ibanInput.getText().toString());
            // The English bank name is sent whatever the app locale is.
            request.setBankName(bank.getName().getNameEn());
            request.setBeneficiaryName(beneficiaryInput.getText().toString());

            progressView.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            // The form stays disabled until a network callback re-enables it.
            Utils.disableEnableControls(false, (ViewGroup) formView);

            // The refund type from the arguments selects the endpoint, and the request carries the
            // application id, IBAN, bank name and beneficiary.
            Connection.getInstance()
                    .requestApplicationRefundSubmit(refundType, request,
                            new Callback<RefundSubmitResponse>() {
                                @Override
                                public void onFailure(Call<RefundSubmitResponse> call, Throwable t) {

                                    try {

                                        t.printStackTrace();

                                        Utils.disableEnableControls(true, (ViewGroup) formView);

                                        submitButton.setVisibility(View.VISIBLE);
                                        progressView.setVisibility(View.GONE);

                                    } catch (Exception er) {
                                        Crashlytics.logException(er);
                                        er.printStackTrace();
                                    }
                                }

                                @Override
                                public void onResponse(Call<RefundSubmitResponse> call, Response<RefundSubmitResponse> response) {
                                    try {
                                        Utils.disableEnableControls(true, (ViewGroup) formView);

                                        progressView.setVisibility(View.GONE);
                                        submitButton.setVisibility(View.VISIBLE);
                                        if (response.isSuccessful()) {
                                            // HTTP 202 counts as a successful response but is
                                            // treated as a rejection. The message is looked up by
                                            // the body's error message, then by its error code,
                                            // and the dialog shows the failure animation.
                                            if (response.code() == 202) {
                                                LocaleMessage message;
                                                message = LocaleMessage.getLocalMessage(response.body().getErrorMessage());
                                                if (message == null) {
                                                    message = LocaleMessage.getLocalMessage(response.body().getErrorCode());
                                                }
                                                DialogUtils.showAfterEffectsMessageDialog(activity, message.getMessage().getStringVal(appLocale), ColorHelper.blur(host.getBlurView()),

                                                        "after_effects/failed.json", new ButtonClickListener() {
                                                            @Override
                                                            public void getButtonClick(boolean btnPositive, final Dialog dialog, Object objData) {
                                                                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                                                                // 9790 is the only result code here that differs
                                                                // from RESULT_OK. Every other dialog close reports
                                                                // RESULT_OK.
                                                                activity.setResult(9790);
                                                                activity.finish();
                                                            }
                                                        });

                                            } else {
                                                // Any other 2xx code shows the locale message stored
                                                // under "Refunded" with the success animation.
                                                LocaleMessage msg = LocaleMessage.getLocalMessage("Refunded");

                                                DialogUtils.showAfterEffectsMessageDialog(activity, msg.getMessage().getStringVal(appLocale), ColorHelper.blur(host.getBlurView()),
                                                        "after_effects/success.json", new ButtonClickListener() {
                                                            @Override
                                                            public void getButtonClick(boolean btnPositive, final Dialog dialog, Object objData) {
                                                                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                                                                activity.setResult(Activity.RESULT_OK);
                                                                activity.finish();
                                                            }
                                                        });
                                            }
                                        } else {
                                            // Retrofit leaves body() null for unsuccessful
                                            // responses, so the text normally falls back to the
                                            // HTTP reason phrase from message().
                                            LocaleMessage message = response.body() != null ? LocaleMessage.getLocalMessage(response.body().getError()) : null;
                                            String errorText = message != null ? message.getMessage().getStringVal(appLocale) : response.message();

                                            DialogUtils.showAfterEffectsMessageDialog(activity, errorText, ColorHelper.blur(host.getBlurView()),
                                                    "after_effects/failed.json", new ButtonClickListener() {
                                                        @Override
                                                        public void getButtonClick(boolean btnPositive, final Dialog dialog, Object objData) {
                                                            Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                                                            activity.setResult(Activity.RESULT_OK);
                                                            activity.finish();
                                                        }
                                                    });
                                        }
                                    } catch (Exception er) {
                                        // Exceptions thrown while handling the response are
                                        // reported to Crashlytics instead of crashing the screen.
                                        Crashlytics.logException(er);
                                        er.printStackTrace();
                                    }
                                }
                            }, activity);
            // Set as soon as the request is sent, before any answer arrives and whatever that
            // answer turns out to be.
            Constants.isUpdateDashboard = true;
        } else {
            Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(500);

        }

    }

    /**
     * Each row is copied out of Realm, and an empty list is returned as null. When realm has been
     * cleared, nothing is copied and the result is null.
     */
    public ArrayList<BankLookUp> toBankList(RealmResults<BankLookUp> results) {
        ArrayList<BankLookUp> lookUps = new ArrayList<>();
        for (BankLookUp lookup : results) {
            if (realm != null)
                lookUps.add(realm.copyFromRealm(lookup));
        }

        return lookUps.size() > 0 ? lookUps : null;
    }

    /**
     * While loading, the field shows a running AnimationDrawable. When loading ends, it shows a
     * drop-down arrow. Both are placed on the right when the locale is "en" and on the left for
     * any other locale.
     */
    public void setLoadingIndicator(EditText editText,
                                    boolean addLoadingDrawable) {

        if (addLoadingDrawable) {

            AnimationDrawable d = (AnimationDrawable) androidx.core.content.res.ResourcesCompat.getDrawable(activity.getResources(),
                    R.drawable.loading_animation, null);


            if (appLocale.equalsIgnoreCase("en")) {
                editText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, d, null);
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(
                        d, null, null, null);
            }
            d.start();

        } else {
            // getCompoundDrawables returns the left, top, right and bottom drawables. Any running
            // animation among them is stopped before the arrow replaces it.
            for (int i = 0; i < editText.getCompoundDrawables().length; i++) {
                Drawable currentDrawable = editText.getCompoundDrawables()[i] != null ?
                        editText.getCompoundDrawables()[i] : null;

                if (currentDrawable != null
                        && (currentDrawable instanceof AnimationDrawable)) {
                    ((AnimationDrawable) currentDrawable).stop();
                }

            }

            Drawable drawableBottom =
                    androidx.core.content.res.ResourcesCompat.getDrawable(activity.getResources(),
                            R.drawable.ic_keyboard_arrow_down, null);

            if (appLocale.equalsIgnoreCase("en")) {
                editText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, drawableBottom, null);
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(
                        drawableBottom, null, null, null);
            }
        }
    }
}
