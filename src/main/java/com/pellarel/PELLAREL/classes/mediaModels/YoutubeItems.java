/*
 * One entry of the "items" list: its "id" object becomes a VideoId and its "snippet" object a
 * Snippet. The id string is reached by getId().getVideoId(), and titles and images by
 * getSnippet(). Either step returns null when the JSON entry lacks that key.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.YoutubeItemsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class YoutubeItems extends RealmObject implements YoutubeItemsRealmProxyInterface{
    public static final String TAG = YoutubeItems.class.getName();

    /**
     * A field named id that holds an object, not a number or string; Realm stores it as a link to
     * a VideoId object.
     */
    @SerializedName("id")
    public VideoId id;


    @SerializedName("snippet")
    public Snippet snippet;

    public YoutubeItems () {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public VideoId getId () {
        return realmGet$id();
    }

    public Snippet getSnippet () {
        return realmGet$snippet();
    }

    public void setId (VideoId id) {
        realmSet$id(id);
    }

    public void setSnippet (Snippet snippet) {
        realmSet$snippet(snippet);
    }

    public VideoId realmGet$id() {
        return id;
    }

    public Snippet realmGet$snippet() {
        return snippet;
    }

    public void realmSet$id(VideoId id) {
        this.id = id;
    }

    public void realmSet$snippet(Snippet snippet) {
        this.snippet = snippet;
    }
}
