/*
 * Bundles cancellation Data with a workflow token and a total amount for submission. All three
 * values come in through the constructor, and totalAmount is set only there and has no getter.
 */
package com.pellarel.PELLAREL.classes.request.services.cancellation;

import com.pellarel.PELLAREL.classes.cancellationResidence.Data;

public class CancelResidenceAppSubmitRequest {
    /**
     * Holds the fully qualified class name.
     */
    public static final String TAG = CancelResidenceAppSubmitRequest.class.getName();

    private Data data;
    private String workflowToken;
    private String totalAmount;


    public CancelResidenceAppSubmitRequest(Data data, String workflowToken, String totalAmount) {
        this.data = data;
        this.workflowToken = workflowToken;
        this.totalAmount = totalAmount;
    }

    public Data getData() {
        return data;
    }

    public String getWorkflowToken() {
        return workflowToken;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }
}
