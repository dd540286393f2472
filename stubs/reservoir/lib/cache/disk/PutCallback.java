package lib.cache.disk;

/** Stand-in (Reservoir-style cache, not on Maven Central): told on the main thread whether a {@link DiskCache#putAsync} write succeeded. */
public interface PutCallback {
    void onSuccess();

    void onFailure(Exception e);
}
