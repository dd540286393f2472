/*
 * Holds the search fields for a profile lookup. Gson writes them under capitalised keys, and the
 * class is also Parcelable so a request can be passed between Android components. writeToParcel
 * and the Parcel constructor must handle the six fields in the same order and with the same types,
 * because a Parcel is read back in sequence with no keys.
 */
package com.pellarel.PELLAREL.classes.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SCProfileInquiryRequest implements android.os.Parcelable {

    @SerializedName("DateOfBirth")
    private String mDateOfBirth;

    @SerializedName("EidaNo")
    private String mEidaNo;

    @SerializedName("FirstName")
    private String mFirstName;

    /**
     * A primitive, so it defaults to false when never set; mNationalityId likewise defaults to 0.
     */
    @SerializedName("IsSearchByEIDA")
    private boolean mIsSearchByEIDA;

    @SerializedName("NationalityId")
    private long mNationalityId;

    @SerializedName("PassportNo")
    private String mPassportNo;

    //region Getters
    public String getDateOfBirth() { return mDateOfBirth; }
    public String getEidaNo() { return mEidaNo; }
    public String getFirstName() { return mFirstName; }
    public boolean getIsSearchByEIDA() { return mIsSearchByEIDA; }
    public long getNationalityId() { return mNationalityId; }
    public String getPassportNo() { return mPassportNo; }
    //endregion Getters

    //region Setters
    public void setDateOfBirth(String mDateOfBirth) { this.mDateOfBirth = mDateOfBirth; }
    public void setEidaNo(String mEidaNo) { this.mEidaNo = mEidaNo; }
    public void setFirstName(String mFirstName) { this.mFirstName = mFirstName; }
    public void setIsSearchByEIDA(boolean mIsSearchByEIDA) { this.mIsSearchByEIDA = mIsSearchByEIDA; }
    public void setNationalityId(long mNationalityId) { this.mNationalityId = mNationalityId; }
    public void setPassportNo(String mPassportNo) { this.mPassportNo = mPassportNo; }
    //endregion Setters

    public SCProfileInquiryRequest() { }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.mDateOfBirth);
        dest.writeString(this.mEidaNo);
        dest.writeString(this.mFirstName);
        // The flag goes in as one byte, 1 for true and 0 for false, and the constructor turns any
        // non-zero byte back into true.
        dest.writeByte((byte) (this.mIsSearchByEIDA ? 1 : 0));
        dest.writeLong(this.mNationalityId);
        dest.writeString(this.mPassportNo);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a new field must be added at the same
     * position in both.
     */
    protected SCProfileInquiryRequest(android.os.Parcel in) {
        this.mDateOfBirth = in.readString();
        this.mEidaNo = in.readString();
        this.mFirstName = in.readString();
        this.mIsSearchByEIDA = in.readByte() != 0;
        this.mNationalityId = in.readLong();
        this.mPassportNo = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate arrays of
     * this type when unparcelling.
     */
    public static final Creator<SCProfileInquiryRequest> CREATOR = new Creator<SCProfileInquiryRequest>() {
        @Override
        public SCProfileInquiryRequest createFromParcel(android.os.Parcel source) {
            return new SCProfileInquiryRequest(source);
        }

        @Override
        public SCProfileInquiryRequest[] newArray(int size) {
            return new SCProfileInquiryRequest[size];
        }
    };
}
