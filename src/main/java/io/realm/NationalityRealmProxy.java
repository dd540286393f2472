/*
 * Binds a Nationality to one row of the "NationalityBeanLegacy" table, whose name differs from the
 * Java class name. The column-info class looks up each field's column index in the live schema,
 * and the realmGet$ and realmSet$ accessors read and write that row through proxyState.
 * realm$injectObjectContext has to set columnInfo and proxyState before the constructor body runs,
 * since that body already calls proxyState. The static helpers supply the expected schema, copy
 * unmanaged objects into new managed rows, insert rows straight into the table, and produce
 * unmanaged copies down to a chosen depth. The copy and insert helpers share a caller-owned cache
 * keyed by source object, which keeps one object from producing two rows within a call.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.Nationality;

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
 * Managed proxy for Nationality: every field is read from and written to the object's row in the
 * "NationalityBeanLegacy" table through proxyState.
 */
public class NationalityRealmProxy extends Nationality
        implements RealmObjectProxy, NationalityRealmProxyInterface {

    /**
     * Maps each field to its column index in the "NationalityBeanLegacy" table as the live schema
     * reports it.
     */
    static final class NationalityColumnInfo extends ColumnInfo {
        long nationalityIdIndex;
        long nameEnIndex;
        long nameArIndex;

        NationalityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three persisted fields.
            super(3);
            // The lookup uses the Realm class name "NationalityBeanLegacy", not the Java class
            // name, and must agree with the builder name below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NationalityBeanLegacy");
            this.nationalityIdIndex = addColumnDetails("nationalityId", objectSchemaInfo);
            this.nameEnIndex = addColumnDetails("nameEn", objectSchemaInfo);
            this.nameArIndex = addColumnDetails("nameAr", objectSchemaInfo);
        }

        /**
         * Every index field has to be copied here; one left out would leave dst pointing at a
         * stale column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NationalityColumnInfo src = (NationalityColumnInfo) rawSrc;
            final NationalityColumnInfo dst = (NationalityColumnInfo) rawDst;
            dst.nationalityIdIndex = src.nationalityIdIndex;
            dst.nameEnIndex = src.nameEnIndex;
            dst.nameArIndex = src.nameArIndex;
        }
    }

    /**
     * Created once at class load; Z returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext and relied on as non-null by every accessor.
     */
    private NationalityColumnInfo columnInfo;
    private ProxyState<Nationality> proxyState;

    /**
     * This line throws NullPointerException unless realm$injectObjectContext has already set
     * proxyState. Once construction is marked finished, the setters stop treating writes as
     * defaults.
     */
    NationalityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * A set proxyState makes this a no-op, so repeated calls keep the first context. On the first
     * call the Realm, row, column info, accept-default flag and excluded fields all come from
     * BaseRealm.objectContext, which must have been filled for this object beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NationalityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Nationality>(this);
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
     * checkIfValid runs first, so a closed Realm fails here. The stored long is cast to int,
     * keeping only its low 32 bits: 4294967301 reads as 5.
     */
    @Override
    public int realmGet$nationalityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nationalityIdIndex);
    }

    /**
     * While under construction the value is dropped unless defaults are accepted; if it is kept,
     * it is written through the table with the default flag set to true. After construction it is
     * written normally.
     */
    @Override
    public void realmSet$nationalityId(int value) {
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
     * A null cell comes back as null.
     */
    @Override
    public String realmGet$nameEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameEnIndex);
    }

    /**
     * Under construction, the write is kept only when defaults are accepted, and it is flagged as
     * a default, so values assigned while the model is built do not override the row otherwise.
     * Afterwards, null clears the column and any other string is stored.
     */
    @Override
    public void realmSet$nameEn(String value) {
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

    @Override
    public String realmGet$nameAr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameArIndex);
    }

    @Override
    public void realmSet$nameAr(String value) {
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

    /**
     * The three flags mean primary key, indexed and required. Only nationalityId is required, and
     * neither name column is required, so both may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NationalityBeanLegacy");
        builder.addPersistedProperty("nationalityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nameEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nameAr", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column indices from the given schema; they match only that schema.
     */
    public static NationalityColumnInfo a(OsSchemaInfo schemaInfo) {
        return new NationalityColumnInfo(schemaInfo);
    }

    /**
     * Gives the table name: the "class_" prefix followed by "NationalityBeanLegacy".
     */
    public static String a0() {
        return "class_NationalityBeanLegacy";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static Nationality b(Realm realm, Nationality object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Unmanaged objects skip this check and go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A thread mismatch throws before any row is created.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already stored in this file comes back unchanged; one from another file on
            // the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Within one copy call, this lookup returns the row made earlier for the same source.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Nationality) cachedRealmObject;
        }
        // update is forwarded but never read, since there is no primary key to locate an existing
        // row.
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static Nationality a(Realm realm, Nationality newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Nationality) cachedRealmObject;
        }
        // acceptDefaultValue is false and nothing is excluded, so values assigned during
        // construction are dropped; the setters below then run after construction and write the
        // real values.
        Nationality realmObject = realm.createObjectInternal(Nationality.class, false, Collections.<String>emptyList());
        // Stored in the cache before any field is copied, so a repeat lookup of newObject during
        // the same call finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$nationalityId(newObject.realmGet$nationalityId());
        realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
        realmObject.realmSet$nameAr(newObject.realmGet$nameAr());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, Nationality object, Map<RealmModel, Long> cache) {
        // An object managed by the same file is answered with its own row index and nothing is
        // written; unlike the copy path, there is no thread check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Writes cells through the native table pointer without creating a proxy.
        Table table = realm.getTable(Nationality.class);
        long tableNativePtr = table.getNativePtr();
        NationalityColumnInfo columnInfo = (NationalityColumnInfo) realm.getSchema().getColumnInfo(Nationality.class);
        // With no primary key, each call that reaches this point adds a fresh row, even for an
        // object inserted by an earlier call.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.nationalityIdIndex, rowIndex, object.realmGet$nationalityId(), false);
        String nameEnValue = object.realmGet$nameEn();
        // A null name is not written, so that cell keeps the new row's initial value.
        if (nameEnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, nameEnValue, false);
        }
        String nameArValue = object.realmGet$nameAr();
        if (nameArValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, nameArValue, false);
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, Nationality object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Nationality.class);
        long tableNativePtr = table.getNativePtr();
        NationalityColumnInfo columnInfo = (NationalityColumnInfo) realm.getSchema().getColumnInfo(Nationality.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.nationalityIdIndex, rowIndex, object.realmGet$nationalityId(), false);
        String nameEnValue = object.realmGet$nameEn();
        if (nameEnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, nameEnValue, false);
        } else {
            // Writing null rather than skipping makes the result independent of what the cell
            // held.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
        }
        String nameArValue = object.realmGet$nameAr();
        if (nameArValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, nameArValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameArIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // An object already in the cache is skipped, so duplicates in one batch share a row.
        // Elements are cast to Nationality, so another model type throws ClassCastException.
        while (objects.hasNext()) {
            Nationality object = (Nationality) objects.next();
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static Nationality a(Nationality realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth or for a null source the answer is null: with maxDepth 1, objects at
        // depths 0 and 1 are copied and depth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Nationality unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Nationality();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned untouched. Reached again at
            // a shallower depth, for example 2 after 4, the cached instance is reused, minDepth
            // drops to 2 and the fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (Nationality) cachedObject.object;
            }
            unmanagedObject = (Nationality) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Reads go through the managed accessors, so the source Realm must still be open.
        unmanagedObject.realmSet$nationalityId(realmObject.realmGet$nationalityId());
        unmanagedObject.realmSet$nameEn(realmObject.realmGet$nameEn());
        unmanagedObject.realmSet$nameAr(realmObject.realmGet$nameAr());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A fixed text stands in for an invalid object, so no dead row is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Nationality = proxy[");
        // A null name is written as "null", for example Nationality =
        // proxy[{nationalityId:4},{nameEn:null},{nameAr:null}].
        stringBuilder.append("{nationalityId:").append(realmGet$nationalityId()).append("}");
        stringBuilder.append(",{nameEn:").append(realmGet$nameEn()).append("}");
        stringBuilder.append(",{nameAr:").append(realmGet$nameAr()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the file path, table name and row index with multipliers 17 and 31, the same three
     * things equals checks, without calling checkIfValid. The row index's high and low 32 bits are
     * XORed, so row 7 contributes 7.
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
        // An exact class match is required, so an unmanaged Nationality is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NationalityRealmProxy other = (NationalityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Field values play no part; equality rests on the file, table and row alone.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
