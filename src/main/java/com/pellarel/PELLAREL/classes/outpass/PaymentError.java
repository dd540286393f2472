/*
 * Holds an error code and two message strings that Gson reads from the "ErrorCode",
 * "ErrorMessageAr" and "ErrorMessageEn" JSON keys. Unlike ErrorMessage, it has no Parcel support,
 * only getters and setters.
 */
package com.pellarel.PELLAREL.classes.outpass;

import com.google.gson.annotations.SerializedName;

public class PaymentError {
    @SerializedName("ErrorCode")
    private String mErrorCode;
    @SerializedName("ErrorMessageAr")
    private String mErrorMessageAr;
    @SerializedName("ErrorMessageEn")
    private String mErrorMessageEn;

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessageAr() {
        return mErrorMessageAr;
    }

    public String getErrorMessageEn() {
        return mErrorMessageEn;
    }

    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    public void setErrorMessageAr(String errorMessageAr) {
        mErrorMessageAr = errorMessageAr;
    }

    public void setErrorMessageEn(String errorMessageEn) {
        mErrorMessageEn = errorMessageEn;
    }
}
