package com.pellarel.PELLAREL.classes.request;

public class OTPGetRequest extends SystemIdRequest {

    // region Fields
    private String mobileNumber;

    private String otpToken;
    // endregion Fields

    //region Getters
    public String getMobileNumber()
    {
        return mobileNumber;
    }

    public String getOtpToken()
    {
        return otpToken;
    }
    //endregion Getters

    //region Setters
    public void setMobileNo(String mobileNo)
    {
        // Writes into mobileNumber. With no @SerializedName here, the key follows the field name,
        // not this setter's name.
        this.mobileNumber = mobileNo;
    }

    public void setOtpToken(String otpToken)
    {
        this.otpToken = otpToken;
    }
    //endregion Setters
}
