/*
 * Binds the OfficerRequestsBeanLegacy model to its Realm table. A nested column-info class
 * resolves the eight column indices from the schema, and the instance getters and setters read and
 * write those columns on the row held in proxyState. Static helpers build the expected schema,
 * write unmanaged objects into the table, and copy rows back out into plain objects. An instance
 * only works after realm$injectObjectContext has filled columnInfo and proxyState from the
 * thread's current object context. The insert and copy helpers share a cache map keyed by source
 * object, so an object already handled in the same call chain is not written or copied again.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.OfficerRequestsBeanLegacy;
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
 * Each accessor overrides the base model's method, so code that holds the base type reaches table
 * storage whenever the object is one of these proxies.
 */
public class OfficerRequestsBeanLegacyRealmProxy extends OfficerRequestsBeanLegacy
        implements RealmObjectProxy, OfficerRequestsBeanLegacyRealmProxyInterface {

    /**
     * Holds one table column index per persisted field, resolved by property name once, so
     * accessors can address columns by index on every call.
     */
    static final class OfficerRequestsBeanLegacyColumnInfo extends ColumnInfo {
        long officerReqIdIndex;
        long adviceNumberIndex;
        long officerRequestIndex;
        long requestDateIndex;
        long userResponseIndex;
        long responseDateIndex;
        long isDocRequiredIndex;
        long documentNameIndex;

        OfficerRequestsBeanLegacyColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the column count, eight, which must stay in step with the addColumnDetails
            // calls below and with the assignments in copy.
            super(8);
            // The class name here must match the one in createExpectedObjectSchemaInfo and the
            // suffix in getTableName; a mismatch would resolve indices against a different class's
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfficerRequestsBeanLegacy");
            this.officerReqIdIndex = addColumnDetails("officerReqId", objectSchemaInfo);
            this.adviceNumberIndex = addColumnDetails("adviceNumber", objectSchemaInfo);
            this.officerRequestIndex = addColumnDetails("officerRequest", objectSchemaInfo);
            this.requestDateIndex = addColumnDetails("requestDate", objectSchemaInfo);
            this.userResponseIndex = addColumnDetails("userResponse", objectSchemaInfo);
            this.responseDateIndex = addColumnDetails("responseDate", objectSchemaInfo);
            this.isDocRequiredIndex = addColumnDetails("isDocRequired", objectSchemaInfo);
            this.documentNameIndex = addColumnDetails("documentName", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo distColumnInfo) {
            // Both arguments must be this concrete column-info type, or these casts throw
            // ClassCastException.
            final OfficerRequestsBeanLegacyColumnInfo src = (OfficerRequestsBeanLegacyColumnInfo) columnInfo;
            final OfficerRequestsBeanLegacyColumnInfo dst = (OfficerRequestsBeanLegacyColumnInfo) distColumnInfo;
            // Every index field is overwritten, so dst ends up addressing exactly the same columns
            // as src.
            dst.officerReqIdIndex = src.officerReqIdIndex;
            dst.adviceNumberIndex = src.adviceNumberIndex;
            dst.officerRequestIndex = src.officerRequestIndex;
            dst.requestDateIndex = src.requestDateIndex;
            dst.userResponseIndex = src.userResponseIndex;
            dst.responseDateIndex = src.responseDateIndex;
            dst.isDocRequiredIndex = src.isDocRequiredIndex;
            dst.documentNameIndex = src.documentNameIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it to find its
     * column.
     */
    private OfficerRequestsBeanLegacyColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; the null check there makes injection happen
     * at most once per instance.
     */
    private ProxyState<OfficerRequestsBeanLegacy> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("officerReqId");
        fieldNames.add("adviceNumber");
        fieldNames.add("officerRequest");
        fieldNames.add("requestDate");
        fieldNames.add("userResponse");
        fieldNames.add("responseDate");
        fieldNames.add("isDocRequired");
        fieldNames.add("documentName");
        Collections.unmodifiableList(fieldNames);
    }

    OfficerRequestsBeanLegacyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the context captured by the first call stays in place.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context from BaseRealm.objectContext, so this must run on the
        // thread that prepared that context and before any accessor is used.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfficerRequestsBeanLegacyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OfficerRequestsBeanLegacy>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the object is still under construction
        // write to the row or are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int p() {
        // Each getter checks that the Realm is still valid before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and is narrowed to int, which keeps only the low 32 bits: a
        // stored 4294967297 comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.officerReqIdIndex);
    }

    @Override
    public void i(int value) {
        // While under construction, a write goes through only if the context accepts default
        // values; otherwise the value is dropped and the row keeps what it already held.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the row's index, and the trailing true flags the write
            // as a default value rather than going through Row.setLong.
            row.getTable().setLong(columnInfo.officerReqIdIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, the validity check runs before the write, so a setter on a closed
        // Realm fails before it changes anything.
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long for the integer column, so any int value is stored exactly.
        proxyState.getRow$realm().setLong(columnInfo.officerReqIdIndex, value);
    }

    @Override
    public String a() {
        proxyState.getRealm$realm().checkIfValid();
        // String columns are optional in the schema, so this returns null when the column holds
        // null.
        return proxyState.getRow$realm().getString(columnInfo.adviceNumberIndex);
    }

    @Override
    public void a(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null cannot be handed to setString, so a null value is stored through setNull on the
            // same column instead.
            if (value == null) {
                row.getTable().setNull(columnInfo.adviceNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.adviceNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The same null split applies to a live row: null goes through setNull, and any other
        // value through setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adviceNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adviceNumberIndex, value);
    }

    @Override
    public String r() {
        // Reads the officerRequest column, following the same validity-then-read pattern as the
        // other getters.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.officerRequestIndex);
    }

    @Override
    public void r(String value) {
        // Writes the officerRequest column with the same construction-time and null handling as
        // the adviceNumber setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.officerRequestIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.officerRequestIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.officerRequestIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.officerRequestIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long N() {
        proxyState.getRealm$realm().checkIfValid();
        // The column already holds a long, so this cast changes nothing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.requestDateIndex);
    }

    @Override
    public void c(long value) {
        // Writes requestDate; as an integer column it has no null case, so only the construction
        // check applies.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.requestDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.requestDateIndex, value);
    }

    @Override
    public String I() {
        // Reads the userResponse string column, which may be null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userResponseIndex);
    }

    @Override
    public void s(String value) {
        // Writes userResponse with the same construction-time and null branches as the other
        // string setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userResponseIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userResponseIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userResponseIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userResponseIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long d() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads responseDate as a long, with no narrowing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.responseDateIndex);
    }

    /**
     * This overload and a(String) share a name and differ only by parameter type: a(5L) writes
     * responseDate, while a("x") writes adviceNumber.
     */
    @Override
    public void a(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.responseDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.responseDateIndex, value);
    }

    @Override
    public String J() {
        proxyState.getRealm$realm().checkIfValid();
        // isDocRequired is stored as a nullable string column, not as a boolean, so callers get
        // the raw stored text or null.
        return proxyState.getRow$realm().getString(columnInfo.isDocRequiredIndex);
    }

    @Override
    public void w(String value) {
        // Writes isDocRequired as a string, following the same construction-time and null rules as
        // the other string setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDocRequiredIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isDocRequiredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDocRequiredIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isDocRequiredIndex, value);
    }

    @Override
    public String h() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the documentName string column, which may be null.
        return proxyState.getRow$realm().getString(columnInfo.documentNameIndex);
    }

    @Override
    public void o(String value) {
        // Writes documentName with the same construction-time and null branches as the other
        // string setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.documentNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.documentNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.documentNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.documentNameIndex, value);
    }

    /**
     * The three booleans after the type are the primary-key, indexed and required flags: no
     * property is a key or indexed, the three integer columns are required, and the five string
     * columns accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfficerRequestsBeanLegacy");
        builder.addPersistedProperty("officerReqId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("adviceNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("officerRequest", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("requestDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("userResponse", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("responseDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isDocRequired", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("documentName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a fresh schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OfficerRequestsBeanLegacyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfficerRequestsBeanLegacyColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // Yields "class_OfficerRequestsBeanLegacy", the class name with the table prefix in front.
        return "class_" + "OfficerRequestsBeanLegacy";
    }

    /**
     * Returns null once currentDepth exceeds maxDepth: with maxDepth 0, a call at depth 0 copies
     * the object, while a call at depth 1 returns null.
     */
    public static OfficerRequestsBeanLegacy createDetachedCopy(OfficerRequestsBeanLegacy realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache lets an object reached several times in one detach produce a single plain
        // copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfficerRequestsBeanLegacy unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OfficerRequestsBeanLegacy();
            // Records the depth at which this copy was first made, so a later visit can tell
            // whether it is reaching the object from a shallower level.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OfficerRequestsBeanLegacy)cachedObject.object;
            }
            unmanagedObject = (OfficerRequestsBeanLegacy)cachedObject.object;
            // Lowers the recorded depth so later deeper visits reuse this refilled copy.
            cachedObject.minDepth = currentDepth;
        }
        // Copies each of the eight fields from the managed source's getters into the plain
        // object's matching setters, pairing them by column.
        unmanagedObject.i(realmObject.p());
        unmanagedObject.a(realmObject.a());
        unmanagedObject.r(realmObject.r());
        unmanagedObject.c(realmObject.N());
        unmanagedObject.s(realmObject.I());
        unmanagedObject.a(realmObject.d());
        unmanagedObject.w(realmObject.J());
        unmanagedObject.o(realmObject.h());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is printed as a fixed marker, because the getters below would hit a
        // Realm validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as OfficerRequestsBeanLegacy =
        // proxy[{officerReqId:3},{adviceNumber:null},...], with each null string printed as the
        // word null.
        StringBuilder stringBuilder = new StringBuilder("OfficerRequestsBeanLegacy = proxy[");
        stringBuilder.append("{officerReqId:");
        stringBuilder.append(p());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adviceNumber:");
        // Each string getter runs twice, once for the null test and once for the value, so each
        // prints a fresh read of the row.
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{officerRequest:");
        stringBuilder.append(r() != null ? r() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestDate:");
        stringBuilder.append(N());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userResponse:");
        stringBuilder.append(I() != null ? I() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseDate:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDocRequired:");
        stringBuilder.append(J() != null ? J() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentName:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row lives (Realm path, table name and row index),
        // matching equals, and not on field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its high half into its low half; an index
        // of 5 contributes 5, and 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires this exact class, so a plain OfficerRequestsBeanLegacy never equals a proxy,
        // even with the same field values.
        if (OfficerRequestsBeanLegacyRealmProxy.class != o.getClass()) return false;

        OfficerRequestsBeanLegacyRealmProxy aOfficerRequestsBeanLegacy = (OfficerRequestsBeanLegacyRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOfficerRequestsBeanLegacy.proxyState.getRealm$realm().getPath();
        // Compares paths with null on either side handled: two null paths count as equal, and a
        // single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfficerRequestsBeanLegacy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only if they point at the same row index in the same table of the
        // same Realm file.
        if (proxyState.getRow$realm().getIndex() != aOfficerRequestsBeanLegacy.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Writes one object as a new row and returns its row index, without making the passed object
     * managed.
     */
    public static long insert(Realm realm, OfficerRequestsBeanLegacy object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            // An object already managed by a Realm at the same path is not written again; its
            // existing row index is returned as is.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(OfficerRequestsBeanLegacy.class);
        long tableNativePtr = table.getNativePtr();
        OfficerRequestsBeanLegacyColumnInfo columnInfo = (OfficerRequestsBeanLegacyColumnInfo) realm.getSchema().getColumnInfo(OfficerRequestsBeanLegacy.class);
        // The row is put in the cache before its fields are written, so other writes in the same
        // call chain can look up its index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The trailing false marks each write as an explicit value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.officerReqIdIndex, rowIndex, object.p(), false);
        String realmGet$adviceNumber = object.a();
        // insert skips null strings, so such a column keeps whatever value the newly created row
        // started with.
        if (realmGet$adviceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adviceNumberIndex, rowIndex, realmGet$adviceNumber, false);
        }
        String realmGet$officerRequest = object.r();
        if (realmGet$officerRequest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officerRequestIndex, rowIndex, realmGet$officerRequest, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.requestDateIndex, rowIndex, object.N(), false);
        String realmGet$userResponse = object.I();
        if (realmGet$userResponse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userResponseIndex, rowIndex, realmGet$userResponse, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.responseDateIndex, rowIndex, object.d(), false);
        String realmGet$isDocRequired = object.J();
        if (realmGet$isDocRequired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDocRequiredIndex, rowIndex, realmGet$isDocRequired, false);
        }
        String realmGet$documentName = object.h();
        if (realmGet$documentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentNameIndex, rowIndex, realmGet$documentName, false);
        }
        return rowIndex;
    }

    /**
     * Follows insert's path, creating a row for any object not already managed by a Realm at this
     * path, but it stores null explicitly for each null string.
     */
    public static long insertOrUpdate(Realm realm, OfficerRequestsBeanLegacy object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(OfficerRequestsBeanLegacy.class);
        long tableNativePtr = table.getNativePtr();
        OfficerRequestsBeanLegacyColumnInfo columnInfo = (OfficerRequestsBeanLegacyColumnInfo) realm.getSchema().getColumnInfo(OfficerRequestsBeanLegacy.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.officerReqIdIndex, rowIndex, object.p(), false);
        String realmGet$adviceNumber = object.a();
        if (realmGet$adviceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adviceNumberIndex, rowIndex, realmGet$adviceNumber, false);
        } else {
            // This explicit null write is the only difference from insert's handling of string
            // columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.adviceNumberIndex, rowIndex, false);
        }
        String realmGet$officerRequest = object.r();
        if (realmGet$officerRequest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officerRequestIndex, rowIndex, realmGet$officerRequest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.officerRequestIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.requestDateIndex, rowIndex, object.N(), false);
        String realmGet$userResponse = object.I();
        if (realmGet$userResponse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userResponseIndex, rowIndex, realmGet$userResponse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userResponseIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.responseDateIndex, rowIndex, object.d(), false);
        String realmGet$isDocRequired = object.J();
        if (realmGet$isDocRequired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDocRequiredIndex, rowIndex, realmGet$isDocRequired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDocRequiredIndex, rowIndex, false);
        }
        String realmGet$documentName = object.h();
        if (realmGet$documentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentNameIndex, rowIndex, realmGet$documentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the column info once, then reuses them for every
     * object in the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfficerRequestsBeanLegacy.class);
        long tableNativePtr = table.getNativePtr();
        OfficerRequestsBeanLegacyColumnInfo columnInfo = (OfficerRequestsBeanLegacyColumnInfo) realm.getSchema().getColumnInfo(OfficerRequestsBeanLegacy.class);
        OfficerRequestsBeanLegacy object = null;
        while (objects.hasNext()) {
            // Each element is cast to the model type, so an element of another model class throws
            // ClassCastException here.
            object = (OfficerRequestsBeanLegacy) objects.next();
            // Objects already in the cache were handled earlier in this call chain and are
            // skipped, so duplicates in the iterator create only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object managed by a Realm at the same path only records its existing row
                    // index and writes nothing.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Fields are read through the proxy interface; both plain model objects and proxies of
            // another Realm are reached through it.
            Table.nativeSetLong(tableNativePtr, columnInfo.officerReqIdIndex, rowIndex, ((OfficerRequestsBeanLegacyRealmProxyInterface)object).p(), false);
            String realmGet$adviceNumber = ((OfficerRequestsBeanLegacyRealmProxyInterface)object).a();
            if (realmGet$adviceNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adviceNumberIndex, rowIndex, realmGet$adviceNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adviceNumberIndex, rowIndex, false);
            }
            String realmGet$officerRequest = ((OfficerRequestsBeanLegacyRealmProxyInterface)object).r();
            if (realmGet$officerRequest != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.officerRequestIndex, rowIndex, realmGet$officerRequest, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.officerRequestIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.requestDateIndex, rowIndex, ((OfficerRequestsBeanLegacyRealmProxyInterface)object).N(), false);
            String realmGet$userResponse = ((OfficerRequestsBeanLegacyRealmProxyInterface)object).I();
            if (realmGet$userResponse != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userResponseIndex, rowIndex, realmGet$userResponse, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userResponseIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.responseDateIndex, rowIndex, ((OfficerRequestsBeanLegacyRealmProxyInterface)object).d(), false);
            String realmGet$isDocRequired = ((OfficerRequestsBeanLegacyRealmProxyInterface)object).J();
            if (realmGet$isDocRequired != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isDocRequiredIndex, rowIndex, realmGet$isDocRequired, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDocRequiredIndex, rowIndex, false);
            }
            String realmGet$documentName = ((OfficerRequestsBeanLegacyRealmProxyInterface)object).h();
            if (realmGet$documentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentNameIndex, rowIndex, realmGet$documentName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentNameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns a managed object holding the source's data, reusing the source itself when it
     * already belongs to a Realm at this path.
     */
    public static OfficerRequestsBeanLegacy copyOrUpdate(Realm realm, OfficerRequestsBeanLegacy realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) realmObject;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects managed on another thread are rejected with IllegalArgumentException
                // before any path comparison takes place.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this call chain returns its earlier copy, so shared
        // references stay shared in the target Realm.
        RealmObjectProxy cachedProxy = cache.get(realmObject);
        if (cachedProxy != null) {
            return (OfficerRequestsBeanLegacy) cachedProxy;
        } else {
            return copy(realm, realmObject, update, cache);
        }
    }

    /**
     * Creates a new managed row for the source and copies every field into it, unless the cache
     * already holds a copy.
     */
    public static OfficerRequestsBeanLegacy copy(Realm realm, OfficerRequestsBeanLegacy newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (OfficerRequestsBeanLegacy) realmObject;
        } else {
            // Passes false for accepting default values and an empty exclude list, so setters
            // called while the new object is under construction write nothing.
            OfficerRequestsBeanLegacy realmObject2 = realm.createObjectInternal(OfficerRequestsBeanLegacy.class, false, Collections.<String>emptyList());
            // The new proxy is cached before its fields are filled, so a repeated visit during the
            // copy finds it rather than creating a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject2);
            OfficerRequestsBeanLegacy realmObjectSource = newObject;
            OfficerRequestsBeanLegacy realmObjectCopy = realmObject2;
            // These setters run after construction, so each one checks the Realm's validity and
            // then writes straight to the new row.
            realmObjectCopy.i(realmObjectSource.p());
            realmObjectCopy.a(realmObjectSource.a());
            realmObjectCopy.r(realmObjectSource.r());
            realmObjectCopy.c(realmObjectSource.N());
            realmObjectCopy.s(realmObjectSource.I());
            realmObjectCopy.a(realmObjectSource.d());
            realmObjectCopy.w(realmObjectSource.J());
            realmObjectCopy.o(realmObjectSource.h());
            return realmObject2;
        }
    }
}
