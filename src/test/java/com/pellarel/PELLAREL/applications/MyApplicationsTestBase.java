/*
 * Gives the applications tests a shared start: a Realm opened before and closed after each test, a
 * sign-in that fills the lookup tables, and helpers that open screens from the side menu or the
 * Services tab. A test calls signInWithLookups first, then openFromSideMenu or openService, then
 * reads rows with awaitRows and inRow. openService keeps the home activity it built in serviceHome
 * so later steps can reach it. Lists are measured and laid out by hand at a large height, because
 * RecyclerView gives views only to rows inside its laid-out height, and a row without a view
 * cannot be found or clicked.
 */
package com.pellarel.PELLAREL.applications;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.fragments.contact.ServicesFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.presenter.ActionForwarder;
import com.pellarel.PELLAREL.repository.LookupRepository;
import com.pellarel.PELLAREL.storage.LookupRealmStore;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;


/**
 * A signed-in user of the app as it starts (the manifest's MyApplication, then HomeActivity) with
 * the lookups the start loads, and the few ways a user moves through the screens: the side menu,
 * the rows of a list and the screen a tap starts.
 */
public abstract class MyApplicationsTestBase extends ServerTestBase {

    /**
     * Queried by signInWithLookups and favourite; one instance per test, paired with the close in
     * closeRealm.
     */
    protected Realm realm;

    @Before
    public void openRealm() {
        // Each getDefaultInstance call must be matched by a close, or the instance stays open
        // after the test.
        realm = Realm.getDefaultInstance();
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    /**
     * Signs in as ahmed.k and loads the localized messages and lookups as MyApplication does at the
     * start (there the app is not yet pointed at this test's backend).
     */
    protected void signInWithLookups() {
        signIn("ahmed.k", "Falcon2024x");
        // The locale messages are synced straight into this test's Realm. The other loads go
        // through an ActionForwarder built on the shared Connection and a Realm-backed store.
        LookupSyncHelper.syncLocaleMessages(realm, context().getString(R.string.service_localization_lookup), context());
        ActionForwarder forwarder = new ActionForwarder(new LookupRepository(context(), Connection.getInstance(), new LookupRealmStore()));
        forwarder.loadVisaStatuses(context().getString(R.string.service_visastatus_lookup));
        forwarder.loadVisaTypes(context().getString(R.string.service_visa_type_lookup));
        forwarder.loadVisaKinds(context().getString(R.string.service_visatype_lookup));
        forwarder.loadRelationships(context().getString(R.string.service_relationship_lookup));
        // Application statuses take no service name, unlike the four loads before them.
        forwarder.loadApplicationStatuses();
        // The loads may finish after they return, so this waits until each of the four checked
        // tables has at least one row. Relationships are not among the checked tables, so they may
        // still be loading when a test goes on.
        await("the lookups", () -> realm.where(LocaleMessage.class).count() > 0
                && realm.where(VisaStatusLookup.class).count() > 0
                && realm.where(VisaTypeLookup.class).count() > 0
                && realm.where(ApplicationStatus.class).count() > 0);
    }

    /** The home screen with the side menu's row of that id tapped. */
    protected HomeActivity openFromSideMenu(int menuId) {
        // setup() takes the activity through create, start and resume, so the side menu exists
        // before it is searched.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        RecyclerView menu = home.findViewById(R.id.navigationMenuRV);
        // The side menu is opened tall enough to show every row.
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 800, 4000);
        // The row is found by the menu entry's id. The assert fails, naming the id, if the menu
        // has no such row or it lies outside the laid-out height.
        View row = menu.findViewById(menuId);
        assertNotNull("no side menu row " + menuId, row);
        row.performClick();
        // Lets the screen the tap opens attach before the caller looks for it.
        settle();
        return home;
    }

    /** The home screen openService opened last, which gets the results of what it started. */
    protected HomeActivity serviceHome;

