/*
 * A Realm model of one refund application. Each public getter and setter goes through the matching
 * realmGet$ or realmSet$ method instead of touching a field, because Realm's proxy overrides those
 * methods on managed objects to read and write the database. On an object Realm does not manage,
 * they only reach the plain fields below. Three fields hold lookups the screens fill in after
 * loading; the rest have getters only.
 */
package com.pellarel.PELLAREL.pellarel_services.refund.model;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RefundApplicationRealmProxyInterface;

import java.util.List;

/**
 * A refund request for one application, as the refund details service returns it, stored in Realm
 * under its application number. The status, visa kind and service name arrive as codes; the
 * screens look the matching lookups up and keep them in visaStatusLookup, visaSubTypeLookup and
 * serviceName.
 */
public class RefundApplication extends RealmObject implements RefundApplicationRealmProxyInterface {

    /**
     * The list screen passes this on as the refund_id extra.
     */
    private String applicationNumber;
    private String number;
    private Name fullName;
    private String serviceId;
    /**
     * Both amounts are doubles and read 0.0 when no value was ever set.
     */
    private double paymentAmount;
    private double possibleRefundAmount;
    private String visaType;
    private String errorCode;
    /**
     * On an unmanaged object this is null until set. The getter exposes the RealmList itself as a
     * List.
     */
    private RealmList<ElementAction> refundActions;
    private LocaleMessage serviceName;
    /**
     * The raw status code; the lookup object for it lives in visaStatusLookup.
     */
    private String applicationStatus;
    /**
     * Has no public getter and is reachable only through realmGet$date.
     */
    private String date;
    private String statusDate;
    private String refundType;
    private String paymentMode;
    /**
     * Starts null until setVisaSubTypeLookup stores the VisaKindLookUp found for the visaType
     * code.
     */
    private VisaKindLookUp visaSubTypeLookup;
    /**
     * Filled by setApplicationStatus and read by getApplicationStatusLookup. getApplicationStatus
     * returns the code in applicationStatus instead.
     */
    private ApplicationStatus visaStatusLookup;

    public String getApplicationNumber() {
        return realmGet$applicationNumber();
    }

    /** The payment transaction number. */
    public String getNumber() {
        return realmGet$number();
    }

    public Name getFullName() {
        return realmGet$fullName();
    }

    public String getServiceId() {
        return realmGet$serviceId();
    }

    public double getPaymentAmount() {
        return realmGet$paymentAmount();
    }

    public double getPossibleRefundAmount() {
        return realmGet$possibleRefundAmount();
    }

    /** The code of the visa kind (a VisaKindLookUp code). */
    public String getVisaType() {
        return realmGet$visaType();
    }

    /** A LocaleMessage code telling why the refund cannot be made, or null. */
    public String getErrorCode() {
        return realmGet$errorCode();
    }

    /**
     * On a managed object the returned list is live, and changing it needs an open write
     * transaction.
     */
    public List<ElementAction> getRefundActions() {
        return realmGet$refundActions();
    }

    public LocaleMessage getServiceName() {
        return realmGet$serviceName();
    }

    /**
     * On a managed object this write must run inside a Realm transaction, as the list screen does
     * for the status lookup.
     */
    public void setServiceName(LocaleMessage serviceName) {
        realmSet$serviceName(serviceName);
    }

    /** The code of the application status (an ApplicationStatus code). */
    public String getApplicationStatus() {
        return realmGet$applicationStatus();
    }

    public String getStatusDate() {
        return realmGet$statusDate();
    }

    /** "1" for a refund that needs no bank details; anything else goes through the bank form. */
    public String getRefundType() {
        return realmGet$refundType();
    }

    public String getPaymentMode() {
        return realmGet$paymentMode();
    }

    public VisaKindLookUp getVisaSubTypeLookup() {
        return realmGet$visaSubTypeLookup();
    }

    /**
     * Like setServiceName, this needs a transaction when the object is managed.
     */
    public void setVisaSubTypeLookup(VisaKindLookUp visaSubTypeLookup) {
        realmSet$visaSubTypeLookup(visaSubTypeLookup);
    }

    /** The lookup found for getApplicationStatus(), or null until a screen has set it. */
    public ApplicationStatus getApplicationStatusLookup() {
        return realmGet$visaStatusLookup();
    }

    /** Keeps the lookup found for the status code; the code itself stays as it came. */
    public void setApplicationStatus(ApplicationStatus applicationStatusLookup) {
        realmSet$visaStatusLookup(applicationStatusLookup);
    }

    /**
     * Each realmGet$ below returns its field unchanged, with no defaulting or conversion.
     */
    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$refundType() {
        return refundType;
    }

    @Override
    public String realmGet$errorCode() {
        return errorCode;
    }

    @Override
    public ApplicationStatus realmGet$visaStatusLookup() {
        return visaStatusLookup;
    }

    @Override
    public String realmGet$visaType() {
        return visaType;
    }

    @Override
    public VisaKindLookUp realmGet$visaSubTypeLookup() {
        return visaSubTypeLookup;
    }

    @Override
    public double realmGet$paymentAmount() {
        return paymentAmount;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$applicationStatus() {
        return applicationStatus;
    }

    @Override
    public Name realmGet$fullName() {
        return fullName;
    }

    @Override
    public String realmGet$applicationNumber() {
        return applicationNumber;
    }

    @Override
    public String realmGet$serviceId() {
        return serviceId;
    }

    @Override
    public String realmGet$paymentMode() {
        return paymentMode;
    }

    @Override
    public String realmGet$statusDate() {
        return statusDate;
    }

    @Override
    public double realmGet$possibleRefundAmount() {
        return possibleRefundAmount;
    }

    @Override
    public LocaleMessage realmGet$serviceName() {
        return serviceName;
    }

    @Override
    public RealmList<ElementAction> realmGet$refundActions() {
        return refundActions;
    }

    /**
     * Only serviceName, visaSubTypeLookup and visaStatusLookup have public setters. The other
     * realmSet$ methods have no public counterpart in this class.
     */
    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$refundType(String refundType) {
        this.refundType = refundType;
    }

    @Override
    public void realmSet$errorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void realmSet$visaStatusLookup(ApplicationStatus visaStatusLookup) {
        this.visaStatusLookup = visaStatusLookup;
    }

    @Override
    public void realmSet$visaType(String visaType) {
        this.visaType = visaType;
    }

    @Override
    public void realmSet$visaSubTypeLookup(VisaKindLookUp visaSubTypeLookup) {
        this.visaSubTypeLookup = visaSubTypeLookup;
    }

    @Override
    public void realmSet$paymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$applicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    @Override
    public void realmSet$fullName(Name fullName) {
        this.fullName = fullName;
    }

    @Override
    public void realmSet$applicationNumber(String applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    @Override
    public void realmSet$serviceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public void realmSet$paymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    @Override
    public void realmSet$statusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    @Override
    public void realmSet$possibleRefundAmount(double possibleRefundAmount) {
        this.possibleRefundAmount = possibleRefundAmount;
    }

    @Override
    public void realmSet$serviceName(LocaleMessage serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public void realmSet$refundActions(RealmList<ElementAction> refundActions) {
        this.refundActions = refundActions;
    }
}
