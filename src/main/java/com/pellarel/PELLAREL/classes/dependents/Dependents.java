/*
 * Describes one dependent as a Realm object that Gson can also fill from JSON. It holds English
 * and Arabic names both as plain strings and as Name objects, nationality and relationship as
 * ints, the visa number, type and dates, and links to a dashboard status, visa lookups and
 * application actions. All public accessors forward to realmGet$/realmSet$ methods, and only those
 * read or write the fields. String constants give field names and dotted link paths for selecting
 * by field, and getVisaTypeName(String) picks the Arabic or English visa type name by language
 * code.
 */
package com.pellarel.PELLAREL.classes.dependents;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.DependentsRealmProxyInterface;

public class Dependents extends RealmObject implements DependentsRealmProxyInterface {

    /**
     * Each value equals the name of a field in this class, so it can serve wherever a field is
     * named as text; renaming the field means updating the constant.
     */
    public static final String VISA_NUMBER = "visaNumber";
    public static final String APPLICATION_NUMBER = "applicationNumber";
    public static final String VISA_TYPE = "visaType";
    /**
     * Dotted paths that follow the dependentsDashboardStatus link. The first reaches its
     * applicationStatus string; the second goes one step further, into its statusLookup and then
     * col1. Renaming a field anywhere along a path must be mirrored here.
     */
    public static final String APPLICATION_STATUS = "dependentsDashboardStatus.applicationStatus";
    public static final String VISA_STATUS = "dependentsDashboardStatus.statusLookup.col1";

    public static final String VISA_IN_PROGRESS = "InProgress";
    public static final String VISA_ACTIVE = "Active";
    public static final String VISA_EXPIRING_SOON = "ExpiringSoon";
    public static final String VISA_EXPIRED = "Expired";



    /**
     * Gson fills each annotated field from the JSON key named in its annotation; every key here
     * except the expiry date's equals the field name.
     */
    @SerializedName("firstNameEn")
    private String firstNameEn;
    @SerializedName("lastNameEn")
    private String lastNameEn;
    @SerializedName("firstNameAr")
    private String firstNameAr;
    @SerializedName("lastNameAr")
    private String lastNameAr;
    /**
     * Nationality and relationship are stored as int codes and are 0 when absent from the JSON or
     * never set.
     */
    @SerializedName("nationality")
    private int nationality;
    @SerializedName("visaType")
    private String visaType;
    @SerializedName("visaTypeId")
    private String visaTypeId;
    @SerializedName("visaNumber")
    private String visaNumber;
    @SerializedName("relationship")
    private int relationship;
    /**
     * Gson reads this from the JSON key expityDate, spelled as written; a payload that sends
     * expiryDate leaves the field null.
     */
    @SerializedName("expityDate")
    private String expiryDate;
    @SerializedName("createdDate")
    private String createdDate;

    /**
     * Name objects held alongside the plain firstNameEn/Ar and lastNameEn/Ar strings; nothing in
     * this class keeps the two forms in step.
     */
    @SerializedName("firstName")
    private Name firstName;
    @SerializedName("lastName")
    private Name lastName;

    /**
     * No annotation, so Gson maps it by its field name, id; the same holds for the lookup, name
     * and actions fields below.
     */
    private int id;

    /**
     * Link to a DependentsDashboardStatus object. The APPLICATION_STATUS and VISA_STATUS paths
     * begin with this field's name, so they must change with it.
     */
    @SerializedName("dependentsDashboardStatus")
    private DependentsDashboardStatus dependentsDashboardStatus;

    private VisaTypeLookup visaTypeLookup;
    /**
     * The getter for this field is named getSubVisaTypeLookup while its setter is
     * setVisaSubTypeLookup, so a search by one name misses the other.
     */
    private VisaKindLookUp visaSubTypeLookup;

    private Name relationshipName;
    private Name visaTypeName;

    /**
     * Null until setApplicationActions runs; getApplicationActions returns the linked object
     * itself.
     */
    private ApplicationActions applicationActions;

    public ApplicationActions getApplicationActions() {
        return realmGet$applicationActions();
    }

