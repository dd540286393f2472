/*
 * Holds a workflow token, an action and the application form data as a single string.
 */
package com.pellarel.PELLAREL.network;

import com.google.gson.annotations.SerializedName;

public class SubmitFormRequest {

    private String workflowToken;
    private String action;
    /**
     * Gson reads and writes this field under the JSON key applicationData, not application.
     */
    @SerializedName("applicationData")
    private String application;

    public String getAction() {
        return action;
    }

    public String getApplication() {
        return application;
    }

    public String getWorkflowToken() {
        return workflowToken;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }
}
