/*
 * Realm-stored code and name pair that Gson maps from "code" into the id and from "name" into a
 * Name holding both languages.
 */
package com.pellarel.PELLAREL.classes;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.SimpleElementRealmProxyInterface;

public class SimpleElement extends RealmObject implements SimpleElementRealmProxyInterface {

    @SerializedName("code")
    private int id;
    @SerializedName("name")
    private Name name;

    public SimpleElement(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Leaves the language choice to Name.getName, so only "ar" yields Arabic; a missing name
     * throws NullPointerException.
     */
    public String getName(final String lang) {
        return realmGet$name().getName(lang);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Name realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(Name name) {
        this.name = name;
    }
}
