/*
 * Holds the settings as the strings the profile uses, converting the switch state and the language
 * name in their setters; the number is kept exactly as given.
 */
package com.pellarel.PELLAREL.pellarel_services.smsNotification;

/**
 * SMS notification settings sent to the profile, in the codes the profile returns them
 * (UserProfileResponseModel): smsEnabled "1" on / "0" off, smsLanguage "1" Arabic / "2" English,
 * smsMobile the number the messages go to.
 */
public class SMSNotificationRequest {

    private String smsEnabled;
    private String smsMobile;
    private String smsLanguage;

    public String getSmsEnabled() {
        return smsEnabled;
    }

    public String getSmsLanguage() {
        return smsLanguage;
    }

    public String getSmsMobile() {
        return smsMobile;
    }

    public void setSmsEnabled(boolean smsEnabled) {
        this.smsEnabled = smsEnabled ? "1" : "0";
    }

    /** Takes the language as the profile gives it ("en" or "ar"). */
    public void setSmsLanguage(String language) {
        // Anything other than "en" in any case becomes "1": "EN" gives "2", while "ar", "fr" and
        // null give "1".
        this.smsLanguage = "en".equalsIgnoreCase(language) ? "2" : "1";
    }

    public void setSmsMobile(String smsMobile) {
        this.smsMobile = smsMobile;
    }
}
