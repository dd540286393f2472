/*
 * Holds the body of a reply to a legal-service application. It carries the application and user
 * ids, a comment, attached document ids, a person type and an agreement flag. Gson maps each field
 * to the JSON key in its annotation, so the wire names are capitalised unlike the Java accessors,
 * and the flag travels as "agree". Callers use either the all-args constructor or the no-arg one
 * followed by setters, and nothing checks that any field is set.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LegalServiceReplySubmissionRequest {

    /**
     * The key is capitalised, so a lowercase "applicationId" in incoming JSON would not bind to
     * this field.
     */
    @SerializedName("ApplicationId")
    private String ApplicationId;

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    @SerializedName("Comment")
    private String Comment;

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    /**
     * Only document ids are sent. The setter stores the list reference as given, and a null list
     * stays null.
     */
    @SerializedName("DocumentIds")
    private List<String> DocumentIds;

    public List<String> getDocumentIds() {
        return DocumentIds;
    }

    public void setDocumentIds(List<String> documentIds) {
        DocumentIds = documentIds;
    }

    @SerializedName("PersonType")
    private String PersonType;

    public String getPersonType() {
        return PersonType;
    }

    public void setPersonType(String personType) {
        PersonType = personType;
    }

    @SerializedName("UserId")
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * The field is primitive, so it is false until set, and it stays false when "agree" is absent
     * from parsed JSON; its Java accessor pair is isUserAgree/setUserAgree.
     */
    @SerializedName("agree")
    private boolean isUserAgree;

    public boolean isUserAgree() {
        return isUserAgree;
    }

    public void setUserAgree(boolean userAgree) {
        isUserAgree = userAgree;
    }

    /**
     * The parameter order differs from the field order: documentIds comes last, after the
     * agreement flag.
     */
    public LegalServiceReplySubmissionRequest(String applicationId, String comment, String personType, String userId, boolean isUserAgree, List<String> documentIds) {
        ApplicationId = applicationId;
        Comment = comment;
        PersonType = personType;
        UserId = userId;
        this.isUserAgree = isUserAgree;
        DocumentIds = documentIds;
    }

    public LegalServiceReplySubmissionRequest() {
    }
}
