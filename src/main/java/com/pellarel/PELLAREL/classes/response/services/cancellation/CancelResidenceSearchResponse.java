/*
 * Holds the result of a residence-cancellation search: a Data object, the fee list and a workflow
 * token. Gson's SerializedName annotations tie each field to its JSON key.
 */
package com.pellarel.PELLAREL.classes.response.services.cancellation;

import com.pellarel.PELLAREL.classes.Fee;
import com.pellarel.PELLAREL.classes.cancellationResidence.Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancelResidenceSearchResponse {
    /**
     * Evaluates to the fully qualified name of this class.
     */
    public static final String TAG = CancelResidenceSearchResponse.class.getName();
    @SerializedName("data")
    private Data data;

    @SerializedName("fees")
    private List<Fee> feesList;

    @SerializedName("workflowToken")
    private String workflowToken;

    /**
     * This constructor sets all three fields, and the setters can replace each one afterwards.
     */
    public CancelResidenceSearchResponse(Data data, List<Fee> feesList, String workflowToken) {
        this.data = data;
        this.feesList = feesList;
        this.workflowToken = workflowToken;
    }

    public Data getData() {
        return data;
    }

    public List<Fee> getFeesList() {
        return feesList;
    }

    public String getWorkflowToken() {
        return workflowToken;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setFeesList(List<Fee> feesList) {
        this.feesList = feesList;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }
}
