/*
 * Reacts to a finished download by matching its id and ending the listener's loading state. Only
 * for a successful download does it read the file's URI and title from DownloadManager.
 */
package com.pellarel.PELLAREL.pellarel_services.reports;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

/**
 * Registered for DownloadManager.ACTION_DOWNLOAD_COMPLETE while a report screen waits for its
 * download. When the awaited download ends the listener stops loading and, if the download
 * succeeded, receives the file's local URI and title.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    private final ReportDownloadListener listener;
    private final long downloadId;

    public DownloadCompleteReceiver(ReportDownloadListener listener, long downloadId) {
        this.listener = listener;
        this.downloadId = downloadId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast comes for every download, so other ids are ignored.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (id != downloadId || listener == null)
            return;
        // Loading ends before the status is checked, so a failed download also leaves the loading
        // state but gets no onDownloadComplete.
        listener.setLoading(false);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null)
            return;
        // try-with-resources closes the cursor on every path, including when no row matches.
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                String uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                String title = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE));
                listener.onDownloadComplete(uri, title);
            }
        }
    }
}
