/*
 * Shows the detail screen of one refund application and runs the steps that follow from it. On
 * first creation it picks one of two detail fragments from the intent's viewType. When that
 * fragment reports a proceed, the activity either confirms and submits the refund over the
 * network, or stacks a bank form fragment on top. A submission blurs mainView, shows the loader
 * and disables controls. The Retrofit callback then restores them and shows a result dialog, which
 * sets the activity result and finishes. The methods share mainView, activityRef, waitingLoader
 * and fragmentManager.
 */
package com.pellarel.PELLAREL.pellarel_services.refund;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.response.RefundSubmitResponse;
import com.pellarel.PELLAREL.fragments.AlertBottomSheet;
import com.pellarel.PELLAREL.fragments.HappinessMeterFragment;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.tracking.PageTracker;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The hosted fragments call back into this activity through onProceed, getBlurView and the
 * background provider.
 */
public class RefundApplicationDetailActivity extends BaseActivity implements RefundDetailFragment.ProceedListener, AlertBottomSheet.BlurViewProvider, RefundDetailFragment2.BackgroundProvider {

    Toolbar toolbar;
    FragmentManager fragmentManager;

    View mainView;
    /**
     * A value of 1 selects RefundDetailFragment and the eligibility title; any other value selects
     * RefundDetailFragment2 and the refund request title. It is assigned in onCreate only when
     * there is no saved state.
     */
    int viewType;

    /**
     * Weak reference to this activity, handed to the loader, the dialogs and the network call in
     * place of a direct reference.
     */
    WeakReference<RefundApplicationDetailActivity> activityRef;
    WaitingLoader waitingLoader;

