/*
 * Shows four child pages (account, services, media, contact us) in a ViewPager whose tabs live in
 * the host activity's TabLayout. The pages run left to right for the "en" locale and in mirrored
 * order otherwise. onAttach takes the host through HomeHost and onCreateView configures the pager.
 * onActivityCreated then builds the tabs and adapter in matching order, links tabs and pager in
 * both directions, picks the first page and posts the parallax measurement; setEndMargin and the
 * other public methods assume that sequence has run. While paging, onPageScrolled moves three wave
 * images sideways and slides the waves view's top margin between startMargin and endMargin.
 */
package com.pellarel.PELLAREL.fragments.main_fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.customViews.ViewPagerCustom;
import com.pellarel.PELLAREL.fragments.contact.ContactUsFragment;
import com.pellarel.PELLAREL.fragments.contact.AccountFragment;
import com.pellarel.PELLAREL.fragments.contact.LoginFragment;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.fragments.contact.ServicesFragment;
import com.pellarel.PELLAREL.media.MediaFragment;
import com.pellarel.PELLAREL.swipe.FragmentStackTransformer;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment
{
//======================================================================================================================
	private HomeHost listener;

	/**
	 * Custom pager; page index i matches tab index i because initAdapter and setupTabs add items
	 * in the same locale order.
	 */
	ViewPagerCustom viewPager;
	/**
	 * Owned by the host activity and fetched in setupTabs, so it outlives this fragment's view.
	 */
	TabLayout tabLayout;

	private ImageView wave1, wave2, wave3;
	View rootView, wavesView;

	HomeActivity activity;
	String appLocale;

	/**
	 * Horizontal pixels the waves shift per page, computed by parallaxRatioTask; it stays 0 until
	 * that task has run, so the waves do not move before then.
	 */
	double parallaxFactor;
	/**
	 * Top-margin range for the waves view: startMargin is set to 0 in onActivityCreated and
	 * endMargin comes from setEndMargin.
	 */
	int startMargin, endMargin;

	/**
	 * Static, so the values from the most recent newInstance call apply to every instance in the
	 * process, including instances the system recreates without going through newInstance.
	 */
	private static boolean preferCurrentPosition, useConstantPosition;

	public HomeAdapter adapter;

	int currentPosition;

	/**
	 * Index of the most recently selected tab, written by tabSelectedListener.
	 */
	public int selectedTab = 0;

	/**
	 * Kept so refreshServices can reach the services page; only initAdapter sets it.
	 */
	private ServicesFragment servicesFragment = null;
//======================================================================================================================
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// The host must implement HomeHost because setupTabs pulls the TabLayout from it; any
		// other host fails here with a RuntimeException.
		if (context instanceof HomeHost)
		{
			listener = (HomeHost) context;
		}
		else
		{
			throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.fragment_home, container, false);

		wavesView = rootView.findViewById(R.id.waves);

		wave1 = rootView.findViewById(R.id.imvWave1);
		wave2 = rootView.findViewById(R.id.imvWave2);
		wave3 = rootView.findViewById(R.id.imvWave3);

		viewPager = rootView.findViewById(R.id.viewpager);
		// With four pages, a limit of 3 keeps every page attached whichever one is current, so
		// child pages are not torn down while swiping.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setPageTransformer(true, new FragmentStackTransformer());
		viewPager.setScrollDuration(750);
		return rootView;
	}

	@Override
	public void onDestroyView()
	{
		// The TabLayout belongs to the activity, so the listener is removed here; otherwise a
		// recreated view would add a second copy in onActivityCreated and both copies would drive
		// the pager.
		if (tabLayout != null && tabSelectedListener != null)
		{
			tabLayout.removeOnTabSelectedListener(tabSelectedListener);
		}
		super.onDestroyView();
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		listener = null;
		// Releases the wave images; the task and listeners are nulled below so this fragment stops
		// referencing them after detachment.
		if (wave1 != null)
		{
			wave1.setBackground(null);
			wave1.setImageBitmap(null);
			wave1.setImageDrawable(null);
		}
		if (wave2 != null)
		{
			wave2.setBackground(null);
			wave2.setImageBitmap(null);
			wave2.setImageDrawable(null);
		}
		if (wave3 != null)
		{
			wave3.setBackground(null);
			wave3.setImageBitmap(null);
			wave3.setImageDrawable(null);
		}

		parallaxRatioTask = null;
		tabSelectedListener = null;
		pageChangeListener = null;
	}
