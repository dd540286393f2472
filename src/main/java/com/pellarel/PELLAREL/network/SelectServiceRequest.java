/*
 * Request that identifies a service by residence, legal-advice, application or permit number,
 * optionally with a nested SearchInfoRequest, and that always carries a platformId. The
 * no-argument constructor leaves every reference field except platformId null. The four-argument
 * constructor sets the four numbers but leaves searchInfo null.
 */
package com.pellarel.PELLAREL.network;

public class SelectServiceRequest {

    /**
     * Preset to the same fixed constant for every instance and kept unless setPlatformId replaces
     * it; unlike the other fields it has package access.
     */
    String platformId = "00000000000000000000000000000002";

    private String residenceNumber;
    private String legalAdviceNumber;
    private String applicationId;
    private String permitNumber;

    /**
     * Null until setSearchInfo is called; neither constructor sets it.
     */
    private SearchInfoRequest searchInfo;

    public SelectServiceRequest(){}

    public SelectServiceRequest(String residenceNumber, String legalAdviceNumber, String applicationId, String permitNumber) {
        this.residenceNumber = residenceNumber;
        this.legalAdviceNumber = legalAdviceNumber;
        this.applicationId = applicationId;
        this.permitNumber = permitNumber;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getLegalAdviceNumber() {
        return legalAdviceNumber;
    }

    public String getPermitNumber() {
        return permitNumber;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getResidenceNumber() {
        return residenceNumber;
    }

    public SearchInfoRequest getSearchInfo() {
        return searchInfo;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setLegalAdviceNumber(String legalAdviceNumber) {
        this.legalAdviceNumber = legalAdviceNumber;
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setResidenceNumber(String residenceNumber) {
        this.residenceNumber = residenceNumber;
    }

    public void setSearchInfo(SearchInfoRequest searchInfoRequest) {
        this.searchInfo = searchInfoRequest;
    }

}
