/*
 * Backs a PellarelService with a row in a Realm table. The proxy subclass sends every field read
 * and write to that row, using column positions held in PellarelServiceColumnInfo. A proxy is
 * bound by V(), which takes its column info and row from a per-thread context that copyOrUpdate
 * fills and clears around construction. The static methods move data the other way. copyOrUpdate
 * and copy turn a source object into a managed one, insert, insertOrUpdate and insertOrUpdateAll
 * write rows directly through native Table calls without building proxies, and createDetachedCopy
 * builds an unmanaged copy. Every path finds rows by the string id primary key, and equality and
 * hashing depend on Realm path, table and row rather than on field values.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.PellarelService;

import io.realm.exceptions.RealmException;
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
 * The overridden accessors read and write the bound table row instead of any state held in the
 * model object, so a proxy can only be used after V() has bound it to a row.
 */
public class PellarelServiceRealmProxy extends PellarelService
    implements RealmObjectProxy, PellarelServiceRealmProxyInterface {

    /**
     * Column indexes for the six PellarelService fields, looked up by name in the "PellarelService"
     * object schema. A field added to the model needs an index field here, a lookup in the
     * constructor, a copy in a(), and a higher count passed to super.
     */
    static final class PellarelServiceColumnInfo extends ColumnInfo {
        /**
         * Each index is the position of the named column in the schema passed to the constructor,
         * so an index read from one schema has no meaning against another Realm's table.
         */
        long idIndex;
        long categoryIdIndex;
        long categoryResourceKeyIndex;
        long subCategoryIdIndex;
        long subCategoryResourceKeyIndex;
        long resourceKeyIndex;

        /**
         * Every index is resolved here at once, so no accessor or insert path ever looks a column
         * up by its name.
         */
        PellarelServiceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below.
            super(6);
            // This name must equal the builder name in createExpectedObjectSchemaInfo and the part
            // of getTableName after its prefix, so renaming the model means editing all three
            // together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PellarelService");
            // Each addColumnDetails call returns the column's index, which is kept in the matching
            // field for the accessors and the native insert calls.
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.categoryIdIndex = addColumnDetails("categoryId", objectSchemaInfo);
            this.categoryResourceKeyIndex = addColumnDetails("categoryResourceKey", objectSchemaInfo);
            this.subCategoryIdIndex = addColumnDetails("subCategoryId", objectSchemaInfo);
            this.subCategoryResourceKeyIndex = addColumnDetails("subCategoryResourceKey", objectSchemaInfo);
            this.resourceKeyIndex = addColumnDetails("resourceKey", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src, so afterwards both point at the same
         * columns. Both arguments are cast to this class, so any other ColumnInfo type throws
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final PellarelServiceColumnInfo srcInfo = (PellarelServiceColumnInfo) src;
            final PellarelServiceColumnInfo dstInfo = (PellarelServiceColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.categoryIdIndex = srcInfo.categoryIdIndex;
            dstInfo.categoryResourceKeyIndex = srcInfo.categoryResourceKeyIndex;
            dstInfo.subCategoryIdIndex = srcInfo.subCategoryIdIndex;
            dstInfo.subCategoryResourceKeyIndex = srcInfo.subCategoryResourceKeyIndex;
            dstInfo.resourceKeyIndex = srcInfo.resourceKeyIndex;
        }
    }

    /**
     * Set once in V() from the thread's object context and then read by every accessor to find its
     * column. It is null before V() runs.
     */
    private PellarelServiceColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, reached through c(), and its Row, reached through d(). It stays
     * null until V() creates it, and V() uses that null to tell a first call from a later one.
     */
    private ProxyState<PellarelService> proxyState;
    /**
     * Built once at class load. Static initializers run in textual order, so this is set before
     * the static block below runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("categoryId");
        fieldNames.add("categoryResourceKey");
        fieldNames.add("subCategoryId");
        fieldNames.add("subCategoryResourceKey");
        fieldNames.add("resourceKey");
        Collections.unmodifiableList(fieldNames);
    }

    PellarelServiceRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs only once per instance, because later calls see a non-null proxyState and return. It
     * reads the column info and row from the per-thread context in BaseRealm.k_3, so that context
     * must be filled on this thread before the proxy is set up.
     */
    @Override
    public void V() {
        if (this.proxyState != null) {
            return;
        }
        // The context is only read here and is left filled. copyOrUpdate clears it in its finally
        // block once construction is over.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.columnInfo = (PellarelServiceColumnInfo) context.c();
        // The state is created with this proxy as its owner before any of the context's values are
        // copied into it.
        this.proxyState = new ProxyState<>(this);
        // These four calls move the remaining context values into the state one at a time. The
        // column info taken above is kept on the proxy and not passed to the state.
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Getters hold no copy of any value. Each call first makes the same call on the proxy's Realm
     * that every accessor makes, then reads the current content of the row at the column index
     * resolved for this Realm.
     */
    @Override
    public String realmGet$id() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.idIndex);
    }

    /**
     * The id is the primary key. When proxyState.f() is true the call is ignored. Otherwise it
     * always throws, even if the value is unchanged. copy() therefore passes the id to
     * realm.a(...) when creating the row and never sets it afterwards.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.f()) {
            proxyState.c().n();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The column is declared nullable in createExpectedObjectSchemaInfo, so callers must be ready
     * for null here, as toString and the insert paths are.
     */
    @Override
    public String realmGet$categoryId() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.categoryIdIndex);
    }

    /**
     * This setter has two paths, and the other four string setters repeat it exactly. When
     * proxyState.f() is true and proxyState.a() is false, the value is dropped silently. A null
     * value is written as null on both paths, which the nullable schema allows.
     */
    @Override
    public void realmSet$categoryId(String value) {
        // On this branch the write goes through the row's table, passing the column index, the row
        // index and a trailing true flag, instead of through the Row itself.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // The row is fetched once and supplies both its table and its row index to the write
            // below.
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.categoryIdIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.categoryIdIndex, row.c(), value, true);
            return;
        }
        // The other branch first makes the same Realm call as the getters, then writes through the
        // Row, with b() for a null value and a() for a string.
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.categoryIdIndex);
            return;
        }
        proxyState.d().a(columnInfo.categoryIdIndex, value);
    }

    @Override
    public String realmGet$categoryResourceKey() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.categoryResourceKeyIndex);
    }

    /**
     * A change to any one of these five setters has to be repeated in the other four, each with
     * its own column index. A mismatched index here would write the value into a different column.
     */
    @Override
    public void realmSet$categoryResourceKey(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.categoryResourceKeyIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.categoryResourceKeyIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.categoryResourceKeyIndex);
            return;
        }
        proxyState.d().a(columnInfo.categoryResourceKeyIndex, value);
    }

    @Override
    public String realmGet$subCategoryId() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.subCategoryIdIndex);
    }

    /**
     * A null argument writes null on either branch, so the stored value is replaced rather than
     * left as it was.
     */
    @Override
    public void realmSet$subCategoryId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.subCategoryIdIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.subCategoryIdIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.subCategoryIdIndex);
            return;
        }
        proxyState.d().a(columnInfo.subCategoryIdIndex, value);
    }

    @Override
    public String realmGet$subCategoryResourceKey() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.subCategoryResourceKeyIndex);
    }

    /**
     * Both branches must refer to subCategoryResourceKeyIndex and to no other column's index.
     */
    @Override
    public void realmSet$subCategoryResourceKey(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.subCategoryResourceKeyIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.subCategoryResourceKeyIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.subCategoryResourceKeyIndex);
            return;
        }
        proxyState.d().a(columnInfo.subCategoryResourceKeyIndex, value);
    }

    @Override
    public String realmGet$resourceKey() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.resourceKeyIndex);
    }

    /**
     * copy() and a() call this setter last, after the other four string fields have been written.
     */
    @Override
    public void realmSet$resourceKey(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.resourceKeyIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.resourceKeyIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.resourceKeyIndex);
            return;
        }
        proxyState.d().a(columnInfo.resourceKeyIndex, value);
    }

    /**
     * Returns the single instance built during class loading, so every caller shares one schema
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Only id has the two leading flags set, which marks it as the primary key. The last flag is
     * false on every property, so each column accepts null. That includes id: the insert paths
     * look up a null key with nativeFindFirstNull.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Properties are added in the same order as the addColumnDetails calls and the fields in
        // toString. Only the first two flags on id differ from the other rows.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PellarelService");
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("categoryId", RealmFieldType.STRING, false, false, false);
        builder.a("categoryResourceKey", RealmFieldType.STRING, false, false, false);
        builder.a("subCategoryId", RealmFieldType.STRING, false, false, false);
        builder.a("subCategoryResourceKey", RealmFieldType.STRING, false, false, false);
        builder.a("resourceKey", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Builds a new column info on each call, resolving every index against the schema given, and
     * caches nothing.
     */
    public static PellarelServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PellarelServiceColumnInfo(schemaInfo);
    }

    /**
     * The "class_" prefix plus the schema name "PellarelService". The two names must stay in step.
     */
    public static String getTableName() {
        return "class_PellarelService";
    }

    /**
     * If the object is already managed, the thread check runs before the path check. So an object
     * from a Realm at the same path but on another thread still throws. An object from the same
     * thread and path is returned as it is, with nothing copied.
     */
    public static PellarelService copyOrUpdate(Realm realm, PellarelService object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object that is not a proxy, or a proxy with no Realm yet, goes on to the cache lookup
        // and then to a copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.E().c() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).E().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A managed object from a Realm at a different path on this thread is not returned
                // here. It falls through and is copied into this Realm, just like an unmanaged
                // source.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check, although only the update branch uses it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // The cache is shared across one copy operation, so a source object seen before maps to
        // the same managed object rather than a second copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PellarelService) cachedRealmObject;
        }

        PellarelService realmObject = null;
        // canUpdate starts equal to update and is turned off when no row has the source's id,
        // which sends the call on to copy().
        boolean canUpdate = update;
        // With update, the row is found by id, and a null id finds the row whose key is null. If
        // no row matches, the call falls through to copy() and creates one.
        if (canUpdate) {
            Table table = realm.getTable(PellarelService.class);
            // This is the index of the primary-key column, which is id in this schema.
            long pkColumnIndex = table.f();
            String value = ((PellarelServiceRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // new m1() takes its row and column info from this per-thread context, so the
                    // context must be filled first. The finally block clears it even if
                    // construction throws.
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(PellarelService.class), false, Collections.<String> emptyList());
                    realmObject = new PellarelServiceRealmProxy();
                    // The proxy is cached before its fields are overwritten in a(), so a later
                    // lookup of the same source returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // The matched row keeps its id, and the other five fields are overwritten from the
            // source, nulls included.
            return a(realm, realmObject, object, cache);
        } else {
            // Reached when update was false or when no existing row matched the id. The update
            // flag is passed on unchanged.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and then copies the other five fields. If a row
     * with that id already exists, realm.a(...) decides what happens, not this method.
     */
    public static PellarelService copy(Realm realm, PellarelService newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this operation returns the earlier result, so no second row
        // is created for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PellarelService) cachedRealmObject;
        }

        PellarelService realmObject = realm.a(PellarelService.class, ((PellarelServiceRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The cache is filled before any fields are set, matching copyOrUpdate.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((PellarelServiceRealmProxyInterface) realmObject).realmSet$categoryId(((PellarelServiceRealmProxyInterface) newObject).realmGet$categoryId());
        ((PellarelServiceRealmProxyInterface) realmObject).realmSet$categoryResourceKey(((PellarelServiceRealmProxyInterface) newObject).realmGet$categoryResourceKey());
        ((PellarelServiceRealmProxyInterface) realmObject).realmSet$subCategoryId(((PellarelServiceRealmProxyInterface) newObject).realmGet$subCategoryId());
        ((PellarelServiceRealmProxyInterface) realmObject).realmSet$subCategoryResourceKey(((PellarelServiceRealmProxyInterface) newObject).realmGet$subCategoryResourceKey());
        ((PellarelServiceRealmProxyInterface) realmObject).realmSet$resourceKey(((PellarelServiceRealmProxyInterface) newObject).realmGet$resourceKey());
        // The result is the managed object returned by realm.a(...). The source is only read and
        // is left unchanged.
        return realmObject;
    }

    /**
     * Returns the row index. A managed object in a Realm at the same path returns its own row
     * index and nothing is written. An existing row with the same id is an error here, unlike in
     * insertOrUpdate.
     */
    public static long insert(Realm realm, PellarelService object, Map<RealmModel, Long> cache) {
        // A managed object already in a Realm at this path returns at once. It is not written
        // again and is not added to the cache.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).E().c() != null
                && ((RealmObjectProxy) object).E().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        // The table, its native pointer, the column info and the key column are each fetched once
        // and then used by every native call below.
        Table table = realm.getTable(PellarelService.class);
        long tableNativePtr = table.getNativePtr();
        PellarelServiceColumnInfo columnInfo = (PellarelServiceColumnInfo) realm.x().a(PellarelService.class);
        long pkColumnIndex = table.f();
        // The id is read first because it alone decides which row the other fields are written to.
        String primaryKeyValue = ((PellarelServiceRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null id is looked up with nativeFindFirstNull and a non-null one with
            // nativeFindFirstString. Both give NO_MATCH when no row holds that key.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created already holding the id, so the id is never written in a
            // separate step.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // Throws: an object with this primary key already exists.
            Table.a((Object) primaryKeyValue);
        }
        // The row index is cached under the source object before any field is written.
        cache.put(object, rowIndex);
        String realmGet$categoryId = ((PellarelServiceRealmProxyInterface) object).realmGet$categoryId();
        // The row is new, so a null field is skipped and keeps the column's default instead of
        // being written.
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        }
        String realmGet$categoryResourceKey = ((PellarelServiceRealmProxyInterface) object).realmGet$categoryResourceKey();
        if (realmGet$categoryResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryResourceKeyIndex, rowIndex, realmGet$categoryResourceKey, false);
        }
        String realmGet$subCategoryId = ((PellarelServiceRealmProxyInterface) object).realmGet$subCategoryId();
        if (realmGet$subCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, realmGet$subCategoryId, false);
        }
        String realmGet$subCategoryResourceKey = ((PellarelServiceRealmProxyInterface) object).realmGet$subCategoryResourceKey();
        if (realmGet$subCategoryResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryResourceKeyIndex, rowIndex, realmGet$subCategoryResourceKey, false);
        }
        String realmGet$resourceKey = ((PellarelServiceRealmProxyInterface) object).realmGet$resourceKey();
        if (realmGet$resourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceKeyIndex, rowIndex, realmGet$resourceKey, false);
        }
        // Returns the index of the row that was just created and filled.
        return rowIndex;
    }

    /**
     * Same as insert, except that an existing row with the same id is reused. Every field is then
     * written, and nulls are written too. For example, a stored categoryId "A" becomes null when
     * the object's categoryId is null. The id itself is never rewritten.
     */
    public static long insertOrUpdate(Realm realm, PellarelService object, Map<RealmModel, Long> cache) {
        // The early return matches insert: a managed object at this path keeps its row and is not
        // rewritten from itself.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).E().c() != null
                && ((RealmObjectProxy) object).E().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.getTable(PellarelService.class);
        long tableNativePtr = table.getNativePtr();
        PellarelServiceColumnInfo columnInfo = (PellarelServiceColumnInfo) realm.x().a(PellarelService.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((PellarelServiceRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A missing id creates a row as insert does, but a found row is reused here without
            // any error.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // The cache records the row index whether the row was found or created.
        cache.put(object, rowIndex);
        String realmGet$categoryId = ((PellarelServiceRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        } else {
            // A null field is written as null here rather than skipped, so the row ends up
            // matching the object exactly, whether it was found or new.
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
        }
        String realmGet$categoryResourceKey = ((PellarelServiceRealmProxyInterface) object).realmGet$categoryResourceKey();
        if (realmGet$categoryResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryResourceKeyIndex, rowIndex, realmGet$categoryResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryResourceKeyIndex, rowIndex, false);
        }
        String realmGet$subCategoryId = ((PellarelServiceRealmProxyInterface) object).realmGet$subCategoryId();
        if (realmGet$subCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, realmGet$subCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, false);
        }
        String realmGet$subCategoryResourceKey = ((PellarelServiceRealmProxyInterface) object).realmGet$subCategoryResourceKey();
        if (realmGet$subCategoryResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryResourceKeyIndex, rowIndex, realmGet$subCategoryResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryResourceKeyIndex, rowIndex, false);
        }
        String realmGet$resourceKey = ((PellarelServiceRealmProxyInterface) object).realmGet$resourceKey();
        if (realmGet$resourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceKeyIndex, rowIndex, realmGet$resourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceKeyIndex, rowIndex, false);
        }
        // Returns the index of the reused or newly created row.
        return rowIndex;
    }

    /**
     * The table, native pointer, column info and primary-key column are looked up once for the
     * whole batch. An empty iterator writes nothing. An element that is not a PellarelService throws
     * ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PellarelService.class);
        long tableNativePtr = table.getNativePtr();
        PellarelServiceColumnInfo columnInfo = (PellarelServiceColumnInfo) realm.x().a(PellarelService.class);
        long pkColumnIndex = table.f();
        // This variable holds only the current element and is overwritten on each pass of the
        // loop.
        PellarelService object = null;
        while (objects.hasNext()) {
            // The cast comes before the cache check, so every element must be a PellarelService
            // even if it was seen before.
            object = (PellarelService) objects.next();
            // An object already in the cache is skipped, so it is written only once. Two distinct
            // objects with the same id both write the same row, and the later one's values remain.
            if(!cache.containsKey(object)) {
                // A managed object in a Realm at this path is only recorded with its existing row
                // index. None of its fields are written.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).E().c() != null
                        && ((RealmObjectProxy) object).E().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).E().d().c());
                    continue;
                }
                // From here on, each element is handled exactly as in insertOrUpdate, using the
                // table, pointer and key column fetched once above.
                String primaryKeyValue = ((PellarelServiceRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row created here is found by later elements with the same id in this
                    // batch, because each lookup runs against the current table.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                // The element is cached before its fields are written, so it already counts as
                // handled if a later write in this body throws.
                cache.put(object, rowIndex);
                String realmGet$categoryId = ((PellarelServiceRealmProxyInterface) object).realmGet$categoryId();
                if (realmGet$categoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
                } else {
                    // Nulls overwrite stored values here, the same as in insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
                }
                String realmGet$categoryResourceKey = ((PellarelServiceRealmProxyInterface) object).realmGet$categoryResourceKey();
                if (realmGet$categoryResourceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryResourceKeyIndex, rowIndex, realmGet$categoryResourceKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryResourceKeyIndex, rowIndex, false);
                }
                String realmGet$subCategoryId = ((PellarelServiceRealmProxyInterface) object).realmGet$subCategoryId();
                if (realmGet$subCategoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, realmGet$subCategoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, false);
                }
                String realmGet$subCategoryResourceKey = ((PellarelServiceRealmProxyInterface) object).realmGet$subCategoryResourceKey();
                if (realmGet$subCategoryResourceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subCategoryResourceKeyIndex, rowIndex, realmGet$subCategoryResourceKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryResourceKeyIndex, rowIndex, false);
                }
                String realmGet$resourceKey = ((PellarelServiceRealmProxyInterface) object).realmGet$resourceKey();
                if (realmGet$resourceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceKeyIndex, rowIndex, realmGet$resourceKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resourceKeyIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when the depth limit is passed or the input is null. For example, with maxDepth
     * 1, a call at depth 2 returns null.
     */
    public static PellarelService createDetachedCopy(PellarelService realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Both checks return null before the cache is touched, so a null input or a call that is
        // too deep leaves no cache entry behind.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PellarelService unmanagedObject;
        // The cache maps a managed object to its unmanaged copy and the lowest depth at which it
        // was reached. For example, an object first copied at depth 0 and reached again at depth 1
        // is returned without being refilled.
        if (cachedObject == null) {
            // On a first visit a new unmanaged object is created and recorded with the current
            // depth before any of its fields are set.
            unmanagedObject = new PellarelService();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it only when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PellarelService)cachedObject.object;
            }
            unmanagedObject = (PellarelService)cachedObject.object;
            // The lower depth is stored so that later visits are compared against it.
            cachedObject.minDepth = currentDepth;
        }
        ((PellarelServiceRealmProxyInterface) unmanagedObject).realmSet$id(((PellarelServiceRealmProxyInterface) realmObject).realmGet$id());
        ((PellarelServiceRealmProxyInterface) unmanagedObject).realmSet$categoryId(((PellarelServiceRealmProxyInterface) realmObject).realmGet$categoryId());
        ((PellarelServiceRealmProxyInterface) unmanagedObject).realmSet$categoryResourceKey(((PellarelServiceRealmProxyInterface) realmObject).realmGet$categoryResourceKey());
        ((PellarelServiceRealmProxyInterface) unmanagedObject).realmSet$subCategoryId(((PellarelServiceRealmProxyInterface) realmObject).realmGet$subCategoryId());
        ((PellarelServiceRealmProxyInterface) unmanagedObject).realmSet$subCategoryResourceKey(((PellarelServiceRealmProxyInterface) realmObject).realmGet$subCategoryResourceKey());
        ((PellarelServiceRealmProxyInterface) unmanagedObject).realmSet$resourceKey(((PellarelServiceRealmProxyInterface) realmObject).realmGet$resourceKey());
        // The unmanaged object is a plain PellarelService, so setting its id above does not go
        // through this proxy's throwing setter. The copy holds the values only and has no link to
        // the row.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on an existing managed object. The id stays as it is
     * because it identifies the row and its setter would throw.
     */
    static PellarelService a(Realm realm, PellarelService realmObject, PellarelService newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PellarelServiceRealmProxyInterface) realmObject).realmSet$categoryId(((PellarelServiceRealmProxyInterface) newObject).realmGet$categoryId());
        ((PellarelServiceRealmProxyInterface) realmObject).realmSet$categoryResourceKey(((PellarelServiceRealmProxyInterface) newObject).realmGet$categoryResourceKey());
        ((PellarelServiceRealmProxyInterface) realmObject).realmSet$subCategoryId(((PellarelServiceRealmProxyInterface) newObject).realmGet$subCategoryId());
        ((PellarelServiceRealmProxyInterface) realmObject).realmSet$subCategoryResourceKey(((PellarelServiceRealmProxyInterface) newObject).realmGet$subCategoryResourceKey());
        ((PellarelServiceRealmProxyInterface) realmObject).realmSet$resourceKey(((PellarelServiceRealmProxyInterface) newObject).realmGet$resourceKey());
        // Returns realmObject itself, the object that was given and changed. newObject is only
        // read.
        return realmObject;
    }

    @Override
    public String toString() {
        // RealmObject.isValid is false once the object is deleted or its Realm is closed. Reading
        // fields at that point would fail, so a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: PellarelService = proxy[{id:x},{categoryId:null},...]. A null field prints
        // as the literal null.
        StringBuilder stringBuilder = new StringBuilder("PellarelService = proxy[");
        // Fields appear in schema order, each written as {name:value}, with commas between them
        // and square brackets around the whole list.
        stringBuilder.append("{id:");
        // Each getter runs twice, once for the null test and once for the value, so every field is
        // read from the row twice.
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

    /**
     * Returns the state created by V(), or null on a proxy that V() has not yet bound.
     */
    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, and no field values. So it agrees with
     * equals, and it stays the same while fields change.
     */
    @Override
    public int hashCode() {
        // The path is read through the proxy's Realm. proxyState must already be set, because
        // nothing here checks it for null.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        // The constants 17 and 31 give the usual order-sensitive combination of the path, table
        // name and row index.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For example, row 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in a Realm at
     * the same path. Identical field values in different rows are not equal.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check comes before any Realm call, so an object always equals itself.
        if (this == o) return true;
        if (o == null) return false;
        // The exact class must match, so a plain PellarelService never equals a proxy, even with the
        // same values.
        if (getClass() != o.getClass()) return false;

        // This cast cannot fail because the exact-class check above has already passed.
        PellarelServiceRealmProxy aPellarelService = (PellarelServiceRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aPellarelService.proxyState.c().getPath();
        // Two null paths count as equal, while a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The table name comes from the row's table through b().e(), the same value that hashCode
        // uses.
        String tableName = proxyState.d().b().e();
        String otherTableName = aPellarelService.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching path and table are not enough, so the row indexes are compared last.
        if (proxyState.d().c() != aPellarelService.proxyState.d().c()) return false;

        return true;
    }

}
