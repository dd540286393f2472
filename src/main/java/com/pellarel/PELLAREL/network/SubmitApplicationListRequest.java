/*
 * Carries an action string and a workflow token; both stay null until their setters are called.
 */
package com.pellarel.PELLAREL.network;

public class SubmitApplicationListRequest {

    private String action;
    private String workflowToken;

    public String getAction() {
        return action;
    }

    public String getWorkflowToken() {
        return workflowToken;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }
}
