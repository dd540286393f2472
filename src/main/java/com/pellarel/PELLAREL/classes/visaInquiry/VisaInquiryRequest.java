/*
 * Carries the five text inputs of a visa inquiry (service type, visa number, first name, date of
 * birth and nationality id) as a plain object with getters and setters and no validation.
 */
package com.pellarel.PELLAREL.classes.visaInquiry;

public class VisaInquiryRequest {

    public static final String TAG = "com.pellarel.PELLAREL.classes.visaInquiry.VisaInquiryRequest";

    private String serviceType;
    private String firstName;

    public VisaInquiryRequest() {
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getNationalityId() {
        return nationalityId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getVisaNumber() {
        return visaNumber;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setNationalityId(String nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }


    public void setVisaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
    }

    /**
     * These are ordinary instance fields even though they are declared below the methods; where
     * they sit in the class has no effect.
     */
    private String dateOfBirth;
    private String visaNumber;
    private String nationalityId;

    /**
     * The parameter order (serviceType, visaNumber, firstName, dateOfBirth, nationalityId) differs
     * from the field order, and every argument is a String, so a call that passes them in the
     * wrong order still compiles.
     */
    public VisaInquiryRequest(String serviceType, String visaNumber, String firstName, String dateOfBirth, String nationalityId) {
        this.serviceType = serviceType;
        this.firstName = firstName;
        this.dateOfBirth = dateOfBirth;
        this.visaNumber = visaNumber;
        this.nationalityId = nationalityId;
    }



}
