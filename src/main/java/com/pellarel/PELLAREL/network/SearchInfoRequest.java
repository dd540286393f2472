/*
 * Holds four identity values (date of birth, Emirates ID, unified number, passport number) and is
 * nested in SelectServiceRequest as its search info; each starts null.
 */
package com.pellarel.PELLAREL.network;

public class SearchInfoRequest {

    /**
     * Read and written through getBirthDate and setBirthDate, yet the field itself is named
     * dateOfBirth, the name a field-based serializer would emit.
     */
    private String dateOfBirth;
    private String emiratesId;
    private String unifiedNumber;
    private String passportNo;

    public String getBirthDate() {
        return dateOfBirth;
    }

    public String getEmiratesId() {
        return emiratesId;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public String getUnifiedNumber() {
        return unifiedNumber;
    }

    public void setBirthDate(String birthDate) {
        this.dateOfBirth = birthDate;
    }

    public void setEmiratesId(String emiratesId) {
        this.emiratesId = emiratesId;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public void setUnifiedNumber(String unifiedNumber) {
        this.unifiedNumber = unifiedNumber;
    }
}
