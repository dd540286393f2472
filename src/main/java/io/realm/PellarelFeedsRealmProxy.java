/*
 * Binds PellarelFeeds objects to rows of the PellarelFeeds table, whose only column is a required
 * integer id. A proxy gets its Realm, row and column indexes once, in realm$injectObjectContext,
 * and after that the id accessors go straight to the row. The static methods build the expected
 * schema, copy outside objects into a Realm (as managed copies or as bare rows), and copy managed
 * objects back out. Each of these takes a caller-owned cache map, so an object met twice in one
 * operation is written or copied only once.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.PellarelFeeds;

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
 * Managed proxy for PellarelFeeds: every field is read from and written to the object's row in the
 * "PellarelFeeds" table through proxyState.
 */
public class PellarelFeedsRealmProxy extends PellarelFeeds
        implements RealmObjectProxy, PellarelFeedsRealmProxyInterface {

    /**
     * Holds the index of the id column, looked up by name in the PellarelFeeds object schema; copy
     * moves that index from one instance of this kind to another.
     */
    static final class PellarelFeedsColumnInfo extends ColumnInfo {
        long idIndex;

        PellarelFeedsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for one column, which matches the single addColumnDetails call below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PellarelFeeds");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PellarelFeedsColumnInfo src = (PellarelFeedsColumnInfo) rawSrc;
            final PellarelFeedsColumnInfo dst = (PellarelFeedsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
        }
    }

    /**
     * Built once when the class loads, so Z returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private PellarelFeedsColumnInfo columnInfo;
    private ProxyState<PellarelFeeds> proxyState;

    PellarelFeedsRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have run for
        // this instance; otherwise this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from replacing state that is already bound to a
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Column info, realm, row and the default and exclusion settings all come from this one
        // context, so together they describe the same object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PellarelFeedsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PellarelFeeds>(this);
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
    public int realmGet$id() {
        // The Realm is checked before the row is read, and the stored long is narrowed to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // While the object is still being built, the value is a field default: it is dropped
        // unless the context accepts defaults, and otherwise it goes through the table with the
        // default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        // Once construction is finished, this is an ordinary checked write to the bound row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PellarelFeeds");
        // The flags mark id as not a primary key, not indexed and required, so the column never
        // holds null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    public static PellarelFeedsColumnInfo a(OsSchemaInfo schemaInfo) {
        return new PellarelFeedsColumnInfo(schemaInfo);
    }

    public static String a0() {
        // The table name is the class name with a class_ prefix.
        return "class_PellarelFeeds";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static PellarelFeeds b(Realm realm, PellarelFeeds object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object that already has a Realm is checked first: one from another thread is refused,
        // and one from the same file is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same Realm file, so no copy is needed, while a different
            // file falls through to a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps each source object to its managed copy for this one operation, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PellarelFeeds) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static PellarelFeeds a(Realm realm, PellarelFeeds newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PellarelFeeds) cachedRealmObject;
        }
        // With no primary key, a fresh row is always created, and it goes into the cache before
        // any field is set.
        PellarelFeeds realmObject = realm.createObjectInternal(PellarelFeeds.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // realmObject is bound to the new row, so this setter writes the id column.
        realmObject.realmSet$id(newObject.realmGet$id());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, PellarelFeeds object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm file just gives back its existing row index, and
        // nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PellarelFeeds.class);
        long tableNativePtr = table.getNativePtr();
        PellarelFeedsColumnInfo columnInfo = (PellarelFeedsColumnInfo) realm.getSchema().getColumnInfo(PellarelFeeds.class);
        // A new row is made on every call, and the cache records its index so that the iterator
        // form skips this object later.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The final false marks this as an ordinary write rather than a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, PellarelFeeds object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PellarelFeeds.class);
        long tableNativePtr = table.getNativePtr();
        PellarelFeedsColumnInfo columnInfo = (PellarelFeedsColumnInfo) realm.getSchema().getColumnInfo(PellarelFeeds.class);
        // Same steps as the method above; for this class the two write identical rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PellarelFeeds object = (PellarelFeeds) objects.next();
            // Skipping cached objects means an object that is listed twice, or was written earlier
            // in the operation, still gets only one row.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static PellarelFeeds a(PellarelFeeds realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Anything deeper than maxDepth, and any null input, yields null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PellarelFeeds unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PellarelFeeds();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example, with a copy cached at depth 2: a request at depth 3 returns that copy
            // unchanged, while a request at depth 1 refills the same copy and lowers minDepth to
            // 1, because a shallower visit may reach further down.
            if (currentDepth >= cachedObject.minDepth) {
                return (PellarelFeeds) cachedObject.object;
            }
            unmanagedObject = (PellarelFeeds) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed string instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PellarelFeeds = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: for index 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /** Equal when both stand for the same row of the same table in the same Realm file. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so only another proxy of this class can be equal, never
        // an unmanaged PellarelFeeds.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PellarelFeedsRealmProxy other = (PellarelFeedsRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // The path comparison handles null, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // The row index is compared last: the same index in the same table and file means the same
        // row.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
