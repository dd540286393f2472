/*
 * Represents one comment on an application with six string fields: its ids, text, author and
 * creation date. It is Parcelable so that LegalAndPassportApplicationDetails can parcel its
 * comment list through CREATOR. No @SerializedName is used, so Gson keys are the capitalized field
 * names, such as CommentId and Comment.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

import android.os.Parcel;
import android.os.Parcelable;

public class LegalComments implements Parcelable {

    private String CommentId;
    private String ApplicationId;
    private String UserId;
    private String Comment;
    private String CreatedBy;
    private String CreatedDate;

    /**
     * Stores the six values positionally. All are strings, so the compiler does not catch
     * arguments in the wrong order.
     */
    public LegalComments(String commentId, String applicationId, String userId, String comment, String createdBy, String createdDate) {
        CommentId = commentId;
        ApplicationId = applicationId;
        UserId = userId;
        Comment = comment;
        CreatedBy = createdBy;
        CreatedDate = createdDate;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getComment() {
        return Comment;
    }

    public String getCommentId() {
        return CommentId;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getUserId() {
        return UserId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public int describeContents() {
        // Zero means the contents include no file descriptors.
        return 0;
    }

    /**
     * Writes the six strings in declaration order, nulls included; the Parcel constructor must
     * read them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CommentId);
        dest.writeString(this.ApplicationId);
        dest.writeString(this.UserId);
        dest.writeString(this.Comment);
        dest.writeString(this.CreatedBy);
        dest.writeString(this.CreatedDate);
    }

    /**
     * No-arg constructor for Gson; all six fields start null.
     */
    public LegalComments() {
    }

    /**
     * Reads back in writeToParcel's order. A mismatch would shift values between fields with no
     * error.
     */
    protected LegalComments(Parcel in) {
        this.CommentId = in.readString();
        this.ApplicationId = in.readString();
        this.UserId = in.readString();
        this.Comment = in.readString();
        this.CreatedBy = in.readString();
        this.CreatedDate = in.readString();
    }

    /**
     * createTypedArrayList in LegalAndPassportApplicationDetails uses this CREATOR to rebuild each
     * comment; newArray only allocates an empty array.
     */
    public static final Creator<LegalComments> CREATOR = new Creator<LegalComments>() {
        @Override
        public LegalComments createFromParcel(Parcel source) {
            return new LegalComments(source);
        }

        @Override
        public LegalComments[] newArray(int size) {
            return new LegalComments[size];
        }
    };
}
