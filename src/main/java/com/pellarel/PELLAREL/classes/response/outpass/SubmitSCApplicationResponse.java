/*
 * Carries the result of submitting an application: its id plus lists of documents and fees, mapped
 * from JSON by the SerializedName keys, and parcelable on top of the SCResponse fields. Parceling
 * writes the parent's fields first, then the id, documents and fees. The Parcel constructor reads
 * them back in exactly that order through super(in) and each element type's CREATOR.
 */
package com.pellarel.PELLAREL.classes.response.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitSCApplicationResponse extends SCResponse implements Parcelable {

    @SerializedName("applicationId")
    private String mApplicationId;

    @SerializedName("Documents")
    private List<DocumentItem> mDocumentsList;

    @SerializedName("fees")
    private List<SCFeeItem> mFeesList;

    public SubmitSCApplicationResponse() {

    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public List<DocumentItem> getDocumentsList() {
        return mDocumentsList;
    }

    public List<SCFeeItem> getFeesList() {
        return mFeesList;
    }

    public void setApplicationId(String applicationId) {
        mApplicationId = applicationId;
    }

    public void setDocumentsList(List<DocumentItem> documents) {
        mDocumentsList = documents;
    }

    public void setFeesList(List<SCFeeItem> fees) {
        mFeesList = fees;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first because the Parcel constructor calls super(in) before reading
        // this class's fields. Reordering either side shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mApplicationId);
        dest.writeTypedList(this.mDocumentsList);
        dest.writeTypedList(this.mFeesList);
    }

    protected SubmitSCApplicationResponse(Parcel in) {
        super(in);
        this.mApplicationId = in.readString();
        // createTypedArrayList yields null when writeTypedList wrote a null list, so a missing
        // documents or fees list stays null after the round trip.
        this.mDocumentsList = in.createTypedArrayList(DocumentItem.CREATOR);
        this.mFeesList = in.createTypedArrayList(SCFeeItem.CREATOR);
    }

    public static final Parcelable.Creator<SubmitSCApplicationResponse> CREATOR = new Parcelable.Creator<SubmitSCApplicationResponse>() {
        @Override
        public SubmitSCApplicationResponse createFromParcel(Parcel source) {
            return new SubmitSCApplicationResponse(source);
        }

        @Override
        public SubmitSCApplicationResponse[] newArray(int size) {
            return new SubmitSCApplicationResponse[size];
        }
    };

}
