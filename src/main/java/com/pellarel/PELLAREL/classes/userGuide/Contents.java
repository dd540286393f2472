/*
 * Gson-mapped, Realm-stored node of the user-guide feed holding a list of EntrySub children, a
 * PropertiesMain block and a type string. Public getters and setters delegate to the realmGet$ and
 * realmSet$ methods, which a Realm proxy subclass can override to read and write the database; on
 * an unmanaged object they just use the fields.
 */
package com.pellarel.PELLAREL.classes.userGuide;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ContentsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

import java.util.List;

public class Contents extends RealmObject implements ContentsRealmProxyInterface {
    @SerializedName("entry")
    private RealmList<EntrySub> entry;

    @SerializedName("properties")
    private PropertiesMain properties;


    @SerializedName("type")
    private String type;

    public Contents() {
        // set up the Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
    }

    /**
     * Returns the RealmList typed as List. On an unmanaged object it is the field itself, so
     * changes made through it change this object.
     */
    public List<EntrySub> getEntry() {
        return realmGet$entry();
    }

    public PropertiesMain getProperties() {
        return realmGet$properties();
    }

    public String getType() {
        return realmGet$type();
    }

    public void setEntry(RealmList<EntrySub> entry) {
        realmSet$entry(entry);
    }

    public void setProperties(PropertiesMain properties) {
        realmSet$properties(properties);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public RealmList<EntrySub> realmGet$entry() {
        return entry;
    }

    @Override
    public PropertiesMain realmGet$properties() {
        return properties;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$entry(RealmList<EntrySub> entry) {
        this.entry = entry;
    }

    @Override
    public void realmSet$properties(PropertiesMain properties) {
        this.properties = properties;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
