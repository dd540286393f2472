/*
 * A minimal Realm model that holds only an int id and has no JSON mapping.
 */
package com.pellarel.PELLAREL.classes.mediaModels;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PellarelFeedsRealmProxyInterface;

public class PellarelFeeds extends RealmObject implements PellarelFeedsRealmProxyInterface {
    public static final String TAG =PellarelFeeds.class.getName();
    int id;

    public PellarelFeeds () {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets id to 0 through realmSet$id rather than the field; for an unmanaged instance this
        // equals the int default.
        realmSet$id(0);
    }


    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }
}
