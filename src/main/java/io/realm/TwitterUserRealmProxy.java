/*
 * Binds TwitterUser's three string fields, tweets, followers and screenName, to the columns of one
 * table row. TwitterUserColumnInfo looks up each column index by field name in the schema.
 * realm$injectObjectContext then takes the realm, row and column info from a thread-local context,
 * and every getter and setter goes through that row. Static helpers build the expected schema and
 * copy an unmanaged object into a realm as a new row: b checks ownership and the cache, then a
 * creates the row. Other helpers insert rows directly through native table calls, either skipping
 * or writing nulls, and make an unmanaged copy back out. Equality and hashing go by realm path,
 * table name and row index.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.TwitterUser;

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
 * Managed proxy for TwitterUser: every field is read from and written to the object's row in the
 * "TwitterUser" table through proxyState.
 */
public class TwitterUserRealmProxy extends TwitterUser
        implements RealmObjectProxy, TwitterUserRealmProxyInterface {

    /**
     * Holds the column index of each of the three fields, looked up by field name in the
     * TwitterUser schema. The 3 passed to super is the number of indices and must change along
     * with them.
     */
    static final class TwitterUserColumnInfo extends ColumnInfo {
        long tweetsIndex;
        long followersIndex;
        long screenNameIndex;

        /**
         * Each name must equal one given to the builder in createExpectedObjectSchemaInfo, and the
         * schema name must equal the one used there.
         */
        TwitterUserColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TwitterUser");
            this.tweetsIndex = addColumnDetails("tweets", objectSchemaInfo);
            this.followersIndex = addColumnDetails("followers", objectSchemaInfo);
            this.screenNameIndex = addColumnDetails("screenName", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TwitterUserColumnInfo src = (TwitterUserColumnInfo) rawSrc;
            final TwitterUserColumnInfo dst = (TwitterUserColumnInfo) rawDst;
            dst.tweetsIndex = src.tweetsIndex;
            dst.followersIndex = src.followersIndex;
            dst.screenNameIndex = src.screenNameIndex;
        }
    }

    /**
     * Built once when the class loads; Z() returns this shared instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every getter and setter takes its column index
     * from it, so it must be set before any of them runs.
     */
    private TwitterUserColumnInfo columnInfo;
    /**
     * Also assigned only in realm$injectObjectContext and null until then; it holds the realm and
     * row that every accessor, equals and hashCode go through.
     */
    private ProxyState<TwitterUser> proxyState;

    /**
     * This body needs proxyState already set, or it throws NullPointerException; only
     * realm$injectObjectContext assigns it, so that method must have run first.
     */
    TwitterUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context on the calling thread. It must hold TwitterUser's column info, or the
        // cast on the next line throws ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TwitterUserColumnInfo) context.getColumnInfo();
        // The new state receives the context's realm, row, accept-default-value flag and
        // exclude-fields list through the setters named for them, and the accessors read them back
        // through proxyState.
        this.proxyState = new ProxyState<TwitterUser>(this);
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
    public String realmGet$tweets() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tweetsIndex);
    }

    @Override
    public void realmSet$tweets(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tweetsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tweetsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tweetsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tweetsIndex, value);
    }

    @Override
    public String realmGet$followers() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.followersIndex);
    }

    @Override
    public void realmSet$followers(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.followersIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.followersIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.followersIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.followersIndex, value);
    }

    @Override
    public String realmGet$screenName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.screenNameIndex);
    }

    @Override
    public void realmSet$screenName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.screenNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.screenNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.screenNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.screenNameIndex, value);
    }

    /**
     * Declares the three persisted STRING properties under the name TwitterUser, each with all
     * three boolean flags false. The setters and insert helpers store null in these columns, and
     * the names must match those read by TwitterUserColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TwitterUser");
        builder.addPersistedProperty("tweets", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("followers", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("screenName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema from expectedObjectSchemaInfo; no schema is built per call.
     */
    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new TwitterUserColumnInfo from the schemaInfo it is given.
     */
    public static TwitterUserColumnInfo a(OsSchemaInfo schemaInfo) {
        return new TwitterUserColumnInfo(schemaInfo);
    }

    /**
     * The model name with the prefix class_; keep it in step with the TwitterUser name used in the
     * schema builder and the column info.
     */
    public static String a0() {
        return "class_TwitterUser";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static TwitterUser b(Realm realm, TwitterUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy that already has a realm is checked first. A different threadId throws
        // IllegalArgumentException, and the same path returns object unchanged, with no copy and
        // no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Reached for unmanaged objects and for proxies of a realm at another path; a source
        // already copied in this call gets its earlier proxy back.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TwitterUser) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static TwitterUser a(Realm realm, TwitterUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache check is repeated here so that a direct call with an already-copied source
        // returns that copy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TwitterUser) cachedRealmObject;
        }
        // Every call that gets this far creates a new row, so two distinct sources with equal
        // field values give two rows.
        TwitterUser realmObject = realm.createObjectInternal(TwitterUser.class, false, Collections.<String>emptyList());
        // Cached before the fields are set, so a repeat reference to newObject during the copy
        // resolves to this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Values go through the new object's own setters, so each lands in its column of the new
        // row, and a null source value takes the setter's null branch.
        realmObject.realmSet$tweets(newObject.realmGet$tweets());
        realmObject.realmSet$followers(newObject.realmGet$followers());
        realmObject.realmSet$screenName(newObject.realmGet$screenName());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, TwitterUser object, Map<RealmModel, Long> cache) {
        // A proxy already in a realm at the same path is not written again; its current row index
        // is returned and nothing is put in cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up on every call.
        Table table = realm.getTable(TwitterUser.class);
        long tableNativePtr = table.getNativePtr();
        TwitterUserColumnInfo columnInfo = (TwitterUserColumnInfo) realm.getSchema().getColumnInfo(TwitterUser.class);
        // This method does not consult cache before creating a row; only the iterator form skips
        // objects already present.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the columns are written, so the row index is in cache even if a later
        // write throws.
        cache.put(object, rowIndex);
        String tweetsValue = object.realmGet$tweets();
        // Example: with tweets "x" and the other two fields null, only tweetsIndex is written, and
        // the other two columns keep whatever the new row holds.
        if (tweetsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tweetsIndex, rowIndex, tweetsValue, false);
        }
        String followersValue = object.realmGet$followers();
        if (followersValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followersIndex, rowIndex, followersValue, false);
        }
        String screenNameValue = object.realmGet$screenName();
        if (screenNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenNameIndex, rowIndex, screenNameValue, false);
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, TwitterUser object, Map<RealmModel, Long> cache) {
        // Same ownership test as in a: a proxy in a realm at the same path returns its current row
        // index and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TwitterUser.class);
        long tableNativePtr = table.getNativePtr();
        TwitterUserColumnInfo columnInfo = (TwitterUserColumnInfo) realm.getSchema().getColumnInfo(TwitterUser.class);
        // As in a, a new row is created on every call that passes the ownership test, without
        // consulting cache.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String tweetsValue = object.realmGet$tweets();
        // Every column is written here, a null source value as an explicit null, so unlike a, the
        // result never depends on the new row's initial contents.
        if (tweetsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tweetsIndex, rowIndex, tweetsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tweetsIndex, rowIndex, false);
        }
        String followersValue = object.realmGet$followers();
        if (followersValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followersIndex, rowIndex, followersValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.followersIndex, rowIndex, false);
        }
        String screenNameValue = object.realmGet$screenName();
        if (screenNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenNameIndex, rowIndex, screenNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.screenNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Each element is cast to TwitterUser; an element of another model type throws
        // ClassCastException.
        while (objects.hasNext()) {
            TwitterUser object = (TwitterUser) objects.next();
            // b puts each object in cache before writing, so a repeat of the same object later in
            // the iterator is skipped and only its first occurrence makes a row.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static TwitterUser a(TwitterUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each source to its unmanaged copy and the shallowest depth at which that copy
        // was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TwitterUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TwitterUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: with maxDepth 3, a source first copied at depth 2 and reached again at
            // depth 2 or 3 returns that copy as it is. Reached again at depth 0, it is refilled in
            // place and minDepth drops to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (TwitterUser) cachedObject.object;
            }
            unmanagedObject = (TwitterUser) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // When realmObject is a proxy, each read goes through its getter, so checkIfValid runs for
        // every field.
        unmanagedObject.realmSet$tweets(realmObject.realmGet$tweets());
        unmanagedObject.realmSet$followers(realmObject.realmGet$followers());
        unmanagedObject.realmSet$screenName(realmObject.realmGet$screenName());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns the fixed text before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TwitterUser = proxy[");
        // A null field appends as the text null, so the output reads like TwitterUser =
        // proxy[{tweets:null},{followers:...},{screenName:...}]. Each getter is called once.
        stringBuilder.append("{tweets:").append(realmGet$tweets()).append("}");
        stringBuilder.append(",{followers:").append(realmGet$followers()).append("}");
        stringBuilder.append(",{screenName:").append(realmGet$screenName()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three values that equals compares, so two equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int: row 2^32 gives 2^32 ^ 1 = 2^32 + 1, which narrows to
        // 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /** Equal when both stand for the same row of the same table in the same Realm file. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never equal to this one,
        // even for the same row.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TwitterUserRealmProxy other = (TwitterUserRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null-safe path check in which two null paths count as equal; table names are compared
        // the same way, then row indices.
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
