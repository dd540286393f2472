/*
 * Pairs a profile section with a list section taken from one JSON document. "profileDetails"
 * becomes an InstaProfileData, and "otherDetails" becomes an InstragramEntities whose "data" list
 * holds the individual InstagramItems. Both are RealmObject types, so Realm keeps them as linked
 * objects rather than copying their fields into this one. Access goes through realmGet$/realmSet$,
 * so the same getters work on unmanaged and managed instances.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.InstagramFeedsRealmProxyInterface;

public class InstagramFeeds extends RealmObject implements InstagramFeedsRealmProxyInterface{

    public static final String TAG = InstagramFeeds.class.getName();

    /**
     * This is null when the JSON lacks "profileDetails", so code reading the counters must check
     * it before dereferencing.
     */
    @SerializedName("profileDetails")
    private InstaProfileData instaprofileDataData;

    @SerializedName("otherDetails")
    private InstragramEntities instragramEntities;

    public InstagramFeeds() {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public InstaProfileData getInstaprofileDataData() {
        return realmGet$instaprofileDataData();
    }

    public InstragramEntities getInstragramEntities() {
        return realmGet$instragramEntities();
    }

    public void setInstaprofileDataData(InstaProfileData instaprofileDataData) {
        realmSet$instaprofileDataData(instaprofileDataData);
    }

    public void setInstragramEntities(InstragramEntities instragramEntities) {
        realmSet$instragramEntities(instragramEntities);
    }

    public InstaProfileData realmGet$instaprofileDataData() {
        return instaprofileDataData;
    }

    public InstragramEntities realmGet$instragramEntities() {
        return instragramEntities;
    }

    public void realmSet$instaprofileDataData(InstaProfileData instaprofileDataData) {
        this.instaprofileDataData = instaprofileDataData;
    }

    public void realmSet$instragramEntities(InstragramEntities instragramEntities) {
        this.instragramEntities = instragramEntities;
    }
}
