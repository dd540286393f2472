/*
 * Holds the applicant's nationality as a single string; with no annotation, Gson uses the field
 * name ReadOnlyNationality as the key.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

public class ReadOnlyApplicationInfo {
    private String ReadOnlyNationality;

    public String getReadOnlyNationality() {
        return ReadOnlyNationality;
    }

    public void setReadOnlyNationality(String readOnlyNationality) {
        ReadOnlyNationality = readOnlyNationality;
    }
}
