/*
 * Request body for a fees call, serialized by Gson as applicationId and validate.
 */
package com.pellarel.PELLAREL.classes.outpass.profileInquiry;

import com.google.gson.annotations.SerializedName;

public class SCFeesRequest {

    @SerializedName("applicationId")
    private String mApplicationId;

    /**
     * This is a primitive boolean, so validate is always sent, and it is false unless
     * setValidate(true) is called.
     */
    @SerializedName("validate")
    private boolean mValidate;

    public String getApplicationId() {
        return mApplicationId;
    }

    public boolean getValidate() {
        return mValidate;
    }

    public void setApplicationId(String applicationId) {
        mApplicationId = applicationId;
    }

    public void setValidate(boolean validate) {
        mValidate = validate;
    }
}