    public void setApplicationActions(ApplicationActions applicationActions) {
        realmSet$applicationActions(applicationActions);
    }

    /**
     * Realm needs a public no-argument constructor on model classes, and Gson builds objects
     * through it too. Fields missing from the JSON keep their defaults: null for objects and
     * strings, 0 for ints.
     */
    public Dependents(){
    }

    /**
     * Returns the Name object, independent of getFirstNameEn and getFirstNameAr.
     */
    public Name getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(Name firstName) {
        realmSet$firstName(firstName);
    }

    public Name getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(Name lastName) {
        realmSet$lastName(lastName);
    }

    public String getFirstNameEn() {
        return realmGet$firstNameEn();
    }

    public void setFirstNameEn(String firstNameEn) {
        realmSet$firstNameEn(firstNameEn);
    }

    public String getLastNameEn() {
        return realmGet$lastNameEn();
    }

    public void setLastNameEn(String lastNameEn) {
        realmSet$lastNameEn(lastNameEn);
    }

    public String getFirstNameAr() {
        return realmGet$firstNameAr();
    }

    public void setFirstNameAr(String firstNameAr) {
        realmSet$firstNameAr(firstNameAr);
    }

    public String getLastNameAr() {
        return realmGet$lastNameAr();
    }

    public void setLastNameAr(String lastNameAr) {
        realmSet$lastNameAr(lastNameAr);
    }

    public int getNationality() {
        return realmGet$nationality();
    }

    public void setNationality(int nationality) {
        realmSet$nationality(nationality);
    }

    /**
     * visaType and visaTypeId are separate strings, and both are also separate from the
     * visaTypeLookup and visaTypeName objects; setting one updates none of the others.
     */
    public String getVisaType() {
        return realmGet$visaType();
    }

    public void setVisaType(String visaType) {
        realmSet$visaType(visaType);
    }

    public String getVisaTypeId() {
        return realmGet$visaTypeId();
    }

    public void setVisaTypeId(String visaTypeId) {
        realmSet$visaTypeId(visaTypeId);
    }

    public String getVisaNumber() {
        return realmGet$visaNumber();
    }

    public void setVisaNumber(String visaNumber) {
        realmSet$visaNumber(visaNumber);
    }

    public int getRelationship() {
        return realmGet$relationship();
    }

    public void setRelationship(int relationship) {
        realmSet$relationship(relationship);
    }

    /**
     * Kept as the raw string from the JSON, with no date parsing here; createdDate is treated the
     * same way.
     */
    public String getExpiryDate() {
        return realmGet$expiryDate();
    }

    public void setExpiryDate(String expiryDate) {
        realmSet$expiryDate(expiryDate);
    }

    public String getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(String createdDate) {
        realmSet$createdDate(createdDate);
    }

    public DependentsDashboardStatus getDependentsDashboardStatus() {
        return realmGet$dependentsDashboardStatus();
    }

    public void setDependentsDashboardStatus(DependentsDashboardStatus dependentsDashboardStatus) {
        realmSet$dependentsDashboardStatus(dependentsDashboardStatus);
    }

    /**
     * Defaults to 0; nothing here assigns a unique value, so callers must set it.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public Name getRelationshipName() {
        return realmGet$relationshipName();
    }

    public void setRelationshipName(Name relationshipName) {
        realmSet$relationshipName(relationshipName);
    }

    /**
     * Returns the whole Name object; the overload that takes a language code returns one of its
     * two strings instead.
     */
    public Name getVisaTypeName() {
        return realmGet$visaTypeName();
    }

    public void setVisaTypeName(Name visaTypeName) {
        realmSet$visaTypeName(visaTypeName);
    }

    public VisaKindLookUp getSubVisaTypeLookup() {
        return realmGet$visaSubTypeLookup();
    }

    public void setVisaSubTypeLookup(VisaKindLookUp subVisaTypeLookup) {
        realmSet$visaSubTypeLookup(subVisaTypeLookup);
    }

    public VisaTypeLookup getVisaTypeLookup() {
        return realmGet$visaTypeLookup();
    }

