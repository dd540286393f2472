/*
 * Holds the 27 string fields of one application's detail record.
 * LegalAndPassportApplicationDetails builds it by parsing its applicationData JSON with Gson, and
 * also carries it as a nested Parcelable. Because the fields have no @SerializedName, Gson matches
 * JSON keys to the exact capitalized field names, such as ApplicationId and FullNameE. Every field
 * is a String, including ids, dates and status, so no value is parsed or checked here. The Parcel
 * layout is the 27 strings in declaration order, written by writeToParcel and read back by the
 * Parcel constructor in the same order.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

import android.os.Parcel;
import android.os.Parcelable;

public class LegalApplicationDetailBean implements Parcelable {

    /**
     * Takes all 27 values positionally, in the same order as the field declarations. Since every
     * parameter is a String, two arguments passed in the wrong order still compile and are
     * silently stored in the wrong fields. Values are stored as given, null included.
     */
    public LegalApplicationDetailBean(String applicationId, String serviceId, String userId, String statusId, String statusDate, String legalSubCategoryId, String consultationDescription, String homeLandLineNo, String requesterTypeId, String address, String email, String mobileNo, String passportNo, String birthDate, String currentNationalityId, String sexId, String fullNameE, String establishmentNo, String establishmentName, String establishmentType, String complainantDescription, String courtRequestDescription, String applicantFullName, String emiratesId, String unifiedNo, String requesterFullName, String groupId) {
        ApplicationId = applicationId;
        ServiceId = serviceId;
        UserId = userId;
        StatusId = statusId;
        StatusDate = statusDate;
        LegalSubCategoryId = legalSubCategoryId;
        ConsultationDescription = consultationDescription;
        HomeLandLineNo = homeLandLineNo;
        RequesterTypeId = requesterTypeId;
        Address = address;
        Email = email;
        MobileNo = mobileNo;
        PassportNo = passportNo;
        BirthDate = birthDate;
        CurrentNationalityId = currentNationalityId;
        SexId = sexId;
        FullNameE = fullNameE;
        EstablishmentNo = establishmentNo;
        EstablishmentName = establishmentName;
        EstablishmentType = establishmentType;
        ComplainantDescription = complainantDescription;
        CourtRequestDescription = courtRequestDescription;
        ApplicantFullName = applicantFullName;
        EmiratesId = emiratesId;
        UnifiedNo = unifiedNo;
        RequesterFullName = requesterFullName;
        GroupId = groupId;
    }

    /**
     * Field names double as Gson keys. Renaming one, even only changing its case, makes Gson leave
     * it null for existing JSON and changes the key it writes.
     */
    private String ApplicationId;
    private String ServiceId;
    private String UserId;
    /**
     * The status code is held as text, so it can be compared with equals against the string codes
     * defined in LegalAndPassportApplications.
     */
    private String StatusId;
    /**
     * Dates are kept exactly as the JSON sent them; nothing here parses them or checks their
     * format.
     */
    private String StatusDate;
    private String LegalSubCategoryId;
    private String ConsultationDescription;
    private String HomeLandLineNo;
    private String RequesterTypeId;
    /**
     * Contact fields such as Address, Email and MobileNo are free text; no check is made on their
     * form.
     */
    private String Address;
    private String Email;
    private String MobileNo;
    private String PassportNo;
    private String BirthDate;
    private String CurrentNationalityId;
    private String SexId;
    private String FullNameE;
    private String EstablishmentNo;
    private String EstablishmentName;
    private String EstablishmentType;
    /**
     * The description fields are free-form text. Any escaped quotes inside them were already
     * turned into single quotes before Gson read them.
     */
    private String ComplainantDescription;
    private String CourtRequestDescription;
    private String ApplicantFullName;
    private String EmiratesId;
    private String UnifiedNo;
    private String RequesterFullName;
    private String GroupId;

    /**
     * The accessors below are plain reads and writes, with no copying or checks. A setter's change
     * is included in the next writeToParcel.
     */
    public String getAddress() {
        return Address;
    }

    public String getApplicantFullName() {
        return ApplicantFullName;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public String getComplainantDescription() {
        return ComplainantDescription;
    }

    public String getConsultationDescription() {
        return ConsultationDescription;
    }

    public String getCourtRequestDescription() {
        return CourtRequestDescription;
    }

    public String getCurrentNationalityId() {
        return CurrentNationalityId;
    }

    public String getEmail() {
        return Email;
    }

    public String getEmiratesId() {
        return EmiratesId;
    }

    public String getEstablishmentName() {
        return EstablishmentName;
    }

    public String getEstablishmentNo() {
        return EstablishmentNo;
    }

    public String getEstablishmentType() {
        return EstablishmentType;
    }

    public String getFullNameE() {
        return FullNameE;
    }

    public String getGroupId() {
        return GroupId;
    }

    public String getHomeLandLineNo() {
        return HomeLandLineNo;
    }

    public String getLegalSubCategoryId() {
        return LegalSubCategoryId;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getPassportNo() {
        return PassportNo;
    }

    public String getRequesterFullName() {
        return RequesterFullName;
    }

    public String getRequesterTypeId() {
        return RequesterTypeId;
    }

    public String getServiceId() {
        return ServiceId;
    }

    public String getSexId() {
        return SexId;
    }

    public String getStatusDate() {
        return StatusDate;
    }

    public String getStatusId() {
        return StatusId;
    }

    public String getUnifiedNo() {
        return UnifiedNo;
    }

    public String getUserId() {
        return UserId;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setApplicantFullName(String applicantFullName) {
        ApplicantFullName = applicantFullName;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public void setComplainantDescription(String complainantDescription) {
        ComplainantDescription = complainantDescription;
    }

    public void setConsultationDescription(String consultationDescription) {
        ConsultationDescription = consultationDescription;
    }

    public void setCourtRequestDescription(String courtRequestDescription) {
        CourtRequestDescription = courtRequestDescription;
    }

    public void setCurrentNationalityId(String currentNationalityId) {
        CurrentNationalityId = currentNationalityId;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEmiratesId(String emiratesId) {
        EmiratesId = emiratesId;
    }

    public void setEstablishmentName(String establishmentName) {
        EstablishmentName = establishmentName;
    }

    public void setEstablishmentNo(String establishmentNo) {
        EstablishmentNo = establishmentNo;
    }

    public void setEstablishmentType(String establishmentType) {
        EstablishmentType = establishmentType;
    }

    public void setFullNameE(String fullNameE) {
        FullNameE = fullNameE;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public void setHomeLandLineNo(String homeLandLineNo) {
        HomeLandLineNo = homeLandLineNo;
    }

    public void setLegalSubCategoryId(String legalSubCategoryId) {
        LegalSubCategoryId = legalSubCategoryId;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setPassportNo(String passportNo) {
        PassportNo = passportNo;
    }

    public void setRequesterFullName(String requesterFullName) {
        RequesterFullName = requesterFullName;
    }

    public void setRequesterTypeId(String requesterTypeId) {
        RequesterTypeId = requesterTypeId;
    }

    public void setServiceId(String serviceId) {
        ServiceId = serviceId;
    }

    public void setSexId(String sexId) {
        SexId = sexId;
    }

    public void setStatusDate(String statusDate) {
        StatusDate = statusDate;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    public void setUnifiedNo(String unifiedNo) {
        UnifiedNo = unifiedNo;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public int describeContents() {
        // Zero means the contents include no file descriptors.
        return 0;
    }

    /**
     * Writes the 27 strings in declaration order. writeString accepts null and readString returns
     * it as null, so absent JSON keys survive the round trip. A new field must be added here and
     * in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ApplicationId);
        dest.writeString(this.ServiceId);
        dest.writeString(this.UserId);
        dest.writeString(this.StatusId);
        dest.writeString(this.StatusDate);
        dest.writeString(this.LegalSubCategoryId);
        dest.writeString(this.ConsultationDescription);
        dest.writeString(this.HomeLandLineNo);
        dest.writeString(this.RequesterTypeId);
        dest.writeString(this.Address);
        dest.writeString(this.Email);
        dest.writeString(this.MobileNo);
        dest.writeString(this.PassportNo);
        dest.writeString(this.BirthDate);
        dest.writeString(this.CurrentNationalityId);
        dest.writeString(this.SexId);
        dest.writeString(this.FullNameE);
        dest.writeString(this.EstablishmentNo);
        dest.writeString(this.EstablishmentName);
        dest.writeString(this.EstablishmentType);
        dest.writeString(this.ComplainantDescription);
        dest.writeString(this.CourtRequestDescription);
        dest.writeString(this.ApplicantFullName);
        dest.writeString(this.EmiratesId);
        dest.writeString(this.UnifiedNo);
        dest.writeString(this.RequesterFullName);
        dest.writeString(this.GroupId);
    }

    /**
     * No-arg constructor, used when Gson or a caller starts from an empty bean; every field starts
     * null.
     */
    public LegalApplicationDetailBean() {
    }

    /**
     * Mirrors writeToParcel line for line. If the two get out of step, every later string lands in
     * the wrong field with no error, because all fields have the same type.
     */
    protected LegalApplicationDetailBean(Parcel in) {
        this.ApplicationId = in.readString();
        this.ServiceId = in.readString();
        this.UserId = in.readString();
        this.StatusId = in.readString();
        this.StatusDate = in.readString();
        this.LegalSubCategoryId = in.readString();
        this.ConsultationDescription = in.readString();
        this.HomeLandLineNo = in.readString();
        this.RequesterTypeId = in.readString();
        this.Address = in.readString();
        this.Email = in.readString();
        this.MobileNo = in.readString();
        this.PassportNo = in.readString();
        this.BirthDate = in.readString();
        this.CurrentNationalityId = in.readString();
        this.SexId = in.readString();
        this.FullNameE = in.readString();
        this.EstablishmentNo = in.readString();
        this.EstablishmentName = in.readString();
        this.EstablishmentType = in.readString();
        this.ComplainantDescription = in.readString();
        this.CourtRequestDescription = in.readString();
        this.ApplicantFullName = in.readString();
        this.EmiratesId = in.readString();
        this.UnifiedNo = in.readString();
        this.RequesterFullName = in.readString();
        this.GroupId = in.readString();
    }

    /**
     * readParcelable in LegalAndPassportApplicationDetails rebuilds this bean through this
     * CREATOR. newArray only sizes an empty array.
     */
    public static final Creator<LegalApplicationDetailBean> CREATOR = new Creator<LegalApplicationDetailBean>() {
        @Override
        public LegalApplicationDetailBean createFromParcel(Parcel source) {
            return new LegalApplicationDetailBean(source);
        }

        @Override
        public LegalApplicationDetailBean[] newArray(int size) {
            return new LegalApplicationDetailBean[size];
        }
    };
}
