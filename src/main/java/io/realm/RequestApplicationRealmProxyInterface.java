/*
 * Sets the contract a persistence proxy fulfils to read and write each field of a
 * request-application record. The interface lives in io.realm, which is why RealmList resolves
 * without an import. Several values appear twice, once as a string and once as a linked object,
 * and nothing here keeps the two in step.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;

/**
 * Accessor pairs for a model that mixes plain string fields, a RealmList of ElementAction, and
 * links to lookup and Name objects. Every realmGet$ has a realmSet$ of the same type, and an
 * implementing class must supply each pair.
 */
public interface RequestApplicationRealmProxyInterface {
    /**
     * The only primitive member, so unlike the string and object accessors it cannot report null
     * for an unset value.
     */
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$nationality();
    void realmSet$nationality(String value);
    String realmGet$number();
    void realmSet$number(String value);
    /**
     * No member ties this string to visaTypeLookup, so a caller changing one must set the other
     * itself.
     */
    String realmGet$visaTypeId();
    void realmSet$visaTypeId(String value);
    String realmGet$status();
    void realmSet$status(String value);
    String realmGet$applicationStatus();
    void realmSet$applicationStatus(String value);
    String realmGet$createdDate();
    void realmSet$createdDate(String value);
    RealmList<ElementAction> realmGet$actionsList();
    /**
     * Takes a whole list, so this contract offers no per-element add or remove.
     */
    void realmSet$actionsList(RealmList<ElementAction> value);
    /**
     * used to get the application status object
     */
    ApplicationStatus realmGet$applicationStatusLookup();
    void realmSet$applicationStatusLookup(ApplicationStatus object);
    /**
     * used to get the visa status object
     */
    VisaStatusLookup realmGet$visaStatusLookup();
    void realmSet$visaStatusLookup(VisaStatusLookup object);

    /**
     * used to get the visa type object
     */
    VisaTypeLookup realmGet$visaTypeLookup();
    void realmSet$visaTypeLookup(VisaTypeLookup object);
    /**
     * used to get the visa kind Subtype
     */
    VisaKindLookUp realmGet$visaSubTypeLookup();
    /**
     * The getter and setter use VisaKindLookUp, the one link here whose type matches no other
     * accessor.
     */
    void realmSet$visaSubTypeLookup(VisaKindLookUp object);

    String realmGet$visaNumberType();
    void realmSet$visaNumberType(String value);
    String realmGet$visaType();
    void realmSet$visaType(String value);


    String realmGet$visaNumber();
    void realmSet$visaNumber(String value);

    /**
     * Typed VisaTypeLookup like visaTypeLookup, so both links point at the same lookup model.
     */
    VisaTypeLookup realmGet$visaNumberTypeLookup();

    void realmSet$visaNumberTypeLookup(VisaTypeLookup object);

    String realmGet$relationship();
    void realmSet$relationship(String value);

    /**
     * These names are held as linked Name objects rather than strings, unlike relationship above.
     */
    Name realmGet$relationshipName();
    void realmSet$relationshipName(Name object);

    Name realmGet$firstName();
    /**
     * Uses the same Name type as relationshipName, so all three name links share one model.
     */
    void realmSet$firstName(Name object);

    Name realmGet$lastName();
    void realmSet$lastName(Name object);

}
