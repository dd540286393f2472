/*
 * Declares the getter and setter pairs that a Realm proxy implements for an object holding one
 * InstragramEntities reference and one InstaProfileData reference.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.InstaProfileData;
import com.pellarel.PELLAREL.classes.mediaModels.InstragramEntities;

/**
 * Each field has a matching getter and setter pair: instragramEntities and instaprofileDataData.
 */
public interface InstagramFeedsRealmProxyInterface {
    InstragramEntities realmGet$instragramEntities();
    InstaProfileData realmGet$instaprofileDataData();

    void realmSet$instragramEntities(InstragramEntities value);
    void realmSet$instaprofileDataData(InstaProfileData value);
}
