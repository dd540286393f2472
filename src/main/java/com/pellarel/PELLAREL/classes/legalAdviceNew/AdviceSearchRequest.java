/*
 * Request body naming one application by applicationId; the id stays null until setApplicationId
 * is called.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

/**
 * Asks for the details of one legal or passport application by its id.
 */
public class AdviceSearchRequest {

    private String applicationId;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
