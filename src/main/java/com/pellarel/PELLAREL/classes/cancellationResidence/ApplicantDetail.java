/*
 * Carries an applicant's email, nationality id and residence number, which Gson reads and writes
 * under the lower-case keys given in the SerializedName annotations. Data wraps an instance under
 * the key applicantDetail.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

import com.google.gson.annotations.SerializedName;

public class ApplicantDetail {

    public final static String TAG = ApplicantDetail.class.getCanonicalName();

    @SerializedName("residenceNumber")
    private String residenceNumber;
    @SerializedName("nationalityId")
    private String nationalityId;
    @SerializedName("email")
    private String email;


    /**
     * Email comes first in the argument list although residence number is declared first among the
     * fields; nothing here checks the values, so any of them may be null.
     */
    public ApplicantDetail(String email, String nationalityId, String residenceNumber) {
        this.email = email;
        this.nationalityId = nationalityId;
        this.residenceNumber = residenceNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getNationalityId() {
        return nationalityId;
    }

    public String getResidenceNumber() {
        return residenceNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNationalityId(String nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setResidenceNumber(String residenceNumber) {
        this.residenceNumber = residenceNumber;
    }
}
