/*
 * Stores ReportType objects as rows of six string columns and moves their values between plain
 * objects and rows. ReportTypeColumnInfo resolves each property name to a column index in the
 * schema. V() attaches that info and a ProxyState taken from BaseRealm.k_3.get(), and each
 * realmGet$/realmSet$ pair then works on the row that ProxyState holds. copyOrUpdate and copy fill
 * a new row through the interface setters, while insert, insertIgnoringNulls and insertAll write
 * by native table pointer and record row indexes in a shared cache. createDetachedCopy fills a
 * plain ReportType back from a row.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.reports.ReportType;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The class extends ReportType, so a proxy can be passed anywhere a ReportType is expected. It
 * implements RealmObjectProxy for V() and E(), and also ReportTypeRealmProxyInterface, the type
 * that copy, insert and createDetachedCopy cast objects to before they read or write fields.
 */
@SuppressWarnings("all")
public class ReportTypeRealmProxy extends ReportType
    implements RealmObjectProxy, ReportTypeRealmProxyInterface {

    /**
     * One index per property, filled in the constructor and read by every accessor, and by the
     * insert paths through realm.x().a(ReportType.class). Adding a property means a new field
     * here, a lookup in the constructor, a line in the copy method below and a matching count
     * passed to super. Otherwise a field keeps the default long value 0.
     */
    static final class ReportTypeColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * The six fields follow schema order, categoryId first and resourceKey last. The builder,
         * the static name list and toString use the same order.
         */
        long categoryIdIndex;
        long categoryResourceKeyIndex;
        long subCategoryIdIndex;
        long subCategoryResourceKeyIndex;
        long idIndex;
        long resourceKeyIndex;

        ReportTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to super must equal the number of column indexes this class holds and
            // copies.
            super(6);
            // The name looked up must match the one given to the builder in
            // createExpectedObjectSchemaInfo and the suffix of getTableName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ReportType");
            // Each index goes into its own field, so the order of these lookups does not affect
            // the result. Only the names must match the ones the builder declares.
            this.categoryIdIndex = a("categoryId", objectSchemaInfo);
            this.categoryResourceKeyIndex = a("categoryResourceKey", objectSchemaInfo);
            this.subCategoryIdIndex = a("subCategoryId", objectSchemaInfo);
            this.subCategoryResourceKeyIndex = a("subCategoryResourceKey", objectSchemaInfo);
            this.idIndex = a("id", objectSchemaInfo);
            this.resourceKeyIndex = a("resourceKey", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both casts throw ClassCastException unless source and target are ReportTypeColumnInfo. All six
            // indexes are copied, so none keeps a stale value.
            final ReportTypeColumnInfo src = (ReportTypeColumnInfo) rawSrc;
            final ReportTypeColumnInfo dst = (ReportTypeColumnInfo) rawDst;
            dst.categoryIdIndex = src.categoryIdIndex;
            dst.categoryResourceKeyIndex = src.categoryResourceKeyIndex;
            dst.subCategoryIdIndex = src.subCategoryIdIndex;
            dst.subCategoryResourceKeyIndex = src.subCategoryResourceKeyIndex;
            dst.idIndex = src.idIndex;
            dst.resourceKeyIndex = src.resourceKeyIndex;
        }
    }

    /**
     * Built once when the class initialises and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes read by every accessor of this proxy. V() sets them from the same context as
     * proxyState, and nothing else in this class assigns the field.
     */
    private ReportTypeColumnInfo columnInfo;
    /**
     * Realm, row and flags behind every accessor. The field stays null until V() runs, and each
     * getter and setter dereferences it first, so any accessor call before V() throws
     * NullPointerException.
     */
    private ProxyState<ReportType> proxyState;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("categoryId");
        fieldNames.add("categoryResourceKey");
        fieldNames.add("subCategoryId");
        fieldNames.add("subCategoryResourceKey");
        fieldNames.add("id");
        fieldNames.add("resourceKey");
        Collections.unmodifiableList(fieldNames);
    }

    ReportTypeRealmProxy() {
        proxyState.i();
    }

    @Override
    public void V() {
        // Safe to call more than once. Only the first call takes the column info and proxy state
        // from the context in BaseRealm.k_3; later calls keep them.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // The column info must come from the same context as the proxy state, so the indexes match
        // the row they are used on.
        this.columnInfo = (ReportTypeColumnInfo) context.c();
        // The ProxyState is created around this proxy and then receives four more values read from
        // the same context object. Only after these calls does it hold the row the accessors work
        // on.
        this.proxyState = new ProxyState<ReportType>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Calls c().n() on the realm before reading, as every getter and direct write does, then reads
     * the value at categoryIdIndex from the row through j. The cast only fixes the declared type;
     * callers such as toString, insert and copy test the result for null themselves.
     */
    @SuppressWarnings("cast")
    public String realmGet$categoryId() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.categoryIdIndex);
    }

    public void realmSet$categoryId(String value) {
        // When f() is true, the write goes through the row's b() and the final argument is true.
        // If a() is false, the value is dropped with no error.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // The row is fetched once, so the table from row.b() and the index from row.c() belong
            // to the same row in both calls below.
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.categoryIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.categoryIdIndex, row.c(), value, true);
            }
        } else {
            // Every read and direct write first calls c().n(), the same call each getter makes
            // before touching the row.
            proxyState.c().n();
            if (value == null) {
                // A null value takes its own call rather than the string write.
                proxyState.d().b(columnInfo.categoryIdIndex);
                return;
            }
            proxyState.d().a(columnInfo.categoryIdIndex, value);
        }
    }

    /**
     * Same read as realmGet$categoryId, at categoryResourceKeyIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$categoryResourceKey() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.categoryResourceKeyIndex);
    }

    /**
     * Same two-path write as realmSet$categoryId, with categoryResourceKeyIndex in place of
     * categoryIdIndex.
     */
    public void realmSet$categoryResourceKey(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.categoryResourceKeyIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.categoryResourceKeyIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.categoryResourceKeyIndex);
                return;
            }
            proxyState.d().a(columnInfo.categoryResourceKeyIndex, value);
        }
    }

    /**
     * Same read as realmGet$categoryId, at subCategoryIdIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$subCategoryId() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.subCategoryIdIndex);
    }

    /**
     * Same two-path write as realmSet$categoryId, with subCategoryIdIndex as the column.
     */
    public void realmSet$subCategoryId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.subCategoryIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.subCategoryIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.subCategoryIdIndex);
                return;
            }
            proxyState.d().a(columnInfo.subCategoryIdIndex, value);
        }
    }

    /**
     * Same read as realmGet$categoryId, at subCategoryResourceKeyIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$subCategoryResourceKey() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.subCategoryResourceKeyIndex);
    }

    /**
     * Same two-path write as realmSet$categoryId, with subCategoryResourceKeyIndex as the column.
     */
    public void realmSet$subCategoryResourceKey(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.subCategoryResourceKeyIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.subCategoryResourceKeyIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.subCategoryResourceKeyIndex);
                return;
            }
            proxyState.d().a(columnInfo.subCategoryResourceKeyIndex, value);
        }
    }

    /**
     * id is an ordinary string column here. The builder gives it the same flags as the other five,
     * and copy and insert create new rows without looking anything up by it.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.idIndex);
    }

    /**
     * Same two-path write as realmSet$categoryId at idIndex, with no key handling, unlike a setter
     * that guards its id.
     */
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.idIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.idIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.idIndex);
                return;
            }
            proxyState.d().a(columnInfo.idIndex, value);
        }
    }

    /**
     * Same read as realmGet$categoryId, at resourceKeyIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$resourceKey() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.resourceKeyIndex);
    }

    /**
     * Same two-path write as realmSet$categoryId, with resourceKeyIndex as the column.
     */
    public void realmSet$resourceKey(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.resourceKeyIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.resourceKeyIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.resourceKeyIndex);
                return;
            }
            proxyState.d().a(columnInfo.resourceKeyIndex, value);
        }
    }

    /**
     * Declares the six properties in column order, each as RealmFieldType.STRING with the same
     * three false flags. builder.a() then returns the finished schema, which the static field
     * keeps for getExpectedObjectSchemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReportType");
        builder.a("categoryId", RealmFieldType.STRING, false, false, false);
        builder.a("categoryResourceKey", RealmFieldType.STRING, false, false, false);
        builder.a("subCategoryId", RealmFieldType.STRING, false, false, false);
        builder.a("subCategoryResourceKey", RealmFieldType.STRING, false, false, false);
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("resourceKey", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info on every call. The indexes are resolved against the schemaInfo passed
     * in, so two schemas give two separate objects.
     */
    public static ReportTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReportTypeColumnInfo(schemaInfo);
    }

    /**
     * Returns the constant name of the table that holds ReportType rows.
     */
    public static String getTableName() {
        return "class_ReportType";
    }

    /**
     * Returns the object to use inside realm. That is object itself when its realm has the same
     * w(), the copy already made for it when cache has one, and otherwise a new row from copy.
     * update is passed on to copy, which does not read it.
     */
    public static ReportType copyOrUpdate(Realm realm, ReportType object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only a proxy whose E().c() is non-null gets the realm checks; a plain ReportType goes
        // straight to the cache or a copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).E().c();
            // Throws when c differs between the two realms, as the message describes.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // When the realms report equal w(), the object is returned as is and no row is
            // created.
            if (otherRealm.w().equals(realm.w())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // A cache hit returns the copy made earlier in the same operation, so one source never
        // yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReportType) cachedRealmObject;
        } else {
            // copy checks cache again before it creates its row, so a direct call to copy gets the
            // same protection against duplicates.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with realm.a(ReportType.class, false, empty list) and copies the six
     * values into it. No row is looked up by id first, so every call that misses the cache adds a
     * row, even for a source whose id is already stored.
     */
    public static ReportType copy(Realm realm, ReportType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReportType) cachedRealmObject;
        } else {
            // The result is cast to RealmObjectProxy for the cache and to
            // ReportTypeRealmProxyInterface for the setters. Either cast throws ClassCastException
            // if realm.a returns an object of another class.
            ReportType realmObject = realm.a(ReportType.class, false, Collections.<String>emptyList());
            // The copy is cached before its fields are filled. A later lookup of newObject with
            // the same map returns this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ReportType realmObjectSource = newObject;
            ReportType realmObjectCopy = realmObject;

            // Both objects are used only through the interface, so a plain source and a managed
            // copy take the same getter and setter calls.
            ReportTypeRealmProxyInterface realmObjectSourceProxy = (ReportTypeRealmProxyInterface) realmObjectSource;
            ReportTypeRealmProxyInterface realmObjectCopyProxy = (ReportTypeRealmProxyInterface) realmObjectCopy;

            // The source is read through ReportTypeRealmProxyInterface getters, so it may be managed or unmanaged. Null
            // fields are copied as null.
            realmObjectCopyProxy.realmSet$categoryId(realmObjectSourceProxy.realmGet$categoryId());
            realmObjectCopyProxy.realmSet$categoryResourceKey(realmObjectSourceProxy.realmGet$categoryResourceKey());
            realmObjectCopyProxy.realmSet$subCategoryId(realmObjectSourceProxy.realmGet$subCategoryId());
            realmObjectCopyProxy.realmSet$subCategoryResourceKey(realmObjectSourceProxy.realmGet$subCategoryResourceKey());
            realmObjectCopyProxy.realmSet$id(realmObjectSourceProxy.realmGet$id());
            realmObjectCopyProxy.realmSet$resourceKey(realmObjectSourceProxy.realmGet$resourceKey());
            // The returned object is the one stored in cache, now with all six values set.
            return realmObject;
        }
    }

    /**
     * Writes object into a new row without building a proxy and returns that row's index. cache
     * collects object-to-index pairs across a larger insert, so later writes can find rows made
     * earlier.
     */
    public static long insert(Realm realm, ReportType object, Map<RealmModel,Long> cache) {
        // An object already belonging to a realm with an equal w() is not inserted again. Its
        // existing row index from E().d().c() is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        // The table, its native pointer and the column info are fetched once, and all six Table
        // calls below use them with the same rowIndex.
        Table table = realm.b(ReportType.class);
        long tableNativePtr = table.getNativePtr();
        ReportTypeColumnInfo columnInfo = (ReportTypeColumnInfo) realm.x().a(ReportType.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the fields are written, so the map already holds it while
        // the fields are set.
        cache.put(object, rowIndex);

        // Each getter is called once and its value kept in a local, so the null test and the write
        // see the same value.
        String realmGet$categoryId = ((ReportTypeRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        } else {
            // Null is written explicitly, so every one of the six columns is set for the new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
        }

        String realmGet$categoryResourceKey = ((ReportTypeRealmProxyInterface) object).realmGet$categoryResourceKey();
        if (realmGet$categoryResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryResourceKeyIndex, rowIndex, realmGet$categoryResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryResourceKeyIndex, rowIndex, false);
        }

        String realmGet$subCategoryId = ((ReportTypeRealmProxyInterface) object).realmGet$subCategoryId();
        if (realmGet$subCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, realmGet$subCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, false);
        }

        String realmGet$subCategoryResourceKey = ((ReportTypeRealmProxyInterface) object).realmGet$subCategoryResourceKey();
        if (realmGet$subCategoryResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryResourceKeyIndex, rowIndex, realmGet$subCategoryResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryResourceKeyIndex, rowIndex, false);
        }

        String realmGet$id = ((ReportTypeRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }

        String realmGet$resourceKey = ((ReportTypeRealmProxyInterface) object).realmGet$resourceKey();
        if (realmGet$resourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceKeyIndex, rowIndex, realmGet$resourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceKeyIndex, rowIndex, false);
        }
        // Returns the index that was also put in cache for object.
        return rowIndex;
    }

    /**
     * Same as insert except that null fields are skipped. Those columns keep whatever value
     * createRow gave the new row.
     */
    public static long insertIgnoringNulls(Realm realm, ReportType object, Map<RealmModel,Long> cache) {
        // Same early return as insert: an object already held by a realm with equal w() gets its
        // own row index, and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(ReportType.class);
        long tableNativePtr = table.getNativePtr();
        ReportTypeColumnInfo columnInfo = (ReportTypeColumnInfo) realm.x().a(ReportType.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the field writes, exactly as in insert.
        cache.put(object, rowIndex);

        // Each column has only a string write and no else branch, so a null value makes no Table
        // call for that column.
        String realmGet$categoryId = ((ReportTypeRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        }

        String realmGet$categoryResourceKey = ((ReportTypeRealmProxyInterface) object).realmGet$categoryResourceKey();
        if (realmGet$categoryResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryResourceKeyIndex, rowIndex, realmGet$categoryResourceKey, false);
        }

        String realmGet$subCategoryId = ((ReportTypeRealmProxyInterface) object).realmGet$subCategoryId();
        if (realmGet$subCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, realmGet$subCategoryId, false);
        }

        String realmGet$subCategoryResourceKey = ((ReportTypeRealmProxyInterface) object).realmGet$subCategoryResourceKey();
        if (realmGet$subCategoryResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryResourceKeyIndex, rowIndex, realmGet$subCategoryResourceKey, false);
        }

        String realmGet$id = ((ReportTypeRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }

        String realmGet$resourceKey = ((ReportTypeRealmProxyInterface) object).realmGet$resourceKey();
        if (realmGet$resourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceKeyIndex, rowIndex, realmGet$resourceKey, false);
        }
        return rowIndex;
    }

    /**
     * The table and column info are looked up once for the whole batch. Each element is cast to
     * ReportType, so any other model type throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Nothing is returned. After the loop, each object's row index can be read from cache,
        // including objects skipped because they were already there.
        Table table = realm.b(ReportType.class);
        long tableNativePtr = table.getNativePtr();
        ReportTypeColumnInfo columnInfo = (ReportTypeColumnInfo) realm.x().a(ReportType.class);
        ReportType object = null;
        // An empty iterator writes nothing and leaves cache unchanged, though the table and column
        // info above are still fetched.
        while (objects.hasNext()) {
            object = (ReportType) objects.next();
            // An object already in the cache is skipped, so one that appears twice in the iterator
            // gets one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    // Objects already in this realm are recorded with their existing row index,
                    // and no row is created for them.
                    cache.put(object, ((RealmObjectProxy)object).E().d().c());
                    continue;
                }
                // From here the steps match insert: create a row, cache its index, then write each
                // value or an explicit null.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$categoryId = ((ReportTypeRealmProxyInterface) object).realmGet$categoryId();
                if (realmGet$categoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
                }

                String realmGet$categoryResourceKey = ((ReportTypeRealmProxyInterface) object).realmGet$categoryResourceKey();
                if (realmGet$categoryResourceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryResourceKeyIndex, rowIndex, realmGet$categoryResourceKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryResourceKeyIndex, rowIndex, false);
                }

                String realmGet$subCategoryId = ((ReportTypeRealmProxyInterface) object).realmGet$subCategoryId();
                if (realmGet$subCategoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, realmGet$subCategoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryIdIndex, rowIndex, false);
                }

                String realmGet$subCategoryResourceKey = ((ReportTypeRealmProxyInterface) object).realmGet$subCategoryResourceKey();
                if (realmGet$subCategoryResourceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subCategoryResourceKeyIndex, rowIndex, realmGet$subCategoryResourceKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryResourceKeyIndex, rowIndex, false);
                }

                String realmGet$id = ((ReportTypeRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }

                String realmGet$resourceKey = ((ReportTypeRealmProxyInterface) object).realmGet$resourceKey();
                if (realmGet$resourceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceKeyIndex, rowIndex, realmGet$resourceKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resourceKeyIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain ReportType holding the managed object's six values. cache maps each managed
     * object to its copy and to the depth the copy was made at.
     */
    public static ReportType createDetachedCopy(ReportType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed or the source is null. With maxDepth 0, only
        // the object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so a second visit to the same row finds the
        // entry made on the first.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReportType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReportType();
            // The copy is cached at its current depth before the fields are filled, so repeated
            // references share one unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it only when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReportType)cachedObject.object;
            } else {
                unmanagedObject = (ReportType)cachedObject.object;
                // Lowering minDepth lets later visits at this depth or deeper return the cached
                // copy without refilling it.
                cachedObject.minDepth = currentDepth;
            }
        }
        // ReportType has no links or lists, so currentDepth and maxDepth decide only the early
        // return and the depth stored in cache, never which fields are copied.
        ReportType realmObjectSource = realmObject;
        ReportTypeRealmProxyInterface unmanagedCopy = (ReportTypeRealmProxyInterface) unmanagedObject;
        ReportTypeRealmProxyInterface realmSource = (ReportTypeRealmProxyInterface) realmObjectSource;
        // Fields are read from the managed source and set on the unmanaged copy, with nulls kept
        // as null.
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());
        unmanagedCopy.realmSet$categoryResourceKey(realmSource.realmGet$categoryResourceKey());
        unmanagedCopy.realmSet$subCategoryId(realmSource.realmGet$subCategoryId());
        unmanagedCopy.realmSet$subCategoryResourceKey(realmSource.realmGet$subCategoryResourceKey());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$resourceKey(realmSource.realmGet$resourceKey());
        // The returned object is the same one held in the cache entry.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed string without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReportType = proxy[");
        stringBuilder.append("{categoryId:");
        // Null fields print as the text "null". Example: "ReportType =
        // proxy[{categoryId:null},{categoryResourceKey:k},...]". Each non-null getter is called
        // twice.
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
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceKey:");
        stringBuilder.append(realmGet$resourceKey() != null ? realmGet$resourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState as stored, which is null before V() runs. copyOrUpdate and the insert
     * methods call E() on proxies they receive and then call c() on the result.
     */
    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values that equals compares (realm w(), table name, row
        // index), so equal proxies hash equal.
        String realmName = proxyState.c().w();
        // The table name is read through the row's table as d().b().e(), the same chain equals
        // uses.
        String tableName = proxyState.d().b().e();
        // The row index is d().c(), the same value insert returns for an object already in the
        // realm.
        long rowIndex = proxyState.d().c();

        // Starts at 17 and multiplies the running total by 31 before adding each part, so the
        // realm name, the table name and the row index each shift the result, and their order
        // matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Example: 0x1_0000_0002 ^ 0x1 = 0x1_0000_0003,
        // which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class must match, so a subclass instance is never equal.
        if (getClass() != o.getClass()) return false;

        // The class check above guarantees this cast succeeds.
        ReportTypeRealmProxy aReportType = (ReportTypeRealmProxy)o;

        // w() values are compared, not realm instances, so proxies of the same row taken from two
        // instances with the same path are equal.
        String path = proxyState.c().w();
        String otherPath = aReportType.proxyState.c().w();
        // The comparison is null-safe: two null paths count as equal, while one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aReportType.proxyState.d().b().e();
        // Table names use the same null-safe comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row index in the same table and
        // realm path.
        if (proxyState.d().c() != aReportType.proxyState.d().c()) return false;

        return true;
    }

}
