/*
 * Maps ApplicationStatus objects onto rows of the "ApplicationStatus" table, keyed by the string
 * code and holding one link, desc, to a Name row. Once realm$injectObjectContext binds a proxy to
 * a row, every accessor reads or writes that row through proxyState, using the indexes in
 * ApplicationStatusColumnInfo. The static b and a overloads copy a plain object into a Realm,
 * finding or creating its row by code. They share one cache map per call, so an object reached
 * twice maps to one row. The long-returning a and b write rows straight to the native table, and
 * the depth-limited a builds unmanaged copies back out.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.Name;

import io.realm.exceptions.RealmException;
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
 * Managed proxy for ApplicationStatus: every field is read from and written to the object's row in the
 * "ApplicationStatus" table through proxyState. The primary key is code.
 */
public class ApplicationStatusRealmProxy extends ApplicationStatus
        implements RealmObjectProxy, ApplicationStatusRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by name from the schema. The 2 passed to
     * super matches the two columns added, so a new field needs the count, the constructor and
     * copy changed together.
     */
    static final class ApplicationStatusColumnInfo extends ColumnInfo {
        long codeIndex;
        long descIndex;

        ApplicationStatusColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ApplicationStatus");
            this.codeIndex = addColumnDetails("code", objectSchemaInfo);
            this.descIndex = addColumnDetails("desc", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ApplicationStatusColumnInfo src = (ApplicationStatusColumnInfo) rawSrc;
            final ApplicationStatusColumnInfo dst = (ApplicationStatusColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.descIndex = src.descIndex;
        }
    }

    /**
     * Built once when the class loads; Z hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them,
     * so an accessor called before then throws NullPointerException.
     */
    private ApplicationStatusColumnInfo columnInfo;
    private ProxyState<ApplicationStatus> proxyState;

    ApplicationStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds; later calls return here, so the proxy keeps the Realm and row
        // it was first given.
        if (this.proxyState != null) {
            return;
        }
        // The values are read from whatever objectContext holds at this moment, which is why b
        // sets it just around creating a proxy and clears it in finally.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ApplicationStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ApplicationStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Other proxies reach this object's Realm and row through this, as checkValidObject and the
     * static copy and insert methods do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$code() {
        // checkIfValid runs before every read, so any failure it raises comes before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    /**
     * Outside construction every call throws, even one passing the current value. checkIfValid
     * runs first, so an invalid Realm reports that instead of the key error.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            // The key was written when the row was created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @Override
    public Name realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null; otherwise the linked row index is handed to the Realm's get
        // to build a managed Name.
        if (proxyState.getRow$realm().isNullLink(columnInfo.descIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Name.class, proxyState.getRow$realm().getLink(columnInfo.descIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$desc(Name value) {
        // Under construction the write goes straight to the table, and it is skipped when default
        // values are not accepted or desc is in the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("desc")) {
                return;
            }
            // An unmanaged Name is first copied into the Realm with copyToRealm so there is a row
            // to link to; a managed one is linked as is after checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.descIndex);
                return;
            }
            checkValidObject(value);
            row.getTable().setLink(columnInfo.descIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction there is no copying: an unmanaged Name fails checkValidObject with
        // IllegalArgumentException, and null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.descIndex);
            return;
        }
        checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.descIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /** A linked object must be a valid managed object of this same Realm instance. */
    private void checkValidObject(RealmModel value) {
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm objects are compared by identity, not path, so a Name from another instance open
        // on the same file is rejected too.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ApplicationStatus");
        // The property names must agree with those read in the ColumnInfo constructor; desc is
        // declared as an OBJECT link to the class named Name.
        builder.addPersistedProperty("code", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("desc", RealmFieldType.OBJECT, "Name");
        return builder.build();
    }

    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new ColumnInfo on each call, with indexes read from the given schema.
     */
    public static ApplicationStatusColumnInfo a(OsSchemaInfo schemaInfo) {
        return new ApplicationStatusColumnInfo(schemaInfo);
    }

    public static String a0() {
        return "class_ApplicationStatus";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, the existing row with the same code (updated) when update
     * is set, or a new row.
     */
    public static ApplicationStatus b(Realm realm, ApplicationStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object bound to another thread's Realm is rejected before anything else. A bound
        // object with the same path is returned unchanged, and a same-thread one from a different
        // path falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A hit means object was already copied in this call, for example when two objects link to
        // it, so the same managed copy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApplicationStatus) cachedRealmObject;
        }
        // Only with update set is the table searched for the code, and a null code searches for
        // the null key. Example: code "A1" found at row 4 makes row 4 the target, and its desc is
        // overwritten by the three-argument a.
        if (update) {
            Table table = realm.getTable(ApplicationStatus.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = object.realmGet$code();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                ApplicationStatus realmObject;
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around the constructor, so it holds the found row
                    // while the proxy is created. finally clears it even if construction throws,
                    // so no later proxy picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ApplicationStatus.class), false, Collections.<String>emptyList());
                    realmObject = new ApplicationStatusRealmProxy();
                    // The proxy is cached against object before its fields are copied, so a link
                    // chain leading back to object reuses it instead of copying again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                return a(realm, realmObject, object, cache);
            }
        }
        // No match, or update not set: a new row is created from object's fields.
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static ApplicationStatus a(Realm realm, ApplicationStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ApplicationStatus) cachedRealmObject;
        }
        // The code is passed when the row is created because realmSet$code rejects changes
        // afterwards.
        ApplicationStatus realmObject = realm.createObjectInternal(ApplicationStatus.class, newObject.realmGet$code(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // desc has three cases: null clears the link, a Name already copied in this call is linked
        // directly, and any other goes to NameRealmProxy.b with the same update flag and cache.
        Name descObj = newObject.realmGet$desc();
        if (descObj == null) {
            realmObject.realmSet$desc(null);
        } else {
            Name cachedesc = (Name) cache.get(descObj);
            if (cachedesc != null) {
                realmObject.realmSet$desc(cachedesc);
            } else {
                realmObject.realmSet$desc(NameRealmProxy.b(realm, descObj, update, cache));
            }
        }
        return realmObject;
    }

    /** Overwrites every field but the key of an existing managed object with newObject's values. */
    static ApplicationStatus a(Realm realm, ApplicationStatus realmObject, ApplicationStatus newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // update is fixed to true here, so a Name reached from an updated row is passed on with
        // updating on as well.
        boolean update = true;

        Name descObj = newObject.realmGet$desc();
        if (descObj == null) {
            realmObject.realmSet$desc(null);
        } else {
            Name cachedesc = (Name) cache.get(descObj);
            if (cachedesc != null) {
                realmObject.realmSet$desc(cachedesc);
            } else {
                realmObject.realmSet$desc(NameRealmProxy.b(realm, descObj, update, cache));
            }
        }
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, ApplicationStatus object, Map<RealmModel, Long> cache) {
        // An object already managed in a Realm with the same path writes nothing and returns its
        // current row index.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ApplicationStatus.class);
        long tableNativePtr = table.getNativePtr();
        ApplicationStatusColumnInfo columnInfo = (ApplicationStatusColumnInfo) realm.getSchema().getColumnInfo(ApplicationStatus.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = object.realmGet$code();
        // A null code searches for the row whose key is null, so a null key is looked up like any
        // other value.
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        // A new code gets a new row. An existing one goes to throwDuplicatePrimaryKeyException
        // instead of being reused, which is what separates this method from b.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before desc is written, so a link chain back to object finds
        // this row instead of writing it again.
        cache.put(object, rowIndex);
        Name descObj = object.realmGet$desc();
        // A null desc writes nothing, leaving the new row's link as created. A Name not yet
        // written in this call goes through NameRealmProxy.a, and its row index is linked.
        if (descObj != null) {
            Long cachedesc = cache.get(descObj);
            if (cachedesc == null) {
                cachedesc = NameRealmProxy.a(realm, descObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descIndex, rowIndex, cachedesc, false);
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, ApplicationStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ApplicationStatus.class);
        long tableNativePtr = table.getNativePtr();
        ApplicationStatusColumnInfo columnInfo = (ApplicationStatusColumnInfo) realm.getSchema().getColumnInfo(ApplicationStatus.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = object.realmGet$code();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        // An existing row with the same code is reused and overwritten. Example: code "A1" already
        // at row 4 returns 4 after its desc is rewritten or cleared.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Name descObj = object.realmGet$desc();
        if (descObj != null) {
            Long cachedesc = cache.get(descObj);
            if (cachedesc == null) {
                cachedesc = NameRealmProxy.b(realm, descObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descIndex, rowIndex, cachedesc, false);
        } else {
            // Clearing matters on a reused row: without it, an old link would survive when the new
            // object has no desc.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.descIndex, rowIndex);
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in the cache, such as duplicates in the iterator, are written once.
        // Every element is cast to ApplicationStatus, so another model type throws
        // ClassCastException.
        while (objects.hasNext()) {
            ApplicationStatus object = (ApplicationStatus) objects.next();
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static ApplicationStatus a(ApplicationStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // currentDepth equal to maxDepth still copies. Example: called at depth 2 with maxDepth 1,
        // this returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApplicationStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ApplicationStatus();
            // The new copy is cached with currentDepth as its minDepth before its fields are
            // filled, so a cycle back here returns it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as is; one made deeper may
            // have been cut short, so it is refilled. Example: first reached at depth 2 and then
            // at depth 1, it is refilled and gets minDepth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ApplicationStatus) cachedObject.object;
            }
            unmanagedObject = (ApplicationStatus) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        // desc is passed to NameRealmProxy.a one level deeper, with the same maxDepth and cache.
        unmanagedObject.realmSet$desc(NameRealmProxy.a(realmObject.realmGet$desc(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ApplicationStatus = proxy[");
        stringBuilder.append("{code:").append(realmGet$code()).append("}");
        // desc is printed only as "Name" or "null" and never expanded; example output:
        // ApplicationStatus = proxy[{code:A1},{desc:Name}].
        stringBuilder.append(",{desc:").append((realmGet$desc() != null ? "Name" : "null")).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the same three values equals compares: path, table name and row index. Equal
        // proxies therefore hash alike, and the long row index is folded into an int by xoring its
        // high half into its low half.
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
        // The exact-class check means a subclass instance never equals this proxy, even over the
        // same row.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApplicationStatusRealmProxy other = (ApplicationStatusRealmProxy) o;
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
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
