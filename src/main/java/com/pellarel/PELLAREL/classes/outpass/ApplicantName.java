/*
 * Holds two strings, AR and EN, that Gson fills from the upper-case JSON keys of the same names,
 * each with a plain getter and setter.
 */
package com.pellarel.PELLAREL.classes.outpass;

import com.google.gson.annotations.SerializedName;

public class ApplicantName {
    @SerializedName("AR")
    private String mAR;
    @SerializedName("EN")
    private String mEN;

    public String getAR() {
        return mAR;
    }

    public String getEN() {
        return mEN;
    }

    public void setAR(String AR) {
        mAR = AR;
    }

    public void setEN(String EN) {
        mEN = EN;
    }
}
