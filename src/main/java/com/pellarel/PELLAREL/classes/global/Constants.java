/*
 * Holds process-wide static settings and flags. baseUrl and formUrl are resolved once, when the
 * class is first touched, by readUrlSetting, so any read of Constants before the application
 * exists leaves them at their defaults. Trailing slashes are stripped, so path constants that
 * begin with "/" can be appended directly. The other public statics are shared mutable state with
 * no synchronisation.
 */
package com.pellarel.PELLAREL.classes.global;

import android.content.Context;
import android.graphics.Bitmap;

import com.pellarel.PELLAREL.ApplicationHolder;
import com.pellarel.PELLAREL.R;

/**
 * App-wide values. baseUrl and formUrl come from the string resources base_url and form_url
 * (no trailing slash); they are public and mutable so a start script or a test can point them at
 * the backend it runs before the first call. The is* flags ask screens to reload their data.
 */
public final class Constants {

    /** Used when the app context or the setting is not available yet. */
    private static final String DEFAULT_BASE_URL = "http://localhost:8080";

    // region Backend
    public static String baseUrl = readUrlSetting(R.string.base_url, DEFAULT_BASE_URL);
    public static String formUrl = readUrlSetting(R.string.form_url, DEFAULT_BASE_URL + "/form/index.html");
    /** Appended to baseUrl: the signed-in user's photo. */
    public static String profileImageUrl = "/v1/UChannel/users/profile/image";
    /** Appended to baseUrl, followed by a document id. */
    public static String documentUrlV2 = "/v1/UChannel/documents/";
    /** Sent as systemId in every SystemIdRequest: this app's channel id. */
    public static String systemId = "PELLAREL_ANDROID";
    // endregion Backend

    // region Ids
    public static final String PERSON_TYPE_USER = "User";
    public static final String OTHERS_DOCUMENT_TYPE_ID = "OTHERS";
    public static final String SERVICE_ID_TRAVEL_REPORT = "TravelReport";
    /** Operation selectors of Connection.updateUserProfile. */
    public static final int UPDATE_IMAGE = 1;
    public static final int UPDATE_EMAIL = 2;
    // endregion Ids

    // region Outpass status colours (compared ignoring case)
    public static final String[] STATUS_RED = {"REJECTED", "CANCELLED", "EXPIRED"};
    public static final String[] STATUS_YELLOW = {"ADDITIONALDOCREQUIRED", "PENDINGPAYMENT", "ONHOLD"};
    public static final String[] STATUS_BLUE = {"SUBMITTED", "INPROGRESS", "UNDERREVIEW"};
    // endregion

    // region Screen state
    public static boolean isUpdateDashboard = true;
    public static boolean isUpdateLegal = true;
    public static boolean isUpdatePassport = true;
    public static boolean isUpdateProfile = true;
    public static boolean isShowBarcodeHint = true;
    public static boolean isShowPassportInfo = true;
    /**
     * Held in a static field, so the bitmap stays in memory for the life of the process until it
     * is replaced.
     */
    public static Bitmap userImage;
    /**
     * Static, so the value survives screen recreation; 0 selects the first page.
     */
    public static int viewPagerIdx = 0;
    // endregion Screen state

    private Constants() {
    }

    /**
     * Uses the resource string when the app context exists and the string is non-blank, and
     * otherwise uses fallback. It then trims the value and removes every trailing slash; for
     * example " abc/ " becomes "abc".
     */
    private static String readUrlSetting(int resId, String fallback) {
        String value = null;
        try {
            Context context = ApplicationHolder.getInstance();
            if (context != null) {
                value = context.getString(resId);
            }
        } catch (RuntimeException e) {
            // No application yet (an early static read): the default applies.
        }
        // A blank value counts as unset, so a resource holding only spaces uses the fallback
        // instead of producing an empty base URL.
        if (value == null || value.trim().isEmpty()) {
            value = fallback;
        }
        value = value.trim();
        // A loop rather than a single check, so "abc//" also ends as "abc".
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }
}
