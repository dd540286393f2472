/*
 * Mutable holder for one row of the legal advice thread: the adapter reads its two flags to choose
 * a layout and grouping, and its text, date, document and reply fields to fill and enable the
 * row's views.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

public class LegalAdviceItem {
    /**
     * -1 marks an unset id; it is put unchanged on the reply button's tag.
     */
    private long requestId = -1;
    /**
     * Epoch milliseconds; the adapter shows -1 as an empty date.
     */
    private long date = -1;
    private String adviceNumber, requiredDocs, messageText;
    private boolean hasRequiredDocs, isAdvice, isUser, canReply;
    /**
     * Untyped payload; the adapter casts it to OfficerAdvice for non-advice items.
     */
    private Object content;


    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public long getRequestId() {
        return requestId;
    }

    public String getMessageText() { return messageText;  }

    public long getDate() {
        return date;
    }

    public boolean hasRequiredDocs() {
        return hasRequiredDocs;
    }

    public boolean isAdvice() { return isAdvice; }

    public boolean isUser() { return isUser; }

    public boolean canReply() { return canReply; }

    public String getAdviceNumber() {
        return adviceNumber;
    }

    public String getRequiredDocs() {
        return requiredDocs;
    }

    public void setAdvice(boolean advice) {
        isAdvice = advice;
    }

    public void setUser(boolean user) { isUser = user; }

    public void setAdviceNumber(String adviceNumber) {
        this.adviceNumber = adviceNumber;
    }

    public void setRequiredDocs(String requiredDocs) {
        this.requiredDocs = requiredDocs;
    }

    public Object getContent() { return content; }

    public void setHasRequiredDocs(boolean hasRequiredDocs) {
        this.hasRequiredDocs = hasRequiredDocs;
    }

    public void setCanReply(boolean canReply) { this.canReply = canReply;  }

    public void setContent(Object content) {
        this.content = content;
    }
}
