/*
 * Combines a LoginResponse and a SubmitSCApplicationResponse from the JSON keys LoginResponse and
 * SubmitApplicationResponse. Both nested objects are Parcelable, so this class parcels them whole
 * by delegating to their own writeToParcel and CREATOR.
 */
package com.pellarel.PELLAREL.classes.response.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class OutpassResponse implements Parcelable {

    @SerializedName("LoginResponse")
    private LoginResponse mLoginResponse;
    @SerializedName("SubmitApplicationResponse")
    private SubmitSCApplicationResponse mSubmitApplicationResponse;

    /**
     * readParcelable uses the given class loader to find each nested class and its CREATOR; the
     * login entry must be read first because writeToParcel writes it first.
     */
    protected OutpassResponse(Parcel in) {
        mLoginResponse = in.readParcelable(LoginResponse.class.getClassLoader());
        mSubmitApplicationResponse = in.readParcelable(SubmitSCApplicationResponse.class.getClassLoader());
    }

    public LoginResponse getLoginResponse() {
        return mLoginResponse;
    }

    public SubmitSCApplicationResponse getSubmitApplicationResponse() {
        return mSubmitApplicationResponse;
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        mLoginResponse = loginResponse;
    }

    public void setSubmitApplicationResponse(SubmitSCApplicationResponse submitApplicationResponse) {
        mSubmitApplicationResponse = submitApplicationResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // writeParcelable records the class name before the object's own data, and a null field is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.mLoginResponse, i);
        dest.writeParcelable(this.mSubmitApplicationResponse, i);
    }

    public static final Creator<OutpassResponse> CREATOR = new Creator<OutpassResponse>() {
        @Override
        public OutpassResponse createFromParcel(Parcel source) {
            return new OutpassResponse(source);
        }

        @Override
        public OutpassResponse[] newArray(int size) {
            return new OutpassResponse[size];
        }
    };
}
