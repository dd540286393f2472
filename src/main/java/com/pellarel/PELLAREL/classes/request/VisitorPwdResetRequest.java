/*
 * Pairs a reset token with a new password kept in a StringBuilder. clear() replaces the builder's
 * text with the default toString of an empty char array, then truncates the builder to length
 * zero, and does nothing when the password is null.
 */
package com.pellarel.PELLAREL.classes.request;

public class VisitorPwdResetRequest
{
    private String token;
    private StringBuilder password;

    public StringBuilder getPassword()
    {
        return password;
    }

    public String getToken()
    {
        return token;
    }

    public void setPassword(StringBuilder password)
    {
        this.password = password;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void clear()
    {
        if(this.password!=null)
        {
            String temp = new char[0].toString();
            this.password.replace(0, this.password.length(), temp);
            this.password.setLength(0);
        }
    }
}
