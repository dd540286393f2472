/*
 * Checks MediaRealmStore's YouTube feed handling against the real default Realm. Two saves must
 * leave a single feed, and the feed loaded back must be unmanaged, with its statistics and items
 * readable without an open Realm. An empty Realm must give null for both the YouTube and the
 * Instagram feed. Each test initialises Realm first, and the tests open their own instances only
 * for direct counts and cleanup.
 */
package com.pellarel.PELLAREL.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;
import com.pellarel.PELLAREL.classes.mediaModels.InstagramFeeds;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeFeed;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeItems;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A YouTube feed saved by MediaRealmStore replaces the one before it, and comes back as a plain
 * copy, links and lists included, that outlives the Realm it was read from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaRealmStoreTest {

    private final MediaRealmStore store = new MediaRealmStore();

    @Before
    public void initRealm() {
        Realm.init(RuntimeEnvironment.getApplication());
        // deleteRealmIfMigrationNeeded lets a file with a different schema be replaced instead of
        // failing to open.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
    }

    private YoutubeFeed feed(String json) {
        return new Gson().fromJson(json, YoutubeFeed.class);
    }

    @Test
    public void savedFeedReplacesTheOldOneAndLoadsDetached() {
        store.saveYoutubeFeed(feed("{\"statistics\":{\"viewCount\":\"10\"},\"items\":[{\"id\":{\"videoId\":\"a\"}}]}"));
        // The second feed has view count 25 and items b and c. Every field checked below comes
        // from it.
        store.saveYoutubeFeed(feed("{\"statistics\":{\"viewCount\":\"25\"},\"items\":[{\"id\":{\"videoId\":\"b\"}},{\"id\":{\"videoId\":\"c\"}}]}"));

        YoutubeFeed loaded = store.loadYoutubeFeed();

        // An unmanaged copy is not tied to any Realm instance, so it stays readable after the
        // store's instance is gone.
        assertFalse(RealmObject.isManaged(loaded));
        assertEquals("25", loaded.getStatistics().getViewCount());
        assertEquals(2, loaded.getYoutubeItems().size());
        YoutubeItems last = loaded.getYoutubeItems().get(1);
        // The items list keeps its order: index 1 is c.
        assertEquals("c", last.getId().getVideoId());
        Realm realm = Realm.getDefaultInstance();
        // Only one feed row remains, so saving replaced the earlier feed rather than adding to it.
        assertEquals(1, realm.where(YoutubeFeed.class).count());
        realm.close();
    }

    @Test
    public void noFeedIsLoadedBeforeOneIsSaved() {
        Realm realm = Realm.getDefaultInstance();
        // Both feed tables are emptied in one transaction, so the loads see no feed whatever
        // earlier tests saved.
        realm.executeTransaction(r -> {
            r.where(YoutubeFeed.class).findAll().deleteAllFromRealm();
            r.where(InstagramFeeds.class).findAll().deleteAllFromRealm();
        });
        realm.close();

        // With nothing saved, both loaders return null rather than an empty feed.
        assertNull(store.loadYoutubeFeed());
        assertNull(store.loadInstagramFeed());
    }
}
