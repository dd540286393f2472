/*
 * Entries are dropped in order of file modification time, which only put sets. Reading an entry
 * therefore never saves it from eviction, unlike the access-ordered LRU disk cache that Reservoir
 * keeps its entries in.
 */
package lib.cache.disk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for a Reservoir-style key/value disk cache (the library is not served by Maven
 * Central): objects are stored as Gson JSON, one file per key, in a folder of the app's cache
 * directory. Reads and writes run on one background thread and report on the main thread. When
 * the files outgrow the size given to {@link #init(Context, long)}, the least recently written
 * ones are deleted.
 */
public final class DiskCache {
    private static final String DIR_NAME = "disk_cache";
    private static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "DiskCache");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static File dir;
    private static long maxSize;

    private DiskCache() {
    }

    /** Opens the cache in the app's cache directory, holding at most maxSize bytes. */
    public static synchronized void init(Context context, long maxSize) throws IOException {
        if (maxSize <= 0) throw new IllegalArgumentException("maxSize <= 0");
        File folder = new File(context.getCacheDir(), DIR_NAME);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create cache folder " + folder);
        }
        DiskCache.dir = folder;
        DiskCache.maxSize = maxSize;
    }

    public static void putAsync(final String key, final Object object, final PutCallback callback) {
        EXECUTOR.execute(() -> {
            try {
                put(key, object);
                MAIN.post(callback::onSuccess);
            } catch (Exception e) {
                MAIN.post(() -> callback.onFailure(e));
            }
        });
    }

    public static <T> void getAsync(final String key, final Type type, final GetCallback<T> callback) {
        EXECUTOR.execute(() -> {
            try {
                T value = get(key, type);
                MAIN.post(() -> callback.onSuccess(value));
            } catch (Exception e) {
                MAIN.post(() -> callback.onFailure(e));
            }
        });
    }

    private static void put(String key, Object object) throws IOException {
        File file = fileFor(key);
        File tmp = new File(file.getPath() + ".tmp");
        Files.write(tmp.toPath(), GSON.toJson(object).getBytes(StandardCharsets.UTF_8));
        if (!tmp.renameTo(file)) {
            Files.copy(tmp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            tmp.delete();
        }
        trim(file);
    }

    private static <T> T get(String key, Type type) throws IOException {
        File file = fileFor(key);
        if (!file.isFile()) throw new FileNotFoundException("no cached value for key " + key);
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return GSON.fromJson(json, type);
    }

    /** Deletes the least recently written entries, never the one just written, until the cache fits. */
    private static void trim(File keep) {
        File[] files = folder().listFiles((d, name) -> !name.endsWith(".tmp"));
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (total <= maxSize) break;
            if (f.equals(keep)) continue;
            total -= f.length();
            f.delete();
        }
    }

    private static synchronized File folder() {
        if (dir == null) throw new IllegalStateException("DiskCache.init has not been called");
        return dir;
    }

    private static File fileFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return new File(folder(), sb.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
