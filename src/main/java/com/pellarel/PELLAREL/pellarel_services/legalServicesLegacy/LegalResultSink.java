package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

/**
 * Carries the id of the legal attachment to delete: onResult records it, and the sink is then
 * sent as the body of Connection.deleteLegalAttachment.
 */
public class LegalResultSink {
    private String attachmentId;

    public void onResult(String requestPayload){
        this.attachmentId = requestPayload;
    }

    public String getAttachmentId() {
        return attachmentId;
    }
}
