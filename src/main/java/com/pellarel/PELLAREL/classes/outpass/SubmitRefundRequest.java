/*
 * Builds the body of a refund request, which Gson writes with the application id under
 * "applicationId" and the refund type under "refundType". The type is a boxed Long, so it can stay
 * null until it is set.
 */
package com.pellarel.PELLAREL.classes.outpass;

import com.google.gson.annotations.SerializedName;

public class SubmitRefundRequest {
    @SerializedName("applicationId")
    private String mApplicationId;
    @SerializedName("refundType")
    private Long mRefundType;

    public SubmitRefundRequest() {
    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public Long getRefundType() {
        return mRefundType;
    }

    public void setApplicationId(String applicationId) {
        mApplicationId = applicationId;
    }

    public void setRefundType(Long refundType) {
        mRefundType = refundType;
    }
}
