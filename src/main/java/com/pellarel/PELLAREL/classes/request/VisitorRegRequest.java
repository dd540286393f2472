/*
 * Registration body built through setters. The password is the caller's own StringBuilder, and
 * clear() empties that same builder, so the request must be sent before clear() runs.
 */
package com.pellarel.PELLAREL.classes.request;

/**
 * Visitor sign-up body. As in VisitorPwdResetRequest, the password is a StringBuilder so that
 * clear() can empty it in place once the request has been sent.
 */
public class VisitorRegRequest
{
    private String firstName;
    private String lastName;
    private String email;
    private String username;
    /**
     * Stored by reference: setPassword keeps the caller's builder, so later changes made through
     * either reference show in both.
     */
    private StringBuilder password;
    /**
     * Already formatted by the caller (UTC API format).
     */
    private String dateOfBirth;

    public String getDateOfBirth()
    {
        return dateOfBirth;
    }

    public String getEmail()
    {
        return email;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public StringBuilder getPassword()
    {
        return password;
    }

    public String getUsername()
    {
        return username;
    }

    public void setDateOfBirth(String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setPassword(StringBuilder password)
    {
        this.password = password;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public void clear()
    {
        // Empties the caller's builder, not a copy. A null password is skipped.
        if(this.password!=null)
        {
            // After these two calls the builder has length zero, so getPassword returns an empty
            // builder and a request serialized after clear() carries an empty password.
            this.password.replace(0, this.password.length(), "");
            this.password.setLength(0);
        }
    }
}
