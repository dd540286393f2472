/*
 * Declares a get and set pair per field, so an implementing class can route every field access
 * through its own storage. Besides strings, names and the action list, three fields link to lookup
 * objects of three different types.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;

/**
 * Eighteen fields, each with a getter and a setter of the same type. id is a primitive int and
 * cannot be null. The three name fields are Name objects, and actionsList is a RealmList of
 * ElementAction.
 */
public interface IssuedVisaRealmProxyInterface {
    /**
     * Getters are declared public explicitly and setters are not, but interface methods are public
     * either way, so both kinds have the same access.
     */
    public RealmList<ElementAction> realmGet$actionsList();
    /**
     * Dates such as this one and validityDate are carried as String, so nothing here checks or
     * parses their format.
     */
    public String realmGet$expiryDate();
    public Name realmGet$firstName();
    public int realmGet$id();
    public Name realmGet$lastName();
    public String realmGet$nationality();
    public String realmGet$number();
    public String realmGet$passportNumber();
    public String realmGet$relationship();
    public Name realmGet$relationshipName();
    public String realmGet$serialNumber();
    public String realmGet$status();
    public String realmGet$type();
    /**
     * typeId is a String, kept apart from the int id, so the two cannot be used in place of each
     * other.
     */
    public String realmGet$typeId();
    public String realmGet$validityDate();
    public VisaStatusLookup realmGet$visaStatusLookup();
    public VisaKindLookUp realmGet$visaSubTypeLookup();
    public VisaTypeLookup realmGet$visaTypeLookup();
    public void realmSet$actionsList(RealmList<ElementAction> value);

    void realmSet$expiryDate(String expiryDate);

    void realmSet$firstName(Name firstName);

    /**
     * Takes a primitive int, so a caller holding a nullable Integer must unbox it first, and a
     * null there throws NullPointerException.
     */
    void realmSet$id(int id);

    void realmSet$lastName(Name lastName);

    void realmSet$nationality(String nationality);

    void realmSet$number(String number);

    void realmSet$passportNumber(String passportNumber);

    void realmSet$relationship(String relationship);

    void realmSet$relationshipName(Name relationshipName);

    void realmSet$serialNumber(String serialNumber);

    void realmSet$status(String status);

    void realmSet$type(String type);

    void realmSet$typeId(String typeId);

    void realmSet$validityDate(String validityDate);

    void realmSet$visaStatusLookup(VisaStatusLookup visaStatusLookup);

    /**
     * The visaSubTypeLookup field takes a VisaKindLookUp.
     */
    void realmSet$visaSubTypeLookup(VisaKindLookUp visaKindLookUp);

    void realmSet$visaTypeLookup(VisaTypeLookup visaTypeLookup);
}
