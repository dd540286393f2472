package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.YoutubeChannelStatisticsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Wraps the "items" array, where each item carries one statistics object.
 */
public class YoutubeChannelStatistics extends RealmObject implements YoutubeChannelStatisticsRealmProxyInterface{

    @SerializedName("items")
    public RealmList<YoutubeStatisticsItem> items;

    public YoutubeChannelStatistics() {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Holds YoutubeStatisticsItem entries. It is null when the key is missing.
     */
    public RealmList<YoutubeStatisticsItem> realmGet$items() {
        return items;
    }

    public void realmSet$items(RealmList<YoutubeStatisticsItem> items) {
        this.items = items;
    }
}
