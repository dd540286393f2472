/*
 * Declares one getter and one setter for a LegalRequest reference and for each of three
 * RealmLists, whose elements are AttachmentsBeanLegacy, Advice and OfficerRequestsBeanLegacy.
 * Every setter takes exactly a type that one of the getters returns.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AttachmentsBeanLegacy;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.Advice;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalRequest;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.OfficerRequestsBeanLegacy;

public interface LegalAdviceRealmProxyInterface {
       /**
        * Members use one-letter names. a is overloaded, so each setter is told apart only by its
        * parameter type, not by its parameter name.
        */
       LegalRequest P();
       RealmList<AttachmentsBeanLegacy> C();
       RealmList<Advice> W();
       RealmList<OfficerRequestsBeanLegacy> y();

       void a(LegalRequest requestor);
       void a(RealmList<AttachmentsBeanLegacy> serviceDocuments);
       void c(RealmList<Advice> serviceFees);
       void b(RealmList<OfficerRequestsBeanLegacy> serviceSteps);
}
