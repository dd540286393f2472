/*
 * Search request body. LegalSearchFragment sets the query, with Arabic-Indic digits already turned
 * into ASCII, before sending it.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

public class LegalAdviceSearchLegacyRequest {

    /**
     * An advice number or search text.
     */
    private String query;

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

}
