/*
 * Holds a single Feed that Gson reads from the JSON key "feed", kept in a Realm model; getFeed and
 * setFeed go through the realmGet$/realmSet$ accessor pair rather than the field.
 */
package com.pellarel.PELLAREL.classes.userGuide;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.UsersGuideRealmProxyInterface;

public class UsersGuide extends RealmObject implements UsersGuideRealmProxyInterface
{


    @SerializedName("feed")
    private Feed feed;

    public Feed getFeed() {
        return realmGet$feed();
    }

    public void setFeed(Feed feed) {
        realmSet$feed(feed);
    }

    @Override
    public Feed realmGet$feed() {
        return feed;
    }

    @Override
    public void realmSet$feed(Feed value) {
        this.feed = value;
    }
}
