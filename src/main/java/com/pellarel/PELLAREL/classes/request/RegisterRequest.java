/*
 * Collects what a new account registration sends: identity (emiratesId, dateOfBirth), account
 * details (username, email, password) and two tokens, otpToken and registerNewMobileNumberToken,
 * plus SystemIdRequest's fields. No field carries @SerializedName, so any JSON key is the field
 * name itself, and renaming a field changes its key.
 */
package com.pellarel.PELLAREL.classes.request;

import java.util.Date;

public class RegisterRequest extends SystemIdRequest {

    // region Fields
    private Date dateOfBirth;

    private String email;

    private String emiratesId;

    private String otpToken;

    /**
     * Held as a String, not a StringBuilder as in LoginRequest, so there is no clear() here to
     * empty it.
     */
    private String password;

    private String registerNewMobileNumberToken;

    private String username;

    // endregion Fields

    // region Getters
    public Date getDateOfBirth()
    {
        return dateOfBirth;
    }

    public String getEmail()
    {
        return email;
    }

    public String getEmiratesId()
    {
        return emiratesId;
    }

    public String getOtpToken()
    {
        return otpToken;
    }

    public String getPassword()
    {
        return password;
    }

    public String getRegisterNewMobileNumberToken()
    {
        return registerNewMobileNumberToken;
    }

    public String getUsername()
    {
        return username;
    }

    // endregion Getters
    //region Setters
    public void setDateOfBirth(Date dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setEmiratesId(String emiratesId)
    {
        this.emiratesId = emiratesId;
    }

    public void setOtpToken(String otpToken)
    {
        this.otpToken = otpToken;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setRegisterNewMobileNumberToken(String registerNewMobileNumberToken)
    {
        this.registerNewMobileNumberToken = registerNewMobileNumberToken;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }
    //endregion Setters

}
