/*
 * Carries one attachment id, set only through its setter and 0 by default.
 */
package com.pellarel.PELLAREL.classes;

public class DocumentDeleteRequest {

    int attachmentId;

    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }
}
