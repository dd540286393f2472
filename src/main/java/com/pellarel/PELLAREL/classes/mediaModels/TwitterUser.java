/*
 * Holds the poster's account figures from the "user" object of a Tweets entry, with counts kept as
 * String text as received. The Java names differ from the JSON keys: "statuses_count" goes to
 * tweets, "followers_count" to followers and "screen_name" to screenName. Searches by key must
 * therefore use the annotation values. Access runs through realmGet$/realmSet$.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.TwitterUserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TwitterUser extends RealmObject implements TwitterUserRealmProxyInterface{
    public static final String TAG = TwitterUser.class.getName();

    @SerializedName("statuses_count")
    public String tweets;

    @SerializedName("followers_count")
    public String followers;

    @SerializedName("screen_name")
    public String screenName;

    public TwitterUser() {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$followers() {
        return followers;
    }

    public String realmGet$screenName() {
        return screenName;
    }

    public String realmGet$tweets() {
        return tweets;
    }

    public void realmSet$followers(String followers) {
        this.followers = followers;
    }

    public void realmSet$screenName(String screenName) {
        this.screenName = screenName;
    }

    public void realmSet$tweets(String tweets) {
        this.tweets = tweets;
    }
}
