/*
 * Holds a success flag from IsSuccess and a list of ErrorMsgList entries from errorMsg, and can be
 * passed through an Android Parcel along with its messages.
 */
package com.pellarel.PELLAREL.classes.response.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class SCResponse implements Parcelable {

    @SerializedName("errorMsg")
    private List<ErrorMsgList> mErrorMsgList;
    @SerializedName("IsSuccess")
    private boolean mIsSuccess;

    public SCResponse() {
    }

    public List<ErrorMsgList> getErrorMsgList() {
        return mErrorMsgList;
    }

    public boolean getIsSuccess() {
        return mIsSuccess;
    }

    public void setErrorMsgList(List<ErrorMsgList> errorMsgList) {
        mErrorMsgList = errorMsgList;
    }

    public void setIsSuccess(boolean isSuccess) {
        mIsSuccess = isSuccess;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // writeTypedList writes the element count, then each ErrorMsgList through its own
        // writeToParcel; a null list is stored as a count of -1.
        dest.writeTypedList(this.mErrorMsgList);
        dest.writeByte(this.mIsSuccess ? (byte) 1 : (byte) 0);
    }

    protected SCResponse(Parcel in) {
        // createTypedArrayList rebuilds the list with ErrorMsgList.CREATOR and returns null for a
        // -1 count, so a null list survives the round trip; the flag byte must be read after the
        // list.
        this.mErrorMsgList = in.createTypedArrayList(ErrorMsgList.CREATOR);
        this.mIsSuccess = in.readByte() != 0;
    }

    public static final Creator<SCResponse> CREATOR = new Creator<SCResponse>() {
        @Override
        public SCResponse createFromParcel(Parcel source) {
            return new SCResponse(source);
        }

        @Override
        public SCResponse[] newArray(int size) {
            return new SCResponse[size];
        }
    };
}
