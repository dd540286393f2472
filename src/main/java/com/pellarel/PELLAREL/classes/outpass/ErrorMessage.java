/*
 * Carries an error text in two forms, which Gson reads from the "messageAr" and "messageEn" JSON
 * keys. It is Parcelable so that it can travel inside OutpassApplicationsResponse between Android
 * components.
 */
package com.pellarel.PELLAREL.classes.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ErrorMessage implements Parcelable {
    @SerializedName("messageAr")
    private String mMessageAr;
    @SerializedName("messageEn")
    private String mMessageEn;

    /**
     * Reads the AR message and then the EN message, the same order writeToParcel uses; the CREATOR
     * below calls this constructor to rebuild an instance.
     */
    protected ErrorMessage(Parcel in) {
        mMessageAr = in.readString();
        mMessageEn = in.readString();
    }

    public static final Creator<ErrorMessage> CREATOR = new Creator<ErrorMessage>() {
        @Override
        public ErrorMessage createFromParcel(Parcel in) {
            return new ErrorMessage(in);
        }

        @Override
        public ErrorMessage[] newArray(int size) {
            return new ErrorMessage[size];
        }
    };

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMessageAr);
        dest.writeString(mMessageEn);
    }
}
