/*
 * Declares a paired read and write accessor for each stored field of a dependent record: names as
 * Name objects and as En/Ar strings, two visa lookups, two int fields, string dates and visa
 * details, application actions, a dashboard status and an int id.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.dependents.ApplicationActions;
import com.pellarel.PELLAREL.classes.dependents.DependentsDashboardStatus;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;

/**
 * Getters and setters for the same fields in the same order. firstName and lastName each come as a
 * Name plus separate En and Ar strings, and the setters are independent, so nothing here keeps
 * them in step. Dates are plain strings, with no format enforced here.
 */
public interface DependentsRealmProxyInterface {
    Name realmGet$firstName();
    String realmGet$firstNameEn();
    String realmGet$firstNameAr();

    Name realmGet$lastName();
    String realmGet$lastNameEn();
    String realmGet$lastNameAr();

    Name realmGet$relationshipName();
    VisaTypeLookup realmGet$visaTypeLookup();
    /**
     * visaSubTypeLookup is typed VisaKindLookUp, while visaTypeLookup is typed VisaTypeLookup, so
     * the two setters take different types.
     */
    VisaKindLookUp realmGet$visaSubTypeLookup();

    int realmGet$nationality();
    int realmGet$relationship();

    String realmGet$expiryDate();
    String realmGet$createdDate();
    /**
     * visaTypeId and visaType are strings kept apart from visaTypeLookup and visaTypeName; nothing
     * here derives one from another.
     */
    String realmGet$visaTypeId();
    String realmGet$visaType();
    String realmGet$visaNumber();

    ApplicationActions realmGet$applicationActions();
    Name realmGet$visaTypeName();
    DependentsDashboardStatus realmGet$dependentsDashboardStatus();

    /**
     * id is a plain int getter and setter; nothing in this interface marks it as a key or stops it
     * from changing.
     */
    int realmGet$id();


    void realmSet$firstName(Name value);
    void realmSet$firstNameEn(String value);
    void realmSet$firstNameAr(String value);

    void realmSet$lastName(Name value);
    void realmSet$lastNameEn(String value);
    void realmSet$lastNameAr(String value);

    void realmSet$relationshipName(Name value);
    void realmSet$visaTypeLookup(VisaTypeLookup value);
    void realmSet$visaSubTypeLookup(VisaKindLookUp value);

    void realmSet$nationality(int value);
    void realmSet$relationship(int value);

    void realmSet$expiryDate(String value);
    void realmSet$createdDate(String value);
    void realmSet$visaTypeId(String value);
    void realmSet$visaType(String value);
    void realmSet$visaNumber(String value);

    void realmSet$applicationActions(ApplicationActions value);
    void realmSet$visaTypeName(Name value);
    void realmSet$dependentsDashboardStatus(DependentsDashboardStatus value);

    void realmSet$id(int value);

}
