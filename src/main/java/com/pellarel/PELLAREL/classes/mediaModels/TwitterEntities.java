/*
 * A Realm model for a post's "entities" object that keeps a single field, mapped from a
 * "created_at" key inside it. Gson ignores every other key of that object because no field matches
 * it.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.TwitterEntitiesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TwitterEntities extends RealmObject implements TwitterEntitiesRealmProxyInterface {

    @SerializedName("created_at")
    public String createdAt;

    public TwitterEntities() {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$createdAt() {
        return createdAt;
    }

    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
