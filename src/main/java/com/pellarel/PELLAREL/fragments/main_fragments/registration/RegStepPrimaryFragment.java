/*
 * Hosts the first registration step as two tabs, residents and visitors, inside a custom view
 * pager. newInstance stores a start value in the arguments, onCreate reads it into startPage,
 * onCreateView inflates the layout and binds the tab bar and pager, and onActivityCreated builds
 * the pager adapter and picks the opening tab. onDetach releases the view bindings, and
 * onSheetClosed moves the pager one page forward when a result sheet closes.
 */
package com.pellarel.PELLAREL.fragments.main_fragments.registration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.customViews.ViewPagerCustom;
import com.pellarel.PELLAREL.fragments.ResultSheetListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RegStepPrimaryFragment extends Fragment implements ResultSheetListener {
    public static final String TAG = RegStepPrimaryFragment.class.getName();
    private Activity activity;
    private Unbinder unbinder;

    @BindView(R.id.regTypeTabs)
    TabLayout regTypeTabLayout;
    @BindView(R.id.viewpager)
    ViewPagerCustom viewPager;

    public TabPagerAdapter tabAdapter;

    /**
     * startFrom is later compared against R.id.registrationTypeEmail, so callers pass that id to
     * open on the visitors tab and any other value to open on residents.
     */
    public static RegStepPrimaryFragment newInstance(int startFrom) {
        RegStepPrimaryFragment fragment = new RegStepPrimaryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", startFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pages are held by the child fragment manager, so they belong to this fragment; residents is
     * added at index 0 and visitors at index 1, and setupWithViewPager builds the tabs from the
     * adapter's page titles.
     */
    private void setupTabs() {
        tabAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabAdapter.addFragment(RegStep1Fragment.newInstance(), getString(R.string.tab_residents));
        tabAdapter.addFragment(RegStep1VisitorsFragment.newInstance(), getString(R.string.tab_visitors));

        viewPager.setAdapter(tabAdapter);
        regTypeTabLayout.setupWithViewPager(viewPager);
    }

    // Always reports that there is no next page.
    public boolean hasNextPage() {
        if (viewPager != null)
            if (viewPager.getAdapter().getCount() > 1) {
            }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        activity.getString(R.string.appLocale);
        viewPager.setSwipeDirection(-1);

        // The adapter must be in place before setCurrentItem, or the pager has no page 1 to
        // select.
        setupTabs();
        if (startPage == R.id.registrationTypeEmail) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RegistrationHost) {
            RegistrationHost host = (RegistrationHost) context;
        }
    }

    int startPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            startPage = getArguments().getInt("page");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reg_step_primary, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ viewBinder " + unbinder);
        if (unbinder != null) {
            // Exceptions from unbind, such as the one thrown when bindings were already cleared,
            // are swallowed so detaching never fails.
            try {
                unbinder.unbind();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onSheetClosed() {
        // viewPager is null before binding and after onDetach, so nothing moves then; with the two
        // tabs from setupTabs, closing a sheet on residents (0) moves to visitors (1).
        if (viewPager != null)
            if (viewPager.getAdapter().getCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
    }

    /**
     * Keeps pages and titles in two parallel lists that addFragment grows together, so one
     * position indexes both in getItem and getPageTitle, and the count is the number of pages
     * added.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(androidx.fragment.app.Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public interface RegistrationHost {

    }
}
