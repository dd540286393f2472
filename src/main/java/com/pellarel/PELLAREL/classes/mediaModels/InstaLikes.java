/*
 * Stores the "count" value of a likes object as String text, exactly as Gson reads it. Nothing
 * here parses it to a number, and a missing key leaves it null.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CountRealmInterface;

public class InstaLikes extends RealmObject implements CountRealmInterface {
    public static final String TAG = InstaLikes.class.getName();

    @SerializedName("count")
    private String count;

    public InstaLikes () {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCount () {
        return realmGet$count();
    }

    public void setCount (String count) {
        realmSet$count(count);
    }

    /**
     * This reads the plain field. A managed Realm proxy overrides this method and its setter,
     * which is why getCount and setCount route through them.
     */
    public String realmGet$count() {
        return count;
    }

    public void realmSet$count(String count) {
        this.count = count;
    }
}
