package com.pellarel.PELLAREL.classes.lookups;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Unlike Area and City, col1 keeps its own name here instead of becoming parent. KEY_COL1 matches
 * both the JSON key and the field name.
 */
public class CountryLookup extends RealmObject {

    public static final String KEY_CODE = "code";
    public static final String KEY_NAME_EN = "nameEn";
    public static final String KEY_COL1 = "col1";
    public static final String TAG = "com.pellarel.PELLAREL.classes.lookups.CountryLookup";
    @SerializedName("col1")
    private String col1;
    @SerializedName("col2")
    private String col2;
    @SerializedName("col3")
    private String col3;
    @SerializedName("col4")
    private String col4;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private Name name;
    /**
     * Not annotated, so Gson fills it only from a JSON key named "nameEn". KEY_NAME_EN matches
     * this field.
     */
    private String nameEn;

    public CountryLookup(String col1, String col2, String col3, String col4, String code, Name name, String nameEn) {
        this.col1 = col1;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
        this.code = code;
        this.name = name;
        this.nameEn = nameEn;
    }

    /**
     * No-arg constructor that Realm requires for managed objects.
     */
    public CountryLookup() {
    }

    public String getCode() {
        return code;
    }

    public String getCol1() {
        return col1;
    }

    public String getCol2() {
        return col2;
    }

    public String getCol3() {
        return col3;
    }

    public String getCol4() {
        return col4;
    }

    public Name getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setCol1(String col1) {
        this.col1 = col1;
    }

    public void setCol2(String col2) {
        this.col2 = col2;
    }

    public void setCol3(String col3) {
        this.col3 = col3;
    }

    public void setCol4(String col4) {
        this.col4 = col4;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }
}
