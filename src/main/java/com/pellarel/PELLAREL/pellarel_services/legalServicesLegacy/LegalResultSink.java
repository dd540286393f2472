package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

/**
 * The body is empty, so calling onResult has no effect on its own.
 */
public class LegalResultSink {
    public void onResult(String requestPayload){
    }
}
