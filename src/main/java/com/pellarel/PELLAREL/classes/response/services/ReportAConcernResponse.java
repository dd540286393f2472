/*
 * Carries one reference-number string, and nothing in this class assigns it.
 */
package com.pellarel.PELLAREL.classes.response.services;

public class ReportAConcernResponse {
    String refNumber;

    public ReportAConcernResponse() {
    }

    public String getRefNumber() {
        return refNumber;
    }
}
