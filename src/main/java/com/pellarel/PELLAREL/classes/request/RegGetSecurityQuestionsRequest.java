/*
 * Holds the date of birth and emiratesId sent to fetch security questions, together with
 * SystemIdRequest's fields. Because dateOfBirth is a java.util.Date and not text, its JSON form
 * depends on how the serializing Gson instance formats dates.
 */
package com.pellarel.PELLAREL.classes.request;

import java.util.Date;

public class RegGetSecurityQuestionsRequest extends SystemIdRequest {
    // region Fields
    private Date dateOfBirth;

    private String emiratesId;
    // endregion Fields

    //region Getters
    public Date getDateOfBirth()
    {
        return dateOfBirth;
    }

    public String getEmiratesId()
    {
        return emiratesId;
    }
    //endregion Getters

    //region Setters
    public void setDateOfBirth(Date dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmiratesId(String emiratesId)
    {
        this.emiratesId = emiratesId;
    }
    //endregion Setters
}
