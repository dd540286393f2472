package base.app.sync;

import android.app.Activity;

import java.io.IOException;

import lib.cache.disk.DiskCache;

/**
 * Stand-in for the Reservoir-style cache set-up (the library is not served by Maven Central):
 * opens the shared {@link DiskCache} in the app's cache folder with the given size.
 */
public final class SyncHelper {
    private SyncHelper() {
    }

    public static void sync(Activity activity, long maxSize) throws IOException {
        DiskCache.init(activity, maxSize);
    }
}
