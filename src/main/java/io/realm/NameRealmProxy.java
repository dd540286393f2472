/*
 * Backs a managed Name with a row of the "Name" table. NameColumnInfo resolves the nameAr and
 * nameEn column indices, and the accessors read and write that row through proxyState, checking
 * the Realm first. realm$injectObjectContext fills columnInfo and proxyState from
 * BaseRealm.objectContext, and it has to run before any accessor, because every accessor
 * dereferences both. The static methods give the expected schema and column info, copy unmanaged
 * objects into a Realm either as managed proxies or as bare rows, and build depth-bounded
 * unmanaged copies. Each copy path keeps an identity cache, so an object seen twice maps to one
 * row or copy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Managed proxy for Name: every field is read from and written to the object's row in the
 * "Name" table through proxyState.
 */
public class NameRealmProxy extends Name
        implements RealmObjectProxy, NameRealmProxyInterface {

    /**
     * Column indices are looked up by name in the live schema, so accessors stay correct whatever
     * order the columns have in the file.
     */
    static final class NameColumnInfo extends ColumnInfo {
        long nameArIndex;
        long nameEnIndex;

        NameColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Name");
            this.nameArIndex = addColumnDetails("nameAr", objectSchemaInfo);
            this.nameEnIndex = addColumnDetails("nameEn", objectSchemaInfo);
        }

        /**
         * Both arguments must be NameColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NameColumnInfo src = (NameColumnInfo) rawSrc;
            final NameColumnInfo dst = (NameColumnInfo) rawDst;
            dst.nameArIndex = src.nameArIndex;
            dst.nameEnIndex = src.nameEnIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by Z, so every caller shares this one
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private NameColumnInfo columnInfo;
    private ProxyState<Name> proxyState;

    /**
     * Ends the under-construction phase, so from here on the setters validate the Realm and write
     * straight to the row.
     */
    NameRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call never rebinds the proxy to another row or
        // Realm.
        if (this.proxyState != null) {
            return;
        }
        // Column info, Realm, row, the default-value flag and the excluded fields all come from
        // the same context, which the caller creating this object must have set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NameColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Name>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$nameAr() {
        // Validates the Realm before touching the row, so a stale proxy fails here instead of
        // reading from the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameArIndex);
    }

    @Override
    public void realmSet$nameAr(String value) {
        // During construction a value is written only when the context accepts default values, and
        // is otherwise dropped. It goes through the table by row index, with true as the final
        // argument, where the row-writing static methods pass false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a column null, which the schema permits because the column is not
            // required.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameArIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameArIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, every write validates the Realm first, just as the getters do.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameArIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameArIndex, value);
    }

    @Override
    public String realmGet$nameEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameEnIndex);
    }

    @Override
    public void realmSet$nameEn(String value) {
        // Same two-phase logic as realmSet$nameAr, applied to the nameEn column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameEnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameEnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameEnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameEnIndex, value);
    }

    /**
     * The three false flags declare each string column as not a primary key, not indexed and not
     * required, which is why nulls are accepted.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Name");
        builder.addPersistedProperty("nameAr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nameEn", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    public static NameColumnInfo a(OsSchemaInfo schemaInfo) {
        return new NameColumnInfo(schemaInfo);
    }

    /**
     * Table names carry a class_ prefix in front of the model name used in the schema.
     */
    public static String a0() {
        return "class_Name";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static Name b(Realm realm, Name object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // For example, an object managed on another thread throws. One managed on this thread by a
        // Realm at the same path is returned unchanged. One from a different path on this thread
        // falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // An object already copied during this same operation returns its earlier copy, so one
        // source object never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Name) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static Name a(Realm realm, Name newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Name) cachedRealmObject;
        }
        // The new proxy is cached before its fields are filled, so any further lookup of newObject
        // during this copy finds the same row.
        Name realmObject = realm.createObjectInternal(Name.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Values pass through the proxy's own setters, so a null in newObject becomes a null in
        // the row.
        realmObject.realmSet$nameAr(newObject.realmGet$nameAr());
        realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, Name object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not written again; its existing
        // row index is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Name.class);
        long tableNativePtr = table.getNativePtr();
        NameColumnInfo columnInfo = (NameColumnInfo) realm.getSchema().getColumnInfo(Name.class);
        // The row index is cached right after the row is created, which lets a batch skip this
        // object if it appears again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String nameArValue = object.realmGet$nameAr();
        // A null field is skipped, leaving that column as it was when the row was created.
        if (nameArValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, nameArValue, false);
        }
        String nameEnValue = object.realmGet$nameEn();
        if (nameEnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, nameEnValue, false);
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, Name object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Name.class);
        long tableNativePtr = table.getNativePtr();
        NameColumnInfo columnInfo = (NameColumnInfo) realm.getSchema().getColumnInfo(Name.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String nameArValue = object.realmGet$nameAr();
        if (nameArValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, nameArValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameArIndex, rowIndex, false);
        }
        String nameEnValue = object.realmGet$nameEn();
        if (nameEnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, nameEnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in cache are skipped, so a duplicate in the iterator yields one row.
        // Each element is cast to Name, so an element of another model type throws
        // ClassCastException.
        while (objects.hasNext()) {
            Name object = (Name) objects.next();
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static Name a(Name realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at currentDepth 0 copies the object, while a call at
        // depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Name unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Name();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, an object cached at depth 2 and met again at depth 3 is returned as is.
            // Met at depth 1, it is refilled and minDepth drops to 1, because a shallower visit
            // leaves room to follow deeper links.
            if (currentDepth >= cachedObject.minDepth) {
                return (Name) cachedObject.object;
            }
            unmanagedObject = (Name) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$nameAr(realmObject.realmGet$nameAr());
        unmanagedObject.realmSet$nameEn(realmObject.realmGet$nameEn());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Reading fields of an invalid object would fail inside the getters' Realm check, so a
        // fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Name = proxy[");
        stringBuilder.append("{nameAr:").append(realmGet$nameAr()).append("}");
        stringBuilder.append(",{nameEn:").append(realmGet$nameEn()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies get equal hash codes.
     * The long index is folded into an int: for rowIndex 5 the high word is 0, so the term is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /** Equal when both stand for the same row of the same table in the same Realm file. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so an instance of any other class, even a subclass, is
        // never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NameRealmProxy other = (NameRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
