/*
 * Groups the five parts of an application form: address, applicant details, application details,
 * read-only info and sponsor details. With no SerializedName annotations, a default Gson writes
 * each part under its field name, such as AddressInsideUAE. SubmitApplicationRequest wraps an
 * instance under the key Application to build the submitted text.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

public class Application {

    /**
     * Each field shares its name with its type, so inside this class a bare name like
     * AddressInsideUAE refers to the field, not the class; this is why the setters can assign
     * without this.
     */
    private AddressInsideUAE AddressInsideUAE;
    private ApplicantDetails ApplicantDetails;
    private ApplicationDetails ApplicationDetails;
    private ReadOnlyApplicationInfo ReadOnlyApplicationInfo;
    private SponsorDetails SponsorDetails;

    public AddressInsideUAE getAddressInsideUAE() {
        return AddressInsideUAE;
    }

    public ApplicantDetails getApplicantDetails() {
        return ApplicantDetails;
    }

    public ApplicationDetails getApplicationDetails() {
        return ApplicationDetails;
    }

    public ReadOnlyApplicationInfo getReadOnlyApplicationInfo() {
        return ReadOnlyApplicationInfo;
    }

    public SponsorDetails getSponsorDetails() {
        return SponsorDetails;
    }

    public void setAddressInsideUAE(AddressInsideUAE addressInsideUAE) {
        AddressInsideUAE = addressInsideUAE;
    }

    public void setApplicantDetails(ApplicantDetails applicantDetails) {
        ApplicantDetails = applicantDetails;
    }

    public void setApplicationDetails(ApplicationDetails applicationDetails) {
        ApplicationDetails = applicationDetails;
    }

    public void setReadOnlyApplicationInfo(ReadOnlyApplicationInfo readOnlyApplicationInfo) {
        ReadOnlyApplicationInfo = readOnlyApplicationInfo;
    }

    public void setSponsorDetails(SponsorDetails sponsorDetails) {
        SponsorDetails = sponsorDetails;
    }
}