    public void setVisaTypeLookup(VisaTypeLookup visaTypeLookup) {
        realmSet$visaTypeLookup(visaTypeLookup);
    }

    /**
     * Compares the code ignoring case: ar or AR return getNameAr, while en, fr or an empty string
     * fall through to getNameEn. Both language and visaTypeName must be non-null, since each is
     * dereferenced here.
     */
    public String getVisaTypeName(String language) {
        if(language.equalsIgnoreCase("ar")){
            return realmGet$visaTypeName().getNameAr();
        }
        return realmGet$visaTypeName().getNameEn();
    }

    @Override
    public ApplicationActions realmGet$applicationActions() {
        return applicationActions;
    }

    @Override
    public String realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public DependentsDashboardStatus realmGet$dependentsDashboardStatus() {
        return dependentsDashboardStatus;
    }

    @Override
    public String realmGet$expiryDate() {
        return expiryDate;
    }

    @Override
    public Name realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$firstNameAr() {
        return firstNameAr;
    }

    @Override
    public String realmGet$firstNameEn() {
        return firstNameEn;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Name realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$lastNameAr() {
        return lastNameAr;
    }

    @Override
    public String realmGet$lastNameEn() {
        return lastNameEn;
    }

    @Override
    public int realmGet$nationality() {
        return nationality;
    }

    @Override
    public int realmGet$relationship() {
        return relationship;
    }

    @Override
    public Name realmGet$relationshipName() {
        return relationshipName;
    }

    @Override
    public String realmGet$visaNumber() {
        return visaNumber;
    }

    @Override
    public VisaKindLookUp realmGet$visaSubTypeLookup() {
        return visaSubTypeLookup;
    }

    @Override
    public String realmGet$visaType() {
        return visaType;
    }

    @Override
    public String realmGet$visaTypeId() {
        return visaTypeId;
    }

    @Override
    public VisaTypeLookup realmGet$visaTypeLookup() {
        return visaTypeLookup;
    }

    @Override
    public Name realmGet$visaTypeName() {
        return visaTypeName;
    }

    /**
     * Each realmSet$ stores its argument as given, with no null check, copy or validation.
     */
    @Override
    public void realmSet$applicationActions(ApplicationActions applicationActions) {
        this.applicationActions = applicationActions;
    }

    @Override
    public void realmSet$createdDate(String createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public void realmSet$dependentsDashboardStatus(DependentsDashboardStatus dependentsDashboardStatus) {
        this.dependentsDashboardStatus = dependentsDashboardStatus;
    }

    @Override
    public void realmSet$expiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public void realmSet$firstName(Name firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$firstNameAr(String firstNameAr) {
        this.firstNameAr = firstNameAr;
    }

    @Override
    public void realmSet$firstNameEn(String firstNameEn) {
        this.firstNameEn = firstNameEn;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastName(Name lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$lastNameAr(String lastNameAr) {
        this.lastNameAr = lastNameAr;
    }

    @Override
    public void realmSet$lastNameEn(String lastNameEn) {
        this.lastNameEn = lastNameEn;
    }

    @Override
    public void realmSet$nationality(int nationality) {
        this.nationality = nationality;
    }

    @Override
    public void realmSet$relationship(int relationship) {
        this.relationship = relationship;
    }

    @Override
    public void realmSet$relationshipName(Name relationshipName) {
        this.relationshipName = relationshipName;
    }

    @Override
    public void realmSet$visaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
    }

    @Override
    public void realmSet$visaSubTypeLookup(VisaKindLookUp visaSubTypeLookup) {
        this.visaSubTypeLookup = visaSubTypeLookup;
    }

    @Override
    public void realmSet$visaType(String visaType) {
        this.visaType = visaType;
    }

    @Override
    public void realmSet$visaTypeId(String visaTypeId) {
        this.visaTypeId = visaTypeId;
    }

    @Override
    public void realmSet$visaTypeLookup(VisaTypeLookup visaTypeLookup) {
        this.visaTypeLookup = visaTypeLookup;
    }

    @Override
    public void realmSet$visaTypeName(Name visaTypeName) {
        this.visaTypeName = visaTypeName;
    }
}
