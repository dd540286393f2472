/*
 * Single-field request body holding the account email, stored exactly as given with no validation.
 */
package com.pellarel.PELLAREL.classes.request;

/**
 * Asks for a password reset link for a visitor account, sent to this email.
 */
public class VisitorForgotPasswordRequest
{
    private String email;

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }
}
