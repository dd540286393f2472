/*
 * Maps the VisaStatusLookup model onto a stored table. A proxy subclass reads and writes each
 * field straight from its bound row, and static helpers copy, insert or update source objects into
 * a Realm and detach managed ones back out. Column indexes are resolved by name into a column info
 * object that every accessor reads. A proxy gets that object and its row from the per-thread
 * context in BaseRealm.k_3 when V() runs, so V() must come before any accessor call. The copy and
 * insert helpers share a cache keyed by source object, filled before links are followed, so one
 * source maps to one row. equals and hashCode identify a proxy by Realm, table and row, not by
 * field values.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VisaStatusLookupRealmProxy extends VisaStatusLookup
    implements RealmObjectProxy, VisaStatusLookupRealmProxyInterface {

    /**
     * Column indexes for the six VisaStatusLookup fields, each looked up by field name in the
     * schema, so the code never relies on column order. super(6) must match the number of fields
     * looked up here. A new field needs a lookup here, a line in the copy method below and an
     * entry in buildSchemaInfo.
     */
    static final class VisaStatusLookupColumnInfo extends ColumnInfo {
        /**
         * Each index is a column position in the schema. It is set in the constructor and changed
         * afterwards only by the copy method a. The accessors and insert helpers read these values
         * to reach a column without a name lookup.
         */
        long col1Index;
        long col2Index;
        long col3Index;
        long col4Index;
        long codeIndex;
        long nameIndex;

        /**
         * Built by createColumnInfo from the schema of an opened Realm. Each call gives a fresh
         * set of indexes for that schema.
         */
        VisaStatusLookupColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // All six lookups read from this one object schema, named VisaStatusLookup as in
            // buildSchemaInfo, so the two names must match.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VisaStatusLookup");
            this.col1Index = a("col1", objectSchemaInfo);
            this.col2Index = a("col2", objectSchemaInfo);
            this.col3Index = a("col3", objectSchemaInfo);
            this.col4Index = a("col4", objectSchemaInfo);
            this.codeIndex = a("code", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both must be VisaStatusLookupColumnInfo or the casts throw
         * ClassCastException. An index field left out here keeps a stale value in dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final VisaStatusLookupColumnInfo srcInfo = (VisaStatusLookupColumnInfo) src;
            final VisaStatusLookupColumnInfo dstInfo = (VisaStatusLookupColumnInfo) dst;
            dstInfo.col1Index = srcInfo.col1Index;
            dstInfo.col2Index = srcInfo.col2Index;
            dstInfo.col3Index = srcInfo.col3Index;
            dstInfo.col4Index = srcInfo.col4Index;
            dstInfo.codeIndex = srcInfo.codeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
        }
    }

    /**
     * Built once at class load. Its field names must match the names that VisaStatusLookupColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = buildSchemaInfo();
    /**
     * Taken from the thread context in V(), then read by every accessor and setter for its column
     * index.
     */
    private VisaStatusLookupColumnInfo columnInfo;
    /**
     * Gives the accessors the owning Realm through c() and the bound row through d(). Its f() and
     * a() flags choose the setter path.
     */
    private ProxyState<VisaStatusLookup> proxyState;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("col1");
        fieldNames.add("col2");
        fieldNames.add("col3");
        fieldNames.add("col4");
        fieldNames.add("code");
        fieldNames.add("name");
        Collections.unmodifiableList(fieldNames);
    }

    VisaStatusLookupRealmProxy() {
        proxyState.i();
    }

    /**
     * Binds this proxy to the context in BaseRealm.k_3 for the current thread. It runs only once;
     * later calls return at once because proxyState is already set. Until it runs, columnInfo and
     * proxyState are null, so every accessor throws NullPointerException.
     */
    @Override
    public void V() {
        if (this.proxyState != null) {
            return;
        }
        // In copyOrUpdate this context is filled with the realm, the found row and this class's
        // column info just before a proxy is constructed, and it is reset in a finally block right
        // after.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // The cast needs the context's column info to be a VisaStatusLookupColumnInfo, or it
        // throws ClassCastException.
        this.columnInfo = (VisaStatusLookupColumnInfo) context.c();
        // proxyState becomes non-null only here, and the early return above relies on that.
        this.proxyState = new ProxyState<VisaStatusLookup>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col1() {
        // Reads go to the bound row at call time, so a getter returns the value stored at that
        // moment. n() on the owning Realm runs first in every getter.
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col1Index);
    }

    /**
     * Two write paths. When proxyState.f() is true, the write goes through the row's table with a
     * trailing true flag. Otherwise it goes through the row itself. Null takes its own call on
     * both paths, because col1 is declared nullable in buildSchemaInfo.
     */
    @Override
    public void realmSet$col1(String value) {
        if (proxyState.f()) {
            // On the f() path a false a() makes the setter return without writing anything.
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col1Index, row.c(), true);
            } else {
                // The table write takes the column index, the row index row.c() and the value,
                // followed by the true flag.
                row.b().a(columnInfo.col1Index, row.c(), value, true);
            }
            return;
        }

        proxyState.c().n();
        if (value == null) {
            // Direct path: after n(), b() on the row clears the column and a() writes a non-null
            // string.
            proxyState.d().b(columnInfo.col1Index);
        } else {
            proxyState.d().a(columnInfo.col1Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col2() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col2Index);
    }

    /**
     * Same two-path write as realmSet$col1, for col2.
     */
    @Override
    public void realmSet$col2(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col2Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col2Index, row.c(), value, true);
            }
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.col2Index);
        } else {
            proxyState.d().a(columnInfo.col2Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col3() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col3Index);
    }

    /**
     * Same two-path write as realmSet$col1, for col3.
     */
    @Override
    public void realmSet$col3(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col3Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col3Index, row.c(), value, true);
            }
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.col3Index);
        } else {
            proxyState.d().a(columnInfo.col3Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col4() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col4Index);
    }

    /**
     * Same two-path write as realmSet$col1, for col4.
     */
    @Override
    public void realmSet$col4(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col4Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col4Index, row.c(), value, true);
            }
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.col4Index);
        } else {
            proxyState.d().a(columnInfo.col4Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.codeIndex);
    }

    /**
     * code is the primary key, so it can never change once the object is stored. On the f() path
     * the new value is silently ignored. On the other path the call always throws RealmException.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.f()) {
            return;
        }
        // n() runs before the throw, so any exception it raises comes before the primary-key
        // error.
        proxyState.c().n();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    /**
     * A null link reads back as null. Otherwise a Name object is returned for the linked row.
     */
    @Override
    public Name realmGet$name() {
        proxyState.c().n();
        // A true a() on the row means no link is stored at nameIndex.
        if (proxyState.d().a(columnInfo.nameIndex)) {
            return null;
        }
        // g() reads the link target from the row, and the owning Realm c() builds the returned
        // Name for it. It passes false and an empty list, as copy does in its realm.a call.
        return proxyState.c().a(Name.class, proxyState.d().g(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the f() path nothing is written when proxyState.b() contains "name". There, an unmanaged
     * Name is first passed to the owning Realm so that a managed object can be linked. On the
     * other path the value must already be managed and valid. On both paths the value must belong
     * to this exact Realm instance (a reference comparison), or IllegalArgumentException is
     * thrown. Null removes the link.
     */
    @Override
    public void realmSet$name(Name value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("name")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // The object returned by b() on the Realm replaces value, so the validity and
                    // same-Realm checks below apply to that result and not to the caller's object.
                    value = ((Realm) proxyState.c()).b(value);
                }
            }

            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.o(columnInfo.nameIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            RealmObjectProxy valueObj = (RealmObjectProxy) value;
            if (valueObj.E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index, d().c() of its proxy state. It is written
            // through the table with the same trailing true flag the string setters use on this
            // path.
            row.b().a(columnInfo.nameIndex, row.c(), valueObj.E().d().c(), true);
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().o(columnInfo.nameIndex);
                return;
            }
            // The direct path rejects an unmanaged value outright, whereas the f() path copies it
            // into the Realm first.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            RealmObjectProxy object = (RealmObjectProxy) value;
            if (object.E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The direct path writes the same target row index through this row.
            proxyState.d().a(columnInfo.nameIndex, object.E().d().c());
        }
    }

    /**
     * Only code is the primary key and indexed. No field is required, so every string field may
     * hold null, including code, which lookups treat as a distinct key. name is a link to the Name
     * class.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VisaStatusLookup");
        builder.a("col1", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, true, true, false);
        // The link entry takes the target class name instead of the three flags the strings use.
        builder.a("name", RealmFieldType.OBJECT, "Name");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the one schema object built at class load; every call gets the same instance.
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static VisaStatusLookupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new column info from the given schema.
        return new VisaStatusLookupColumnInfo(schemaInfo);
    }

    /**
     * The stored table name is the model name with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_VisaStatusLookup";
    }

    /**
     * An object already managed by a Realm with the same c and an equal w() is returned unchanged,
     * and no copy is made. When c differs, IllegalArgumentException is thrown. A cache hit returns
     * the earlier result, so the same source object maps to one managed object within one call
     * tree. With update set, the row is looked up by code (a null code finds the null-key row). If
     * no row is found, this falls back to copy.
     */
    @SuppressWarnings("cast")
    public static VisaStatusLookup copyOrUpdate(Realm realm, VisaStatusLookup object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object whose proxy state holds no Realm is treated like an unmanaged one and goes
            // on to the cache and copy steps.
            if (proxy.E().c() != null) {
                final BaseRealm otherRealm = proxy.E().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        // Fetched once up front but only used when an existing row is found.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisaStatusLookup) cachedRealmObject;
        }

        VisaStatusLookup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(VisaStatusLookup.class);
            // f() is the primary-key column, which buildSchemaInfo declares as code. b() searches
            // it for null and a() searches it for the string.
            long pkColumnIndex = table.f();
            String value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$code();
            long rowIndex;
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // Example: a row with code "A" is stored and the object has code "B". The search
            // returns -1, canUpdate becomes false, and copy creates a new row keyed "B".
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context must be set before new w5() and always cleared in finally. Otherwise
                // a failed construction would leave it in place for the next proxy built on this
                // thread.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(VisaStatusLookup.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.VisaStatusLookupRealmProxy();
                    // The proxy is cached before update copies the fields, so a link that leads
                    // back to object during the Name copy finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true with a found row goes to update. update false, or update true with
        // no match, goes to copy, which still receives the caller's update flag for the nested
        // Name link.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row keyed by code. The result is cached before any field is copied, so
     * later references to newObject in the same copy resolve to this row instead of creating
     * another. name reuses a cached copy, or is copied with the same update flag.
     */
    public static VisaStatusLookup copy(Realm realm, VisaStatusLookup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied earlier in this call tree returns that result, so no second row
        // is created for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisaStatusLookup) cachedRealmObject;
        }

        // The row is created with code as its key, because realmSet$code refuses to change the key
        // of a stored object.
        VisaStatusLookup realmObject = realm.a(VisaStatusLookup.class, ((VisaStatusLookupRealmProxyInterface) newObject).realmGet$code(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$col1(((VisaStatusLookupRealmProxyInterface) newObject).realmGet$col1());
        ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$col2(((VisaStatusLookupRealmProxyInterface) newObject).realmGet$col2());
        ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$col3(((VisaStatusLookupRealmProxyInterface) newObject).realmGet$col3());
        ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$col4(((VisaStatusLookupRealmProxyInterface) newObject).realmGet$col4());
        // name is set after the strings, because it may recurse into NameRealmProxy.b with the
        // same cache and update flag.
        Name nameObj = ((VisaStatusLookupRealmProxyInterface) newObject).realmGet$name();
        if (nameObj == null) {
            ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$name(null);
        } else {
            // Cache values are proxies. A Name already copied in this call tree maps to its
            // managed proxy, which is cast back to Name.
            Name cachenameObj = (Name) cache.get(nameObj);
            if (cachenameObj != null) {
                ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$name(cachenameObj);
            } else {
                ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * An object already managed by this Realm is not written again; its row index is returned. The
     * cache maps each written object to its row index.
     */
    public static long insert(Realm realm, VisaStatusLookup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        // The table, its native pointer, the column info and the key column are looked up on every
        // call. The batch insertOrUpdate resolves them once for many objects.
        Table table = realm.b(VisaStatusLookup.class);
        long tableNativePtr = table.getNativePtr();
        VisaStatusLookupColumnInfo columnInfo = (VisaStatusLookupColumnInfo) realm.x().a(VisaStatusLookup.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((VisaStatusLookupRealmProxyInterface) object).realmGet$code();
        long rowIndex;
        if (primaryKeyValue == null) {
            // nativeFindFirstNull searches for a null key, which covers the null code the schema
            // allows.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex != -1L) {
            // a row with this primary key already exists
            Table.a((Object) primaryKeyValue);
            throw null;
        }
        // The new row gets code as its key at creation, so code is never written as a separate
        // column value.
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        // Cached before the link is written, so repeated references in this call tree reuse this
        // row.
        cache.put(object, rowIndex);
        String col1Value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$col1();
        // Null strings are skipped here, not written, so those columns keep whatever a new row
        // holds.
        if (col1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, col1Value, false);
        }
        String col2Value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$col2();
        if (col2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, col2Value, false);
        }
        String col3Value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$col3();
        if (col3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, col3Value, false);
        }
        String col4Value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$col4();
        if (col4Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, col4Value, false);
        }
        // The link uses the Name row index. Name is inserted first when it is not cached yet.
        Name nameObj = ((VisaStatusLookupRealmProxyInterface) object).realmGet$name();
        // A null name writes nothing, so the link on the fresh row stays as it was created.
        if (nameObj != null) {
            Long cachename = cache.get(nameObj);
            if (cachename == null) {
                // Name is inserted with NameRealmProxy.a, the same insert-style call as this
                // method; insertOrUpdate uses NameRealmProxy.b instead.
                cachename = NameRealmProxy.a(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
        }
        return rowIndex;
    }

    /**
     * Unlike insert, a row with the same code is reused and overwritten. Null strings and a null
     * name are written as null, so no old value survives on a reused row.
     */
    public static long insertOrUpdate(Realm realm, VisaStatusLookup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        Table table = realm.b(VisaStatusLookup.class);
        long tableNativePtr = table.getNativePtr();
        VisaStatusLookupColumnInfo columnInfo = (VisaStatusLookupColumnInfo) realm.x().a(VisaStatusLookup.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((VisaStatusLookupRealmProxyInterface) object).realmGet$code();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row holds this code, one is created, so the same method handles both new and
        // existing keys.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // The row index is cached before the link is followed, as in insert, so repeated
        // references to object reuse it.
        cache.put(object, rowIndex);
        String col1Value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$col1();
        if (col1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, col1Value, false);
        } else {
            // Example: a reused row holding col1 "x", written from an object whose col1 is null,
            // ends with col1 null.
            Table.nativeSetNull(tableNativePtr, columnInfo.col1Index, rowIndex, false);
        }
        String col2Value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$col2();
        if (col2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, col2Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
        }
        String col3Value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$col3();
        if (col3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, col3Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
        }
        String col4Value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$col4();
        if (col4Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, col4Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
        }
        Name nameObj = ((VisaStatusLookupRealmProxyInterface) object).realmGet$name();
        if (nameObj != null) {
            Long cachename = cache.get(nameObj);
            if (cachename == null) {
                // The Name goes through NameRealmProxy.b here, where insert uses NameRealmProxy.a.
                cachename = NameRealmProxy.b(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The table and column info are resolved once for the whole batch. Objects already in the
     * cache are skipped, so one that appears twice is written once. Objects managed by this Realm
     * only have their row index recorded. Every element must be a VisaStatusLookup, or the cast
     * throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Resolved once before the loop; every element is written with these same table and column
        // values.
        Table table = realm.b(VisaStatusLookup.class);
        long tableNativePtr = table.getNativePtr();
        VisaStatusLookupColumnInfo columnInfo = (VisaStatusLookupColumnInfo) realm.x().a(VisaStatusLookup.class);
        long pkColumnIndex = table.f();
        while (objects.hasNext()) {
            VisaStatusLookup object = (VisaStatusLookup) objects.next();
            // Example: for elements a, b, a, the second a is found in the cache and skipped, so
            // its fields are read only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                    // For a managed object only its row index is recorded, so later links to it
                    // resolve without writing its fields.
                    cache.put(object, proxy.E().d().c());
                    continue;
                }
            }
            // The key lookup for each element follows the single-object insertOrUpdate: a null
            // code finds the null-key row, and any other code finds the matching string.
            String primaryKeyValue = ((VisaStatusLookupRealmProxyInterface) object).realmGet$code();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            // Recorded before the fields, so a Name link that leads back here reuses this row.
            cache.put(object, rowIndex);
            String col1Value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$col1();
            if (col1Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, col1Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col1Index, rowIndex, false);
            }
            String col2Value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$col2();
            if (col2Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, col2Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
            }
            String col3Value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$col3();
            if (col3Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, col3Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
            }
            String col4Value = ((VisaStatusLookupRealmProxyInterface) object).realmGet$col4();
            if (col4Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, col4Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
            }
            Name nameObj = ((VisaStatusLookupRealmProxyInterface) object).realmGet$name();
            if (nameObj != null) {
                Long cachename = cache.get(nameObj);
                if (cachename == null) {
                    cachename = NameRealmProxy.b(realm, nameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
            }
        }
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth. With maxDepth 0 the
     * fields are copied, but name, at depth 1, comes back null.
     */
    public static VisaStatusLookup createDetachedCopy(VisaStatusLookup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisaStatusLookup unmanagedObject;
        // On a first visit, a new unmanaged object is cached with the depth it was reached at
        // before any field is copied, so a link back to realmObject finds it.
        if (cachedObject == null) {
            unmanagedObject = new VisaStatusLookup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is returned as is. If it is
            // reached again at a shallower depth, the same copy is refilled and its depth lowered.
            // Example: with maxDepth 2, an object first reached at depth 2 has its name cut off.
            // Reached again at depth 1, it is refilled, and name is copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (VisaStatusLookup) cachedObject.b;
            }
            unmanagedObject = (VisaStatusLookup) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$col1(((VisaStatusLookupRealmProxyInterface) realmObject).realmGet$col1());
        unmanagedObject.realmSet$col2(((VisaStatusLookupRealmProxyInterface) realmObject).realmGet$col2());
        unmanagedObject.realmSet$col3(((VisaStatusLookupRealmProxyInterface) realmObject).realmGet$col3());
        unmanagedObject.realmSet$col4(((VisaStatusLookupRealmProxyInterface) realmObject).realmGet$col4());
        // code is copied here, unlike in update, because the target is a new unmanaged object and
        // not a stored row keyed by code.
        unmanagedObject.realmSet$code(((VisaStatusLookupRealmProxyInterface) realmObject).realmGet$code());
        // The link is detached through NameRealmProxy.a one level deeper with the same cache, so
        // maxDepth limits the whole chain of links.
        unmanagedObject.realmSet$name(NameRealmProxy.a(((VisaStatusLookupRealmProxyInterface) realmObject).realmGet$name(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites every field except code, which keeps the value the row was found by. An uncached
     * name is copied with update forced to true.
     */
    static VisaStatusLookup update(Realm realm, VisaStatusLookup realmObject, VisaStatusLookup newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$col1(((VisaStatusLookupRealmProxyInterface) newObject).realmGet$col1());
        ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$col2(((VisaStatusLookupRealmProxyInterface) newObject).realmGet$col2());
        ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$col3(((VisaStatusLookupRealmProxyInterface) newObject).realmGet$col3());
        ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$col4(((VisaStatusLookupRealmProxyInterface) newObject).realmGet$col4());
        Name nameObj = ((VisaStatusLookupRealmProxyInterface) newObject).realmGet$name();
        if (nameObj == null) {
            ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$name(null);
        } else {
            // Cache values are managed proxies, so a Name already written in this call tree is
            // linked directly without another copy.
            Name cachenameObj = (Name) cache.get(nameObj);
            if (cachenameObj != null) {
                ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$name(cachenameObj);
            } else {
                ((VisaStatusLookupRealmProxyInterface) realmObject).realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
            }
        }
        // Returns the managed object that was passed in, now holding the new field values.
        return realmObject;
    }

    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * An invalid object prints "Invalid object" without reading any column. name prints only as
     * "Name" or "null", never its fields.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VisaStatusLookup = proxy[");
        stringBuilder.append("{col1:");
        // For a non-null value each getter runs twice, once for the test and once to append, and
        // n() runs on each call.
        stringBuilder.append(realmGet$col1() != null ? realmGet$col1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col2:");
        stringBuilder.append(realmGet$col2() != null ? realmGet$col2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col3:");
        stringBuilder.append(realmGet$col3() != null ? realmGet$col3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col4:");
        stringBuilder.append(realmGet$col4() != null ? realmGet$col4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses w(), the table name and the row index, the same inputs as equals, so equal proxies hash
     * equally. Field values play no part. The row index is folded as high 32 bits XOR low 32 bits,
     * so 5 stays 5 and 2^32 + 5 gives 4.
     */
    @Override
    public int hashCode() {
        // The three inputs are w() of the owning Realm, the table name from e() and the row index.
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        int result = 17;
        // A null Realm name or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares the stored row, not field values. Proxies with equal w(), the same table name and
     * the same row index are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the exact class check, a plain VisaStatusLookup never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        VisaStatusLookupRealmProxy aVisaStatusLookup = (VisaStatusLookupRealmProxy) o;

        // w() is compared with equals, so proxies from two Realm instances with equal w() can
        // still be equal.
        String path = proxyState.c().w();
        String otherPath = aVisaStatusLookup.proxyState.c().w();
        // Null-safe: two null values match, but a null and a non-null value do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aVisaStatusLookup.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared as long values. The same Realm name and table with different
        // rows means not equal.
        if (proxyState.d().c() != aVisaStatusLookup.proxyState.d().c()) return false;

        return true;
    }
}
