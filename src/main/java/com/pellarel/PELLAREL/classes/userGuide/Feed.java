/*
 * Root of the user-guide feed: a list of EntryMain items, each wrapping one Contents, plus the
 * feed's updated value kept as a raw string. Gson fills both from the "entry" and "updated" keys,
 * and the accessors go through realmGet$ and realmSet$ so a Realm proxy can take over storage.
 */
package com.pellarel.PELLAREL.classes.userGuide;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.FeedRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

public class Feed extends RealmObject implements FeedRealmProxyInterface {
    @SerializedName("entry")
    private RealmList<EntryMain> entry;

    /**
     * Kept as text exactly as received; nothing here parses it.
     */
    @SerializedName("updated")
    private String updated;

    public Feed() {
        // set up the Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
    }

    public RealmList<EntryMain> getEntry() {
        return realmGet$entry();
    }

    public String getUpdated() {
        return realmGet$updated();
    }

    public void setEntry(RealmList<EntryMain> entry) {
        realmSet$entry(entry);
    }

    public void setUpdated(String updated) {
        realmSet$updated(updated);
    }

    @Override
    public RealmList<EntryMain> realmGet$entry() {
        return entry;
    }

    @Override
    public String realmGet$updated() {
        return updated;
    }

    @Override
    public void realmSet$entry(RealmList<EntryMain> entry) {
        this.entry = entry;
    }

    @Override
    public void realmSet$updated(String updated) {
        this.updated = updated;
    }
}
