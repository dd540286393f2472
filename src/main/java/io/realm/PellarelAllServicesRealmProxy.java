/*
 * Maps PellarelAllServices objects onto a table of six string columns keyed by id. The schema is
 * built once at class load, and the column info resolves each column's index by name from a given
 * schema. V() must bind an instance to the context in BaseRealm.k_3 before any getter or setter
 * runs, since every accessor reads columnInfo and proxyState. The static methods move data in and
 * out: b(Realm, object, update, cache) either overwrites a stored object or creates a new one, the
 * long-returning methods write rows directly through native Table calls, and a(object, depth,
 * maxDepth, cache) copies back out into plain objects. Equality and hashing rest only on the
 * Realm's w() value, the table name and the row index.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PellarelAllServicesRealmProxy extends com.pellarel.PELLAREL.classes.PellarelAllServices
    implements RealmObjectProxy, PellarelAllServicesRealmProxyInterface {

    // Column indices of the PellarelAllServices table.
    static final class PellarelAllServicesColumnInfo extends ColumnInfo {
        /**
         * Column indices resolved by name in the constructor; every accessor and static write
         * method addresses its column through them, so a wrong index reads or writes another
         * column.
         */
        long idColumnIndex;
        long categoryIdColumnIndex;
        long categoryResourceKeyColumnIndex;
        long subCategoryIdColumnIndex;
        long subCategoryResourceKeyColumnIndex;
        long resourceKeyColumnIndex;

        PellarelAllServicesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six columns looked up below; adding a field means changing both.
            super(6);
            // The object schema is looked up by the name PellarelAllServices, which must equal the
            // name given to the builder in buildObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PellarelAllServices");
            this.idColumnIndex = this.a("id", objectSchemaInfo);
            this.categoryIdColumnIndex = this.a("categoryId", objectSchemaInfo);
            this.categoryResourceKeyColumnIndex = this.a("categoryResourceKey", objectSchemaInfo);
            this.subCategoryIdColumnIndex = this.a("subCategoryId", objectSchemaInfo);
            this.subCategoryResourceKeyColumnIndex = this.a("subCategoryResourceKey", objectSchemaInfo);
            this.resourceKeyColumnIndex = this.a("resourceKey", objectSchemaInfo);
        }

        /**
         * Every index field must be copied here; one left out keeps its old value in the
         * destination.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be PellarelAllServicesColumnInfo; any other ColumnInfo fails the
            // cast with ClassCastException before any index is copied.
            final PellarelAllServicesColumnInfo srcInfo = (PellarelAllServicesColumnInfo) src;
            final PellarelAllServicesColumnInfo dstInfo = (PellarelAllServicesColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.categoryIdColumnIndex = srcInfo.categoryIdColumnIndex;
            dstInfo.categoryResourceKeyColumnIndex = srcInfo.categoryResourceKeyColumnIndex;
            dstInfo.subCategoryIdColumnIndex = srcInfo.subCategoryIdColumnIndex;
            dstInfo.subCategoryResourceKeyColumnIndex = srcInfo.subCategoryResourceKeyColumnIndex;
            dstInfo.resourceKeyColumnIndex = srcInfo.resourceKeyColumnIndex;
        }
    }

    /**
     * Java runs static initializers in text order, so this schema is built before the static block
     * at the end of the class runs.
     */
    private static final OsObjectSchemaInfo objectSchemaInfo = buildObjectSchemaInfo();

    /**
     * Built once at class load. Names and their order must match the PellarelAllServicesColumnInfo constructor and the field
     * list in the static block.
     */
    private static OsObjectSchemaInfo buildObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PellarelAllServices");
        // id is the only column declared with these flags. The rest of this class finds rows by it
        // as the primary key through table.f().
        builder.a("id", RealmFieldType.STRING, true, true, false);
        // The five non-key columns share one flag pattern; the setters and write methods below
        // treat each of them as a string that may be stored as null.
        builder.a("categoryId", RealmFieldType.STRING, false, false, false);
        builder.a("categoryResourceKey", RealmFieldType.STRING, false, false, false);
        builder.a("subCategoryId", RealmFieldType.STRING, false, false, false);
        builder.a("subCategoryResourceKey", RealmFieldType.STRING, false, false, false);
        builder.a("resourceKey", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the single schema instance built at class load; no new one is built per call.
     */
    public static OsObjectSchemaInfo Z() {
        return objectSchemaInfo;
    }

    // Creates the column info for the given schema.
    public static PellarelAllServicesColumnInfo a(OsSchemaInfo schemaInfo) {
        return new PellarelAllServicesColumnInfo(schemaInfo);
    }

    /**
     * Set in V() from the context's c(); its indices are the ones getters and setters pass to the
     * row.
     */
    private PellarelAllServicesColumnInfo columnInfo;
    /**
     * Set once in V(); holds the bound Realm (c()) and row (d()) that every accessor, equals and
     * hashCode read.
     */
    private ProxyState<com.pellarel.PELLAREL.classes.PellarelAllServices> proxyState;

    PellarelAllServicesRealmProxy() {
        this.proxyState.i();
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    @SuppressWarnings("cast")
    public void V() {
        // Binding happens once; later calls keep the first context even if it has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context comes from BaseRealm.k_3, the same slot that b(Realm, ...) fills just before
        // it constructs a proxy, so the proxy binds to whatever that slot holds at this moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // columnInfo must be set together with proxyState, because every getter and setter reads
        // its column indices.
        this.columnInfo = (PellarelAllServicesColumnInfo) context.c();
        this.proxyState = new ProxyState<com.pellarel.PELLAREL.classes.PellarelAllServices>(this);
        // The context's values are handed to the new ProxyState here, so a later change to the
        // context object does not reach this proxy.
        this.proxyState.a(context.e());
        this.proxyState.b(context.f());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> E() {
        // The static methods read the bound Realm through E().c() and the row index through
        // E().d().c() of any proxy they are handed.
        return this.proxyState;
    }

    @Override
    public String realmGet$id() {
        // Every getter follows this shape: c().n() on the bound Realm, then Row.j with a column
        // index from columnInfo. Both fields are set only in V(), so calling a getter before V()
        // fails on null.
        this.proxyState.c().n();
        return this.proxyState.d().j(this.columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While f() is true the value is ignored: id is set only when the row is created, where
        // a(Realm, newObject, ...) passes realmGet$id. Outside that state any call throws, even
        // with the current value.
        if (!this.proxyState.f()) {
            this.proxyState.c().n();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$categoryId() {
        // Same read as realmGet$id, using categoryIdColumnIndex.
        this.proxyState.c().n();
        return this.proxyState.d().j(this.columnInfo.categoryIdColumnIndex);
    }

    /**
     * Same pattern as the other nullable setters. While f() is true and a() is false the value is
     * dropped. While f() is true and a() is true it is written through row.b(). Otherwise c().n()
     * runs first, as in every getter. Null always takes a separate call from the string overload.
     */
    @Override
    public void realmSet$categoryId(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            Row row = this.proxyState.d();
            if (value == null) {
                // In this branch the write goes through the row's Table (row.b()) at the row's own
                // index (row.c()); null and string use separate overloads, each passed true as the
                // last argument.
                row.b().a(this.columnInfo.categoryIdColumnIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.categoryIdColumnIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.c().n();
            if (value == null) {
                // Outside the f() state the Row takes the write itself: b(index) stores null and
                // a(index, value) stores the string.
                this.proxyState.d().b(this.columnInfo.categoryIdColumnIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.categoryIdColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$categoryResourceKey() {
        // Same read as realmGet$id, using categoryResourceKeyColumnIndex.
        this.proxyState.c().n();
        return this.proxyState.d().j(this.columnInfo.categoryResourceKeyColumnIndex);
    }

    @Override
    public void realmSet$categoryResourceKey(String value) {
        // Same three-way logic as realmSet$categoryId, applied to the categoryResourceKey column.
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            Row row = this.proxyState.d();
            if (value == null) {
                row.b().a(this.columnInfo.categoryResourceKeyColumnIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.categoryResourceKeyColumnIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.c().n();
            if (value == null) {
                this.proxyState.d().b(this.columnInfo.categoryResourceKeyColumnIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.categoryResourceKeyColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$subCategoryId() {
        // Same read as realmGet$id, using subCategoryIdColumnIndex.
        this.proxyState.c().n();
        return this.proxyState.d().j(this.columnInfo.subCategoryIdColumnIndex);
    }

    @Override
    public void realmSet$subCategoryId(String value) {
        // Same three-way logic as realmSet$categoryId, applied to the subCategoryId column.
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            Row row = this.proxyState.d();
            if (value == null) {
                row.b().a(this.columnInfo.subCategoryIdColumnIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.subCategoryIdColumnIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.c().n();
            if (value == null) {
                this.proxyState.d().b(this.columnInfo.subCategoryIdColumnIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.subCategoryIdColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$subCategoryResourceKey() {
        // Same read as realmGet$id, using subCategoryResourceKeyColumnIndex.
        this.proxyState.c().n();
        return this.proxyState.d().j(this.columnInfo.subCategoryResourceKeyColumnIndex);
    }

    @Override
    public void realmSet$subCategoryResourceKey(String value) {
        // Same three-way logic as realmSet$categoryId, applied to the subCategoryResourceKey
        // column.
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            Row row = this.proxyState.d();
            if (value == null) {
                row.b().a(this.columnInfo.subCategoryResourceKeyColumnIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.subCategoryResourceKeyColumnIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.c().n();
            if (value == null) {
                this.proxyState.d().b(this.columnInfo.subCategoryResourceKeyColumnIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.subCategoryResourceKeyColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$resourceKey() {
        // Same read as realmGet$id, using resourceKeyColumnIndex.
        this.proxyState.c().n();
        return this.proxyState.d().j(this.columnInfo.resourceKeyColumnIndex);
    }

    @Override
    public void realmSet$resourceKey(String value) {
        // Same three-way logic as realmSet$categoryId, applied to the resourceKey column.
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            Row row = this.proxyState.d();
            if (value == null) {
                row.b().a(this.columnInfo.resourceKeyColumnIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.resourceKeyColumnIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.c().n();
            if (value == null) {
                this.proxyState.d().b(this.columnInfo.resourceKeyColumnIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.resourceKeyColumnIndex, value);
            }
        }
    }

    // Copies the object into the Realm, or updates the stored object with the same primary key.
    public static com.pellarel.PELLAREL.classes.PellarelAllServices b(Realm realm,
        com.pellarel.PELLAREL.classes.PellarelAllServices object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose E().c() is null has no bound Realm and goes on to the cache and copy
            // steps like a plain object.
            if (proxy.E().c() != null) {
                final BaseRealm otherRealm = proxy.E().c();
                // A managed object from a Realm with a different c is rejected outright instead of
                // being copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                                + " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this same Realm is returned as it is; no copy and
                // no cache entry is made.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        // Read from BaseRealm.k_3 once per call; only the update branch fills it, and a() is
        // called on it in finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // Whichever branch runs, one source object maps to one managed object per call.
        com.pellarel.PELLAREL.classes.PellarelAllServices realmObject = (com.pellarel.PELLAREL.classes.PellarelAllServices) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            if (update) {
                final Table table = realm.b(com.pellarel.PELLAREL.classes.PellarelAllServices.class);
                final long pkColumnIndex = table.f();
                long rowIndex = Table.NO_MATCH;
                // Only the key is read from the source here; its other fields are read later by
                // whichever copy method runs.
                final Object primaryKeyValue = ((PellarelAllServicesRealmProxyInterface) object).realmGet$id();
                // A null key is a real key value here and is looked up with its own call, not the
                // string search.
                if (primaryKeyValue == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, (String) primaryKeyValue);
                }
                // When a row matches, realmObject becomes a proxy bound to it; when none matches,
                // realmObject stays null and is never passed on.
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // objectContext is the same object V() reads through BaseRealm.k_3, so it
                        // is filled before the proxy is constructed. The call in finally runs even
                        // if construction throws.
                        objectContext.a(realm, table.g(rowIndex), realm.x().a(com.pellarel.PELLAREL.classes.PellarelAllServices.class), false,
                                Collections.<String>emptyList());
                        realmObject = new PellarelAllServicesRealmProxy();
                        // The copy is cached before its fields are written, so meeting the same
                        // source object again during this call returns this row instead of copying
                        // twice.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    // No stored object has this key, so the call falls back to creating a new
                    // object rather than updating.
                    update = false;
                }
            }

            // Reached with update still true only when a stored object was found and bound above.
            if (update) {
                // Example: a stored object has id "k" and categoryId "x". Passing an unmanaged
                // object with id "k", categoryId null and update true finds that row, binds a
                // proxy to it, then sets its categoryId to null; id is not rewritten.
                return a(realm, realmObject, object, cache);
            } else {
                // Reached when update was false or no row had the key; the create path checks the
                // cache again and makes a new object keyed by realmGet$id.
                return a(realm, object, update, cache);
            }
        }
    }

    // Creates a new managed object holding the values of the given one.
    public static com.pellarel.PELLAREL.classes.PellarelAllServices a(Realm realm,
        com.pellarel.PELLAREL.classes.PellarelAllServices newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        // This check repeats the one in b(...), so direct callers also get one managed copy per
        // source object within a single cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.pellarel.PELLAREL.classes.PellarelAllServices) cachedRealmObject;
        } else {
            // The key is given when the row is created, because realmSet$id cannot set it
            // afterwards.
            com.pellarel.PELLAREL.classes.PellarelAllServices realmObject = realm.a(com.pellarel.PELLAREL.classes.PellarelAllServices.class,
                    ((PellarelAllServicesRealmProxyInterface) newObject).realmGet$id(),false, Collections.<String>emptyList());
            // Cached before the fields are copied, matching the update path above.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PellarelAllServicesRealmProxyInterface) realmObject).realmSet$categoryId(((PellarelAllServicesRealmProxyInterface) newObject).realmGet$categoryId());
            ((PellarelAllServicesRealmProxyInterface) realmObject).realmSet$categoryResourceKey(((PellarelAllServicesRealmProxyInterface) newObject).realmGet$categoryResourceKey());
            ((PellarelAllServicesRealmProxyInterface) realmObject).realmSet$subCategoryId(((PellarelAllServicesRealmProxyInterface) newObject).realmGet$subCategoryId());
            ((PellarelAllServicesRealmProxyInterface) realmObject).realmSet$subCategoryResourceKey(((PellarelAllServicesRealmProxyInterface) newObject).realmGet$subCategoryResourceKey());
            ((PellarelAllServicesRealmProxyInterface) realmObject).realmSet$resourceKey(((PellarelAllServicesRealmProxyInterface) newObject).realmGet$resourceKey());
            // Returns the new managed object, with the key set at creation and the five other
            // fields copied through its setters.
            return realmObject;
        }
    }

    // Inserts a new row; a row with the same primary key is rejected.
    public static long a(Realm realm, com.pellarel.PELLAREL.classes.PellarelAllServices object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm keeps its row; the row index is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).E().c() != null
                && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            // E().d().c() is the index of the row the proxy is bound to; that index is returned
            // here but, unlike in the bulk method, not put in the cache.
            return ((RealmObjectProxy) object).E().d().c();
        }
        final Table table = realm.b(com.pellarel.PELLAREL.classes.PellarelAllServices.class);
        // The native pointer is read once and every read and write below goes through static
        // native Table calls with it, so no proxy setter and none of their f() or a() checks run
        // on this path.
        final long tableNativePtr = table.getNativePtr();
        // Column indices come from realm.x() for this class rather than from a proxy, so an
        // unmanaged object with no columnInfo of its own can still be written.
        final PellarelAllServicesColumnInfo columnInfo = (PellarelAllServicesColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.PellarelAllServices.class);
        final long pkColumnIndex = table.f();
        long rowIndex = Table.NO_MATCH;
        final Object primaryKeyValue = ((PellarelAllServicesRealmProxyInterface) object).realmGet$id();
        // A null key is searched with nativeFindFirstNull and matches the first row whose id is
        // null; a non-null key uses the string search.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The cast accepts null, so a null key reaches createRowWithPrimaryKey as a null
            // String.
            rowIndex = OsObject.createRowWithPrimaryKey(table, (String) primaryKeyValue);
        } else {
            // Reached only when the key is already stored; no new row is created in this branch.
            Table.a(primaryKeyValue);
        }
        // The row index is cached before the field writes, so callers can map the object to its
        // row.
        cache.put(object, rowIndex);
        String realmGet$categoryId = ((PellarelAllServicesRealmProxyInterface) object).realmGet$categoryId();
        // The row is only written here right after being created, so a null field can simply be
        // left unset. The insert-or-overwrite paths below must write nulls instead.
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColumnIndex, rowIndex, realmGet$categoryId, false);
        }
        String realmGet$categoryResourceKey = ((PellarelAllServicesRealmProxyInterface) object).realmGet$categoryResourceKey();
        if (realmGet$categoryResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryResourceKeyColumnIndex, rowIndex, realmGet$categoryResourceKey, false);
        }
        String realmGet$subCategoryId = ((PellarelAllServicesRealmProxyInterface) object).realmGet$subCategoryId();
        if (realmGet$subCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdColumnIndex, rowIndex, realmGet$subCategoryId, false);
        }
        String realmGet$subCategoryResourceKey = ((PellarelAllServicesRealmProxyInterface) object).realmGet$subCategoryResourceKey();
        if (realmGet$subCategoryResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryResourceKeyColumnIndex, rowIndex, realmGet$subCategoryResourceKey, false);
        }
        String realmGet$resourceKey = ((PellarelAllServicesRealmProxyInterface) object).realmGet$resourceKey();
        if (realmGet$resourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceKeyColumnIndex, rowIndex, realmGet$resourceKey, false);
        }
        // Example: for an unmanaged object with id "k" not yet stored and only categoryId "x" set,
        // one row is created, only its categoryId column is written, and that row's index is
        // cached and returned.
        return rowIndex;
    }

    // Inserts a row or overwrites the row with the same primary key.
    public static long b(Realm realm, com.pellarel.PELLAREL.classes.PellarelAllServices object, Map<RealmModel, Long> cache) {
        // Same shortcut as the insert-only method: a managed object of this Realm returns its row
        // index with no writes and no cache entry.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).E().c() != null
                && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        final Table table = realm.b(com.pellarel.PELLAREL.classes.PellarelAllServices.class);
        final long tableNativePtr = table.getNativePtr();
        final PellarelAllServicesColumnInfo columnInfo = (PellarelAllServicesColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.PellarelAllServices.class);
        final long pkColumnIndex = table.f();
        long rowIndex = Table.NO_MATCH;
        final Object primaryKeyValue = ((PellarelAllServicesRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // Unlike the insert-only method, a found row is reused and overwritten. Example: calling
        // twice with id "k", first with resourceKey "r" and then with resourceKey null, leaves one
        // row for "k" whose resourceKey is null.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, (String) primaryKeyValue);
        }
        // Cached before the writes, as in the insert-only method; this method never reads the
        // cache itself, only the bulk method checks containsKey.
        cache.put(object, rowIndex);
        String realmGet$categoryId = ((PellarelAllServicesRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColumnIndex, rowIndex, realmGet$categoryId, false);
        } else {
            // A row found by key may still hold earlier values, so a null field is written as null
            // explicitly; skipping it, as the insert-only path does, would leave the old value in
            // place.
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColumnIndex, rowIndex, false);
        }
        String realmGet$categoryResourceKey = ((PellarelAllServicesRealmProxyInterface) object).realmGet$categoryResourceKey();
        if (realmGet$categoryResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryResourceKeyColumnIndex, rowIndex, realmGet$categoryResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryResourceKeyColumnIndex, rowIndex, false);
        }
        String realmGet$subCategoryId = ((PellarelAllServicesRealmProxyInterface) object).realmGet$subCategoryId();
        if (realmGet$subCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdColumnIndex, rowIndex, realmGet$subCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryIdColumnIndex, rowIndex, false);
        }
        String realmGet$subCategoryResourceKey = ((PellarelAllServicesRealmProxyInterface) object).realmGet$subCategoryResourceKey();
        if (realmGet$subCategoryResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryResourceKeyColumnIndex, rowIndex, realmGet$subCategoryResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryResourceKeyColumnIndex, rowIndex, false);
        }
        String realmGet$resourceKey = ((PellarelAllServicesRealmProxyInterface) object).realmGet$resourceKey();
        if (realmGet$resourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceKeyColumnIndex, rowIndex, realmGet$resourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceKeyColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or overwrites a row for every object that is not yet in the cache.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer, column indices and key column are resolved once and shared by
        // every object in the loop.
        final Table table = realm.b(com.pellarel.PELLAREL.classes.PellarelAllServices.class);
        final long tableNativePtr = table.getNativePtr();
        final PellarelAllServicesColumnInfo columnInfo = (PellarelAllServicesColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.PellarelAllServices.class);
        final long pkColumnIndex = table.f();
        // Reassigned for every object before use, so no value carries over between iterations.
        long rowIndex = Table.NO_MATCH;
        PellarelAllServicesRealmProxyInterface object = null;
        // An empty iterator writes nothing and leaves the cache unchanged.
        while (objects.hasNext()) {
            // Every element must be a PellarelAllServices; any other model type fails this cast with
            // ClassCastException.
            object = (com.pellarel.PELLAREL.classes.PellarelAllServices) objects.next();
            // An object met twice in the iterator, or already handled by an earlier call sharing
            // this cache, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are recorded with their own row index and not
            // rewritten.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).E().c() != null
                    && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
                ((Map) cache).put(object, ((RealmObjectProxy) object).E().d().c());
                continue;
            }
            // The key is read and searched the same way as in b(Realm, object, cache): a null key
            // by nativeFindFirstNull, otherwise by string.
            final Object primaryKeyValue = ((PellarelAllServicesRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            // A missing key creates a row and an existing key reuses it. The raw Map cast on the
            // following put is needed because object is declared with the interface type, not
            // RealmModel.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, (String) primaryKeyValue);
            }
            ((Map) cache).put(object, rowIndex);
            String realmGet$categoryId = ((PellarelAllServicesRealmProxyInterface) object).realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColumnIndex, rowIndex, realmGet$categoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColumnIndex, rowIndex, false);
            }
            String realmGet$categoryResourceKey = ((PellarelAllServicesRealmProxyInterface) object).realmGet$categoryResourceKey();
            if (realmGet$categoryResourceKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryResourceKeyColumnIndex, rowIndex, realmGet$categoryResourceKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryResourceKeyColumnIndex, rowIndex, false);
            }
            String realmGet$subCategoryId = ((PellarelAllServicesRealmProxyInterface) object).realmGet$subCategoryId();
            if (realmGet$subCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdColumnIndex, rowIndex, realmGet$subCategoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryIdColumnIndex, rowIndex, false);
            }
            String realmGet$subCategoryResourceKey = ((PellarelAllServicesRealmProxyInterface) object).realmGet$subCategoryResourceKey();
            if (realmGet$subCategoryResourceKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subCategoryResourceKeyColumnIndex, rowIndex, realmGet$subCategoryResourceKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryResourceKeyColumnIndex, rowIndex, false);
            }
            String realmGet$resourceKey = ((PellarelAllServicesRealmProxyInterface) object).realmGet$resourceKey();
            if (realmGet$resourceKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resourceKeyColumnIndex, rowIndex, realmGet$resourceKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resourceKeyColumnIndex, rowIndex, false);
            }
        }
    }

    // Creates an unmanaged copy of the object, reusing cached copies made at a lower depth.
    public static com.pellarel.PELLAREL.classes.PellarelAllServices a(com.pellarel.PELLAREL.classes.PellarelAllServices realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, the result is null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example: with maxDepth 0, a call at depth 0 yields a copy and a call at depth 1 yields
        // null. Copies are keyed by the managed source object, so a source met twice shares one
        // copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pellarel.PELLAREL.classes.PellarelAllServices unmanagedObject;
        if (cachedObject == null) {
            // A plain PellarelAllServices, not a proxy; it is cached with currentDepth before its
            // fields are filled.
            unmanagedObject = new com.pellarel.PELLAREL.classes.PellarelAllServices();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a smaller depth is returned unchanged. If this
            // object is now reached at a smaller depth, the same instance is refilled and its
            // recorded depth lowered. For example, cached at depth 3 and met again at depth 1, it
            // is refilled and stored as depth 1.
            if (currentDepth >= cachedObject.a) {
                return (com.pellarel.PELLAREL.classes.PellarelAllServices) cachedObject.b;
            }
            unmanagedObject = (com.pellarel.PELLAREL.classes.PellarelAllServices) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((PellarelAllServicesRealmProxyInterface) unmanagedObject).realmSet$id(((PellarelAllServicesRealmProxyInterface) realmObject).realmGet$id());
        ((PellarelAllServicesRealmProxyInterface) unmanagedObject).realmSet$categoryId(((PellarelAllServicesRealmProxyInterface) realmObject).realmGet$categoryId());
        ((PellarelAllServicesRealmProxyInterface) unmanagedObject).realmSet$categoryResourceKey(((PellarelAllServicesRealmProxyInterface) realmObject).realmGet$categoryResourceKey());
        ((PellarelAllServicesRealmProxyInterface) unmanagedObject).realmSet$subCategoryId(((PellarelAllServicesRealmProxyInterface) realmObject).realmGet$subCategoryId());
        ((PellarelAllServicesRealmProxyInterface) unmanagedObject).realmSet$subCategoryResourceKey(((PellarelAllServicesRealmProxyInterface) realmObject).realmGet$subCategoryResourceKey());
        ((PellarelAllServicesRealmProxyInterface) unmanagedObject).realmSet$resourceKey(((PellarelAllServicesRealmProxyInterface) realmObject).realmGet$resourceKey());
        // Unlike the managed copy paths, id is copied here too, along with the five other fields,
        // all read through the source's getters.
        return unmanagedObject;
    }

    // Overwrites the non-key fields of the managed object with those of the new one.
    static com.pellarel.PELLAREL.classes.PellarelAllServices a(Realm realm, com.pellarel.PELLAREL.classes.PellarelAllServices realmObject, com.pellarel.PELLAREL.classes.PellarelAllServices newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PellarelAllServicesRealmProxyInterface) realmObject).realmSet$categoryId(((PellarelAllServicesRealmProxyInterface) newObject).realmGet$categoryId());
        ((PellarelAllServicesRealmProxyInterface) realmObject).realmSet$categoryResourceKey(((PellarelAllServicesRealmProxyInterface) newObject).realmGet$categoryResourceKey());
        ((PellarelAllServicesRealmProxyInterface) realmObject).realmSet$subCategoryId(((PellarelAllServicesRealmProxyInterface) newObject).realmGet$subCategoryId());
        ((PellarelAllServicesRealmProxyInterface) realmObject).realmSet$subCategoryResourceKey(((PellarelAllServicesRealmProxyInterface) newObject).realmGet$subCategoryResourceKey());
        ((PellarelAllServicesRealmProxyInterface) realmObject).realmSet$resourceKey(((PellarelAllServicesRealmProxyInterface) newObject).realmGet$resourceKey());
        // id is left out: the stored object keeps the key it was found by in b(...), and
        // realmSet$id would throw outside its f() state.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is never read, since its getters would go through proxyState.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter is called twice, once for the null test and once for the value. Example: id
        // "k" and every other field null gives PellarelAllServices =
        // proxy[{id:k},{categoryId:null},{categoryResourceKey:null},{subCategoryId:null},{subCategoryResourceKey:null},{resourceKey:null}].
        StringBuilder stringBuilder = new StringBuilder("PellarelAllServices = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryResourceKey:");
        stringBuilder.append(realmGet$categoryResourceKey() != null ? realmGet$categoryResourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCategoryId:");
        stringBuilder.append(realmGet$subCategoryId() != null ? realmGet$subCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCategoryResourceKey:");
        stringBuilder.append(realmGet$subCategoryResourceKey() != null ? realmGet$subCategoryResourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceKey:");
        stringBuilder.append(realmGet$resourceKey() != null ? realmGet$resourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares, so equal proxies hash alike.
        String realmName = proxyState.c().w();
        // The name of the bound row's table, the same value equals compares.
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        // Field values are not hashed, so changing a field keeps the hash the same; 17 and 31 mix
        // the three parts in a fixed order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int the same way Long.hashCode does; for example, row
        // 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only PellarelAllServicesRealmProxy instances can be equal; a plain PellarelAllServices never equals a proxy, even with
        // the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        PellarelAllServicesRealmProxy aPellarelAllServices = (PellarelAllServicesRealmProxy)o;

        // The w() values of the two bound Realms are compared; null on both sides counts as a
        // match, and null on only one side does not.
        String path = proxyState.c().w();
        String otherPath = aPellarelAllServices.proxyState.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aPellarelAllServices.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row of the same table in the same
        // Realm; field values are not compared.
        if (proxyState.d().c() != aPellarelAllServices.proxyState.d().c()) return false;

        return true;
    }

    /**
     * The stored table name is the schema name with a class_ prefix.
     */
    public static String a0() {
        return "class_PellarelAllServices";
    }

    // Field names of the model; the resulting list is not kept.
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("id");
        field_names.add("categoryId");
        field_names.add("categoryResourceKey");
        field_names.add("subCategoryId");
        field_names.add("subCategoryResourceKey");
        field_names.add("resourceKey");
        Collections.unmodifiableList(field_names);
    }
}
