/*
 * Holds an AR and EN string pair that Gson maps from the lower-case JSON keys "ar" and "en". It is
 * also Parcelable, so ApplicationItem can carry it inside a Parcel for passing between Android
 * components.
 */
package com.pellarel.PELLAREL.classes.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ApplicantName1 implements Parcelable {
    @SerializedName("ar")
    private String mAR;
    @SerializedName("en")
    private String mEN;

    /**
     * Reads AR before EN, the same order writeToParcel writes them; changing the order on only one
     * side would swap the two values.
     */
    protected ApplicantName1(Parcel in) {
        mAR = in.readString();
        mEN = in.readString();
    }

    public static final Creator<ApplicantName1> CREATOR = new Creator<ApplicantName1>() {
        @Override
        public ApplicantName1 createFromParcel(Parcel in) {
            return new ApplicantName1(in);
        }

        @Override
        public ApplicantName1[] newArray(int size) {
            return new ApplicantName1[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAR);
        dest.writeString(mEN);
    }
}
