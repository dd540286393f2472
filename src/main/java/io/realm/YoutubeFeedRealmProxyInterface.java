/*
 * Declares get and set accessors for one YoutubeStatistics link and one RealmList of YoutubeItems,
 * which a Realm proxy class implements to read and write those fields.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.YoutubeItems;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatistics;

/**
 * Accessors for YoutubeStatistics and the YoutubeItems list.
 */
public interface YoutubeFeedRealmProxyInterface {
    YoutubeStatistics realmGet$statistics();

    void realmSet$statistics(YoutubeStatistics statistics);

    RealmList<YoutubeItems> realmGet$youtubeItems();

    void realmSet$youtubeItems(RealmList<YoutubeItems> youtubeItems);

}
