/*
 * Counters read from the JSON keys "viewCount", "subscriberCount" and "videoCount", stored as
 * String text exactly as received. Both YoutubeFeed and YoutubeStatisticsItem link to this type,
 * so one model serves either JSON shape that carries a "statistics" object. Getters and setters
 * forward to realmGet$/realmSet$, which a managed Realm proxy overrides to use the database;
 * reading the public fields directly skips that.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.YoutubeStatisticsRealmProxyInterface;

public class YoutubeStatistics extends RealmObject implements YoutubeStatisticsRealmProxyInterface {

    public static final String TAG = YoutubeStatistics.class.getName();

    /**
     * Gson accepts either a JSON string or a number here and keeps its text, so arithmetic on the
     * count needs an explicit parse first.
     */
    @SerializedName("viewCount")
    public String viewCount;
    @SerializedName("subscriberCount")
    public String subscriberCount;
    @SerializedName("videoCount")
    public String videoCount;

    public YoutubeStatistics () {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getSubscriberCount () {
        return realmGet$subscriberCount();
    }

    public String getVideoCount () {
        return realmGet$videoCount();
    }

    public String getViewCount () {
        return realmGet$viewCount();
    }

    public void setSubscriberCount (String subscriberCount) {
        realmSet$subscriberCount(subscriberCount);
    }

    public void setVideoCount (String videoCount) {
        realmSet$videoCount(videoCount);
    }

    public void setViewCount (String viewCount) {
        realmSet$viewCount(viewCount);
    }

    public String realmGet$subscriberCount() {
        return subscriberCount;
    }

    public String realmGet$videoCount() {
        return videoCount;
    }

    public String realmGet$viewCount() {
        return viewCount;
    }

    public void realmSet$subscriberCount(String subscriberCount) {
        this.subscriberCount = subscriberCount;
    }

    public void realmSet$videoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public void realmSet$viewCount(String viewCount) {
        this.viewCount = viewCount;
    }
}
