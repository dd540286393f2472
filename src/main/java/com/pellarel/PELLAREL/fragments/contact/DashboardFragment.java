/*
 * Drives a dashboard screen that shows the signed-in user's name, profile image and SMS
 * notification state, plus four counters of issued visas and in-progress applications read from
 * Realm. Each onResume opens the default Realm, binds any stored profile, requests service data if
 * none is stored, and starts an async query on visa status lookups. When those lookups arrive,
 * statusLookupListener either asks the presenter to reload or attaches change listeners to the
 * visa and application results, and those listeners recompute the counters through
 * updateStatusCount. The presenter gets this fragment through setDependentsFragment and is
 * expected to call onUpdateStarted, onDependentsLoaded and onUpdateFinished. onDependentsLoaded
 * rewrites the stored visas and applications and re-registers the listeners. The fields realm, the
 * three RealmResults, isResumed and isAnnouncing are shared by these paths, and every Realm access
 * checks that realm is non-null and open.
 */
package com.pellarel.PELLAREL.fragments.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.dependents.UserDependentsResponse;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IssuedVisa;
import com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.lookups.RelationshipLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.pellarel_services.smsNotification.SMSNotificationActivity;
import com.pellarel.PELLAREL.pellarel_services.userManagement.UserProfileActivity;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.presenter.RequestPresenter;
import com.pellarel.PELLAREL.repository.AccountService;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

import io.realm.RealmResults;
import io.realm.RealmChangeListener;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard fragment whose host activity must implement DashboardViewInteraction; onAttach
 * enforces this when the fragment is attached.
 */
public class DashboardFragment extends FingerprintLoginFragment {

    /**
     * Fully qualified class name, used as the log tag when a profile request fails.
     */
    public final static String TAG = DashboardFragment.class.getName();

    /**
     * Created in onCreate only when an activity is already attached. It is released and set to
     * null in onDetach, so every use checks for null.
     */
    private RequestPresenter presenter;

    /**
     * The host activity cast to the callback interface. It is set in onAttach and cleared in
     * onDetach, so posted runnables and click handlers check it for null before use.
     */
    private DashboardViewInteraction interactionListener;
    /**
     * Opened in onResume and closed in onDestroy. It is null before the first resume, and the
     * RealmResults fields below are only valid while it stays open.
     */
    private Realm realm;

