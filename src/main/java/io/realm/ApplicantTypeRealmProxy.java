/*
 * Maps ApplicantType objects onto rows of the "ApplicantTypeBeanLegacy" table and back.
 * ApplicantTypeColumnInfo resolves the three column indices from the schema, and
 * realm$injectObjectContext gives an instance its realm, row and column info before any getter or
 * setter may run. The static helpers cover the other directions: b and the copying a turn an
 * unmanaged object into a managed row, the Map<RealmModel, Long> forms and the Iterator form write
 * rows directly and return indices, and the depth-limited a builds an unmanaged copy. All of them
 * share caller-supplied maps, so each source object yields one row or one copy per run.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.ApplicantType;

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
 * Managed proxy for ApplicantType: every field is read from and written to the object's row in the
 * "ApplicantTypeBeanLegacy" table through proxyState.
 */
public class ApplicantTypeRealmProxy extends ApplicantType
        implements RealmObjectProxy, ApplicantTypeRealmProxyInterface {

    /**
     * Column indices for the three fields, each looked up by its name in the
     * "ApplicantTypeBeanLegacy" object schema.
     */
    static final class ApplicantTypeColumnInfo extends ColumnInfo {
        long applicantTypeIdIndex;
        long nameArIndex;
        long nameEnIndex;

        ApplicantTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the number of columns registered below. A new field must raise it and also be
            // added to copy and to createExpectedObjectSchemaInfo.
            super(3);
            // This schema name must match the builder name in createExpectedObjectSchemaInfo, even
            // though the Java class is ApplicantType.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ApplicantTypeBeanLegacy");
            this.applicantTypeIdIndex = addColumnDetails("applicantTypeId", objectSchemaInfo);
            this.nameArIndex = addColumnDetails("nameAr", objectSchemaInfo);
            this.nameEnIndex = addColumnDetails("nameEn", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ApplicantTypeColumnInfo src = (ApplicantTypeColumnInfo) rawSrc;
            final ApplicantTypeColumnInfo dst = (ApplicantTypeColumnInfo) rawDst;
            dst.applicantTypeIdIndex = src.applicantTypeIdIndex;
            dst.nameArIndex = src.nameArIndex;
            dst.nameEnIndex = src.nameEnIndex;
        }
    }

    /**
     * Built once when the class loads, and returned by Z() without a new object per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every getter and setter reads its column index
     * from it.
     */
    private ApplicantTypeColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, which uses that null as its run-once marker.
     */
    private ProxyState<ApplicantType> proxyState;

    /**
     * The call goes through the field, so proxyState must already be set when this body runs; a
     * null field here throws NullPointerException.
     */
    ApplicantTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ApplicantTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ApplicantType>(this);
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
    public int L() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.applicantTypeIdIndex);
    }

    @Override
    public void b(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.applicantTypeIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.applicantTypeIdIndex, value);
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

    @Override
    public String realmGet$nameEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameEnIndex);
    }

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

    /**
     * Describes the table the accessors expect: one INTEGER and two STRING columns, under the same
     * names ApplicantTypeColumnInfo looks up. Only applicantTypeId sets the last flag to true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ApplicantTypeBeanLegacy");
        builder.addPersistedProperty("applicantTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nameAr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nameEn", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ApplicantTypeColumnInfo on each call from the given schema.
     */
    public static ApplicantTypeColumnInfo a(OsSchemaInfo schemaInfo) {
        return new ApplicantTypeColumnInfo(schemaInfo);
    }

    /**
     * The schema name from createExpectedObjectSchemaInfo with the prefix "class_"; the two must
     * change together.
     */
    public static String a0() {
        return "class_ApplicantTypeBeanLegacy";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static ApplicantType b(Realm realm, ApplicantType object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy that is attached to some realm is checked here. Unmanaged objects, and
        // proxies whose realm is null, fall through to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is refused
            // even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different path means another file, and the object falls through to
            // be copied as a new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApplicantType) cachedRealmObject;
        }
        // update is only passed along; the copy never looks up an existing row.
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static ApplicantType a(Realm realm, ApplicantType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because a can also be called directly, not only through b.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ApplicantType) cachedRealmObject;
        }
        ApplicantType realmObject = realm.createObjectInternal(ApplicantType.class, false, Collections.<String>emptyList());
        // Cached before the fields are copied, so any later lookup of newObject in this run
        // returns this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Each value goes through the new object's own setters, so null names are stored as nulls.
        realmObject.b(newObject.L());
        realmObject.realmSet$nameAr(newObject.realmGet$nameAr());
        realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, ApplicantType object, Map<RealmModel, Long> cache) {
        // An object already managed in a realm with the same path is not written again. Its
        // current row index is returned, and nothing is added to cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ApplicantType.class);
        long tableNativePtr = table.getNativePtr();
        ApplicantTypeColumnInfo columnInfo = (ApplicantTypeColumnInfo) realm.getSchema().getColumnInfo(ApplicantType.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before any field is written, so later lookups in the same cache find this row.
        cache.put(object, rowIndex);
        // The int id is always written; only the two strings can be skipped.
        Table.nativeSetLong(tableNativePtr, columnInfo.applicantTypeIdIndex, rowIndex, object.L(), false);
        String nameArValue = object.realmGet$nameAr();
        // A null nameAr is skipped, which leaves the column as createRow left it.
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
    public static long b(Realm realm, ApplicantType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ApplicantType.class);
        long tableNativePtr = table.getNativePtr();
        ApplicantTypeColumnInfo columnInfo = (ApplicantTypeColumnInfo) realm.getSchema().getColumnInfo(ApplicantType.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.applicantTypeIdIndex, rowIndex, object.L(), false);
        String nameArValue = object.realmGet$nameAr();
        if (nameArValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, nameArValue, false);
        } else {
            // Unlike a, null is written explicitly, so the column holds null rather than whatever
            // createRow put there.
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
        while (objects.hasNext()) {
            // Every element must be an ApplicantType; any other model throws ClassCastException at
            // this cast.
            ApplicantType object = (ApplicantType) objects.next();
            // Objects already in cache are skipped, so duplicates in the iterator give one row. A
            // managed object from this realm goes to b, which returns its existing index; that
            // index is then dropped.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static ApplicantType a(ApplicantType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // currentDepth above maxDepth ends the walk. With maxDepth 0, only the top object, at
        // depth 0, is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApplicantType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ApplicantType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is reused as it is. A copy recorded deeper is
            // refilled and its minDepth is lowered; with no links in this class, refilling only
            // rewrites the same three values.
            if (currentDepth >= cachedObject.minDepth) {
                return (ApplicantType) cachedObject.object;
            }
            unmanagedObject = (ApplicantType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.b(realmObject.L());
        unmanagedObject.realmSet$nameAr(realmObject.realmGet$nameAr());
        unmanagedObject.realmSet$nameEn(realmObject.realmGet$nameEn());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ApplicantType = proxy[");
        stringBuilder.append("{applicantTypeId:").append(L()).append("}");
        stringBuilder.append(",{nameAr:").append(realmGet$nameAr()).append("}");
        stringBuilder.append(",{nameEn:").append(realmGet$nameEn()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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
        // Because getClass() is compared, an instance of any other class, a subclass included, is
        // never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApplicantTypeRealmProxy other = (ApplicantTypeRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Two distinct proxy instances on the same row compare equal.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
