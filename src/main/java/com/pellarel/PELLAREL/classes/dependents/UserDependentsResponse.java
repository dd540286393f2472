/*
 * Receives a dependents reply through Gson: the dependentsApplicationInformation array fills
 * applications and dependentsVisaInformation fills visas. Either list is null when its key is
 * absent, and the getters return the stored lists without copying.
 */
package com.pellarel.PELLAREL.classes.dependents;

import com.pellarel.PELLAREL.classes.pellarelElementItem.IssuedVisa;
import com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDependentsResponse {

    /**
     * Holds the fully qualified class name as text.
     */
    public static final String TAG = "com.pellarel.PELLAREL.classes.dependents.UserDependentsResponse";

    @SerializedName("dependentsApplicationInformation")
    private List<RequestApplication> applications;
    @SerializedName("dependentsVisaInformation")
    private List<IssuedVisa> visas;

    public List<RequestApplication> getApplications() {
        return applications;
    }

    public List<IssuedVisa> getVisas() {
        return visas;
    }
}
