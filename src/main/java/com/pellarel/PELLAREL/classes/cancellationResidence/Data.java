/*
 * Wraps one ApplicantDetail so that Gson writes it as a nested object under the key
 * applicantDetail, for example {"applicantDetail":{"email":...}}.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("applicantDetail")
    private ApplicantDetail applicantDetail;

    public Data(ApplicantDetail applicantDetail) {
        this.applicantDetail = applicantDetail;
    }

    public ApplicantDetail getApplicantDetail() {
        return applicantDetail;
    }

    public void setApplicantDetail(ApplicantDetail applicantDetail) {
        this.applicantDetail = applicantDetail;
    }
}
