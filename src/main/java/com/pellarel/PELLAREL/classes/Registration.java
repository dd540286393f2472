/*
 * String keys that registration screens use to pass and look up values such as username, password,
 * contact and identity details, OTP, content and errors; the class holds no state of its own.
 */
package com.pellarel.PELLAREL.classes;

public class Registration {

    public static final String KEY_USERNAME = "uname";
    public static final String KEY_PASSWORD = "pword";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_MOBILE_NUMBER = "mobileNumber";
    public static final String KEY_REFERENCE_NUMBER = "referenceNumber";
    public static final String KEY_AUTH = "auth_code";
    public static final String KEY_PASSPORT_NUMBER = "passportNo";
    public static final String KEY_EMIRATES_ID = "emirateID";
    public static final String KEY_DATE_OF_BIRTH = "dateOfBirth";
    public static final String KEY_PLACE_OF_ISSUE = "passportIssuePlace";
    public static final String KEY_OTP = "otp";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_ERROR = "error";

    /**
     * These three keys cover a list of mobile numbers and a chosen position in it, separate from
     * the single number under KEY_MOBILE_NUMBER.
     */
    public static final String KEY_MOBILE_NUMBERS = "mobileNumbers";
    public static final String KEY_MOBILE_NUMBER_INDEX = "index";
    public static final String KEY_REG_MOBILE_NUMBER_LIST = "MOBILE_NUMBER_LIST";

}
