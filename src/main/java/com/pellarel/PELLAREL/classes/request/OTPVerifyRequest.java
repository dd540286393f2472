package com.pellarel.PELLAREL.classes.request;

public class OTPVerifyRequest extends SystemIdRequest {

    // region Fields
    private String otpCode;

    private String otpToken;
    // endregion Fields

    //region Getters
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
