/*
 * Maps a TwitterEntities model, whose one persisted field is the string createdAt, onto the table
 * class_TwitterEntities. TwitterEntitiesColumnInfo caches the column index, and V() binds a proxy
 * instance to the current object context. After that, the accessors read and write the row held in
 * proxyState. The static helpers move data between plain objects and the table: copyOrUpdate hands
 * off to copy, which builds a managed object. insert, insertOrUpdate and insertList write rows
 * through native table calls, and createDetachedCopy builds unmanaged copies. Every helper records
 * its work in a caller-supplied cache, so an object met twice in one operation is handled once.
 * equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.TwitterEntities;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Managed proxy for TwitterEntities: every accessor reads or writes the row held in proxyState,
 * not the inherited fields.
 */
@SuppressWarnings("all")
public class TwitterEntitiesRealmProxy extends TwitterEntities
    implements RealmObjectProxy, TwitterEntitiesRealmProxyInterface {

    /**
     * Caches the column index of each persisted field of TwitterEntities. A new field needs an
     * index here, a line in a(src, dst), and a matching column in createExpectedObjectSchemaInfo.
     */
    static final class TwitterEntitiesColumnInfo extends ColumnInfo {
        /**
         * Column index of createdAt, looked up by field name when the info is built. The accessors
         * and the native insert calls all address the column through it.
         */
        long createdAtIndex;

        TwitterEntitiesColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up matches the one column looked up below.
            super(1);
            // The schema is looked up by the class name TwitterEntities, not by the table name
            // that getTableName returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TwitterEntities");
            this.createdAtIndex = a("createdAt", objectSchemaInfo);
        }

        /**
         * Copies every cached index from src to dst. A field left out here keeps a stale index in
         * dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final TwitterEntitiesColumnInfo srcInfo = (TwitterEntitiesColumnInfo) src;
            final TwitterEntitiesColumnInfo dstInfo = (TwitterEntitiesColumnInfo) dst;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands every caller the same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("createdAt");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until V() runs, so the accessors, toString, equals and hashCode all
     * need V() to have run first.
     */
    private TwitterEntitiesColumnInfo columnInfo;
    private ProxyState<TwitterEntities> proxyState;

    /**
     * proxyState has no initializer, so it is non-null here only if V() has already run during
     * superclass construction.
     */
    TwitterEntitiesRealmProxy() {
        proxyState.i();
    }

    /**
     * Binds this proxy to the current object context. It runs once, because a second call returns
     * early once proxyState is set.
     */
    @Override
    public void V() {
        if (this.proxyState != null) {
            return;
        }
        // The context's column info is cast to TwitterEntitiesColumnInfo, so the context must have
        // been prepared for this model when the proxy is bound.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        this.columnInfo = (TwitterEntitiesColumnInfo) objectContext.c();
        // proxyState is created around this instance first, and the four context values are then
        // copied into it.
        this.proxyState = new ProxyState<TwitterEntities>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    @Override
    public String realmGet$createdAt() {
        // Runs before every row read and write in this class.
        proxyState.c().n();
        return proxyState.d().j(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        // When f() holds, writes go straight to the table through the row's index, and only if a()
        // allows it.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                // Null and non-null values use two different a overloads on the row's table, both
                // addressed by the cached column index and the row's own index from c().
                row.b().a(columnInfo.createdAtIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.createdAtIndex, row.c(), value, true);
            }
            return;
        }

        // The normal path: check the Realm, then write through the row. A null value stores null
        // rather than an empty string.
        proxyState.c().n();

        if (value == null) {
            proxyState.d().b(columnInfo.createdAtIndex);
            return;
        }
        // This path runs only when f() is false.
        proxyState.d().a(columnInfo.createdAtIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "TwitterEntities");
        // createdAt is the only column declared, which must agree with the single lookup and the
        // count passed to super(1) in TwitterEntitiesColumnInfo.
        builder.a("createdAt", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TwitterEntitiesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TwitterEntitiesColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // The table name is the prefix class_ followed by the model name.
        return "class_TwitterEntities";
    }

    /**
     * A proxy already in this Realm is returned as is. A proxy whose Realm differs in c is
     * rejected. Anything already in the cache keeps the copy made earlier in the same operation.
     */
    public static TwitterEntities copyOrUpdate(Realm realm, TwitterEntities object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.E().c();
            if (otherRealm != null) {
                // The c fields are compared by reference; a mismatch throws
                // IllegalArgumentException before any cache lookup or copy.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in "
                            + "other threads cannot be copied into this Realm instance.");
                }
                // Same path means same Realm file, so no copy is made.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // A cache hit returns the copy made earlier in this operation. A miss goes to copy with
        // the update flag passed along unchanged.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TwitterEntities) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static TwitterEntities copy(Realm realm, TwitterEntities newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TwitterEntities) cachedRealmObject;
        }

        // The new object is registered in the cache before its fields are copied, so later lookups
        // of newObject get this object and not a second copy.
        final TwitterEntities realmObject = realm.a(TwitterEntities.class, false, Collections.<String>emptyList());

        cache.put(newObject, (RealmObjectProxy) realmObject);

        // The value goes through the managed setter, so a null createdAt is stored as null rather
        // than left unset.
        realmObject.realmSet$createdAt(newObject.realmGet$createdAt());

        return realmObject;
    }

    /**
     * Returns the row index of the object, creating a row unless it is already managed by this
     * Realm.
     */
    public static long insert(Realm realm, TwitterEntities object, Map<RealmModel, Long> cache) {
        // An object that is a proxy with a non-null Realm at the same path is already stored. Its
        // existing row index is returned, and the cache is not touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(TwitterEntities.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from realm.x() rather than an object context, because no proxy
        // instance is involved here.
        TwitterEntitiesColumnInfo columnInfo = (TwitterEntitiesColumnInfo) realm.x().a(TwitterEntities.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so later lookups reuse this row.
        cache.put(object, rowIndex);
        String realmGet$createdAt = object.realmGet$createdAt();
        // A null createdAt is not written, so the new row keeps the column's default value.
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but a null createdAt is written as null explicitly. This always creates a fresh
     * row; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, TwitterEntities object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(TwitterEntities.class);
        long tableNativePtr = table.getNativePtr();
        TwitterEntitiesColumnInfo columnInfo = (TwitterEntitiesColumnInfo) realm.x().a(TwitterEntities.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        } else {
            // For example, an object with a null createdAt leaves the column untouched under
            // insert, but gets an explicit null here.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and shared by every
        // object in the iterator. Each element is cast to TwitterEntities, so an element of
        // another model type fails with ClassCastException.
        Table table = realm.b(TwitterEntities.class);
        long tableNativePtr = table.getNativePtr();
        TwitterEntitiesColumnInfo columnInfo = (TwitterEntitiesColumnInfo) realm.x().a(TwitterEntities.class);
        TwitterEntities object = null;
        while (objects.hasNext()) {
            object = (TwitterEntities) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator gets
            // only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
                    // An already-stored object is mapped to its existing row index, so later
                    // lookups find it without a new row being created.
                    cache.put(object, ((RealmObjectProxy) object).E().d().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$createdAt = ((TwitterEntitiesRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that goes at most maxDepth levels deep, with cache mapping managed
     * objects to their copies. Past maxDepth, or for a null object, it returns null.
     */
    public static TwitterEntities createDetachedCopy(TwitterEntities realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0, a call at depth 0 copies the object and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TwitterEntities unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TwitterEntities();
            // The copy is cached with its depth before its field is filled, so a repeat visit
            // finds this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, if the copy was cached at depth 1, a visit at depth 2 returns it
                // unchanged. A visit at depth 0 reuses it, lowers its recorded depth to 0 and
                // copies the field again.
                return (TwitterEntities) cachedObject.b;
            } else {
                unmanagedObject = (TwitterEntities) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The one field is a plain string, so the copy has no nested objects and the depth only
        // matters for the cache bookkeeping.
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        return unmanagedObject;
    }

    /**
     * An invalid object is reported without touching its row. Otherwise the output looks like
     * TwitterEntities = proxy[{createdAt:...}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TwitterEntities = proxy[");
        stringBuilder.append("{createdAt:");
        // A null createdAt is printed as the text null, so the output reads {createdAt:null}.
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> E() {
        // Returns null until V() has bound this proxy.
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row index, the same three values that equals
     * compares. The row index is folded into an int; for example, index 5 contributes 5 and index
     * 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        // A null path or table name contributes 0 to the hash, matching the null handling in
        // equals.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share a realm path, a table name and a row index. The exact
     * class check means a plain unmanaged TwitterEntities never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TwitterEntitiesRealmProxy.class != o.getClass()) return false;

        TwitterEntitiesRealmProxy aTwitterEntities = (TwitterEntitiesRealmProxy)o;

        String path = proxyState.c().w();
        String otherPath = aTwitterEntities.proxyState.c().w();
        // The comparison handles null: two null paths count as equal, while null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aTwitterEntities.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared as long values read from each proxy's row through c().
        return proxyState.d().c() == aTwitterEntities.proxyState.d().c();
    }
}
