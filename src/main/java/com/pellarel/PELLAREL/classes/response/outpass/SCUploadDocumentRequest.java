/*
 * Holds an application id and one document item as a request body whose JSON keys come from the
 * SerializedName annotations, and lets it travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, id first and
 * document second, and CREATOR rebuilds instances through that constructor.
 */
package com.pellarel.PELLAREL.classes.response.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SCUploadDocumentRequest implements Parcelable {

    @SerializedName("applicationId")
    private String mApplicationId;

    @SerializedName("Documents")
    private DocumentItem mDocument;

    public SCUploadDocumentRequest() {

    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public DocumentItem getDocument() {
        return mDocument;
    }

    public void setApplicationId(String applicationId) {
        mApplicationId = applicationId;
    }

    public void setDocumentsList(DocumentItem document) {
        mDocument = document;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mApplicationId);
        // The Parcel constructor reads the document with DocumentItem's class loader so the nested
        // parcelable can be rebuilt. A null document is written as null and read back as null.
        dest.writeParcelable(this.mDocument, flags);
    }

    protected SCUploadDocumentRequest(Parcel in) {
        this.mApplicationId = in.readString();
        this.mDocument = in.readParcelable(DocumentItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<SCUploadDocumentRequest> CREATOR = new Parcelable.Creator<SCUploadDocumentRequest>() {
        @Override
        public SCUploadDocumentRequest createFromParcel(Parcel source) {
            return new SCUploadDocumentRequest(source);
        }

        @Override
        public SCUploadDocumentRequest[] newArray(int size) {
            return new SCUploadDocumentRequest[size];
        }
    };
}
