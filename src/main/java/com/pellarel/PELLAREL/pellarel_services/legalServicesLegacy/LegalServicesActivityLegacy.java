/*
 * Hosts the legacy legal-advice screens in one content container, starting with
 * LegalSearchFragment for the intent's search text. onCreate leaves the window undimmed and the
 * root view transparent and invisible while the search runs. showBackground, called by the
 * fragment once a result is cached, restores dimming, the status bar colour, the background and
 * full opacity, then shows LegalDetailsFragment. The LegalHostListener callbacks from the details
 * screen open the request, advice, reply and attachment fragments on the back stack. The options
 * menu offers a FAQ page and a favourite toggle stored in Realm under a fixed key.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.CMSPages.Activities.CMSContentActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;

import io.realm.Realm;

public class LegalServicesActivityLegacy extends BaseActivity implements LegalSearchFragment.LegalHostListener, LegalReplySentBottomSheet.BackgroundProvider {

    /**
     * The toolbar back arrow behaves like the system Back key, popping a back-stacked fragment
     * before leaving the activity.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();

        }
    };

    private View rootView;
    private Realm realm;
    private Toolbar toolbar;
    boolean favorite;

    /**
     * The search screen is not added to the back stack, so Back from it leaves the activity.
     */
    private void showSearchFragment(String search) {
        LegalSearchFragment searchFragment = LegalSearchFragment.newInstance(search);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentView, searchFragment, LegalSearchFragment.FRAGMENT_TAG);
        transaction.commit();
    }

    /**
     * Wires the navigation icon to backClickListener and gives it a spoken description for
     * accessibility.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        final String appLocale = getResources().getString(R.string.appLocale);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(backClickListener);
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
    }

    /**
     * Only position 0 changes the title. It writes the toolbarTitle TextView, and if that lookup
     * or write throws, for example when findViewById returns null, it falls back to the toolbar's
     * own title.
     */
    public void setToolbarTitle(int position, String title) {
        if (position == 0) {
            try {
                TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbarTitle);
                toolbarTitle.setText(title);
            } catch (Exception e) {
                try {
                    toolbar.setTitle(title);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * LegalSearchFragment uses this view as the backdrop it blurs behind its loader and dialog.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * Each show...Fragment method replaces the content view, joins the back stack, and commits
     * allowing state loss, so a call arriving after the state is saved does not throw.
     */
    @Override
    public void showResultsFragment() {

        LegalOfficerRequestFragment requestFragment = LegalOfficerRequestFragment.newInstance("", "");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentView, requestFragment, LegalOfficerRequestFragment.TAG);
        transaction.addToBackStack(LegalOfficerRequestFragment.TAG);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showRequestFragment(String result, String requestDate) {

        // The second argument, named requestDate, receives the officer request id when the call
        // comes from onReplyClicked.
        LegalOfficerReplyFragment requestFragment = LegalOfficerReplyFragment.newInstance(result, requestDate);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The request, reply, advice and attachment screens all use
        // LegalOfficerRequestFragment.TAG as their fragment tag, while each back-stack name is
        // that fragment's own TAG.
        transaction.replace(R.id.contentView, requestFragment, LegalOfficerRequestFragment.TAG);
        transaction.addToBackStack(LegalOfficerReplyFragment.TAG);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showInfoFragment() {

        LegalOfficerAdviceFragment adviceFragment = LegalOfficerAdviceFragment.newInstance("", "");
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();//setting a transaction
        transaction.replace(R.id.contentView, adviceFragment, LegalOfficerRequestFragment.TAG);
        transaction.addToBackStack(LegalOfficerAdviceFragment.TAG);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showDetailFragment(String result, String requestDate) {
        AttachmentListFragment requestFragment = AttachmentListFragment.newInstance(result, requestDate);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentView, requestFragment, LegalOfficerRequestFragment.TAG);
        transaction.addToBackStack(AttachmentListFragment.TAG);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Runs once the search result is cached and undoes the transparent setup from onCreate. It
     * then shows LegalDetailsFragment without a back-stack entry, so Back from the details screen
     * leaves the activity.
     */
    @Override
    public void showBackground() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        rootView.setBackgroundResource(R.drawable.app_background);
        rootView.setAlpha(1f);
        LegalDetailsFragment legalDetailsFragment = LegalDetailsFragment.newInstance("", "");
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.contentView, legalDetailsFragment, LegalDetailsFragment.TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Wraps the text in the acs_page_announcement format string before announcing it.
     */
    @Override
    public void showAnnouncement(String announcement) {
        String fullAnnouncement = getResources().getString(R.string.acs_page_announcement, announcement);
        AccessibilityAnnouncer.announceMessage(this.getApplicationContext(), fullAnnouncement);
    }

    /**
     * The officer requests of the shown advice, in LegalOfficerRequestFragment.
     */
    @Override
    public void onOfficerRequestsClick() {
        showResultsFragment();
    }

    /**
     * The officer advice of the shown advice, in LegalOfficerAdviceFragment.
     */
    @Override
    public void onAdviceClick() {
        showInfoFragment();
    }

    @Override
    public void onAttachmentsClick(String adviceNumber, String requestDate) {
        showDetailFragment(adviceNumber, requestDate);
    }

    /**
     * The reply form for the advice number and officer request id.
     */
    @Override
    public void onReplyClicked(String adviceNumber, String requestId) {
        showRequestFragment(adviceNumber, requestId);
    }

    @Override
    public void setToolbarTitle(String title) {
        setToolbarTitle(0, title);
    }

    /**
     * Starts with a transparent background and alpha 0, so nothing shows until showBackground
     * runs. The search text comes from the legalSearchLegacy intent extra.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.transparent));
        }

        setContentView(R.layout.activity_services);
        rootView = findViewById(R.id.rootContentView);
        rootView.setBackgroundColor(ResourcesCompat.getColor(this.getResources(), R.color.transparent, null));
        rootView.setAlpha(0f);
        // Realm must exist before the options menu is built, since onPrepareOptionsMenu and the
        // favourite toggle pass it to FavoriteItem.
        realm = MyApplication.getRealmInstance();
        setupToolbar();
        String search = getIntent().getStringExtra("legalSearchLegacy");
        showSearchFragment(search);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_service, menu);

        updateMenuVisibility(menu);
        return true;
    }

    /**
     * Hides the info item and shows the FAQ item, whatever the menu resource declares.
     */
    private void updateMenuVisibility(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if ((menuItem.getItemId() == R.id.menu_info)) {
                menuItem.setVisible(false);
            }
            if ((menuItem.getItemId() == R.id.menu_faq)) {
                menuItem.setVisible(true);
            }
        }
    }

    /**
     * The FAQ item opens CMSContentActivity with CMSType legalFaq. The favourite item toggles the
     * legalSearchRequest entry for the current user, then invalidates the menu so
     * onPrepareOptionsMenu runs again.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_faq:
                Intent faqIntent = new Intent(this, CMSContentActivity.class);
                faqIntent.putExtra("CMSType", "legalFaq");
                startActivity(faqIntent);
                return true;
            case R.id.menu_favorite:
                FavoriteItem.toggleFavorite(item, realm, "legalSearchRequest", MainUser.getUsername(getApplicationContext()));
                invalidateOptionsMenu();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs on every invalidation. It passes the menu, realm and key to FavoriteItem, and its
     * callback stores the reported state in favorite.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        FavoriteItem.updateFavoriteMenu(this, menu, realm, "legalSearchRequest", new FavoriteItem.MenuCallback() {
            @Override
            public void onFavoriteState(boolean favorite) {
                LegalServicesActivityLegacy.this.favorite = favorite;
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Gives LegalReplySentBottomSheet the root view as its background.
     */
    @Override
    public View getBackgroundView() {
        return rootView;
    }

    /**
     * Announces the search-request page title on each resume, and the fragment's onResume also
     * announces its own title.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String pageTitle = getResources().getString(R.string.search_request_txt);
        String announcement = getResources().getString(R.string.acs_page_announcement, pageTitle);
        AccessibilityAnnouncer.announceMessage(this.getApplicationContext(), announcement);
    }
}
