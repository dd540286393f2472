/*
 * One element of a statistics "items" list, holding only its "statistics" object as a
 * YoutubeStatistics; Gson drops the element's other keys since no field matches them. Read it
 * through realmGet$statistics so that a managed Realm proxy returns the stored link.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.YoutubeStatisticsItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class YoutubeStatisticsItem extends RealmObject implements YoutubeStatisticsItemRealmProxyInterface{
    public static final String TAG = YoutubeStatisticsItem.class.getName();

    @SerializedName("statistics")
    public YoutubeStatistics statistics;

    public YoutubeStatisticsItem() {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public YoutubeStatistics realmGet$statistics() {
        return statistics;
    }

    public void realmSet$statistics(YoutubeStatistics statistics) {
        this.statistics = statistics;
    }
}
