/*
 * Reply to an application submission, giving a payment URL and a workflow token under the JSON
 * keys paymentUrl and workflowToken.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

import com.google.gson.annotations.SerializedName;

public class SubmitApplicationResponse {

    public final static String TAG = SubmitApplicationResponse.class.getCanonicalName();

    @SerializedName("paymentUrl")
    private String paymentUrl;
    @SerializedName("workflowToken")
    private String workflowToken;

    /**
     * Only the payment URL is set here; the workflow token stays null until its setter is called
     * or Gson fills it.
     */
    public SubmitApplicationResponse(String paymentUrl) {

        this.paymentUrl = paymentUrl;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getWorkflowToken() {
        return workflowToken;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }
}
