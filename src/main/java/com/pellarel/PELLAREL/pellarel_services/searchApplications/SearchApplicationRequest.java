/*
 * Carries an application search's filters as plain strings, with accessors that store and return
 * values unchanged and do no checks or parsing.
 */
package com.pellarel.PELLAREL.pellarel_services.searchApplications;

/**
 * Application search filter. Every field may be null, meaning "any": criteria matches an
 * application number or a name, the dates bound the creation date ("y-M-dT00:00:00").
 */
public class SearchApplicationRequest {

    private String criteria;
    private String serviceType;
    private String serviceId;
    /**
     * Dates are kept as text and never parsed here; an empty string is stored as given and is not
     * turned into null.
     */
    private String startDate;
    private String endDate;

    public String getCriteria() {
        return criteria;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
