/*
 * Maps ApplicationTypeBeanLegacy objects onto rows of a four-column table holding id, nameEn,
 * nameAr and legalSystemId. A proxy takes its ColumnInfo and ProxyState from the object context in
 * V, and every getter and setter then reads or writes its bound row. The setters take a separate
 * table-level path while proxyState.f() is true. copyOrUpdate and copy turn a plain object into a
 * new managed row, insert, insertOrUpdate and insertList write rows straight to the native table,
 * and createDetachedCopy builds an unmanaged copy. All of them share a caller-supplied cache, so
 * each source object yields one row or copy per call.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.ApplicationTypeBeanLegacy;
import io.realm.internal.ColumnInfo;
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
 * None of the copy or insert methods look up a row by id. The same plain object copied in two
 * separate calls, each with a fresh cache, therefore yields two rows.
 */
public class ApplicationTypeBeanLegacyRealmProxy extends ApplicationTypeBeanLegacy
        implements RealmObjectProxy, ApplicationTypeBeanLegacyRealmProxyInterface {

    /**
     * Holds the column indexes of the four fields. Adding a field means updating the count passed
     * to super, the constructor and the copy method together.
     */
    static final class ApplicationTypeBeanLegacyColumnInfo extends ColumnInfo {
        /**
         * Filled from the schema by the constructor; each accessor passes one of these to every
         * row read or write.
         */
        long idIndex;
        long nameEnIndex;
        long nameArIndex;
        long legalSystemIdIndex;

        ApplicationTypeBeanLegacyColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ApplicationTypeBeanLegacy");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameEnIndex = a("nameEn", objectSchemaInfo);
            this.nameArIndex = a("nameAr", objectSchemaInfo);
            this.legalSystemIdIndex = a("legalSystemId", objectSchemaInfo);
        }

        /**
         * Copies all four indexes from src into dst. A field left out here keeps its old index in
         * dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume ApplicationTypeBeanLegacyColumnInfo, so any other ColumnInfo type
            // throws ClassCastException.
            final ApplicationTypeBeanLegacyColumnInfo srcInfo = (ApplicationTypeBeanLegacyColumnInfo) src;
            final ApplicationTypeBeanLegacyColumnInfo dstInfo = (ApplicationTypeBeanLegacyColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameEnIndex = srcInfo.nameEnIndex;
            dstInfo.nameArIndex = srcInfo.nameArIndex;
            dstInfo.legalSystemIdIndex = srcInfo.legalSystemIdIndex;
        }
    }

    /**
     * Both fields stay null until V runs, and every accessor dereferences proxyState, so an
     * accessor called before V throws NullPointerException.
     */
    private ApplicationTypeBeanLegacyColumnInfo columnInfo;

    private ProxyState<ApplicationTypeBeanLegacy> proxyState;

    ApplicationTypeBeanLegacyRealmProxy() {
        proxyState.i();
    }

    /**
     * The names must match those in the ColumnInfo constructor, the static list and toString, or
     * lookups will hit the wrong columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ApplicationTypeBeanLegacy");
        // Fields are declared in the order id, nameEn, nameAr, legalSystemId, the same order the
        // ColumnInfo constructor and toString use. The two integers take the same flags, and so do
        // the two strings.
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        builder.a("nameEn", RealmFieldType.STRING, false, false, false);
        builder.a("nameAr", RealmFieldType.STRING, false, false, false);
        builder.a("legalSystemId", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Built once when the class loads; getSchemaInfo returns this same instance every time.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    // Builds the list of field names; the unmodifiable view is not kept.
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("nameEn");
        fieldNames.add("nameAr");
        fieldNames.add("legalSystemId");
        Collections.unmodifiableList(fieldNames);
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * A new ColumnInfo on every call, with indexes read from the given schema.
     */
    public static ApplicationTypeBeanLegacyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApplicationTypeBeanLegacyColumnInfo(schemaInfo);
    }

    /**
     * An object already tied to a realm with the same w() value is returned as is, with no copy.
     * One whose realm has a different c value is rejected before the cache is checked.
     */
    public static ApplicationTypeBeanLegacy copyOrUpdate(Realm realm, ApplicationTypeBeanLegacy object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).E().c() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).E().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // A cache hit means this object was already copied during the current call, so the same
        // copy is returned.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ApplicationTypeBeanLegacy) cachedRealmObject;
        }
        // Anything not returned above is copied into a new row, including a managed object from a
        // realm that fails the w() match; update is passed on unchanged.
        return copy(realm, object, update, cache);
    }

    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Only the first call sets things up. Later calls return early, so the proxy keeps the context
     * it was given first.
     */
    @Override
    public void V() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read from BaseRealm.k_3 at call time, so V picks up whatever that holds
        // then.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // The cast throws ClassCastException if the context holds another class's ColumnInfo.
        this.columnInfo = (ApplicationTypeBeanLegacyColumnInfo) context.c();
        this.proxyState = new ProxyState<ApplicationTypeBeanLegacy>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Only the exact class m can be equal; subclasses are not. Two objects are equal when they
     * have the same realm w() value, table name and row index c(). Null paths or table names count
     * as equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != ApplicationTypeBeanLegacyRealmProxy.class) return false;

        ApplicationTypeBeanLegacyRealmProxy aApplicationTypeBeanLegacy = (ApplicationTypeBeanLegacyRealmProxy)o;

        String path = proxyState.c().w();
        String otherPath = aApplicationTypeBeanLegacy.proxyState.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aApplicationTypeBeanLegacy.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().c() != aApplicationTypeBeanLegacy.proxyState.d().c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        // Uses the same three values as equals, so equal objects get equal hashes. The row index
        // is folded into an int: 5 stays 5, and 2^32+1 becomes (2^32+1)^1 = 2^32, which casts to
        // 0.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.c().n();
        // Narrowing cast: a stored long beyond the int range loses its high bits, so 2^32+7 reads
        // back as 7.
        return (int) proxyState.d().i(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // When f() is true, the write goes through the row's table at its row index. When a() is
        // false, the value is dropped silently.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.b().b(columnInfo.idIndex, row.c(), value, true);
            return;
        }
        // Outside the f() path, the int is written through the bound row at idIndex.
        proxyState.c().n();
        proxyState.d().b(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$nameEn() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.nameEnIndex);
    }

    @Override
    public void realmSet$nameEn(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // A null name is written as an explicit null, not skipped.
            if (value == null) {
                row.b().a(columnInfo.nameEnIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.nameEnIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.nameEnIndex);
            return;
        }
        proxyState.d().a(columnInfo.nameEnIndex, value);
    }

    @Override
    public String realmGet$nameAr() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.nameArIndex);
    }

    /**
     * Works exactly as realmSet$nameEn but on nameArIndex, so a change to one setter should be
     * made to the other too.
     */
    @Override
    public void realmSet$nameAr(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.nameArIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.nameArIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.nameArIndex);
            return;
        }
        proxyState.d().a(columnInfo.nameArIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int u() {
        proxyState.c().n();
        return (int) proxyState.d().i(columnInfo.legalSystemIdIndex);
    }

    @Override
    public void g(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.b().b(columnInfo.legalSystemIdIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        proxyState.d().b(columnInfo.legalSystemIdIndex, value);
    }

    /**
     * Always creates a new row; the update flag is not read here.
     */
    public static ApplicationTypeBeanLegacy copy(Realm realm, ApplicationTypeBeanLegacy newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A hit returns the copy made earlier in the same call, so a source object met twice gets
        // one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ApplicationTypeBeanLegacy) cachedRealmObject;
        }
        // The row is created before any field is set, so each setter below writes into a managed
        // row rather than the source.
        ApplicationTypeBeanLegacy realmObject = realm.a(ApplicationTypeBeanLegacy.class, false, Collections.<String>emptyList());
        // The source is cached before its fields are copied, so any later lookup of it during this
        // copy gets this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Fields are copied pair by pair, with legalSystemId going through u and g. Example: id 3,
        // nameEn "Visa", nameAr null and legalSystemId 2 give a row with those four values, with
        // nameAr taking the setter's null branch.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
        realmObject.realmSet$nameAr(newObject.realmGet$nameAr());
        realmObject.g(newObject.u());
        return realmObject;
    }

    /**
     * Always adds a row unless the object is already managed by this realm, in which case its
     * existing row index is returned. The id is not looked up first.
     */
    public static long insert(Realm realm, ApplicationTypeBeanLegacy object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(ApplicationTypeBeanLegacy.class);
        long tableNativePtr = table.getNativePtr();
        ApplicationTypeBeanLegacyColumnInfo columnInfo = (ApplicationTypeBeanLegacyColumnInfo) realm.x().a(ApplicationTypeBeanLegacy.class);
        // A fresh row is created unconditionally, so calling insert twice with fresh caches for an
        // object with id 5 leaves two rows with id 5.
        long rowIndex = OsObject.createRow(table);
        // The index is cached right after the row is created, so a later insertList call with the
        // same cache skips this object.
        cache.put(object, rowIndex);
        // id and legalSystemId are always written, even when 0; only the two names can be left
        // unset.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$nameEn = object.realmGet$nameEn();
        // A null name is skipped, so the column keeps whatever the new row starts with.
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        }
        String realmGet$nameAr = object.realmGet$nameAr();
        if (realmGet$nameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.legalSystemIdIndex, rowIndex, object.u(), false);
        return rowIndex;
    }

    /**
     * Same as insert, except null names are written as explicit nulls.
     */
    public static long insertOrUpdate(Realm realm, ApplicationTypeBeanLegacy object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(ApplicationTypeBeanLegacy.class);
        long tableNativePtr = table.getNativePtr();
        ApplicationTypeBeanLegacyColumnInfo columnInfo = (ApplicationTypeBeanLegacyColumnInfo) realm.x().a(ApplicationTypeBeanLegacy.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$nameEn = object.realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        } else {
            // An explicit null means the column is null whatever the new row started with.
            // Example: nameEn "Visa" and nameAr null give "Visa" and null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
        }
        String realmGet$nameAr = object.realmGet$nameAr();
        if (realmGet$nameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameArIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.legalSystemIdIndex, rowIndex, object.u(), false);
        return rowIndex;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once before the loop and reused
        // for every object, where the single-object methods fetch them on each call.
        Table table = realm.b(ApplicationTypeBeanLegacy.class);
        long tableNativePtr = table.getNativePtr();
        ApplicationTypeBeanLegacyColumnInfo columnInfo = (ApplicationTypeBeanLegacyColumnInfo) realm.x().a(ApplicationTypeBeanLegacy.class);
        long rowIndex;
        // Objects already in the cache are skipped, so a duplicate in the iterator yields only one
        // row.
        while(objects.hasNext()) {
            // Each element is cast to ApplicationTypeBeanLegacy, so any other model type in the
            // iterator throws ClassCastException.
            ApplicationTypeBeanLegacyRealmProxyInterface object = (ApplicationTypeBeanLegacy) objects.next();
            // The cache check comes before the managed check, so an object recorded by an earlier
            // insert or insertOrUpdate with this cache is not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects managed by this realm keep their existing row; only its index is recorded.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
                ((Map) cache).put(object, ((RealmObjectProxy) object).E().d().c());
                continue;
            }
            // New rows are written as insertOrUpdate writes them, with null names set to null
            // explicitly. Example: three new objects give three createRow calls and three cache
            // entries.
            rowIndex = OsObject.createRow(table);
            ((Map) cache).put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            String realmGet$nameEn = object.realmGet$nameEn();
            if (realmGet$nameEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
            }
            String realmGet$nameAr = object.realmGet$nameAr();
            if (realmGet$nameAr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameArIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.legalSystemIdIndex, rowIndex, object.u(), false);
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth. With maxDepth 0, depth 0 is copied and depth
     * 1 gives null.
     */
    public static ApplicationTypeBeanLegacy createDetachedCopy(ApplicationTypeBeanLegacy realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApplicationTypeBeanLegacy unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ApplicationTypeBeanLegacy();
            // The new copy is cached with currentDepth as its minDepth before its fields are
            // filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ApplicationTypeBeanLegacy)cachedObject.object;
            } else {
                // Reached at a shallower depth than before: the cached copy is reused and
                // refilled, and its minDepth is lowered.
                unmanagedObject = (ApplicationTypeBeanLegacy)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
            // All four fields are plain values, so no deeper call is made; depth only decides the
            // cache reuse above.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$nameEn(realmObject.realmGet$nameEn());
            unmanagedObject.realmSet$nameAr(realmObject.realmGet$nameAr());
            unmanagedObject.g(realmObject.u());
            return unmanagedObject;
    }

    /**
     * The stored table name is the class name with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_ApplicationTypeBeanLegacy";
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns early, before any getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ApplicationTypeBeanLegacy =
        // proxy[{id:3},{nameEn:null},{nameAr:null},{legalSystemId:0}].
        StringBuilder stringBuilder = new StringBuilder("ApplicationTypeBeanLegacy = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        // Ints print as numbers and names as their text, or as the word null when unset. A stored
        // name spelled "null" therefore prints the same as a missing one.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nameEn");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nameAr");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$nameAr() != null ? realmGet$nameAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("legalSystemId");
        stringBuilder.append(":");
        stringBuilder.append(u());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
