/*
 * Binds a NationalityBean to one row of the "NationalityBean" table. The column-info class
 * resolves each field's column index from the live schema, and the accessors read and write that
 * row through proxyState. realm$injectObjectContext must fill columnInfo and proxyState before the
 * constructor body runs, because the constructor already uses proxyState. The static helpers build
 * the expected schema, copy an unmanaged object into a new managed row, insert rows directly
 * without a managed object, and make unmanaged copies of managed ones. The copy and insert helpers
 * share a cache owned by the caller and keyed by source object, so one object met twice in a call
 * gets one row.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.legalAdviceNew.NationalityBean;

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
 * Managed proxy for NationalityBean: every field is read from and written to the object's row in the
 * "NationalityBean" table through proxyState.
 */
public class NationalityBeanRealmProxy extends NationalityBean
        implements RealmObjectProxy {

    /**
     * Holds the column index of each field in the "NationalityBean" table as found in the live
     * schema; the accessors use these rather than fixed positions.
     */
    static final class NationalityBeanColumnInfo extends ColumnInfo {
        long nameArIndex;
        long nameEnIndex;
        long nationalityIdIndex;

        NationalityBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for three columns, one per persisted field.
            super(3);
            // The class is looked up by its Realm name, which must match the name given to the
            // schema builder below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NationalityBean");
            this.nameArIndex = addColumnDetails("nameAr", objectSchemaInfo);
            this.nameEnIndex = addColumnDetails("nameEn", objectSchemaInfo);
            this.nationalityIdIndex = addColumnDetails("nationalityId", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst; a field added to this class must be copied here too,
         * or dst keeps its old index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NationalityBeanColumnInfo src = (NationalityBeanColumnInfo) rawSrc;
            final NationalityBeanColumnInfo dst = (NationalityBeanColumnInfo) rawDst;
            dst.nameArIndex = src.nameArIndex;
            dst.nameEnIndex = src.nameEnIndex;
            dst.nationalityIdIndex = src.nationalityIdIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every call to Z.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor assumes it is not null.
     */
    private NationalityBeanColumnInfo columnInfo;
    private ProxyState<NationalityBean> proxyState;

    /**
     * proxyState must already be set when this body runs, which means realm$injectObjectContext
     * has run; otherwise this line throws NullPointerException. Marking construction finished
     * switches the setters from default-value mode to normal writes.
     */
    NationalityBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState is already set, so a second call keeps the first context.
     * Otherwise it takes the Realm, row, column info, accept-default flag and excluded fields from
     * BaseRealm.objectContext, which the caller must have filled for this object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NationalityBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NationalityBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid guards each read, so use after the Realm is closed fails before the row is
     * touched; a null cell comes back as null.
     */
    @Override
    public String getNameAr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameArIndex);
    }

    /**
     * During construction the write is kept only when defaults are accepted, and it goes through
     * the table with a last argument of true, marking it as a default value; otherwise values
     * assigned while the model is constructed would overwrite the row. After construction a null
     * clears the column and any other value is stored.
     */
    @Override
    public void setNameAr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameArIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameArIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameArIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameArIndex, value);
    }

    @Override
    public String getNameEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameEnIndex);
    }

    @Override
    public void setNameEn(String value) {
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
     * The column holds a long; the cast to int keeps only the low 32 bits, so a stored 4294967301
     * reads back as 5.
     */
    @Override
    public int getNationalityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nationalityIdIndex);
    }

    /**
     * Follows the same construction rule as the string setters; an int cannot be null, so there is
     * no null branch.
     */
    @Override
    public void setNationalityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nationalityIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nationalityIdIndex, value);
    }

    /**
     * The three flags are primary key, indexed and required. No field is a key or indexed and only
     * nationalityId is required, so both name columns accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NationalityBean");
        builder.addPersistedProperty("nameAr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nameEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nationalityId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load instead of building a new one.
     */
    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; the result holds only for that schema.
     */
    public static NationalityBeanColumnInfo a(OsSchemaInfo schemaInfo) {
        return new NationalityBeanColumnInfo(schemaInfo);
    }

    /**
     * The table name is the Realm class name with a "class_" prefix.
     */
    public static String a0() {
        return "class_NationalityBean";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static NationalityBean b(Realm realm, NationalityBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only objects already managed by some Realm take this branch; unmanaged ones go straight
        // to the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot cross threads, so a thread mismatch throws before anything is
            // written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file means the object is already stored here, so it is returned unchanged;
            // a different file on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache lasts for one copy call and stops one source object from getting two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NationalityBean) cachedRealmObject;
        }
        // update is passed on but never read, since there is no primary key to match an existing
        // row.
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static NationalityBean a(Realm realm, NationalityBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NationalityBean) cachedRealmObject;
        }
        // With acceptDefaultValue false and no excluded fields, values set while the model is
        // constructed are ignored. The setters below run after construction, so they write
        // straight to the row.
        NationalityBean realmObject = realm.createObjectInternal(NationalityBean.class, false, Collections.<String>emptyList());
        // Recorded before the fields are set, so a later lookup of newObject within the same call
        // finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setNameAr(newObject.getNameAr());
        realmObject.setNameEn(newObject.getNameEn());
        realmObject.setNationalityId(newObject.getNationalityId());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, NationalityBean object, Map<RealmModel, Long> cache) {
        // An object managed by the same file is answered with its row index and nothing is
        // written; unlike the copy path, there is no thread check here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Cells are written directly through the native table pointer and the schema's column
        // info; no proxy is created.
        Table table = realm.getTable(NationalityBean.class);
        long tableNativePtr = table.getNativePtr();
        NationalityBeanColumnInfo columnInfo = (NationalityBeanColumnInfo) realm.getSchema().getColumnInfo(NationalityBean.class);
        // Every call that gets past the early return adds a row; with no primary key, the same
        // unmanaged object inserted in two separate calls gets two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String nameArValue = object.getNameAr();
        // A null name is skipped, so that cell keeps whatever value a new row starts with.
        if (nameArValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, nameArValue, false);
        }
        String nameEnValue = object.getNameEn();
        if (nameEnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, nameEnValue, false);
        }
        // A last argument of false marks these as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.nationalityIdIndex, rowIndex, object.getNationalityId(), false);
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, NationalityBean object, Map<RealmModel, Long> cache) {
        // Same shape as the insert above, except that null names are written explicitly as nulls.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NationalityBean.class);
        long tableNativePtr = table.getNativePtr();
        NationalityBeanColumnInfo columnInfo = (NationalityBeanColumnInfo) realm.getSchema().getColumnInfo(NationalityBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String nameArValue = object.getNameAr();
        if (nameArValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, nameArValue, false);
        } else {
            // Writing null here instead of skipping gives the same result whatever the cell held
            // before.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameArIndex, rowIndex, false);
        }
        String nameEnValue = object.getNameEn();
        if (nameEnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, nameEnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.nationalityIdIndex, rowIndex, object.getNationalityId(), false);
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in the cache were written earlier in this batch and are skipped, so a
        // list that holds one object twice makes one row. Each element is cast to NationalityBean,
        // so any other model type throws ClassCastException.
        while (objects.hasNext()) {
            NationalityBean object = (NationalityBean) objects.next();
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static NationalityBean a(NationalityBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 the top object at depth 0 is copied, and anything reached
        // at depth 1 comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NationalityBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NationalityBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as is. For
            // example, an object first met at depth 3 (minDepth 3) and met again at depth 1 reuses
            // the same unmanaged instance, minDepth becomes 1, and its fields are filled again.
            if (currentDepth >= cachedObject.minDepth) {
                return (NationalityBean) cachedObject.object;
            }
            unmanagedObject = (NationalityBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The values are read through the managed getters, so the source must still be valid.
        unmanagedObject.setNameAr(realmObject.getNameAr());
        unmanagedObject.setNameEn(realmObject.getNameEn());
        unmanagedObject.setNationalityId(realmObject.getNationalityId());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed text instead of reading a row that may be gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NationalityBean = proxy[");
        // StringBuilder writes a null name as "null", giving for example NationalityBean =
        // proxy[{nameAr:null},{nameEn:Egyptian},{nationalityId:4}].
        stringBuilder.append("{nameAr:").append(getNameAr()).append("}");
        stringBuilder.append(",{nameEn:").append(getNameEn()).append("}");
        stringBuilder.append(",{nationalityId:").append(getNationalityId()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the file path, table name and row index with the 17/31 scheme, which are the same
     * things equals compares; checkIfValid is not called. The long row index is folded into an int
     * by XOR of its high and low halves, so row 5 adds 5.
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
        // The classes must match exactly, so an unmanaged NationalityBean never equals a proxy,
        // even when its field values are equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NationalityBeanRealmProxy other = (NationalityBeanRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // The comparison tolerates null: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Field values are never compared; identity is the file, table and row.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
