/*
 * Request body with one workflow token, which Gson writes under the JSON key "workflowToken".
 */
package com.pellarel.PELLAREL.classes;

import com.google.gson.annotations.SerializedName;

public class PELLARELPrePaymentRequest {
    @SerializedName("workflowToken")
    private String workflowToken;

    public String getWorkflowToken () {
        return workflowToken;
    }

    public void setWorkflowToken ( String value ) {
        this.workflowToken = value;
    }

}
