package com.pellarel.PELLAREL.classes.request;

/**
 * dateOfBirth is a String here, so formatting it is up to the caller. No SystemIdRequest fields
 * are sent.
 */
public class RegGetMobileNumbersRequest {

    // region Fields
    private String dateOfBirth;

    private String emiratesId;
    // endregion Fields

    //region Getters
    public String getDateOfBirth()
    {
        return dateOfBirth;
    }

    public String getEmiratesId()
    {
        return emiratesId;
    }
    //endregion Getters

    //region Setters
    public void setDateOfBirth(String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmiratesId(String emiratesId)
    {
        this.emiratesId = emiratesId;
    }
    //endregion Setters
}