//======================================================================================================================
	private Runnable parallaxRatioTask = new Runnable()
	{
		@Override
		public void run()
		{
			// Divides the absolute sum of wave1's start and end margins by the page count using
			// integer division, so the result is whole pixels: margins of -300 and 110 with four
			// pages give 410 / 4 = 102. The adapter from initAdapter must already be filled.
			FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) wave1.getLayoutParams());
			int totalView = Math.abs(params.getMarginStart()) + Math.abs(params.getMarginEnd());
			int totalFragments = adapter.getCount();
			parallaxFactor = totalView / totalFragments;
		}
	};
//======================================================================================================================
	public void setEndMargin(int margin)
	{
		// In the "ar" layout, offset 1 places the waves at endMargin whatever page is showing; in
		// "en", offset 0 does the same, but only while the account page at index 0 is current.
		endMargin = margin;
		if (appLocale.equalsIgnoreCase("ar"))
		{
			updateTabMargin(1);
		}
		else if (viewPager.getCurrentItem() == 0)
		{
			updateTabMargin(0);
		}
	}
//======================================================================================================================
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
	{
		@Override
		public void onPageSelected(int i)
		{
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{
			Utils.hideKeyboard(activity);
			currentPosition = position;
			// Offset runs from 0 to 1 while moving from page position to position + 1, so these
			// branches cover the swipe between the account page and its neighbour: pages 0 and 1
			// in "en", and pages 2 and 3 in "ar".
			if (position == 0 && appLocale.equalsIgnoreCase("en"))
			{
				updateTabMargin(positionOffset);
			}
			else if (position == 2 && appLocale.equalsIgnoreCase("ar"))
			{
				updateTabMargin(positionOffset);
			}
			// Called on every scroll; updateWaveParallax itself ignores locales other than "en".
			updateWaveParallax(positionOffset, position);
		}

		@Override
		public void onPageScrollStateChanged(int i)
		{
		}
	};

	private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener()
	{
		@Override
		public void onTabSelected(TabLayout.Tab tab)
		{
			// Together with the TabLayoutOnPageChangeListener added in onActivityCreated, this
			// keeps tab and page in step in both directions.
			viewPager.setCurrentItem(tab.getPosition(), true);
			selectedTab = tab.getPosition();
			if (activity != null)
			{
				activity.updateMenuVisibility();
			}
		}
		@Override
		public void onTabUnselected(TabLayout.Tab tab) {}
		@Override
		public void onTabReselected(TabLayout.Tab tab) {}
	};
//======================================================================================================================
	public void reloadTabs()
	{
		try
		{
			// Rebuilds the tabs so the account tab's title follows the current login state, then
			// reattaches the existing adapter without rebuilding its pages; in "ar" the pager
			// returns to the last page, which holds the account page.
			setupTabs();
			// configuring viewpager
			if (appLocale.equalsIgnoreCase("ar"))
			{
				viewPager.setAdapter(adapter);
				viewPager.setCurrentItem(adapter.getCount() - 1);
			}
			else {
				viewPager.setAdapter(adapter);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Crashlytics.logException(e);
		}
	}
//======================================================================================================================
	public int getReversedPosition()
	{
		// Mirrors the current index against the last index (count - 1) through
		// Utils.getReversedNumber.
		return Utils.getReversedNumber(viewPager.getCurrentItem(), adapter.getCount() - 1);
	}

	/**
	 * Selects the account tab, which setupTabs places first in "en" and last otherwise;
	 * tabSelectedListener then moves the pager to it.
	 */
	public void selectEdgeTab()
	{
		if (appLocale.equalsIgnoreCase("en"))
		{
			tabLayout.getTabAt(0).select();
		}
		else {
			tabLayout.getTabAt(tabLayout.getTabCount() - 1).select();
		}
	}
//======================================================================================================================
	public void refreshServices()
	{
		if (servicesFragment != null)
		{
			// Does nothing until initAdapter has created the services page.
			servicesFragment.refresh(activity.getApplicationContext());
		}
	}
//======================================================================================================================
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// appLocale is read from a string resource here, so every method that checks it must run
		// after this point.
		activity = (HomeActivity) getActivity();
		appLocale = activity.getString(R.string.appLocale);

		// setupTabs must run before the listeners are added, because tabLayout is only fetched
		// from the host inside it.
		setupTabs();
		initAdapter();
		startMargin = 0;

		// configuring viewpager
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
		viewPager.addOnPageChangeListener(pageChangeListener);

		// configuring tabLayout
		tabLayout.addOnTabSelectedListener(tabSelectedListener);

		// for smooth language switch or waking up from sleep
		int firstPage = 0;
		// Restores the saved page. If the language has switched to "ar" since saving, the saved
		// index belongs to the other order, so the pager starts at the last page instead. Without
		// saved state, "ar" starts at the last page and other locales at page 0.
		if (savedInstanceState != null)
		{
			firstPage = savedInstanceState.getInt("viewPagerPosition", -1);
			String prevLanguage = savedInstanceState.getString ("prevLanguage", null);
			if (prevLanguage != null)
			{
				if (!prevLanguage.equalsIgnoreCase(appLocale) && appLocale.equalsIgnoreCase("ar"))
				{
					firstPage  =  adapter.getCount() - 1;
				}
			}
		}
		else if (appLocale.equalsIgnoreCase("ar"))
		{
			firstPage  =  adapter.getCount() - 1;
		}

		// Logged-in users, and any instance with preferCurrentPosition, keep firstPage. Everyone
		// else lands on page 1, which is services in "en"; that index is mirrored against the last
		// index through Utils.getReversedNumber when Utils.isEnglishLanguage reports another
		// language.
		if (MainUser.isLoggedIn(activity))
		{
			viewPager.setCurrentItem(firstPage);
		}
		else if (preferCurrentPosition)
		{
			viewPager.setCurrentItem(firstPage);
		}
		else {
			int defaultPage = 1;
			if (!Utils.isEnglishLanguage(activity))
			{
				defaultPage = Utils.getReversedNumber(defaultPage, adapter.getCount() - 1);
			}
			viewPager.setCurrentItem(defaultPage);
		}

		// Applied last, so Constants.viewPagerIdx overrides every choice made above.
		if (useConstantPosition)
		{
			viewPager.setCurrentItem(Constants.viewPagerIdx);
		}

		// Runs later from the pager's message queue rather than inline, so parallaxFactor stays 0
		// until then.
		viewPager.post(parallaxRatioTask);
	}
//======================================================================================================================
	/**
	 * Initializing adapter and view pager. According to current locale
	 */
	private void initAdapter()
	{
		try
		{
			Log.e("HomeFragment", "initAdapter");
			// A new adapter on the child fragment manager is created on each call; pages are added
			// in the same locale order as in setupTabs, so tab and page indices match.
			adapter = new HomeAdapter(getChildFragmentManager());
			String tabText;
			// The account page's title follows login state, matching the tab title that setupTabs
			// chooses.
			if (MainUser.isLoggedIn(activity))
			{
				tabText = getString(R.string.tab_dashboard);
			}
			else {
				tabText = getString(R.string.tab_login);
			}

			if (appLocale.equalsIgnoreCase("en"))
			{
				adapter.addFragment(AccountFragment.newInstance(), tabText);
				servicesFragment = ServicesFragment.newInstance(1);
				servicesFragment.setHomeFragment(this);
				adapter.addFragment(servicesFragment, getString(R.string.tab_services));
				adapter.addFragment(MediaFragment.newInstance(), getString(R.string.tab_media));
				adapter.addFragment(ContactUsFragment.newInstance(), getString(R.string.tab_contact_us));
			}
			else {
				adapter.addFragment(ContactUsFragment.newInstance(), getString(R.string.tab_contact_us));
				adapter.addFragment(MediaFragment.newInstance(), getString(R.string.tab_media));
				servicesFragment = ServicesFragment.newInstance(1);
				servicesFragment.setHomeFragment(this);
				adapter.addFragment(servicesFragment, getString(R.string.tab_services));
				adapter.addFragment(AccountFragment.newInstance(), tabText);
			}

			viewPager.setAdapter(adapter);
		} catch (Exception x)
		{
			// Failures are only printed, so the adapter may be left partly filled or not attached
			// to the pager.
			x.printStackTrace();
		}
	}
//======================================================================================================================
	/**
	 * Method to setup tabs with icons and titles
	 */
	private void setupTabs()
	{
		tabLayout = listener.getTabLayout();

		tabLayout.setVisibility(View.VISIBLE);
		tabLayout.removeAllTabs();

		// The tabs were just removed, so they are rebuilt each time and the account tab's title
		// follows the login state (reloadTabs relies on this).
		if (tabLayout.getTabCount() == 0)
		{
			// Create a Login item to pass to the tab
			TabLayout.Tab tabLogin = tabLayout.newTab();
			// Set the tag of the item
			if (MainUser.isLoggedIn(activity))
			{
				// Tags identify each tab's page kind independently of its position: 0 is login, 1
				// services, 2 media, 3 contact us and 4 dashboard.
				tabLogin.setTag(Integer.valueOf(4));
				tabLogin.setText(R.string.tab_dashboard);
				tabLogin.setContentDescription(R.string.acs_dashboard_tab_cd);
				// Also updates the activity's user header to match the login state.
				activity.loggedInView.setVisibility(View.VISIBLE);
				String userName = MainUser.getUserPrefs(activity).getString("username", "");
				activity.userNameText.setText(userName);
			}
			else {
				tabLogin.setTag(Integer.valueOf(0));
				tabLogin.setText(R.string.tab_login);
				tabLogin.setContentDescription(R.string.acs_login_tab_cd);
				activity.loggedInView.setVisibility(View.GONE);
				activity.userNameText.setText(activity.getString(R.string.tab_login));
			}

			// Create a Services item to pass to the tab
			TabLayout.Tab tabServices = tabLayout.newTab();
			// Set the tag of the item
			tabServices.setTag(Integer.valueOf(1));
			tabServices.setText(R.string.tab_services);
			tabServices.setContentDescription(R.string.acs_services_tab_cd);

			// Create a Media item to pass to the tab
			TabLayout.Tab tabMedia = tabLayout.newTab();
			// Set the tag of the item
			tabMedia.setTag(Integer.valueOf(2));
			tabMedia.setText(R.string.tab_media);
			tabMedia.setContentDescription(R.string.acs_media_tab_cd);

			// Create a contact us item to pass to the tab
			TabLayout.Tab tabContactUs = tabLayout.newTab();
			// Set the tag of the item
			tabContactUs.setTag(Integer.valueOf(3));
			tabContactUs.setText(R.string.tab_contact_us);
			tabContactUs.setContentDescription(R.string.acs_contactus_tab_cd);

			// add to tab set in locale order
			if (appLocale.equalsIgnoreCase("en"))
			{
				tabLayout.addTab(tabLogin);
				tabLayout.addTab(tabServices);
				tabLayout.addTab(tabMedia);
				tabLayout.addTab(tabContactUs);
			}
			else {
				tabLayout.addTab(tabContactUs);
				tabLayout.addTab(tabMedia);
				tabLayout.addTab(tabServices);
				tabLayout.addTab(tabLogin);
			}
		}

		tabLayout.invalidate();
	}
//======================================================================================================================
	@Override
	public void onResume()
	{
		super.onResume();
		activity.setToolbarMode(0, getString(R.string.app_name));
		activity.setToolbarMode(1, "");
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// These keys are read back in onActivityCreated; the locale is saved so that a language
		// change can be detected there.
		outState.putInt("viewPagerPosition", viewPager.getCurrentItem());
		outState.putString("prevLanguage", appLocale);
		super.onSaveInstanceState(outState);
	}
//======================================================================================================================
	public interface HomeHost
	{
		TabLayout getTabLayout();
	}
//======================================================================================================================
	public static HomeFragment newInstance(boolean isCurrent, boolean isConstant)
	{
		// Stored in static fields rather than in the argument bundle, so they are not restored
		// with the fragment's arguments.
		preferCurrentPosition = isCurrent;
		useConstantPosition = isConstant;
		HomeFragment fragment = new HomeFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}
//======================================================================================================================
	/**
	 * Shifts the waves horizontally while paging; only applied for the English layout.
	 */
	private void updateWaveParallax(float offset, int position)
	{
		try
		{
			if (appLocale.equalsIgnoreCase("en"))
			{
				// The shift grows linearly across pages: with parallaxFactor 100, position 1 and
				// offset 0.5, x is 150, so the waves move to -150, -90 and -45, with the farther
				// layers moving less.
				double x = (parallaxFactor * position) + (parallaxFactor * offset);
				x = 1 * x;
				// apply parallax on each waves
				wave1.setX( -(float)x );
				wave2.setX( -(float)(x * 0.6) );
				wave3.setX( -(float)(x * 0.3) );
			}
			rootView.invalidate();
		}
		catch (Exception x)
		{
			x.printStackTrace();
		}
	}
//======================================================================================================================
	/**
	 * Moves the waves view vertically between start and end margin by updating its top margin.
	 *
	 * @param offset scroll offset of the current page
	 */
	private void updateTabMargin(float offset)
	{
		try
		{
			RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) wavesView.getLayoutParams();
			final int rightMargin = p.getMarginEnd();
			final int leftMargin = p.getMarginStart();
			int topMargin;
			if (appLocale.equalsIgnoreCase("en"))
			{
				// In "en", offset 0 gives endMargin and offset 1 gives startMargin; with start 0,
				// end 200 and offset 0.25 the top margin is 150. The other branch runs the
				// opposite way and reaches endMargin at offset 1, which is where the "ar" account
				// page sits.
				topMargin = endMargin - (int) ((endMargin - startMargin) * offset);
			}
			else {
				topMargin = startMargin + (int) ((endMargin - startMargin) * offset);
			}

			// Only the top margin changes; the start, end and bottom margins are written back as
			// they were read.
			p.setMargins(leftMargin, topMargin, rightMargin, p.bottomMargin);
			wavesView.setLayoutParams(p);
			rootView.invalidate();
		}
		catch (Exception x)
		{
			x.printStackTrace();
		}
	}
