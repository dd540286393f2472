package lib.cache.disk;

/** Stand-in (Reservoir-style cache, not on Maven Central): gets the value of a {@link DiskCache#getAsync} read on the main thread, or why it failed. */
public interface GetCallback<T> {
    void onSuccess(T object);

    void onFailure(Exception e);
}
