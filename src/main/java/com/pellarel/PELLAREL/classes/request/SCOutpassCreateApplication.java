/*
 * Holds the fields of a new outpass application. Through @SerializedName the JSON keys are
 * capitalised names, while the Java fields carry an m prefix. Every value is a string except the
 * login flag and the nationality id, and the class stores whatever the caller sets without
 * checking or converting it.
 */
package com.pellarel.PELLAREL.classes.request;

import com.google.gson.annotations.SerializedName;

public class SCOutpassCreateApplication {

    /**
     * Date and time travel as two separate strings, in whatever format the caller supplies.
     */
    @SerializedName("DepartureDate")
    private String mDepartureDate;

    /**
     * This field has a setter but no getter; Gson reads fields directly, so the value still
     * reaches the JSON.
     */
    @SerializedName("DeparturePortId")
    private String mDeparturePortId;

    @SerializedName("DeparturePortTypeId")
    private String mDeparturePortTypeId;

    /**
     * The key is spelled DepatureTime, unlike DepartureDate, and the getter and setter use the
     * same spelling; changing the key changes what the receiver gets.
     */
    @SerializedName("DepatureTime")
    private String mDepatureTime;

    @SerializedName("EIDANumber")
    private String mEIDANumber;

    @SerializedName("Email")
    private String mEmail;

    /**
     * The boxed Boolean and Long can stay null when unset, unlike the primitive fields in
     * SCProfileInquiryRequest, which default to false and 0.
     */
    @SerializedName("IsLoginByEIDA")
    private Boolean mIsLoginByEIDA;

    @SerializedName("NationalityId")
    private Long mNationalityId;

    @SerializedName("PassportNo")
    private String mPassportNo;

    @SerializedName("ServiceId")
    private String mServiceId;

    @SerializedName("Telephone")
    private String mTelephone;

    // region Getters
    public String getDepartureDate(){return mDepartureDate;}

    public String getDeparturePortTypeId() { return mDeparturePortTypeId; }

    public String getDepatureTime() { return mDepatureTime; }

    public String getEIDANumber() { return mEIDANumber; }

    public String getEmail() { return mEmail; }

    public Boolean getIsLoginByEIDA() { return mIsLoginByEIDA; }

    public Long getNationalityId() { return mNationalityId; }

    public String getPassportNo() { return mPassportNo; }

    public String getServiceId() { return mServiceId; }

    public String getTelephone() { return mTelephone; }
    // endregion Getters

    //region Setter
    public void setDepartureDate(String mDepartureDate) { this.mDepartureDate = mDepartureDate; }

    public void setDeparturePortId(String mDeparturePortId) { this.mDeparturePortId = mDeparturePortId; }

    public void setDeparturePortTypeId(String mDeparturePortTypeId) {this.mDeparturePortTypeId = mDeparturePortTypeId;}

    public void setDepatureTime(String mDepatureTime) { this.mDepatureTime = mDepatureTime; }

    public void setEIDANumber(String mEIDANumber) { this.mEIDANumber = mEIDANumber; }

    public void setEmail(String mEmail) { this.mEmail = mEmail; }

    public void setIsLoginByEIDA(Boolean mIsLoginByEIDA) { this.mIsLoginByEIDA = mIsLoginByEIDA; }

    public void setNationalityId(Long mNationalityId) { this.mNationalityId = mNationalityId; }

    public void setPassportNo(String mPassportNo) { this.mPassportNo = mPassportNo; }

    public void setServiceId(String mServiceId) { this.mServiceId = mServiceId; }

    public void setTelephone(String mTelephone) { this.mTelephone = mTelephone; }
    // endregion Setter


}
