/*
 * Covers favourites stored in Realm as FavoriteItem rows: how they are seeded at app start, how a
 * star in a service's toolbar sets them, how the home side menu's favourites fragment lists them,
 * and how FavoritesActivity takes the star off. It also covers the dispatch in
 * FavoriteItem.openItem, which turns an id into an activity intent, a dial intent, a toast or a
 * server workflow start. State is read back through Realm.getDefaultInstance and through the
 * shadowed activity's queue of started intents. The stored rows are keyed by the username MainUser
 * reports, so rememberUsername must save credentials before stored can find anything.
 */
package com.pellarel.PELLAREL.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.BranchesDetailsActivity;
import com.pellarel.PELLAREL.ContactGMActivity;
import com.pellarel.PELLAREL.FavoritesActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.FavoritesFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.login.LoginFlowTestBase;
import com.pellarel.PELLAREL.pellarel_services.ReportConcernActivity;
import com.pellarel.PELLAREL.pellarel_services.VisaInquiryActivity;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassortServicesActivity;
import com.pellarel.PELLAREL.pellarel_services.localsearch.PassportSearchActivity;
import com.pellarel.PELLAREL.pellarel_services.refund.RefundApplicationListActivity;
import com.pellarel.PELLAREL.pellarel_services.reports.ReportsActivity;
import com.pellarel.PELLAREL.pellarel_services.userManagement.UserProfileActivity;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The app's first start seeds the default favourite; a service starred in its toolbar (the
 * smart-gate barcode screen) is listed under side menu > Favourites and opens from there, and the
 * list's button leads to the screen where the star is taken off again. Every kind of favourite
 * opens its screen, dials, or starts its e-service.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends LoginFlowTestBase {

    @Test
    public void theFirstStartSeedsTheOneDefaultFavouriteOnce() {
        Realm realm = Realm.getDefaultInstance();
        // No seed call has been made yet in this test, so the single row found here must come from
        // the application's own start.
        List<FavoriteItem> seeded = realm.where(FavoriteItem.class).findAll();
        assertEquals(1, seeded.size());
        assertEquals("visa_inquiry_entry_permit", seeded.get(0).realmGet$id());
        assertTrue(seeded.get(0).isFavorite());

        ((MyApplication) context()).seedDefaultRecords(realm);
        assertEquals(1, realm.where(FavoriteItem.class).findAll().size());
    }

    @Test
    public void aServiceStarredInItsToolbarIsListedOpensAndIsUnstarred() {
        signIn("ahmed.k", "Falcon2024x");
        // MainUser.getUsername reads the saved credentials, and the favourite rows are matched on
        // that username. Without this step, the queries in stored and in the await below would
        // find nothing.
        rememberUsername("ahmed.k", "Falcon2024x");

        // The star in the barcode screen's toolbar.
        Intent barcode = new Intent(context(), UserProfileActivity.class).putExtra("SCREEN_FLOW", "BARCODE");
        // setup takes the activity through create, start and resume, which is what the toolbar's
        // menu needs before it exists.
        UserProfileActivity service = Robolectric.buildActivity(UserProfileActivity.class, barcode).setup().get();
        Toolbar toolbar = service.findViewById(R.id.toolbar);
        // The menu can be inflated after setup returns, so the test polls for the star item
        // instead of reading it once.
        await("the service menu", () -> toolbar.getMenu().findItem(R.id.menu_favorite) != null);
        MenuItem star = toolbar.getMenu().findItem(R.id.menu_favorite);
        assertTrue(star.isVisible());
        // The first display stores the catalogue entry for this user, not yet a favourite.
        await("the catalogue entry", () -> Realm.getDefaultInstance().where(FavoriteItem.class).equalTo("id", "smartGateBarcode")
                .equalTo("username", MainUser.getUsername(context())).findFirst() != null);
        assertFalse(stored("smartGateBarcode").isFavorite());
        // Calling onOptionsItemSelected directly with the star stands in for a tap; it flips the
        // stored row for this id and username to favourite.
        service.onOptionsItemSelected(star);
        assertTrue(stored("smartGateBarcode").isFavorite());

        // Side menu > Favourites lists this user's favourites (not the start's default, which
        // belongs to no username); a tap opens the barcode screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await("the dashboard", () -> find(home, DashboardFragment.class) != null);
        settle();
        RecyclerView menu = home.findViewById(R.id.navigationMenuRV);
        // A 4000-pixel-tall layout binds every menu row, so tap can find the nav_favorites row by
        // its id.
        layOut(menu, 4000);
        tap(menu, R.id.nav_favorites);
        await("the favourites", () -> find(home, FavoritesFragment.class) != null
                && find(home, FavoritesFragment.class).isResumed());
        View list = find(home, FavoritesFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.list);
        await("the starred service", () -> rowTitled(rows, home.getString(R.string.smartGateBarcodes)) != null);
        // The seeded entry-permit favourite must not appear in this signed-in user's list.
        assertNull(rowTitled(rows, home.getString(R.string.entry_permit_validation_txt)));
        // The rows before and after the favourites are plain spacers, with no sample text.
        assertNull(rows.getChildAt(0).findViewById(R.id.txvText));
        assertNull(rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.txvText));
        assertEquals(View.GONE, list.findViewById(R.id.txvEmptyText).getVisibility());
        assertEquals(home.getString(R.string.favorites), ((TextView) home.findViewById(R.id.toolbarTitle)).getText().toString());

        rowTitled(rows, home.getString(R.string.smartGateBarcodes)).performClick();
        // getNextStartedActivity removes the intent from the queue, so later reads see only
        // activities started after this one.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("BARCODE", opened.getStringExtra("SCREEN_FLOW"));

        // The list's button opens every stored favourite with its star; a tap takes it off.
        tap(list, R.id.fab);
        FavoritesActivity stars = follow(home, FavoritesActivity.class);
        RecyclerView all = stars.findViewById(R.id.list);
        // The new screen may fill its list after it starts, so rowTitled is polled; each poll lays
        // the list out again.
        await("the stored favourites", () -> rowTitled(all, home.getString(R.string.smartGateBarcodes)) != null);
        // On this screen a row click toggles the star off instead of opening the service, as the
        // stored flag then shows.
        rowTitled(all, home.getString(R.string.smartGateBarcodes)).performClick();
        assertFalse(stored("smartGateBarcode").isFavorite());
    }

    @Test
    public void everyKindOfFavouriteOpensItsScreenOrService() {
        signIn("ahmed.k", "Falcon2024x");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await("the dashboard", () -> find(home, DashboardFragment.class) != null);
        settle();
        Realm realm = Realm.getDefaultInstance();

        // Each assertOpens consumes exactly one started intent, so the checks must stay in this
        // order. A favourite that started two activities would leave its second intent to be read
        // by the next check.
        assertOpens(home, realm, "report_a_concern", ReportConcernActivity.class);
        // Both refund favourites open the same screen and differ only in viewType: 1 for the
        // applications, 2 for their status. A missing extra would read as the default 0.
        assertEquals(1, assertOpens(home, realm, "refund_applications", RefundApplicationListActivity.class).getIntExtra("viewType", 0));
        assertEquals(2, assertOpens(home, realm, "refund_applications_status", RefundApplicationListActivity.class).getIntExtra("viewType", 0));
        // service_identifier carries a view id compared with R.id values; the default of -1 would
        // mean that the extra was not passed.
        assertEquals(R.id.entryPermitValidation, assertOpens(home, realm, "visa_inquiry_entry_permit", VisaInquiryActivity.class)
                .getIntExtra("service_identifier", -1));
        assertEquals(R.id.residenceValidation, assertOpens(home, realm, "visa_inquiry_residence", VisaInquiryActivity.class)
                .getIntExtra("service_identifier", -1));
        assertOpens(home, realm, "pellarel_branches", BranchesDetailsActivity.class);
        assertOpens(home, realm, "reports", ReportsActivity.class);
        assertEquals("BARCODE", assertOpens(home, realm, "smartGateBarcode", UserProfileActivity.class).getStringExtra("SCREEN_FLOW"));
        assertOpens(home, realm, "legalSearchRequest", LegalAndPassortServicesActivity.class);
        assertEquals("LOCAL_NEW_SEARCH", assertOpens(home, realm, "localSearchNewPassport", PassportSearchActivity.class)
                .getStringExtra("SCREEN_FLOW"));
        assertEquals("LOCAL_RENEW_SEARCH", assertOpens(home, realm, "localSearchRenewPassport", PassportSearchActivity.class)
                .getStringExtra("SCREEN_FLOW"));
        // The four application actions open one list screen, and FILTER_ON_ACTION is the
        // favourite's id itself; for example, "Renew" must arrive as "Renew".
        for (String action : new String[]{"Cancel", "New", "Renew", "Transfer"}) {
            assertEquals(action, assertOpens(home, realm, action, PELLARELApplicationsActivity.class).getStringExtra("FILTER_ON_ACTION"));
        }
        // contact_gm_0 to contact_gm_3 map to the int extra id 0 to 3; for example, contact_gm_2
        // must start ContactGMActivity with id 2.
        for (int gm = 0; gm < 4; gm++) {
            assertEquals(gm, assertOpens(home, realm, "contact_gm_" + gm, ContactGMActivity.class).getIntExtra("id", -1));
        }

        FavoriteItem.openItem(realm, home, FavoriteItem.findById("amer_car", realm), null);
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is "tel:" followed by the amer_car_phone string resource as it stands.
        assertEquals("tel:" + home.getString(R.string.amer_car_phone), dial.getDataString());

        FavoriteItem.openItem(realm, home, FavoriteItem.findById("user_guide", realm), null);
        // user_guide starts no screen and only shows the under-development toast, read from the
        // latest toast.
        assertEquals(home.getString(R.string.service_under_development), ShadowToast.getTextOfLatestToast());

        // The e-services start their workflow on the server.
        // The entry permit is looked up among the services the dashboard synced from the server.
        await("the synced services", () -> realm.where(PellarelService.class)
                .equalTo("subCategoryResourceKey", "58F5CB451952496E809C997C5C574270").findFirst() != null);
        // (The legal and passport favourites start theirs the same way, with fixed service ids.)
        String[][] services = {{"entry_permit", "A1C3E5F7092B4D6F8A1C3E5F7092B4D6"},
                {"visa_extension", "50C58BE394364950A590A8DD78730B70"}};
        // Each e-service favourite must produce exactly one start POST for its service id, so a
        // count of 2 also fails, for example if the start is sent twice. settle lets the start's
        // follow-up work finish before the next favourite is opened.
        for (String[] service : services) {
            FavoriteItem.openItem(realm, home, FavoriteItem.findById(service[0], realm), null);
            await(service[0] + "'s workflow", () -> serverCalls("POST /v1/UChannel/workflow/" + service[1] + "/start") == 1);
            settle();
        }
    }

    /**
     * Opens the favourite with this id, takes the next started intent, and checks that it targets
     * the expected activity class. The id is the assertion message, so a failure names the
     * favourite. The intent is returned so that callers can check its extras.
     */
    private static Intent assertOpens(HomeActivity home, Realm realm, String id, Class<? extends Activity> screen) {
        FavoriteItem.openItem(realm, home, FavoriteItem.findById(id, realm), null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(id, intent);
        assertEquals(id, screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void rememberUsername(String username, String password) {
        // A bare activity is enough here; it serves only as the context that saveCreds is given.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainUser user = new MainUser();
        user.setUsername(username);
        user.setUserPass(new StringBuilder(password));
        user.saveCreds(activity);
        // Confirms that the credentials were saved before any query that filters on the username
        // runs.
        assertEquals(username, MainUser.getUsername(context()));
    }

    /**
     * Queries again on every call, matching the id and the current username, so each isFavorite
     * check reads the latest stored flag. It fails with the id as the message when no such row
     * exists.
     */
    private FavoriteItem stored(String id) {
        Realm realm = Realm.getDefaultInstance();
        FavoriteItem item = realm.where(FavoriteItem.class).equalTo("id", id)
                .equalTo("username", MainUser.getUsername(context())).findFirst();
        assertNotNull(id, item);
        return item;
    }

    /**
     * Lays the list out first, so rows that were not yet bound are searched too, and returns the
     * first child whose txvText equals the title, or null. Spacer rows have no txvText and are
     * passed over by the null check.
     */
    private static View rowTitled(RecyclerView rows, String title) {
        layOut(rows, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.txvText);
            // contentEquals compares with the displayed CharSequence directly, without converting
            // it to a String first.
            if (text != null && title.contentEquals(text.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }
}
