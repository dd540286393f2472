/*
 * Extends Document with the application id and the workflow token for an upload.
 */
package com.pellarel.PELLAREL.network;

import android.os.Parcel;

import com.pellarel.PELLAREL.classes.Document;

public class UploadDocumentsRequest extends Document {

    private String applicationId;
    private String workflowToken;

    public UploadDocumentsRequest(){}
    /**
     * Only Document's own state is read from the Parcel; applicationId and workflowToken stay null
     * after this constructor.
     */
    public UploadDocumentsRequest(Parcel in) {
        super(in);
    }


    public String getApplicationId() {
        return applicationId;
    }

    public String getWorkflowToken() {
        return workflowToken;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }

}
