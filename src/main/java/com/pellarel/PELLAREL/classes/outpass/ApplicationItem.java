/*
 * Describes one outpass application as Gson reads it from JSON, and lets it move between Android
 * components as a Parcelable. The applicant name and status label are nested ApplicantName1 pairs,
 * so they are parceled through that class's own CREATOR. The departure date is kept as the raw API
 * string and is only converted when read: the date and time getters both format that same field
 * through Utils. The Parcel constructor and writeToParcel share one field order, which differs
 * from the declaration order.
 */
package com.pellarel.PELLAREL.classes.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.PELLAREL.utils.Utils;
import com.google.gson.annotations.SerializedName;

public class ApplicationItem implements Parcelable {
    /**
     * Gson fills this from the "ApplicantName" JSON object, whose inner keys must be the
     * lower-case "ar" and "en" that ApplicantName1 expects.
     */
    @SerializedName("ApplicantName")
    private ApplicantName1 mApplicantName;
    @SerializedName("ApplicationNumber")
    private String mApplicationNumber;
    @SerializedName("ApplicationStatus")
    private String mApplicationStatus;
    @SerializedName("ContactEmail")
    private String mContactEmail;
    @SerializedName("ContactPhone")
    private String mContactPhone;
    @SerializedName("CreatedDate")
    private String mCreatedDate;
    @SerializedName("IssueOutpassDepartureDate")
    private String mIssueOutpassDepartureDate;
    @SerializedName("IssueOutpassDeparturePortTypeEN")
    private String mIssueOutpassDeparturePortTypeEN;
    @SerializedName("IssueOutpassDeparturePortTypeAR")
    private String mIssueOutpassDeparturePortTypeAR;
    @SerializedName("IssueOutpassDepPortEN")
    private String mIssueOutpassDepPortEN;
    @SerializedName("IssueOutpassDepPortAR")
    private String mIssueOutpassDepPortAR;
    /**
     * The only numeric field, parceled as an int between the port-name strings and the file
     * number, so its position must match in both Parcel methods.
     */
    @SerializedName("IssueOutpassDepPort")
    private int mIssueOutpassDepPort;
    @SerializedName("IssueOutpassFileNo")
    private String mIssueOutpassFileNo;
    @SerializedName("StatusName")
    private ApplicantName1 mStatusName;

    /**
     * Reads fields in exactly the order writeToParcel writes them: four strings, the two nested
     * pairs, the date, four port strings, the int, then the file number. Any field that is added
     * or moved must be changed in both methods together, or every later read picks up the wrong
     * value.
     */
    protected ApplicationItem(Parcel in) {
        mApplicationNumber = in.readString();
        mApplicationStatus = in.readString();
        mContactEmail = in.readString();
        mContactPhone = in.readString();
        // Passing ApplicantName1's class loader lets the Parcel find that class when it rebuilds
        // the nested object; a null written on the other side comes back as null.
        mApplicantName = in.readParcelable(ApplicantName1.class.getClassLoader());
        mStatusName = in.readParcelable(ApplicantName1.class.getClassLoader());
        mCreatedDate = in.readString();
        mIssueOutpassDepartureDate = in.readString();
        mIssueOutpassDeparturePortTypeEN = in.readString();
        mIssueOutpassDeparturePortTypeAR = in.readString();
        mIssueOutpassDepPortEN = in.readString();
        mIssueOutpassDepPortAR = in.readString();
        mIssueOutpassDepPort = in.readInt();
        mIssueOutpassFileNo = in.readString();
    }

    public static final Creator<ApplicationItem> CREATOR = new Creator<ApplicationItem>() {
        @Override
        public ApplicationItem createFromParcel(Parcel in) {
            return new ApplicationItem(in);
        }

        @Override
        public ApplicationItem[] newArray(int size) {
            return new ApplicationItem[size];
        }
    };

    public ApplicantName1 getApplicantName() {
        return mApplicantName;
    }

    public String getApplicationNumber() {
        return mApplicationNumber;
    }

    public String getApplicationStatus() {
        return mApplicationStatus;
    }

    public String getContactEmail() {
        return mContactEmail;
    }

    public String getContactPhone() {
        return mContactPhone;
    }

    public String getCreatedDate() {
        return mCreatedDate;
    }

    public String getIssueOutpassDepPortAR() {
        return mIssueOutpassDepPortAR;
    }

    public String getIssueOutpassDepPortEN() {
        return mIssueOutpassDepPortEN;
    }

    /**
     * Formats the stored raw departure string with the given pattern through
     * Utils.dateFromAPIFormat1. The field itself stays unchanged, so each call starts again from
     * the original API value.
     */
    public String getIssueOutpassDepartureDate(String dateFormat) {
        return Utils.dateFromAPIFormat1(this.mIssueOutpassDepartureDate, dateFormat);
    }


    public String getIssueOutpassDeparturePortTypeAR() {
        return mIssueOutpassDeparturePortTypeAR;
    }

    public String getIssueOutpassDeparturePortTypeEN() {
        return mIssueOutpassDeparturePortTypeEN;
    }

    /**
     * Reads the same raw departure field as the date getter but passes it to
     * Utils.timeFromAPIFormat, so one API value gives either a date or a time string, depending on
     * the format supplied.
     */
    public String getIssueOutpassDepartureTime(String dateFormat) {
        return Utils.timeFromAPIFormat(this.mIssueOutpassDepartureDate, dateFormat);
    }


    public String getIssueOutpassFileNo() {
        return mIssueOutpassFileNo;
    }

    public ApplicantName1 getStatusName() {
        return mStatusName;
    }

    public void setApplicantName(ApplicantName1 applicantName) {
        mApplicantName = applicantName;
    }

    public void setApplicationNumber(String applicationNumber) {
        mApplicationNumber = applicationNumber;
    }

    public void setApplicationStatus(String applicationStatus) {
        mApplicationStatus = applicationStatus;
    }

    public void setContactEmail(String contactEmail) {
        mContactEmail = contactEmail;
    }

    public void setContactPhone(String contactPhone) {
        mContactPhone = contactPhone;
    }

    public void setCreatedDate(String createdDate) {
        mCreatedDate = createdDate;
    }

    public void setIssueOutpassDepartureDate(String issueOutpassDepartureDate) {
        mIssueOutpassDepartureDate = issueOutpassDepartureDate;
    }

    public void setIssueOutpassFileNo(String issueOutpassFileNo) {
        mIssueOutpassFileNo = issueOutpassFileNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads. The nested pairs go through
        // writeParcelable, which records their class so that readParcelable can rebuild them.
        dest.writeString(mApplicationNumber);
        dest.writeString(mApplicationStatus);
        dest.writeString(mContactEmail);
        dest.writeString(mContactPhone);
        dest.writeParcelable(mApplicantName, flags);
        dest.writeParcelable(mStatusName, flags);
        dest.writeString(mCreatedDate);
        dest.writeString(mIssueOutpassDepartureDate);
        dest.writeString(mIssueOutpassDeparturePortTypeEN);
        dest.writeString(mIssueOutpassDeparturePortTypeAR);
        dest.writeString(mIssueOutpassDepPortEN);
        dest.writeString(mIssueOutpassDepPortAR);
        dest.writeInt(mIssueOutpassDepPort);
        dest.writeString(mIssueOutpassFileNo);
    }
}
