/*
 * Carries one set of figures about an establishment's dependents: permit, residence, overstay and
 * expiring-soon counts, three expiry dates kept as strings, and a nested UserStatus. Gson fills it
 * from JSON, and it can be stored as a Realm object. Each public getter and setter goes through
 * the matching realmGet$ or realmSet$ accessor instead of the field. Here those accessors read and
 * write the plain fields, and a Realm proxy subclass can override them, so every read and write on
 * a managed copy passes through the proxy. The date strings are stored as received and are never
 * parsed or checked.
 */
package com.pellarel.PELLAREL.classes.establishments;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.EstablishmentDependentsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The proxy interface declares one realmGet$/realmSet$ pair per persisted field, and the public
 * accessors below rely on those pairs.
 */
public class EstablishmentDependents extends RealmObject implements EstablishmentDependentsRealmProxyInterface {

    /**
     * TAG holds the fully qualified class name, as returned by getName.
     */
    public static final String TAG = EstablishmentDependents.class.getName();

    /**
     * Gson leaves an int count at 0 when its key is missing from the JSON, so a count of 0 and an
     * absent count look the same.
     */
    @SerializedName("entryPermitCount")
    private int entryPermitCount;
    @SerializedName("expiringSoonCount")
    private int expiringSoonCount;
    /**
     * Gson matches the key establishmentExpiryDate, not the field name, so this field stays null
     * if the payload uses a key spelled expiryDate.
     */
    @SerializedName("establishmentExpiryDate")
    private String expiryDate;
    /**
     * Likewise, this field is filled only from healthInsuranceExpiryDate.
     */
    @SerializedName("healthInsuranceExpiryDate")
    private String insuranceExpiryDate;
    @SerializedName("overstayEntryPermitCount")
    private int overstayEntryPermitCount;
    @SerializedName("overstayResidenceCount")
    private int overstayResidenceCount;
    @SerializedName("residenceCount")
    private int residenceCount;
    @SerializedName("tradeLicenseExpiryDate")
    private String tradeLicenseExpiryDate;

    /**
     * A nested Realm object that Gson builds from the userStatus JSON object; it stays null when
     * that key is absent.
     */
    @SerializedName("userStatus")
    private UserStatus userStatus;

    /**
     * Only a Realm proxy instance calls realm$injectObjectContext here. A plain instance, such as
     * the one Gson creates through this no-arg constructor, skips the call and keeps its values in
     * the fields.
     */
    public EstablishmentDependents() {
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * Each getter returns what its realmGet$ accessor returns rather than reading the field
     * directly, so a proxy override of that accessor is honoured.
     */
    public int getEntryPermitCount() {
        return realmGet$entryPermitCount();
    }

    public int getExpiringSoonCount() {
        return realmGet$expiringSoonCount();
    }

    public String getExpiryDate() {
        return realmGet$expiryDate();
    }

    public String getInsuranceExpiryDate() {
        return realmGet$insuranceExpiryDate();
    }

    public int getOverstayEntryPermitCount() {
        return realmGet$overstayEntryPermitCount();
    }

    public int getOverstayResidenceCount() {
        return realmGet$overstayResidenceCount();
    }

    public int getResidenceCount() {
        return realmGet$residenceCount();
    }

    public String getTradeLicenseExpiryDate() {
        return realmGet$tradeLicenseExpiryDate();
    }

    public UserStatus getUserStatus() {
        return realmGet$userStatus();
    }

    /**
     * Setters store their value through realmSet$ without any range check, so a negative count is
     * kept exactly as given.
     */
    public void setEntryPermitCount(int entryPermitCount) {
        realmSet$entryPermitCount(entryPermitCount);
    }

    public void setExpiringSoonCount(int expiringSoonCount) {
        realmSet$expiringSoonCount(expiringSoonCount);
    }

    public void setExpiryDate(String expiryDate) {
        realmSet$expiryDate(expiryDate);
    }

    public void setInsuranceExpiryDate(String insuranceExpiryDate) {
        realmSet$insuranceExpiryDate(insuranceExpiryDate);
    }

    public void setOverstayEntryPermitCount(int overstayEntryPermitCount) {
        realmSet$overstayEntryPermitCount(overstayEntryPermitCount);
    }

    public void setOverstayResidenceCount(int overstayResidenceCount) {
        realmSet$overstayResidenceCount(overstayResidenceCount);
    }

    public void setResidenceCount(int residenceCount) {
        realmSet$residenceCount(residenceCount);
    }

    public void setTradeLicenseExpiryDate(String tradeLicenseExpiryDate) {
        realmSet$tradeLicenseExpiryDate(tradeLicenseExpiryDate);
    }

    public void setUserStatus(UserStatus userStatus) {
        realmSet$userStatus(userStatus);
    }

    /**
     * These accessor bodies act on the Java fields directly. The int accessors return 0 until set,
     * and the String and UserStatus accessors return null until set.
     */
    @Override
    public int realmGet$entryPermitCount() {
        return entryPermitCount;
    }

    @Override
    public int realmGet$expiringSoonCount() {
        return expiringSoonCount;
    }

    @Override
    public String realmGet$expiryDate() {
        return expiryDate;
    }

    @Override
    public String realmGet$insuranceExpiryDate() {
        return insuranceExpiryDate;
    }

    @Override
    public int realmGet$overstayEntryPermitCount() {
        return overstayEntryPermitCount;
    }

    @Override
    public int realmGet$overstayResidenceCount() {
        return overstayResidenceCount;
    }

    @Override
    public int realmGet$residenceCount() {
        return residenceCount;
    }

    @Override
    public String realmGet$tradeLicenseExpiryDate() {
        return tradeLicenseExpiryDate;
    }

    @Override
    public UserStatus realmGet$userStatus() {
        return userStatus;
    }

    /**
     * The realmSet$ bodies only assign the field, with no validation and no transaction handling
     * of their own.
     */
    @Override
    public void realmSet$entryPermitCount(int entryPermitCount) {
        this.entryPermitCount = entryPermitCount;
    }

    @Override
    public void realmSet$expiringSoonCount(int expiringSoonCount) {
        this.expiringSoonCount = expiringSoonCount;
    }

    @Override
    public void realmSet$expiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public void realmSet$insuranceExpiryDate(String insuranceExpiryDate) {
        this.insuranceExpiryDate = insuranceExpiryDate;
    }

    @Override
    public void realmSet$overstayEntryPermitCount(int overstayEntryPermitCount) {
        this.overstayEntryPermitCount = overstayEntryPermitCount;
    }

    @Override
    public void realmSet$overstayResidenceCount(int overstayResidenceCount) {
        this.overstayResidenceCount = overstayResidenceCount;
    }

    @Override
    public void realmSet$residenceCount(int residenceCount) {
        this.residenceCount = residenceCount;
    }

    @Override
    public void realmSet$tradeLicenseExpiryDate(String tradeLicenseExpiryDate) {
        this.tradeLicenseExpiryDate = tradeLicenseExpiryDate;
    }

    /**
     * Stores the given UserStatus reference as is, including null; this body makes no copy.
     */
    @Override
    public void realmSet$userStatus(UserStatus userStatus) {
        this.userStatus = userStatus;
    }
}
