/*
 * Declares paired realmGet$/realmSet$ accessors for each stored field of a refund application
 * record, in the naming pattern Realm uses for managed objects. Implementers route every read and
 * write through these methods, so each field needs both its getter and its setter declared here.
 * Fields are plain Strings and doubles, single references to other model types, and one ordered
 * list of actions.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;

/**
 * Each setter takes exactly the type its getter returns, so a value read can be written back
 * unchanged.
 */
public interface RefundApplicationRealmProxyInterface {

     /**
      * Shadow accessors, each getter with a same-typed setter below. date and statusDate are plain
      * Strings, so no format is enforced at this level.
      */
     public String realmGet$date();
     public String realmGet$refundType();
     public String realmGet$errorCode();
     /**
      * visaStatusLookup is typed ApplicationStatus, while visaSubTypeLookup uses VisaKindLookUp.
      */
     public ApplicationStatus realmGet$visaStatusLookup();
     public String realmGet$visaType();
     public VisaKindLookUp  realmGet$visaSubTypeLookup();
     /**
      * paymentAmount and possibleRefundAmount are binary doubles, so a value such as 0.1 is held
      * only approximately.
      */
     public double realmGet$paymentAmount();
     public String realmGet$number();
     public String realmGet$applicationStatus();
     /**
      * fullName, serviceName and the two lookup accessors are references to other model objects
      * rather than flattened copies of their fields.
      */
     public Name realmGet$fullName();
     public String realmGet$applicationNumber();
     public String realmGet$serviceId();
     public String realmGet$paymentMode();
     public String realmGet$statusDate();
     public double realmGet$possibleRefundAmount();
     public LocaleMessage realmGet$serviceName();
     /**
      * refundActions is an ordered RealmList, so actions keep their stored sequence and the same
      * action may appear more than once.
      */
     public RealmList<ElementAction> realmGet$refundActions();

     public void realmSet$date(String date);
     public void realmSet$refundType(String refundType);
     public void realmSet$errorCode(String errorCode);
     public void realmSet$visaStatusLookup(ApplicationStatus visaStatusLookup);
     public void realmSet$visaType(String visaType);
     public void realmSet$visaSubTypeLookup(VisaKindLookUp  visaSubTypeLookup);
     public void realmSet$paymentAmount(double paymentAmount);
     public void realmSet$number(String number);
     public void realmSet$applicationStatus(String applicationStatus);
     public void realmSet$fullName(Name fullName);
     public void realmSet$applicationNumber(String applicationNumber);
     public void realmSet$serviceId(String serviceId);
     public void realmSet$paymentMode(String paymentMode);
     public void realmSet$statusDate(String statusDate);
     /**
      * No relation between paymentAmount and possibleRefundAmount is enforced here, so a possible
      * refund larger than the payment is not rejected at this level.
      */
     public void realmSet$possibleRefundAmount(double possibleRefundAmount);
     public void realmSet$serviceName(LocaleMessage serviceName);
     /**
      * The list is passed whole as one argument, and no per-item add or remove is declared here.
      */
     public void realmSet$refundActions(RealmList<ElementAction> refundActions);


}
