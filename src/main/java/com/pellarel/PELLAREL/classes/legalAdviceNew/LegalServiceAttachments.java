/*
 * A mutable attachment-list row filled through setters. A row can describe a stored document or a
 * fresh upload flagged by newAttachment, with status holding an int upload state. getDocumentUrl
 * builds the document's address from the current Constants values and the id.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

import com.pellarel.PELLAREL.classes.global.Constants;

/**
 * One row of a legal or passport application's attachment list: a stored document, or an upload
 * the user has just added (newAttachment, with its upload status).
 */
public class LegalServiceAttachments {

    private String id;
    private String name;
    private String type;
    private String adviceNumber;
    private String fileName;
    private String personType;
    private String image;
    /**
     * Stays 0 until setStatus is called; each value means whatever the code that sets it assigns.
     */
    private int status;
    private boolean newAttachment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdviceNumber() {
        return adviceNumber;
    }

    public void setAdviceNumber(String adviceNumber) {
        this.adviceNumber = adviceNumber;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isNewAttachment() {
        return newAttachment;
    }

    public void setNewAttachment(boolean newAttachment) {
        this.newAttachment = newAttachment;
    }

    /**
     * Where the stored document is served, the same address a Document gives for its id.
     */
    public String getDocumentUrl() {
        // Plain concatenation, read fresh on each call, so later changes to baseUrl apply. For
        // example, baseUrl "B" and id "42" give "B/v1/UChannel/documents/42". A null id is
        // appended as the text "null", so call this only for rows that have an id.
        return Constants.baseUrl + Constants.documentUrlV2 + id;
    }
}
