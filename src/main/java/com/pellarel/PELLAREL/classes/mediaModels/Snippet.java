/*
 * Holds the "snippet" part of a list entry: publish time, title and description as Strings, plus a
 * Thumbnails object that offers three sizes. It sits under YoutubeItems next to a VideoId, so a
 * display path goes from an item to getSnippet() and then to getThumbnails() for an image. The
 * fields are public, but reading them directly skips realmGet$. On a managed Realm proxy,
 * realmGet$ is where the stored value comes from, so code should use the getters.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.SnippetRealmProxyInterface;

public class Snippet extends RealmObject implements SnippetRealmProxyInterface{

    public static final String TAG = Snippet.class.getName();

    /**
     * This is kept as raw text from the JSON; nothing here parses it into a date, so any ordering
     * by it would compare text.
     */
    @SerializedName("publishedAt")
    public String publishedAt;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("thumbnails")
    public Thumbnails thumbnails;

    public Snippet () {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDescription () {
        return realmGet$description();
    }

    public String getPublishedAt () {
        return realmGet$publishedAt();
    }

    public Thumbnails getThumbnails () {
        return realmGet$thumbnails();
    }

    public String getTitle () {
        return realmGet$title();
    }

    public void setDescription (String description) {
        realmSet$description(description);
    }

    public void setPublishedAt (String publishedAt) {
        realmSet$publishedAt(publishedAt);
    }

    public void setThumbnails (Thumbnails thumbnails) {
        realmSet$thumbnails(thumbnails);
    }

    public void setTitle (String title) {
        realmSet$title(title);
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$publishedAt() {
        return publishedAt;
    }

    public Thumbnails realmGet$thumbnails() {
        return thumbnails;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$publishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void realmSet$thumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
}
