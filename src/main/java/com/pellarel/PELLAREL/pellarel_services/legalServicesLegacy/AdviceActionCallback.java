package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import java.util.List;

/**
 * Every callback is a no-op, so subclasses override only the ones they need.
 */
public class AdviceActionCallback {
    public void onReply(String adviceReply) {

    }

    public void onFilePath(String filePath) {

    }

    public void onFileName(String fileName) {
    }

    public void onAttachments(List<AttachmentsBeanLegacy> attachmentsBeanList) {
    }
}
