/*
 * Realm-stored applicant type carrying an id and Arabic and English names, filled by Gson from
 * applicantTypeId, nameAr and nameEn. Its accessors, whose names come from
 * ApplicantTypeRealmProxyInterface, each read or write one field with no checks. L() returns the
 * id and b(int) sets it.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ApplicantTypeRealmProxyInterface;

public class ApplicantType extends RealmObject implements ApplicantTypeRealmProxyInterface {

    @SerializedName("applicantTypeId")
    private int applicantTypeId;

    @SerializedName("nameAr")
    private String nameAr;

    @SerializedName("nameEn")
    private String nameEn;

    @Override
    public int L() {
        return applicantTypeId;
    }

    @Override
    public void b(int applicantTypeId) {
        this.applicantTypeId = applicantTypeId;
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
    public void realmSet$nameAr(String str) {
        this.nameAr = str;
    }

    @Override
    public void realmSet$nameEn(String str) {
        this.nameEn = str;
    }
}
