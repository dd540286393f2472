/*
 * One image reference with "url", "width" and "height" from JSON, used by both InstaImages and
 * Thumbnails. Width is read as an int and height as a String, so Gson throws on a non-numeric
 * width but accepts any height text. Callers that want both as numbers must parse the height
 * themselves. Getters route through realmGet$/realmSet$ for managed Realm proxies.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ThumbnailRealmProxyInterface;

public class Thumbnail extends RealmObject implements ThumbnailRealmProxyInterface{
    public static final String TAG = Thumbnail.class.getName();

    @SerializedName("url")
    public String url;

    /**
     * An absent "width" leaves 0, the int default, not null, so a zero width can mean the key was
     * missing.
     */
    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public String height;

    public Thumbnail () {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getHeight () {
        return realmGet$height();
    }
    public String getUrl () {
        return realmGet$url();
    }
    public int getWidth () {
        return realmGet$width();
    }

    public void setHeight (String height) {
        realmSet$height(height);
    }

    public void setUrl (String url) {
        realmSet$url(url);
    }

    public void setWidth (int width) {
        realmSet$width(width);
    }

    public String realmGet$height() {
        return height;
    }

    public String realmGet$url() {
        return url;
    }

    public int realmGet$width() {
        return width;
    }

    public void realmSet$height(String height) {
        this.height = height;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public void realmSet$width(int width) {
        this.width = width;
    }
}
