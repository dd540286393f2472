/*
 * Routes an incoming VIEW link by its path, using the text after the last "/" as a token. Links
 * containing "/registration/" but not "/reset/" send the token to the presenter as a visitor
 * activation request. Links containing "/reset/" but not "/registration/" pass it to
 * ForgetPasswordActivity. onCreate builds the presenter, hands it this activity and prepares the
 * progress dialog, all before handling the launch intent. A failed or unrequested activation, or
 * dismissal of the success sheet, opens home and finishes this screen.
 */
package com.pellarel.PELLAREL;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.classes.request.VisitorActivationRequest;
import com.pellarel.PELLAREL.fragments.SuccessBottomSheetFragment;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.presenter.RequestPresenter;
import com.pellarel.PELLAREL.repository.AccountService;

public class DeepLinkRouteActivity extends BaseActivity implements SuccessBottomSheetFragment.SuccessSheetListener {

    /**
     * Built in onCreate and released in onStop, so activation requests only go out while it is
     * non-null.
     */
    private RequestPresenter presenter;
    ProgressDialog progressDialog;

    /**
     * Adds the success sheet as a tag-only fragment; commitAllowingStateLoss avoids an exception
     * if this runs after the activity state was saved.
     */
    public void showActivationFragment() {
        SuccessBottomSheetFragment dialogFragment = SuccessBottomSheetFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialogFragment, SuccessBottomSheetFragment.TAG);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Only ACTION_VIEW with non-null data is handled. A link holding both markers or neither does
     * nothing, and the activity stays open on its layout. For ".../registration/abc" the token is
     * "abc"; a link ending in "/" gives an empty token.
     */
    protected void handleIntent(Intent intent) {
        // app get intent
        String appLinkAction = intent.getAction();

        String appLinkData = intent.getDataString();

        // app handle intent

        if ((Intent.ACTION_VIEW.equals(appLinkAction)) && (appLinkData != null)) {

            // the token is the last path segment of the link
            String token = appLinkData.substring(appLinkData.lastIndexOf("/") + 1);

            if (appLinkData.contains("/registration/") && !appLinkData.contains("/reset/")) {
                VisitorActivationRequest request = new VisitorActivationRequest();
                request.setToken(token);
                if (presenter != null)
                    presenter.activateVisitor(request);
            }
            if (appLinkData.contains("/reset/") && !appLinkData.contains("/registration/")) {
                openPasswordReset(token);
            }
        }
    }

    public void openPasswordReset(String token) {
        Intent intent = new Intent(DeepLinkRouteActivity.this, ForgetPasswordActivity.class);
        intent.putExtra("token", token);
        // ForgetPasswordActivity shows the reset fragment only when this route extra equals
        // "/reset/", ignoring case.
        intent.putExtra("route", "/reset/");
        startActivity(intent);
        // Finishing removes this routing screen, so back does not return to it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deep_link_activity);
        Connection conn = Connection.getInstance();
        AccountService accountService = new AccountService(getBaseContext(), conn);
        presenter = new RequestPresenter(accountService);
        // The presenter keeps this activity so it can reach the public hooks below.
        presenter.setDeepLinkActivity(DeepLinkRouteActivity.this);
        progressDialog = new ProgressDialog(DeepLinkRouteActivity.this);
        progressDialog.setMessage(getString(R.string.visitor_acc_act_progress_msg));
        progressDialog.setIndeterminate(true);
        // Runs after the presenter exists, because handleIntent skips activation when the
        // presenter is null.
        if (getIntent() != null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) presenter.release();
    }


    @Override
    public void onSuccessDismissed() {
        openHome();
        finish();
    }

    @Override
    public View getBlurSource() {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public void openHome() {
        Intent intent = new Intent(DeepLinkRouteActivity.this, HomeActivity.class);
        startActivity(intent);
    }

    public void showProgress() {
        if (progressDialog != null)
            progressDialog.show();
    }

    /**
     * Always hides the progress dialog. Only a failed or unrequested activation leaves the screen;
     * a success keeps it open.
     */
    public void onActivationResult(boolean isRequested, Throwable error) {
        if (progressDialog != null
        )
            progressDialog.dismiss();
        if (!isRequested || error != null) {
            openHome();
            finish();
        }
    }

}
