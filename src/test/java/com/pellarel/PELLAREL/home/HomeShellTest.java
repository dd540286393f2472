/*
 * Opens HomeActivity through the real application against the stub server and checks the home
 * shell as a whole. It covers the tab labels and their order in both directions, the Services tab
 * filled from the server's service list, what a service tap starts, the side menu's screens, and
 * logging out. A test opens home either signed out through openHome or signed in through
 * openSignedIn. It then reads fragments with find, started intents from the shadow activity, and
 * request counts from serverCalls. serverTexts runs before every test, so the localized messages
 * are loaded before any screen reads them.
 */
package com.pellarel.PELLAREL.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pellarel.PELLAREL.CMSPages.Activities.CMSContentActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.CustomDropdownListModel;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.fragments.contact.LoginFragment;
import com.pellarel.PELLAREL.fragments.contact.ServicesFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.SettingsFragment;
import com.pellarel.PELLAREL.login.LoginFlowTestBase;
import com.pellarel.PELLAREL.notifications.NotificationsFragment;
import com.pellarel.PELLAREL.pellarel_services.CustomDropdownActivity;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassortServicesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The home shell through the real app (the manifest's MyApplication, the real Connection against
 * stubs/server): its four tabs, the Services tab filled from the server's service list, a service
 * tap, the side menu, and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest extends LoginFlowTestBase {

    /**
     * Runs before every test, so the localized messages are in place before the home screen is
     * built.
     */
    @Before
    public void serverTexts() {
        loadLocaleMessages();
    }

    /**
     * The 320dp width makes the labels as narrow as the test allows. Native graphics measures and
     * wraps the tab text for real, so getLineCount reports true line counts.
     */
    @Test
    @Config(qualifiers = "w320dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShellShowsItsFourTabsAndTheServicesTheServerOffersGuests() {
        HomeActivity home = openHome();

        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < home.getTabLayout().getTabCount(); i++) {
            tabs.add(String.valueOf(home.getTabLayout().getTabAt(i).getText()));
            // At 320dp each label keeps to one line: no word is broken across two.
            assertEquals(tabs.get(i), 1, ((TextView) withText(home.getTabLayout().getTabAt(i).view, tabs.get(i))).getLineCount());
        }
        List<String> expected = new ArrayList<>();
        expected.add(home.getString(R.string.tab_login));
        expected.add(home.getString(R.string.tab_services));
        expected.add(home.getString(R.string.tab_media));
        expected.add(home.getString(R.string.tab_contact_us));
        // List equality compares position by position, so the test checks the order as well as the
        // labels, with login first.
        assertEquals(expected, tabs);

        // Signed out, the server offers the legal services only: one category of two entries.
        View services = servicesPage(home);
        await("the server's services", () -> withText(services, "Legal services") != null);
        // Signed out, the Residence category is absent from the list.
        assertNull(withText(services, "Residence"));
        rowOf(withText(services, "Legal services")).performClick();
        await("the category's entries", () -> withText(services, "Legal advice") != null);
        assertNotNull(withText(services, "Legal and passport services"));

        // Starting a service needs a login: the Account tab comes up instead.
        withText(services, "Legal advice").performClick();
        settle();
        assertEquals(home.getString(R.string.services_login_required), ShadowToast.getTextOfLatestToast());
        // When signed out, tab 0 is the login tab, so selecting it shows that the service was
        // refused and the user was sent to log in.
        assertEquals(0, home.getTabLayout().getSelectedTabPosition());
        // No workflow request may reach the server for a guest.
        assertEquals(0, serverCalls("POST /v1/UChannel/workflow/"));
    }

    @Test
    public void inArabicTheTabStripRunsTheWayItsPagesDo() {
        // commit writes synchronously, so the Arabic locale is stored before openHome builds the
        // activity that reads it.
        PreferenceManager.getDefaultSharedPreferences(context()).edit()
                .putString(context().getString(R.string.preference_locale), "ar").commit();
        HomeActivity home = openHome();
        TabLayout tabs = home.getTabLayout();
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getWindow().getDecorView().getLayoutDirection());

        // The code puts the tabs in Arabic order itself, as the pages are; the strip is not
        // mirrored again, so the first tab sits at the left like the first page.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The strip is given a real layout pass 1080 wide, so the tab views have left positions to
        // compare.
        tabs.layout(0, 0, 1080, tabs.getMeasuredHeight());
        // In Arabic the first tab is contact us, the reverse of the English order of login,
        // services, media and contact us.
        assertEquals(home.getString(R.string.tab_contact_us), String.valueOf(tabs.getTabAt(0).getText()));
        // Tab 0 lies left of tab 3, which shows that the strip was not mirrored a second time.
        assertTrue(tabs.getTabAt(0).view.getLeft() < tabs.getTabAt(3).view.getLeft());
    }

    @Test
    public void aServiceTapOpensItsScreenOrStartsItsWorkflow() {
        HomeActivity home = openSignedIn();
        home.getTabLayout().getTabAt(1).select();
        View services = servicesPage(home);
        await("the individual's services", () -> withText(services, "GCC services") != null);

        // A sub-category with a screen of its own: the GCC services, whose notes come first; their
        // Proceed opens the picker.
        rowOf(withText(services, "GCC services")).performClick();
        // The GCC row first starts the notes screen, not the picker.
        Intent notes = shadowOf(home).getNextStartedActivity();
        assertEquals(CMSContentActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals("gccServiceNotes", notes.getStringExtra("CMSType"));
        // Only a RESULT_OK from the notes screen makes home start the picker, which is the next
        // intent read.
        shadowOf(home).receiveResult(notes, Activity.RESULT_OK, null);
        Intent gcc = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomDropdownActivity.class.getName(), gcc.getComponent().getClassName());
        ArrayList<CustomDropdownListModel> choices = gcc.getParcelableArrayListExtra("customList");
        // The picker receives the two GCC choices as parcelables, each carrying its own service id
        // and name.
        assertEquals(2, choices.size());
        assertEquals("782EAD0C02CF44ABAE8F13A67026DDF8", choices.get(0).getServiceId());
        assertEquals("GCC residents", choices.get(0).getServiceName());

        rowOf(withText(services, "Legal services")).performClick();
        await("the legal entries", () -> withText(services, "Legal and passport services") != null);
        withText(services, "Legal and passport services").performClick();
        Intent legal = shadowOf(home).getNextStartedActivity();
        assertEquals(LegalAndPassortServicesActivity.class.getName(), legal.getComponent().getClassName());
        // The legal and passport entry opens its own screen with the legalList flow, and starts no
        // workflow.
        assertEquals("legalList", legal.getStringExtra("SCREEN_FLOW"));

        // Any other service starts its own workflow on the server.
        rowOf(withText(services, "Residence")).performClick();
        await("the residence entries", () -> withText(services, "Visa extension") != null);
        withText(services, "Visa extension").performClick();
        // Exactly one start request for the visa extension's service id; a second start would also
        // fail this check.
        await("the workflow's start", () ->
                serverCalls("POST /v1/UChannel/workflow/50C58BE394364950A590A8DD78730B70/start") == 1);
    }

    @Test
    public void loggingOutEndsTheSessionAndBringsBackTheLoginTab() {
        HomeActivity home = openSignedIn();
        // Signed in, tab 0 is the dashboard rather than the login tab.
        assertEquals(home.getString(R.string.tab_dashboard), String.valueOf(home.getTabLayout().getTabAt(0).getText()));
        RecyclerView menu = home.findViewById(R.id.navigationMenuRV);
        // The signed-in menu has 9 rows. After logout it must have 8, because favourites are
        // dropped.
        assertEquals(9, menu.getAdapter().getItemCount());

        tap(home.findViewById(R.id.loggedInView), R.id.logoutButton);
        settle();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for both conditions ensures that the dashboard was replaced by the login
        // fragment, and not merely joined by it.
        await("the login screen", () -> find(home, LoginFragment.class) != null && find(home, DashboardFragment.class) == null);

        assertEquals(1, serverCalls("POST /v1/UChannel/account/logout"));
        assertFalse(MainUser.isLoggedIn(home));
        // The access token is cleared to an empty string, not left at its old value.
        assertEquals("", MainUser.getAccessToken(home));
        assertEquals(home.getString(R.string.tab_login), String.valueOf(home.getTabLayout().getTabAt(0).getText()));
        assertEquals(View.GONE, home.loggedInView.getVisibility());
        // Favourites leave the side menu with the login.
        assertEquals(8, menu.getAdapter().getItemCount());
    }

    @Test
    public void theSideMenuOpensItsScreens() {
        HomeActivity home = openHome();
        tapMenu(home, R.id.nav_settings);
        await("the settings", () -> find(home, SettingsFragment.class) != null);
        assertEquals(home.getString(R.string.action_settings),
                ((TextView) home.findViewById(R.id.toolbarTitle)).getText().toString());
        // While settings is shown the tab strip is hidden, and back must bring it back.
        assertEquals(View.GONE, home.getTabLayout().getVisibility());

        // Back removes the settings fragment instead of leaving the activity.
        home.onBackPressed();
        settle();
        assertNull(find(home, SettingsFragment.class));
        assertEquals(View.VISIBLE, home.getTabLayout().getVisibility());

        tapMenu(home, R.id.nav_terms_and_conditions);
        // Terms and conditions open as a separate CMS screen with the termsAndConditions type, not
        // as a fragment.
        Intent terms = shadowOf(home).getNextStartedActivity();
        assertEquals(CMSContentActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("termsAndConditions", terms.getStringExtra("CMSType"));

        // The notifications are the user's own: signed out, the login tab comes up instead.
        tapMenu(home, R.id.nav_notifications);
        // With no one signed in, notifications give the login toast and switch to tab 0, and no
        // notifications fragment is added.
        settle();
        assertEquals(home.getString(R.string.services_login_required), ShadowToast.getTextOfLatestToast());
        assertNull(find(home, NotificationsFragment.class));
        assertEquals(0, home.getTabLayout().getSelectedTabPosition());
    }

    private HomeActivity openSignedIn() {
        signIn("ahmed.k", "Falcon2024x");
        // signIn runs first, so HomeActivity starts in its signed-in state with the dashboard on
        // tab 0.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await("the dashboard", () -> find(home, DashboardFragment.class) != null);
        settle();
        return home;
    }

    /**
     * Fails at once if the Services fragment is not attached. Its rows may still be loading, so
     * callers await the text they need.
     */
    private static View servicesPage(HomeActivity home) {
        ServicesFragment services = find(home, ServicesFragment.class);
        assertNotNull(services);
        return services.getView();
    }

    /** Taps the side-menu row with this id, scrolling the menu to it. */
    private void tapMenu(HomeActivity home, int id) {
        RecyclerView menu = home.findViewById(R.id.navigationMenuRV);
        // Scrolls one position further, then settles so the new rows bind, until the row with this
        // id is bound or every position has been tried. For example, a row at position 7 is
        // reached after scrolling to 0, 1 and so on. If the row is never found, tap still runs and
        // fails there.
        for (int position = 0; menu.findViewById(id) == null && position < menu.getAdapter().getItemCount(); position++) {
            menu.scrollToPosition(position);
            settle();
        }
        tap(menu, id);
    }
}
