/*
 * Carries a document upload payload: a document string, its id, its type id and a workflow token.
 * The Bitmap overload of setDocument turns an image into the string form and stores it through the
 * String setter, so both setters end in the same field.
 */
package com.pellarel.PELLAREL.classes.request.services;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class DocumentUploadRequest {
    private String document;
    private String documentId;
    private String documentTypeId;
    private String workflowToken;

    public String getDocument() {
        return document;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentTypeId() {
        return documentTypeId;
    }

    public String getWorkflowToken() {
        return workflowToken;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }

    /**
     * Re-encodes the bitmap as JPEG at top quality, so any alpha channel is dropped, then
     * Base64-encodes the bytes; a null bitmap throws.
     */
    public void setDocument(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream .toByteArray();
        setDocument(Base64.encodeToString(byteArray, Base64.DEFAULT));
    }
}
