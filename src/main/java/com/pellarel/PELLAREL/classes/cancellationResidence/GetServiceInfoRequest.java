/*
 * Request body for fetching service info, holding a platform id together with a residence number
 * and a permit number.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

public class GetServiceInfoRequest {

    private String platformId;
    /**
     * These null initializers have no effect because the only constructor assigns both fields;
     * either may still be null when the caller passes null.
     */
    private String residenceNumber = null;
    private String permitNumber = null;

    public GetServiceInfoRequest(String platformId, String residenceNumber, String permitNumber) {
        this.platformId = platformId;
        this.residenceNumber = residenceNumber;
        this.permitNumber = permitNumber;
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

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setResidenceNumber(String residenceNumber) {
        this.residenceNumber = residenceNumber;
    }
}
