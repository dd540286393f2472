/*
 * Drives the settings screen inside a Robolectric-built HomeActivity, always reached through
 * openSettings, which taps the side-menu row and waits until the settings fragment is resumed. The
 * first test stays signed out. It checks the fixed rows, picks the second language entry, then
 * follows the activity that the controller swaps in and checks the stored locale, the
 * right-to-left layout and the page each tab shows through shownPage. The second test signs in and
 * saves credentials flagged as MyID before HomeActivity is built, so the app starts on the
 * dashboard. It then checks that the fingerprint switch is refused with a dialog. The waiting
 * relies on the inherited await, settle, find and latestDialog helpers.
 */
package com.pellarel.PELLAREL.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.contact.AccountFragment;
import com.pellarel.PELLAREL.fragments.contact.ContactUsFragment;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.fragments.contact.LoginFragment;
import com.pellarel.PELLAREL.fragments.contact.ServicesFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.HomeFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.SettingsFragment;
import com.pellarel.PELLAREL.login.LoginFlowTestBase;
import com.pellarel.PELLAREL.media.MediaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Side menu > Settings. Choosing the other language recreates the app in it; the
 * accessibility row opens the system's accessibility settings; fingerprint login is offered only
 * to a signed-in user on a device with the sensor, and a MyID user is warned instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends LoginFlowTestBase {

    @Test
    public void choosingArabicRecreatesTheAppInArabic() {
        // setup() takes the activity through create, start and resume. The controller is kept
        // because, after recreation, controller.get() returns the new activity, and that is how
        // the later wait notices the swap.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The signed-out start must finish showing the login screen before the side menu is used.
        await("the login screen", () -> find(home, LoginFragment.class) != null);
        SettingsFragment settings = openSettings(home);

        // Signed out there is no fingerprint switch; the build rows show the release.
        assertNull(settings.findPreference(home.getString(R.string.settings_key_fingerprint_login)));
        assertEquals("15.5.18 (198)", String.valueOf(settings.findPreference("build_version").getSummary()));

        // The accessibility row only fires an intent. The shadow records it rather than launching
        // anything, so its action is read back from getNextStartedActivity.
        settings.findPreference("accessibility").performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        ListPreference language = settings.findPreference(home.getString(R.string.preference_locale));
        // Before any change the summary shows the current entry, English.
        assertEquals("English", String.valueOf(language.getSummary()));
        // Clicking a ListPreference opens its choice dialog, and settle lets that dialog show
        // before latestDialog fetches it.
        language.performClick();
        settle();
        ListView choices = ((AlertDialog) latestDialog()).getListView();
        // Position 1 is the second entry, which the asserts below show to be Arabic.
        // performItemClick gets the child view, position and id that a real tap would pass.
        choices.performItemClick(choices.getChildAt(1), 1, choices.getItemIdAtPosition(1));
        // Recreation swaps the instance held by the controller, so the wait checks identity rather
        // than any view state.
        await("the recreated app", () -> controller.get() != home);

        HomeActivity arabic = controller.get();
        assertNotSame(home, arabic);
        // The choice is persisted in the default shared preferences under the locale key, so a
        // later start reads the same value.
        assertEquals("ar", PreferenceManager.getDefaultSharedPreferences(context())
                .getString(context().getString(R.string.preference_locale), null));
        // Reading appLocale through the new activity's resources shows that its configuration
        // carries the new locale. Both the configuration and the live decor view must be
        // right-to-left.
        assertEquals("ar", arabic.getString(R.string.appLocale));
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getResources().getConfiguration().getLayoutDirection());
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());

        // Back on the tabs: the app is where a start in Arabic puts it (Services, signed out),
        // and each tab brings up its own page.
        arabic.onBackPressed();
        // Back closes settings. The wait needs the settings fragment gone and the home tabs
        // visible again.
        await("the tabs", () -> find(arabic, SettingsFragment.class) == null && find(arabic, HomeFragment.class).isVisible());
        TabLayout tabs = arabic.getTabLayout();
        // The selected tab is matched by its localized label, so the check holds in Arabic.
        assertEquals(arabic.getString(R.string.tab_services), String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()));
        assertEquals(ServicesFragment.class, shownPage(arabic));
        // Pages are keyed by tab label rather than by index, so the check does not depend on where
        // each tab sits in the strip.
        Map<String, Class<?>> pages = new HashMap<>();
        pages.put(arabic.getString(R.string.tab_contact_us), ContactUsFragment.class);
        pages.put(arabic.getString(R.string.tab_media), MediaFragment.class);
        pages.put(arabic.getString(R.string.tab_services), ServicesFragment.class);
        pages.put(arabic.getString(R.string.tab_login), AccountFragment.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // settle lets the pager move to the selected page before it is read.
            settle();
            // The tab label is the failure message, so a mismatch names the tab.
            assertEquals(String.valueOf(tabs.getTabAt(i).getText()), pages.get(String.valueOf(tabs.getTabAt(i).getText())), shownPage(arabic));
        }
    }

    @Test
    public void aMyIdUserIsWarnedInsteadOfTurningOnFingerprintLogin() {
        // The fingerprint switch is offered only on a device with the sensor, so the feature is
        // turned on first.
        shadowOf(context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        signIn("ahmed.k", "Falcon2024x");
        // A bare Activity serves only as the context passed to saveCreds.
        Activity loginScreen = Robolectric.buildActivity(Activity.class).setup().get();
        MainUser myId = new MainUser();
        myId.setUsername("ahmed.k");
        myId.setUserPass(new StringBuilder("Falcon2024x"));
        // The MyID flag is what turns a click on the switch into a warning.
        myId.setIsMyIDlogin(true);
        myId.saveCreds(loginScreen);

        // HomeActivity is built after the credentials are saved, so it starts signed in and lands
        // on the dashboard.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await("the dashboard", () -> find(home, DashboardFragment.class) != null);
        settle();
        SettingsFragment settings = openSettings(home);

        SwitchPreferenceCompat fingerprint = settings.findPreference(home.getString(R.string.settings_key_fingerprint_login));
        assertNotNull(fingerprint);
        // The click is the attempt to turn fingerprint login on. The warning must show and the
        // switch must stay off.
        fingerprint.performClick();
        settle();

        Dialog warning = latestDialog();
        assertTrue(warning.isShowing());
        assertEquals(home.getString(R.string.dialog_fingerprint_not_allowed_for_myid),
                ((TextView) warning.findViewById(R.id.statusText)).getText().toString());
        assertFalse(fingerprint.isChecked());
    }

    /** The class of the home page at the pager's current item: its pages run left to right. */
    private static Class<?> shownPage(HomeActivity home) {
        HomeFragment homeTabs = find(home, HomeFragment.class);
        ViewPager pager = homeTabs.getView().findViewById(R.id.viewpager);
        // Laying the pager out 1920 px wide gives each attached page its own left edge. Unlaid
        // views all report 0, and the sort would then mean nothing.
        layOut(pager, 1920);
        List<Fragment> pages = new ArrayList<>();
        for (Fragment page : homeTabs.getChildFragmentManager().getFragments()) {
            // Only fragments whose views sit directly in the pager count. Other child fragments
            // are skipped.
            if (page.getView() != null && page.getView().getParent() == pager) {
                pages.add(page);
            }
        }
        // After sorting by left edge, list index i is pager item i. For example, pages at left 0,
        // 1920 and 3840 with current item 1 give the middle one.
        pages.sort(Comparator.comparingInt(page -> page.getView().getLeft()));
        return pages.get(pager.getCurrentItem()).getClass();
    }

    /**
     * The menu RecyclerView is laid out 4000 px tall so the settings row is bound and tap can find
     * it by id. The method waits for the fragment to resume so its preferences exist, and settles
     * once more before returning it.
     */
    private SettingsFragment openSettings(HomeActivity home) {
        settle();
        RecyclerView menu = home.findViewById(R.id.navigationMenuRV);
        layOut(menu, 4000);
        tap(menu, R.id.nav_settings);
        await("the settings", () -> find(home, SettingsFragment.class) != null
                && find(home, SettingsFragment.class).isResumed());
        settle();
        return find(home, SettingsFragment.class);
    }
}
