/*
 * Builds the credentials body for a login, holding the password in a mutable StringBuilder so that
 * clear() can empty it after use. The two constructors choose the login mode: one sets the
 * loginType string and leaves myid false, and the other sets the myid flag and leaves loginType
 * null. Only grantType is renamed for JSON, to grant_type; the other keys follow the field names.
 */
package com.pellarel.PELLAREL.classes.request;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    // region Fields
    private String username;

    /**
     * Stored by reference, so this field and the caller's builder are the same object, and clear()
     * empties it for both.
     */
    private StringBuilder password;

    private String loginType;

    @SerializedName("grant_type")
    private String grantType;

    private String scope;

    private boolean myid;
    // endregion Fields

    // region Constructor

    public LoginRequest(String username, StringBuilder password, String loginType, String scope,
                        String grantType)
    {
        this.username = username;
        this.password = password;
        this.loginType = loginType;
        this.grantType = grantType;
        this.scope = scope;
    }

    public LoginRequest(String username, StringBuilder password, boolean myid, String scope,
                        String grantType)
    {
        this.username = username;
        this.password = password;
        this.myid = myid;
        this.grantType = grantType;
        this.scope = scope;
    }
    // endregion Constructor

    // region Getters
    public String getGrantType()
    {
        return grantType;
    }

    public String getLoginType()
    {
        return loginType;
    }

    public StringBuilder getPassword()
    {
        return this.password;
    }

    public String getScope()
    {
        return scope;
    }

    public String getUsername()
    {
        return this.username;
    }

    public boolean isMyid()
    {
        return this.myid;
    }
    // endregion Getters

    // region Setters
    public void setGrantType(String grantType)
    {
        this.grantType = grantType;
    }

    public void setLoginType(String loginType)
    {
        this.loginType = loginType;
    }

    public void setMyid(boolean myid)
    {
        this.myid = myid;
    }

    public void setPassword(StringBuilder password)
    {
        this.password = password;
    }

    public void setScope(String scope)
    {
        this.scope = scope;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }
    // endregion Setters

    public void clear()
    {
        if(this.password!=null)
        {
            // The text is the empty byte array's default Object.toString result, its type name
            // plus a hash code. replace swaps the whole password for that text, and setLength(0)
            // then leaves the builder empty; when the password is null, nothing happens.
            String temp = new byte[0].toString();
            this.password.replace(0, this.password.length(), temp);
            this.password.setLength(0);
        }
    }
}