    /** Home > Services > the entry of that name, and the screen it opens. */
    protected <A extends Activity> A openService(String name, Class<A> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Set before any wait, so serviceHome points at this home even if a later step fails.
        serviceHome = home;
        await("the dashboard", () -> find(home, DashboardFragment.class) != null);
        // Tab 1 is the second tab, the one whose fragment is looked up as ServicesFragment on the
        // next line.
        home.getTabLayout().getTabAt(1).select();
        View services = find(home, ServicesFragment.class).getView();
        RecyclerView list = services.findViewById(R.id.servicesRV);
        // The list is scrolled through: laid out tall enough to show every row.
        await("the services the server offers", () -> {
            // Layout is redone on each check because rows arrive as the server answers. The 6000
            // height gives rows far down the list a view, so withText can find the name.
            layOut(list, 6000);
            return withText(services, name) != null;
        });
        // The click goes to the row that rowOf gives for the matched text, not to the text view
        // itself.
        rowOf(withText(services, name)).performClick();
        return follow(home, screen);
    }

    /**
     * Taps the star in the screen's toolbar once the screen's first display has stored its
     * favourite of that id for the user; whether that favourite is set then.
     */
    protected boolean starInToolbar(Activity screen, String favouriteId) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // Three conditions: the star item exists, it is visible, and this user's favourite of that
        // id is already stored. Tapping earlier could leave favourite() null in the return line.
        await("the star", () -> toolbar.getMenu().findItem(R.id.menu_favorite) != null
                && toolbar.getMenu().findItem(R.id.menu_favorite).isVisible() && favourite(favouriteId) != null);
        // Kept so the wait below can tell a replaced icon apart by identity.
        Drawable before = toolbar.getMenu().findItem(R.id.menu_favorite).getIcon();
        // Calls the activity's handler directly, the same path a tap on the item takes.
        screen.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.menu_favorite));
        // The star shows the new state: an icon with a size, of another colour than before.
        await("the star's new icon", () -> toolbar.getMenu().findItem(R.id.menu_favorite).getIcon() != before);
        Drawable after = toolbar.getMenu().findItem(R.id.menu_favorite).getIcon();
        assertTrue(before.getIntrinsicWidth() > 1 && after.getIntrinsicWidth() > 1);
        // Both casts throw if either icon is not a BitmapDrawable. The colour is compared at one
        // pixel of each icon.
        assertNotEquals(((BitmapDrawable) before).getBitmap().getPixel(12, 12), ((BitmapDrawable) after).getBitmap().getPixel(12, 12));
        // Reads the stored flag after the tap, so the result is what was written, not what the
        // icon shows.
        return favourite(favouriteId).isFavorite();
    }

    /**
     * Returns null when no row matches. Matching on username as well keeps another user's
     * favourite with the same id out.
     */
    private FavoriteItem favourite(String id) {
        return realm.where(FavoriteItem.class).equalTo("id", id)
                .equalTo("username", MainUser.getUsername(context())).findFirst();
    }

    /** The rows a list shows, once it shows that many. */
    protected RecyclerView awaitRows(View root, int count) {
        // The list is looked up by R.id.list inside the given root.
        RecyclerView list = root.findViewById(R.id.list);
        // The count must match exactly: a list showing more or fewer rows than count never passes.
        await(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Lays the list out 1920 high, so the rows within that height get view holders for inRow.
        layOut(list, 1920);
        return list;
    }

    /** The view of that id inside the list's row at that position. */
    protected static View inRow(RecyclerView list, int position, int id) {
        // Null for a position that has not been laid out, so a row beyond the laid-out height
        // fails the assert below.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        View view = holder.itemView.findViewById(id);
        assertNotNull("no view " + id + " in row " + position, view);
        return view;
    }

    /**
     * What the layout does once its list is pulled down far enough: it calls its refresh listener
     * (a simulated drag never gets that far under Robolectric).
     */
    protected static void pullToRefresh(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // Reads the layout's listener field by reflection. A missing field throws
        // NoSuchFieldException to the caller, and a layout with no listener set makes the call
        // below throw NullPointerException.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The field is not public, so it must be made accessible before it is read.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Every view of the tree, depth first. */
    protected static void collect(View view, java.util.List<View> into) {
        // The parent is added before its children, so the list starts with the root, and each
        // subtree follows its parent.
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
