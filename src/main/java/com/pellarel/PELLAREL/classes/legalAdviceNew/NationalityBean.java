/*
 * Realm-stored nationality entry with Arabic and English names and a numeric id, filled from JSON
 * through the Gson keys nameAr, nameEn and nationalityId.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class NationalityBean extends RealmObject {

    @SerializedName("nameAr")
    private String nameAr;

    @SerializedName("nameEn")
    private String nameEn;

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    /**
     * This is a primitive int, so an entry whose JSON lacks nationalityId reads back as 0 rather
     * than null.
     */
    @SerializedName("nationalityId")
    private int nationalityId;

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNationalityId(int nationalityId) {
        this.nationalityId = nationalityId;
    }
}
