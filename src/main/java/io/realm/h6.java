package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatistics;

public interface h6 {

     /**
      * Implemented by g6, whose copy methods cast objects to h6 to read and write statistics.
      */
     public YoutubeStatistics realmGet$statistics();

     public void realmSet$statistics(YoutubeStatistics statistics);

}
