/*
 * Runs the home screen, its side menu and the host callbacks its fragments use. onCreate builds
 * the toolbar, the drawer toggle and the menu, creates the RequestPresenter used for logout, and
 * on first creation adds HomeFragment under TAG_HOME. openScreen adds side-menu screens over
 * HomeFragment and showHome clears them; a back-stack listener restores the tab toolbar when the
 * stack empties. Login state is read from MainUser each time. A change to the login key rebuilds
 * the menu, the tabs and the Account page. The visitor popup may wait on a Realm listener, held in
 * visitorRealm and visitorProfiles, until closeVisitorProfiles ends it.
 */
package com.pellarel.PELLAREL;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.pellarel.PELLAREL.CMSPages.Activities.CMSContentActivity;
import com.pellarel.PELLAREL.adapters.NavigationMenuAdapter;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.classes.Shortcut;
import com.pellarel.PELLAREL.classes.dependents.Dependents;
import com.pellarel.PELLAREL.classes.establishments.EstablishmentDependents;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.reports.ReportType;
import com.pellarel.PELLAREL.classes.request.LogoutRequest;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.fragments.NearestBranchFragment;
import com.pellarel.PELLAREL.fragments.contact.AccountFragment;
import com.pellarel.PELLAREL.fragments.contact.ContactUsFragment;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.fragments.contact.FingerprintLoginFragment;
import com.pellarel.PELLAREL.fragments.contact.LoginFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.FavoritesFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.HomeFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.SettingsFragment;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.notifications.NotificationsFragment;
import com.pellarel.PELLAREL.pellarel_services.draftApplications.DraftApplicationsFragment;
import com.pellarel.PELLAREL.pellarel_services.unposted.UnpostedApplicationsFragment;
import com.pellarel.PELLAREL.pellarel_services.userManagement.UserProfileActivity;
import com.pellarel.PELLAREL.presenter.RequestPresenter;
import com.pellarel.PELLAREL.repository.AccountService;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.userguide.UserGuideActivity;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.SideMenuUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;

/**
 * The home screen: HomeFragment's tabs (Account, Services, Media, Contact us) under the toolbar,
 * and the side menu in a drawer. Side-menu screens replace HomeFragment in the content view and
 * go on the back stack. Login and logout are followed through the "user" preferences, so the
 * Account tab, the tab titles and the side menu change with them, whoever caused the change
 * (login, logout, or a session ended by the server).
 */
