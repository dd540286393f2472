/*
 * Holds the identity details that start a password reset, emiratesId and username, plus the fields
 * inherited from SystemIdRequest. Gson writes them under those exact keys, and nothing here checks
 * that either one is set.
 */
package com.pellarel.PELLAREL.classes.request;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest extends SystemIdRequest {

    // region Fields
    @SerializedName("emiratesId")
    private String emiratesId;

    @SerializedName("username")
    private String username;
    // endregion Fields

    //region Getters
    public String getEmiratesId()
    {
        return emiratesId;
    }

    public String getUsername()
    {
        return username;
    }
    //endregion Getters

    //region Setters
    public void setEmiratesId(String emiratesId)
    {
        this.emiratesId = emiratesId;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }
    //endregion Setters
}
