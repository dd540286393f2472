/*
 * Maps OfficerAdvice onto rows of the "OfficerAdviceIdBeanLegacy" table, which hold an int advice
 * id and three nullable strings. An instance gets its column keys and row from the object context
 * when realm$injectObjectContext runs, and every accessor then goes through proxyState to that
 * row. Static methods make managed copies of unmanaged objects, write rows directly through native
 * Table calls, and build unmanaged copies down to a chosen depth. A cache passed in by the caller
 * makes sure each source object is handled once per pass. Equality and hashing depend only on the
 * Realm path, table name and row index, never on field values.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.OfficerAdvice;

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
 * Managed proxy for OfficerAdvice: every field is read from and written to the object's row in the
 * "OfficerAdviceIdBeanLegacy" table through proxyState.
 */
public class OfficerAdviceRealmProxy extends OfficerAdvice
        implements RealmObjectProxy, OfficerAdviceRealmProxyInterface {

    /**
     * Holds the column keys of the four properties, looked up by property name in the
     * "OfficerAdviceIdBeanLegacy" schema. A renamed or added property must change the constructor,
     * copy and createExpectedObjectSchemaInfo together.
     */
    static final class OfficerAdviceColumnInfo extends ColumnInfo {
        long adviceIdIndex;
        long officerAdviceEnIndex;
        long officerAdviceArIndex;
        long remarksIndex;

        OfficerAdviceColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 matches the number of keys added below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfficerAdviceIdBeanLegacy");
            this.adviceIdIndex = addColumnDetails("adviceId", objectSchemaInfo);
            this.officerAdviceEnIndex = addColumnDetails("officerAdviceEn", objectSchemaInfo);
            this.officerAdviceArIndex = addColumnDetails("officerAdviceAr", objectSchemaInfo);
            this.remarksIndex = addColumnDetails("remarks", objectSchemaInfo);
        }

        /**
         * Both arguments must be OfficerAdviceColumnInfo, or the casts throw ClassCastException.
         * All four keys are copied from src to dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfficerAdviceColumnInfo src = (OfficerAdviceColumnInfo) rawSrc;
            final OfficerAdviceColumnInfo dst = (OfficerAdviceColumnInfo) rawDst;
            dst.adviceIdIndex = src.adviceIdIndex;
            dst.officerAdviceEnIndex = src.officerAdviceEnIndex;
            dst.officerAdviceArIndex = src.officerAdviceArIndex;
            dst.remarksIndex = src.remarksIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every call to b0.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext, and every
     * accessor, hashCode and equals read them.
     */
    private OfficerAdviceColumnInfo columnInfo;
    private ProxyState<OfficerAdvice> proxyState;

    /**
     * proxyState has no initializer, so a value assigned before this body runs is kept. It must
     * already be non-null here, or this call throws NullPointerException.
     */
    OfficerAdviceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes repeat calls do nothing, so the first context wins. The context must
     * already hold this object's column info, Realm and row. These are copied into a new
     * ProxyState along with the accept-default-value flag and the excluded fields.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfficerAdviceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OfficerAdvice>(this);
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
    public int g() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and cast to int, which keeps only the low 32 bits; a stored
        // 4294967297 (2^32 + 1) would read back as 1. Values written through e always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.adviceIdIndex);
    }

    /**
     * While proxyState reports construction in progress, the value is dropped unless default
     * values are accepted. When it is kept, it is written through the row's table with the
     * trailing flag true and without checkIfValid. After construction the Realm is checked and the
     * row is written directly.
     */
    @Override
    public void e(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.adviceIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.adviceIdIndex, value);
    }

    @Override
    public String R() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.officerAdviceEnIndex);
    }

    /**
     * Same two paths as e, for officerAdviceEn. On either path a null is written as a column null,
     * not skipped.
     */
    @Override
    public void g(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.officerAdviceEnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.officerAdviceEnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.officerAdviceEnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.officerAdviceEnIndex, value);
    }

    @Override
    public String n() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.officerAdviceArIndex);
    }

    /**
     * Same as g(String), for officerAdviceAr.
     */
    @Override
    public void B(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.officerAdviceArIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.officerAdviceArIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.officerAdviceArIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.officerAdviceArIndex, value);
    }

    @Override
    public String c() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarksIndex);
    }

    /**
     * Same as g(String), for remarks.
     */
    @Override
    public void b(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarksIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarksIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarksIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarksIndex, value);
    }

    /**
     * Property order and flags describe the table this class expects. adviceId alone has the last
     * flag true, and no property sets the first two flags; createObjectInternal in a likewise
     * passes no key value.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfficerAdviceIdBeanLegacy");
        builder.addPersistedProperty("adviceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("officerAdviceEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("officerAdviceAr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remarks", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, so callers share one instance.
     */
    public static OsObjectSchemaInfo b0() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from schemaInfo on every call; the constructor needs an
     * "OfficerAdviceIdBeanLegacy" object schema there.
     */
    public static OfficerAdviceColumnInfo a(OsSchemaInfo schemaInfo) {
        return new OfficerAdviceColumnInfo(schemaInfo);
    }

    /**
     * The table name is "class_" plus the schema name used in createExpectedObjectSchemaInfo, so
     * the two must change together.
     */
    public static String c0() {
        return "class_OfficerAdviceIdBeanLegacy";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static OfficerAdvice b(Realm realm, OfficerAdvice object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object that is already managed must belong to a Realm on the same thread, or this
        // throws. If that Realm has the same path, the object is returned unchanged; a different
        // path falls through and is copied as new data.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache holds copies made earlier in the same pass, so an object reached twice maps to
        // one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfficerAdvice) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static OfficerAdvice a(Realm realm, OfficerAdvice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // a can also be called directly, so it repeats the cache check that b already made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfficerAdvice) cachedRealmObject;
        }
        // The row is created and cached before any field is set, so a repeat of newObject during
        // the copy resolves to this row instead of creating another one.
        OfficerAdvice realmObject = realm.createObjectInternal(OfficerAdvice.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Each value is read through newObject's getter and written through the new proxy's
        // setter, adviceId first.
        realmObject.e(newObject.g());
        realmObject.g(newObject.R());
        realmObject.B(newObject.n());
        realmObject.b(newObject.c());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, OfficerAdvice object, Map<RealmModel, Long> cache) {
        // A managed object from a Realm with the same path gives back its existing row index and
        // adds nothing to cache. Everything else always gets a new row, because no existing row is
        // looked up, so inserting the same data twice makes two rows.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OfficerAdvice.class);
        long tableNativePtr = table.getNativePtr();
        OfficerAdviceColumnInfo columnInfo = (OfficerAdviceColumnInfo) realm.getSchema().getColumnInfo(OfficerAdvice.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so object maps to its new row index from here on.
        cache.put(object, rowIndex);
        // adviceId is always written. The string columns below are written only when non-null and
        // otherwise keep what the new row was created with.
        Table.nativeSetLong(tableNativePtr, columnInfo.adviceIdIndex, rowIndex, object.g(), false);
        String officerAdviceEnValue = object.R();
        if (officerAdviceEnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officerAdviceEnIndex, rowIndex, officerAdviceEnValue, false);
        }
        String officerAdviceArValue = object.n();
        if (officerAdviceArValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officerAdviceArIndex, rowIndex, officerAdviceArValue, false);
        }
        String remarksValue = object.c();
        if (remarksValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksIndex, rowIndex, remarksValue, false);
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, OfficerAdvice object, Map<RealmModel, Long> cache) {
        // Same early return and new-row behaviour as the insert above. The only difference is that
        // null strings are written as explicit nulls.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OfficerAdvice.class);
        long tableNativePtr = table.getNativePtr();
        OfficerAdviceColumnInfo columnInfo = (OfficerAdviceColumnInfo) realm.getSchema().getColumnInfo(OfficerAdvice.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.adviceIdIndex, rowIndex, object.g(), false);
        String officerAdviceEnValue = object.R();
        if (officerAdviceEnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officerAdviceEnIndex, rowIndex, officerAdviceEnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.officerAdviceEnIndex, rowIndex, false);
        }
        String officerAdviceArValue = object.n();
        if (officerAdviceArValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officerAdviceArIndex, rowIndex, officerAdviceArValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.officerAdviceArIndex, rowIndex, false);
        }
        String remarksValue = object.c();
        if (remarksValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksIndex, rowIndex, remarksValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // A repeat of an object in objects is skipped, because b put it in cache the first time.
        // An empty iterator writes nothing.
        while (objects.hasNext()) {
            OfficerAdvice object = (OfficerAdvice) objects.next();
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static OfficerAdvice a(OfficerAdvice realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1, currentDepth 0 and 1 give copies and 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfficerAdvice unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OfficerAdvice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object first copied at depth 2 and met again at depth 2 or 3 returns the cached
            // copy as it is. Met again at depth 1, the same copy is refilled and minDepth drops to
            // 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (OfficerAdvice) cachedObject.object;
            }
            unmanagedObject = (OfficerAdvice) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The fields are read through realmObject's getters, so realmObject may be managed or a
        // plain OfficerAdvice.
        unmanagedObject.e(realmObject.g());
        unmanagedObject.g(realmObject.R());
        unmanagedObject.B(realmObject.n());
        unmanagedObject.b(realmObject.c());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text and reads no column. Otherwise the four values are
        // read through the getters, each of which runs checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfficerAdvice = proxy[");
        stringBuilder.append("{adviceId:").append(g()).append("}");
        stringBuilder.append(",{officerAdviceEn:").append(R()).append("}");
        stringBuilder.append(",{officerAdviceAr:").append(n()).append("}");
        stringBuilder.append(",{remarks:").append(c()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same three values that equals compares, so equal proxies hash alike. The long row
     * index is folded into an int by xoring its two halves: row index 5 contributes 5, and
     * 0x100000002 contributes 2 ^ 1 = 3.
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
        // getClass is compared rather than using instanceof, so only another
        // OfficerAdviceRealmProxy can be equal and a plain OfficerAdvice never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OfficerAdviceRealmProxy other = (OfficerAdviceRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // A null path is equal only to another null path, and the table names below follow the
        // same rule.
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
