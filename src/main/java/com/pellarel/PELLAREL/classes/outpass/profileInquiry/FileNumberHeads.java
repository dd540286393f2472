/*
 * Holds the four parts that the JSON sends under fileNumberHeads. All four are kept as text even
 * where they look numeric, so leading zeros or letters survive unchanged. The object round-trips
 * through a Parcel: writeToParcel writes the four strings in one sequence, and the protected
 * constructor reads them back in the same sequence.
 */
package com.pellarel.PELLAREL.classes.outpass.profileInquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FileNumberHeads implements Parcelable {

    @SerializedName("department")
    private String mDepartment;
    @SerializedName("serialNo")
    private String mSerialNo;
    @SerializedName("visaType")
    private String mVisaType;
    @SerializedName("year")
    private String mYear;

    /**
     * All four values are strings, so a swapped read would not fail but would put one part into
     * another's field; keep this order equal to writeToParcel.
     */
    protected FileNumberHeads(Parcel in) {
        mDepartment = in.readString();
        mSerialNo = in.readString();
        mVisaType = in.readString();
        mYear = in.readString();
    }

    public static final Creator<FileNumberHeads> CREATOR = new Creator<FileNumberHeads>() {
        @Override
        public FileNumberHeads createFromParcel(Parcel in) {
            return new FileNumberHeads(in);
        }

        @Override
        public FileNumberHeads[] newArray(int size) {
            return new FileNumberHeads[size];
        }
    };

    public String getDepartment() {
        return mDepartment;
    }

    public String getSerialNo() {
        return mSerialNo;
    }

    public String getVisaType() {
        return mVisaType;
    }

    public String getYear() {
        return mYear;
    }

    public void setDepartment(String department) {
        mDepartment = department;
    }

    public void setSerialNo(String serialNo) {
        mSerialNo = serialNo;
    }

    public void setVisaType(String visaType) {
        mVisaType = visaType;
    }

    public void setYear(String year) {
        mYear = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDepartment);
        dest.writeString(mSerialNo);
        dest.writeString(mVisaType);
        dest.writeString(mYear);
    }
}