//======================================================================================================================
	public class HomeAdapter extends FragmentPagerAdapter
	{
		/**
		 * Compared in getItemPosition to decide when a login or dashboard page must be replaced.
		 */
		Fragment primaryFragment;
		/**
		 * Parallel lists: index i holds page i and its title, in the order addFragment was called.
		 */
		private List<Fragment> fragments = new ArrayList<>();
		private List<String> titles = new ArrayList<>();

		public HomeAdapter(FragmentManager fm)
		{
			super(fm);
		}

		@Override
		public int getCount()
		{
			return fragments.size();
		}

		@Override
		public Fragment getItem(int i)
		{
			return fragments.get(i);
		}

		public void addFragment(Fragment fragment, String title)
		{
			fragments.add(fragment);
			titles.add(title);
		}

		@Override
		public int getItemPosition(Object object)
		{
			// When the page object and primaryFragment are opposite halves of the login/dashboard
			// pair, POSITION_NONE tells the ViewPager to remove that page on a data-set change;
			// all other pages keep their place.
			if ((object instanceof LoginFragment && primaryFragment instanceof DashboardFragment) ||
					(object instanceof DashboardFragment && primaryFragment instanceof LoginFragment))
			{
				return POSITION_NONE;
			}
			else {
				return POSITION_UNCHANGED;
			}
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			return titles.get(position);
		}
	}
}
