package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem;

/**
 * a6's batch insertOrUpdate casts each element to this interface to read items.
 */
public interface b6 {

    RealmList<YoutubeStatisticsItem> realmGet$items();
    void realmSet$items(RealmList<YoutubeStatisticsItem> items);
}
