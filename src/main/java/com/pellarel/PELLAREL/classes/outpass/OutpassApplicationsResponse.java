/*
 * Wraps one page of outpass applications returned by the API, together with a login result, an
 * error message and the total row count, and can be parceled as a whole. Gson fills the list with
 * ApplicationItem objects. For parceling, it hands off to the nested types' own CREATOR and
 * writeToParcel, in one fixed order shared by the constructor and writeToParcel.
 */
package com.pellarel.PELLAREL.classes.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.response.outpass.LoginResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutpassApplicationsResponse implements Parcelable {
    @SerializedName("ApplicationList")
    private List<ApplicationItem> mApplicationList;
    @SerializedName("LoginResponse")
    private LoginResponse mLoginResponse;
    @SerializedName("ErrorMessage")
    private ErrorMessage mErrorMessage;
    /**
     * Filled from the JSON key "TotalRows"; as a primitive long it reads 0 when that key is
     * absent.
     */
    @SerializedName("TotalRows")
    private long mTotalCount;

    protected OutpassApplicationsResponse(Parcel in) {
        // createTypedArrayList uses ApplicationItem.CREATOR to rebuild each item; a list that
        // writeTypedList wrote as null comes back as null rather than as an empty list.
        mApplicationList = in.createTypedArrayList(ApplicationItem.CREATOR);
        // LoginResponse and ErrorMessage are read with their own class loaders, in the order they
        // were written: the list first, then these two, and the count last.
        mLoginResponse = in.readParcelable(LoginResponse.class.getClassLoader());
        mErrorMessage = in.readParcelable(ErrorMessage.class.getClassLoader());
        mTotalCount = in.readLong();
    }

    public static final Creator<OutpassApplicationsResponse> CREATOR = new Creator<OutpassApplicationsResponse>() {
        @Override
        public OutpassApplicationsResponse createFromParcel(Parcel in) {
            return new OutpassApplicationsResponse(in);
        }

        @Override
        public OutpassApplicationsResponse[] newArray(int size) {
            return new OutpassApplicationsResponse[size];
        }
    };

    public List<ApplicationItem> getApplicationList() {
        return mApplicationList;
    }

    public ErrorMessage getErrorMessage() {
        return mErrorMessage;
    }

    public LoginResponse getLoginResponse() {
        return mLoginResponse;
    }

    public long getTotalCount() {
        return mTotalCount;
    }

    public void setApplicationList(List<ApplicationItem> applicationList) {
        mApplicationList = applicationList;
    }

    public void setErrorMessage(ErrorMessage errorMessage) {
        mErrorMessage = errorMessage;
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        mLoginResponse = loginResponse;
    }

    public void setTotalCount(long totalCount) {
        mTotalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mApplicationList);
        dest.writeParcelable(mLoginResponse, flags);
        dest.writeParcelable(mErrorMessage, flags);
        dest.writeLong(mTotalCount);
    }
}
