/*
 * Plain holder for a residency number, expiry date and passport number, all kept as strings. Its
 * package-private fields are readable directly by same-package code. The no-argument constructor
 * leaves every field null.
 */
package com.pellarel.PELLAREL.classes;

public class EResidencyDataModel {

    String residencyNumber;
    String expiryDate;
    String passportNumber;


    /**
     * Arguments go in the order residency number, expiry date, passport number.
     */
    public EResidencyDataModel(String residencyNumber, String expiryDate, String passportNumber) {
        this.residencyNumber = residencyNumber;
        this.expiryDate = expiryDate;
        this.passportNumber = passportNumber;
    }

    public EResidencyDataModel() {
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getResidencyNumber() {
        return residencyNumber;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setResidencyNumber(String residencyNumber) {
        this.residencyNumber = residencyNumber;
    }
}
