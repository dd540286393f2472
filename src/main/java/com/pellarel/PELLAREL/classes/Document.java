/*
 * Metadata for one uploadable or uploaded document: ids, name, content, MIME type, page count,
 * size and image limits, required flag, resource key and person type. Gson maps size, width,
 * height, dpi, required and personType onto fields. setName(Context, Realm) localises the display
 * name through LocaleMessage and builds documentRemarks from the rejection codes via
 * DocumentRemarkLookup. writeToParcel and the Parcel constructor move the same fields in the same
 * order, with documentRemarks left out, so a rebuilt copy has null remarks until setName runs
 * again.
 */
package com.pellarel.PELLAREL.classes;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.lookups.DocumentRemarkLookup;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class Document implements Serializable, Parcelable {

    private String documentId;
    private String documentTypeId;
    private String documentName;
    private String documentContent;
    private List<String> rejectionReasons;
    private String documentRemarks;
    private String mimeType;
    private int noOfPages;
    private String document;
    /**
     * JSON key "size" fills maxSize; likewise width, height and dpi fill the accepted* limits, and
     * required fills mandatory.
     */
    @SerializedName("size")
    private long maxSize;
    @SerializedName("width")
    private int acceptedWidth;
    @SerializedName("height")
    private int acceptedHeight;
    @SerializedName("dpi")
    private int acceptedDpi;
    @SerializedName("required")
    private boolean mandatory;
    private String resourceKey;
    @SerializedName("personType")
    private String personType;
    private String name;

    public Document() {
    }

    public int getAcceptedDpi() {
        return acceptedDpi;
    }

    public int getAcceptedHeight() {
        return acceptedHeight;
    }

    public int getAcceptedWidth() {
        return acceptedWidth;
    }

    public String getDocument() {
        return document;
    }

    public String getDocumentContent() {
        return documentContent;
    }

    public String getDocumentId() {
        return documentId;
    }

    /**
     * Returns the stored String typed as CharSequence.
     */
    public CharSequence getDocumentName() {
        return documentName;
    }

    public String getDocumentRemarks() {
        return documentRemarks;
    }

    public String getDocumentTypeId() {
        return documentTypeId;
    }

    /**
     * Joins the base URL, the document path and the id, for example baseUrl + documentUrlV2 +
     * "42". A null id is appended as the text "null".
     */
    public String getDocumentUrl() {
        return Constants.baseUrl + Constants.documentUrlV2 + documentId;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public int getNoOfPages() {
        return noOfPages;
    }

    public String getPersonType() {
        return personType;
    }

    public List<String> getRejectionReasons() {
        return rejectionReasons;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    /**
     * The locale argument does not change the result; this always returns resourceKey.
     */
    public String getTitle(Locale locale){
        return resourceKey;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setAcceptedDpi(int acceptedDpi) {
        this.acceptedDpi = acceptedDpi;
    }

    public void setAcceptedHeight(int acceptedHeight) {
        this.acceptedHeight = acceptedHeight;
    }

    public void setAcceptedWidth(int acceptedWidth) {
        this.acceptedWidth = acceptedWidth;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setDocumentContent(String documentContent) {
        this.documentContent = documentContent;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setDocumentRemarks(String documentRemarks) {
        this.documentRemarks = documentRemarks;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoOfPages(int noOfPages) {
        this.noOfPages = noOfPages;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setRejectionReasons(List<String> rejectionReasons) {
        this.rejectionReasons = rejectionReasons;
    }

    public void setResourceKey(String resourceKey) {

        this.resourceKey = resourceKey;
    }

    /**
     * Lists identifiers and upload limits only; names, content, remarks and rejection reasons are
     * not included.
     */
    @Override
    public String toString() {
        return "document\n" +
                " id: " + this.documentId + "\n" +
                "typeId: " + this.documentTypeId + "\n" +
                "mimeType: " + this.mimeType + "\n" +
                "noOfPages: " + this.noOfPages + "\n" +
                "maxSize: " + this.maxSize + "\n" +
                "acceptedWidth: " + this.acceptedWidth + "\n" +
                "acceptedHeight: " + this.acceptedHeight + "\n" +
                "acceptedDpi: " + this.acceptedDpi + "\n" +
                "required: " + this.mandatory + "\n";

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly.
        dest.writeString(this.documentId);
        dest.writeString(this.documentTypeId);
        dest.writeString(this.documentName);
        dest.writeString(this.documentContent);
        // writeStringList accepts a null list, and createStringArrayList then reads it back as
        // null.
        dest.writeStringList(this.rejectionReasons);
        dest.writeString(this.mimeType);
        dest.writeInt(this.noOfPages);
        dest.writeString(this.document);
        dest.writeLong(this.maxSize);
        dest.writeInt(this.acceptedWidth);
        dest.writeInt(this.acceptedHeight);
        dest.writeInt(this.acceptedDpi);
        // Stored as byte 1 or 0; read back as true for any non-zero byte.
        dest.writeByte(this.mandatory ? (byte) 1 : (byte) 0);
        dest.writeString(this.resourceKey);
        dest.writeString(this.personType);
        dest.writeString(this.name);
    }

    /**
     * Calls toString on the argument, so a null name throws NullPointerException.
     */
    public Document(CharSequence documentName) {
        this.documentName = documentName.toString();
    }

    /**
     * Sets documentName to the message found for resourceKey in the app locale's
     * R.string.appLocale value. It then fills documentRemarks from the rejection codes. Nothing
     * changes when realm is null.
     */
    public void setName(Context context, Realm realm) {

        if (realm != null) {
            LocaleMessage localMessage = LocaleMessage.getLocalMessage(this.getResourceKey(), realm);
            String message;
            // With no LocaleMessage for the key, documentName keeps its current value.
            if (localMessage != null) {
                message = localMessage.getMessage().getStringVal(context.getString(R.string.appLocale));

                SpannableStringBuilder builder = new SpannableStringBuilder();

                if (this.isMandatory()) {
                    builder.append("*");
                    builder.append(message);
                    builder.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    builder.append(message);
                }

                this.setDocumentName(message);

            }

            // Remarks are rebuilt only when the realm is still open and there is at least one
            // rejection code; otherwise documentRemarks is left unchanged.
            if (!realm.isClosed() && this.getRejectionReasons() != null && this.getRejectionReasons().size() != 0) {

                String subString = "";

                // Each code is looked up separately, and codes with no lookup row or no name are
                // skipped. For example, codes ["A","B"] whose names are "X" and "Y" give "\nX\nY".
                // A duplicated code adds its name twice.
                for (String rs : this.getRejectionReasons()) {

                    RealmQuery<DocumentRemarkLookup> realmQuery = realm.where(DocumentRemarkLookup.class);
                    realmQuery.equalTo("code", rs);
                    DocumentRemarkLookup documentRemarkLookup = realmQuery.findFirst();

                    if (documentRemarkLookup != null && documentRemarkLookup.getName() != null)
                        subString = subString + "\n" + documentRemarkLookup.getName().getName(context.getString(R.string.appLocale));
                }

                // Trimming removes the leading newline, so the example above becomes "X\nY". If no
                // code matched, the remarks become an empty string.
                this.setDocumentRemarks(subString.trim());
            }
        }
    }


    /**
     * Parcel constructor; it reads in writeToParcel's order, so documentRemarks is not restored.
     */
    protected Document(Parcel in) {
        this.documentId = in.readString();
        this.documentTypeId = in.readString();
        this.documentName = in.readString();
        this.documentContent = in.readString();
        this.rejectionReasons = in.createStringArrayList();
        this.mimeType = in.readString();
        this.noOfPages = in.readInt();
        this.document = in.readString();
        this.maxSize = in.readLong();
        this.acceptedWidth = in.readInt();
        this.acceptedHeight = in.readInt();
        this.acceptedDpi = in.readInt();
        this.mandatory = in.readByte() != 0;
        this.resourceKey = in.readString();
        this.personType = in.readString();
        this.name = in.readString();
    }

    /**
     * Android uses createFromParcel to rebuild a Document and newArray to size arrays of them.
     */
    public static final Parcelable.Creator<Document> CREATOR = new Parcelable.Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel source) {
            return new Document(source);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };
}
