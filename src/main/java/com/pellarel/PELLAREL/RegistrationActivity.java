/*
 * Hosts the registration flow. It shows RegStepPrimaryFragment first, and then, as each step's
 * listener callback fires, replaces the container with the next step fragment and records it on
 * the back stack. It also owns a hidden bottom sheet of image-source options shown over a blurred
 * snapshot of the layout. onRescanRequested opens the sheet; a tap on the blur, a choice of option
 * or Back closes it, and bottomSheetExpanded tracks which state it is in. A Realm opened in
 * onCreate and closed in onDestroy stores locale messages, fetched only when none are stored.
 */
package com.pellarel.PELLAREL;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.ImageSourceAdapter;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.response.LocaleMessagesResponse;
import com.pellarel.PELLAREL.fragments.OtpSentBottomSheet;
import com.pellarel.PELLAREL.fragments.ResultSheetListener;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegStep1Fragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegStep1VisitorsFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegStepPrimaryFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegistrationOtpFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegistrationStep1Fragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegistrationStep3Fragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.SecurityQuestionsFragment;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each implemented listener is a callback from one registration step fragment, or from the OTP
 * sheet, that lets this activity choose what to show next.
 */
public class RegistrationActivity extends RuntimePermissionActivity implements
        RegStep1Fragment.OnFragmentInteractionListener,
        RegistrationStep1Fragment.Step1Listener,
        SecurityQuestionsFragment.OnSecurityVerifiedListener,
        RegistrationOtpFragment.OnStepCompletedListener,
        RegistrationStep3Fragment.OnFragmentInteractionListener,
        RegStep1VisitorsFragment.ContentViewProvider,
        OtpSentBottomSheet.OtpSentListener
{

    /**
     * Tag given to every step fragment pushed by the callbacks below; the primary fragment keeps
     * its own TAG, so lookups by RegStepPrimaryFragment.TAG only ever find the primary step.
     */
    public static String fragmentTag = RegistrationActivity.class.getName();
    /**
     * Intent extra key holding an int registration type; onCreate reads 0 when it is absent.
     */
    public static String EXTRA_REGISTRATION_TYPE = "registrationType";


    /**
     * Open from onCreate until onDestroy; loadLocaleMessages writes the fetched messages through
     * it.
     */
    public Realm realm;
    CoordinatorLayout layoutContainer;
    RelativeLayout bottomSheetLayout;
    private AccessibilityManager accessibilityManager;
    private RecyclerView cameraOptionsList;
    private View blurView;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Set by onFragmentAttached; while it is null, the camera and gallery options only close the
     * sheet.
     */
    private RegStep1Fragment regStepListener;

    public TextView hintTextView;

    /**
     * True while the image-source sheet is open. onRescanRequested and a drag set it; hiding the
     * sheet clears it; onBackPressed checks it first.
     */
    public boolean bottomSheetExpanded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_registration);

        // If this fails, accessibilityManager stays null and onResume skips the spoken page
        // announcement.
        try {
            accessibilityManager = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
        } catch (Exception e) {
            // we don't have to do anything here
        }

        layoutContainer = (CoordinatorLayout) findViewById(R.id.layout_container);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        hintTextView = findViewById(R.id.reg_txv_hint);


        bottomSheetLayout = (RelativeLayout) findViewById(R.id.llScanEidBottomsheet);
        // Nested scrolling is disabled so scrolling the options list is not passed on to the
        // bottom sheet.
        cameraOptionsList = bottomSheetLayout.findViewById(R.id.recCameraOptions);
        cameraOptionsList.setLayoutManager(new LinearLayoutManager(this));
        cameraOptionsList.setNestedScrollingEnabled(false);

        // Option clicks go to cameraOptionClickListener, which reads the chosen option from the
        // clicked view's tag.
        ImageSourceAdapter cameraOptionsAdapter = new ImageSourceAdapter(this, cameraOptionClickListener);
        cameraOptionsList.setAdapter(cameraOptionsAdapter);

        blurView = findViewById(R.id.blurView);

        // Makes the blur layer fully transparent at once, with a zero duration, until a rescan
        // fades it in.
        blurView.animate().setDuration(0).alpha(0).start();

        blurView.setOnClickListener(blurClickListener);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        // The sheet starts hidden and only opens through onRescanRequested.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);

        // Set navigation icon and set click listener.

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Gives the back arrow a spoken description for screen readers.
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));

        getSupportActionBar().setTitle(R.string.title_activity_registration);


        // Opened here and closed in onDestroy. loadLocaleMessages writes through this same instance.
        realm = Realm.getDefaultInstance();

        // Messages are fetched only when the LocaleMessage table is empty; otherwise the stored
        // ones are kept.
        if (realm.where(LocaleMessage.class).count() <= 0) {
            loadLocaleMessages();
        }

        // The registration type is passed on to the primary fragment.
        int regType = getIntent().getIntExtra(EXTRA_REGISTRATION_TYPE, 0);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Not added to the back stack, so Back on the primary step goes through onBackPressed
        // rather than popping this fragment.
        transaction.replace(R.id.reg_fl_container, RegStepPrimaryFragment.newInstance(regType), RegStepPrimaryFragment.TAG);
        transaction.commit();

        // Got current primary fragment by assigning tag ..
        final Fragment primaryFragment = getSupportFragmentManager().findFragmentByTag(RegStepPrimaryFragment.TAG);

    }

    /**
     * Any drag forces the sheet back to expanded, so it cannot be dragged closed. During a slide
     * the offset becomes the blur alpha; for example, a sheet half open at 0.5 gives a half-opaque
     * blur.
     */
    BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING && bottomSheet == bottomSheetLayout) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetExpanded = true;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            blurView.setAlpha(slideOffset);
        }
    };

    @Override
    public void handlePermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy; a locale response that arrives later sees isClosed and
        // skips its write.
        realm.close();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // announce page layout change
        if (accessibilityManager != null) {
            String message = getString(R.string.acs_in_page_msg) + " " +
                    getString(R.string.acs_new_user_registration) + " " +
                    getString(R.string.acs_page);
            AccessibilityAnnouncer.announceText(accessibilityManager, message);
        }

        // Moves accessibility focus to the hint text on each resume.
        AccessibilityAnnouncer.sendAccessibilityFocusEvent(hintTextView);
    }


    @Override
    public void onBackPressed() {
        // Back is handled in order. An open sheet is closed first. A visible primary fragment
        // leaves the activity only when hasNextPage returns false; if it returns true, the
        // activity stays. Any other case uses the default Back behaviour.
        final RegStepPrimaryFragment primaryFragment = (RegStepPrimaryFragment) getSupportFragmentManager().findFragmentByTag(RegStepPrimaryFragment.TAG);
        if (bottomSheetExpanded) {
            // if the bottom sheet is expanded we collapse it first
            blurClickListener.onClick(blurView);
        } else if (primaryFragment != null && primaryFragment.isVisible()) {
            if (!primaryFragment.hasNextPage()) {
                super.onBackPressed();
            }

        } else {
            super.onBackPressed();
        }
    }

    public void loadLocaleMessages() {
        Connection connection = Connection.getInstance();
        // The callback runs after the request completes. A failure is ignored. A null body, as
        // Retrofit gives for error responses, or a Realm already closed by onDestroy skips the
        // write.
        connection.queryLocaleMessages(getString(R.string.service_localization_lookup), new Callback<LocaleMessagesResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                t.getLocalizedMessage();
            }

            @Override
            public void onResponse(Call<LocaleMessagesResponse> call, Response<LocaleMessagesResponse> response) {
                LocaleMessagesResponse localeMessagesResponse = response.body();

                if (localeMessagesResponse != null && !realm.isClosed()) {
                    LocaleMessage.writeLocalizedMessages(realm, localeMessagesResponse.getCodes());
                }
            }
        }, this);
    }

    /**
     * Gives outside callers the same support FragmentManager used for the step transactions.
     */
    public FragmentManager getSupportFragmentManagerCompat() {
        return getSupportFragmentManager();
    }

    /**
     * Pushes step 3 under the back-stack name "regStep3", so Back returns to the step that
     * completed.
     */
    @Override
    public void onStepCompleted(final String email, final String emiratesId, final long formReference, final String expiryDate) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        final Fragment nextStep = RegistrationStep3Fragment.newInstance(email, emiratesId, formReference, expiryDate);

        transaction.replace(R.id.reg_fl_container, nextStep, RegistrationActivity.fragmentTag);
        transaction.addToBackStack("regStep3");
        transaction.commit();
    }

    /**
     * Callback for registration process once a new mobile is submitted
     */
    @Override
    public void onNewMobileSubmitted(String userName, String emiratesId, long expStartDate) {
        // Pushes the security-questions step under "regStep1SecQue" with the submitted user name,
        // Emirates ID and date.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        final Fragment nextStep = SecurityQuestionsFragment.newInstance(userName, emiratesId, expStartDate);

        transaction.replace(R.id.reg_fl_container, nextStep, RegistrationActivity.fragmentTag);
        transaction.addToBackStack("regStep1SecQue");
        transaction.commit();
    }


    /**
     * Builds an AlertDialog from the custom layout with the given title and message and a single
     * OK button that dismisses it. Any exception is caught, so a failure shows no dialog instead
     * of crashing the activity.
     */
    public void showMessageDialog(String title,final String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            final View dialogLayout = inflater.inflate(R.layout.dialog_custom_layout, null);
            TextView txtTitle = (TextView) dialogLayout.findViewById(R.id.txtTitle);
            txtTitle.setText(title);
            TextView txtMessage = (TextView) dialogLayout.findViewById(R.id.txtMessage);
            txtMessage.setText(message);
            dialogLayout.requestFocus();
            builder.setView(dialogLayout);


                // Posted so the message is spoken once the dialog view is attached and shown, not
                // while it is still being built.
                dialogLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        dialogLayout.announceForAccessibility(message);
                    }
                });



            builder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } catch (Exception exception) {
            exception.getLocalizedMessage();
        }
    }

    /**
     * Callback for registration process once a new mobile is selected
     *
     * @param emiratesId The emirates id of the user
     * @param expDate    the expiry date of the user
     * @param phoneNo    the selected phone number
     */
    @Override
    public void onMobileSelected(String emiratesId, String expDate, long phoneNo) {
        // Opens the OTP step for the chosen phone number; the fourth argument is passed as null.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        final Fragment nextStep = RegistrationOtpFragment.newInstance(emiratesId, expDate, phoneNo, null);

        final String tag = "regStep2";

        transaction.replace(R.id.reg_fl_container, nextStep, RegistrationActivity.fragmentTag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Returns the root coordinator layout, the same view that getLayoutContainer returns.
     */
    @Override
    public View getContentView() {
        return layoutContainer;
    }

    public View getLayoutContainer() {
        return layoutContainer;
    }

    /**
     * Opens the first registration step with the received mobile numbers
     */
    @Override
    public void onMobileNumbersReady(List<String> mobileNumbers, String emiratesId, long expStartDate) {
        // Pushes the first step with the received mobile numbers under "regStep1".
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        final Fragment nextStep = RegistrationStep1Fragment.newInstance(mobileNumbers, emiratesId, expStartDate);

        transaction.replace(R.id.reg_fl_container, nextStep, RegistrationActivity.fragmentTag);
        transaction.addToBackStack("regStep1");
        transaction.commit();
    }

    /**
     * Hides the sheet and clears the flag only when the click came from the blur view;
     * onBackPressed calls it directly with blurView for that reason. The fade-out below runs for
     * any view.
     */
    View.OnClickListener blurClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.blurView) {
                if(bottomSheetBehavior!=null){
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    bottomSheetExpanded = false;
                }
                blurView.setVisibility(View.GONE);
            }

            blurView.animate().alpha(0).setDuration(300).start();
        }
    };

    View.OnClickListener cameraOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag must be an Integer set by the adapter: 0 opens the camera and 1 checks
            // storage permission. Any other value only closes the sheet.
            int option = (int) v.getTag();
            switch (option) {
                // capture new image
                case 0:
                    if (regStepListener != null)
                        regStepListener.openCamera();
                    break;
                // select image from gallery
                case 1:
                    if (regStepListener != null)
                        regStepListener.checkStoragePermission();
                    break;
            }
            blurView.setVisibility(View.GONE);


            // The sheet is hidden after every option click, whatever the option was.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheetExpanded = false;
        }
    };

    /**
     * The on rescan requested callback
     * Shows the image source bottom sheet over a blurred background
     */
    @Override
    public void onRescanRequested() {
        // Made visible first; if the layout has no width yet, showBlurredBackground draws nothing,
        // and the blur view stays visible without a snapshot.
        blurView.setVisibility(View.VISIBLE);
        showBlurredBackground(layoutContainer, blurView);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetExpanded = true;
    }

    /**
     * The on Ok Clicked callback
     *
     * @param shouldFinish true to finish the activity
     */
    @Override
    public void onOkClicked(boolean shouldFinish) {
        // Finishes the activity only when the sheet asks for it; otherwise the current step stays.
        if (shouldFinish) finish();
    }

    /**
     * The OTP notification sent callback
     */
    @Override
    public void onStatusOk() {
        // Only the primary fragment is told the sheet closed, and only if it implements
        // ResultSheetListener; step fragments tagged fragmentTag are not notified.
        final Fragment currentStep = getSupportFragmentManager().findFragmentByTag(RegStepPrimaryFragment.TAG);
        if (currentStep != null && currentStep instanceof ResultSheetListener) {
            ((ResultSheetListener) currentStep).onSheetClosed();
        }
    }

    /**
     * @param regFragment The registration fragment to be notified of the selected image source
     */
    @Override
    public void onFragmentAttached(RegStep1Fragment regFragment) {
        // Keeps the step that the camera and gallery options act on.
        regStepListener = regFragment;
    }

    /**
     * Takes the bitmap from ColorHelper.blur of the underlying view, sets it as the blur view's
     * background, and fades it in over 300 ms. The width check skips all of this while the view
     * has not been laid out.
     */
    private void showBlurredBackground(final View underLayView, final View blurredView) {
        if(underLayView.getWidth()>0) {
        Bitmap doBlurryBitmap= ColorHelper.blur(underLayView);

        blurredView
                .setBackground(new BitmapDrawable(getResources(), doBlurryBitmap));
        blurredView.animate().setDuration(300).alpha(1).start();

        blurredView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the codes, then passes the result to super so that fragments that started the
        // request still receive it.
        LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@ RegStep1Frag Act results requestCode "+ requestCode+" resultCode "+resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

}
