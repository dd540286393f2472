/*
 * Holds one status text in two strings keyed ar and en, filled by Gson and storable as a Realm
 * object. Its getters and setters go through realmGet$/realmSet$ accessors that here read and
 * write the fields and that a Realm proxy can override. Either string stays null when its JSON key
 * is absent.
 */
package com.pellarel.PELLAREL.classes.establishments;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.UserStatusRealmProxyInterface;

public class UserStatus extends RealmObject implements UserStatusRealmProxyInterface {

    public static final String TAG = UserStatus.class.getName();

    @SerializedName("ar")
    private String ar;
    @SerializedName("en")
    private String en;

    /**
     * Only a Realm proxy instance injects its context here; a plain instance skips the call.
     */
    public UserStatus() {
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public String getAr() {
        return realmGet$ar();
    }

    public String getEn() {
        return realmGet$en();
    }

    public void setAr(String ar) {
        realmSet$ar(ar);
    }

    public void setEn(String en) {
        realmSet$en(en);
    }

    @Override
    public String realmGet$ar() {
        return ar;
    }

    @Override
    public String realmGet$en() {
        return en;
    }

    @Override
    public void realmSet$ar(String ar) {
        this.ar = ar;
    }

    @Override
    public void realmSet$en(String en) {
        this.en = en;
    }
}
