/*
 * Hosts the user-guide screen: it downloads the guide, stores it in Realm, and swaps fragments in
 * containerFL as the user moves between user types, categories and services. onCreate reads
 * optional user-type and category keys from the intent, opens a Realm that lives until onDestroy,
 * and starts the network request. onResume starts an async query whose change listener waits for
 * the first non-empty result. That result opens either the top-level fragment or, through
 * restoreState, a category list. Fragments call back through UserGuideListener to navigate, set
 * the title and toggle the loading, empty and search states. backStackIndex links the search sheet
 * to the back stack, so that going back from a page opened by search brings the sheet back.
 */
package com.pellarel.PELLAREL.userguide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.userGuide.Contents;
import com.pellarel.PELLAREL.classes.userGuide.Entry;
import com.pellarel.PELLAREL.classes.userGuide.EntryMain;
import com.pellarel.PELLAREL.classes.userGuide.EntrySub;
import com.pellarel.PELLAREL.classes.userGuide.Feed;
import com.pellarel.PELLAREL.classes.userGuide.Properties;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesMain;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesSub;
import com.pellarel.PELLAREL.classes.userGuide.UsersGuide;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;
import com.google.android.material.appbar.AppBarLayout;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserGuideActivity extends BaseActivity implements UserGuideFragment.UserGuideListener, UserGuideSearchSheet.BackgroundProvider {
    // Parameters
    private String userTypeKey = "";
    /**
     * Filled from the "category_id" extra. restoreState opens a list fragment only when this is
     * non-empty.
     */
    private String categoryKey = "";
    private WaitingLoader waitingLoader;
    private FrameLayout containerLayout;
    /**
     * Timer from scheduleProcessingAnnouncement. The listener, onResponse and onFailure each
     * cancel it and set it to null, and loadUsersGuide schedules a new one only while it is null.
     */
    private Timer timer;
    private TextView actionLabel;
    private ProgressBar progressBar;
    private TextView noDataView;
    private MenuItem favoriteItem;
    private Realm realm;
    private UserGuideSearchSheet searchSheet;
    /**
     * Back-stack count recorded just before a page opened from search is pushed, or -1 when none
     * is pending. For example, if the count is 2 when search opens a category, it becomes 3 after
     * the push; 3 - 1 == 2, so onBackPressed reopens the sheet.
     */
    private int backStackIndex = -1;
    private View mainView;
    /**
     * Last favorite state reported by FavoriteItem in onPrepareOptionsMenu.
     */
    boolean favoriteChecked;
    private View contentView;
    private Toolbar toolbar;
    private MenuItem searchItem;
    private RealmResults<UsersGuide> usersGuideResults;
    /**
     * True while the listener has seen only empty results. The one-shot layout listener in
     * onResume shows the blurred loader only when this is set.
     */
    private boolean loadingPending;
    /**
     * The in-flight guide request, kept so onDestroy can cancel it.
     */
    private Call<UsersGuide> call;

    /**
     * Receives the async UsersGuide results. The first non-empty delivery cancels the announcement
     * timer, dismisses the loader, shows the first page and then unregisters this listener. Later
     * writes, such as a refresh copied in by onResponse, therefore do not replace the fragment
     * again. An empty delivery only marks loading as pending, and any exception is swallowed.
     */
    private RealmChangeListener<RealmResults<UsersGuide>> usersGuideListener = new RealmChangeListener<RealmResults<UsersGuide>>() {
        @Override
        public void onChange(RealmResults<UsersGuide> usersGuides) {
            try {
                if (usersGuides != null && !usersGuides.isEmpty()) {
                    loadingPending = false;

                    if ((timer) != null) {
                        timer.cancel();
                        timer = null;
                    }

                    // The loader is a fragment, so it is dismissed only while it is attached.
                    if (waitingLoader.isAdded()) {
                        waitingLoader.dismissLoader();
                    }
                    // commitAllowingStateLoss is used because this callback can arrive after the
                    // activity state has been saved.
                    if (categoryKey.isEmpty() && userTypeKey.isEmpty()) {
                        getFragmentManager()
                                .beginTransaction()
                                .replace(R.id.containerFL, UserGuideFragment.newInstance(), "user_type_id")
                                .commitAllowingStateLoss();
                    } else {
                        restoreState();
                    }
                    progressBar.setVisibility(View.INVISIBLE);
                    // Removing the listener here makes the setup above run once per query.
                    usersGuideResults.removeChangeListener(usersGuideListener);
                } else {
                    loadingPending = true;
                }
            } catch (Exception e) {
                // ignore
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_guide);

        Intent intent = getIntent();
        // Without extras both keys stay empty, which leads to the top-level page.
        if (intent.getExtras() != null) {
            userTypeKey = intent.getExtras().getString("user_type_id", "");
            categoryKey = intent.getExtras().getString("category_id", "");
        }
        // This single Realm is used by the query, the lookups and the response transaction, and is
        // closed in onDestroy.
        realm = Realm.getDefaultInstance();

        mainView = findViewById(R.id.mainView);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        containerLayout = (FrameLayout) findViewById(R.id.containerFL);
        contentView = findViewById(R.id.content);

        setSupportActionBar(toolbar);

        this.getResources().getString(R.string.appLocale);

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));

        String appTitle = getString(R.string.service_guide_title);
        // Uses the custom toolbarTitle view when present. If the lookup or cast throws, for
        // example on a missing view, it falls back to the toolbar's own title.
        try {
            TextView toolbarTextView = ((TextView) toolbar.findViewById(R.id.toolbarTitle));
            toolbarTextView.setText(appTitle);
        } catch (Exception e) {
            try {
                toolbar.setTitle(appTitle);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }

        // Created here but shown only from the layout listener registered in onResume.
        waitingLoader = WaitingLoader.newInstance();

        progressBar = (ProgressBar) this.findViewById(R.id.listProgress);
        progressBar.getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), PorterDuff.Mode.SRC_IN);
        noDataView = (TextView) this.findViewById(R.id.noDataTV);
        noDataView.setVisibility(View.INVISIBLE);

        actionLabel = (TextView) this.findViewById(R.id.actionLabel);

        // Announce the page for accessibility services
        String infoStatusMessage = this.getResources().getString(R.string.acs_page_announcement, appTitle);

        AccessibilityAnnouncer.announceMessage(getApplicationContext(), infoStatusMessage);

        // The request starts before onResume attaches the Realm listener, so data already stored
        // from an earlier download can show while the new response is still pending.
        loadUsersGuide(realm, getApplicationContext());
    }

    @Override
    public void navigateBack() {
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.containerFL, UserGuideFragment
                                .newInstance(),
                        "user_type_id")
                .commit();
    }

    @Override
    public void onBackPressed() {
        // When the sheet is attached but hidden, it is redisplayed only if the page being popped
        // is the one recorded when search opened it. Normal back handling follows in every branch.
        if (searchSheet != null && searchSheet.isDialogAttached()) {
            if (searchSheet.isShown()) {
                super.onBackPressed();
            } else {
                // Reopen the search sheet when leaving the page that was opened from it
                if (backStackIndex == getFragmentManager().getBackStackEntryCount() - 1) {
                    searchSheet.displayDialog();
                    backStackIndex = -1;
                }
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Info, search and favorite start hidden. The search item is revealed later through
        // setSearchVisible or updateBreadcrumb.
        getMenuInflater().inflate(
                R.menu.menu_service, menu);
        MenuItem itemInfo = menu.findItem(R.id.menu_info);
        itemInfo.setVisible(false);

        searchItem = menu.findItem(R.id.searchBtn);

        searchItem.setVisible(false);

        favoriteItem = menu.findItem(R.id.menu_favorite);
        favoriteItem.setVisible(false);

        return true;
    }

    @Override
    protected void onDestroy() {
        // The call is cancelled and the listeners removed before the Realm is closed, because the
        // results belong to that Realm.
        super.onDestroy();
        cancelCall();
        if (null != usersGuideResults && null != usersGuideListener) {
            usersGuideResults.removeChangeListener(usersGuideListener);
            usersGuideListener = null;
        }

        if (usersGuideResults != null) {
            usersGuideResults.removeAllChangeListeners();
        }

        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public Bitmap onFragmentLoad() {
        return ColorHelper.blur(contentView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The favorite item is consumed here with no further action.
        if (R.id.menu_favorite == id) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Refreshes the favorite entry for the "user_guide" key and records its checked state.
        FavoriteItem.updateFavoriteMenu(this, menu, realm, "user_guide", new FavoriteItem.MenuCallback() {
            @Override
            public void onFavoriteState(boolean isChecked) {
                favoriteChecked = isChecked;
            }
        });

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Listen for the guide data; show the loader while nothing is stored yet
        if (this.usersGuideResults == null) {
            this.usersGuideResults = this.realm.where(UsersGuide.class).findAllAsync();
            this.usersGuideResults.addChangeListener(usersGuideListener);
        }
        // An async query can report empty before it has loaded. The loader waits for the next
        // layout pass and appears only if the listener has by then flagged loading as pending.
        if (usersGuideResults.isEmpty()) {
            containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Unregisters itself so the check runs only once per resume.
                    containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (loadingPending) {
                        waitingLoader.showLoader(UserGuideActivity.this, ColorHelper.blur(mainView));
                    }
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Cancels only when a call exists and is not already cancelled, so calling it repeatedly does
     * nothing.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    /**
     * A logged-in user is matched to an "establishment" or "resident" properties entry. Its list
     * fragment opens only when that id is found and a category key exists; otherwise the container
     * is left unchanged. A user who is not logged in gets the top-level page.
     */
    public void restoreState() {
        try {

            if (MainUser.isLoggedIn(this)) {

                int userTypeId;

                if (MainUser.isEstablishmentLogin(this)) {
                    userTypeId = findPropertiesMainId("establishment");

                } else {
                    userTypeId = findPropertiesMainId("resident");
                }

                if (userTypeId != -1 && !categoryKey.isEmpty()) {

                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.containerFL, UserGuideListFragment.newInstance(userTypeId, categoryKey, false), UserGuideListFragment.TAG)
                            .commitAllowingStateLoss();
                }


            } else {

                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.containerFL, UserGuideFragment
                                        .newInstance(),
                                "user_type_id")
                        .commitAllowingStateLoss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(boolean isVisible) {
        if (isVisible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setEmptyState(boolean isEmptyBehaviorRequired) {
        if (isEmptyBehaviorRequired) {
            noDataView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        } else {
            noDataView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setSearchVisible(boolean visible) {
        // searchItem stays null until onCreateOptionsMenu has run.
        if (searchItem != null) {
            searchItem.setVisible(visible);
        }
    }

    /**
     * Returns the id of the first PropertiesMain whose Title or AudianceType contains userType,
     * ignoring case, or -1 when none matches. For example, "resident" matches a title "Residents".
     */
    public int findPropertiesMainId(String userType) {
        int id = -1;

        RealmQuery<PropertiesMain> titleQuery = realm.where(PropertiesMain.class);
        titleQuery.contains("Title", userType, Case.INSENSITIVE);
        titleQuery.or();
        titleQuery.contains("AudianceType", userType, Case.INSENSITIVE);
        PropertiesMain propertiesMain = titleQuery.findFirst();
        if (null != propertiesMain) {
            id = propertiesMain.getId();
        }

        return id;

    }

    @Override
    public void onItemSelected(int str) {
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.containerFL, UserGuideFragment.newInstanceForUserType(str), "user_type_id")
                .addToBackStack("user_type_id")
                .commit();
    }

    @Override
    public void setTitle(String title, boolean isSearch, String searchTitle) {
        if ("user_type_id".equals(title)) {
            actionLabel.setText(R.string.user_guide_user_type_title);

        } else if ("category_id".equals(title)) {
            actionLabel.setText(R.string.user_guide_service_type_title);
        } else if ("service_id".equals(title)) {
            actionLabel.setText(R.string.user_guide_service_details_text);
        } else {
            if (null != title) {
                title = title.replace("-- -", "").trim();
            }

            if (isSearch) {
                highlightText(this, title, searchTitle, actionLabel);

            } else {
                actionLabel.setText(title);
            }
        }
    }

    @Override
    public void onCategoryOpened(int userType, int categoryId, boolean isSearch, String keyWord) {
        UserGuideFragment destinationFragment;

        if (isSearch) {
            backStackIndex = getFragmentManager().getBackStackEntryCount();
            destinationFragment = UserGuideFragment.newInstanceForCategory(userType, categoryId, isSearch, keyWord);
        } else {
            destinationFragment = UserGuideFragment.newInstanceForCategory(userType, categoryId, isSearch, "");
        }

        if (null != searchSheet && searchSheet.isShown()) {
            searchSheet.hideDialog();
        }

        getFragmentManager()
                .beginTransaction()
                .replace(R.id.containerFL, destinationFragment, "category_id")
                .addToBackStack("category_id")
                .commit();
    }

    @Override
    public void onServiceOpened(int userType, int categoryId, int serviceId, boolean isSearch, String keyWord) {
        UserGuideFragment destinationFragment;

        if (isSearch) {
            backStackIndex = getFragmentManager().getBackStackEntryCount();
            destinationFragment = UserGuideFragment.newInstanceForService(userType, categoryId, serviceId, isSearch, keyWord);
        } else {
            destinationFragment = UserGuideFragment.newInstanceForService(userType, categoryId, serviceId, isSearch, "");
        }

        if (null != searchSheet && searchSheet.isShown()) {
            searchSheet.hideDialog();
        }

        getFragmentManager()
                .beginTransaction()
                .replace(R.id.containerFL, destinationFragment, "service_id")
                .addToBackStack("service_id")
                .commit();
    }

    @Override
    public void updateBreadcrumb(boolean isSearch, int arabicTitle, int englishTitle) {

        if (isSearch) {
            if (searchItem != null && searchItem.getActionView() != null) {
                // The second parameter equal to -1 clears the category tag to -1; both ids set
                // stores both. When the first is -1, the tags keep their earlier values.
                searchItem.setVisible(isSearch);

                // Tag -85 holds the user type id, tag -70 the category id
                if (arabicTitle != -1 && englishTitle == -1) {
                    searchItem.getActionView().setTag(-85, arabicTitle);
                    searchItem.getActionView().setTag(-70, -1);
                }

                if (arabicTitle != -1 && englishTitle != -1) {
                    searchItem.getActionView().setTag(-85, arabicTitle);
                    searchItem.getActionView().setTag(-70, englishTitle);
                }

                searchItem.getActionView().setOnClickListener(actionClickListener);
            }
        } else if (searchItem != null) {
            searchItem.setVisible(isSearch);
        }
    }

    /**
     * Reads the ids stored in the search action view's tags. It reuses an attached sheet, or
     * otherwise creates one for those ids and shows it through the support fragment manager.
     * backStackIndex is reset because the sheet is now open directly.
     */
    private final View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (searchItem != null && searchItem.getActionView() != null) {

                backStackIndex = -1;
                int arabicTitle = (Integer) searchItem.getActionView().getTag(-85);
                int englishTitle = (Integer) searchItem.getActionView().getTag(-70);

                if (searchSheet != null && searchSheet.isDialogAttached()) {
                    searchSheet.displayDialog();
                } else {
                    searchSheet = UserGuideSearchSheet.newInstance(arabicTitle, englishTitle);
                    searchSheet.show(getSupportFragmentManager(), UserGuideSearchSheet.TAG);
                }
            }

        }
    };

    /**
     * Bolds and highlights the first case-insensitive match of searchText in query. For example,
     * with "Water Bills" and "bill", the match starts at index 6 and the span covers 6 to 10. A
     * term that is not found gives index -1, setSpan throws, and the plain query text is shown
     * instead.
     */
    public void highlightText(Context context, String query, String searchText, TextView textViewFrom) {

        try {

            Spannable spanText = new SpannableString(query);
            StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
            BackgroundColorSpan highlightSpan = new BackgroundColorSpan(ResourcesCompat.getColor(context.getResources(), R.color.colorGamboge, null));

            spanText.setSpan(boldStyle, query.toLowerCase().indexOf(searchText.toLowerCase()), query.toLowerCase().indexOf(searchText.toLowerCase()) + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(highlightSpan, query.toLowerCase().indexOf(searchText.toLowerCase()), query.toLowerCase().indexOf(searchText.toLowerCase()) + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewFrom.setText(spanText);
        } catch (Exception e) {
            textViewFrom.setText(query);

        }

    }

    /**
     * The realm parameter shadows the field. The response is written only while that instance is
     * still open.
     */
    public void loadUsersGuide(Realm realm, Context context) {
        if (timer == null) {
            timer = AccessibilityAnnouncer.scheduleProcessingAnnouncement(getApplicationContext(), progressBar);

        }

        call = Connection.getInstance().requestUsersGuide(new Callback<UsersGuide>() {
            @Override
            public void onResponse(Call<UsersGuide> call, final Response<UsersGuide> response) {

                if ((timer) != null) {
                    timer.cancel();
                    timer = null;
                }

                if (response != null) {
                    if (response.body() != null) {
                        if (realm != null && !realm.isClosed()) {
                            // Replace all stored guide data with the new response
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.where(UsersGuide.class).findAll().deleteAllFromRealm();
                                    realm.where(Feed.class).findAll().deleteAllFromRealm();
                                    realm.where(Contents.class).findAll().deleteAllFromRealm();
                                    realm.where(Properties.class).findAll().deleteAllFromRealm();
                                    realm.where(PropertiesMain.class).findAll().deleteAllFromRealm();
                                    realm.where(PropertiesSub.class).findAll().deleteAllFromRealm();
                                    realm.where(EntryMain.class).findAll().deleteAllFromRealm();
                                    realm.where(EntrySub.class).findAll().deleteAllFromRealm();
                                    realm.where(Entry.class).findAll().deleteAllFromRealm();
                                    realm.copyToRealm(response.body());
                                }
                            });

                        }
                    }

                    // The loader is dismissed for any non-null response, even one without a body.
                    if (waitingLoader.isAdded()) {
                        waitingLoader.dismissLoader();
                    }
                }
            }

            @Override
            public void onFailure(Call<UsersGuide> call, Throwable t) {

                if ((timer) != null) {
                    timer.cancel();
                    timer = null;
                }

                if (progressBar != null) {
                    AccessibilityAnnouncer.announceMessage(progressBar.getContext(), getString(R.string.acs_request_failed));
                }

                if (waitingLoader.isAdded()) {
                    waitingLoader.dismissLoader();
                }
            }
        }, context);
    }
}
