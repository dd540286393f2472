/*
 * Wraps the applicationInformation JSON array that Gson reads into GCCApplication objects.
 * getApplications returns that list, or null when the key is absent.
 */
package com.pellarel.PELLAREL.classes.gcc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GCCResopnseApplications {
    public static final String TAG = GCCResopnseApplications.class.getName();
    @SerializedName("applicationInformation")
    private List<GCCApplication> applicationInformation;

    public List<GCCApplication> getApplications() {
        return applicationInformation;
    }
}
