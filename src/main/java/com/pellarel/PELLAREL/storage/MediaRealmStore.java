/*
 * Caches social media content in the default Realm and reads it back. Each save replaces all
 * stored rows of its type in one transaction. Each load returns detached copies made with
 * copyFromRealm, so callers can still use them after the instance is closed.
 */
package com.pellarel.PELLAREL.storage;

import com.pellarel.PELLAREL.classes.mediaModels.InstagramFeeds;
import com.pellarel.PELLAREL.classes.mediaModels.Tweets;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeFeed;

import io.realm.Realm;

import java.util.List;

public class MediaRealmStore extends BaseRealmStore {
    public void saveTweets(final List<Tweets> tweets){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(Tweets.class).findAll().deleteAllFromRealm();
                // copyToRealm only inserts, so clearing the table first keeps old tweets from
                // staying next to the new ones.
                realm.copyToRealm(tweets);
            }
        });
        realm.close();

    }

    public List<Tweets> loadTweets(){
        Realm realm = Realm.getDefaultInstance();
        // The copy is taken before close because managed results cannot be used after the instance
        // closes. An empty table gives an empty list.
        List<Tweets> tweets = realm.copyFromRealm((Iterable) realm.where(Tweets.class).findAll());
        realm.close();
        return tweets;
    }

    public YoutubeFeed loadYoutubeFeed(){
        Realm realm = Realm.getDefaultInstance();
        YoutubeFeed stored = realm.where(YoutubeFeed.class).findFirst();
        // findFirst returns null when nothing is stored, so the copy is skipped and the caller
        // gets null.
        YoutubeFeed feed = stored == null ? null : realm.copyFromRealm(stored);
        realm.close();
        return  feed;
    }

    public void saveYoutubeFeed(final YoutubeFeed youtubeFeed){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(YoutubeFeed.class).findAll().deleteAllFromRealm();
                // Only one feed is kept, which matches the load method reading just the first row.
                realm.copyToRealm(youtubeFeed);
            }
        });
        realm.close();
    }

    public void saveInstagramFeed(final InstagramFeeds instagramFeeds){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(InstagramFeeds.class).findAll().deleteAllFromRealm();
                // Same single-object replacement as the YouTube feed, read back by
                // loadInstagramFeed.
                realm.copyToRealm(instagramFeeds);
            }
        });
        realm.close();
    }

    public InstagramFeeds loadInstagramFeed(){
        Realm realm = Realm.getDefaultInstance();
        InstagramFeeds stored = realm.where(InstagramFeeds.class).findFirst();
        InstagramFeeds feeds = stored == null ? null : realm.copyFromRealm(stored);
        realm.close();
        return  feeds;
    }


}
