/*
 * Wraps the "id" object of a list entry and keeps only its "videoId" string. It is a class rather
 * than a String field because the JSON "id" value is itself an object, and Gson throws if a
 * class-typed field meets a bare string.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.VideoIdRealmProxyInterface;

public class VideoId extends RealmObject  implements VideoIdRealmProxyInterface{

    public static final String TAG = VideoId.class.getName();

    @SerializedName("videoId")
    public String videoId;

    public VideoId () {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getVideoId () {
        return realmGet$videoId();
    }

    public void setVideoId (String videoId) {
        realmSet$videoId(videoId);
    }

    public String realmGet$videoId() {
        return videoId;
    }

    public void realmSet$videoId(String videoId) {
        this.videoId = videoId;
    }
}
