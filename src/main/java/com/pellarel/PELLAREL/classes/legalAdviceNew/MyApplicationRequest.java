/*
 * Carries the filter values for a query over applications: an application number, a creation date
 * range and a service type, each mapped by Gson to a key of the same name. All four are plain
 * strings, so the date format is whatever the caller passes in, and nothing here parses or checks
 * it.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

import com.google.gson.annotations.SerializedName;

public class MyApplicationRequest {

    @SerializedName("applicationNumber")
    private String applicationNumber;

    public String getApplicationNumber() {
        return applicationNumber;
    }

    public void setApplicationNumber(String applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    /**
     * With Gson's default settings, a null filter is left out of the JSON rather than sent as
     * null.
     */
    @SerializedName("createdFromDate")
    private String createdFromDate;

    public String getCreatedFromDate() {
        return createdFromDate;
    }

    public void setCreatedFromDate(String createdFromDate) {
        this.createdFromDate = createdFromDate;
    }

    @SerializedName("createdToDate")
    private String createdToDate;

    public String getCreatedToDate() {
        return createdToDate;
    }

    public void setCreatedToDate(String createdToDate) {
        this.createdToDate = createdToDate;
    }

    @SerializedName("serviceType")
    private String serviceType;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * The two dates come first, then the application number and the service type, unlike the field
     * order.
     */
    public MyApplicationRequest(String createdFromDate, String createdToDate, String applicationNumber, String serviceType) {
        this.createdFromDate = createdFromDate;
        this.createdToDate = createdToDate;
        this.applicationNumber = applicationNumber;
        this.serviceType = serviceType;
    }

    public MyApplicationRequest() {
    }
}
