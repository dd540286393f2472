/*
 * Holds the four strings of one attachment upload, with plain getters and setters. Nothing is
 * checked or derived, so a field never set stays null.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

/**
 * Uploads one attachment to a legal advice. imageData is the Base64 of the file; the reply is the
 * new attachment id as plain text.
 */
public class AttachmentUploadRequest {

    private String adviceNumber;
    /**
     * Base64 text is about four thirds of the file size: a 3000-byte file becomes 4000 characters.
     */
    private String imageData;
    private String documentType;
    private String attachmentName;

    public String getAdviceNumber() {
        return adviceNumber;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getImageData() {
        return imageData;
    }

    public void setAdviceNumber(String adviceNumber) {
        this.adviceNumber = adviceNumber;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }
}
