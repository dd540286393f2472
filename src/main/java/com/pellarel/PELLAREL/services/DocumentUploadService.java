/*
 * An IntentService whose handler runs on the service's worker thread and reads the incoming
 * intent's data URI as a string.
 */
package com.pellarel.PELLAREL.services;

import android.app.IntentService;
import android.content.Intent;

public class DocumentUploadService extends IntentService {

    public DocumentUploadService() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String filePath = intent.getDataString();
    }
}
