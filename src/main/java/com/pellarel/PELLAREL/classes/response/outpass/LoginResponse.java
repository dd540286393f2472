/*
 * Holds a login result: an access token, its expiry value, a success flag and a token type, bound
 * to the JSON keys access_token, expires_in, IsSuccess and token_type. It can be passed between
 * Android components as a Parcelable, with writeToParcel and the Parcel constructor kept in the
 * same field order.
 */
package com.pellarel.PELLAREL.classes.response.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LoginResponse implements Parcelable {

    @SerializedName("access_token")
    private String mAccessToken;
    /**
     * Primitive long, so a missing expires_in leaves it at 0 rather than null.
     */
    @SerializedName("expires_in")
    private long mExpiresIn;
    @SerializedName("IsSuccess")
    private boolean mIsSuccess;
    @SerializedName("token_type")
    private String mTokenType;

    /**
     * Reads a string, a long, a byte and a string, matching writeToParcel; reading the long as an
     * int instead would misalign every later field.
     */
    protected LoginResponse(Parcel in) {
        mAccessToken = in.readString();
        mExpiresIn = in.readLong();
        mIsSuccess = in.readByte() != 0;
        mTokenType = in.readString();
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public long getExpiresIn() {
        return mExpiresIn;
    }

    public boolean getIsSuccess() {
        return mIsSuccess;
    }

    public String getTokenType() {
        return mTokenType;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public void setExpiresIn(long expiresIn) {
        mExpiresIn = expiresIn;
    }

    public void setIsSuccess(boolean isSuccess) {
        mIsSuccess = isSuccess;
    }

    public void setTokenType(String tokenType) {
        mTokenType = tokenType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.mAccessToken);
        dest.writeLong(this.mExpiresIn);
        dest.writeByte(this.mIsSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.mTokenType);
    }

    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel source) {
            return new LoginResponse(source);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };
}
