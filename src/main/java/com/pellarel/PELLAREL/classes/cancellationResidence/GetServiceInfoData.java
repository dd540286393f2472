/*
 * Target type for parsing the data string of a GetServiceInfoResponse; it reads only the
 * SponsorDetails object, and Gson skips any other keys.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

import com.google.gson.annotations.SerializedName;

public class GetServiceInfoData {

    @SerializedName("SponsorDetails")
    private SponsorDetails sponsorDetails;

    public SponsorDetails getSponsorDetails() {
        return sponsorDetails;
    }

    public void setSponsorDetails(SponsorDetails sponsorDetails) {
        this.sponsorDetails = sponsorDetails;
    }
}
