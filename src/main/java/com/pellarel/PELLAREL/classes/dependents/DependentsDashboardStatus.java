/*
 * Holds five boolean flags whose names end in Allowed, an application number, and application and
 * visa statuses, as a Realm object that Gson can fill from JSON. Each status is kept twice: once
 * as a JSON string and once as a lookup object that Gson maps only by field name. Public accessors
 * forward to the realmGet$/realmSet$ methods, which alone read or write the fields, and
 * showFieldsStr renders the scalar fields as text.
 */
package com.pellarel.PELLAREL.classes.dependents;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.DependentsDashboardStatusRealmProxyInterface;

public class DependentsDashboardStatus extends RealmObject implements DependentsDashboardStatusRealmProxyInterface {

    /**
     * Each flag is false when its key is missing from the JSON or it has never been set, since it
     * keeps Java's boolean default.
     */
    @SerializedName("isCancelAllowed")
    private boolean isCancelAllowed;
    @SerializedName("isRenewAllowed")
    private boolean isRenewAllowed;
    @SerializedName("isTransferPassportAllowed")
    private boolean isTransferPassportAllowed;
    @SerializedName("isDocumentRequiredAllowed")
    private boolean isDocumentRequiredAllowed;
    @SerializedName("isNewResidenceAllowed")
    private boolean isNewResidenceAllowed;
    @SerializedName("applicationNumber")
    private String applicationNumber;
    @SerializedName("applicationStatus")
    private String applicationStatus;

    /**
     * No annotation, so Gson looks for a JSON key named applicationStatusLookup. It is set apart
     * from the applicationStatus string, as statusLookup is set apart from status.
     */
    private ApplicationStatus applicationStatusLookup;

    @SerializedName("status")
    private String status;
    private VisaStatusLookup statusLookup;

    /**
     * The setters drop the is prefix: isCancelAllowed pairs with setCancelAllowed, and the other
     * four flags follow the same pattern.
     */
    public boolean isCancelAllowed() {
        return realmGet$isCancelAllowed();
    }

    public void setCancelAllowed(boolean cancelAllowed) {
        realmSet$isCancelAllowed(cancelAllowed);
    }

    public boolean isRenewAllowed() {
        return realmGet$isRenewAllowed();
    }

    public void setRenewAllowed(boolean renewAllowed) {
        realmSet$isRenewAllowed(renewAllowed);
    }

    public boolean isTransferPassportAllowed() {
        return realmGet$isTransferPassportAllowed();
    }

    public void setTransferPassportAllowed(boolean transferPassportAllowed) {
        realmSet$isTransferPassportAllowed(transferPassportAllowed);
    }

    public boolean isDocumentRequiredAllowed() {
        return realmGet$isDocumentRequiredAllowed();
    }

    public void setDocumentRequiredAllowed(boolean documentRequiredAllowed) {
        realmSet$isDocumentRequiredAllowed(documentRequiredAllowed);
    }

    public boolean isNewResidenceAllowed() {
        return realmGet$isNewResidenceAllowed();
    }

    public void setNewResidenceAllowed(boolean newResidenceAllowed) {
        realmSet$isNewResidenceAllowed(newResidenceAllowed);
    }

    /**
     * This application number and status are separate from any ApplicationActions object; nothing
     * in this class copies values between them.
     */
    public String getApplicationNumber() {
        return realmGet$applicationNumber();
    }

    public void setApplicationNumber(String applicationNumber) {
        realmSet$applicationNumber(applicationNumber);
    }

    public String getApplicationStatus() {
        return realmGet$applicationStatus();
    }

    public void setApplicationStatus(String applicationStatus) {
        realmSet$applicationStatus(applicationStatus);
    }

    public ApplicationStatus getApplicationStatusLookup() {
        return realmGet$applicationStatusLookup();
    }

