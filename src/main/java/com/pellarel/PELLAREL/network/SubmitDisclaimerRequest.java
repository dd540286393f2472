/*
 * Pairs a workflow token with a flag for whether the disclaimer was approved. The flag defaults to
 * false, so an instance on which no setter was called reports it as not approved.
 */
package com.pellarel.PELLAREL.network;

public class SubmitDisclaimerRequest {

    private String workflowToken;
    private boolean disclaimerApproved;

    public String getWorkflowToken() {
        return workflowToken;
    }

    public boolean isDisclaimerApproved() {
        return disclaimerApproved;
    }

    public void setDisclaimerApproved(boolean disclaimerApproved) {
        this.disclaimerApproved = disclaimerApproved;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }
}
