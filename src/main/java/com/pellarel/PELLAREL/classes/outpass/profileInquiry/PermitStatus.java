/*
 * Holds an id with an Arabic and an English name. Gson reads them from the keys Id, Name_AR and
 * Name_EN, whose exact case must match the JSON. The object is parcelled as a long followed by two
 * strings and read back in that same order.
 */
package com.pellarel.PELLAREL.classes.outpass.profileInquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PermitStatus implements Parcelable {

    @SerializedName("Id")
    private long mId;
    @SerializedName("Name_AR")
    private String mNameAR;
    @SerializedName("Name_EN")
    private String mNameEN;

    /**
     * A missing Id in the JSON leaves 0, and that is what this read restores. Either name may be
     * null, and Parcel carries a null string back as null.
     */
    protected PermitStatus(Parcel in) {
        mId = in.readLong();
        mNameAR = in.readString();
        mNameEN = in.readString();
    }

    public static final Creator<PermitStatus> CREATOR = new Creator<PermitStatus>() {
        @Override
        public PermitStatus createFromParcel(Parcel in) {
            return new PermitStatus(in);
        }

        @Override
        public PermitStatus[] newArray(int size) {
            return new PermitStatus[size];
        }
    };

    public long getId() {
        return mId;
    }

    public String getNameAR() {
        return mNameAR;
    }

    public String getNameEN() {
        return mNameEN;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setNameAR(String nameAR) {
        mNameAR = nameAR;
    }

    public void setNameEN(String nameEN) {
        mNameEN = nameEN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mNameAR);
        dest.writeString(mNameEN);
    }
}
