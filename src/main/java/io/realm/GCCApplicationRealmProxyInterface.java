/*
 * Declares the getters and setters a proxy for an application record must supply, so callers read
 * and write each field only through these methods. Related data is typed as Name, lookup or
 * ApplicationStatus models, while free text stays in String fields.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;

/**
 * An implementing class must provide every method below, so adding a field here means adding both
 * its getter and its setter.
 */
public interface GCCApplicationRealmProxyInterface {

     /**
      * Shadow accessors for a record mixing String, int and model types. Every getter has a setter
      * of the same type below.
      */
     public String realmGet$number();

     /**
      * id is the only primitive field, so it cannot be null, while every other field can.
      */
     public int realmGet$id();

     /**
      * firstName, lastName and relationshipName each hold a Name model rather than text.
      */
     public Name realmGet$firstName();

     public Name realmGet$lastName();

     public Name realmGet$relationshipName();

     /**
      * createdDate is a plain String, so nothing at this level parses or checks it as a date.
      */
     public String realmGet$createdDate();

     public VisaStatusLookup realmGet$visaStatusLookup();

     /**
      * applicationStatusLookup is typed ApplicationStatus, and its setter parameter is named
      * vapplicationStatusLookup.
      */
     public ApplicationStatus realmGet$applicationStatusLookup();

     public String realmGet$nationality();

     public String realmGet$relationship();

     /**
      * visaNumberType is text, while visaNumberTypeLookup below holds a VisaTypeLookup model, and
      * nothing here ties one to the other.
      */
     public String realmGet$visaNumberType();

     public String realmGet$visaTypeId();

     public String realmGet$visaType();

     public String realmGet$visaNumber();

     public String realmGet$status();

     /**
      * applicationStatus is a String kept apart from applicationStatusLookup, so both exist side
      * by side.
      */
     public String realmGet$applicationStatus();

     public VisaKindLookUp realmGet$visaSubTypeLookup();

     /**
      * visaTypeLookup and visaNumberTypeLookup share the type VisaTypeLookup, so either setter
      * accepts the same values.
      */
     public VisaTypeLookup realmGet$visaTypeLookup();

     public VisaTypeLookup realmGet$visaNumberTypeLookup();

     /**
      * actionsList is a RealmList of ElementAction rather than a single link.
      */
     public RealmList<ElementAction> realmGet$actionsList();

     public void realmSet$number(String number);

     /**
      * Takes a primitive int, so a caller cannot pass null. An Integer argument is unboxed first,
      * and a null one throws NullPointerException.
      */
     public void realmSet$id(int id);

     public void realmSet$firstName(Name firstName);

     public void realmSet$lastName(Name lastName);

     public void realmSet$relationshipName(Name relationshipName);

     public void realmSet$createdDate(String createdDate);

     public void realmSet$visaStatusLookup(VisaStatusLookup visaStatusLookup);

     public void realmSet$applicationStatusLookup(ApplicationStatus vapplicationStatusLookup);

     public void realmSet$nationality(String nationality);

     public void realmSet$relationship(String relationship);

     public void realmSet$visaNumberType(String visaNumberType);

     public void realmSet$visaTypeId(String visaTypeId);

     public void realmSet$visaType(String visaType);

     public void realmSet$visaNumber(String visaNumber);

     public void realmSet$status(String status);

     public void realmSet$applicationStatus(String applicationStatus);

     public void realmSet$visaSubTypeLookup(VisaKindLookUp visaSubTypeLookup);

     public void realmSet$visaTypeLookup(VisaTypeLookup visaTypeLookup);

     public void realmSet$visaNumberTypeLookup(VisaTypeLookup visaNumberTypeLookup);

     /**
      * Replaces the whole list in one call, since no per-element method is declared.
      */
     public void realmSet$actionsList(RealmList<ElementAction> actionsList);

}
