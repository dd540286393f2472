/*
 * Keeps three profile counters from the JSON keys "followed_by", "follows" and "media" as Strings
 * for Realm storage. Each public getter and setter forwards to its realmGet$/realmSet$ pair, and
 * only those pairs touch the private fields. A managed Realm proxy that overrides them therefore
 * reads and writes the database instead. Values stay exactly as the JSON text gave them; nothing
 * here converts or checks them.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.InstaProfileDataRealmProxyInterface;

public class InstaProfileData extends RealmObject implements InstaProfileDataRealmProxyInterface{

    public static final String TAG = InstaProfileData.class.getName();

    /**
     * Gson sets this only when the key is present; otherwise it stays null, so any code that
     * displays it must handle null.
     */
    @SerializedName("followed_by")
    private String followed_by;

    @SerializedName("follows")
    private String follows;

    @SerializedName("media")
    private String media;

    public InstaProfileData() {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFollowed_by() {
        return realmGet$followed_by();
    }

    public String getFollows() {
        return realmGet$follows();
    }

    public String getMedia() {
        return realmGet$media();
    }

    public void setFollowed_by(String followed_by) {
        realmSet$followed_by(followed_by);
    }

    public void setFollows(String follows) {
        realmSet$follows(follows);
    }

    public void setMedia(String media) {
        realmSet$media(media);
    }

    public String realmGet$followed_by() {
        return followed_by;
    }

    public String realmGet$follows() {
        return follows;
    }

    public String realmGet$media() {
        return media;
    }

    public void realmSet$followed_by(String followed_by) {
        this.followed_by = followed_by;
    }

    public void realmSet$follows(String follows) {
        this.follows = follows;
    }

    public void realmSet$media(String media) {
        this.media = media;
    }
}
