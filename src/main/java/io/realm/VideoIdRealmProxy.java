/*
 * Maps a VideoId object onto a Realm table with a single String column, and moves such objects
 * between managed and unmanaged form. buildObjectSchemaInfo declares the column once,
 * VideoIdColumnInfo resolves its index, and V binds each instance to the current object context so
 * the accessors can reach its row. The static b and a copy or insert objects into a Realm and
 * share a cache map, so a source met twice yields one row. The depth-bounded a makes plain
 * detached copies. hashCode, equals and the accessors all dereference proxyState, so they need V
 * to have run first.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.VideoId;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Proxy that keeps VideoId's single videoId field in a Realm table row; reads and writes go
 * through proxyState, not a Java field.
 */
@SuppressWarnings("all")
public class VideoIdRealmProxy extends VideoId
        implements io.realm.internal.RealmObjectProxy, VideoIdRealmProxyInterface {

    /**
     * Holds the videoId column index, looked up by name in the "VideoId" schema entry.
     */
    static final class VideoIdColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Written by the constructor and, when this holder is the copy target, by a.
         */
        long videoIdColumnIndex;

        VideoIdColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VideoId");
            this.videoIdColumnIndex = a("videoId", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both casts assume src and dst are this same column info type.
            final VideoIdColumnInfo srcInfo = (VideoIdColumnInfo) src;
            final VideoIdColumnInfo dstInfo = (VideoIdColumnInfo) dst;
            dstInfo.videoIdColumnIndex = srcInfo.videoIdColumnIndex;
        }
    }

    /**
     * Both fields are set only in V, on its first call.
     */
    private VideoIdColumnInfo columnInfo;
    private ProxyState<VideoId> proxyState;
    /**
     * Built once during class initialisation and shared, so Z returns the same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = buildObjectSchemaInfo();

    private static OsObjectSchemaInfo buildObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoId");
        // videoId is the only column declared for the VideoId table.
        builder.a("videoId", RealmFieldType.STRING, false, false, false);

        return builder.a();
    }

    // The field name list is built here but the resulting list is not kept.
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("videoId");
        Collections.unmodifiableList(fieldNames);
    }

    VideoIdRealmProxy() {
        proxyState.i();

    }

    public static OsObjectSchemaInfo Z() {
        return SCHEMA_INFO;
    }

    /**
     * Creates a new holder from the given schema on every call; nothing is cached here.
     */
    public static VideoIdColumnInfo a(OsSchemaInfo schemaInfo) {
        return new VideoIdColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same w() value. It
     * throws when the owning Realm's c differs, and otherwise returns a cached copy or creates a
     * new one.
     */
    public static VideoId b(Realm realm, VideoId object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.E().c() != null) {
                BaseRealm otherRealm = proxy.E().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        io.realm.internal.RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (VideoId) realmObject;
        } else {
            // The creating a checks the cache again and records the new managed copy itself.
            return a(realm, object, update, cache);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> E() {
        return proxyState;
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    @SuppressWarnings("cast")
    public void V() {
        // Only the first call binds; later calls keep the existing proxyState and column info.
        if (this.proxyState != null) {
            return;
        }

        // Column info comes from context.c(), and the other four values are copied from the same
        // context into the new proxyState, so an instance keeps the context that is current at its
        // first call.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.columnInfo = (VideoIdColumnInfo) context.c();
        this.proxyState = new ProxyState<VideoId>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        // Identity is realm name, table name and row index, matching equals. Worked example:
        // rowIndex 0x1_00000002 folds to 0x1_00000003, so its int part is 3.
        int result = 17;
        // A null realm or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> aClass = o.getClass();

        // Exact class match, so a plain VideoId never equals a proxy even for the same data.
        if (VideoIdRealmProxy.class != aClass) return false;

        // The cast cannot fail after the exact class check above.
        VideoIdRealmProxy aVideoId = (VideoIdRealmProxy) o;

        String otherRealmName = aVideoId.proxyState.c().w();
        String realmName = proxyState.c().w();
        // Names are compared null-safely: two nulls match, but one null does not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String otherTableName = aVideoId.proxyState.d().b().e();
        String tableName = proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point to the same row of the same table in the same
        // Realm.
        if (proxyState.d().c() == aVideoId.proxyState.d().c()) return true;

        return false;
    }

    @Override
    public String toString() {
        // When the check fails, no column is read.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder builder = new StringBuilder("VideoId = proxy[");
        builder.append("{");
        builder.append("videoId:");
        // realmGet$videoId is called twice here, so the row is read twice; a null value prints as
        // the text null.
        builder.append(realmGet$videoId() != null ? realmGet$videoId() : "null");
        builder.append("}");
        builder.append(']');
        return builder.toString();
    }

    @Override
    public String realmGet$videoId() {
        // The same c().n() call comes before every row access outside construction, in the setter
        // as well.
        this.proxyState.c().n();
        // Each call reads the row, so the value is never cached in the object.
        return this.proxyState.d().j(this.columnInfo.videoIdColumnIndex);
    }

    @Override
    public void realmSet$videoId(String value) {
        // When f() is true and a() is false, the write is dropped without error.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                if (true) {
                    return;
                }
            }

            // In this branch the write goes through the row's table, using the row index from c(),
            // rather than through the row itself.
            io.realm.internal.Row row = proxyState.d();
            if (true) {
                // A null value goes through the null setter, never passed on as a string.
                if (value == null) {
                    row.b().a(columnInfo.videoIdColumnIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.videoIdColumnIndex, row.c(), value, true);
                }
            }
        } else {
            // Here too null goes to a separate setter, so both branches keep null distinct from a
            // string value.
            proxyState.c().n();
            if (value == null) {
                this.proxyState.d().b(columnInfo.videoIdColumnIndex);
            } else {
                this.proxyState.d().a(columnInfo.videoIdColumnIndex, value);
            }
        }
    }

    /**
     * The table name is the schema name VideoId with a class_ prefix.
     */
    public static String a0() {
        return "class_VideoId";
    }

    /**
     * Builds an unmanaged copy. It returns null past maxDepth or for null input, and the cache
     * keeps one copy per source.
     */
    public static VideoId a(VideoId realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
        VideoId unmanagedObject;
        if (cachedObject == null) {
            // The new instance is cached before the field is copied, so the same source met again
            // returns this instance.
            unmanagedObject = new VideoId();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // If the object was first copied at depth 3 and is now reached at depth 1, it is
            // refilled and its depth becomes 1. A depth of 3 or more reuses the copy as it is.
            if (currentDepth >= cachedObject.a) {
                return (VideoId) cachedObject.b;
            }
            unmanagedObject = (VideoId) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The String is read once from the source, so later changes to its row do not reach the
        // copy.
        unmanagedObject.realmSet$videoId(((VideoId) realmObject).realmGet$videoId());
        return unmanagedObject;
    }

    /**
     * Creates a managed VideoId in realm, copies videoId into it and returns the managed object.
     */
    public static VideoId a(Realm realm, VideoId newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // A source already copied in this call maps to the same managed object.
        io.realm.internal.RealmObjectProxy realmModel = cache.get(newObject);
        if (realmModel != null) {
            return (VideoId) realmModel;
        }

        VideoId realmObject = realm.a(VideoId.class, false, Collections.<String>emptyList());
        // Cached before the field is copied, so a repeated reference resolves to this row.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);

        VideoIdRealmProxyInterface realmObjectSource = (VideoIdRealmProxyInterface) newObject;
        VideoIdRealmProxyInterface realmObjectCopy = (VideoIdRealmProxyInterface) realmObject;


        // Both sides are reached through VideoIdRealmProxyInterface, so the source must implement
        // it or the cast above throws ClassCastException.
        realmObjectCopy.realmSet$videoId(realmObjectSource.realmGet$videoId());

        return realmObject;
    }

    /**
     * Inserts object as a new row and returns the row index. The cache is only written here, never
     * read, so a caller that meets the same object twice gets two rows unless it checks the cache
     * first.
     */
    public static long a(Realm realm, VideoId object, Map<RealmModel, Long> cache) {
        // Objects already managed by this Realm are not inserted again; their existing row index
        // is returned.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(VideoId.class);
        long tableNativePtr = table.getNativePtr();
        VideoIdColumnInfo columnInfo = (VideoIdColumnInfo) realm.x().a(VideoId.class);
        // The index is cached right after the row is made, keyed by the source object.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$videoId = ((VideoIdRealmProxyInterface)object).realmGet$videoId();
        // A null videoId skips the write here, while b() writes null explicitly.
        if (realmGet$videoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIdColumnIndex, rowIndex, realmGet$videoId, false);
        }
        return rowIndex;
    }

    /**
     * Inserts like a and returns the new or existing row index; unlike a, it writes the column on
     * every insert.
     */
    public static long b(Realm realm, VideoId object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(VideoId.class);
        long tableNativePtr = table.getNativePtr();
        VideoIdColumnInfo columnInfo = (VideoIdColumnInfo) realm.x().a(VideoId.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$videoId = ((VideoIdRealmProxyInterface)object).realmGet$videoId();
        if (realmGet$videoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIdColumnIndex, rowIndex, realmGet$videoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoIdColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of b: table, pointer and column info are fetched once, then each element not yet
     * in cache gets either its existing row index or a new row with videoId written. Nothing is
     * returned; the indexes end up in cache.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(VideoId.class);
        long tableNativePtr = table.getNativePtr();
        VideoIdColumnInfo columnInfo = (VideoIdColumnInfo) realm.x().a(VideoId.class);
        VideoId object = null;
        while (objects.hasNext()) {
            // Every element is cast to VideoId, so an iterator holding another model type throws
            // ClassCastException.
            object = (VideoId) objects.next();
            // Objects already in the cache are skipped, so repeats in the iterator create only one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    // An object whose Realm has the same w() is recorded with its existing index,
                    // and no row is made.
                    cache.put(object, ((io.realm.internal.RealmObjectProxy)object).E().d().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$videoId = ((VideoIdRealmProxyInterface)object).realmGet$videoId();
                if (realmGet$videoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoIdColumnIndex, rowIndex, realmGet$videoId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoIdColumnIndex, rowIndex, false);
                }
            }
        }
    }
}
