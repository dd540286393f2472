/*
 * Stores an InstaProfileData as a Realm row of three nullable string columns: followed_by, follows
 * and media. InstaProfileDataColumnInfo resolves their indices in the schema that
 * createExpectedObjectSchemaInfo describes. realm$injectObjectContext gives the proxy its Realm,
 * row and indices from the thread's object context before the getters and setters touch the row.
 * The static methods convert whole objects: b decides whether a copy is needed and a makes it, the
 * long-returning a and b write rows directly and return their index, and the depth-limited a
 * copies a managed object back out. One cache map per pass keeps an object reached twice from
 * being converted twice.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.InstaProfileData;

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
 * Managed proxy for InstaProfileData: every field is read from and written to the object's row in the
 * "InstaProfileData" table through proxyState.
 */
public class InstaProfileDataRealmProxy extends InstaProfileData
        implements RealmObjectProxy, InstaProfileDataRealmProxyInterface {

    /**
     * Holds the index of each of the three columns as found in the open Realm's schema, so the
     * accessors read and write by index instead of looking up names.
     */
    static final class InstaProfileDataColumnInfo extends ColumnInfo {
        long followed_byIndex;
        long followsIndex;
        long mediaIndex;

        InstaProfileDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the number of columns this class tracks and matches the three
            // addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InstaProfileData");
            // Each name must equal a property name added in createExpectedObjectSchemaInfo; the
            // value returned is the column index that every accessor and static writer uses.
            this.followed_byIndex = addColumnDetails("followed_by", objectSchemaInfo);
            this.followsIndex = addColumnDetails("follows", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InstaProfileDataColumnInfo src = (InstaProfileDataColumnInfo) rawSrc;
            final InstaProfileDataColumnInfo dst = (InstaProfileDataColumnInfo) rawDst;
            dst.followed_byIndex = src.followed_byIndex;
            dst.followsIndex = src.followsIndex;
            dst.mediaIndex = src.mediaIndex;
        }
    }

    /**
     * Built once when the class loads and shared afterwards; Z() hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and null before that, so every accessor depends on
     * that call having happened.
     */
    private InstaProfileDataColumnInfo columnInfo;
    /**
     * Carries this proxy's Realm, row, default-value flag and excluded field names, all taken from
     * the thread's object context.
     */
    private ProxyState<InstaProfileData> proxyState;

    InstaProfileDataRealmProxy() {
        // Relies on realm$injectObjectContext having already filled proxyState. Once construction
        // is marked finished, the setters stop taking their under-construction branch and go
        // through the validity check instead.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes a second call do nothing, so the proxy keeps its first Realm and row
        // rather than whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so the creating code must have stored the Realm,
        // row and column info there on this same thread first.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InstaProfileDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InstaProfileData>(this);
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
    public String realmGet$followed_by() {
        // checkIfValid runs before the row is read, so a read through a Realm that is no longer
        // usable fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.followed_byIndex);
    }

    @Override
    public void realmSet$followed_by(String value) {
        // During construction a value is written only if acceptDefaultValue is set; otherwise the
        // call returns and leaves the row as it is.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.followed_byIndex, row.getIndex(), true);
                return;
            }
            // Writes through the table with the row index and a trailing true, the same form as
            // the null write above, rather than through the Row used after construction.
            row.getTable().setString(columnInfo.followed_byIndex, row.getIndex(), value, true);
            return;
        }

        // After construction the Realm is checked first; then null goes to setNull and any other
        // value goes to setString on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.followed_byIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.followed_byIndex, value);
    }

    @Override
    public String realmGet$follows() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.followsIndex);
    }

    @Override
    public void realmSet$follows(String value) {
        // Same steps as realmSet$followed_by, applied to followsIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.followsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.followsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.followsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.followsIndex, value);
    }

    @Override
    public String realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediaIndex);
    }

    @Override
    public void realmSet$media(String value) {
        // Same steps as realmSet$followed_by, applied to mediaIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mediaIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InstaProfileData");
        // The three false flags mark each string column as not a primary key, not indexed and not
        // required, which is why the setters and writers may store null.
        builder.addPersistedProperty("followed_by", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("follows", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("media", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; each call gets the same instance.
     */
    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new set of column indices from the given schema on every call; nothing is kept here.
     */
    public static InstaProfileDataColumnInfo a(OsSchemaInfo schemaInfo) {
        return new InstaProfileDataColumnInfo(schemaInfo);
    }

    /**
     * The table name is the class name with a class_ prefix.
     */
    public static String a0() {
        return "class_InstaProfileData";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static InstaProfileData b(Realm realm, InstaProfileData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy that already has a Realm is checked first. A Realm on another thread is refused,
        // and an equal file path means the object is already managed here, so it is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy on the same thread but with another path falls through, so an object from a
            // different Realm file is copied like a plain one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InstaProfileData) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static InstaProfileData a(Realm realm, InstaProfileData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InstaProfileData) cachedRealmObject;
        }
        InstaProfileData realmObject = realm.createObjectInternal(InstaProfileData.class, false, Collections.<String>emptyList());
        // The cache entry is written before any field is set, so any later lookup in this pass
        // returns this copy instead of making a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // The fresh proxy's setters receive every value, nulls included.
        realmObject.realmSet$followed_by(newObject.realmGet$followed_by());
        realmObject.realmSet$follows(newObject.realmGet$follows());
        realmObject.realmSet$media(newObject.realmGet$media());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, InstaProfileData object, Map<RealmModel, Long> cache) {
        // Only the path is compared, not the thread. An object already managed by this same Realm
        // file returns its own row index and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InstaProfileData.class);
        long tableNativePtr = table.getNativePtr();
        InstaProfileDataColumnInfo columnInfo = (InstaProfileDataColumnInfo) realm.getSchema().getColumnInfo(InstaProfileData.class);
        // The new row's index is cached before any field is read, so a repeat of this object in
        // the same pass reuses the row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each non-null string is written straight into the table with the native setter; a null
        // skips the call, so that column keeps whatever the new row started with.
        String followed_byValue = object.realmGet$followed_by();
        if (followed_byValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followed_byIndex, rowIndex, followed_byValue, false);
        }
        String followsValue = object.realmGet$follows();
        if (followsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followsIndex, rowIndex, followsValue, false);
        }
        String mediaValue = object.realmGet$media();
        if (mediaValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaIndex, rowIndex, mediaValue, false);
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, InstaProfileData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InstaProfileData.class);
        long tableNativePtr = table.getNativePtr();
        InstaProfileDataColumnInfo columnInfo = (InstaProfileDataColumnInfo) realm.getSchema().getColumnInfo(InstaProfileData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String followed_byValue = object.realmGet$followed_by();
        if (followed_byValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followed_byIndex, rowIndex, followed_byValue, false);
        } else {
            // Writing null explicitly means this method sets every column of the new row, whatever
            // a new row starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.followed_byIndex, rowIndex, false);
        }
        String followsValue = object.realmGet$follows();
        if (followsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followsIndex, rowIndex, followsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.followsIndex, rowIndex, false);
        }
        String mediaValue = object.realmGet$media();
        if (mediaValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaIndex, rowIndex, mediaValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in cache are skipped. An object that belongs to this Realm file gets its
        // own row index back from b but is not added to cache, so a repeat of it is checked again;
        // no row is made either way.
        while (objects.hasNext()) {
            InstaProfileData object = (InstaProfileData) objects.next();
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static InstaProfileData a(InstaProfileData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The null and depth checks come first, so a caller can pass a link's value and the next
        // depth straight in.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InstaProfileData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InstaProfileData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy is returned unchanged when it is reached again at the same or a deeper
            // level. Reaching it at a shallower level, for example at depth 1 after depth 2,
            // lowers minDepth to 1 and fills the same copy again.
            if (currentDepth >= cachedObject.minDepth) {
                return (InstaProfileData) cachedObject.object;
            }
            unmanagedObject = (InstaProfileData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The plain object's setters receive whatever the managed getters return, nulls included.
        unmanagedObject.realmSet$followed_by(realmObject.realmGet$followed_by());
        unmanagedObject.realmSet$follows(realmObject.realmGet$follows());
        unmanagedObject.realmSet$media(realmObject.realmGet$media());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid returns fixed text, so the getters are never called on
        // it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InstaProfileData = proxy[");
        stringBuilder.append("{followed_by:").append(realmGet$followed_by()).append("}");
        stringBuilder.append(",{follows:").append(realmGet$follows()).append("}");
        stringBuilder.append(",{media:").append(realmGet$media()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three values equals compares (path, table name and row index), so equal
        // proxies hash alike. The last step folds the long index into an int: row 7 adds 7, while
        // row 2^32+3 is xored with 1 to give 2^32+2, which casts to 2.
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
        // getClass() must match exactly, so a plain InstaProfileData is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InstaProfileDataRealmProxy other = (InstaProfileDataRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path; table names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Same file and table but a different row index means a different object.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
