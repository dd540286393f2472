/*
 * Holds one locale string that Gson reads and writes under the JSON key Language1, exposed in code
 * as smsLocale.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

import com.google.gson.annotations.SerializedName;

public class ApplicantDetails {

    @SerializedName("Language1")
    private String smsLocale;

    public String getSmsLocale() {
        return smsLocale;
    }

    public void setSmsLocale(String smsLocale) {
        this.smsLocale = smsLocale;
    }
}
