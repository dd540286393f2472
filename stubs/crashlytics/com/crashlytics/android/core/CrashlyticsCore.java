package com.crashlytics.android.core;

import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Crashlytics' core kit (Fabric Crashlytics is not served by any registry). It
 * keeps what the app logs in memory, up to a fixed number of entries, and sends nothing. A
 * disabled core drops everything.
 */
public class CrashlyticsCore extends Kit {
    private static final String TAG = "CrashlyticsCore";
    private static final int MAX_ENTRIES = 256;

    private final boolean disabled;
    private final List<Throwable> exceptions = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    public CrashlyticsCore() {
        this(false);
    }

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public synchronized void logException(Throwable throwable) {
        if (disabled || throwable == null) return;
        Log.w(TAG, "logged exception", throwable);
        if (exceptions.size() == MAX_ENTRIES) exceptions.remove(0);
        exceptions.add(throwable);
    }

    public synchronized void log(String message) {
        if (disabled) return;
        // This stub also writes every message to logcat, unlike the real one-argument Crashlytics
        // log, which only adds the message to the crash report's log.
        Log.i(TAG, String.valueOf(message));
        if (messages.size() == MAX_ENTRIES) messages.remove(0);
        messages.add(message);
    }

    /** The exceptions kept so far, oldest first. */
    public synchronized List<Throwable> getLoggedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    /** The messages kept so far, oldest first. */
    public synchronized List<String> getLoggedMessages() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
