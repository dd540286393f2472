/*
 * Holds one record that Gson parses from JSON, with a code, four string columns and a nested name,
 * each read from the key named in its annotation. The getters and setters only read and write the
 * fields, so a value stays null when its key is absent.
 */
package com.pellarel.PELLAREL.classes;

import com.google.gson.annotations.SerializedName;

public class SmartChannelLookup {
    @SerializedName("code")
    private String mCode;
    @SerializedName("col1")
    private String mCol1;
    @SerializedName("col2")
    private String mCol2;
    @SerializedName("col3")
    private String mCol3;
    @SerializedName("col4")
    private String mCol4;
    /**
     * Unlike the string columns, this field has the Name class as its type, so Gson parses the
     * "name" value with whatever mapping that class declares.
     */
    @SerializedName("name")
    private Name mName;

    public String getCode() {
        return mCode;
    }

    public String getCol1() {
        return mCol1;
    }

    public String getCol2() {
        return mCol2;
    }

    public String getCol3() {
        return mCol3;
    }

    public String getCol4() {
        return mCol4;
    }

    public Name getName() {
        return mName;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public void setCol1(String mCol1) {
        this.mCol1 = mCol1;
    }

    public void setCol2(String mCol2) {
        this.mCol2 = mCol2;
    }

    public void setCol3(String mCol3) {
        this.mCol3 = mCol3;
    }

    public void setCol4(String mCol4) {
        this.mCol4 = mCol4;
    }

    public void setName(Name mName) {
        this.mName = mName;
    }
}
