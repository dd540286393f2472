/*
 * Single-field request body holding the activation token, which stays null until setToken is
 * called.
 */
package com.pellarel.PELLAREL.classes.request;

/**
 * Activates a visitor account with the token taken from the ".../registration/<token>" link.
 */
public class VisitorActivationRequest
{
    private String token;

    public String getToken()
    {
        return token;
    }

    public void setToken(String token)
    {
        this.token = token;
    }
}
