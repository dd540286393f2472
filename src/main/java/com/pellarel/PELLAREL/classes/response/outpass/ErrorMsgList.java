/*
 * Carries one error message in Arabic and English, read from the JSON keys messageAr and
 * messageEn, and passable through an Android Parcel. The only constructor is the protected one
 * that takes a Parcel, so there is no empty constructor for other code to call.
 */
package com.pellarel.PELLAREL.classes.response.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ErrorMsgList implements Parcelable {

    @SerializedName("messageAr")
    private String mMessageAr;
    @SerializedName("messageEn")
    private String mMessageEn;

    protected ErrorMsgList(Parcel in) {
        mMessageAr = in.readString();
        mMessageEn = in.readString();
    }

    public String getMessageAr() {
        return mMessageAr;
    }

    public String getMessageEn() {
        return mMessageEn;
    }

    public void setMessageAr(String messageAr) {
        mMessageAr = messageAr;
    }

    public void setMessageEn(String messageEn) {
        mMessageEn = messageEn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes Arabic then English; the Parcel constructor reads them back in that same order, so
     * the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.mMessageAr);
        dest.writeString(this.mMessageEn);
    }

    public static final Creator<ErrorMsgList> CREATOR = new Creator<ErrorMsgList>() {
        @Override
        public ErrorMsgList createFromParcel(Parcel source) {
            return new ErrorMsgList(source);
        }

        @Override
        public ErrorMsgList[] newArray(int size) {
            return new ErrorMsgList[size];
        }
    };
}
