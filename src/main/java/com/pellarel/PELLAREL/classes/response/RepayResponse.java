/*
 * Maps a repayment response from JSON: an amount, a list of Fee entries, a payment URL, a service
 * id and a status. Each m-prefixed field is bound by @SerializedName to its plain JSON key, so
 * renaming a field does not change the wire format.
 */
package com.pellarel.PELLAREL.classes.response;

import com.pellarel.PELLAREL.classes.Fee;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class RepayResponse {

    /**
     * Boxed Double, so getAmount returns null when the key is missing, and unboxing that into a
     * double would throw.
     */
    @SerializedName("amount")
    private Double mAmount;
    @SerializedName("fees")
    private List<Fee> mFees;
    @SerializedName("paymentUrl")
    private String mPaymentUrl;
    @SerializedName("serviceId")
    private String mServiceId;
    @SerializedName("status")
    private String mStatus;

    public Double getAmount() {
        return mAmount;
    }

    public List<Fee> getFees() {
        return mFees;
    }

    public String getPaymentUrl() {
        return mPaymentUrl;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setAmount(Double amount) {
        mAmount = amount;
    }

    public void setFees(List<Fee> fees) {
        mFees = fees;
    }

    public void setPaymentUrl(String paymentUrl) {
        mPaymentUrl = paymentUrl;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
