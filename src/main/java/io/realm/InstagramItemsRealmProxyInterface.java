/*
 * Declares a get and a set method for each of an item's three fields. Each setter takes its
 * getter's return type, so an implementing proxy reads and writes every field as one type.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.InstaImages;
import com.pellarel.PELLAREL.classes.mediaModels.InstaLikes;

/**
 * likes and instaImages are links to other model objects, and link is a plain string.
 */
public interface InstagramItemsRealmProxyInterface {
    String realmGet$link();
    InstaLikes realmGet$likes();
    InstaImages realmGet$instaImages();

    void realmSet$link(String link);
    void realmSet$likes(InstaLikes likes);
    void realmSet$instaImages(InstaImages instaImages);
}
