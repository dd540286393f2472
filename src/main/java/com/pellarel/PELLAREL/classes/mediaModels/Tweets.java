/*
 * Models one post from JSON: its "id" kept as a String, its "entities" and "user" sub-objects, the
 * "created_at" time and the "text". Only realmGet$/realmSet$ accessors sit beside the public
 * fields. Callers should read through realmGet$ so that a managed Realm proxy returns its stored
 * value rather than the plain field.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.TweetsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Tweets extends RealmObject implements TweetsRealmProxyInterface{
    public static final String TAG = Tweets.class.getName();

    /**
     * The id is held as a String, because Gson keeps the literal text of a JSON number here, so
     * large ids keep every digit instead of being cut to a double's precision.
     */
    @SerializedName("id")
    public String tweetId;

    @SerializedName("entities")
    public TwitterEntities entities;

    @SerializedName("user")
    public TwitterUser user;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("text")
    public String text;

    public Tweets() {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$createdAt() {
        return createdAt;
    }

    public TwitterEntities realmGet$entities() {
        return entities;
    }

    public String realmGet$text() {
        return text;
    }

    public String realmGet$tweetId() {
        return tweetId;
    }

    public TwitterUser realmGet$user() {
        return user;
    }

    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void realmSet$entities(TwitterEntities entities) {
        this.entities = entities;
    }

    public void realmSet$text(String text) {
        this.text = text;
    }

    public void realmSet$tweetId(String tweetId) {
        this.tweetId = tweetId;
    }

    public void realmSet$user(TwitterUser user) {
        this.user = user;
    }
}
