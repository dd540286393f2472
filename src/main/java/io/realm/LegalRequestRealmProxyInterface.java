/*
 * Declares getters and setters for one stored model's fields. The values are String or one of the
 * imported legacy enum and bean types, and most members have one- or two-letter names. Any proxy
 * for the model implements these methods.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AdviceStatus;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AdviceType;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.ApplicantType;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.ApplicationTypeBeanLegacy;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.Nationality;

/**
 * Accessors for one model. Only createdDate, email, mobile and nationality keep realmGet$ or
 * realmSet$ names, and the rest use short names. Several setters share the name a and differ only
 * by parameter type.
 */
public interface LegalRequestRealmProxyInterface {
    void A(String value);

    String B();

    ApplicantType F();

    String G();

    String H();

    String Q();

    String U();

    String X();

    String a();

    /**
     * The a overloads are chosen by the static type of the argument, so a null literal needs a
     * cast to pick one.
     */
    void a(AdviceStatus value);

    void a(AdviceType value);

    void a(ApplicantType value);

    void a(ApplicationTypeBeanLegacy value);

    void a(Nationality value);

    void a(String value);

    void e(String value);

    void h(String value);

    AdviceStatus i();

    void i(String value);

    void j(String value);

    void k(String value);

    String o();

    ApplicationTypeBeanLegacy q();

    /**
     * These realmGet$/realmSet$ names follow the same pattern as the accessors of
     * LocaleElementRealmProxy. There, each accessor reads or writes one column of the object's
     * row.
     */
    String realmGet$createdDate();

    String realmGet$email();

    String realmGet$mobile();

    Nationality realmGet$nationality();

    void realmSet$createdDate(String value);

    void realmSet$email(String value);

    void realmSet$mobile(String value);

    /**
     * The non-String getters return the imported types, each of which also has a matching a
     * overload among the setters.
     */
    AdviceType s();

    String t();

    void u(String value);

    String w();

    void x(String value);

    void y(String value);

    /**
     * z() and z(String) share a name and differ only in arity.
     */
    String z();

    void z(String value);

}
