/*
 * Declares the getter and setter for a RealmList of YoutubeStatisticsItem, which proxy code reads
 * and writes after casting elements to this interface.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem;

/**
 * YoutubeChannelStatisticsRealmProxy's batch insertOrUpdate casts each element to this interface to read items.
 */
public interface YoutubeChannelStatisticsRealmProxyInterface {

    RealmList<YoutubeStatisticsItem> realmGet$items();
    void realmSet$items(RealmList<YoutubeStatisticsItem> items);
}
