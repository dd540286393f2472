/*
 * Streams a file into an OkHttp request body in 4096-byte chunks and reports, as a whole percent,
 * how much has been written so far. writeTo copies the file to the sink chunk by chunk and calls
 * post only when the percent changes. post hands each value to a Handler on the main looper, or
 * drops it when there is no listener. contentLength and the percent both read file.length() at the
 * moment they are called.
 */
package com.pellarel.PELLAREL.network;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file upload body that reports how much of the file has been written, in percent. The listener
 * is called on the main thread, so it may touch views.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 4096;

    private final File file;
    private final MediaType mediaType;
    private final ProgressUpdateListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ProgressUpdateListener {
        void onProgress(int percent);
    }

    public ProgressRequestBody(File file, MediaType mediaType, ProgressUpdateListener listener) {
        this.file = file;
        this.mediaType = mediaType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long written = 0;
        // Starting at -1, which no real percent equals, makes the first chunk always post, even
        // when it rounds down to 0.
        int lastPercent = -1;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                // The product is computed in long because written is long, so large files do not
                // overflow. Example: for a 10000-byte file the first 4096-byte chunk gives
                // 100*4096/10000 = 40. An empty file counts as 100.
                int percent = total > 0 ? (int) (100 * written / total) : 100;
                // Only changes are posted, so a large file does not flood the main thread.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    post(percent);
                }
            }
        }
        // An empty file never enters the loop, so this is its only report. When the loop has
        // already posted 100, nothing more is sent.
        if (lastPercent != 100) {
            post(100);
        }
    }

    private void post(final int percent) {
        // Without a listener nothing is queued on the main thread at all.
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(percent);
            }
        });
    }
}
