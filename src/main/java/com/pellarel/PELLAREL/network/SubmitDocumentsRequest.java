/*
 * Names an application, a workflow token, an action, and the ids of the documents to submit;
 * action has a setter but no getter.
 */
package com.pellarel.PELLAREL.network;

import java.util.List;

public class SubmitDocumentsRequest {

    private String workflowToken;
    private String applicationId;
    private String action;
    private List<String> documentIds;

    public String getApplicationId() {
        return applicationId;
    }

    public List<String> getDocumentIds() {
        return documentIds;
    }

    public String getWorkflowToken() {
        return workflowToken;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this request.
     */
    public void setDocumentIds(List<String> documentIds) {
        this.documentIds = documentIds;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }
}
