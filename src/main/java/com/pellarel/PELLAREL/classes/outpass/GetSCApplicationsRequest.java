/*
 * Collects the search criteria and paging values that Gson writes, each under its annotated key,
 * as the JSON of an applications query. The object can also be parceled between Android
 * components. Callers build it with the empty constructor and the setters. writeToParcel and the
 * Parcel constructor walk the ten fields in declaration order, with the boolean packed into one
 * byte.
 */
package com.pellarel.PELLAREL.classes.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetSCApplicationsRequest implements Parcelable {
    @SerializedName("email")
    private String mEmail;
    @SerializedName("emiratesId")
    private String mEmiratesId;
    /**
     * Stays false until setIsLoginByEIDA is called, since a new instance starts with Java's
     * default values.
     */
    @SerializedName("isLoginByEIDA")
    private boolean mIsLoginByEIDA;
    @SerializedName("LastName")
    private String mLastName;
    @SerializedName("mobilePhone")
    private String mMobilePhone;
    /**
     * A primitive long, like the paging fields, so an unset value goes into the JSON as 0 rather
     * than being left out.
     */
    @SerializedName("NationalityId")
    private long mNationalityId;
    @SerializedName("pageNumber")
    private long mPageNumber;
    /**
     * Page number and size are taken as given; nothing here checks them, so a 0 or negative value
     * is sent unchanged.
     */
    @SerializedName("pageSize")
    private long mPageSize;
    @SerializedName("passportNo")
    private String mPassportNo;
    @SerializedName("sponsorFileNumber")
    private String mSponsorFileNumber;

    /**
     * Leaves every field at its default of null, false or 0 until the matching setter runs.
     */
    public GetSCApplicationsRequest() {

    }

    public String getEmail() {
        return mEmail;
    }

    public String getEmiratesId() {
        return mEmiratesId;
    }

    public boolean getIsLoginByEIDA() {
        return mIsLoginByEIDA;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getMobilePhone() {
        return mMobilePhone;
    }

    public long getPageNumber() {
        return mPageNumber;
    }

    public long getPageSize() {
        return mPageSize;
    }

    public String getPassportNo() {
        return mPassportNo;
    }

    public String getSponsorFileNumber() {
        return mSponsorFileNumber;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setEmiratesId(String emiratesId) {
        mEmiratesId = emiratesId;
    }

    public void setIsLoginByEIDA(boolean isLoginByEIDA) {
        mIsLoginByEIDA = isLoginByEIDA;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public void setMobilePhone(String mobilePhone) {
        mMobilePhone = mobilePhone;
    }

    public void setNationalityId(long nationalityId) {
        this.mNationalityId = nationalityId;
    }

    public void setPageNumber(long pageNumber) {
        this.mPageNumber = pageNumber;
    }

    public void setPageSize(long pageSize) {
        this.mPageSize = pageSize;
    }

    public void setPassportNo(String passportNo) {
        mPassportNo = passportNo;
    }

    public void setSponsorFileNumber(String sponsorFileNumber) {
        mSponsorFileNumber = sponsorFileNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mEmail);
        dest.writeString(mEmiratesId);
        // The boolean is stored as byte 1 for true and 0 for false; the constructor maps any
        // nonzero byte back to true, so true becomes 1 and then true again.
        dest.writeByte((byte) (mIsLoginByEIDA ? 1 : 0));
        dest.writeString(mLastName);
        dest.writeString(mMobilePhone);
        dest.writeLong(mNationalityId);
        dest.writeLong(mPageNumber);
        dest.writeLong(mPageSize);
        dest.writeString(mPassportNo);
        dest.writeString(mSponsorFileNumber);
    }

    /**
     * Must read in the same order as writeToParcel: two strings, the flag byte, two strings, three
     * longs, then two strings. Reading a long where a string was written would shift every field
     * after it.
     */
    protected GetSCApplicationsRequest(Parcel in) {
        mEmail = in.readString();
        mEmiratesId = in.readString();
        mIsLoginByEIDA = in.readByte() != 0;
        mLastName = in.readString();
        mMobilePhone = in.readString();
        mNationalityId = in.readLong();
        mPageNumber = in.readLong();
        mPageSize = in.readLong();
        mPassportNo = in.readString();
        mSponsorFileNumber = in.readString();
    }

    public static final Creator<GetSCApplicationsRequest> CREATOR = new Creator<GetSCApplicationsRequest>() {
        @Override
        public GetSCApplicationsRequest createFromParcel(Parcel in) {
            return new GetSCApplicationsRequest(in);
        }

        @Override
        public GetSCApplicationsRequest[] newArray(int size) {
            return new GetSCApplicationsRequest[size];
        }
    };
}
