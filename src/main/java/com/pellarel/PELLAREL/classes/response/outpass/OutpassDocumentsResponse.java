/*
 * Maps a documents list response: the DocumentItem entries under DocumentsList and the IsSuccess
 * flag. It is not Parcelable itself, though each DocumentItem is; mIsSuccess stays false when the
 * key is absent.
 */
package com.pellarel.PELLAREL.classes.response.outpass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class OutpassDocumentsResponse {

    @SerializedName("DocumentsList")
    private List<DocumentItem> mDocumentsList;
    @SerializedName("IsSuccess")
    private boolean mIsSuccess;

    public List<DocumentItem> getDocumentsList() {
        return mDocumentsList;
    }

    public boolean getIsSuccess() {
        return mIsSuccess;
    }

    public void setDocumentsList(List<DocumentItem> documentsList) {
        mDocumentsList = documentsList;
    }

    public void setIsSuccess(boolean isSuccess) {
        mIsSuccess = isSuccess;
    }


}
