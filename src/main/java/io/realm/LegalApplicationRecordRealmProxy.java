/*
 * Binds a record of one int column and five string columns to its Realm row. It also supplies the
 * static helpers that copy such records into a Realm, write them directly, or copy them back out.
 * The record has no links, so copying never recurses into another class, and the per-call cache
 * only keeps one source object from producing two rows. realm$injectObjectContext must set
 * proxyState and columnInfo before the constructor body runs, or setConstructionFinished throws
 * NullPointerException. Each setter writes through the table while the object is under
 * construction and through the row afterwards.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalApplicationRecord;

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
 * Managed proxy for LegalApplicationRecord: every field is read from and written to the object's row in the
 * "LegalApplicationRecord" table through proxyState.
 */
public class LegalApplicationRecordRealmProxy extends LegalApplicationRecord
        implements RealmObjectProxy {

    /**
     * Holds the six column positions, resolved by name from the schema handed in; the 6 given to
     * super matches the six columns added below.
     */
    static final class LegalApplicationRecordColumnInfo extends ColumnInfo {
        long statusIndex;
        long nameIndex;
        long idIndex;
        long numberIndex;
        long dateIndex;
        long typeIndex;

        LegalApplicationRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LegalApplicationRecord");
            this.statusIndex = addColumnDetails("status", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.numberIndex = addColumnDetails("number", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", objectSchemaInfo);
        }

        /**
         * Copies all six indexes from src; both arguments must be this subclass or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LegalApplicationRecordColumnInfo src = (LegalApplicationRecordColumnInfo) rawSrc;
            final LegalApplicationRecordColumnInfo dst = (LegalApplicationRecordColumnInfo) rawDst;
            dst.statusIndex = src.statusIndex;
            dst.nameIndex = src.nameIndex;
            dst.idIndex = src.idIndex;
            dst.numberIndex = src.numberIndex;
            dst.dateIndex = src.dateIndex;
            dst.typeIndex = src.typeIndex;
        }
    }

    /**
     * Built once when the class loads; c0 returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private LegalApplicationRecordColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every getter and setter dereferences it, so none
     * may be called earlier.
     */
    private ProxyState<LegalApplicationRecord> proxyState;

    LegalApplicationRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first injected context, so a repeated call cannot move this
        // proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The default-value flag copied here is what the setters consult while construction is
        // under way.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LegalApplicationRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LegalApplicationRecord>(this);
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
    public int getStatus() {
        // Every getter checks validity before it reads its column.
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int; values written through this class always come from
        // an int, so the narrowing returns them unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    @Override
    public void setStatus2(int value) {
        // During construction the value is dropped when defaults are not accepted. Otherwise it is
        // written through the table with the trailing flag true, returning before the validity
        // check. Only that flag is consulted here, not the excluded field names.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // status has no null branch, because the column holds a primitive int.
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null name is written as an explicit null, both during construction and after it,
            // because the string columns are nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        // After construction the Realm's validity is checked before the write; the other string
        // setters follow this same two-path pattern.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // id is an ordinary nullable string column, not a primary key, so both null and
            // duplicate values are accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    public String getNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberIndex);
    }

    @Override
    public void setNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.numberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numberIndex, value);
    }

    @Override
    public String getDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

    @Override
    public void setDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LegalApplicationRecord");
        // The three booleans mark primary key, indexed and required; only status is required,
        // matching its primitive int, and no column is a primary key or indexed.
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load, not a new one.
     */
    public static OsObjectSchemaInfo c0() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info object on each call; nothing here caches it.
     */
    public static LegalApplicationRecordColumnInfo a(OsSchemaInfo schemaInfo) {
        return new LegalApplicationRecordColumnInfo(schemaInfo);
    }

    /**
     * The table name is the class name with the prefix class_ in front.
     */
    public static String d0() {
        return "class_LegalApplicationRecord";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static LegalApplicationRecord b(Realm realm, LegalApplicationRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already in a Realm on another thread throws IllegalArgumentException; one in
        // this Realm's file is returned unchanged; one from another file on this thread is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the managed copy made earlier in the same call.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LegalApplicationRecord) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static LegalApplicationRecord a(Realm realm, LegalApplicationRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LegalApplicationRecord) cachedRealmObject;
        }
        // The row is created first and then filled through the managed setters; the proxy's
        // constructor has finished by now, so they take the after-construction path with its
        // validity checks.
        LegalApplicationRecord realmObject = realm.createObjectInternal(LegalApplicationRecord.class, false, Collections.<String>emptyList());
        // Cached before filling; with no links nothing can lead back here, so this only keeps one
        // row per source object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Each field is read from newObject through its getter and written through the copy's
        // setter, in schema order.
        realmObject.setStatus2(newObject.getStatus());
        realmObject.setName(newObject.getName());
        realmObject.setId(newObject.getId());
        realmObject.setNumber(newObject.getNumber());
        realmObject.setDate(newObject.getDate());
        realmObject.setType(newObject.getType());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, LegalApplicationRecord object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm's file gets its existing row index back and
        // nothing is written; no thread check is made here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LegalApplicationRecord.class);
        long tableNativePtr = table.getNativePtr();
        LegalApplicationRecordColumnInfo columnInfo = (LegalApplicationRecordColumnInfo) realm.getSchema().getColumnInfo(LegalApplicationRecord.class);
        long rowIndex = OsObject.createRow(table);
        // The new row index is cached before any field is written.
        cache.put(object, rowIndex);
        // status is always written, since an int cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.getStatus(), false);
        String nameValue = object.getName();
        // A null string is skipped, so that column keeps whatever the new row was created with;
        // for example, a null name writes nothing to the name column.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        String idValue = object.getId();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        }
        String numberValue = object.getNumber();
        if (numberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, numberValue, false);
        }
        String dateValue = object.getDate();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        }
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, LegalApplicationRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LegalApplicationRecord.class);
        long tableNativePtr = table.getNativePtr();
        LegalApplicationRecordColumnInfo columnInfo = (LegalApplicationRecordColumnInfo) realm.getSchema().getColumnInfo(LegalApplicationRecord.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.getStatus(), false);
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            // Unlike the null-skipping form, a null string is written as an explicit null; for
            // example, a null name calls nativeSetNull on the name column.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String idValue = object.getId();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String numberValue = object.getNumber();
        if (numberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, numberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }
        String dateValue = object.getDate();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            LegalApplicationRecord object = (LegalApplicationRecord) objects.next();
            // The cache is shared across the batch, so an object already written earlier is
            // skipped rather than given a second row.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static LegalApplicationRecord a(LegalApplicationRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With no links, depth matters only here and for reuse; for example, with maxDepth 0 the
        // record is copied at depth 0 and null is returned at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LegalApplicationRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LegalApplicationRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is reused as is. Reached nearer the root,
            // the existing copy is refilled and its minDepth lowered, which for these flat fields
            // writes the same values again.
            if (currentDepth >= cachedObject.minDepth) {
                return (LegalApplicationRecord) cachedObject.object;
            }
            unmanagedObject = (LegalApplicationRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All six fields are read from the managed row through its getters and written with the
        // plain object's setters.
        unmanagedObject.setStatus2(realmObject.getStatus());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setNumber(realmObject.getNumber());
        unmanagedObject.setDate(realmObject.getDate());
        unmanagedObject.setType(realmObject.getType());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LegalApplicationRecord = proxy[");
        // All six values are printed; a null string appears as the text null, as
        // StringBuilder.append does for a null String.
        stringBuilder.append("{status:").append(getStatus()).append("}");
        stringBuilder.append(",{name:").append(getName()).append("}");
        stringBuilder.append(",{id:").append(getId()).append("}");
        stringBuilder.append(",{number:").append(getNumber()).append("}");
        stringBuilder.append(",{date:").append(getDate()).append("}");
        stringBuilder.append(",{type:").append(getType()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by XOR of its halves; for example, index 7
        // gives 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /** Equal when both stand for the same row of the same table in the same Realm file. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Classes must match exactly, so a plain LegalApplicationRecord is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LegalApplicationRecordRealmProxy other = (LegalApplicationRecordRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Paths, and table names below, are compared null-safely, with two nulls counting as
        // equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Matching path and table are not enough; the row indexes must match as well.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
