/*
 * Holds a visa inquiry result as Gson maps it from JSON: six text fields under matching keys and a
 * nested fullName object carrying "en" and "ar" names. Dates and status stay as the strings
 * received, with no parsing. The constructor sets five of the seven fields, so the two validity
 * dates stay null unless a setter or the JSON supplies them.
 */
package com.pellarel.PELLAREL.classes.visaInquiry;

import com.google.gson.annotations.SerializedName;

public class VisaInquiryResponse {

    public static final String TAG = "com.pellarel.PELLAREL.classes.visaInquiry.VisaInquiryResponse";

    @SerializedName("visaType")
    private String visaType;

    @SerializedName("visaStatus")
    private String visaStatus;

    @SerializedName("entryDate")
    private String entryDate;

    @SerializedName("expiryDate")
    private String expiryDate;

    @SerializedName("validityDateBeforeEntry")
    private String validityDateBeforeEntry;

    @SerializedName("validityDateAfterEntry")
    private String validityDateAfterEntry;

    @SerializedName("fullName")
    private FullName fullName;


    /**
     * Callers that build a response by hand must use the setters for the two validity dates, and
     * readers should null-check those getters.
     */
    public VisaInquiryResponse(String visaType, String visaStatus, String entryDate, String expiryDate, FullName fullName) {
        this.visaType = visaType;
        this.visaStatus = visaStatus;
        this.entryDate = entryDate;
        this.expiryDate = expiryDate;
        this.fullName = fullName;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public FullName getFullName() {
        return fullName;
    }

    public String getValidityDateAfterEntry() {
        return validityDateAfterEntry;
    }

    public String getValidityDateBeforeEntry() {
        return validityDateBeforeEntry;
    }

    public String getVisaStatus() {
        return visaStatus;
    }

    public String getVisaType() {
        return visaType;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFullName(FullName fullName) {
        this.fullName = fullName;
    }

    public void setValidityDateAfterEntry(String validityDateAfterEntry) {
        this.validityDateAfterEntry = validityDateAfterEntry;
    }

    public void setValidityDateBeforeEntry(String validityDateBeforeEntry) {
        this.validityDateBeforeEntry = validityDateBeforeEntry;
    }

    public void setVisaStatus(String visaStatus) {
        this.visaStatus = visaStatus;
    }

    public void setVisaType(String visaType) {
        this.visaType = visaType;
    }


    /**
     * A non-static inner class, so code that creates one needs an enclosing response, as in
     * response.new FullName(en, ar); its JSON keys "en" and "ar" map to nameEn and nameAr.
     */
    public class FullName {

        @SerializedName("en")
        private String nameEn;

        @SerializedName("ar")
        private String nameAr;


        public FullName(String nameEn, String nameAr) {
            this.nameEn = nameEn;
            this.nameAr = nameAr;
        }

        public String getNameAr() {
            return nameAr;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameAr(String nameAr) {
            this.nameAr = nameAr;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }
    }

}
