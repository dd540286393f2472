/*
 * Carries the four filter values for an application search: a creation-date range, an application
 * number and a service type, all as plain strings. With no @SerializedName annotations, Gson uses
 * the field names themselves as JSON keys, so renaming a field changes the key it sends.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

public class LegalAndPassportMyApplicationRequest {

    private String createdFromDate;
    private String createdToDate;
    private String applicationNumber;
    private String serviceType;


    /**
     * Arguments are positional and all strings, so swapping createdFromDate and createdToDate
     * still compiles. No value is checked or parsed.
     */
    public LegalAndPassportMyApplicationRequest(String createdFromDate, String createdToDate, String applicationNumber, String serviceType) {
        this.createdFromDate = createdFromDate;
        this.createdToDate = createdToDate;
        this.applicationNumber = applicationNumber;
        this.serviceType = serviceType;
    }

    public String getApplicationNumber() {
        return applicationNumber;
    }

    public String getCreatedFromDate() {
        return createdFromDate;
    }

    public String getCreatedToDate() {
        return createdToDate;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setApplicationNumber(String applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    public void setCreatedFromDate(String createdFromDate) {
        this.createdFromDate = createdFromDate;
    }

    public void setCreatedToDate(String createdToDate) {
        this.createdToDate = createdToDate;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * No-arg constructor for callers that set only some filters; every unset field stays null.
     */
    public LegalAndPassportMyApplicationRequest() {
    }
}
