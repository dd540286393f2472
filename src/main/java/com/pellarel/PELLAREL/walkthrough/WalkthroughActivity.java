/*
 * A full-screen walkthrough host. It marks the walkthrough as done, shows five WalkthroughPage
 * fragments in a ViewPager with a fade transformer and a circle indicator, and updates the caption
 * whenever a page is selected. On each selection it calls enterPage on the new page and exitPage
 * on its two neighbours, and on the first resume it posts enterPage for the current page. The page
 * order and the starting page depend on the appLocale string, and in both orders the renew page is
 * shown first. The renew page's onRenewReady fades out the mask view. The skip button either
 * closes this screen or sets the mask opaque and opens HomeActivity.
 */
package com.pellarel.PELLAREL.walkthrough;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class WalkthroughActivity extends BaseActivity implements RenewWalkthroughFragment.RenewWalkthroughListener {

    private ViewPager pager;
    private ImageView backgroundImage;
    /**
     * Starts true. navigateToHome clears it, so true means home has not been opened yet.
     */
    private boolean navigated = true;
    /**
     * Lets onResume play the current page's enter animation only once, on the first resume after
     * creation.
     */
    private boolean animateOnResume = true;
    private TextView skipButton;
    private TextView secondaryText;
    private CircleIndicator indicator;
    private PagesAdapter pagesAdapter;
    private SlideFadePageTransformer pageTransformer;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private View.OnClickListener skipClickListener;
    /**
     * Read from the intent extra keyed by this class's name. When true, skip closes this screen
     * instead of opening home, and the skip label changes.
     */
    private boolean fromInquiry = false;
    private AccessibilityManager accessibilityManager;
    /**
     * The appLocale string resource. setupPages compares it, ignoring case, with "en" to choose
     * the page order.
     */
    private String locale;
    private View maskView;

    private void navigateToHome() {
        // Guards against opening the home screen more than once
        if (navigated) {
            navigated = false;
            startActivity(new Intent(WalkthroughActivity.this, HomeActivity.class));
            finish();
        }
    }

    /**
     * Asks Glide to load the five page backgrounds early so the pages' own background requests for
     * the same resources can be served from Glide's cache.
     */
    public void preloadBackgrounds() {
        com.bumptech.glide.Glide.with(this)
                .load(Integer.valueOf(R.drawable.wt_renew_bg_pic))
                .preload();
        com.bumptech.glide.Glide.with(this)
                .load(Integer.valueOf(R.drawable.wt_vinq_bg_pic))
                .preload();
        com.bumptech.glide.Glide.with(this)
                .load(Integer.valueOf(R.drawable.wt_code_bg_pic))
                .preload();
        com.bumptech.glide.Glide.with(this)
                .load(Integer.valueOf(R.drawable.wt_contactus_bg_pic))
                .preload();
        com.bumptech.glide.Glide.with(this)
                .load(Integer.valueOf(R.drawable.wt_updates_bg_pic))
                .preload();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before content is added, so both window changes come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_walkthrough);
        locale = getString(R.string.appLocale);

        // If getSystemService throws, accessibilityManager stays null and is passed to
        // AccessibilityAnnouncer in that state.
        try {
            accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        } catch (Exception e) {
            // Ignore this error
        }

        if (getIntent() != null) {
            fromInquiry = getIntent().getBooleanExtra(WalkthroughActivity.class.getName(), false);
        }

        // The walkthrough is marked done as soon as this screen is created, before the user sees
        // any page.
        MainUser.setWalkThroughDone(getApplicationContext(), true);

        maskView = findViewById(R.id.maskView);
        pager = findViewById(R.id.pagesVP);
        skipButton = findViewById(R.id.btnSkip);
        if (fromInquiry) {
            skipButton.setText(R.string.inquiry_status_close);
        }
        backgroundImage = findViewById(R.id.bgOverIV);

        com.bumptech.glide.Glide.with(this)
                .load(Integer.valueOf(R.drawable.wt_bg_over))
                .into(backgroundImage);

        secondaryText = findViewById(R.id.secondaryText);
        indicator = findViewById(R.id.paderIndicator);
        pageTransformer = new SlideFadePageTransformer();
        // With five pages, a limit of 5 keeps every page's fragment and view alive, so enterPage
        // and exitPage on neighbours find views that already exist.
        pager.setOffscreenPageLimit(5);
        // false keeps the normal drawing order. The transformer stacks the pages in place and
        // fades them.
        pager.setPageTransformer(false, pageTransformer);
        pagesAdapter = new PagesAdapter(getSupportFragmentManager());
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {

                // For example, selecting index 2 enters page 2 and resets pages 1 and 3, so coming
                // back to a page plays its animation again. Pages two or more away are not reset
                // here.
                if (pagesAdapter != null && secondaryText != null) {
                    WalkthroughPage prevPage = null,
                            currentPage = null,
                            nextPage = null;

                    int prevIndex = position - 1;
                    int nextIndex = position + 1;

                    if (prevIndex >= 0) {
                        prevPage = (WalkthroughPage) pagesAdapter.getItem(prevIndex);
                    }

                    currentPage = (WalkthroughPage) pagesAdapter.getItem(position);

                    if (nextIndex < pagesAdapter.getCount()) {
                        nextPage = (WalkthroughPage) pagesAdapter.getItem(nextIndex);
                    }

                    // The caption always comes from the page that was just selected.
                    secondaryText.setText(currentPage.getSecondaryTextResId());

                    if (currentPage != null) {
                        currentPage.enterPage();
                    }

                    if (prevPage != null) {
                        prevPage.exitPage();
                    }
                    if (nextPage != null) {
                        nextPage.exitPage();
                    }
                }

                // position is the adapter index, so a page's index depends on the order. For
                // example, renew is 0 in "en" and 4 in other locales.
                AccessibilityAnnouncer.announceServiceInfo(getApplicationContext(), accessibilityManager, position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        };
        pager.addOnPageChangeListener(pageChangeListener);

        preloadBackgrounds();
        setupPages();

        skipClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fromInquiry) {
                    finish();
                } else if (maskView != null) {

                    // Sets the mask fully opaque so it covers the pages while HomeActivity starts.
                    // If maskView is null, the non-inquiry branch does nothing.
                    maskView.setAlpha(1f);

                    navigateToHome();


                }
            }
        };
        skipButton.setOnClickListener(skipClickListener);
    }

    @Override
    protected void onDestroy() {
        // Clears the references to the adapter, transformer and listeners before the activity is
        // torn down.
        indicator = null;
        pagesAdapter = null;
        pageTransformer = null;
        pageChangeListener = null;
        skipClickListener = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Posted to the pager so it runs later on the UI thread, after this onResume returns. It
        // enters whatever page getCurrentItem reports, which is the start page set by setupPages.
        // animateOnResume is cleared inside the runnable, so only the first resume triggers it.
        if (animateOnResume && pager != null && pagesAdapter != null && pagesAdapter.getCount() > 0) {


            Runnable enterAction = new Runnable() {
                @Override
                public void run() {
                    WalkthroughPage fadeThePage = (WalkthroughPage) pagesAdapter.getItem(pager.getCurrentItem());
                    fadeThePage.enterPage();

                    // This call always announces index 0, whichever page is current.
                    AccessibilityAnnouncer.announceServiceInfo(getApplicationContext(), accessibilityManager, 0);

                    animateOnResume = false;
                }
            };


            pager.post(enterAction);
        }

    }

    /**
     * Holds the page fragments in display order. getItem returns list entries directly.
     * instantiateItem replaces each entry with the fragment the FragmentManager actually uses,
     * which after recreation can be a restored instance rather than the one that was added.
     * Because of this, the enter and exit calls reach the fragment that is on screen.
     */
    class PagesAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        public PagesAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // No pages until the first addFragment call creates the list.
            return (fragments != null) ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Precondition: addFragment has run at least once and position is within the list
            // size.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Keeps the list pointing at the fragment the FragmentManager attached or restored.
            fragments.set(position, fragment);
            return fragment;
        }

        public void addFragment(Fragment fragment) {
            if (fragments == null) {
                fragments = new ArrayList<Fragment>();
            }

            fragments.add(fragment);

            // setupPages adds all five fragments before it sets this adapter on the pager.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onRenewReady() {
        hideMask();
    }

    /**
     * Fades the mask view to transparent over 500 ms. It runs again each time the renew page
     * reports it is ready.
     */
    public void hideMask() {
        findViewById(R.id.maskView).animate()
                .alpha(0)
                .setDuration(500)
                .start();
    }

    /**
     * In "en" the order is renew, vinq, code, contact us, updates, starting at index 0. In other
     * locales the order is reversed and starts at index 4, so the renew page is the one shown
     * first in both cases.
     */
    public void setupPages() {
        if (pagesAdapter != null) {
            RenewWalkthroughFragment renewWT = new RenewWalkthroughFragment();
            VinqWalkthroughFragment vinqWT = new VinqWalkthroughFragment();
            CodeWalkthroughFragment codeWT = new CodeWalkthroughFragment();
            ContactUsWalkthroughFragment ContactUsWT = new ContactUsWalkthroughFragment();
            UpdatesWalkthroughFragment UpdatesWT = new UpdatesWalkthroughFragment();

            // Non-English locales list the pages in reverse order and start at the last one
            if (locale.equalsIgnoreCase("en")) {
                pagesAdapter.addFragment(renewWT);
                pagesAdapter.addFragment(vinqWT);
                pagesAdapter.addFragment(codeWT);
                pagesAdapter.addFragment(ContactUsWT);
                pagesAdapter.addFragment(UpdatesWT);
            } else {
                pagesAdapter.addFragment(UpdatesWT);
                pagesAdapter.addFragment(ContactUsWT);
                pagesAdapter.addFragment(codeWT);
                pagesAdapter.addFragment(vinqWT);
                pagesAdapter.addFragment(renewWT);
            }

            // The indicator is bound only after the adapter and the start item are set, so it
            // reflects the correct page count and position.
            if (pager != null && indicator != null) {
                pager.setAdapter(pagesAdapter);

                if (locale.equalsIgnoreCase("en")) {
                    pager.setCurrentItem(0, false);
                } else {
                    pager.setCurrentItem(pagesAdapter.getCount() - 1, false);
                }

                indicator.setViewPager(pager);
            }
        }
    }
}
