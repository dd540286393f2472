/*
 * Holds the search key for a residence cancellation lookup: a residence number and an optional
 * service id.
 */
package com.pellarel.PELLAREL.classes.request.services.cancellation;

public class CancelResidenceSearchRequest {

    private String residenceNumber;
    /**
     * Starts as an empty string rather than null, so the one-argument constructor leaves it
     * non-null.
     */
    private String serviceId = "";

    public CancelResidenceSearchRequest(String residenceNumber) {
        this.residenceNumber = residenceNumber;
    }


    public String getResidenceNumber() {
        return residenceNumber;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setResidenceNumber(String residenceNumber) {
        this.residenceNumber = residenceNumber;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * serviceId comes first and residenceNumber second; both are Strings, so swapping them still
     * compiles.
     */
    public CancelResidenceSearchRequest(String serviceId, String residenceNumber) {
        this.serviceId = serviceId;
        this.residenceNumber = residenceNumber;
    }
}
