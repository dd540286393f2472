/*
 * Travel and permit details nested inside ProfileInqiryResponse, filled by Gson from the keys
 * shown and carried across Android components as a Parcelable. Dates stay as raw strings and are
 * neither parsed nor checked here. The parcel constructor reads the eight fields in the same order
 * writeToParcel writes them, with the nested PermitStatus written as its own Parcelable in
 * between.
 */
package com.pellarel.PELLAREL.classes.outpass.profileInquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TravelDetails implements Parcelable {

    @SerializedName("baseValidityDate")
    private String mBaseValidityDate;

    @SerializedName("firstUsageDate")
    private String mFirstUsageDate;

    @SerializedName("lastEntryDate")
    private String mLastEntryDate;

    @SerializedName("permitNo")
    private String mPermitNo;

    @SerializedName("PermitStatus")
    private PermitStatus mPermitStatus;

    @SerializedName("residenceNo")
    private String mResidenceNo;

    @SerializedName("stayUntilDate")
    private String mStayUntilDate;

    /**
     * This is a primitive long, so a reply without remainingStayDays leaves it at 0, which looks
     * the same as zero days actually remaining.
     */
    @SerializedName("remainingStayDays")
    private long mRemainingStayDays;

    /**
     * Field order here must mirror writeToParcel exactly. For example, moving mPermitStatus after
     * mResidenceNo in only one of the two methods would make the residence number read bytes that
     * belong to PermitStatus.
     */
    protected TravelDetails(Parcel in) {
        mBaseValidityDate = in.readString();
        mFirstUsageDate = in.readString();
        mLastEntryDate = in.readString();
        mPermitNo = in.readString();
        // PermitStatus's own class loader is passed so that its CREATOR can be found. A null
        // mPermitStatus written by writeParcelable comes back as null.
        mPermitStatus = in.readParcelable(PermitStatus.class.getClassLoader());
        mResidenceNo = in.readString();
        mStayUntilDate = in.readString();
        mRemainingStayDays = in.readLong();
    }

    public static final Creator<TravelDetails> CREATOR = new Creator<TravelDetails>() {
        @Override
        public TravelDetails createFromParcel(Parcel in) {
            return new TravelDetails(in);
        }

        @Override
        public TravelDetails[] newArray(int size) {
            return new TravelDetails[size];
        }
    };

    public String getBaseValidityDate() {
        return mBaseValidityDate;
    }

    public String getFirstUsageDate() {
        return mFirstUsageDate;
    }

    public String getLastEntryDate() {
        return mLastEntryDate;
    }

    public String getPermitNo() {
        return mPermitNo;
    }

    public PermitStatus getPermitStatus() {
        return mPermitStatus;
    }

    public long getRemainingStayDays() {
        return mRemainingStayDays;
    }

    public String getResidenceNo() {
        return mResidenceNo;
    }

    public String getStayUntilDate() {
        return mStayUntilDate;
    }

    public void setBaseValidityDate(String baseValidityDate) {
        mBaseValidityDate = baseValidityDate;
    }

    public void setFirstUsageDate(String firstUsageDate) {
        mFirstUsageDate = firstUsageDate;
    }

    public void setLastEntryDate(String lastEntryDate) {
        mLastEntryDate = lastEntryDate;
    }

    public void setPermitNo(String permitNo) {
        mPermitNo = permitNo;
    }

    public void setPermitStatus(PermitStatus permitStatus) {
        mPermitStatus = permitStatus;
    }

    public void setRemainingStayDays(long remainingStayDays) {
        mRemainingStayDays = remainingStayDays;
    }

    public void setResidenceNo(String residenceNo) {
        mResidenceNo = residenceNo;
    }

    public void setStayUntilDate(String stayUntilDate) {
        mStayUntilDate = stayUntilDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mBaseValidityDate);
        dest.writeString(mFirstUsageDate);
        dest.writeString(mLastEntryDate);
        dest.writeString(mPermitNo);
        // The flags are passed on so that the nested PermitStatus sees the same write options as
        // this object.
        dest.writeParcelable(mPermitStatus, flags);
        dest.writeString(mResidenceNo);
        dest.writeString(mStayUntilDate);
        dest.writeLong(mRemainingStayDays);
    }
}
