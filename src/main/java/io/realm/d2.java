package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.InstagramItems;

/**
 * Getter and setter for the InstagramItems list.
 */
public interface d2 {
    x3<InstagramItems> realmGet$instagramItems();

    void realmSet$instagramItems(x3<InstagramItems> instagramItems);

}
