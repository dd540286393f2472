/*
 * Holds a permit number, a residence number, a user group id and a workflow token, each read and
 * written through plain accessors and null until set. Nothing here checks that any field is filled
 * or that the values agree with each other.
 */
package com.pellarel.PELLAREL.network;

public class SubmitDependantRequest {

    private String permitNumber;
    private String residenceNumber;
    private String userGroupId;
    private String workflowToken;



    public String getPermitNumber() {
        return permitNumber;
    }

    public String getResidenceNumber() {
        return residenceNumber;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public String getWorkflowToken() {
        return workflowToken;
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public void setResidenceNumber(String residenceNumber) {
        this.residenceNumber = residenceNumber;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }
}
