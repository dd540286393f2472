package com.pellarel.PELLAREL.pellarel_services.reports;

/**
 * The report screens, told about a report file download.
 */
public interface ReportDownloadListener {

    /**
     * true while the download runs, false when it has ended.
     */
    void setLoading(boolean loading);

    /**
     * The download finished: the local URI of the file and its name.
     */
    void onDownloadComplete(String path, String fileName);
}
