/*
 * Keeps one string column, count, for InstaLikes objects in a Realm table, following the same flow
 * as a linked proxy but with no links to follow. Y() builds the expected schema once into e,
 * a(OsSchemaInfo) resolves the column key into an InstaLikesColumnInfo, and V() fills c and d from
 * the shared BaseRealm.k_3 context so the accessors can reach the row. The b and a overloads that
 * take a RealmObjectProxy cache copy an object into a realm. The overloads that take a Long cache
 * write rows through native table calls, and the depth-limited a builds an unmanaged copy. Every
 * path records its result in the caller's cache before it returns.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.InstaLikes;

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
 * Managed proxy for InstaLikes. Its one field, "count", is read from and written to the row.
 */
public class InstaLikesRealmProxy extends com.pellarel.PELLAREL.classes.mediaModels.InstaLikes
    implements RealmObjectProxy, CountRealmInterface {

    /**
     * Cache of the column key for "count".
     */
    static final class InstaLikesColumnInfo extends ColumnInfo {
        /**
         * Key of the count column. The constructor fills it from a("count", ...), and it is passed
         * to every row read, write and native call.
         */
        long c;

        InstaLikesColumnInfo(OsSchemaInfo schemaInfo) {
            // A capacity of 1 matches the one column registered next.
            super(1);
            // The name matches the builder name in Y() and the suffix in a0(). Renaming the model
            // means changing all three.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InstaLikes");
            this.c = a("count", objectSchemaInfo);
        }

        /**
         * Copies the key in place when the schema is refreshed.
         */
        @Override
        protected final void a(final ColumnInfo rawSrcColumnInfo, final ColumnInfo rawDstColumnInfo) {
            // Both arguments are cast, so a ColumnInfo of another subclass throws
            // ClassCastException.
            final InstaLikesRealmProxy.InstaLikesColumnInfo src = (InstaLikesRealmProxy.InstaLikesColumnInfo) rawSrcColumnInfo;
            final InstaLikesRealmProxy.InstaLikesColumnInfo dst = (InstaLikesRealmProxy.InstaLikesColumnInfo) rawDstColumnInfo;
            dst.c = src.c;
        }
    }

    /**
     * Built once at class load by Y().
     */
    private static final OsObjectSchemaInfo e = Y();

    static {
        // The name list is filled and wrapped, but the result is not kept.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("count");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * c and d stay null until V() fills them. The accessors and equals use them without a check.
     */
    private InstaLikesColumnInfo c;
    private ProxyState<com.pellarel.PELLAREL.classes.mediaModels.InstaLikes> d;

    InstaLikesRealmProxy() {
        d.i();
    }

    /**
     * Declares the "InstaLikes" schema with count as its only column.
     */
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InstaLikes");
        // "count" is stored as a string column, so numeric text is kept as text.
        builder.a("count", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns e unchanged, so every call yields the one schema object.
     */
    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Creates new column info from the given schema on every call.
     */
    public static InstaLikesRealmProxy.InstaLikesColumnInfo a(OsSchemaInfo schemaInfo) {
        return new InstaLikesRealmProxy.InstaLikesColumnInfo(schemaInfo);
    }

    public static com.pellarel.PELLAREL.classes.mediaModels.InstaLikes b(Realm realm, com.pellarel.PELLAREL.classes.mediaModels.InstaLikes object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.E().c();
            if (otherRealm != null) {
                // This check comes before the path check, so a mismatch in c throws even when w()
                // matches.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    // An object already managed in a realm with the same w() is returned
                    // unchanged, with no copy and no cache entry.
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // A cached entry means this source object was copied earlier in the same operation.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (com.pellarel.PELLAREL.classes.mediaModels.InstaLikes) cachedProxy;
        } else {
            return a(realm, object, update, cache);
        }
    }

    @Override
    public ProxyState<?> E() {
        // Null until V() has run.
        return d;
    }

    @Override
    public void V() {
        // Only the first call reads the context, with d serving as the marker that it has run.
        if (d != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        c = (InstaLikesRealmProxy.InstaLikesColumnInfo) objectContext.c();
        d = new ProxyState<>(this);
        // d receives four values from the same context. The three a overloads are told apart by
        // argument type.
        d.a(objectContext.e());
        d.b(objectContext.f());
        d.a(objectContext.b());
        d.a(objectContext.d());
    }

    /**
     * Equality is by realm path, table name and row index, never by the stored count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Compares exact classes, so an unmanaged InstaLikes never equals a proxy.
        if (InstaLikesRealmProxy.class != o.getClass()) return false;

        InstaLikesRealmProxy aInstaLikes = (InstaLikesRealmProxy)o;

        String path = d.c().w();
        String otherPath = aInstaLikes.d.c().w();
        String tableName = d.d().b().e();
        String otherTableName = aInstaLikes.d.d().b().e();

        // The comparison is null-safe, so two null paths or two null table names count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the final test, so two rows of one table holding the same count are
        // still unequal.
        if (d.d().c() != aInstaLikes.d.d().c()) return false;

        return true;
    }

    /**
     * Hashes the same three values as equals. The row index is folded by XOR of its high and low
     * 32 bits.
     */
    @Override
    public int hashCode() {
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        // For row index 3 the last step adds 3, because 3 >>> 32 is 0 and 3 ^ 0 is 3.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns null when the column holds null.
     */
    @Override
    public String realmGet$count() {
        // n() on the realm runs before the row is read, as in the setter's second branch.
        d.c().n();
        return d.d().j(c.c);
    }

    @Override
    public void realmSet$count(String value) {
        // In this branch the write is dropped when d.a() is false. Otherwise the value goes
        // through the table with a trailing true flag, and null uses the overload that takes no
        // value.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            Row row = d.d();
            if (value == null) {
                row.b().a(c.c, row.c(), true);
                return;
            }
            row.b().a(c.c, row.c(), value, true);
            return;
        }

        // Outside that branch null clears the column, and any other string replaces it.
        d.c().n();
        if (value == null) {
            d.d().b(c.c);
            return;
        }
        d.d().a(c.c, value);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The getter is called twice, so a concurrent change between the calls could print a
        // different value.
        return new StringBuilder("InstaLikes = proxy[").append("{count:")
                .append(realmGet$count() != null ? realmGet$count() : "null").append("}").append("]").toString();
    }

    /**
     * The "class_" prefix joined to the schema name used in Y().
     */
    public static String a0() {
        return "class_InstaLikes";
    }

    /**
     * No links here, so the cache entry only makes repeated copies of one source object return the
     * same proxy.
     */
    public static com.pellarel.PELLAREL.classes.mediaModels.InstaLikes a(Realm realm, com.pellarel.PELLAREL.classes.mediaModels.InstaLikes newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (com.pellarel.PELLAREL.classes.mediaModels.InstaLikes) cachedProxy;
        }

        // The managed object is created and cached before count is copied, in the same order the
        // linked proxies need for cycles.
        com.pellarel.PELLAREL.classes.mediaModels.InstaLikes realmObject = realm.a(com.pellarel.PELLAREL.classes.mediaModels.InstaLikes.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Copies count as is, null included, through the proxy's own setter.
        realmObject.realmSet$count(newObject.realmGet$count());

        return realmObject;
    }

    /**
     * A null count leaves the new row's column as created. b() writes null explicitly instead.
     */
    public static long a(Realm realm, com.pellarel.PELLAREL.classes.mediaModels.InstaLikes object, Map<RealmModel, Long> cache) {
        // An object already managed in a realm with the same w() keeps its row, and nothing is
        // written or cached for it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(com.pellarel.PELLAREL.classes.mediaModels.InstaLikes.class);
        long tableNativePtr = table.getNativePtr();
        InstaLikesRealmProxy.InstaLikesColumnInfo columnInfo = (InstaLikesRealmProxy.InstaLikesColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.mediaModels.InstaLikes.class);
        // Otherwise a new row is always created and cached before the field is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGet$count = object.realmGet$count();
        if (realmGet$count != null) {
            // count is written with a trailing false flag, as in every native call in this class.
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$count, false);
        }

        return rowIndex;
    }

    /**
     * Works like the a overload above, except that a null count is written with nativeSetNull.
     */
    public static long b(Realm realm, com.pellarel.PELLAREL.classes.mediaModels.InstaLikes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(com.pellarel.PELLAREL.classes.mediaModels.InstaLikes.class);
        long tableNativePtr = table.getNativePtr();
        InstaLikesRealmProxy.InstaLikesColumnInfo columnInfo = (InstaLikesRealmProxy.InstaLikesColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.mediaModels.InstaLikes.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGet$count = object.realmGet$count();
        if (realmGet$count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of b(). Cached objects and objects already in a realm with this path create no
     * row, so duplicates insert once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table and column info are resolved once for the whole batch rather than per object.
        Table table = realm.b(com.pellarel.PELLAREL.classes.mediaModels.InstaLikes.class);
        long tableNativePtr = table.getNativePtr();
        InstaLikesRealmProxy.InstaLikesColumnInfo columnInfo = (InstaLikesRealmProxy.InstaLikesColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.mediaModels.InstaLikes.class);
        com.pellarel.PELLAREL.classes.mediaModels.InstaLikes object = null;
        while (objects.hasNext()) {
            // Each element is cast to InstaLikes, so any other RealmModel throws
            // ClassCastException.
            object = (com.pellarel.PELLAREL.classes.mediaModels.InstaLikes) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                // Records the existing row index so later elements of the batch, and the caller,
                // find it in the cache.
                cache.put(object, ((RealmObjectProxy)object).E().d().c());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String realmGet$count = object.realmGet$count();
            if (realmGet$count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$count, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }

        }
    }

    /**
     * Without links, depth only decides whether this object is copied at all: any currentDepth
     * above maxDepth returns null.
     */
    public static com.pellarel.PELLAREL.classes.mediaModels.InstaLikes a(com.pellarel.PELLAREL.classes.mediaModels.InstaLikes realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pellarel.PELLAREL.classes.mediaModels.InstaLikes unmanagedObject;
        if (cachedObject == null) {
            // On a first visit, a fresh unmanaged object is cached with the current depth before
            // its field is set.
            unmanagedObject = new com.pellarel.PELLAREL.classes.mediaModels.InstaLikes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuses a copy made at the same or a shallower depth. A shallower revisit updates the
            // recorded depth.
            if (currentDepth >= cachedObject.a) {
                return (com.pellarel.PELLAREL.classes.mediaModels.InstaLikes) cachedObject.b;
            }
            unmanagedObject = (com.pellarel.PELLAREL.classes.mediaModels.InstaLikes) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // Core object is now added to cache. Update all fields/objects.

        unmanagedObject.realmSet$count(realmObject.realmGet$count());

        return unmanagedObject;
    }

}
