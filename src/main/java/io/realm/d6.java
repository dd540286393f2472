package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.YoutubeItems;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatistics;

/**
 * Accessors for YoutubeStatistics and the YoutubeItems list.
 */
public interface d6 {
    YoutubeStatistics realmGet$statistics();

    void realmSet$statistics(YoutubeStatistics statistics);

    x3<YoutubeItems> realmGet$youtubeItems();

    void realmSet$youtubeItems(x3<YoutubeItems> youtubeItems);

}
