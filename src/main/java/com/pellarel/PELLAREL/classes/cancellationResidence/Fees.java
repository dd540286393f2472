/*
 * One fee item from a service-info response: a fee type id, a numeric amount and a resource key,
 * each mapped by Gson to its lower-case JSON key.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

import com.google.gson.annotations.SerializedName;

public class Fees {
    public final static String TAG = Fees.class.getCanonicalName();

    @SerializedName("feeTypeId")
    private String feeTypeId;

    /**
     * Stored as a primitive double, so an amount absent from the JSON reads as 0.0 rather than
     * null, and decimal values such as 0.1 are not held exactly.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("resourceKey")
    private String resourceKey;

    public Fees(String feeTypeId, double amount, String resourceKey) {
        this.feeTypeId = feeTypeId;
        this.amount = amount;
        this.resourceKey = resourceKey;
    }

    public double getAmount() {
        return amount;
    }

    public String getFeeTypeId() {
        return feeTypeId;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setFeeTypeId(String feeTypeId) {
        this.feeTypeId = feeTypeId;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }
}
