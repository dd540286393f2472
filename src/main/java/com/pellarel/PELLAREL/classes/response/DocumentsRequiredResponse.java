/*
 * Holds a response with comments, a status id and a list of Document entries. getDocuments returns
 * the stored list itself, not a copy, so changes made through it show up in this object.
 */
package com.pellarel.PELLAREL.classes.response;

import com.pellarel.PELLAREL.classes.Document;

import java.util.List;

public class DocumentsRequiredResponse {
    private String comments;
    private List<Document> documents;
    private String statusId;
    public String getComments() {
        return comments;
    }
    public List<Document> getDocuments() {
        return documents;
    }
    public String getStatusId() {
        return statusId;
    }
    public void setComments(String comments) {
        this.comments = comments;
    }
    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