    private void submitRefund(final String applicationId) {
        final String appLocale = this.getString(R.string.appLocale);
        String deviceLang = "1";
        RefundSubmitRequest refundSubmitRequest = new RefundSubmitRequest();
        refundSubmitRequest.setApplicationId(applicationId);

        // The loader is drawn over a blurred copy of mainView, and every control is disabled so
        // the user cannot act while the request is pending.
        waitingLoader.showLoader(activityRef.get(), ColorHelper.blur(mainView), false);
        Utils.disableEnableControls(false, (ViewGroup) mainView);

        Connection.getInstance().requestApplicationRefundSubmit(deviceLang, refundSubmitRequest, new Callback<RefundSubmitResponse>() {
            @Override
            public void onResponse(Call<RefundSubmitResponse> call, Response<RefundSubmitResponse> response) {
                try {
                    // Controls are restored and the loader dismissed before the response is read,
                    // so they come back even if a later step throws.
                    Utils.disableEnableControls(true, (ViewGroup) mainView);
                    waitingLoader.dismissLoader();

                    if (response.isSuccessful()) {
                        // 202 carries a business error instead of a completed refund
                        if (response.code() == 202) {
                            // The server's error message is tried as a localized key first; if it
                            // has no entry, the error code is tried instead. The message goes to
                            // the caller with result code 9790 instead of RESULT_OK.
                            String errorMsg = response.body().getErrorMessage();
                            LocaleMessage msg = LocaleMessage.getLocalMessage(errorMsg);

                            if (msg == null) {
                                msg = LocaleMessage.getLocalMessage(response.body().getErrorCode());
                            }
                            showResultDialog(msg.getMessage().getStringVal(appLocale), "after_effects/failed.json", 9790);
                        } else {
                            // Any other successful code is a completed refund. It shows the
                            // localized "Refunded" text with the success animation and returns
                            // RESULT_OK.
                            LocaleMessage msg = LocaleMessage.getLocalMessage("Refunded");
                            showResultDialog(msg.getMessage().getStringVal(appLocale), "after_effects/success.json", Activity.RESULT_OK);
                        }
                    } else {
                        // When no localized message is found for the body's error, the HTTP reason
                        // phrase is shown instead. This path still returns RESULT_OK with the
                        // failed animation.
                        LocaleMessage msg = response.body() != null ? LocaleMessage.getLocalMessage(response.body().getError()) : null;
                        showResultDialog(msg != null ? msg.getMessage().getStringVal(appLocale) : response.message(), "after_effects/failed.json", Activity.RESULT_OK);
                    }

                } catch (Exception ex) {
                    // If any step above throws, for example a lookup returning null, the exception
                    // is logged and no dialog appears, so the activity stays open.
                    Crashlytics.logException(ex);
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RefundSubmitResponse> call, Throwable t) {
                // On a transport failure the screen is only restored; no message is shown and the
                // user stays on the detail page.
                try {
                    t.printStackTrace();
                    Utils.disableEnableControls(true, (ViewGroup) mainView);
                    waitingLoader.dismissLoader();

                } catch (Exception ex) {
                    Crashlytics.logException(ex);
                    ex.printStackTrace();
                }
            }
        }, activityRef.get());

        // Set as soon as the request is issued, before the callback runs and whatever its outcome.
        Constants.isUpdateDashboard = true;
    }

    /**
     * Asks for confirmation with a warning dialog; the refund is submitted only after the dialog's
     * button is pressed.
     */
    private void confirmRefund(final String applicationId) {

        DialogUtils.showAfterEffectConfirmationDialog(activityRef.get(), getString(R.string.gccRefundConfirmMsg), ColorHelper.blur(mainView), "after_effects/warning.json", new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean b, Dialog dialog, Object o) {
                dialog.dismiss();
                submitRefund(applicationId);
            }
        }, getString(R.string.refund), getString(R.string.yes));
    }

    /**
     * The title depends on viewType. It is written to the custom toolbarTitle TextView, and if
     * that lookup or cast throws, the standard toolbar title is used instead.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        String prevPageTitle = this.getString(R.string.acs_details);
        String currentPageTitle = (viewType == 1) ? this.getString(R.string.appln_eligibility_title) : this.getString(R.string.refund_request_title);

        try {
            ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(currentPageTitle);
        } catch (Exception ex1) {
            try {
                toolbar.setTitle(currentPageTitle);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ex1.printStackTrace();
        }

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setNavigationContentDescription(this.getString(R.string.acs_go_back_prev_page));

        String announcement = this.getResources().getString(R.string.acs_page_announcement,
                currentPageTitle + " " + prevPageTitle);

        PageTracker.track(this.getApplicationContext(), prevPageTitle);
    }

    /**
     * Shows a bottom sheet with the bank account note, using HappinessMeterFragment's tag as the
     * fragment tag.
     */
    private void showBankAccountNote() {
        AlertBottomSheet alertBottomSheet = AlertBottomSheet.newInstance(getString(R.string.refund_bank_account_note));
        alertBottomSheet.show(getSupportFragmentManager(), HappinessMeterFragment.TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refundapplication_detail);

        mainView = findViewById(R.id.mainView);
        Fragment fragment;
        activityRef = new WeakReference<>(this);
        fragmentManager = getSupportFragmentManager();

        // The fragment is added only on first creation, because after recreation the
        // FragmentManager restores it itself. The "RefundDetails" tag is how onProceed finds it
        // again.
        if (savedInstanceState == null) {
            // to determine the view type
            viewType = getIntent().getIntExtra("viewType", 1);

            Bundle bundle = new Bundle();
            // sending the selected row
            bundle.putString("refund_id", getIntent().getStringExtra("refund_id"));
            bundle.putString("refund_type", getIntent().getStringExtra("refund_type"));

            if (viewType == 1) {
                fragment = new RefundDetailFragment();
            } else {
                fragment = new RefundDetailFragment2();
            }
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.refundapplication_detail_container, fragment, "RefundDetails");
            fragmentTransaction.commit();
        }
        setupToolbar();

        // Created after the toolbar is set up. It must exist before submitRefund runs, since that
        // method uses it without a null check.
        waitingLoader = WaitingLoader.newInstance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up navigation goes to the refund list activity rather than simply popping this one.
            navigateUpTo(new Intent(this, RefundApplicationListActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProceed(String applicationId, String refundType, String channelCode) {
        // A refund type of "1" with channel CCD or ECA goes straight to confirmation. For example,
        // ("1", "ECA") confirms, while ("1", "BNK") and ("2", "CCD") open the bank form. A null
        // refundType would throw here.
        if (refundType.equals("1") && ("CCD".equals(channelCode) || "ECA".equals(channelCode))) {
            confirmRefund(applicationId);
        } else {
            Bundle bundle2 = new Bundle();
            // sending the application id
            bundle2.putString("application_id", applicationId);
            // sending the refund type
            bundle2.putString("refund_type", refundType);

            Fragment fragment = new BankRefundFragment();
            fragment.setArguments(bundle2);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The bank form is added above the detail fragment, not swapped in, and placed on the
            // back stack, so Back removes it and shows the details again.
            fragmentTransaction.add(R.id.refundapplication_detail_container, fragment);
            fragmentTransaction.addToBackStack("RefundBankForm");
            fragmentTransaction.commit();

            RefundDetailFragment detailFragment = (RefundDetailFragment) fragmentManager.findFragmentByTag("RefundDetails");
            // The detail fragment's proceed action is disabled while the bank form is on screen.
            detailFragment.setProceedEnabled(false);

            // Proceed is re-enabled only once the back stack is empty again, that is, after the
            // bank form has been popped.
            fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    if (fragmentManager.getBackStackEntryCount() == 0) {
                        RefundDetailFragment detailFragment = (RefundDetailFragment) fragmentManager.findFragmentByTag("RefundDetails");
                        detailFragment.setProceedEnabled(true);
                    }
                }
            });

            showBankAccountNote();
        }
    }

    @Override
    public View getBlurView() {
        return  mainView;
    }

    /**
     * Every path that reaches this dialog ends the activity. The button plays the closing
     * animation, hands resultCode to the caller and finishes.
     */
    private void showResultDialog(String message, String imageName, final int resultCode) {

        DialogUtils.showAfterEffectsMessageDialog(activityRef.get(), message, ColorHelper.blur(mainView), imageName, new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean b, final Dialog dialog, Object obj) {
                try {
                    View view = dialog.findViewById(R.id.contentView);
                    Utils.closeDialogAnimation(view, activityRef.get(), dialog);
                    setResult(resultCode);
                    // The activity finishes after both success and failure messages, so the caller
                    // decides what to do from the result code alone.
                    RefundApplicationDetailActivity.this.finish();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
