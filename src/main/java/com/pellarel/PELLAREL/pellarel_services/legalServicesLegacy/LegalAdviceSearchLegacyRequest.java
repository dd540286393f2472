package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

/**
 * LegalSearchFragment.search passes this as the request argument of
 * Connection.searchLegalAdviceLegacy.
 */
public class LegalAdviceSearchLegacyRequest {

    public void setQuery(String query) {
    }

}
