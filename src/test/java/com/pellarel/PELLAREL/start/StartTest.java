package com.pellarel.PELLAREL.start;

import android.app.Activity;

import com.pellarel.PELLAREL.AppTestBase;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.SplashActivity;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.lookups.Gender;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.walkthrough.WalkthroughActivity;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: the app's start through the real MyApplication, splash and walkthrough. */
public class StartTest extends AppTestBase {

    private Activity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashPlayer.createSurface(splash);
        settle();
        return followTo(splash);
    }

    @Test
    public void firstLaunchShowsTheWalkthroughAndALaterOneGoesHome() {
        assertFalse(MainUser.isWalkthroughDone(RuntimeEnvironment.getApplication()));
        Activity first = launch();
        assertTrue(first instanceof WalkthroughActivity);

        Activity later = launch();
        assertTrue(later instanceof HomeActivity);
    }

    @Test
    public void skipLeavesTheWalkthroughForHome() {
        Activity walkthrough = launch();
        walkthrough.findViewById(R.id.btnSkip).performClick();
        assertTrue(walkthrough.isFinishing());
        assertTrue(followTo(walkthrough) instanceof HomeActivity);
        assertTrue(MainUser.isWalkthroughDone(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void startStoresTheLookupsAndSeedsTheDefaultFavouriteOnce() {
        settle();
        Realm realm = MyApplication.getRealmInstance();
        assertTrue(realm.where(Gender.class).count() > 0);
        assertEquals(1, realm.where(FavoriteItem.class).count());

        ((MyApplication) RuntimeEnvironment.getApplication()).seedDefaultRecords(realm);
        assertEquals(1, realm.where(FavoriteItem.class).count());
    }
}
