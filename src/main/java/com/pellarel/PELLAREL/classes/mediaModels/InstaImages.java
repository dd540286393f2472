/*
 * Holds one JSON "images" object in a form Realm can store, keeping only its "low_resolution"
 * entry as a Thumbnail. Gson fills the field by key name. The public getter and setter go through
 * realmGet$/realmSet$, so a managed Realm proxy, which overrides those two methods, can answer
 * from the database instead of the plain field.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.InstaImagesRealmProxyInterface;

public class InstaImages extends RealmObject implements InstaImagesRealmProxyInterface{

    public static final String TAG = InstagramItems.class.getName();

    @SerializedName("low_resolution")
    private Thumbnail instaThumbImages;

    public InstaImages () {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Thumbnail getInstaThumbImages () {
        return realmGet$instaThumbImages();
    }

    public void setInstaThumbImages (Thumbnail instaThumbImages) {
        realmSet$instaThumbImages(instaThumbImages);
    }

    public Thumbnail realmGet$instaThumbImages() {
        return instaThumbImages;
    }

    public void realmSet$instaThumbImages(Thumbnail instaThumbImages) {
        this.instaThumbImages = instaThumbImages;
    }
}