public class HomeActivity extends RuntimePermissionActivity implements
        HomeFragment.HomeHost,
        LoginFragment.OnFragmentInteractionListener,
        DashboardFragment.DashboardViewInteraction,
        FingerprintLoginFragment.FingerprintHost,
        ContactUsFragment.CallUsListener,
        SettingsFragment.HostViewProvider,
        NearestBranchFragment.Listener,
        View.OnClickListener {

    /**
     * getHomeFragment finds HomeFragment by this tag, so it must match the tag used when onCreate
     * adds it.
     */
    private static final String TAG_HOME = "HomeFragment";
    /**
     * The language the screen was shown in, kept with its state.
     */
    private static final String STATE_LOCALE = "appLocale";

    /**
     * Side-menu header: shown only while logged in, with the photo and the logout button.
     */
    public View loggedInView;
    /**
     * Side-menu header: the user's name, or the login label while logged out.
     */
    public TextView userNameText;

    private DrawerLayout drawerLayout;
    private View rootContentView;
    private TextView toolbarTitle;
    private TabLayout tabLayout;
    private RecyclerView navigationMenu;
    private ImageView profileImage;

    /**
     * Registered with this activity through setHomeActivity and released in onDestroy.
     */
    private RequestPresenter presenter;
    /**
     * Set by showLoader2 and cleared by onLogoutFinished. It is null while no loader is up, so a
     * finish without a loader does nothing.
     */
    private WaitingLoader logoutLoader;
    /**
     * A weak reference, so a card that has been removed is not kept alive here. onActivityResult
     * checks both the reference and its target.
     */
    private WeakReference<NearestBranchFragment> nearestBranchFragment;
    /** While the visitor popup waits for the profile: the stored profiles it listens to. */
    private Realm visitorRealm;
    /**
     * Non-null only while the popup waits for a profile or is about to open. showVisitorPopup uses
     * it as its already-waiting flag.
     */
    private RealmResults<UserProfileResponseModel> visitorProfiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        drawerLayout = findViewById(R.id.drawerLayout);
        rootContentView = findViewById(R.id.rootContentView);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        tabLayout = findViewById(R.id.tabLayout);
        navigationMenu = findViewById(R.id.navigationMenuRV);
        loggedInView = findViewById(R.id.loggedInView);
        userNameText = findViewById(R.id.userNameText);
        profileImage = findViewById(R.id.profileImageIV);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.acs_open_side_menu, R.string.acs_close_side_menu);
        drawerLayout.addDrawerListener(drawerToggle);
        // Draws the drawer icon to match the drawer's current state, including a drawer restored
        // open.
        drawerToggle.syncState();

        navigationMenu.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.logoutButton).setOnClickListener(this);
        userNameText.setOnClickListener(this);

        // Back from the last side-menu screen: the tabs' toolbar again.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    // Mode 0 restores the app name and hides the tabs, then mode 1 shows the tabs
                    // again with no subtitle. Both calls are needed because each mode sets only
                    // one of the two texts.
                    setToolbarMode(0, getString(R.string.app_name));
                    setToolbarMode(1, "");
                }
            }
        });

        presenter = new RequestPresenter(new AccountService(this, Connection.getInstance()));
        presenter.setHomeActivity(this);

        // Runs before any fragment is added, so the menu matches the login state from the start.
        updateMenuVisibility();

        if (savedInstanceState == null) {
            // commitNow adds HomeFragment at once, so openScreen below can find and hide it.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentView, HomeFragment.newInstance(false, false), TAG_HOME)
                    .commitNow();
            // A tapped push notification opens the user's notifications list.
            if ("fromNotification".equals(getIntent().getStringExtra("notificationData")) && MainUser.isLoggedIn(this)) {
                // Only for a logged-in user; anyone else just sees the tabs.
                openScreen(NotificationsFragment.newInstance());
            }
        } else if (!getString(R.string.appLocale).equals(savedInstanceState.getString(STATE_LOCALE))) {
            // A saved state without the key gives null, which never equals the current locale, so
            // the pages are dropped in that case too.
            dropHomePages();
        }

        // App shortcuts are set only on API 25 and later.
        if (Build.VERSION.SDK_INT >= 25) {
            Shortcut.setShortcut(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the next onCreate tell whether the language changed in between.
        outState.putString(STATE_LOCALE, getString(R.string.appLocale));
    }

    /**
     * The screen came back in the other language (Settings), whose tabs run in the other order.
     * The pager would find the restored pages again by their old positions, so they are dropped
     * and HomeFragment gives each tab a new page.
     */
    private void dropHomePages() {
        FragmentManager pages = getHomeFragment().getChildFragmentManager();
        FragmentTransaction transaction = pages.beginTransaction();
        for (Fragment page : pages.getFragments()) {
            transaction.remove(page);
        }
        // Removed at once rather than queued, so the pages are already gone when the pager next
        // looks them up.
        transaction.commitNow();
    }

    @Override
    protected void onDestroy() {
        // BaseActivity registered this activity on the "user" preferences.
        MainUser.getUserPrefs(this).unregisterOnSharedPreferenceChangeListener(this);
        presenter.release();
        // Also closes the visitor Realm if the popup was still waiting for a profile.
        closeVisitorProfiles();
        super.onDestroy();
    }

    /** Stops waiting for the visitor's profile (see showVisitorPopup). */
    private void closeVisitorProfiles() {
        // visitorRealm is always set together with visitorProfiles in showVisitorPopup, so it is
        // open whenever this check passes.
        if (visitorProfiles != null) {
            visitorProfiles.removeAllChangeListeners();
            visitorRealm.close();
            // Cleared so that a later showVisitorPopup can start waiting again.
            visitorProfiles = null;
            visitorRealm = null;
        }
    }

    //region host members the fragments call

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * The view blurred behind dialogs and loaders: everything but the side menu.
     */
    @Override
    public View getHostView() {
        return rootContentView;
    }

    /**
     * This and the next two methods are other names for getHostView; all three return
     * rootContentView.
     */
    public View getBlurSource() {
        return getHostView();
    }

    public View getRootContentView() {
        return getHostView();
    }

    public View getRootLayout() {
        return getHostView();
    }

    /**
     * Mode 0 shows a screen's title with the tabs hidden; mode 1 shows the home tabs, with text
     * as the subtitle ("" for none).
     */
    public void setToolbarMode(int mode, String text) {
        // Any mode other than 0 or 1 changes nothing.
        if (mode == 0) {
            toolbarTitle.setText(text);
            tabLayout.setVisibility(View.GONE);
        } else if (mode == 1) {
            getSupportActionBar().setSubtitle(text);
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A side-menu screen announcing itself: only its title is shown here.
     */
    public void setCurrentScreen(int screen, String title) {
        setToolbarMode(0, title);
    }

    /**
     * The side menu and its header follow the login state.
     */
    public void updateMenuVisibility() {
        boolean loggedIn = MainUser.isLoggedIn(this);
        // The adapter is rebuilt on each call, so the items come fresh from SideMenuUtils for the
        // current login state.
        navigationMenu.setAdapter(new NavigationMenuAdapter(this, new SideMenuUtils(this).getMenu(), this));
        loggedInView.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        userNameText.setText(loggedIn ? MainUser.getUsername(this) : getString(R.string.tab_login));
        if (!loggedIn) {
            // The logged-in photo is set only by updateProfileImage; this resets it to the
            // placeholder only on logout.
            profileImage.setImageResource(R.drawable.ico_user_vd);
        }
    }

    @Override
    public void setHeaderHeight(int headerHeight) {
        HomeFragment home = getHomeFragment();
        // Skipped until HomeFragment has a view.
        if (home != null && home.getView() != null) {
            home.setEndMargin(headerHeight);
        }
    }

    @Override
    public void onRegisterClicked() {
        AccountFragment account = getAccountFragment();
        // Nothing happens when the Account page has not been created.
        if (account != null) {
            account.startRegistration(new Intent(this, RegistrationActivity.class));
        }
    }

    @Override
    public void updateProfileImage(Bitmap bitmap, String url, boolean isFromNetwork, String userName) {
        // A null or empty name leaves the header text as it is.
        if (userName != null && !userName.isEmpty()) {
            userNameText.setText(userName);
        }
        // A local bitmap wins unless isFromNetwork; otherwise the URL is loaded, with the
        // placeholder on error; otherwise the placeholder is shown. For example, isFromNetwork
        // true with both a bitmap and a URL loads the URL and ignores the bitmap.
        if (!isFromNetwork && bitmap != null) {
            profileImage.setImageBitmap(bitmap);
        } else if (url != null && !url.isEmpty()) {
            Glide.with(this).load(Utils.getGlideAuthorizedURL(this, url)).error(R.drawable.ico_user_vd).into(profileImage);
        } else {
            profileImage.setImageResource(R.drawable.ico_user_vd);
        }
    }

    /**
     * The dashboard's "My services" card: the Services tab (tag 1).
     */
    @Override
    public void openMyServices() {
        // Searches by tag, not by position, because the tab order differs between languages.
        // Integer.valueOf(1).equals returns false for a null or non-Integer tag instead of
        // throwing.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && Integer.valueOf(1).equals(tab.getTag())) {
                tab.select();
            }
        }
    }

    /**
     * Shown once to a visitor account: what it can do, with a link to the profile. It names the
     * e-mail of the stored profile; while the dashboard is still fetching the profile
     * (Constants.isUpdateProfile), it waits until the profile is saved.
     */
    @Override
    public void showVisitorPopup() {
        // A second call while waiting is ignored, so there is only ever one listener and one
        // Realm.
        if (visitorProfiles != null) {
            return;
        }
        visitorRealm = MyApplication.getRealmInstance();
        visitorProfiles = visitorRealm.where(UserProfileResponseModel.class).findAll();
        // While Constants.isUpdateProfile is set, a fresh profile is on its way, so a stored one
        // is not used yet and the listener waits for the next write.
        if (!Constants.isUpdateProfile && !visitorProfiles.isEmpty()) {
            openVisitorPopup();
            return;
        }
        // Fires on every change to the stored profiles. The first non-empty result opens the
        // popup, and openVisitorPopup then removes this listener.
        visitorProfiles.addChangeListener(new RealmChangeListener<RealmResults<UserProfileResponseModel>>() {
            @Override
            public void onChange(RealmResults<UserProfileResponseModel> profiles) {
                if (!profiles.isEmpty()) {
                    openVisitorPopup();
                }
            }
        });
    }

    private void openVisitorPopup() {
        String emailOrMobile = MainUser.getUsername(this);
        // Uses the first stored profile and keeps the username when that profile has no e-mail.
        if (visitorProfiles.get(0).getEmail() != null) {
            emailOrMobile = visitorProfiles.get(0).getEmail();
        }
        // The e-mail is read before this point because the Realm's objects cannot be read once the
        // Realm is closed.
        closeVisitorProfiles();
        DialogUtils.showVisitorDialog(this, ColorHelper.blur(getHostView()), emailOrMobile, new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean isPositive, android.app.Dialog dialog, Object object) {
                dialog.dismiss();
                startActivity(new Intent(HomeActivity.this, UserProfileActivity.class));
            }
        });
        // Cleared as soon as the popup opens, whatever button is later pressed.
        MainUser.setShowVisitorPopup(this, false);
    }

    @Override
    public void onCallUsClicked() {
        Utils.initiateCall(this, getString(R.string.number_primary));
    }

    /**
     * The General Manager card: the four kinds of message (ids 0-3), each opening the contact
     * form for it, as the favourites contact_gm_0..3 do.
     */
    @Override
    public void onGmClicked() {
        // The array position is the id that is sent. For example, tapping the compliment row gives
        // which 2, so the intent carries "id" 2 and the compliment title.
        final String[] titles = {getString(R.string.generalComment), getString(R.string.complaint),
                getString(R.string.compliment), getString(R.string.suggestion)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.contact_gm_line1)
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(HomeActivity.this, ContactGMActivity.class);
                        intent.putExtra("title", titles[which]);
                        intent.putExtra("id", which);
                        startActivity(intent);
                    }
                })
                .show();
    }

    @Override
    public void onAttached(NearestBranchFragment fragment) {
        // Each attach replaces the reference, so only the latest card receives the location
        // result.
        nearestBranchFragment = new WeakReference<>(fragment);
    }

    //endregion

    //region logout (RequestPresenter.logout)

    private void logout() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.logout_confirmation)
                .setPositiveButton(R.string.logout, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The only way logout is started here is after this confirmation.
                        presenter.logout(new LogoutRequest());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void showLoader2() {
        // A new loader each time; the reference lets onLogoutFinished dismiss it.
        logoutLoader = WaitingLoader.newInstance();
        logoutLoader.showLoader(this, ColorHelper.blur(getHostView()), false);
    }

    /**
     * The loader goes away either way; a failure has already been shown by the presenter's
     * subscriber, and the user stays logged in.
     */
    public void onLogoutFinished(LogoutRequest request, boolean isSuccess, Throwable error) {
        if (logoutLoader != null) {
            logoutLoader.dismissLoader();
            logoutLoader = null;
        }
    }

    /**
     * Drops the user's stored data and ends the session; the login-state change then puts the
     * Account tab back to login.
     */
    public void clearSessionOnLogout(LogoutRequest request) {
        Realm realm = MyApplication.getRealmInstance();
        try {
            // The five deletes run in one transaction, so either all are cleared or none. The
            // Realm is closed in the finally block even if the transaction throws.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    r.delete(Dependents.class);
                    r.delete(EstablishmentDependents.class);
                    r.delete(UserProfileResponseModel.class);
                    r.delete(ReportType.class);
                    r.delete(PellarelService.class);
                }
            });
        } finally {
            realm.close();
        }
        // Runs after the data is gone, so the refresh that the login key change starts finds none
        // of the old user's data.
        MainUser.logout(this);
    }

    //endregion

    /**
     * The login flag in the "user" preferences changed: login, logout or an expired session.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Called first so that BaseActivity handles every key, not only the login key.
        super.onSharedPreferenceChanged(sp, key);
        if (!MainUser.isLogin.equals(key)) {
            return;
        }
        updateMenuVisibility();
        HomeFragment home = getHomeFragment();
        if (home != null && home.getView() != null) {
            // The old tabs are removed before reloadTabs, so the rebuilt set does not pile onto
            // them.
            tabLayout.removeAllTabs();
            home.reloadTabs();
            home.refreshServices();
        }
        AccountFragment account = getAccountFragment();
        if (account != null) {
            account.showAccountScreen();
        }
    }

    /**
     * Side menu rows (their view id is the menu item id) and the header.
     */
    @Override
    public void onClick(View view) {
        // The drawer closes for every click, including ids handled by no branch below.
        drawerLayout.closeDrawer(GravityCompat.START);
        int id = view.getId();
        boolean loggedIn = MainUser.isLoggedIn(this);
        if (id == R.id.logoutButton) {
            logout();
        } else if (id == R.id.nav_home || id == R.id.userNameText) {
            // The name in the header always opens the Account tab. Home opens it only for a
            // logged-in user; a logged-out user tapping Home just returns to the tabs.
            showHome(loggedIn || id == R.id.userNameText);
        } else if (id == R.id.nav_draft_applications || id == R.id.nav_unposted || id == R.id.nav_notifications) {
            // The user's own applications and messages.
            if (!loggedIn) {
                Toast.makeText(this, R.string.services_login_required, Toast.LENGTH_SHORT).show();
                // Sends the user to the Account tab, where they can log in.
                showHome(true);
            } else if (id == R.id.nav_draft_applications) {
                openScreen(DraftApplicationsFragment.newInstance(rootContentView));
            } else if (id == R.id.nav_unposted) {
                openScreen(UnpostedApplicationsFragment.newInstance(rootContentView));
            } else {
                openScreen(NotificationsFragment.newInstance());
            }
        } else if (id == R.id.nav_service_guide) {
            startActivity(new Intent(this, UserGuideActivity.class));
        } else if (id == R.id.nav_terms_and_conditions || id == R.id.nav_about_us) {
            Intent intent = new Intent(this, CMSContentActivity.class);
            // Any id other than about-us here means terms and conditions.
            intent.putExtra("CMSType", id == R.id.nav_about_us ? "aboutUs" : "termsAndConditions");
            intent.putExtra("appLocale", getString(R.string.appLocale));
            startActivity(intent);
        } else if (id == R.id.nav_settings) {
            openScreen(new SettingsFragment());
        } else if (id == R.id.nav_favorites) {
            openScreen(FavoritesFragment.newInstance(2));
        }
    }

    /**
     * Back to the tabs, on the Account tab when asked.
     */
    private void showHome(boolean accountTab) {
        // A null name with POP_BACK_STACK_INCLUSIVE clears the whole back stack, and the
        // back-stack listener then restores the tab toolbar.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        HomeFragment home = getHomeFragment();
        if (accountTab && home != null && home.getView() != null) {
            home.selectEdgeTab();
        }
    }

    /**
     * A side-menu screen goes over the hidden tabs, which keep their views (their pages hold on
     * to them) until Back brings them up again.
     */
    private void openScreen(Fragment fragment) {
        Utils.hideKeyboard(this);
        // Pops any screen already open, so at most one side-menu screen is on the stack and Back
        // goes straight to the tabs.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Hiding HomeFragment rather than replacing it keeps its view. HomeFragment must already
        // be added, as onCreate ensures.
        getSupportFragmentManager().beginTransaction()
                .hide(getHomeFragment())
                .add(R.id.contentView, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    private HomeFragment getHomeFragment() {
        return (HomeFragment) getSupportFragmentManager().findFragmentByTag(TAG_HOME);
    }

    private AccountFragment getAccountFragment() {
        HomeFragment home = getHomeFragment();
        // The child fragment manager is read only once HomeFragment is added.
        if (home != null && home.isAdded()) {
            // Returns the first AccountFragment among the pager's pages, or null when that page
            // has not been created.
            for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
                if (fragment instanceof AccountFragment) {
                    return (AccountFragment) fragment;
                }
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before anything else.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 100: the nearest-branch card asked to turn location on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes go only to super.
        if (requestCode == 100 && nearestBranchFragment != null && nearestBranchFragment.get() != null) {
            nearestBranchFragment.get().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 10001: the fingerprint permission, which the login, dashboard and settings screens request
     * through this activity; the screen that asked carries on.
     */
    @Override
    public void handlePermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != 10001) {
            return;
        }
        // Returns the fragment added last to the container: the side-menu screen when one is open,
        // and HomeFragment otherwise.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.contentView);
        if (shown instanceof SettingsFragment) {
            shown.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            AccountFragment account = getAccountFragment();
            if (account != null) {
                // An empty grantResults counts as a refusal.
                account.onFingerprintPermissionResult(grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            }
        }
    }
}
