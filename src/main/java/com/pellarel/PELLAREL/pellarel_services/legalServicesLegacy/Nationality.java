/*
 * Stores a nationality's id and its nameEn and nameAr values as a Realm object that Gson fills
 * from the matching JSON keys. LegalRequest holds one under its nationality field.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.NationalityRealmProxyInterface;

public class Nationality extends RealmObject implements NationalityRealmProxyInterface {

    /**
     * There are no public setters; values are set only through the realmSet$ methods.
     */
    @SerializedName("nationalityId")
    private int nationalityId;
    @SerializedName("nameEn")
    private String nameEn;
    @SerializedName("nameAr")
    private String nameAr;

    public Nationality() {
    }

    /**
     * Public getters delegate to the realmGet$ accessors rather than the fields, so an overriding
     * subclass's values are what callers see.
     */
    public String getNameAr() {
        return realmGet$nameAr();
    }

    public String getNameEn() {
        return realmGet$nameEn();
    }

    public int getNationalityId() {
        return realmGet$nationalityId();
    }

    @Override
    public String realmGet$nameAr() {
        return nameAr;
    }

    @Override
    public void realmSet$nameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    @Override
    public String realmGet$nameEn() {
        return nameEn;
    }

    @Override
    public void realmSet$nameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public int realmGet$nationalityId() {
        return nationalityId;
    }

    @Override
    public void realmSet$nationalityId(int nationalityId) {
        this.nationalityId = nationalityId;
    }
}
