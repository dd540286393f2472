/*
 * Hosts the legal and passport application screens in one activity, choosing the first screen from
 * the "SCREEN_FLOW" extra. On list flows it prepares a bottom sheet of services and shows a
 * floating button that adds that sheet; tapping a service starts a workflow with a fixed service
 * code and title, then dismisses the sheet. Fragments call back through the host methods, which
 * put the next screen into contentView with replaceFragment, hide the button and search item on
 * detail screens, and restore them when setTitle is called with mode 1. The search item saves a
 * blurred snapshot through ImageSaver, which SearchLegalApplicationsActivity then loads as its
 * background.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.ServiceAdapter;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationDetails;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationItem;
import com.pellarel.PELLAREL.classes.service.ServiceMain;
import com.pellarel.PELLAREL.fragments.FloatingListBottomSheet;
import com.pellarel.PELLAREL.fragments.ReplySentFragment;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class LegalAndPassortServicesActivity extends BaseActivity implements LegalApplicationsHost, ReplySentFragment.ReplySentHost, FloatingListBottomSheet.OnFragmentLoadListener {
    private Toolbar toolbar;
    /**
     * Holds one of "legalList", "passportList", "legalDetails", "passportDetails" or
     * "legalDetailsAttachment". It is never null after onCreate, because it defaults to
     * "legalList".
     */
    private String screenFlow;
    private String applicationId;
    private FloatingListBottomSheet legalSheet;
    private FloatingListBottomSheet passportSheet;
    private LegalAndPassportApplicationDetails legalDetails;
    /**
     * Listeners, dialogs and the workflow starter get the activity through this reference rather
     * than through the anonymous classes' implicit outer reference.
     */
    private WeakReference<LegalAndPassortServicesActivity> activityRef;
    /**
     * Null until onCreateOptionsMenu runs, so setMenuItemVisible ignores calls made before the
     * menu is inflated.
     */
    private Menu menu;
    private Realm realm;
    /**
     * Assigned only in setupNewServicesFab, so it stays null on the detail and attachment flows;
     * that is why every animation on it is null-checked.
     */
    private FloatingActionButton newServicesFab;
    private View mainView;

    /**
     * Only mode 1 brings back the list state: the button slides to translationY 0 and fades in
     * after a 500 ms delay, and the search item is shown again. Any other value only sets the
     * title and announces the page to accessibility services.
     */
    @Override
    public void setTitle(String title, int isModeEnabled) {
        setToolbarTitle(0, title);

        String announcementMsg = getResources().getString(R.string.acs_page_announcement, title);
        AccessibilityAnnouncer.announceMessage(getApplicationContext(), announcementMsg);

        if (isModeEnabled == 1) {
            if (newServicesFab != null) {
                newServicesFab.animate()
                        .setStartDelay(500)
                        .setDuration(200)
                        .translationY(0)
                        .alpha(1.0f)
                        .start();
            }

            setMenuItemVisible(R.id.searchBtn, true);
        }
    }

    @Override
    public void openAdviceDetails(LegalAndPassportApplicationDetails data, String title, LegalAndPassportApplicationItem item) {
        //animation transition for fab
        if (newServicesFab != null) {
            // Moves the button 500 px down and fades it out, the reverse of the animation in
            // setTitle.
            newServicesFab.animate()
                    .setDuration(200)
                    .translationY(500)
                    .alpha(0.0f)
                    .start();
        }

        setMenuItemVisible(R.id.searchBtn, false);

        LegalDetailFragment fragment = LegalDetailFragment.newInstance4(data, title, item, screenFlow);
        // The detail screen goes on the back stack, so Back returns to the list.
        replaceFragment(fragment, LegalDetailFragment.TAG, true);
    }

    @Override
    public void showMessage(String messages) {
        // Blurs the content container inside mainView and passes the bitmap to the preview
        // fragment as its background.
        ImagePreviewFragment fragment = ImagePreviewFragment.newInstance(messages, ColorHelper.blur(mainView.findViewById(R.id.contentView)));
        replaceFragment(fragment, ImagePreviewFragment.TAG, true);
    }

    @Override
    public void openReply(final String applicationId, String replyId, final LegalAndPassportApplicationDetails details) {

        // Realm may be missing or already closed. The attachments of an earlier reply are
        // cleared inside executeTransaction, because Realm rejects deletes outside a write
        // transaction; the reply screen sends every stored attachment.
        if (realm != null && !realm.isClosed()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Removes every stored LegalApplicationRecord row, not only those for this
                    // applicationId.
                    realm.delete(LegalApplicationRecord.class);
                }
            });

        }

        // This runs whether or not the delete above ran.
        replaceFragment(LegalReplyFragment.newInstance(applicationId, replyId, details), LegalReplyFragment.TAG, true);
    }

    @Override
    public void openPayment(LegalAndPassportApplicationDetails data, String title) {
        replaceFragment(LegalOfficerAdviceFragment.newInstance(data, title), LegalOfficerAdviceFragment.TAG, true);
    }

    @Override
    public void openEditableDetails(LegalAndPassportApplicationDetails data, String applicationId, boolean isFromApproved) {

        setMenuItemVisible(R.id.searchBtn, false);

        if (newServicesFab != null) {
            newServicesFab.animate()
                    .setDuration(200)
                    .translationY(500)
                    .alpha(0.0f)
                    .start();
        }

        // With isFromApproved the attachment list replaces the current screen and can be popped
        // with Back. Otherwise it is added on top without a back-stack entry.
        if (isFromApproved) {
            replaceFragment(LegalAttachmentListFragment.newInstance(data, applicationId), LegalAttachmentListFragment.TAG, true);
        } else {
            replaceFragment(LegalAttachmentListFragment.newInstance(data, applicationId), LegalAttachmentListFragment.TAG, false);
        }
    }

    @Override
    public void openApplicationDetails(LegalAndPassportApplicationDetails data, String applicationId) {
        replaceFragment(LegalOfficerRequestsFragment.newInstance(data, applicationId), LegalOfficerRequestsFragment.TAG, true);
    }

    @Override
    public void openAdvices(LegalAndPassportApplicationDetails data, String applicationId) {
        replaceFragment(OfficerRequestsFragment.newInstance(data, applicationId), LegalOfficerAdviceFragment.TAG, true);
    }

    /**
     * Walks every menu item rather than calling findItem, so each item with a matching id is
     * toggled.
     */
    private void setMenuItemVisible(int menuItemId, boolean isVisible) {
        if (menu == null)
            return;

        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == menuItemId) {
                menu.getItem(i).setVisible(isVisible);
            }
        }
    }

    /**
     * Adds the sheet that routeScreen prepared, chosen by an exact, case-sensitive match on
     * screenFlow. Any other flow adds nothing.
     */
    private View.OnClickListener newServicesClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {

                FragmentManager manager = getSupportFragmentManager();

                if (manager != null) {
                    LogUtils.logError("--- Screen flow-- " + screenFlow);
                    if (screenFlow.equals("legalList")) {
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.add(legalSheet, FloatingListBottomSheet.LOG_TAG);
                        // commitAllowingStateLoss lets a tap that arrives after the state is saved
                        // go through instead of throwing.
                        transaction.commitAllowingStateLoss();
                    } else if (screenFlow.equals("passportList")) {
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.add(passportSheet, FloatingListBottomSheet.LOG_TAG);
                        transaction.commitAllowingStateLoss();
                    }
                }
            } catch (Exception e) {
                // Any exception is reported to Crashlytics and the tap is dropped instead of
                // crashing the screen.
                Crashlytics.logException(e);
            }
        }
    };

    @Override
    public View getBlurTarget() {
        return mainView;
    }

    /**
     * Maps the tapped legal service row to its service code and title. An id that none of the
     * cases match leaves both strings empty.
     */
    private View.OnClickListener workflowClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String serviceCode = "";
            String title = "";
            switch (v.getId()) {
                case R.id.legalConsultation:
                    serviceCode = "61D5D27FEF5F403F850ED83427B85796";
                    title = getString(R.string.legal_consultation_txt);
                    break;
                case R.id.legalConciliation:
                    serviceCode = "18932BB547984B70A78C46636119E944";
                    title = getString(R.string.legal_conciliation_txt);
                    break;
                case R.id.legalJudicialBodies:
                    serviceCode = "E8DD2CDAFC79440CACD568142E8BF0AC";
                    title = getString(R.string.legal_judicial_txt);
                    break;
            }
            // The workflow starter shows its loader over a blurred copy of mainView.
            new WorkflowActivity.WorkflowStarter((Activity) activityRef.get(), serviceCode, title, new SelectServiceRequest())
                    .showLoader(ColorHelper.blur(mainView));

            // Failures while dismissing the sheet are ignored.
            try {
                if (legalSheet != null) {
                    legalSheet.dismiss();
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * The two passport rows pick a code and title the same way. Constants.isShowPassportInfo
     * decides whether the info dialog comes first.
     */
    private View.OnClickListener passportClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String title = "";
            String serviceCode = "";
            switch (v.getId()) {
                case R.id.local_service_new_passport:
                    title = getString(R.string.new_passport_txt);
                    serviceCode = "2DA858143BAA47C8AD7BDD9292AF287E";
                    break;
                case R.id.local_service_renew_passport:
                    title = getString(R.string.renew_passport_txt);
                    serviceCode = "07213D49BE614519808DB7B14B1CCB94";
                    break;
            }

            if (Constants.isShowPassportInfo) {
                showPassportInfoDialog(serviceCode, title);
            } else {
                startPassportWorkflow(serviceCode, title);
            }

        }
    };

    @Override
    public View getBackgroundView() {
        return mainView;
    }

    /**
     * Shared by the direct path and the info-dialog callback. The passport sheet is dismissed only
     * after the workflow starter has been created.
     */
    private void startPassportWorkflow(String serviceCode, String title) {
        new WorkflowActivity.WorkflowStarter(activityRef.get(), serviceCode, title, new SelectServiceRequest())
                .showLoader(ColorHelper.blur(mainView));

        try {
            if (passportSheet != null) {
                passportSheet.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback does not read isConfirmed, so any button the dialog reports closes it, starts
     * the workflow and clears Constants.isShowPassportInfo. Later passport taps then skip the
     * dialog for as long as that static field stays false.
     */
    private void showPassportInfoDialog(final String serviceCode, final String title) {
        DialogUtils.showAfterEffectsMessageDialog(activityRef.get(),
                getString(R.string.passportInfoMsg),
                ColorHelper.blur(mainView),
                "after_effects/warning.json",
                new ButtonClickListener() {
                    @Override
                    public void getButtonClick(boolean isConfirmed, Dialog dialog, Object object) {
                        Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activityRef.get(), dialog);
                        startPassportWorkflow(serviceCode, title);
                        Constants.isShowPassportInfo = false;
                    }
                });
    }

    /**
     * Order matters. The weak reference, the extras and mainView must be set before routeScreen,
     * because routing reads screenFlow, legalDetails and applicationId and may blur mainView.
     * Without "SCREEN_FLOW" (the legal search-request favourite) the legal list is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);

        activityRef = new WeakReference<LegalAndPassortServicesActivity>(this);
        screenFlow = getIntent().hasExtra("SCREEN_FLOW") ? getIntent().getStringExtra("SCREEN_FLOW") : "legalList";
        // legalDetails and applicationId may be absent. showLegalDetails and showAttachments then
        // show nothing.
        legalDetails = getIntent().getParcelableExtra("legalDetails");
        applicationId = getIntent().getStringExtra("applicationId");

        mainView = findViewById(R.id.rootContentView);
        realm = MyApplication.getRealmInstance();

        setupToolbar();
        routeScreen();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.legal, menu);
        this.menu = menu;

        // routeScreen runs before the menu exists, so the search item hidden in showLegalDetails
        // is hidden again here. The details flows hide search, legalList hides info, and
        // passportList shows info.
        if (screenFlow.equalsIgnoreCase("legalDetails") || screenFlow.equalsIgnoreCase("passportDetails") || screenFlow.equalsIgnoreCase("legalDetailsAttachment")) {
            setMenuItemVisible(R.id.searchBtn, false);
        } else {
            if (screenFlow.equals("legalList")) {
                setMenuItemVisible(R.id.infoBtn, false);
            } else if (screenFlow.equals("passportList"))
                setMenuItemVisible(R.id.infoBtn, true);
        }

        return true;
    }

    @Override
    public Bitmap onFragmentLoad() {
        // Supplies the blurred background bitmap that the bottom sheet requests when it loads.
        Bitmap bitmap = Utils.getBlurImageFailSafeMode(activityRef.get());
        return bitmap;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.searchBtn:

                // The blurred snapshot must be saved before the search activity starts, because
                // that activity loads it in showApplicationSearch and deletes it in onDestroy.
                ImageSaver save = new ImageSaver(getApplicationContext());
                save.save(ColorHelper.blur(mainView));

                Intent intent = new Intent(activityRef.get(), SearchLegalApplicationsActivity.class);
                // Passes the current flow along, so the search covers the same list type.
                intent.putExtra("SCREEN_FLOW", screenFlow);
                startActivityForResult(intent, 10090);
                return true;
            case R.id.infoBtn:
                // Falls through to the final return true, the same as the search branch.
                showContactDialog();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        // Every resume announces the search request page title to accessibility services,
        // whichever flow is showing.
        super.onResume();

        String searchRequest = getResources().getString(R.string.search_request_txt);
        String announcement = getResources().getString(R.string.acs_page_announcement, searchRequest);
        AccessibilityAnnouncer.announceMessage(getApplicationContext(), announcement);

    }

    @Override
    public String getListType() {
        return screenFlow;
    }

    /**
     * Installs the toolbar as the action bar with a back arrow that uses navigationClick and has
     * an accessible description.
     */
    private void setupToolbar() {

        toolbar = findViewById(R.id.toolbar);
        getResources().getString(R.string.appLocale);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);

        toolbar.setNavigationOnClickListener(navigationClick);
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));

    }


    /**
     * In the attachment flow the arrow finishes the whole activity. In every other flow it goes
     * through onBackPressed, which pops the back stack first.
     */
    private View.OnClickListener navigationClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (screenFlow.equalsIgnoreCase("legalDetailsAttachment")) {
                finish();
            } else
                onBackPressed();
        }
    };

    /**
     * Despite the name, this only builds and configures a new sheet; it is shown later when
     * newServicesClick adds it. The configuration runs only when the new sheet reports not added
     * and not pause-dismissed, and setting pause-dismissed first means it runs once per instance.
     */
    public void showLegalServicesSheet() {
        legalSheet = FloatingListBottomSheet.newInstance();

        if (legalSheet != null) {
            if (!legalSheet.isAdded() && !legalSheet.isPauseDismissed()) {
                legalSheet.setPauseDismissed(true);
                legalSheet.setListener(activityRef.get());
                legalSheet.setAdapter(createLegalServicesAdapter());
                legalSheet.setCustomColors(true, R.color.colorGreen, R.color.white, R.color.colorMediumSeeGreen);
            }
        }
    }

    public void showPassportServicesSheet() {
        passportSheet = FloatingListBottomSheet.newInstance();
        if (passportSheet != null) {
            if (!passportSheet.isAdded() && !passportSheet.isPauseDismissed()) {
                passportSheet.setPauseDismissed(true);
                passportSheet.setListener(activityRef.get());
                passportSheet.setAdapter(createPassportServicesAdapter());
                passportSheet.setCustomColors(true, R.color.colorGreen, R.color.white, R.color.colorMediumSeeGreen);
            }
        }
    }

    /**
     * Each ServiceMain carries the row id that passportClick later switches on, so changing an id
     * here means changing the matching case.
     */
    public ServiceAdapter createPassportServicesAdapter() {
        List<ServiceMain> list = Arrays.asList(new ServiceMain(getResources().getString(R.string.new_passport_txt), R.id.local_service_new_passport, null, R.color.colorAmber, R.drawable.ic_ico_pas_new),
                new ServiceMain(getResources().getString(R.string.renew_passport_txt), R.id.local_service_renew_passport, null, R.color.colorAmber, R.drawable.ic_ico_pas_renew)
        );
        ServiceAdapter serviceListAdapter = new ServiceAdapter(getApplicationContext(), list, passportClick);


        return serviceListAdapter;
    }

    /**
     * The three row ids here must match the cases in workflowClick, which turns a tapped row into
     * a service code.
     */
    public ServiceAdapter createLegalServicesAdapter() {
        List<ServiceMain> list = Arrays.asList(new ServiceMain(getResources().getString(R.string.legal_consultation_txt), R.id.legalConsultation, null, R.color.colorGreen, R.drawable.ic_legal_consultation),
                new ServiceMain(getResources().getString(R.string.legal_conciliation_txt), R.id.legalConciliation, null, R.color.colorGreen, R.drawable.ic_legal_conciliation),
                new ServiceMain(getResources().getString(R.string.legal_judicial_txt), R.id.legalJudicialBodies, null, R.color.colorGreen, R.drawable.ic_legal_judicial_body)
        );
        ServiceAdapter serviceListAdapter = new ServiceAdapter(getApplicationContext(), list, workflowClick);

        return serviceListAdapter;
    }

    /**
     * With isBackStack the fragment replaces contentView and gets a back-stack entry named
     * LegalAttachmentListFragment.TAG, the same name for every screen. Without it the fragment is
     * added on top with no entry, so Back does not remove it.
     */
    private void replaceFragment(Fragment fragment, String tag, boolean isBackStack) {
        if (isBackStack) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.contentView, fragment, tag);
            fragmentTransaction.addToBackStack(LegalAttachmentListFragment.TAG);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.contentView, fragment, tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Entry screen for the "legalDetailsAttachment" flow. It is added without a back-stack entry,
     * which is why navigationClick finishes the activity for this flow.
     */
    private void showAttachments() {
        if (legalDetails != null && applicationId != null) {
            openEditableDetails(legalDetails, applicationId, false);
        }
    }


    private void showLegalDetails() {
        Log.e("LegalAndPassport", "showLegalDetails");
        if (legalDetails != null && applicationId != null) {

            // The item extra is read only here. If it is missing, null is passed to the fragment.
            LegalAndPassportApplicationItem legalItem = getIntent().getParcelableExtra("LegalApplication");
            setMenuItemVisible(R.id.searchBtn, false);
            // applicationId is passed in the title slot of newInstance4.
            LegalDetailFragment legalDetailFragment = LegalDetailFragment.newInstance4(legalDetails, applicationId, legalItem, screenFlow);
            replaceFragment(legalDetailFragment, LegalDetailFragment.TAG, false);
        }
    }

    /**
     * Only isAnimating 0 sets the title. If finding or setting the custom toolbarTitle view
     * throws, the toolbar's own title is set instead.
     */
    private void setToolbarTitle(int isAnimating, String title) {
        if (isAnimating == 0) {
            try {
                TextView toolbarTitle = toolbar.findViewById(R.id.toolbarTitle);
                toolbarTitle.setText(title);
            } catch (Exception e) {
                try {
                    toolbar.setTitle(title);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    private void showContactDialog() {
        DialogUtils.showAfterEffectConfirmationDialog(activityRef.get(),
                getString(R.string.smartAmerContactMsg),
                ColorHelper.blur(mainView),
                "after_effects/warning.json",
                new ButtonClickListener() {
                    @Override
                    public void getButtonClick(boolean isConfirmed, Dialog dialog, Object object) {
                        Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activityRef.get(), dialog);
                        // Only the confirming button has a listener here, and it dials the number
                        // in R.string.amerNo after the dialog's close animation.
                        Utils.initiateCall(activityRef.get(), getString(R.string.amerNo));
                    }
                }, null, getString(R.string.call_us));
    }

    /**
     * Order: flag, sheet preparation, button, and then the list fragment, added as the root screen
     * without a back-stack entry.
     */
    private void showPassportList() {
        Constants.isUpdatePassport = true;

        showPassportServicesSheet();
        setupNewServicesFab(getString(R.string.acs_request_new_passport_services));
        replaceFragment(LegalApplicationsFragment.newInstance(), LegalApplicationsFragment.TAG, false);
    }


    private void showLegalList() {
        Constants.isUpdateLegal = true;

        showLegalServicesSheet();
        setupNewServicesFab(getString(R.string.acs_request_new_legal_services));
        replaceFragment(LegalAndPassportApplicationsFragment.newInstance(), LegalAndPassportApplicationsFragment.TAG, false);
    }

    /**
     * The button is found and wired only on the list flows. Other flows never reach this method.
     */
    private void setupNewServicesFab(String contentDescription) {
        newServicesFab = findViewById(R.id.newServicesFAB);
        newServicesFab.setContentDescription(contentDescription);
        newServicesFab.setOnClickListener(newServicesClick);
        newServicesFab.setVisibility(View.VISIBLE);
    }

    /**
     * Matching ignores case. A flow that matches none of the branches leaves contentView empty.
     */
    private void routeScreen() {

        if (screenFlow.equalsIgnoreCase("legalList")) {
            showLegalList();
        } else if (screenFlow.equalsIgnoreCase("passportList")) {
            showPassportList();
        } else if (screenFlow.equalsIgnoreCase("legalDetails") || screenFlow.equalsIgnoreCase("passportDetails")) {
            showLegalDetails();
        } else if (screenFlow.equalsIgnoreCase("legalDetailsAttachment")) {
            showAttachments();
        }
    }


}
