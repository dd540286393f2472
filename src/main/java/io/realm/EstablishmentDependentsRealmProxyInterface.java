/*
 * Declares the accessors a proxy class implements for nine persisted fields: three expiry-date
 * strings, one UserStatus link and five int counts. Every getter has a setter for the same field,
 * so a copy can move each value across by calling the pair in turn.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.establishments.UserStatus;

/**
 * The counts are primitive int, so unlike the date strings and the UserStatus link they can never
 * be null.
 */
public interface EstablishmentDependentsRealmProxyInterface {
    String realmGet$expiryDate();
    String realmGet$insuranceExpiryDate();
    String realmGet$tradeLicenseExpiryDate();
    int realmGet$residenceCount();
    UserStatus realmGet$userStatus();
    int realmGet$expiringSoonCount();
    int realmGet$overstayResidenceCount();
    int realmGet$entryPermitCount();
    int realmGet$overstayEntryPermitCount();

    /**
     * String and link setters accept null, while the count setters take primitive int and
     * therefore always store a number.
     */
    void realmSet$expiryDate(String expiryDate);
    void realmSet$insuranceExpiryDate(String insuranceExpiryDate);
    void realmSet$tradeLicenseExpiryDate(String tradeLicenseExpiryDate);
    void realmSet$residenceCount(int value);
    void realmSet$userStatus(UserStatus userStatus);
    void realmSet$expiringSoonCount(int value);
    void realmSet$overstayResidenceCount(int value);
    void realmSet$entryPermitCount(int value);
    void realmSet$overstayEntryPermitCount(int value);
}
