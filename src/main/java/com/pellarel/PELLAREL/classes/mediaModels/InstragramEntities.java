/*
 * Wraps the JSON "data" array as a RealmList of InstagramItems, so Realm can keep the items as an
 * ordered to-many relation. When the key is absent the field stays null rather than empty, so
 * callers must check for null before iterating. Reads and writes go through realmGet$/realmSet$
 * for managed proxies.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.InstragramEntitiesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class InstragramEntities extends RealmObject implements InstragramEntitiesRealmProxyInterface {

    public static final String TAG = InstragramEntities.class.getName();
    @SerializedName("data")
    private RealmList<InstagramItems> instagramItems;

    public InstragramEntities () {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<InstagramItems> getInstagramItems () {
        return realmGet$instagramItems();
    }

    public void setInstagramItems (RealmList<InstagramItems> instagramItems) {
        realmSet$instagramItems(instagramItems);
    }

    public RealmList<InstagramItems> realmGet$instagramItems() {
        return instagramItems;
    }

    public void realmSet$instagramItems(RealmList<InstagramItems> instagramItems) {
        this.instagramItems = instagramItems;
    }
}
