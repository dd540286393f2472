/*
 * Holds the sponsor details nested inside File: two numeric codes and the sponsor name in Arabic
 * and English, filled by Gson from the annotated keys. It is written to a Parcel as two longs and
 * then two strings. The protected constructor reads them back in that same order, so File can
 * restore it through readParcelable.
 */
package com.pellarel.PELLAREL.classes.outpass.profileInquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PersonSponsorInfo implements Parcelable {

    @SerializedName("establishmentCode")
    private long mEstablishmentCode;
    /**
     * Stored as a long, so any leading zeros in the source value are lost, and a JSON number
     * beyond the long range makes parsing fail.
     */
    @SerializedName("sponsorEmirateId")
    private long mSponsorEmirateId;
    @SerializedName("sponsorNameAr")
    private String mSponsorNameAr;
    @SerializedName("sponsorNameEn")
    private String mSponsorNameEn;

    /**
     * Both longs come first; reading a string in their place would shift every later value.
     */
    protected PersonSponsorInfo(Parcel in) {
        mEstablishmentCode = in.readLong();
        mSponsorEmirateId = in.readLong();
        mSponsorNameAr = in.readString();
        mSponsorNameEn = in.readString();
    }

    public static final Creator<PersonSponsorInfo> CREATOR = new Creator<PersonSponsorInfo>() {
        @Override
        public PersonSponsorInfo createFromParcel(Parcel in) {
            return new PersonSponsorInfo(in);
        }

        @Override
        public PersonSponsorInfo[] newArray(int size) {
            return new PersonSponsorInfo[size];
        }
    };

    public long getEstablishmentCode() {
        return mEstablishmentCode;
    }

    public long getSponsorEmirateId() {
        return mSponsorEmirateId;
    }

    public String getSponsorNameAr() {
        return mSponsorNameAr;
    }

    public String getSponsorNameEn() {
        return mSponsorNameEn;
    }

    public void setEstablishmentCode(long establishmentCode) {
        mEstablishmentCode = establishmentCode;
    }

    public void setSponsorEmirateId(long sponsorEmirateId) {
        mSponsorEmirateId = sponsorEmirateId;
    }

    public void setSponsorNameAr(String sponsorNameAr) {
        mSponsorNameAr = sponsorNameAr;
    }

    public void setSponsorNameEn(String sponsorNameEn) {
        mSponsorNameEn = sponsorNameEn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mEstablishmentCode);
        dest.writeLong(mSponsorEmirateId);
        dest.writeString(mSponsorNameAr);
        dest.writeString(mSponsorNameEn);
    }
}
