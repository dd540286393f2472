/*
 * Gson model of the status catalogue; each ApplicationStatus pairs a code with a description, and
 * an application's mappedStatus is matched against these codes.
 */
package com.pellarel.PELLAREL.classes.response;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The application status catalogue: {"applicationStatus": [{statusCode, statusDesc}]}.
 */
public class ApplicationStatusesResponse {

    @SerializedName("applicationStatus")
    private List<ApplicationStatus> applicationStatus;

    public List<ApplicationStatus> getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(List<ApplicationStatus> applicationStatus) {
        this.applicationStatus = applicationStatus;
    }
}
