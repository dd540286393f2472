/*
 * Describes one entry in a document list: the document string, Arabic and English names, a type
 * id, a file name, a MIME type, mandatory and replace flags, and a reason. Gson fills it from JSON
 * keys in mixed case, such as document and FileName, so each key must match exactly. It can also
 * be written to an Android Parcel and, being Serializable, through Java serialization.
 */
package com.pellarel.PELLAREL.classes.response.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class DocumentItem implements Parcelable, Serializable {

    @SerializedName("document")
    private String mDocument;
    @SerializedName("documentNameAr")
    private String mDocumentNameAr;
    @SerializedName("documentNameEn")
    private String mDocumentNameEn;
    @SerializedName("documentTypeId")
    private String mDocumentTypeId;
    @SerializedName("FileName")
    private String mFileName;

    @SerializedName("IsMandatory")
    private boolean mIsMandatory;
    @SerializedName("MimeType")
    private String mMimeType;

    /**
     * Defaults to false and has no setter; it changes only through JSON or the Parcel constructor.
     */
    @SerializedName("IsToBeReplaced")
    private boolean isToBeReplaced = false;

    @SerializedName("Reason")
    private String mReason;

    /**
     * Leaves every string null and both flags false.
     */
    public DocumentItem() {
    }

    public String getDocument() {
        return mDocument;
    }

    public String getDocumentNameAr() {
        return mDocumentNameAr;
    }

    public String getDocumentNameEn() {
        return mDocumentNameEn;
    }

    public String getDocumentTypeId() {
        return mDocumentTypeId;
    }

    public String getFileName() {
        return mFileName;
    }

    public boolean getIsMandatory() {
        return mIsMandatory;
    }

    public String getMimeType() {
        return mMimeType;
    }

    /**
     * Returns the value read from the Reason key; there is no matching setter.
     */
    public String getRemark() {
        return mReason;
    }

    public boolean isToBeReplaced() {
        return isToBeReplaced;
    }

    public void setDocument(String document) {
        mDocument = document;
    }

    public void setDocumentNameAr(String documentNameAr) {
        mDocumentNameAr = documentNameAr;
    }

    public void setDocumentNameEn(String documentNameEn) {
        mDocumentNameEn = documentNameEn;
    }

    public void setDocumentTypeId(String documentTypeId) {
        mDocumentTypeId = documentTypeId;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public void setIsMandatory(boolean isMandatory) {
        mIsMandatory = isMandatory;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order differs from field declaration order: mMimeType and mReason come after the two
     * flag bytes. The Parcel constructor reads in this same order, so any change here must be
     * mirrored there or the fields shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.mDocument);
        dest.writeString(this.mDocumentNameAr);
        dest.writeString(this.mDocumentNameEn);
        dest.writeString(this.mDocumentTypeId);
        dest.writeString(this.mFileName);
        // Flags go out as bytes, 1 for true and 0 for false.
        dest.writeByte(this.mIsMandatory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isToBeReplaced ? (byte) 1 : (byte) 0);
        dest.writeString(this.mMimeType);
        dest.writeString(this.mReason);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; a flag is true for any non-zero
     * byte.
     */
    protected DocumentItem(Parcel in) {
        this.mDocument = in.readString();
        this.mDocumentNameAr = in.readString();
        this.mDocumentNameEn = in.readString();
        this.mDocumentTypeId = in.readString();
        this.mFileName = in.readString();
        this.mIsMandatory = in.readByte() != 0;
        this.isToBeReplaced = in.readByte() != 0;
        this.mMimeType = in.readString();
        this.mReason = in.readString();
    }

    public static final Creator<DocumentItem> CREATOR = new Creator<DocumentItem>() {
        @Override
        public DocumentItem createFromParcel(Parcel source) {
            return new DocumentItem(source);
        }

        @Override
        public DocumentItem[] newArray(int size) {
            return new DocumentItem[size];
        }
    };
}
