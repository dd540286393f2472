/*
 * Holds one file record from a JSON response, with Gson filling each field from the key named in
 * its annotation, including the nested number-head and sponsor objects. Instances also travel
 * between Android components as a Parcel. writeToParcel writes nine values in a fixed sequence,
 * and the protected constructor reads them back in that same sequence, handing the two nested
 * objects to their own CREATOR through readParcelable. Dates stay as raw strings and are never
 * parsed here.
 */
package com.pellarel.PELLAREL.classes.outpass.profileInquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class File implements Parcelable {

    @SerializedName("expiryDate")
    private String mExpiryDate;
    @SerializedName("fileNumber")
    private long mFileNumber;
    @SerializedName("fileNumberHeads")
    private FileNumberHeads mFileNumberHeads;
    @SerializedName("fileType")
    private long mFileType;
    @SerializedName("personSponsorInfo")
    private PersonSponsorInfo mPersonSponsorInfo;
    @SerializedName("relationshipId")
    private long mRelationshipId;
    @SerializedName("validityDate")
    private String mValidityDate;
    @SerializedName("issueDate")
    private String mIssueDate;
    @SerializedName("visaType")
    private long mVisaType;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping two reads of the same
     * kind silently mixes values, and swapping a long with a string misaligns every later read. A
     * nested object written as null comes back as null.
     */
    protected File(Parcel in) {
        mExpiryDate = in.readString();
        mFileNumber = in.readLong();
        mFileNumberHeads = in.readParcelable(FileNumberHeads.class.getClassLoader());
        mFileType = in.readLong();
        mPersonSponsorInfo = in.readParcelable(PersonSponsorInfo.class.getClassLoader());
        mRelationshipId = in.readLong();
        mValidityDate = in.readString();
        mIssueDate = in.readString();
        mVisaType = in.readLong();
    }

    /**
     * Android looks up this static field by name to rebuild File objects from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<File> CREATOR = new Creator<File>() {
        @Override
        public File createFromParcel(Parcel in) {
            return new File(in);
        }

        @Override
        public File[] newArray(int size) {
            return new File[size];
        }
    };

    public String getExpiryDate() {
        return mExpiryDate;
    }

    public long getFileNumber() {
        return mFileNumber;
    }

    public FileNumberHeads getFileNumberHeads() {
        return mFileNumberHeads;
    }

    public long getFileType() {
        return mFileType;
    }

    public String getIssueDate() {
        return mIssueDate;
    }

    public PersonSponsorInfo getPersonSponsorInfo() {
        return mPersonSponsorInfo;
    }

    public long getRelationshipId() {
        return mRelationshipId;
    }

    public String getValidityDate() {
        return mValidityDate;
    }

    public long getVisaType() {
        return mVisaType;
    }

    public void setExpiryDate(String expiryDate) {
        mExpiryDate = expiryDate;
    }

    public void setFileNumber(long fileNumber) {
        mFileNumber = fileNumber;
    }

    public void setFileNumberHeads(FileNumberHeads fileNumberHeads) {
        mFileNumberHeads = fileNumberHeads;
    }

    public void setFileType(long fileType) {
        mFileType = fileType;
    }

    public void setPersonSponsorInfo(PersonSponsorInfo personSponsorInfo) {
        mPersonSponsorInfo = personSponsorInfo;
    }

    public void setRelationshipId(long relationshipId) {
        mRelationshipId = relationshipId;
    }

    public void setValidityDate(String validityDate) {
        mValidityDate = validityDate;
    }

    public void setVisaType(long visaType) {
        mVisaType = visaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel format shared with the constructor, so a new field must be
        // added at the same position in both places.
        dest.writeString(mExpiryDate);
        dest.writeLong(mFileNumber);
        dest.writeParcelable(mFileNumberHeads, flags);
        dest.writeLong(mFileType);
        dest.writeParcelable(mPersonSponsorInfo, flags);
        dest.writeLong(mRelationshipId);
        dest.writeString(mValidityDate);
        dest.writeString(mIssueDate);
        dest.writeLong(mVisaType);
    }
}
