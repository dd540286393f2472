package com.pellarel.PELLAREL.classes.lookups;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm lookup row for document remarks. Unlike the other lookups, there is no nameEn field, only
 * the Name object.
 */
public class DocumentRemarkLookup extends RealmObject {

    public final static String KEY_CODE = "code";
    public static final String TAG = "com.pellarel.PELLAREL.classes.lookups.DocumentRemarkLookup";
    @SerializedName("col1")
    private String col1;
    @SerializedName("col2")
    private String col2;
    @SerializedName("col3")
    private String col3;
    @SerializedName("col4")
    private String col4;
    /**
     * KEY_CODE is both the JSON key and the field name.
     */
    @SerializedName(KEY_CODE)
    private String code;
    @SerializedName("name")
    private Name name;


    public DocumentRemarkLookup(String col1, String col2, String col3, String col4, String code, Name name) {
        this.col1 = col1;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
        this.code = code;
        this.name = name;
    }

    /**
     * No-arg constructor that Realm requires for managed objects.
     */
    public DocumentRemarkLookup() {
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
}
