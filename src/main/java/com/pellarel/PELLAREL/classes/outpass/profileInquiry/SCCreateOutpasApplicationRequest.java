/*
 * Request body for creating an outpass application. It has no logic; it is filled only through
 * setters and turned into JSON by Gson under the keys given in the annotations.
 */
package com.pellarel.PELLAREL.classes.outpass.profileInquiry;

import com.google.gson.annotations.SerializedName;

public class SCCreateOutpasApplicationRequest {

    /**
     * Dates and times are plain strings with no format checked or converted here, so callers must
     * supply whatever format the server expects.
     */
    @SerializedName("DepartureDate")
    private String mDepartureDate;

    @SerializedName("DeparturePortTypeId")
    private String mDeparturePortTypeId;

    /**
     * The serialized key is the literal string "DepatureTime", so changing it here changes what
     * the server receives.
     */
    @SerializedName("DepatureTime")
    private String mDepatureTime;

    @SerializedName("EIDANumber")
    private String mEIDANumber;

    @SerializedName("Email")
    private String mEmail;

    /**
     * Boolean and Long are boxed, so an unset flag or nationality stays null. By default Gson
     * leaves null fields out of the JSON rather than sending false or 0.
     */
    @SerializedName("IsLoginByEIDA")
    private Boolean mIsLoginByEIDA;

    @SerializedName("NationalityId")
    private Long mNationalityId;

    @SerializedName("PassportNo")
    private String mPassportNo;

    @SerializedName("Telephone")
    private String mTelephone;

    public String getDepartureDate() {
        return mDepartureDate;
    }

    public String getDeparturePortTypeId() {
        return mDeparturePortTypeId;
    }

    public String getDepatureTime() {
        return mDepatureTime;
    }

    public String getEIDANumber() {
        return mEIDANumber;
    }

    public String getEmail() {
        return mEmail;
    }

    public Boolean getIsLoginByEIDA() {
        return mIsLoginByEIDA;
    }

    public Long getNationalityId() {
        return mNationalityId;
    }

    public String getPassportNo() {
        return mPassportNo;
    }

    public String getTelephone() {
        return mTelephone;
    }

    public void setDepartureDate(String departureDate) {
        mDepartureDate = departureDate;
    }

    public void setDeparturePortTypeId(String departurePortTypeId) {
        mDeparturePortTypeId = departurePortTypeId;
    }

    public void setDepatureTime(String depatureTime) {
        mDepatureTime = depatureTime;
    }

    public void setEIDANumber(String EIDANumber) {
        mEIDANumber = EIDANumber;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setIsLoginByEIDA(Boolean isLoginByEIDA) {
        mIsLoginByEIDA = isLoginByEIDA;
    }

    public void setNationalityId(Long nationalityId) {
        mNationalityId = nationalityId;
    }

    public void setPassportNo(String passportNo) {
        mPassportNo = passportNo;
    }

    public void setTelephone(String telephone) {
        mTelephone = telephone;
    }
}
