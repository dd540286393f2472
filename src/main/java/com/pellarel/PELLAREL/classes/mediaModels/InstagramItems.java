/*
 * One entry of the "data" list: its "link" string, an InstaImages wrapper that reaches the
 * low-resolution Thumbnail, and an InstaLikes that holds the like count. A display path goes
 * through getInstaImages().getInstaThumbImages().getUrl() for the picture and
 * getLikes().getCount() for the count. Any step in that chain may be null when its JSON key was
 * absent. Getters and setters delegate to realmGet$/realmSet$ so that managed Realm proxies can
 * serve them.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.InstagramItemsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class InstagramItems extends RealmObject implements InstagramItemsRealmProxyInterface
{

    public static final String TAG = InstagramItems.class.getName();


    @SerializedName("link")
    private String link;

    /**
     * The key "images" maps to a single object, not a list, so Gson expects a JSON object at this
     * position.
     */
    @SerializedName("images")
    private InstaImages instaImages;

    @SerializedName("likes")
    private InstaLikes likes;

    public InstagramItems () {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public InstaImages getInstaImages () {
        return realmGet$instaImages();
    }

    public InstaLikes getLikes () {
        return realmGet$likes();
    }

    public String getLink () {
        return realmGet$link();
    }

    public void setInstaImages (InstaImages instaImages) {
        realmSet$instaImages(instaImages);
    }

    public void setLikes (InstaLikes likes) {
        realmSet$likes(likes);
    }

    public void setLink (String link) {
        realmSet$link(link);
    }

    public InstaImages realmGet$instaImages() {
        return instaImages;
    }

    public InstaLikes realmGet$likes() {
        return likes;
    }

    public String realmGet$link() {
        return link;
    }

    public void realmSet$instaImages(InstaImages instaImages) {
        this.instaImages = instaImages;
    }

    public void realmSet$likes(InstaLikes likes) {
        this.likes = likes;
    }

    public void realmSet$link(String link) {
        this.link = link;
    }
}
