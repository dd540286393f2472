/*
 * Groups the three image sizes under the JSON "thumbnails" key, "default", "medium" and "high",
 * each as a Thumbnail reached from Snippet.getThumbnails(). Any size may be absent from a response
 * and then stays null, so code that picks one size needs a null check before reading its url.
 * Getters and setters forward to realmGet$/realmSet$, which a managed Realm proxy overrides to use
 * the stored object.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ThumbnailsRealmProxyInterface;

public class Thumbnails extends RealmObject implements ThumbnailsRealmProxyInterface {
    public static final String TAG = Thumbnails.class.getName();

    /**
     * The field cannot be named default because that is a Java keyword, so the annotation maps the
     * JSON key onto tDefault.
     */
    @SerializedName("default")
    public Thumbnail tDefault;

    @SerializedName("medium")
    public Thumbnail tMedium;

    @SerializedName("high")
    public Thumbnail tHigh;

    public Thumbnails () {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Thumbnail gettDefault () {
        return realmGet$tDefault();
    }

    public Thumbnail gettHigh () {
        return realmGet$tHigh();
    }

    public Thumbnail gettMedium () {
        return realmGet$tMedium();
    }

    public void settDefault (Thumbnail tDefault) {
        realmSet$tDefault(tDefault);
    }

    public void settHigh (Thumbnail tHigh) {
        realmSet$tHigh(tHigh);
    }

    public void settMedium (Thumbnail tMedium) {
        realmSet$tMedium(tMedium);
    }

    public Thumbnail realmGet$tDefault() {
        return tDefault;
    }

    public Thumbnail realmGet$tHigh() {
        return tHigh;
    }

    public Thumbnail realmGet$tMedium() {
        return tMedium;
    }

    public void realmSet$tDefault(Thumbnail tDefault) {
        this.tDefault = tDefault;
    }

    public void realmSet$tHigh(Thumbnail tHigh) {
        this.tHigh = tHigh;
    }

    public void realmSet$tMedium(Thumbnail tMedium) {
        this.tMedium = tMedium;
    }
}
