/*
 * The top of the video feed model: a YoutubeStatistics object under "statistics" and a RealmList
 * of YoutubeItems under "items", each item pairing a VideoId with a Snippet. Gson fills both from
 * one JSON document, and Realm keeps the list as an ordered to-many relation. Either field stays
 * null when its key is missing, so callers must check before iterating or reading counts. Access
 * goes through realmGet$/realmSet$ for managed proxies.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.YoutubeFeedRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class YoutubeFeed extends RealmObject implements YoutubeFeedRealmProxyInterface {
    public static final String TAG = YoutubeFeed.class.getName();

    @SerializedName("statistics")
    public YoutubeStatistics statistics;
    @SerializedName("items")
    public RealmList<YoutubeItems> youtubeItems;

    public YoutubeFeed () {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public YoutubeStatistics getStatistics () {
        return realmGet$statistics();
    }

    public RealmList<YoutubeItems> getYoutubeItems () {
        return realmGet$youtubeItems();
    }

    public void setStatistics (YoutubeStatistics statistics) {
        realmSet$statistics(statistics);
    }

    public void setYoutubeItems (RealmList<YoutubeItems> youtubeItems) {
        realmSet$youtubeItems(youtubeItems);
    }

    public YoutubeStatistics realmGet$statistics() {
        return statistics;
    }

    public RealmList<YoutubeItems> realmGet$youtubeItems() {
        return youtubeItems;
    }

    public void realmSet$statistics(YoutubeStatistics statistics) {
        this.statistics = statistics;
    }

    public void realmSet$youtubeItems(RealmList<YoutubeItems> youtubeItems) {
        this.youtubeItems = youtubeItems;
    }
}
