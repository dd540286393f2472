/*
 * Holds the detail of one legal or passport application as read from JSON through Gson's
 * @SerializedName keys, and carries it between Android components as a Parcelable. Most members
 * just store and return values. getLegalApplicationDetailBean is different: it builds a
 * LegalApplicationDetailBean by parsing the applicationData string instead of returning the stored
 * field. writeToParcel and the Parcel constructor must keep the same order, and CREATOR rebuilds
 * instances through that constructor. The Document, LegalComments and AdditionalButtonsModel lists
 * are parceled through each element type's own CREATOR.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.Document;
import com.pellarel.PELLAREL.classes.response.AdditionalButtonsModel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LegalAndPassportApplicationDetails implements Parcelable {

    /**
     * Raw JSON text for the application's detail record, kept as a string;
     * getLegalApplicationDetailBean parses it each time it is called.
     */
    @SerializedName("applicationData")
    private String applicationData;

    @SerializedName("initialAdvice")
    private String initialAdvice;

    @SerializedName("finalAdvice")
    private String finalAdvice;

    @SerializedName("documents")
    private List<Document> documents;

    @SerializedName("comments")
    private List<LegalComments> commentsList;

    @SerializedName("additionalButtons")
    private List<AdditionalButtonsModel> additionalButtonsList;

    private LegalApplicationDetailBean legalApplicationDetailBean;

    @SerializedName("defendantStatement")
    private String defendantStatement;

    @SerializedName("legalStatement")
    private String legalStatement;

    /**
     * The JSON key keeps the "is" prefix, while the accessor pair is isDocumentRequired and
     * setDocumentRequired.
     */
    @SerializedName("isDocumentRequired")
    private boolean isDocumentRequired;

    /**
     * Parameter order differs from both the field declaration order and the Parcel order. All ten
     * arguments are stored as given, and the three lists are kept by reference.
     */
    public LegalAndPassportApplicationDetails(String applicationData, String initialAdvice, String finalAdvice, String defendantStatement, String legalStatement, List<Document> documents, List<LegalComments> commentsList, List<AdditionalButtonsModel> additionalButtonsList, boolean isDocumentRequired, LegalApplicationDetailBean legalApplicationDetailBean) {
        this.applicationData = applicationData;
        this.initialAdvice = initialAdvice;
        this.finalAdvice = finalAdvice;
        this.defendantStatement = defendantStatement;
        this.legalStatement = legalStatement;
        this.documents = documents;
        this.commentsList = commentsList;
        this.additionalButtonsList = additionalButtonsList;
        this.isDocumentRequired = isDocumentRequired;
        this.legalApplicationDetailBean = legalApplicationDetailBean;
    }

    public List<AdditionalButtonsModel> getAdditionalButtonsList() {
        return additionalButtonsList;
    }

    public String getApplicationData() {
        return applicationData;
    }

    public List<LegalComments> getCommentsList() {
        return commentsList;
    }

    public String getDefendantStatement() {
        return defendantStatement;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public String getFinalAdvice() {
        return finalAdvice;
    }

    public String getInitialAdvice() {
        return initialAdvice;
    }

    /**
     * Returns a new bean on each call, built from applicationData; applicationData must be
     * non-null, or replace throws NullPointerException. For example, text holding say \"hi\" (a
     * backslash before each quote) becomes say 'hi' before Gson reads it.
     */
    public LegalApplicationDetailBean getLegalApplicationDetailBean() {
        // Application data is JSON held in a string; escaped quotes are replaced before parsing.
        String initialCourtReplaced = getApplicationData().replace("\\\"","\'");
        // A plain new Gson() maps JSON keys to the bean's exact field names, so the keys in
        // applicationData must be spelled like ApplicationId, with a capital first letter.
        return new Gson().fromJson(initialCourtReplaced , LegalApplicationDetailBean.class);
    }

    public String getLegalStatement() {
        return legalStatement;
    }


    public boolean isDocumentRequired() {
        return isDocumentRequired;
    }

    public void setAdditionalButtonsList(List<AdditionalButtonsModel> additionalButtonsList) {
        this.additionalButtonsList = additionalButtonsList;
    }

    public void setApplicationData(String applicationData) {
        this.applicationData = applicationData;
    }

    public void setCommentsList(List<LegalComments> commentsList) {
        this.commentsList = commentsList;
    }

    public void setDefendantStatement(String defendantStatement) {
        this.defendantStatement = defendantStatement;
    }

    /**
     * The setter drops the "is" prefix, but it writes the same field that isDocumentRequired
     * reads.
     */
    public void setDocumentRequired(boolean documentRequired) {
        isDocumentRequired = documentRequired;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    public void setFinalAdvice(String finalAdvice) {
        this.finalAdvice = finalAdvice;
    }

    public void setInitialAdvice(String initialAdvice) {
        this.initialAdvice = initialAdvice;
    }

    public void setLegalApplicationDetailBean(LegalApplicationDetailBean legalApplicationDetailBean) {
        this.legalApplicationDetailBean = legalApplicationDetailBean;
    }

    public void setLegalStatement(String legalStatement) {
        this.legalStatement = legalStatement;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the parceled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, since a
        // Parcel has no field names. defendantStatement, legalStatement and isDocumentRequired are
        // written last, after the lists.
        dest.writeString(this.applicationData);
        dest.writeString(this.initialAdvice);
        dest.writeString(this.finalAdvice);
        // The flags are passed through to the nested bean. If the bean is null, it is written as
        // null and readParcelable gives null back.
        dest.writeParcelable(this.legalApplicationDetailBean, flags);
        // writeTypedList writes the size, or a null marker, and then each element through its own
        // writeToParcel. createTypedArrayList in the constructor reverses this and returns null
        // for a list that was null.
        dest.writeTypedList(this.documents);
        dest.writeTypedList(this.commentsList);
        dest.writeTypedList(this.additionalButtonsList);
        dest.writeString(this.defendantStatement);
        dest.writeString(this.legalStatement);
        // The boolean is written as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isDocumentRequired ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field null or false. Gson can create instances through this no-arg constructor
     * before it fills the fields.
     */
    public LegalAndPassportApplicationDetails() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Moving a line on either side
     * shifts every later value into the wrong field.
     */
    protected LegalAndPassportApplicationDetails(Parcel in) {
        this.applicationData = in.readString();
        this.initialAdvice = in.readString();
        this.finalAdvice = in.readString();
        // The class loader of LegalApplicationDetailBean lets the Parcel find that class's
        // CREATOR.
        this.legalApplicationDetailBean = in.readParcelable(LegalApplicationDetailBean.class.getClassLoader());
        this.documents = in.createTypedArrayList(Document.CREATOR);
        this.commentsList = in.createTypedArrayList(LegalComments.CREATOR);
        this.additionalButtonsList = in.createTypedArrayList(AdditionalButtonsModel.CREATOR);
        this.defendantStatement = in.readString();
        this.legalStatement = in.readString();
        // Any nonzero byte reads as true.
        this.isDocumentRequired = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<LegalAndPassportApplicationDetails> CREATOR = new Creator<LegalAndPassportApplicationDetails>() {
        @Override
        public LegalAndPassportApplicationDetails createFromParcel(Parcel source) {
            return new LegalAndPassportApplicationDetails(source);
        }

        @Override
        public LegalAndPassportApplicationDetails[] newArray(int size) {
            return new LegalAndPassportApplicationDetails[size];
        }
    };
}
