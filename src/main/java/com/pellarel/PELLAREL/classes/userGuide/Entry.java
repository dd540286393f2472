/*
 * Leaf item of the user-guide feed: a Properties block plus a type string, read by Gson under the
 * keys "properties" and "type" and stored by Realm. Accessors route through realmGet$ and
 * realmSet$ so a Realm proxy can take over storage.
 */
package com.pellarel.PELLAREL.classes.userGuide;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.EntryRealmProxyInterface;

public class Entry extends RealmObject implements EntryRealmProxyInterface {
    @SerializedName("properties")
    private Properties properties;

    @SerializedName("type")
    private String type;

    /**
     * The V() call runs only when this object is a Realm proxy; plain new Entry() and Gson-built
     * objects skip it.
     */
    public Entry() {
        // set up the Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
    }

    public Properties getProperties() {
        return realmGet$properties();
    }

    public String getType() {
        return realmGet$type();
    }

    public void setProperties(Properties properties) {
        realmSet$properties(properties);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public Properties realmGet$properties() {
        return properties;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$properties(Properties properties) {
        this.properties = properties;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
