/*
 * Holds three application values: a read-only residence file number, an SMS activation flag and a
 * pickup choice. The last two use SerializedName, so in JSON they appear as Flag5 and
 * ResidencyPickup, while the file number keeps its field name ReadOnlyResidenceFileNumber as its
 * key.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

import com.google.gson.annotations.SerializedName;

public class ApplicationDetails {
    private String ReadOnlyResidenceFileNumber;
    @SerializedName("Flag5")
    private String smsActivate;
    @SerializedName("ResidencyPickup")
    private String residencyPickup;

    public String getReadOnlyResidenceFileNumber() {
        return ReadOnlyResidenceFileNumber;
    }

    public String getResidencyPickup() {
        return residencyPickup;
    }

    public String getSmsActivate() {
        return smsActivate;
    }

    public void setReadOnlyResidenceFileNumber(String readOnlyResidenceFileNumber) {
        ReadOnlyResidenceFileNumber = readOnlyResidenceFileNumber;
    }

    public void setResidencyPickup(String residencyPickup) {
        this.residencyPickup = residencyPickup;
    }

    public void setSmsActivate(String smsActivate) {
        this.smsActivate = smsActivate;
    }
}
