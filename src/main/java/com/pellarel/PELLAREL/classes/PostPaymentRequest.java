package com.pellarel.PELLAREL.classes;

/**
 * Payment post body, where request carries the payment details already serialized to JSON.
 */
public class PostPaymentRequest {

    /**
     * request : payment details as a JSON string
     */

    String workflowToken;
    String request;

    public PostPaymentRequest(String workflowToken, String request) {
        this.workflowToken = workflowToken;
        this.request = request;
    }
}
