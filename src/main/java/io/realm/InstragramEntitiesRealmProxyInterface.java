/*
 * Declares the single read and write pair through which a proxy exposes one list of linked items.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.InstagramItems;

/**
 * Getter and setter for the InstagramItems list.
 */
public interface InstragramEntitiesRealmProxyInterface {
    RealmList<InstagramItems> realmGet$instagramItems();

    void realmSet$instagramItems(RealmList<InstagramItems> instagramItems);

}
