/*
 * Stores an InstagramFeeds as a Realm row with two links, one to an InstaProfileData row and one
 * to an InstragramEntities row. V() sets c, the column indices, and d, the proxy state, from the
 * thread's object context, and the link getters and setters work only through those two fields.
 * The static methods convert whole graphs: b decides whether a copy is needed and a makes it, the
 * long-returning a and b write rows directly and recurse into InstaProfileDataRealmProxy and
 * InstragramEntitiesRealmProxy with one shared cache, and the depth-limited a copies a managed
 * graph back out.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.InstaProfileData;
import com.pellarel.PELLAREL.classes.mediaModels.InstagramFeeds;
import com.pellarel.PELLAREL.classes.mediaModels.InstragramEntities;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Realm proxy for InstagramFeeds.
public class InstagramFeedsRealmProxy extends InstagramFeeds
    implements io.realm.internal.RealmObjectProxy, InstagramFeedsRealmProxyInterface {

    // Column indices of the two link fields.
    static final class InstagramFeedsColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Both indices are looked up by field name in the "InstagramFeeds" schema, so these names
         * must match the ones in Y().
         */
        long c;
        /**
         * Index of the instragramEntities link column, read by every method of the outer class
         * that touches that link.
         */
        long d;

        InstagramFeedsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns this class tracks; keep it equal to the fields
            // assigned below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InstagramFeeds");
            // Assigned from the same two names that Y() adds, in the same order.
            this.c = a("instaprofileDataData", objectSchemaInfo);
            this.d = a("instragramEntities", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Copies both indices; a new column field must be added here too or copies will keep
            // the old value.
            final InstagramFeedsColumnInfo src1 = (InstagramFeedsColumnInfo) src;
            final InstagramFeedsColumnInfo dst1 = (InstagramFeedsColumnInfo) dst;
            dst1.c = src1.c;
            dst1.d = src1.d;
        }
    }

    /**
     * Built once at class load, so Y() runs before any instance or lookup uses it.
     */
    private static final OsObjectSchemaInfo e = Y();

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("instaprofileDataData");
        fieldNames.add("instragramEntities");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy, set only in V(). The field shares its letter with the
     * column-info field c, so c.c and c.d are the two link columns.
     */
    private InstagramFeedsColumnInfo c;
    /**
     * The proxy state. It stays null until V() runs, and every accessor dereferences it, so V()
     * must run first.
     */
    private ProxyState<InstagramFeeds> d;

    InstagramFeedsRealmProxy() {
        // Needs d to be set already, so V() must have run before this constructor body.
        d.i();
    }

    @Override
    public void V() {
        // Returns at once if state was already set up, so calling this again keeps the first c and
        // d.
        if (d != null) {
            return;
        }
        // c and d both come from the context that BaseRealm.k_3 holds for this thread, so that context
        // must be filled in before this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        c = (InstagramFeedsColumnInfo) context.c();
        // A new ProxyState wraps this proxy, and the four calls after it copy the context's values
        // into it in a fixed order; nothing else in the class assigns d.
        d = new ProxyState<>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    @SuppressWarnings("cast")
    public InstaProfileData realmGet$instaprofileDataData() {
        d.c().n();
        // An empty link gives null here instead of a fetched object.
        if (d.d().a(c.c)) {
            return null;
        }
        // The false and the empty list are the same pair the copy method a passes to realm.a when
        // it makes a new InstagramFeeds.
        return d.c().a(InstaProfileData.class, d.d().g(c.c), false, Collections.<String>emptyList());
    }

    public void realmSet$instaprofileDataData(InstaProfileData value) {
        // In this branch the call quietly does nothing if d.a() is false or if the field name is
        // listed in d.b().
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // The exclude check uses the literal field name, so it must stay equal to the name in
            // Y() and in InstagramFeedsColumnInfo or the exclusion stops matching.
            if (d.b().contains("instaprofileDataData")) {
                return;
            }
            // An unmanaged value is first passed through Realm.b, and the result is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                // The converted value replaces value, so the checks and the link write below all
                // see the managed object.
                value = ((Realm) d.c()).b(value);
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                // A null value goes to row.o(c.c) instead of a link write and skips the checks
                // below.
                row.o(c.c);
            } else {
                // Validity is checked after any conversion, so a value returned by Realm.b is
                // tested the same way as one that was already managed.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Realms are compared by reference, so a value from another instance of the same
                // file is still rejected.
                if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The value's own row index, read through its E(), is what gets written into
                // column c.c of this row.
                row.b().a(c.c, row.c(), ((io.realm.internal.RealmObjectProxy) value).E().d().c(), true);
            }
        } else {
            // In this branch a value must already be managed and valid; unmanaged objects are not
            // converted.
            d.c().n();
            // After d.c().n(), a null value goes straight to d.d().o(c.c) without the managed
            // checks below.
            if (value == null) {
                d.d().o(c.c);
                return;
            }
            // Unlike the other branch, an unmanaged value throws here.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Here the link is set on the row with just the column and the target row index, not
            // through the table as in the other branch.
            d.d().a(c.c, ((io.realm.internal.RealmObjectProxy) value).E().d().c());
        }
    }

    @SuppressWarnings("cast")
    public InstragramEntities realmGet$instragramEntities() {
        d.c().n();
        if (d.d().a(c.d)) {
            return null;
        }
        return d.c().a(InstragramEntities.class, d.d().g(c.d), false, Collections.<String>emptyList());
    }

    /**
     * Same two branches and checks as realmSet$instaprofileDataData, applied to column c.d, with
     * instragramEntities as the name looked up in d.b().
     */
    public void realmSet$instragramEntities(InstragramEntities value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("instragramEntities")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.o(c.d);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().a(c.d, row.c(), ((io.realm.internal.RealmObjectProxy) value).E().d().c(), true);
            }
        } else {
            d.c().n();
            if (value == null) {
                d.d().o(c.d);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            d.d().a(c.d, ((io.realm.internal.RealmObjectProxy) value).E().d().c());
        }
    }

    private static OsObjectSchemaInfo Y() {
        // Field names and linked class names must match those used in InstagramFeedsColumnInfo and in the setters.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InstagramFeeds");
        // OBJECT marks a link, and the third argument names the class it points to;
        // "InstaProfileData" is the name InstaProfileDataRealmProxy builds its own schema under.
        builder.a("instaprofileDataData", RealmFieldType.OBJECT, "InstaProfileData");
        builder.a("instragramEntities", RealmFieldType.OBJECT, "InstragramEntities");
        return builder.a();
    }

    /**
     * Returns the schema built once at class load; every call gets the same object.
     */
    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Builds fresh column indices from the given schema on each call; the result is not stored in
     * this class.
     */
    public static InstagramFeedsColumnInfo a(OsSchemaInfo schemaInfo) {
        return new InstagramFeedsColumnInfo(schemaInfo);
    }

    /**
     * Table name for this class: the class name with a "class_" prefix.
     */
    public static String a0() {
        return "class_InstagramFeeds";
    }

    /**
     * Returns object itself when it is already managed by this Realm, the cached copy if there is
     * one, or else a new copy from a(). update is only passed on.
     */
    public static InstagramFeeds b(Realm realm, InstagramFeeds object, boolean update,
            Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) object;
            // A proxy with no Realm is treated like a plain object and falls through to the cache
            // lookup.
            if (cachedRealmObject.E().c() != null) {
                final BaseRealm otherRealm = cachedRealmObject.E().c();
                // Objects tied to a different thread throw; an object already in this same Realm
                // (equal w()) is returned as is.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // Reusing a copy from the cache means an object that is reached twice becomes one row, not
        // two.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InstagramFeeds) cachedRealmObject;
        }

        return a(realm, object, update, cache);
    }

    public static InstagramFeeds a(Realm realm, InstagramFeeds newObject, boolean update,
            Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // a repeats the cache check, so it returns the same copy even when it is reached without
        // going through b first.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InstagramFeeds) cachedRealmObject;
        }

        InstagramFeeds realmObject = realm.a(InstagramFeeds.class, false, Collections.<String>emptyList());
        // The new object is cached before its links are copied, so a cycle back to newObject finds
        // this row instead of recursing forever.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);

        InstaProfileData instaprofileDataDataObj = newObject.realmGet$instaprofileDataData();
        // A null link is written as null explicitly, so the new row's link ends up empty.
        if (instaprofileDataDataObj == null) {
            ((InstagramFeedsRealmProxyInterface) realmObject).realmSet$instaprofileDataData(null);
        } else {
            // A linked object already copied in this pass is linked directly. Otherwise
            // InstaProfileDataRealmProxy.b copies it, or returns it unchanged when this Realm
            // already manages it, using the same cache and update flag.
            InstaProfileData cacheinstaprofileDataData = (InstaProfileData) cache.get(instaprofileDataDataObj);
            if (cacheinstaprofileDataData != null) {
                ((InstagramFeedsRealmProxyInterface) realmObject).realmSet$instaprofileDataData(cacheinstaprofileDataData);
            } else {
                ((InstagramFeedsRealmProxyInterface) realmObject).realmSet$instaprofileDataData(InstaProfileDataRealmProxy.b(realm, instaprofileDataDataObj, update, cache));
            }
        }

        InstragramEntities instragramEntitiesObj = newObject.realmGet$instragramEntities();
        if (instragramEntitiesObj == null) {
            ((InstagramFeedsRealmProxyInterface) realmObject).realmSet$instragramEntities(null);
        } else {
            InstragramEntities cacheinstragramEntities = (InstragramEntities) cache.get(instragramEntitiesObj);
            if (cacheinstragramEntities != null) {
                ((InstagramFeedsRealmProxyInterface) realmObject).realmSet$instragramEntities(cacheinstragramEntities);
            } else {
                ((InstagramFeedsRealmProxyInterface) realmObject).realmSet$instragramEntities(InstragramEntitiesRealmProxy.b(realm, instragramEntitiesObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes object and, through its links, the objects it reaches, then returns this object's row
     * index.
     */
    public static long a(Realm realm, InstagramFeeds object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm keeps its row; no new row is made.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(InstagramFeeds.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's schema, not from a proxy, because object may be
        // plain and have no c of its own.
        InstagramFeedsColumnInfo columnInfo = (InstagramFeedsColumnInfo) realm.x().a(InstagramFeeds.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before the links are followed, so cyclic references end at this row.
        cache.put(object, rowIndex);
        InstaProfileData instaprofileDataDataObj = ((InstagramFeedsRealmProxyInterface) object).realmGet$instaprofileDataData();
        // A null link is skipped and the column is not touched, while b() clears it instead.
        if (instaprofileDataDataObj != null) {
            Long cacheinstaprofileDataData = cache.get(instaprofileDataDataObj);
            if (cacheinstaprofileDataData == null) {
                // The linked object is written with InstaProfileDataRealmProxy.a, the form that
                // also leaves null strings unset, so the whole graph follows one rule.
                cacheinstaprofileDataData = InstaProfileDataRealmProxy.a(realm, instaprofileDataDataObj, cache);
            }
            // The row index, whether cached or new, becomes the link target in column c.c.
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheinstaprofileDataData, false);
        }

        InstragramEntities instragramEntitiesObj = ((InstagramFeedsRealmProxyInterface) object).realmGet$instragramEntities();
        if (instragramEntitiesObj != null) {
            Long cacheinstragramEntities = cache.get(instragramEntitiesObj);
            if (cacheinstragramEntities == null) {
                cacheinstragramEntities = InstragramEntitiesRealmProxy.a(realm, instragramEntitiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cacheinstragramEntities, false);
        }
        return rowIndex;
    }

    /**
     * Same as the a above, except that null links are cleared and linked objects are written by
     * the b forms, which also write nulls.
     */
    public static long b(Realm realm, InstagramFeeds object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(InstagramFeeds.class);
        long tableNativePtr = table.getNativePtr();
        InstagramFeedsColumnInfo columnInfo = (InstagramFeedsColumnInfo) realm.x().a(InstagramFeeds.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        InstaProfileData instaprofileDataDataObj = ((InstagramFeedsRealmProxyInterface) object).realmGet$instaprofileDataData();
        if (instaprofileDataDataObj != null) {
            Long cacheinstaprofileDataData = cache.get(instaprofileDataDataObj);
            if (cacheinstaprofileDataData == null) {
                cacheinstaprofileDataData = InstaProfileDataRealmProxy.b(realm, instaprofileDataDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheinstaprofileDataData, false);
        } else {
            // Clears the link explicitly, so a null field always leaves this column empty.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }

        InstragramEntities instragramEntitiesObj = ((InstagramFeedsRealmProxyInterface) object).realmGet$instragramEntities();
        if (instragramEntitiesObj != null) {
            Long cacheinstragramEntities = cache.get(instragramEntitiesObj);
            if (cacheinstragramEntities == null) {
                cacheinstragramEntities = InstragramEntitiesRealmProxy.b(realm, instragramEntitiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cacheinstragramEntities, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
        }
        return rowIndex;
    }

    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its pointer and the column indices are looked up once before the loop and
        // reused for every object.
        Table table = realm.b(InstagramFeeds.class);
        long tableNativePtr = table.getNativePtr();
        InstagramFeedsColumnInfo columnInfo = (InstagramFeedsColumnInfo) realm.x().a(InstagramFeeds.class);
        InstagramFeeds object = null;
        while (objects.hasNext()) {
            object = (InstagramFeeds) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator add no extra
            // rows.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    // An object already in this Realm is cached with its own row index, so a later
                    // repeat in the iterator is skipped and no row is made.
                    cache.put(object, ((io.realm.internal.RealmObjectProxy)object).E().d().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                InstaProfileData instaprofileDataDataObj = ((InstagramFeedsRealmProxyInterface) object).realmGet$instaprofileDataData();
                if (instaprofileDataDataObj != null) {
                    // Linked objects share the cache with the feeds. If two feeds in the iterator
                    // point at the same InstaProfileData p, the first writes p and caches its row,
                    // and the second finds that row here and links to it, so p is stored once.
                    Long cacheinstaprofileDataData = cache.get(instaprofileDataDataObj);
                    if (cacheinstaprofileDataData == null) {
                        cacheinstaprofileDataData = InstaProfileDataRealmProxy.b(realm, instaprofileDataDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheinstaprofileDataData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
                }

                InstragramEntities instragramEntitiesObj = ((InstagramFeedsRealmProxyInterface) object).realmGet$instragramEntities();
                if (instragramEntitiesObj != null) {
                    Long cacheinstragramEntities = cache.get(instragramEntitiesObj);
                    if (cacheinstragramEntities == null) {
                        cacheinstragramEntities = InstragramEntitiesRealmProxy.b(realm, instragramEntitiesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cacheinstragramEntities, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
                }
            }
        }
    }

    public static InstagramFeeds a(InstagramFeeds realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth starts at the caller's value. For example, with currentDepth 0 and maxDepth 0 the
        // top object is copied, but its links are asked for at depth 1 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its plain copy and to the shallowest depth at
        // which it was reached.
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InstagramFeeds unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InstagramFeeds();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (InstagramFeeds)cachedObject.b;
            }
            // For example, with maxDepth 2 a feed first met at depth 2 gets null links, since they
            // are asked for at depth 3. Met again at depth 1, the same copy is reused, its depth
            // is lowered to 1 and its links are refilled at depth 2.
            unmanagedObject = (InstagramFeeds)cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // Deep copy of instaprofileDataData
        ((InstagramFeedsRealmProxyInterface) unmanagedObject).realmSet$instaprofileDataData(InstaProfileDataRealmProxy.a(((InstagramFeedsRealmProxyInterface) realmObject).realmGet$instaprofileDataData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of instragramEntities
        ((InstagramFeedsRealmProxyInterface) unmanagedObject).realmSet$instragramEntities(InstragramEntitiesRealmProxy.a(((InstagramFeedsRealmProxyInterface) realmObject).realmGet$instragramEntities(), currentDepth + 1, maxDepth, cache));
        // Links past maxDepth come back null, so the returned copy may be only partly filled below
        // the top.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid returns fixed text before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InstagramFeeds = proxy[");
        stringBuilder.append("{instaprofileDataData:");
        // Linked objects show only their class name, never their contents.
        stringBuilder.append(realmGet$instaprofileDataData() != null ? "InstaProfileData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instragramEntities:");
        stringBuilder.append(realmGet$instragramEntities() != null ? "InstragramEntities" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> E() {
        return d;
    }

    @Override
    public int hashCode() {
        // Built from the realm path, table name and row index, the same three values equals()
        // compares, so equal objects hash alike.
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, row 5 adds 5, and row 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so an instance of a subclass is never equal to one of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;

        InstagramFeedsRealmProxy aInstagramFeeds = (InstagramFeedsRealmProxy)o;

        // Paths are compared first, then table names, then row indices, and a null path or name
        // equals only another null.
        String path = d.c().w();
        String otherPath = aInstagramFeeds.d.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aInstagramFeeds.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row means a different object.
        if (d.d().c() != aInstagramFeeds.d.d().c()) return false;

        // Reached only when the path, table name and row index all agree.
        return true;
    }

}
