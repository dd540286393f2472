/*
 * Declares the four accessors through which YoutubeItemsRealmProxy reads and writes its two object
 * links; its copy and insert code calls them on both source and target objects.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.Snippet;
import com.pellarel.PELLAREL.classes.mediaModels.VideoId;

/**
 * id is a VideoId object rather than a string, and snippet is a Snippet.
 */
public interface YoutubeItemsRealmProxyInterface {
    public VideoId realmGet$id();
    public Snippet realmGet$snippet();
    public void realmSet$id(VideoId value);

    void realmSet$snippet(Snippet snippet);
}
