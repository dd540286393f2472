/*
 * Stand-in for Realm (io.realm): what the current thread can do with a Realm. Change listeners
 * are delivered through the thread's Looper, so a thread without one cannot have them.
 */
package io.realm.internal;

import android.os.Looper;

public final class Capabilities {

    /**
     * Looks only for a Looper, unlike Realm's Android capabilities, which also refuse delivery on
     * an IntentService thread.
     */
    public boolean canDeliverNotification() {
        return Looper.myLooper() != null;
    }

    /** Throws IllegalStateException(exceptionMessage) when this thread cannot be told of changes. */
    public void checkCanDeliverNotification(String exceptionMessage) {
        if (!canDeliverNotification()) {
            throw new IllegalStateException(exceptionMessage);
        }
    }

    public void a(String exceptionMessage) {
        checkCanDeliverNotification(exceptionMessage);
    }
}