    /**
     * Overload that writes applicationStatusLookup rather than the applicationStatus string. Java
     * chooses it by the argument's static type, so setApplicationStatus(null) does not compile
     * without a cast.
     */
    public void setApplicationStatus(ApplicationStatus statusLookup) {
        realmSet$applicationStatusLookup(statusLookup);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public VisaStatusLookup getStatusLookup() {
        return realmGet$statusLookup();
    }

    public void setStatusLookup(VisaStatusLookup statusLookup) {
        realmSet$statusLookup(statusLookup);
    }

    /**
     * Public no-argument constructor as Realm requires; Gson also builds objects through it, which
     * is why missing JSON keys leave defaults.
     */
    public DependentsDashboardStatus(){
    }

    /**
     * Builds one line per scalar field, in the order cancel, renew, transfer passport, document
     * required, new residence, application number, application status, status. For example, with
     * only isRenewAllowed true and applicationNumber A1, the text starts isCancelAllowed: false,
     * then isRenewAllowed: true, the number line reads applicationNumber: A1, and null strings
     * print as null. The two lookup objects are left out.
     */
    public String showFieldsStr(){
        String filter = "";

        // The first line has no leading newline, so the result neither starts nor ends with one.
        filter += "isCancelAllowed: " + realmGet$isCancelAllowed();
        filter += "\nisRenewAllowed: " + realmGet$isRenewAllowed();
        filter += "\nisTransferPassportAllowed: " + realmGet$isTransferPassportAllowed();
        filter += "\nisDocumentRequiredAllowed: " + realmGet$isDocumentRequiredAllowed();
        filter += "\nisNewResidenceAllowed: " + realmGet$isNewResidenceAllowed();
        filter += "\napplicationNumber: " + realmGet$applicationNumber();
        filter += "\napplicationStatus: " + realmGet$applicationStatus();
        filter += "\nstatus: " + realmGet$status();

        return filter;
    }

    @Override
    public String realmGet$applicationNumber() {
        return applicationNumber;
    }

    @Override
    public String realmGet$applicationStatus() {
        return applicationStatus;
    }

    @Override
    public ApplicationStatus realmGet$applicationStatusLookup() {
        return applicationStatusLookup;
    }

    @Override
    public boolean realmGet$isCancelAllowed() {
        return isCancelAllowed;
    }

    @Override
    public boolean realmGet$isDocumentRequiredAllowed() {
        return isDocumentRequiredAllowed;
    }

    @Override
    public boolean realmGet$isNewResidenceAllowed() {
        return isNewResidenceAllowed;
    }

    @Override
    public boolean realmGet$isRenewAllowed() {
        return isRenewAllowed;
    }

    @Override
    public boolean realmGet$isTransferPassportAllowed() {
        return isTransferPassportAllowed;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public VisaStatusLookup realmGet$statusLookup() {
        return statusLookup;
    }

    /**
     * Setters store the argument as given, with no null check or validation.
     */
    @Override
    public void realmSet$applicationNumber(String applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    @Override
    public void realmSet$applicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    @Override
    public void realmSet$applicationStatusLookup(ApplicationStatus statusLookup) {
        this.applicationStatusLookup = statusLookup;
    }

    @Override
    public void realmSet$isCancelAllowed(boolean isCancelAllowed) {
        this.isCancelAllowed = isCancelAllowed;
    }

    @Override
    public void realmSet$isDocumentRequiredAllowed(boolean isDocumentRequiredAllowed) {
        this.isDocumentRequiredAllowed = isDocumentRequiredAllowed;
    }

    @Override
    public void realmSet$isNewResidenceAllowed(boolean isNewResidenceAllowed) {
        this.isNewResidenceAllowed = isNewResidenceAllowed;
    }

    @Override
    public void realmSet$isRenewAllowed(boolean isRenewAllowed) {
        this.isRenewAllowed = isRenewAllowed;
    }

    @Override
    public void realmSet$isTransferPassportAllowed(boolean isTransferPassportAllowed) {
        this.isTransferPassportAllowed = isTransferPassportAllowed;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$statusLookup(VisaStatusLookup statusLookup) {
        this.statusLookup = statusLookup;
    }
}
