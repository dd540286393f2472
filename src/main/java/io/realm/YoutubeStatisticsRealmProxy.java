/*
 * Backs a YoutubeStatistics object with a row of the YoutubeStatistics table, whose three nullable
 * string columns are read and written through proxyState and columnInfo. Both are filled once by
 * realm$injectObjectContext, which must run before any accessor, equals or hashCode, since all of
 * them dereference those fields. Static helpers work on the Realm as a whole. Some supply the
 * expected schema and column lookup. Others turn an object into a managed copy, insert rows
 * straight into the table by native pointer, or build a detached copy limited by depth. All of
 * them share a per-operation cache so that each object yields one row or one copy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatistics;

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
 * Managed proxy for YoutubeStatistics: every field is read from and written to the object's row in the
 * "YoutubeStatistics" table through proxyState.
 */
public class YoutubeStatisticsRealmProxy extends YoutubeStatistics
        implements RealmObjectProxy, YoutubeStatisticsRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by name in the Realm's own schema, so
     * accessors never assume fixed column positions.
     */
    static final class YoutubeStatisticsColumnInfo extends ColumnInfo {
        long viewCountIndex;
        long subscriberCountIndex;
        long videoCountIndex;

        YoutubeStatisticsColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("YoutubeStatistics");
            // addColumnDetails finds the named column in the "YoutubeStatistics" object schema and
            // returns its index, which every getter and setter then uses.
            this.viewCountIndex = addColumnDetails("viewCount", objectSchemaInfo);
            this.subscriberCountIndex = addColumnDetails("subscriberCount", objectSchemaInfo);
            this.videoCountIndex = addColumnDetails("videoCount", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be YoutubeStatisticsColumnInfo or these casts throw
            // ClassCastException; only the three indices are carried over, in place on dst.
            final YoutubeStatisticsColumnInfo src = (YoutubeStatisticsColumnInfo) rawSrc;
            final YoutubeStatisticsColumnInfo dst = (YoutubeStatisticsColumnInfo) rawDst;
            dst.viewCountIndex = src.viewCountIndex;
            dst.subscriberCountIndex = src.subscriberCountIndex;
            dst.videoCountIndex = src.videoCountIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by Z, so every caller shares the same schema
     * description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and null until then.
     */
    private YoutubeStatisticsColumnInfo columnInfo;
    /**
     * Null until context is injected; once it is set, later calls to realm$injectObjectContext do
     * nothing.
     */
    private ProxyState<YoutubeStatistics> proxyState;

    YoutubeStatisticsRealmProxy() {
        // After this, setters leave their under-construction branch and go through the checked row
        // writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a repeated call keeps the first Realm and row rather than
        // rebinding the proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context must already carry this object's Realm, row and column info; everything
        // below copies those values into the proxy's own state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (YoutubeStatisticsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<YoutubeStatistics>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made during construction reach the
        // row; the excluded field list is kept alongside it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$viewCount() {
        // The Realm is checked before the row is read, as in every getter and every setter past
        // construction.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.viewCountIndex);
    }

    @Override
    public void realmSet$viewCount(String value) {
        // While the object is still being built, the write goes straight to the table by row index
        // instead of through the row accessor, and the Realm check is skipped.
        if (proxyState.isUnderConstruction()) {
            // Without accept-default, any value assigned during construction is dropped and the
            // row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is nullable, so null is stored as a real null rather than being turned
            // into some string.
            if (value == null) {
                row.getTable().setNull(columnInfo.viewCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.viewCountIndex, row.getIndex(), value, true);
            return;
        }

        // Past construction, every write checks the Realm first and then writes through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viewCountIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.viewCountIndex, value);
    }

    @Override
    public String realmGet$subscriberCount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriberCountIndex);
    }

    @Override
    public void realmSet$subscriberCount(String value) {
        // Same two-phase logic as realmSet$viewCount, applied to the subscriberCount column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriberCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscriberCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriberCountIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscriberCountIndex, value);
    }

    @Override
    public String realmGet$videoCount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoCountIndex);
    }

    @Override
    public void realmSet$videoCount(String value) {
        // Same two-phase logic as realmSet$viewCount, applied to the videoCount column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoCountIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoCountIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("YoutubeStatistics");
        // Each property is a string that is not a primary key, not indexed and not required, so
        // all three may hold null, as the setters allow.
        builder.addPersistedProperty("viewCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subscriberCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoCount", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh build.
     */
    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info, resolving the three indices against schemaInfo.
     */
    public static YoutubeStatisticsColumnInfo a(OsSchemaInfo schemaInfo) {
        return new YoutubeStatisticsColumnInfo(schemaInfo);
    }

    public static String a0() {
        // Name of the backing table as stored in the file: the class name with a "class_" prefix.
        return "class_YoutubeStatistics";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static YoutubeStatistics b(Realm realm, YoutubeStatistics object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only objects already bound to a Realm take this path; plain unmanaged instances go
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is rejected outright rather than copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives in this Realm, so that
            // very object is returned; a different path falls through to copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A hit means this object was already copied earlier in the same operation, so its managed
        // copy is reused instead of adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (YoutubeStatistics) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static YoutubeStatistics a(Realm realm, YoutubeStatistics newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (YoutubeStatistics) cachedRealmObject;
        }
        // Creates the row with default values turned off and no excluded fields, so only the
        // values copied below end up in it.
        YoutubeStatistics realmObject = realm.createObjectInternal(YoutubeStatistics.class, false, Collections.<String>emptyList());
        // Registered before the fields are set, so any later lookup of newObject in this operation
        // finds this copy rather than creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // The update flag plays no part here; every call that gets this far adds a fresh row.
        realmObject.realmSet$viewCount(newObject.realmGet$viewCount());
        realmObject.realmSet$subscriberCount(newObject.realmGet$subscriberCount());
        realmObject.realmSet$videoCount(newObject.realmGet$videoCount());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, YoutubeStatistics object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not inserted again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(YoutubeStatistics.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeStatisticsColumnInfo columnInfo = (YoutubeStatisticsColumnInfo) realm.getSchema().getColumnInfo(YoutubeStatistics.class);
        // The new row index is cached before any field is written, so the caller can map this
        // object to its row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String viewCountValue = object.realmGet$viewCount();
        // Null fields are skipped, so those columns keep whatever value the new row was created
        // with.
        if (viewCountValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewCountIndex, rowIndex, viewCountValue, false);
        }
        String subscriberCountValue = object.realmGet$subscriberCount();
        if (subscriberCountValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriberCountIndex, rowIndex, subscriberCountValue, false);
        }
        String videoCountValue = object.realmGet$videoCount();
        if (videoCountValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoCountIndex, rowIndex, videoCountValue, false);
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, YoutubeStatistics object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(YoutubeStatistics.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeStatisticsColumnInfo columnInfo = (YoutubeStatisticsColumnInfo) realm.getSchema().getColumnInfo(YoutubeStatistics.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String viewCountValue = object.realmGet$viewCount();
        if (viewCountValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewCountIndex, rowIndex, viewCountValue, false);
        } else {
            // Unlike the insert form above, a null field is written as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.viewCountIndex, rowIndex, false);
        }
        String subscriberCountValue = object.realmGet$subscriberCount();
        if (subscriberCountValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriberCountIndex, rowIndex, subscriberCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriberCountIndex, rowIndex, false);
        }
        String videoCountValue = object.realmGet$videoCount();
        if (videoCountValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoCountIndex, rowIndex, videoCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoCountIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            YoutubeStatistics object = (YoutubeStatistics) objects.next();
            // Objects already in cache were written earlier in this batch, so each yields a single
            // row; b fills the cache as it goes.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static YoutubeStatistics a(YoutubeStatistics realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the top object at depth 0 is copied, while anything reached at
        // depth 1 would come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy together with the shallowest depth at which it was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        YoutubeStatistics unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new YoutubeStatistics();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 3 and met again at depth 2 is filled again
            // and its minDepth becomes 2; met at depth 3 or deeper, the earlier copy is returned
            // as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (YoutubeStatistics) cachedObject.object;
            }
            unmanagedObject = (YoutubeStatistics) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Reading through the managed getters checks the source Realm on each field.
        unmanagedObject.realmSet$viewCount(realmObject.realmGet$viewCount());
        unmanagedObject.realmSet$subscriberCount(realmObject.realmGet$subscriberCount());
        unmanagedObject.realmSet$videoCount(realmObject.realmGet$videoCount());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object gives the fixed text without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("YoutubeStatistics = proxy[");
        // Example output: YoutubeStatistics =
        // proxy[{viewCount:10},{subscriberCount:null},{videoCount:3}], with null fields printed as
        // "null".
        stringBuilder.append("{viewCount:").append(realmGet$viewCount()).append("}");
        stringBuilder.append(",{subscriberCount:").append(realmGet$subscriberCount()).append("}");
        stringBuilder.append(",{videoCount:").append(realmGet$videoCount()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same three parts that equals compares, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: for index 5 the term is 5, while for 2^32 + 1
        // the halves XOR to 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /** Equal when both stand for the same row of the same table in the same Realm file. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another object of exactly this proxy class can match, so an unmanaged
        // YoutubeStatistics never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        YoutubeStatisticsRealmProxy other = (YoutubeStatisticsRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // With the Realm path and table name already matching, the row index decides.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
