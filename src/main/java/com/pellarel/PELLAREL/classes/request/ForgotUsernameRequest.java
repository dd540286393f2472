/*
 * Holds the email and emiratesId sent to recover a username, written by Gson under those keys.
 * Unlike the password requests, it does not extend SystemIdRequest, so it has no inherited fields.
 */
package com.pellarel.PELLAREL.classes.request;

import com.google.gson.annotations.SerializedName;

public class ForgotUsernameRequest {

    // region Fields
    @SerializedName("email")
    private String email;

    @SerializedName("emiratesId")
    private String emiratesId;
    // endregion Fields

    //region Getters
    public String getEmail()
    {
        return email;
    }

    public String getEmiratesId()
    {
        return emiratesId;
    }
    //endregion Getters

    //region Setters
    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setEmiratesId(String emiratesId)
    {
        this.emiratesId = emiratesId;
    }
    //endregion Setters
}
