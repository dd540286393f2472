/*
 * Sponsor contact data: mobile number, email, a pickup value and the sponsor name in Arabic and
 * English. Each field's SerializedName repeats its own name, so the JSON keys are exactly the
 * capitalized field names. GetServiceInfoData reads it from the service-info data string, and
 * Application carries it when a form is submitted.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

import com.google.gson.annotations.SerializedName;

public class SponsorDetails {

    @SerializedName("MobileNo")
    private String MobileNo;
    @SerializedName("ResidencyPickup")
    private String ResidencyPickup;
    @SerializedName("SponsorEmail")
    private String SponsorEmail;
    @SerializedName("SponsorNameAr")
    private String SponsorNameAr;
    @SerializedName("SponsorNameEn")
    private String SponsorNameEn;

    public String getMobileNo() {
        return MobileNo;
    }

    public String getResidencyPickup() {
        return ResidencyPickup;
    }

    /**
     * Returns null when the JSON held no SponsorEmail key; GetServiceInfoResponse.decodeDataJSON
     * turns that null into an empty string.
     */
    public String getSponsorEmail() {
        return SponsorEmail;
    }

    public String getSponsorNameAr() {
        return SponsorNameAr;
    }

    public String getSponsorNameEn() {
        return SponsorNameEn;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setResidencyPickup(String residencyPickup) {
        ResidencyPickup = residencyPickup;
    }

    public void setSponsorEmail(String sponsorEmail) {
        SponsorEmail = sponsorEmail;
    }

    public void setSponsorNameAr(String sponsorNameAr) {
        SponsorNameAr = sponsorNameAr;
    }

    public void setSponsorNameEn(String sponsorNameEn) {
        SponsorNameEn = sponsorNameEn;
    }
}
