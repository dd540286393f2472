/*
 * Holds one application's number, its status twice over (as raw strings and as lookup objects), a
 * creation date string and a list of ActionModel entries, as a Realm object. Each public getter or
 * setter forwards to a matching realmGet$ or realmSet$ method, and only those methods touch the
 * fields.
 */
package com.pellarel.PELLAREL.classes.dependents;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.pellarel_services.searchApplications.ActionModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ApplicationActionsRealmProxyInterface;

public class ApplicationActions extends RealmObject implements ApplicationActionsRealmProxyInterface {
    private String applicationNumber;
    private String applicationStatus;

    /**
     * Stored apart from the applicationStatus string; no code here derives one from the other, so
     * a caller that changes one must set the other itself if both are read.
     */
    private ApplicationStatus applicationStatusLookup;
    private String status;
    private VisaStatusLookup statusLookup;
    /**
     * Kept as plain text; this class does no parsing or format check on it.
     */
    private String createdDate;

    /**
     * Null on a new object until setActionsList runs.
     */
    private RealmList<ActionModel> actionsList;

    public ApplicationActions(){
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes this
     * object's actions.
     */
    public RealmList<ActionModel> getActionsList() {
        return realmGet$actionsList();
    }

    public void setActionsList(RealmList<ActionModel> actionsList) {
        realmSet$actionsList(actionsList);
    }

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
     * This overload writes applicationStatusLookup, not the applicationStatus string. Java picks
     * the overload from the argument's static type, so a bare null argument is ambiguous and needs
     * a cast.
     */
    public void setApplicationStatus(ApplicationStatus statusLookup) {
        realmSet$applicationStatusLookup(statusLookup);
    }

    public String getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(String createdDate) {
        realmSet$createdDate(createdDate);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Paired with the status string the same way as the application status pair: each is set on
     * its own.
     */
    public VisaStatusLookup getStatusLookup() {
        return realmGet$statusLookup();
    }

    public void setStatusLookup(VisaStatusLookup statusLookup) {
        realmSet$statusLookup(statusLookup);
    }

    @Override
    public RealmList<ActionModel> realmGet$actionsList() {
        return actionsList;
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
    public String realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public VisaStatusLookup realmGet$statusLookup() {
        return statusLookup;
    }

    @Override
    public void realmSet$actionsList(RealmList<ActionModel> actionsList) {
        this.actionsList = actionsList;
    }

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
    public void realmSet$createdDate(String createdDate) {
        this.createdDate = createdDate;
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
