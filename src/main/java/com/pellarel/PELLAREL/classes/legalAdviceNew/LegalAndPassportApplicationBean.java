/*
 * Gson-filled, Parcelable record of one legal or passport application. Gson fills the serialized
 * fields from JSON and skips applicationStatusLookup because it is transient; screens attach that
 * lookup later through its setter. Parceling does include the lookup, so a bean passed in an
 * Intent keeps its attached status.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

/**
 * The details of one legal or passport application in the list (JSON "applicationDetails").
 * mappedStatus is the code of its ApplicationStatus; the lookup itself is attached by the screens
 * after the list arrives.
 */
public class LegalAndPassportApplicationBean implements Parcelable {

    @SerializedName("applicationId")
    private String applicationId;

    @SerializedName("serviceId")
    private String serviceId;

    /** "yyyy-MM-dd'T'HH:mm:ss" */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("mappedStatus")
    private String mappedStatus;

    @SerializedName("applicantName")
    private Name applicantName;

    /**
     * transient keeps Gson from reading or writing this field, so it is null right after parsing
     * until setApplicationStatusLookup is called.
     */
    private transient ApplicationStatus applicationStatusLookup;

    /**
     * A no-argument constructor, which Gson uses when one exists before it fills the fields by
     * reflection.
     */
    public LegalAndPassportApplicationBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. The two Parcelable members
     * are read with their own classes' loaders so their CREATORs can be found.
     */
    protected LegalAndPassportApplicationBean(Parcel in) {
        applicationId = in.readString();
        serviceId = in.readString();
        createdDate = in.readString();
        groupId = in.readString();
        mappedStatus = in.readString();
        applicantName = in.readParcelable(Name.class.getClassLoader());
        // A null lookup round-trips: writeParcelable writes a null marker and readParcelable gives
        // back null.
        applicationStatusLookup = in.readParcelable(ApplicationStatus.class.getClassLoader());
    }

    public static final Creator<LegalAndPassportApplicationBean> CREATOR = new Creator<LegalAndPassportApplicationBean>() {
        @Override
        public LegalAndPassportApplicationBean createFromParcel(Parcel in) {
            return new LegalAndPassportApplicationBean(in);
        }

        @Override
        public LegalAndPassportApplicationBean[] newArray(int size) {
            return new LegalAndPassportApplicationBean[size];
        }
    };

    public String getApplicationId() {
        return applicationId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMappedStatus() {
        return mappedStatus;
    }

    public Name getApplicantName() {
        return applicantName;
    }

    public ApplicationStatus getApplicationStatusLookup() {
        return applicationStatusLookup;
    }

    public void setApplicationStatusLookup(ApplicationStatus applicationStatusLookup) {
        this.applicationStatusLookup = applicationStatusLookup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: five strings, then applicantName, then
        // the status lookup. Adding a field means changing both methods in step.
        dest.writeString(applicationId);
        dest.writeString(serviceId);
        dest.writeString(createdDate);
        dest.writeString(groupId);
        dest.writeString(mappedStatus);
        dest.writeParcelable(applicantName, flags);
        dest.writeParcelable(applicationStatusLookup, flags);
    }
}
