/*
 * Declares the accessor pair through which a YoutubeStatistics value is read and written on any
 * object implementing this interface.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatistics;

public interface YoutubeStatisticsItemRealmProxyInterface {

     /**
      * Implemented by YoutubeStatisticsItemRealmProxy, whose copy methods cast objects to YoutubeStatisticsItemRealmProxyInterface to read and write statistics.
      */
     public YoutubeStatistics realmGet$statistics();

     public void realmSet$statistics(YoutubeStatistics statistics);

}
