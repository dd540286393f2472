/*
 * Describes one fee: an amount, a fee type id and Arabic and English names, bound to the JSON keys
 * amount, feeTypeId, nameAr and nameEn, and passable through an Android Parcel.
 */
package com.pellarel.PELLAREL.classes.response.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SCFeeItem implements Parcelable {

    /**
     * Primitive double, so a missing amount key leaves it at 0.0 and never null.
     */
    @SerializedName("amount")
    private double mAmount;
    @SerializedName("feeTypeId")
    private String mFeeTypeId;
    @SerializedName("nameAr")
    private String mNameAr;
    @SerializedName("nameEn")
    private String mNameEn;

    /**
     * Reads a double then three strings in the order writeToParcel writes them; both sides must
     * change together or later fields will be read from the wrong bytes.
     */
    protected SCFeeItem(Parcel in) {
        mAmount = in.readDouble();
        mFeeTypeId = in.readString();
        mNameAr = in.readString();
        mNameEn = in.readString();
    }

    public double getAmount() {
        return mAmount;
    }

    public String getFeeTypeId() {
        return mFeeTypeId;
    }

    public String getNameAr() {
        return mNameAr;
    }

    public String getNameEn() {
        return mNameEn;
    }

    public void setAmount(double amount) {
        mAmount = amount;
    }

    public void setFeeTypeId(String feeTypeId) {
        mFeeTypeId = feeTypeId;
    }

    public void setNameAr(String nameAr) {
        mNameAr = nameAr;
    }

    public void setNameEn(String nameEn) {
        mNameEn = nameEn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeDouble(this.mAmount);
        dest.writeString(this.mFeeTypeId);
        dest.writeString(this.mNameAr);
        dest.writeString(this.mNameEn);
    }

    /**
     * Android calls createFromParcel to rebuild a fee from a Parcel.
     */
    public static final Creator<SCFeeItem> CREATOR = new Creator<SCFeeItem>() {
        @Override
        public SCFeeItem createFromParcel(Parcel source) {
            return new SCFeeItem(source);
        }

        @Override
        public SCFeeItem[] newArray(int size) {
            return new SCFeeItem[size];
        }
    };
}
