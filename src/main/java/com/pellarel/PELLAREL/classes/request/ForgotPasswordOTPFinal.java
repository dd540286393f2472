/*
 * Carries the last step of a password reset: the new password, the one-time code and the token
 * that code belongs to, alongside whatever SystemIdRequest adds. Each @SerializedName sets a
 * field's JSON key to the field's own name, so renaming a Java field leaves the key unchanged.
 */
package com.pellarel.PELLAREL.classes.request;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordOTPFinal extends SystemIdRequest {

    // region Fields
    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("otpCode")
    private String otpCode;

    @SerializedName("otpToken")
    private String otpToken;
    // endregion Fields

    //region Getters
    public String getNewPassword()
    {
        return newPassword;
    }

    public String getOtpCode()
    {
        return otpCode;
    }

    public String getOtpToken()
    {
        return otpToken;
    }
    //endregion Getters

    //region Setters
    public void setNewPassword(String newPassword)
    {
        this.newPassword = newPassword;
    }

    public void setOtpCode(String otpCode)
    {
        this.otpCode = otpCode;
    }

    public void setOtpToken(String otpToken)
    {
        this.otpToken = otpToken;
    }
    //endregion Setters
}
