/*
 * Passes each load request straight to the LookupRepository given at construction, adding no
 * threading, caching or checks of its own. The language-taking methods hand the string on
 * unchanged, while loadAllServices and loadApplicationStatuses take no argument.
 */
package com.pellarel.PELLAREL.presenter;

import com.pellarel.PELLAREL.repository.LookupRepository;

/**
 * Simple forwarder that relays UI actions to the lookup repository.
 */
public class ActionForwarder {

    /**
     * Set once in the constructor and never reassigned; if null was passed in, every method throws
     * NullPointerException.
     */
    private LookupRepository target;

    public ActionForwarder(LookupRepository target) {
        this.target = target;
    }

    public void loadAreas(String language) {
        target.loadAreas(language);
    }

    public void loadCities(String language) {
        target.loadCities(language);
    }

    public void loadCountries(String language) {
        target.loadCountries(language);
    }

    public void loadDocumentRemarks(String language) {
        target.loadDocumentRemarks(language);
    }

    public void loadEmirates(String language) {
        target.loadEmirates(language);
    }

    public void loadGenders(String language) {
        target.loadGenders(language);
    }

    public void loadPassportTypes(String language) {
        target.loadPassportTypes(language);
    }

    public void loadRelationships(String language) {
        target.loadRelationships(language);
    }

    public void loadVisaKinds(String language) {
        target.loadVisaKinds(language);
    }

    public void loadVisaStatuses(String language) {
        target.loadVisaStatuses(language);
    }

    public void loadVisaTypes(String language) {
        target.loadVisaTypes(language);
    }

    /**
     * Like loadApplicationStatuses, this request carries no language argument.
     */
    public void loadAllServices() {
        target.loadAllServices();
    }

    public void loadApplicationStatuses() {
        target.loadApplicationStatuses();
    }
}
