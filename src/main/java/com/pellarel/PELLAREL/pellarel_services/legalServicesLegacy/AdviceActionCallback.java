package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import java.util.List;

/**
 * Every callback is a no-op, so subclasses override only the ones they need. It is also the body
 * of a legacy legal reply (Connection.submitLegacyLegalReply): message, advice, request and the
 * uploaded attachments.
 */
public class AdviceActionCallback {
    private String messageText;
    private String adviceNumber;
    private String requestId;
    private List<AttachmentsBeanLegacy> attachments;

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setAdviceNumber(String adviceNumber) {
        this.adviceNumber = adviceNumber;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setAttachments(List<AttachmentsBeanLegacy> attachments) {
        this.attachments = attachments;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getAdviceNumber() {
        return adviceNumber;
    }

    public String getRequestId() {
        return requestId;
    }

    public List<AttachmentsBeanLegacy> getAttachments() {
        return attachments;
    }

    public void onReply(String adviceReply) {

    }

    public void onFilePath(String filePath) {

    }

    public void onFileName(String fileName) {
    }

    public void onAttachments(List<AttachmentsBeanLegacy> attachmentsBeanList) {
    }
}
