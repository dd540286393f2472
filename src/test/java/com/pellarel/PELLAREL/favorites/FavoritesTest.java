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

import com.pellarel.PELLAREL.FavoritesActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.FavoritesFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.login.LoginFlowTestBase;
import com.pellarel.PELLAREL.pellarel_services.userManagement.UserProfileActivity;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 57: the app's first start seeds the default favourite; a service starred in its toolbar (the
 * smart-gate barcode screen) is listed under side menu > Favourites and opens from there, and the
 * list's button leads to the screen where the star is taken off again.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends LoginFlowTestBase {

    @Test
    public void theFirstStartSeedsTheOneDefaultFavouriteOnce() {
        Realm realm = Realm.getDefaultInstance();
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
        rememberUsername("ahmed.k", "Falcon2024x");

        // The star in the barcode screen's toolbar.
        Intent barcode = new Intent(context(), UserProfileActivity.class).putExtra("SCREEN_FLOW", "BARCODE");
        UserProfileActivity service = Robolectric.buildActivity(UserProfileActivity.class, barcode).setup().get();
        Toolbar toolbar = service.findViewById(R.id.toolbar);
        await("the service menu", () -> toolbar.getMenu().findItem(R.id.menu_favorite) != null);
        MenuItem star = toolbar.getMenu().findItem(R.id.menu_favorite);
        assertTrue(star.isVisible());
        // The first display stores the catalogue entry for this user, not yet a favourite.
        assertFalse(stored("smartGateBarcode").isFavorite());
        service.onOptionsItemSelected(star);
        assertTrue(stored("smartGateBarcode").isFavorite());

        // Side menu > Favourites lists this user's favourites (not the start's default, which
        // belongs to no username); a tap opens the barcode screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await("the dashboard", () -> find(home, DashboardFragment.class) != null);
        settle();
        RecyclerView menu = home.findViewById(R.id.navigationMenuRV);
        layOut(menu);
        tap(menu, R.id.nav_favorites);
        await("the favourites", () -> find(home, FavoritesFragment.class) != null
                && find(home, FavoritesFragment.class).isResumed());
        View list = find(home, FavoritesFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.list);
        await("the starred service", () -> rowTitled(rows, home.getString(R.string.smartGateBarcodes)) != null);
        assertNull(rowTitled(rows, home.getString(R.string.entry_permit_validation_txt)));
        assertEquals(View.GONE, list.findViewById(R.id.txvEmptyText).getVisibility());
        assertEquals(home.getString(R.string.favorites), ((TextView) home.findViewById(R.id.toolbarTitle)).getText().toString());

        rowTitled(rows, home.getString(R.string.smartGateBarcodes)).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("BARCODE", opened.getStringExtra("SCREEN_FLOW"));

        // The list's button opens every stored favourite with its star; a tap takes it off.
        tap(list, R.id.fab);
        FavoritesActivity stars = follow(home, FavoritesActivity.class);
        RecyclerView all = stars.findViewById(R.id.list);
        await("the stored favourites", () -> rowTitled(all, home.getString(R.string.smartGateBarcodes)) != null);
        rowTitled(all, home.getString(R.string.smartGateBarcodes)).performClick();
        assertFalse(stored("smartGateBarcode").isFavorite());
    }

    private void rememberUsername(String username, String password) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainUser user = new MainUser();
        user.setUsername(username);
        user.setUserPass(new StringBuilder(password));
        user.saveCreds(activity);
        assertEquals(username, MainUser.getUsername(context()));
    }

    private FavoriteItem stored(String id) {
        Realm realm = Realm.getDefaultInstance();
        FavoriteItem item = realm.where(FavoriteItem.class).equalTo("id", id)
                .equalTo("username", MainUser.getUsername(context())).findFirst();
        assertNotNull(id, item);
        return item;
    }

    /** Lays the list out tall enough for every row to exist. */
    private static void layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
    }

    private static View rowTitled(RecyclerView rows, String title) {
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.txvText);
            if (text != null && title.contentEquals(text.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }
}
