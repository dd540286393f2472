/*
 * Realm-stored application type with Arabic and English names, an id and a legal system id, mapped
 * by Gson from nameAr, id, nameEn and legalSystemId. Every accessor reads or writes one field with
 * no validation, and ApplicationTypeBeanLegacyRealmProxyInterface sets their names: g(int) writes
 * the legal system id and u() returns it.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ApplicationTypeBeanLegacyRealmProxyInterface;

public class ApplicationTypeBeanLegacy extends RealmObject implements ApplicationTypeBeanLegacyRealmProxyInterface {

    @SerializedName("nameAr")
    private String nameAr;

    @SerializedName("id")
    private int id;

    @SerializedName("nameEn")
    private String nameEn;

    /**
     * Stays 0 when the JSON has no legalSystemId, because Gson leaves an absent int at its
     * default.
     */
    @SerializedName("legalSystemId")
    private int legalSystemId;





    @Override
    public void g(int legalSystemId) {
        this.legalSystemId = legalSystemId;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$nameAr() {
        return nameAr;
    }

    @Override
    public String realmGet$nameEn() {
        return nameEn;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$nameAr(String str) {
        this.nameAr = str;
    }

    @Override
    public void realmSet$nameEn(String str) {
        this.nameEn = str;
    }

    @Override
    public int u() {
        return legalSystemId;
    }
}