    public ImageView profileImage;
    private CardView myServiceCard;
    private TextView userNameTV;
    /**
     * These four labels show the localized status names that updateStatusLabels takes from
     * VisaStatusLookup rows.
     */
    TextView activeTV;
    TextView inProgressTV;
    TextView expiringSoonTV;
    TextView expiredTV;
    TextView smsNotificationTV;
    /**
     * Blinking frame that updateStatusCount shows when an in-progress application matches its
     * extra applicationStatus condition.
     */
    View inProgressFrame;
    private View statusActiveCard;
    private View statusExpiredCard;
    private View statusInProgressCard;
    private View statusExpiringCard;
    private boolean isDashboardLoaded;
    private ProgressBar profileProgress;
    private ImageView barcodeIcon;
    private View barcodeView;
    private ImageView settingsIcon;
    /**
     * Host activity captured in onActivityCreated. It is the context for claims, intents, Glide
     * URLs and lookup syncs, and it is null until that callback runs.
     */
    private Activity activity2;
    private View progressBar;
    private SwipeRefreshLayout swipeContainer;
    private boolean isRefreshPending;
    /**
     * Cancelled in onDetach if it is set and not already cancelled.
     */
    private Call pendingCall;
    private CardView smsNotificationCard;
    private TextView cardStatusActiveTV;
    private TextView cardStatusInProgressTV;
    private TextView cardStatusExpiringTV;
    private TextView cardStatusExpiredTV;
    /**
     * Async query handles are kept in fields so their change listeners stay registered and can be
     * removed later. Each is replaced before a new query is attached.
     */
    private RealmResults<VisaStatusLookup> statusLookupResults;
    private RealmResults<IssuedVisa> issuedVisaResults;
    private RealmResults<RequestApplication> requestApplicationResults;
    /**
     * Starts as "en" and is overwritten from the appLocale string resource in onCreateView.
     * getStatusLabel uses it to pick the localized lookup name.
     */
    String appLocale = "en";
    /**
     * True between onResume and onPause. saveVisas only adds listeners, and onUpdateFinished only
     * announces success, while this is true.
     */
    private boolean isResumed;
    /**
     * Non-null while an "updating" announcement is scheduled. onUpdateFinished cancels it and
     * resets it to null, so onUpdateStarted never schedules a second one on top of a running
     * timer.
     */
    private Timer updateTimer;
    /**
     * While true, status counts and update progress are read aloud for accessibility. A
     * pull-to-refresh sets it back to true.
     */
    private boolean isAnnouncing = true;
    private View profileImageContainer;
    private View profileHeader;
    /**
     * Sampled on every resume. Together with Constants.isUpdateDashboard, it decides whether
     * statusLookupListener triggers a presenter reload or only attaches local listeners.
     */
    private boolean hasNetwork = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time so later casts and listener calls can assume the interface.
        if (!(context instanceof DashboardViewInteraction)) {
            throw new RuntimeException(context.toString() + " must implement DashboardViewInteraction");
        }
        interactionListener = (DashboardViewInteraction) context;
    }

    @Override
    public void onDetach() {
        try {
            // Cancels any outstanding network call before the callback target and presenter
            // references are dropped.
            if (pendingCall != null && !pendingCall.isCanceled()) {
                pendingCall.cancel();
            }
            interactionListener = null;

            // Release ImageView source
            if (profileImage != null) {
                // The drawable, background and bitmap are all cleared before the reference is
                // dropped, so the view no longer holds an image.
                profileImage.setImageDrawable(null);
                profileImage.setBackground(null);
                profileImage.setImageBitmap(null);
                profileImage = null;
            }

            // Result sets are only touched while realm is non-null and realm.isClosed() is false, the
            // same guard used throughout this class.
            if (realm != null && !realm.isClosed()) {
                if (issuedVisaResults != null) {
                    // The specific listener is removed first, and then any other listeners left on
                    // the same results.
                    issuedVisaResults.removeChangeListener(issuedVisaListener);
                    issuedVisaResults.removeAllChangeListeners();
                }
            }
            if (realm != null && !realm.isClosed()) {
                if (requestApplicationResults != null) {
                    requestApplicationResults.removeChangeListener(requestApplicationListener);
                    requestApplicationResults.removeAllChangeListeners();
                }
            }

            if (presenter != null) {
                // Lets the presenter free its own resources before this fragment forgets it.
                presenter.release();
            }
            presenter = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calls the superclass only after all of this fragment's cleanup has run. Exceptions from
        // that cleanup are printed and never block detaching.
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Fragment lifecycle calls onDestroy before onDetach, so the Realm steps in onDetach
        // run after this point and depend on the realm.isClosed() guard.
        if (realm != null && !realm.isClosed()) {
            // The instance from Realm.getDefaultInstance in onResume is closed here, and no other
            // method in this class closes it.
            realm.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Set before any Realm work so that a saveVisas call during this resume registers its
            // listeners.
            isResumed = true;
            // activity2 is already assigned here because onActivityCreated runs before the first
            // onResume.
            hasNetwork = Utils.isNetworkAvailable(activity2.getApplicationContext());
            // realm is opened here on the first resume and kept open across later resumes. Until
            // the first resume, every Realm-guarded path in this class is skipped.
            if (realm == null || realm.isClosed()) {
                realm = Realm.getDefaultInstance();
            }
            // Runs after realm is opened, because bindUserProfile reads the stored profile only
            // while realm is open.
            bindUserProfile();

            // Request PELLAREL services when none are stored in Realm.
            if (realm != null && !realm.isClosed()) {
                // A synchronous query whose empty result means no services are stored yet, which
                // triggers a sync.
                if (realm.where(PellarelService.class).findAll().isEmpty()) {
                    LookupSyncHelper.syncPellarelServices(realm, activity2.getApplicationContext());
                }
            }
            // Runs on every resume, which resets the lookup listener and so the whole counter
            // pipeline each time.
            loadStatusLookups();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Static flag, cleared only after a successful profile response with a body, so a failed
        // fetch is retried on the next start. If the response arrives before the first onResume
        // opens realm, saveProfile skips its Realm write.
        if (Constants.isUpdateProfile) {
            fetchProfile();
        }
    }

    @Override
    public void onPause() {
        // Cleared before the superclass call so Realm callbacks arriving during the pause stop
        // adding listeners and announcing success.
        isResumed = false;
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an attached activity the presenter stays null, and later calls skip it because
        // of their null checks.
        if (getActivity() != null) {
            Connection connection = Connection.getInstance();
            AccountService accountService;
            accountService = new AccountService(getActivity().getBaseContext(), connection);
            presenter = new RequestPresenter(accountService);
        }
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching, because the fragment manager adds it to the
        // container.
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);

        //Initialization of UI components
        progressBar = root.findViewById(R.id.progressBar);
        profileHeader = root.findViewById(R.id.dashboard_ll_profile_header);
        statusActiveCard = root.findViewById(R.id.statusActiveCV);
        statusInProgressCard = root.findViewById(R.id.statusInProgressCV);
        statusExpiringCard = root.findViewById(R.id.statusExpiringCV);
        statusExpiredCard = root.findViewById(R.id.statusExpiredCV);
        myServiceCard = (CardView) root.findViewById(R.id.myServiceItemCV);
        inProgressFrame = root.findViewById(R.id.inProgressFL);
        activeTV = (TextView) root.findViewById(R.id.activeTV);
        inProgressTV = (TextView) root.findViewById(R.id.inProgressTV);
        expiringSoonTV = (TextView) root.findViewById(R.id.expiringSoonTV);
        expiredTV = (TextView) root.findViewById(R.id.expiredTV);
        smsNotificationTV = (TextView) root.findViewById(R.id.txvSMSNotification);
        smsNotificationCard = (CardView) root.findViewById(R.id.cvSMSNotification);
        smsNotificationCard.setOnClickListener(actionClickListener);
        cardStatusActiveTV = (TextView) root.findViewById(R.id.cardStatusActiveTV);
        // Each counter starts at zero until updateStatusCount writes the real count from Realm.
        cardStatusActiveTV.setText(String.format("%d", 0));
        cardStatusInProgressTV = (TextView) root.findViewById(R.id.cardStatusInProgressTV);
        cardStatusInProgressTV.setText(String.format("%d", 0));
        cardStatusExpiringTV = (TextView) root.findViewById(R.id.cardStatusExpiringTV);
        cardStatusExpiringTV.setText(String.format("%d", 0));
        cardStatusExpiredTV = (TextView) root.findViewById(R.id.cardStatusExpiredTV);
        cardStatusExpiredTV.setText(String.format("%d", 0));
        final String val = "";
        // The SMS label is formatted once here, and bindUserProfile or bindProfile replace it with
        // the ON or OFF version when a profile is bound.
        smsNotificationTV.setText(getString(R.string.sms_notification, val));

        //Setting actions
        statusActiveCard.setOnClickListener(statusClickListener);
        statusInProgressCard.setOnClickListener(statusClickListener);
        statusExpiringCard.setOnClickListener(statusClickListener);
        statusExpiredCard.setOnClickListener(statusClickListener);
        myServiceCard.setOnClickListener(statusClickListener);

        // Set toolbar action on click listeners
        settingsIcon = (ImageView) root.findViewById(R.id.settingsIV);
        // Settings, barcode, profile container, profile image and SMS card all share
        // actionClickListener, which also dispatches on the view id.
        settingsIcon.setOnClickListener(actionClickListener);
        barcodeView = root.findViewById(R.id.barcodeView);
        barcodeIcon = (ImageView) root.findViewById(R.id.barcodeIV);
        barcodeIcon.setOnClickListener(actionClickListener);
        profileImageContainer = root.findViewById(R.id.profile_iv_profileimagell);
        profileImageContainer.setOnClickListener(actionClickListener);
        profileProgress = (ProgressBar) root.findViewById(R.id.profileProgress);

        // Takes the locale code from resources so that lookup names follow the language the app
        // resources resolve to.
        appLocale = getString(R.string.appLocale);

        //Set on click listener
        profileImage = (ImageView) root.findViewById(R.id.profile_iv_profileimage);
        profileImage.setOnClickListener(actionClickListener);

        userNameTV = (TextView) root.findViewById(R.id.userName);

        swipeContainer = (SwipeRefreshLayout) root.findViewById(R.id.swipeContainer);
        swipeContainer.setColorSchemeResources(R.color.colorAccent);
        // Pull-to-refresh hides the swipe spinner at once. Progress is shown through progressBar
        // once setLoading(true) is called.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the refresh flags and re-enables announcements so the reloaded counts are
                // read out again.
                isDashboardLoaded = false;
                isRefreshPending = false;
                isAnnouncing = true;
                swipeContainer.setRefreshing(false);

                // Reloads only for a logged-in user, through askToEnableFingerprint, which
                // detaches listeners and calls presenter.reload.
                if (MainUser.isLoggedIn(swipeContainer.getContext())) {
                    askToEnableFingerprint();
                }
            }
        });

        // Defers the user-type check to a later main-thread pass. The check reads activity2, which
        // onActivityCreated assigns.
        root.post(new Runnable() {
            @Override
            public void run() {
                String userTypeClaim = MainUser.getClaim(activity2, "http://eap.emaratech.ae/claims/profile/UserType");
                if (userTypeClaim != null) {
                    // Compares the profile user-type claim with one fixed value. Only that value,
                    // a pending popup, a logged-in user and an attached listener together lead to
                    // showVisitorPopup.
                    if (userTypeClaim.equals("F525E0D002C54ED2A1D955B96A9DC980")) {

                        if (MainUser.showVisitorPopup(activity2)
                                && MainUser.isLoggedIn(activity2)
                                && interactionListener != null) {
                            interactionListener.showVisitorPopup();
                        }
                    }
                }

            }
        });

        return root;
    }

    /**
     * Factory that attaches an empty arguments bundle, so getArguments is non-null for instances
     * built here.
     */
    public static DashboardFragment newInstance() {
        DashboardFragment fragment = new DashboardFragment();
        Bundle arg = new Bundle();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Removes every listener from the visa and application results and asks the presenter to
     * reload. Listeners are attached again later, in saveVisas or in statusLookupListener.
     */
    public void askToEnableFingerprint() {
        try {
            if (realm != null && !realm.isClosed()) {
                if (issuedVisaResults != null) {
                    issuedVisaResults.removeAllChangeListeners();
                }

                if (requestApplicationResults != null) {
                    requestApplicationResults.removeAllChangeListeners();
                }
            }

            if (presenter != null)
                presenter.reload();
        } catch (Exception e) {
            e.printStackTrace();
            // Besides printing the trace, the failure is also recorded in Crashlytics, which this
            // class does only here.
            Crashlytics.logException(e);
        }
    }

    public void onUpdateStarted() {
        // Shows the progress bar and blocks pull-to-refresh until onUpdateFinished.
        setLoading(true);
        // Announce the update only once while no announcement timer is running
        if (isAnnouncing && updateTimer == null) {
            updateTimer = AccessibilityAnnouncer.scheduleAnnouncement(activity2.getApplicationContext(), progressBar,
                    R.string.acs_updating_dashboard);
        }
    }

    /**
     * Replaces any previous lookup query with a new async one whose listener drives the rest of
     * the loading chain. Status labels are then filled right away from whatever lookups are
     * already stored.
     */
    private void loadStatusLookups() {
        if (realm != null && !realm.isClosed()) {
            // isValid is checked so that results left from an earlier, now closed Realm instance
            // are not touched.
            if (statusLookupResults != null && statusLookupResults.isValid()) {
                statusLookupResults.removeAllChangeListeners();
            }
            statusLookupResults = realm.where(VisaStatusLookup.class).findAllAsync();
            statusLookupResults.addChangeListener(statusLookupListener);
        }
        // Called outside the guard because updateStatusLabels does its own realm check.
        updateStatusLabels();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is the only place activity2 is assigned. Click handlers, claims and Glide calls
        // depend on it.
        activity2 = getActivity();
        if (presenter != null)
            presenter.setDependentsFragment(this);
        // The header height is read after layout, because getHeight returns 0 before the view has
        // been measured.
        profileHeader.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (interactionListener != null) {
                        interactionListener.setHeaderHeight(profileHeader.getHeight());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        String userTypeClaim = MainUser.getClaim(activity2, "http://eap.emaratech.ae/claims/profile/UserType");

        if (userTypeClaim != null) {
            // For the same fixed user-type claim value, the barcode entry is hidden.
            if (userTypeClaim.equals("F525E0D002C54ED2A1D955B96A9DC980")) {
                barcodeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enabling is the inverse of busy. For example, false shows the profile spinner and disables
     * the profile, settings and barcode controls, and true hides the spinner and re-enables them.
     * Exceptions here are ignored.
     */
    private void setControlsEnabled(boolean enabled) {
        final int visibility = enabled ? View.GONE : View.VISIBLE;
        try {
            if (profileProgress != null) {
                profileProgress.setVisibility(visibility);
            }
            // The enabled state of this container also acts as the busy flag that blocks SMS card
            // clicks while a profile request is running.
            if (profileImageContainer != null)
                profileImageContainer.setEnabled(enabled);
            if (settingsIcon != null)
                settingsIcon.setEnabled(enabled);
            if (barcodeIcon != null)
                barcodeIcon.setEnabled(enabled);
        } catch (Exception ex) {
        }
    }

    private void fetchProfile() {
        // Controls stay disabled until one of the two callbacks below runs, and both of them
        // re-enable the controls.
        setControlsEnabled(false);
        Connection.getInstance().requestUserProfile(new Callback<UserProfileResponseModel>() {
            @Override
            public void onResponse(Call<UserProfileResponseModel> call, Response<UserProfileResponseModel> response) {
                try {
                    setControlsEnabled(true);
                    if (response != null && response.body() != null) {
                        if (response.isSuccessful()) {
                            saveProfile(response);
                            bindProfile(response);
                            // The update flag is cleared only on a successful response with a
                            // body, after the profile is stored and shown.
                            Constants.isUpdateProfile = false;
                        }
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(Call<UserProfileResponseModel> call, Throwable t) {

                setControlsEnabled(true);
                // A failure only logs the message, and the flag stays set for the next onStart.
                LogUtils.logDebug(TAG, t.getMessage());
            }
        }, activity2);
    }

    /**
     * Shows a freshly fetched profile, with the same name, SMS and image rules that
     * bindUserProfile applies to the stored copy.
     */
    private void bindProfile(Response<UserProfileResponseModel> response) {
        String profileImageUrl = Constants.baseUrl + Constants.profileImageUrl;
        String userFullName = "";
        // Uses the English first name when the app language is English and the Arabic one
        // otherwise. For the fixed user-type claim value, first and last names are joined instead.
        if (Utils.isEnglishLanguage((AppCompatActivity) activity2)) {
            userFullName = response.body().getFirstNameEn();
        } else {
            userFullName = response.body().getFirstNameAr();
        }

        String userTypeClaim = MainUser.getClaim(activity2, "http://eap.emaratech.ae/claims/profile/UserType");

        if ("F525E0D002C54ED2A1D955B96A9DC980".equals(userTypeClaim)) {
            userFullName = response.body().getFirstName() + " " + response.body().getLastName();
        }

        userNameTV.setText(userFullName);
        userNameTV.setContentDescription(userFullName);
        // Colours and bolds the tail of the formatted SMS string. For example, at length 20,
        // ss.length() - 1 - 2 gives 17, so the span covers characters 17 to 19.
        if (response.body().getSMSEnabled()) {
            SpannableString ss = new SpannableString(getString(R.string.sms_notification, "ON"));
            // Context.getColor exists only from API 23. Older versions fall back to
            // Resources.getColor.
            if (Build.VERSION.SDK_INT >= 23) {
                ss.setSpan(
                        new ForegroundColorSpan(activity2.getColor(R.color.colorGreen)),
                        ss.length() - 1 - 2, ss.length(), 33);
            } else {
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGreen)), ss.length() - 1 - 2, ss.length(), 33);
            }
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), ss.length() - 1 - 2, ss.length(), 33);
            smsNotificationTV.setText(ss);
        } else {
            final SpannableString ss = new SpannableString(getString(R.string.sms_notification, "OFF"));
            // The OFF case subtracts one more, so it bolds the last four characters and has no
            // colour span.
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), ss.length() - 1 - 3, ss.length(), 33);
            smsNotificationTV.setText(ss);
        }
        // The SMS state is stored as view tags so the card's click handler can pass it to
        // SMSNotificationActivity without another request.
        smsNotificationCard.setTag(R.id.smsEnabled, response.body().getSMSEnabled());
        smsNotificationCard.setTag(R.id.mobileNo, response.body().getSMSMobile());
        smsNotificationCard.setTag(R.id.language, response.body().getSMSLanguage());

        try {
            // The image id only decides whether a network image exists. The URL loaded is always
            // the fixed base URL plus profile path.
            if (!Utils.isInValidString(response.body().getImageId())) {
                // Glide loads the authorized URL, shows the default user icon until the image
                // arrives, and caches the downloaded source on disk.
                com.bumptech.glide.DrawableTypeRequest glideAuthorisedURL = com.bumptech.glide.Glide.with(this).load(Utils.getGlideAuthorizedURL(activity2.getApplicationContext(), profileImageUrl));
                glideAuthorisedURL.placeholder(R.drawable.ico_user_vd);
                glideAuthorisedURL.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE);
                glideAuthorisedURL.into(profileImage);
                // The host is told about the network image URL, or about an empty URL when there
                // is no image id, so its own header can match.
                interactionListener.updateProfileImage(null, profileImageUrl, true, userFullName);
            } else {
                interactionListener.updateProfileImage(null, "", true, userFullName);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the lookups synchronously and overwrites a label only when a matching lookup was
     * found, so the layout's default text stays when a status has no lookup row.
     */
    private void updateStatusLabels() {
        if (realm != null && !realm.isClosed()) {
            final List<VisaStatusLookup> statusList = realm.where(VisaStatusLookup.class).findAll();
            if (statusList != null) {
                final String available = getStatusLabel(R.string.application_status_active, statusList);
                final String expiringSoon = getStatusLabel(R.string.application_status_expiring_soon, statusList);
                final String expired = getStatusLabel(R.string.application_status_expired, statusList);
                final String inProgress = getStatusLabel(R.string.application_status_in_progress, statusList);

                if (!available.isEmpty())
                    activeTV.setText(available);

                if (!expiringSoon.isEmpty())
                    expiringSoonTV.setText(expiringSoon);

                if (!expired.isEmpty())
                    expiredTV.setText(expired);

                if (!inProgress.isEmpty())
                    inProgressTV.setText(inProgress);
            }
        }
    }

    /**
     * Method: Get data from Realm DB and bind it to profile UI.
     */
    private void bindUserProfile() {
        // Reads the profile stored under id 0 and binds name, SMS state and image from it without
        // any network request. Nothing happens when no such row exists.
        try {
            if (realm != null && !realm.isClosed()) {
                RealmQuery<UserProfileResponseModel> realmQuery = realm.where(UserProfileResponseModel.class);
                realmQuery.equalTo("id", 0);
                UserProfileResponseModel userProfileResponseModel = realmQuery.findFirst();
                if (userProfileResponseModel != null) {
                    String profileImageUrl = Constants.baseUrl + Constants.profileImageUrl;
                    String userFullName = "";
                    // The host must be a HomeActivity. Any other host makes this cast throw, and
                    // the outer catch stops the binding.
                    if (Utils.isEnglishLanguage(new WeakReference<>((HomeActivity) activity2).get())) {
                        userFullName = userProfileResponseModel.getFirstNameEn();
                    } else {
                        userFullName = userProfileResponseModel.getFirstNameAr();
                    }
                    String userTypeClaim = MainUser.getClaim(activity2, "http://eap.emaratech.ae/claims/profile/UserType");
                    if ("F525E0D002C54ED2A1D955B96A9DC980".equals(userTypeClaim)) {
                        userFullName = userProfileResponseModel.getFirstName() + " " + userProfileResponseModel.getLastName();
                    }
                    userNameTV.setText(userFullName);

                    if (userProfileResponseModel.getSMSEnabled()) {
                        SpannableString ss = new SpannableString(getString(R.string.sms_notification, "ON"));
                        if (Build.VERSION.SDK_INT >= 23) {
                            ss.setSpan(
                                    new ForegroundColorSpan(activity2.getColor(R.color.colorGreen)),
                                    ss.length() - 1 - 2, ss.length(), 33);
                        } else {
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGreen)), ss.length() - 1 - 2, ss.length(), 33);
                        }
                        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), ss.length() - 1 - 2, ss.length(), 33);
                        smsNotificationTV.setText(ss);
                    } else {
                        final SpannableString ss = new SpannableString(getString(R.string.sms_notification, "OFF"));
                        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), ss.length() - 1 - 3, ss.length(), 33);
                        smsNotificationTV.setText(ss);
                    }
                    smsNotificationCard.setTag(R.id.smsEnabled, userProfileResponseModel.getSMSEnabled());
                    smsNotificationCard.setTag(R.id.mobileNo, userProfileResponseModel.getSMSMobile());
                    smsNotificationCard.setTag(R.id.language, userProfileResponseModel.getSMSLanguage());

                    // A bitmap cached in Constants.userImage takes priority over a network load
                    // and is reported to the host with isFromNetwork set to false.
                    if (Constants.userImage != null) {
                        profileImage.setImageBitmap(Constants.userImage);
                        interactionListener.updateProfileImage(Constants.userImage, "", false, userFullName);
                    } else {
                        if (!Utils.isInValidString(userProfileResponseModel.getImageId())) {
                            com.bumptech.glide.DrawableTypeRequest glideAuthorisedURL = com.bumptech.glide.Glide.with(this).load(Utils.getGlideAuthorizedURL(activity2.getApplicationContext(), profileImageUrl));
                            glideAuthorisedURL.placeholder(R.drawable.ico_user_vd);
                            glideAuthorisedURL.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE);
                            glideAuthorisedURL.into(profileImage);
                            interactionListener.updateProfileImage(null, profileImageUrl, true, userFullName);
                        } else {
                            interactionListener.updateProfileImage(null, "", true, userFullName);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLoading(boolean isLoading) {
        // Pull-to-refresh is disabled while loading, so a second reload cannot start from a swipe.
        swipeContainer.setEnabled(!isLoading);
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Called when the update is finished.
     *
     * @param isHandled Whether the update succeeded.
     * @param t         Throwable.
     */
    public void onUpdateFinished(boolean isHandled, Throwable t) {
        // Cancelling the timer stops a pending "updating" announcement from being read after the
        // update has already ended.
        setLoading(false);
        if (updateTimer != null) {
            updateTimer.cancel();
            updateTimer = null;
        }
        // Success means handled with no throwable, and it is announced only while resumed. Every
        // other case goes to the failure branch.
        if (isHandled && t == null) {
            if (isResumed) {
                AccessibilityAnnouncer.announceMessage(progressBar.getContext(),
                        getString(R.string.acs_dashboard_updated));
            }
        } else {
            // The failure announcement is skipped once the fragment is no longer attached.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
                final Context context = progressBar.getContext();
                if (context != null) {
                    AccessibilityAnnouncer.announceMessage(context, context.getResources()
                            .getString(R.string.acs_request_failed));
                }
            }
        }
    }

    /**
     * Stores the presenter's dependents response. A null response is ignored, and any exception is
     * swallowed.
     */
    public void onDependentsLoaded(UserDependentsResponse response) {
        if (response == null)
            return;
        try {
            List<IssuedVisa> visas = response.getVisas();
            List<RequestApplication> applications = response.getApplications();

            if (realm != null && !realm.isClosed()) {
                // Visas are saved only when status lookups exist, because saveVisas resolves
                // status codes against them. Otherwise it starts a lookup sync, and
                // Constants.isUpdateDashboard stays true so a later lookup change can trigger
                // another reload.
                if (realm.where(VisaStatusLookup.class).count() <= 0) {
                    LookupSyncHelper.syncVisaStatuses(realm, getString(R.string.service_visastatus_lookup), activity2.getApplicationContext());
                } else {
                    saveVisas(visas, applications);
                    Constants.isUpdateDashboard = false;
                }
            }
        } catch (Exception e) {

        }
    }

    private void saveProfile(Response<UserProfileResponseModel> response) {
        try {
            // Content descriptions need an attached fragment for getString, so they are set only
            // then. The Realm write below does not depend on attachment.
            if (response != null && response.body() != null && getActivity() != null && isAdded()) {
                String imageDesc = getString(R.string.acs_dashboard_prof_img, response.body().getUsername().toString());
                profileImageContainer.setContentDescription(imageDesc);
                String userTypeClaim = MainUser.getClaim(activity2, "http://eap.emaratech.ae/claims/profile/UserType");
                if ("F525E0D002C54ED2A1D955B96A9DC980".equals(userTypeClaim)) {
                    userNameTV.setContentDescription(response.body().getFirstName() + " " + response.body().getLastName());
                } else {
                    userNameTV.setContentDescription(response.body().getUsername());
                }
            }
            if (realm != null && !realm.isClosed()) {
                // executeTransaction runs synchronously on the calling thread. Deleting every
                // stored profile before copying keeps a single profile row. If execute throws,
                // Realm rolls back and the empty catch hides the error.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        //Delete existing
                        bgRealm.delete(UserProfileResponseModel.class);

                        //Save new one
                        bgRealm.copyToRealmOrUpdate(response.body());
                    }
                });
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Replaces all stored visas and applications inside one synchronous transaction, then restarts
     * the async queries that feed the counters. A null list throws inside the transaction, Realm
     * rolls it back, and the exception reaches onDependentsLoaded's catch.
     */
    private void saveVisas(final List<IssuedVisa> visas, final List<RequestApplication> applications) {
        if (realm != null && !realm.isClosed()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    //Clear Saved records
                    bgRealm.where(IssuedVisa.class).findAll().deleteAllFromRealm();

                    // Ids are reassigned by list position, so three visas become 0, 1 and 2, and
                    // applications start again at 0 below.
                    int i = 0;
                    for (IssuedVisa visa : visas) {
                        visa.setId(i++);

                        // Each code is resolved to a lookup row by its code field. When no row
                        // matches, the link is left unset rather than failing.
                        RealmQuery<VisaTypeLookup> visaTypeLookupRealmQuery = bgRealm.where(VisaTypeLookup.class);
                        visaTypeLookupRealmQuery.equalTo("code", visa.getType());
                        VisaTypeLookup visaTypeLookup = visaTypeLookupRealmQuery.findFirst();
                        if (visaTypeLookup != null) {
                            visa.setVisaTypeLookup(visaTypeLookup);
                        }

                        RealmQuery<VisaStatusLookup> visaStatusLookupRealmQuery = bgRealm.where(VisaStatusLookup.class);
                        visaStatusLookupRealmQuery.equalTo("code", visa.getStatus());
                        VisaStatusLookup visaStatusLookup = visaStatusLookupRealmQuery.findFirst();
                        if (visaStatusLookup != null) {
                            visa.setVisaStatusLookup(visaStatusLookup);
                        }

                        RealmQuery<VisaKindLookUp> visaKindLookUpRealmQuery = bgRealm.where(VisaKindLookUp.class);
                        visaKindLookUpRealmQuery.equalTo("code", visa.getTypeId());
                        VisaKindLookUp visaKindLookUp = visaKindLookUpRealmQuery.findFirst();
                        if (visaKindLookUp != null) {
                            visa.setVisaSubTypeLookup(visaKindLookUp);
                        }

                        RealmQuery<RelationshipLookup> relationshipLookupRealmQuery = bgRealm.where(RelationshipLookup.class);
                        relationshipLookupRealmQuery.equalTo("code", visa.getRelationship());
                        RelationshipLookup relationshipLookup = relationshipLookupRealmQuery.findFirst();
                        if (relationshipLookup != null) {
                            // Only the relationship's name is copied onto the visa, not a link to
                            // the lookup row.
                            visa.setRelationshipName(relationshipLookup.getName());
                        }

                        bgRealm.copyToRealmOrUpdate(visa);
                    }

                    //Delete existing
                    bgRealm.where(RequestApplication.class).findAll().deleteAllFromRealm();

                    i = 0;
                    for (RequestApplication application : applications) {
                        application.setId(i++);

                        RealmQuery<VisaTypeLookup> visaTypeLookupRealmQuery = bgRealm.where(VisaTypeLookup.class);
                        visaTypeLookupRealmQuery.equalTo("code", application.getVisaType());
                        VisaTypeLookup visaTypeLookup = visaTypeLookupRealmQuery.findFirst();
                        if (visaTypeLookup != null) {
                            application.setVisaTypeLookup(visaTypeLookup);
                        }

                        // The visa number type is also resolved against VisaTypeLookup, through
                        // its own link setter.
                        RealmQuery<VisaTypeLookup> visaNumberTypeLookupRealmQuery = bgRealm.where(VisaTypeLookup.class);
                        visaNumberTypeLookupRealmQuery.equalTo("code", application.getVisaNumberType());
                        VisaTypeLookup visaNumberLookup = visaNumberTypeLookupRealmQuery.findFirst();
                        if (visaNumberLookup != null) {
                            application.setVisaNumberTypeLookup(visaNumberLookup);
                        }

                        RealmQuery<VisaStatusLookup> visaStatusLookupRealmQuery = bgRealm.where(VisaStatusLookup.class);
                        visaStatusLookupRealmQuery.equalTo("code", application.getStatus());
                        VisaStatusLookup visaStatusLookup = visaStatusLookupRealmQuery.findFirst();
                        if (visaStatusLookup != null) {
                            application.setVisaStatusLookup(visaStatusLookup);
                        }

                        RealmQuery<VisaKindLookUp> visaKindLookUpRealmQuery = bgRealm.where(VisaKindLookUp.class);
                        visaKindLookUpRealmQuery.equalTo("code", application.getVisaTypeId());
                        VisaKindLookUp visaKindLookUp = visaKindLookUpRealmQuery.findFirst();
                        if (visaKindLookUp != null) {
                            application.setVisaSubTypeLookup(visaKindLookUp);
                        }

                        // The application status code is resolved against the ApplicationStatus
                        // table, which is separate from the visa status lookup.
                        RealmQuery<ApplicationStatus> applicationStatusRealmQuery = bgRealm.where(ApplicationStatus.class);
                        applicationStatusRealmQuery.equalTo("code", application.getApplicationStatus());
                        ApplicationStatus applicationStatus = applicationStatusRealmQuery.findFirst();
                        if (applicationStatus != null) {
                            application.setApplicationStatusLookup(applicationStatus);
                        }

                        RealmQuery<RelationshipLookup> relationshipLookupRealmQuery = bgRealm.where(RelationshipLookup.class);
                        relationshipLookupRealmQuery.equalTo("code", application.getRelationship());
                        RelationshipLookup relationshipLookup = relationshipLookupRealmQuery.findFirst();
                        if (relationshipLookup != null) {
                            application.setRelationshipName(relationshipLookup.getName());
                        }

                        bgRealm.copyToRealmOrUpdate(application);
                    }
                }
            });

            //Add changeListener.
            if (realm != null && !realm.isClosed()) {
                // Listeners on the old results are removed before the fields are replaced, so the
                // old results stop sending callbacks.
                if (issuedVisaResults != null) {
                    issuedVisaResults.removeAllChangeListeners();
                }
            }

            issuedVisaResults = realm.where(IssuedVisa.class).findAllAsync();
            // Listeners are added only while resumed. When paused, none are added here, and a
            // later loadStatusLookups pass can attach them through statusLookupListener.
            if (isResumed && realm != null && !realm.isClosed() && issuedVisaResults != null) {
                issuedVisaResults.addChangeListener(issuedVisaListener);
            }

            if (realm != null && !realm.isClosed()) {
                if (requestApplicationResults != null) {
                    requestApplicationResults.removeAllChangeListeners();
                }
            }

            requestApplicationResults = realm.where(RequestApplication.class).findAllAsync();
            if (isResumed && realm != null && !realm.isClosed() && requestApplicationResults != null) {
                requestApplicationResults.addChangeListener(requestApplicationListener);
            }
        }
    }

    /**
     * Recounts one status from Realm, writes it to its card and announces it if isAnnouncing is
     * true. "InProgress" counts RequestApplication rows, "Active", "Expired" and "ExpiringSoon"
     * count IssuedVisa rows, and any other name does nothing.
     */
    public void updateStatusCount(String statusName) {
        if (realm != null && !realm.isClosed()) {
            long count = 0;
            switch (statusName) {
                case "InProgress":
                    try {
                        RealmQuery<RequestApplication> realmQuery = realm.where(RequestApplication.class);
                        // The count is taken before the extra condition below is added, so it
                        // covers every application with this status name.
                        realmQuery.equalTo("visaStatusLookup.col1", statusName);
                        count = realmQuery.count();
                        cardStatusInProgressTV.setText(String.valueOf(realmQuery.count()));

                        // This condition narrows the same query further, so findFirst looks for an
                        // in-progress application that also has this applicationStatus code.
                        realmQuery.equalTo("applicationStatus", "110");
                        RequestApplication requestApplication = realmQuery.findFirst();

                        if (requestApplication != null) {
                            // The card's tag records that blinking has started, so later recounts
                            // do not restart the animation.
                            if (statusInProgressCard.getTag() == null) {
                                Animation startAnimation = AnimationUtils.loadAnimation(activity2, R.anim.blinking);
                                inProgressFrame.setVisibility(View.VISIBLE);
                                inProgressFrame.startAnimation(startAnimation);
                                statusInProgressCard.setTag(true);
                            }

                        } else {
                            inProgressFrame.setVisibility(View.GONE);
                            inProgressFrame.clearAnimation();
                        }

                        if (isAnnouncing) {
                            final String announce;
                            // Picks the wording by count. For example, 0 gives the "none" string,
                            // 1 the "one" string, and 3 the plural string formatted with 3.
                            if (count == 0) {
                                announce = cardStatusInProgressTV.getContext().getResources()
                                        .getString(R.string.acs_no_inprogress);
                            } else if (count == 1) {
                                announce = cardStatusInProgressTV.getContext().getResources()
                                        .getString(R.string.acs_one_inprogress);
                            } else {
                                announce = cardStatusInProgressTV.getContext().getResources()
                                        .getString(R.string.acs_many_inprogress, count);
                            }

                            statusInProgressCard.setContentDescription(announce);
                            AccessibilityAnnouncer.announceMessage(cardStatusInProgressTV.getContext(), announce);
                        }
                    } catch (Exception e) {
                    }

                    // Returns so the in-progress case never falls through to the IssuedVisa query
                    // below.
                    return;
            }

            try {
                RealmQuery<IssuedVisa> realmQuery = realm.where(IssuedVisa.class);
                realmQuery.equalTo("visaStatusLookup.col1", statusName);
                // A status name with no matching visas yields a count of 0, which sets the card to
                // "0" and announces the "none" message.
                RealmResults<IssuedVisa> statusResults = realmQuery.findAll();
                String statusCount = String.valueOf(statusResults.size());
                count = statusResults.size();
                if (statusResults != null) {
                    switch (statusName) {
                        case "Active":
                            cardStatusActiveTV.setText(statusCount);

                            if (isAnnouncing) {
                                final String announce;
                                if (count == 0) {
                                    announce = cardStatusActiveTV.getContext().getResources().getString(R.string.acs_no_active);
                                } else if (count == 1) {
                                    announce = cardStatusActiveTV.getContext().getResources().getString(R.string.acs_one_active);
                                } else {
                                    announce = cardStatusActiveTV.getContext().getResources().getString(R.string.acs_many_active, count);
                                }

                                statusActiveCard.setContentDescription(announce);
                                AccessibilityAnnouncer.announceMessage(cardStatusActiveTV.getContext(), announce);
                            }
                            break;
                        case "Expired":
                            cardStatusExpiredTV.setText(statusCount);

                            if (isAnnouncing) {
                                final String announce;
                                if (count == 0) {
                                    announce = cardStatusExpiredTV.getContext().getResources().getString(R.string.acs_no_expired);
                                } else if (count == 1) {
                                    announce = cardStatusExpiredTV.getContext().getResources().getString(R.string.acs_one_expired);
                                } else {
                                    announce = cardStatusExpiredTV.getContext().getResources().getString(R.string.acs_many_expired, count);
                                }

                                statusExpiredCard.setContentDescription(announce);
                                AccessibilityAnnouncer.announceMessage(cardStatusExpiredTV.getContext(), announce);
                            }
                            break;
                        case "ExpiringSoon":
                            cardStatusExpiringTV.setText(statusCount);

                            if (isAnnouncing) {
                                final String announce;
                                if (count == 0) {
                                    announce = cardStatusExpiringTV.getContext().getResources().getString(R.string.acs_no_expiringsoon);
                                } else if (count == 1) {
                                    announce = cardStatusExpiringTV.getContext().getResources().getString(R.string.acs_one_expiringsoon);
                                } else {
                                    announce = cardStatusExpiringTV.getContext().getResources().getString(R.string.acs_many_expiringsoon, count);
                                }

                                statusExpiringCard.setContentDescription(announce);
                                AccessibilityAnnouncer.announceMessage(cardStatusExpiringTV.getContext(), announce);
                            }
                            break;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Finds the first lookup whose col1 equals the resource string, ignoring case, and returns its
     * name in appLocale. For example, a resource "Active" matches col1 "ACTIVE". It returns an
     * empty string when nothing matches, and callers treat that as "keep the current label".
     */
    private String getStatusLabel(int stringId, List<VisaStatusLookup> list) {
        for (VisaStatusLookup status : list) {
            if (getString(stringId).equalsIgnoreCase(status.getCol1())) {
                return status.getName().getName(appLocale);

            }
        }
        return "";
    }

    /**
     * Opens the profile screen with the BARCODE flow extra, which is the same activity as settings
     * but with a different entry mode.
     */
    private void openBarcode(final WeakReference<HomeActivity> reference) {
        final Intent intent = new Intent(reference.get(), UserProfileActivity.class);
        intent.putExtra("SCREEN_FLOW", "BARCODE");
        startActivity(intent);
    }

    /**
     * Handles the header and SMS card clicks. The host must be a HomeActivity for the cast below.
     */
    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            final WeakReference<HomeActivity> reference = new WeakReference<>((HomeActivity) activity2);
            Intent intent;
            switch (viewId) {
                case R.id.settingsIV:
                // Settings and the profile container both open the profile screen with no extras.
                case R.id.profile_iv_profileimagell:
                    intent = new Intent(reference.get(), UserProfileActivity.class);
                    startActivity(intent);
                    break;
                case R.id.barcodeIV: //Open barcode
                    openBarcode(reference);
                    break;
                case R.id.cvSMSNotification:
                    // SMS clicks are ignored while a profile request has the controls disabled.
                    if (!profileImageContainer.isEnabled())
                        return;

                    // When the profile has not been bound yet, the tags are missing and the
                    // defaults apply: SMS off, empty mobile number, and "ar" as the language.
                    boolean isSMSEnabled = smsNotificationCard.getTag(R.id.smsEnabled) != null ?
                            (boolean) smsNotificationCard.getTag(R.id.smsEnabled) : false;
                    String mobileNo = smsNotificationCard.getTag(R.id.mobileNo) != null ?
                            (String) smsNotificationCard.getTag(R.id.mobileNo) : "";
                    String language = smsNotificationCard.getTag(R.id.language) != null ?
                            (String) smsNotificationCard.getTag(R.id.language) : "ar";

                    intent = new Intent(reference.get(), SMSNotificationActivity.class);
                    intent.putExtra("SMS_LANG", language);
                    intent.putExtra("SMS_MOBILE", mobileNo);
                    intent.putExtra("SMS_IS_ACTIVATED", isSMSEnabled);
                    startActivity(intent);
                    break;
                default:
            }
        }
    };


    /**
     * Opens the applications list filtered by the clicked card's status. The extra key and values
     * match the names updateStatusCount queries.
     */
    public View.OnClickListener statusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int viewId = v.getId();
            final WeakReference<HomeActivity> reference = new WeakReference<>((HomeActivity) activity2);
            final Intent intent = new Intent(reference.get(), PELLARELApplicationsActivity.class);
            intent.putExtra("SCREEN_FLOW", "DASHBOARD");
            switch (viewId) {
                case R.id.statusActiveCV:
                    intent.putExtra("visaStatusLookup.col1", "Active");
                    activity2.startActivity(intent);
                    break;
                case R.id.statusExpiredCV:
                    intent.putExtra("visaStatusLookup.col1", "Expired");
                    activity2.startActivity(intent);
                    break;
                case R.id.statusExpiringCV:
                    intent.putExtra("visaStatusLookup.col1", "ExpiringSoon");
                    activity2.startActivity(intent);
                    break;
                case R.id.statusInProgressCV:
                    intent.putExtra("visaStatusLookup.col1", "InProgress");
                    activity2.startActivity(intent);
                    break;
                // The services card is handed to the host. The intent built above is not started
                // in this case.
                case R.id.myServiceItemCV:
                    if (interactionListener != null)
                        interactionListener.openMyServices();
                    break;

                default:
                    // Any other view id shows a short toast.
                    Toast.makeText(activity2.getApplicationContext(), " Default", Toast.LENGTH_SHORT).show();
                    break;
            }

        }
    };

    /**
     * UI Interaction Listener
     */
    public interface DashboardViewInteraction {
        void setHeaderHeight(int height);

        /**
         * Receives a bitmap for a cached image, or a URL with isFromNetwork set to true for a
         * network image. An empty URL means there is no image.
         */
        void updateProfileImage(Bitmap bitmap, String url, boolean isFromNetwork, String userName);

        void openMyServices();

        void showVisitorPopup();
    }

    /**
     * Acts once when lookups are present. It removes itself, then either reloads through the
     * presenter, when an update is flagged and the network was available at resume, or attaches
     * the visa and application listeners. When no lookups are stored, it syncs them instead. Only
     * IllegalStateException is caught.
     */
    private RealmChangeListener<RealmResults<VisaStatusLookup>> statusLookupListener =
            new RealmChangeListener<RealmResults<VisaStatusLookup>>() {
                @Override
                public void onChange(RealmResults<VisaStatusLookup> element) {
                    try {
                        if (element != null && element.size() > 0) {
                            if (realm != null && !realm.isClosed()) {
                                if (statusLookupResults != null && statusLookupResults.isValid()) {
                                    statusLookupResults.removeAllChangeListeners();
                                }
                            }
                            if(Constants.isUpdateDashboard && hasNetwork) {
                                askToEnableFingerprint();

                            } else {
                                //Change Listeners on Entities.
                                if (realm != null && !realm.isClosed()) {
                                    if (issuedVisaResults != null && issuedVisaResults.isValid()) {
                                        issuedVisaResults.removeAllChangeListeners();
                                    }

                                    issuedVisaResults = realm.where(IssuedVisa.class).findAllAsync();
                                    issuedVisaResults.addChangeListener(issuedVisaListener);
                                }
                                if (realm != null && !realm.isClosed()) {
                                    if (requestApplicationResults != null) {
                                        requestApplicationResults.removeAllChangeListeners();
                                    }

                                    requestApplicationResults = realm.where(RequestApplication.class).findAllAsync();
                                    requestApplicationResults.addChangeListener(requestApplicationListener);
                                }
                            }
                        } else {
                            //Request PELLAREL service data for the visa status lookup
                            LookupSyncHelper.syncVisaStatuses(realm, getString(R.string.service_visastatus_lookup), activity2.getApplicationContext());
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            };

    /**
     * Any change to stored visas recounts all three visa-based cards.
     */
    private RealmChangeListener<RealmResults<IssuedVisa>> issuedVisaListener =
            new RealmChangeListener<RealmResults<IssuedVisa>>() {
                @Override
                public void onChange(RealmResults<IssuedVisa> element) {
                    updateStatusCount("Active");
                    updateStatusCount("Expired");
                    updateStatusCount("ExpiringSoon");
                }
            };

    /**
     * Any change to stored applications recounts only the in-progress card.
     */
    private RealmChangeListener<RealmResults<RequestApplication>> requestApplicationListener =
            new RealmChangeListener<RealmResults<RequestApplication>>() {
                @Override
                public void onChange(RealmResults<RequestApplication> element) {
                    updateStatusCount("InProgress");
                }
            };
}
