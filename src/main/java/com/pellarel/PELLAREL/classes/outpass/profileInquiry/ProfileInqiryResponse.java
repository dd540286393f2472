/*
 * Holds the reply to a profile inquiry. Gson fills the overstay day count, the Profile and the
 * TravelDetails from the JSON keys shown, on top of whatever SCResponse holds, and the object can
 * be handed between Android components as a Parcelable. The parcel constructor and writeToParcel
 * must stay in step: both handle the SCResponse part first, then the long, then the two nested
 * Parcelables, in that order.
 */
package com.pellarel.PELLAREL.classes.outpass.profileInquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.response.outpass.SCResponse;
import com.google.gson.annotations.SerializedName;

public class ProfileInqiryResponse extends SCResponse implements Parcelable {

    @SerializedName("OverstayDays")
    private long mOverstayDays;

    @SerializedName("Profile")
    private Profile mProfile;

    @SerializedName("TravelDetails")
    private TravelDetails mTravelDetails;

    /**
     * Reads in exactly the order writeToParcel writes. super(in) has to consume the base fields
     * first, or every later read lands on the wrong bytes.
     */
    protected ProfileInqiryResponse(Parcel in) {
        super(in);
        mOverstayDays = in.readLong();
        mProfile = in.readParcelable(Profile.class.getClassLoader());
        mTravelDetails = in.readParcelable(TravelDetails.class.getClassLoader());
    }

    public static final Creator<ProfileInqiryResponse> CREATOR = new Creator<ProfileInqiryResponse>() {
        @Override
        public ProfileInqiryResponse createFromParcel(Parcel in) {
            return new ProfileInqiryResponse(in);
        }

        @Override
        public ProfileInqiryResponse[] newArray(int size) {
            return new ProfileInqiryResponse[size];
        }
    };

    public long getOverstayDays() {
        return mOverstayDays;
    }

    public Profile getProfile() {
        return mProfile;
    }

    public TravelDetails getTravelDetails() {
        return mTravelDetails;
    }

    public void setOverstayDays(long overstayDays) {
        mOverstayDays = overstayDays;
    }

    public void setProfile(Profile profile) {
        mProfile = profile;
    }

    public void setTravelDetails(TravelDetails travelDetails) {
        mTravelDetails = travelDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(mOverstayDays);
        dest.writeParcelable(mProfile, flags);
        dest.writeParcelable(mTravelDetails, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
