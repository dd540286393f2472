/*
 * Declares one getter and one setter for each stored field of DependentsDashboardStatus: five
 * booleans, three strings and two links to lookup objects. Each pair reads or writes one field on
 * its own, and the pairs share no state and need no call order.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;

/**
 * Accessor pair for each stored field of DependentsDashboardStatus.
 */
public interface DependentsDashboardStatusRealmProxyInterface {
    boolean realmGet$isCancelAllowed();
    void realmSet$isCancelAllowed(boolean value);

    boolean realmGet$isRenewAllowed();
    void realmSet$isRenewAllowed(boolean value);

    boolean realmGet$isTransferPassportAllowed();
    void realmSet$isTransferPassportAllowed(boolean value);

    boolean realmGet$isDocumentRequiredAllowed();
    void realmSet$isDocumentRequiredAllowed(boolean value);

    boolean realmGet$isNewResidenceAllowed();
    void realmSet$isNewResidenceAllowed(boolean value);

    String realmGet$applicationNumber();
    void realmSet$applicationNumber(String value);

    /**
     * applicationStatus is a string field, and applicationStatusLookup is a separate field of type
     * ApplicationStatus. Nothing in this interface keeps the two in step, so code that sets one
     * must set the other itself.
     */
    String realmGet$applicationStatus();
    void realmSet$applicationStatus(String value);

    String realmGet$status();
    void realmSet$status(String value);

    ApplicationStatus realmGet$applicationStatusLookup();
    void realmSet$applicationStatusLookup(ApplicationStatus value);

    VisaStatusLookup realmGet$statusLookup();
    void realmSet$statusLookup(VisaStatusLookup value);
}
