/*
 * Tests the real start sequence through the inherited AppTestBase setup: MyApplication, then the
 * splash playing its video, then the walkthrough or Home. playSplash builds a splash and lets the
 * video play to its end. followTo and nextScreen then report where the app went. Other tests read
 * what MyApplication left behind: the default fonts, the logged licence exception and the Realm
 * lookups and seeded favourite.
 */
package com.pellarel.PELLAREL.start;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pellarel.PELLAREL.AppTestBase;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.SplashActivity;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.lookups.Gender;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.walkthrough.WalkthroughActivity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.crashlytics.android.Crashlytics;
import com.microblink.recognition.InvalidLicenceKeyException;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start through the real MyApplication, splash and walkthrough. */
public class StartTest extends AppTestBase {

    /**
     * The surface is created right after setup, and settle lets the clip finish so the splash
     * moves on.
     */
    private SplashActivity playSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashPlayer.createSurface(splash);
        settle();
        return splash;
    }

    @Test
    public void firstLaunchShowsTheWalkthroughAndALaterOneGoesHome() {
        // A fresh test starts with the walkthrough flag unset, which is why the first splash leads
        // to the walkthrough.
        assertFalse(MainUser.isWalkthroughDone(RuntimeEnvironment.getApplication()));
        Activity first = followTo(playSplash());
        assertTrue(first instanceof WalkthroughActivity);

        // The walkthrough is never skipped here. Reaching it once is enough for a second splash in
        // the same test to start Home.
        assertEquals(HomeActivity.class.getName(), nextScreen(playSplash()));
    }

    @Test
    public void aVideoThatCannotBePlayedStillLeadsOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Even when no player can be made for the clip, the splash still advances to the
        // walkthrough.
        SplashPlayer.createSurfaceForUnreadableVideo(splash);
        settle();
        assertEquals(WalkthroughActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void skipLeavesTheWalkthroughForHome() {
        Activity walkthrough = followTo(playSplash());
        walkthrough.findViewById(R.id.btnSkip).performClick();
        // Skip finishes the walkthrough, starts Home and records the walkthrough as done.
        assertTrue(walkthrough.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextScreen(walkthrough));
        assertTrue(MainUser.isWalkthroughDone(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void everyWalkthroughPageShowsItsPictures() {
        Activity walkthrough = followTo(playSplash());
        ImageView over = walkthrough.findViewById(R.id.bgOverIV);
        ViewGroup pages = walkthrough.findViewById(R.id.pagesVP);
        // Glide loads asynchronously, so this polls. The pager must hold five page views, and the
        // overlay plus both images on every page must hold GlideDrawables. The loop stops at the
        // first page that is not ready yet.
        ServerTestBase.waitUntil("the pictures of the five pages", () -> {
            boolean shown = over.getDrawable() instanceof GlideDrawable && pages.getChildCount() == 5;
            for (int i = 0; shown && i < pages.getChildCount(); i++) {
                shown = ((ImageView) pages.getChildAt(i).findViewById(R.id.bgPicIV)).getDrawable() instanceof GlideDrawable
                        && ((ImageView) pages.getChildAt(i).findViewById(R.id.phoneIV)).getDrawable() instanceof GlideDrawable;
            }
            return shown;
        });
    }

    @Test
    public void theStartMakesTheAppsFontsTheDefault() {
        // The shadowed default typefaces report the app's font assets, so the start replaced the
        // platform defaults.
        assertEquals("fonts/dubai_regular.ttf", shadowOf(Typeface.DEFAULT).getFontDescription().getFamilyName());
        assertEquals("fonts/dubai_bold.ttf", shadowOf(Typeface.DEFAULT_BOLD).getFontDescription().getFamilyName());
    }

    @Test
    public void theRefusedScanningLicenceIsLoggedAndTheStartGoesOn() {
        boolean logged = false;
        // All logged exceptions are scanned, and |= keeps the result true once any of them is the
        // licence error, whatever its position.
        for (Throwable t : Crashlytics.core().getLoggedExceptions()) {
            logged |= t instanceof InvalidLicenceKeyException;
        }
        assertTrue(logged);
        // The application instance still exists, so the refused licence did not stop the start.
        assertTrue(MyApplication.getInstance() != null);
    }

    @Test
    public void startStoresTheLookupsAndSeedsTheDefaultFavouriteOnce() {
        Realm realm = MyApplication.getRealmInstance();
        // The lookups arrive asynchronously. Once genders are stored, the start has also seeded
        // exactly one favourite.
        ServerTestBase.waitUntil("the lookups", () -> realm.where(Gender.class).count() > 0);
        assertEquals(1, realm.where(FavoriteItem.class).count());

        ((MyApplication) RuntimeEnvironment.getApplication()).seedDefaultRecords(realm);
        assertEquals(1, realm.where(FavoriteItem.class).count());
    }
}
