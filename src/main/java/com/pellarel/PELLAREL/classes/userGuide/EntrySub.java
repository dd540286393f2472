/*
 * Middle level of the user-guide feed: inside a Contents list, each EntrySub carries its own list
 * of Entry leaves, a PropertiesSub block and a type string. Gson fills the fields from the keys
 * named in the annotations. Every public accessor goes through realmGet$ or realmSet$ so a Realm
 * proxy can supply database-backed values instead.
 */
package com.pellarel.PELLAREL.classes.userGuide;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.EntrySubRealmProxyInterface;

import java.util.List;

public class EntrySub extends RealmObject implements EntrySubRealmProxyInterface {
    @SerializedName("entry")
    private RealmList<Entry> entry;

    @SerializedName("properties")
    private PropertiesSub properties;

    @SerializedName("type")
    private String type;

    public EntrySub() {
        // set up the Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
    }

    /**
     * On an unmanaged object this hands back the RealmList itself typed as List, not a copy. It is
     * null if the JSON had no "entry" key.
     */
    public List<Entry> getEntry() {
        return realmGet$entry();
    }

    public PropertiesSub getProperties() {
        return realmGet$properties();
    }

    public String getType() {
        return realmGet$type();
    }

    public void setEntry(RealmList<Entry> entry) {
        realmSet$entry(entry);
    }

    public void setProperties(PropertiesSub properties) {
        realmSet$properties(properties);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public RealmList<Entry> realmGet$entry() {
        return entry;
    }

    @Override
    public PropertiesSub realmGet$properties() {
        return properties;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$entry(RealmList<Entry> entry) {
        this.entry = entry;
    }

    @Override
    public void realmSet$properties(PropertiesSub properties) {
        this.properties = properties;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
