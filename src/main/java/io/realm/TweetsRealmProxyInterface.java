/*
 * Declares the paired getters and setters that a tweet proxy implements, one pair per persisted
 * field: tweetId, createdAt, text, user and entities.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.TwitterEntities;
import com.pellarel.PELLAREL.classes.mediaModels.TwitterUser;

/**
 * user and entities link to other model objects, and the remaining three fields are strings.
 */
public interface TweetsRealmProxyInterface {
    String realmGet$tweetId();
    String realmGet$createdAt();
    String realmGet$text();
    TwitterUser realmGet$user();
    TwitterEntities realmGet$entities();

    /**
     * Each setter takes the same type its matching getter returns.
     */
    void realmSet$tweetId(String tweetId);
    void realmSet$createdAt(String createdAt);
    void realmSet$text(String text);
    void realmSet$user(TwitterUser user);
    void realmSet$entities(TwitterEntities entities);
}
