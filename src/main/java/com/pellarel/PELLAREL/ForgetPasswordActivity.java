/*
 * Hosts the forgotten-credentials screens in fragmentContainerFgtCred. With a "route" extra of
 * "/reset/" it shows VisitorPasswordResetFragment for the "token" extra; with no route extra it
 * shows ForgotCredentialsFragment. Fragments report back through listener callbacks. A received
 * reset token shows an OTP sheet and, for a password flow, swaps in ForgotPasswordFragment one
 * second later. A recovered username shows a sheet naming the masked mobile or the email. The end
 * of loading, or dismissal of the success sheet, opens home and finishes. setLoading switches the
 * toolbar's icon and title between the OTP and normal states.
 */
package com.pellarel.PELLAREL;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.fragments.ForgotCredentialsFragment;
import com.pellarel.PELLAREL.fragments.ForgotPasswordFragment;
import com.pellarel.PELLAREL.fragments.OtpSentBottomSheet;
import com.pellarel.PELLAREL.fragments.SuccessBottomSheetFragment;
import com.pellarel.PELLAREL.fragments.VisitorPasswordResetFragment;
import com.pellarel.PELLAREL.utils.Utils;

public class ForgetPasswordActivity extends RuntimePermissionActivity implements ForgotCredentialsFragment.ForgotCredentialsListener, OtpSentBottomSheet.OtpSentListener, VisitorPasswordResetFragment.VisitorPasswordResetListener, SuccessBottomSheetFragment.SuccessSheetListener {

    /**
     * The same view serves as the blur source and the content view.
     */
    private View mainView;
    private Toolbar toolbar;
    /**
     * Captured after the back arrow is set, so setLoading(false) can put the arrow back after the
     * close icon.
     */
    private Drawable defaultNavIcon;
    private String locale;
    private AccessibilityManager accessibilityManager;

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public View getBlurSource() {
        return mainView;
    }

    public View getContentView() {
        return mainView;
    }

    /**
     * true shows the close icon and the OTP title; false restores the saved arrow and the
     * forgot-password title. Titles change only when an action bar is set, which onCreate does.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.drawable.ic_close_white);
            }
            if (getSupportActionBar() != null) {
                ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(getString(R.string.otp_verification));
            }
        } else {
            if (toolbar != null) {
                toolbar.setNavigationIcon(defaultNavIcon);
            }
            if (getSupportActionBar() != null) {
                ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(getString(R.string.title_activity_forget_password));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        // A failure here is swallowed and leaves the manager null, so onResume skips its
        // announcement.
        try {
            accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        } catch (Exception e) {
        }

        mainView = findViewById(R.id.mainView);

        // With pan mode the window shifts to keep the focused field visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        locale = getString(R.string.appLocale);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView title = toolbar.findViewById(R.id.toolbarTitle);
        title.setText(getString(R.string.login_btn_forgot));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // Read back as a Drawable so the exact icon can be restored later.
        defaultNavIcon = toolbar.getNavigationIcon();
        toolbar.setNavigationOnClickListener(backClickListener);
        // A route extra other than "/reset/" adds no fragment, leaving the container empty.
        if (getIntent() != null && getIntent().hasExtra("route")) {
            if (getIntent().getStringExtra("route").equalsIgnoreCase("/reset/")) {
                String resetToken = getIntent().getStringExtra("token");
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.fragmentContainerFgtCred, VisitorPasswordResetFragment.newInstance(resetToken), VisitorPasswordResetFragment.TAG);
                // Goes through the support manager, like the OTP sheets.
                ft.commit();
            }

        } else {
            // Added through getFragmentManager(), the same manager that onResetTokenReceived uses
            // for its replace, so that replace works on this container.
            getFragmentManager().beginTransaction().replace(R.id.fragmentContainerFgtCred, ForgotCredentialsFragment.newInstance(), ForgotCredentialsFragment.CLASS_NAME).commit();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The home item finishes the activity outright, while the navigation listener goes through
        // onBackPressed.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (accessibilityManager != null) {
            // The announcement joins three strings with spaces: the in-page prefix, the page name
            // and the page suffix.
            String title = getString(R.string.acs_in_page_msg) + " " + getString(R.string.acs_fgt_uname_psswd) + " " + getString(R.string.acs_page);
            AccessibilityAnnouncer.announceText(accessibilityManager, title);
        }
    }

    @Override
    public void onFragmentAttached() {
        if (getSupportActionBar() != null) {
            TextView title = toolbar.findViewById(R.id.toolbarTitle);
            title.setText(R.string.visitor_fgt_pwd_title);
        }
    }

    @Override
    public void onSuccessDismissed() {
        openHome();
        finish();
    }

    public FragmentManager getFragmentManagerCompat() {
        return getSupportFragmentManager();
    }

    public void openHome() {
        Intent intent = new Intent(ForgetPasswordActivity.this, HomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void onOkClicked(boolean isActivity) {
        // Only finishes when the sheet says it was opened for the activity; otherwise the screen
        // stays.
        if (isActivity)
            finish();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // The end of loading counts as completion: the user is sent home and this screen closes.
        if (!isLoading) {
            openHome();
            finish();
        }
    }

    @Override
    public void onResetTokenReceived(String token, String emiratesId, String userName, boolean isPwd) {
        // The OTP sheet is shown for both flows; only the password flow moves on to a new
        // fragment.
        OtpSentBottomSheet dialogFragment = OtpSentBottomSheet.newFlaggedInstance(false);
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialogFragment, OtpSentBottomSheet.TAG);
            ft.commitAllowingStateLoss();
        }
        // The 1000 ms delay lets the OTP sheet appear before the container changes. The replace
        // goes on the back stack, so back returns to the previous fragment, and
        // commitAllowingStateLoss tolerates a post that lands after state was saved.
        if (isPwd)
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getFragmentManager().beginTransaction().replace(R.id.fragmentContainerFgtCred, ForgotPasswordFragment.newInstance(token, emiratesId, userName), ForgotPasswordFragment.TAG).addToBackStack(ForgotPasswordFragment.TAG).commitAllowingStateLoss();
                }
            }, 1000);
    }

    @Override
    public void onUsernameRecovered(String mobile, String email, boolean isEmail) {
        try {
            // The masked-mobile message is built even when isEmail is true. Any exception here,
            // from masking or formatting, drops the sheet silently. With isEmail true, the sheet
            // shows username_reset_msg_email formatted with the email.
            final String message = String.format(getString(R.string.username_reset_msg), Utils.mobileNumberMasking(mobile, locale, ForgetPasswordActivity.this));
            OtpSentBottomSheet dialogFragment = OtpSentBottomSheet.newInstance((isEmail) ? String.format(getString(R.string.username_reset_msg_email), email) : message);
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(dialogFragment, OtpSentBottomSheet.TAG);
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }
}
