/*
 * Maps a UsersGuide object onto a Realm table whose one column links to a Feed row, and moves such
 * objects between managed and unmanaged form. Y declares that column once, UsersGuideColumnInfo
 * resolves its index, and the accessors apply that index to the row held in the proxy state. The
 * static b and a copy or insert an object into a Realm and pass its feed to FeedRealmProxy with
 * the same cache map, so a Feed shared by several sources ends up as one row. The depth-bounded a
 * works the other way and builds plain detached copies.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.Feed;
import com.pellarel.PELLAREL.classes.userGuide.UsersGuide;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Realm proxy for UsersGuide with a single object link, feed. Row state lives in d and the column
 * index in c. Both are set only by realm$injectObjectContext, so the accessors need it to have run
 * first.
 */
public class UsersGuideRealmProxy extends UsersGuide
        implements RealmObjectProxy, UsersGuideRealmProxyInterface {

    /**
     * The schema is built once at class load and shared, and Z hands out this same instance.
     */
    private static final OsObjectSchemaInfo e = Y();

    /**
     * Null until realm$injectObjectContext runs; realmGet$feed and realmSet$feed read the link
     * column index from c.c.
     */
    private UsersGuideColumnInfo c;
    private ProxyState<UsersGuide> d;
    static {
        // The list of field names is built here but not kept.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("feed");
        Collections.unmodifiableList(fieldNames);
    }

    UsersGuideRealmProxy() {
        d.setConstructionFinished();
    }

    /**
     * Declares the one column, feed, as a link to the Feed type. The column name must match the
     * one UsersGuideColumnInfo looks up.
     */
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UsersGuide");
        builder.a("feed", RealmFieldType.OBJECT, "Feed");
        return builder.build();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Builds a new holder on every call and looks up the UsersGuide entry in the given schema, so
     * that schema must contain this type.
     */
    public static UsersGuideColumnInfo a(OsSchemaInfo schemaInfo) {
        return new UsersGuideColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged when a Realm at the same path already manages it. The thread check
     * comes first, so a proxy from another thread fails even if its path differs.
     */
    public static UsersGuide b(Realm realm, UsersGuide object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a proxy already attached to a Realm goes through the thread and path checks; a
            // plain UsersGuide goes straight to the cache.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object on the same thread but at a different path is not returned
                // here; it is copied into realm below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their copies. A hit means this object was already copied in
        // this pass, which also stops cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UsersGuide) cachedRealmObject;
        }

        // On a miss, the copying a checks the cache once more and records the new managed object
        // itself.
        return a(realm, object, update, cache);
    }

    /**
     * Creates a managed UsersGuide in realm and copies newObject's feed link into it. The cache
     * entry is written before feed is followed, so if Feed's copy reaches this same source again
     * it gets the half-built object back instead of recursing. A feed already copied in this pass
     * is linked as is; otherwise FeedRealmProxy.b copies it, with update and cache passed through.
     */
    public static UsersGuide a(Realm realm, UsersGuide newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UsersGuide) cachedRealmObject;
        } else {
            // rejectDefaultValues was true. Create default instance
            UsersGuide realmObject = realm.createObjectInternal(UsersGuide.class, false, Collections.emptyList());
            // Add the initial object to the cache
            cache.put(newObject, (RealmObjectProxy) realmObject);

            Feed feedObj = newObject.realmGet$feed();
            // A null source feed is written as null on the new object rather than skipped.
            if (feedObj == null) {
                realmObject.realmSet$feed(null);
            } else {
            // A Feed shared with an earlier object in this pass links to that same managed copy,
            // so no duplicate row is made.
            Feed cachefeed = (Feed) cache.get(feedObj);
            if (cachefeed != null) {
                realmObject.realmSet$feed(cachefeed);
            }
            else {
                realmObject.realmSet$feed(FeedRealmProxy.b(realm, feedObj, update, cache));
            }
            }
            return realmObject;
        }
    }

    /**
     * Inserts object as a new row and returns its row index. A managed object from the same path
     * returns its existing index and no row is made. A null feed explicitly clears the link.
     */
    public static long b(Realm realm, UsersGuide object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up once and used by the native link
        // writes below.
        Table table = realm.getTable(UsersGuide.class);
        long tableNativePtr = table.getNativePtr();
        UsersGuideColumnInfo columnInfo = (UsersGuideColumnInfo) realm.getSchema().getColumnInfo(UsersGuide.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before following feed, so a cycle back to this object reuses rowIndex.
        cache.put(object, rowIndex);

        Feed feedObj = object.realmGet$feed();
        if (feedObj != null) {
            // Here the cache holds row indexes, not objects; on a miss FeedRealmProxy.b inserts
            // the feed and returns the index to link to.
            Long cachefeed = cache.get(feedObj);
            if (cachefeed == null) {
                cachefeed = FeedRealmProxy.b(realm, feedObj, cache);
            }
            // Stores the feed's row index in column c of the new row.
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachefeed, false);
        }
        else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Same as b, except that a null feed leaves the new row's link untouched.
     */
    public static long a(Realm realm, UsersGuide object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UsersGuide.class);
        long tableNativePtr = table.getNativePtr();
        UsersGuideColumnInfo columnInfo = (UsersGuideColumnInfo) realm.getSchema().getColumnInfo(UsersGuide.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        Feed feedObj = object.realmGet$feed();
        if (feedObj != null) {
            Long cachefeed = cache.get(feedObj);
            if (cachefeed == null) {
                // Feed is inserted with FeedRealmProxy.a, the variant that matches this method,
                // rather than with b.
                cachefeed = FeedRealmProxy.a(realm, feedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachefeed, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of b. Objects already in cache are skipped, and same-path managed objects are only
     * recorded with their existing index.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are fetched once before the loop and reused for every
        // element.
        Table table = realm.getTable(UsersGuide.class);
        long tableNativePtr = table.getNativePtr();
        UsersGuideColumnInfo columnInfo = (UsersGuideColumnInfo) realm.getSchema().getColumnInfo(UsersGuide.class);
        UsersGuide object = null;
        while (objects.hasNext()) {
            // Every element is cast to UsersGuide, so an iterator holding another model type
            // throws ClassCastException.
            object = (UsersGuide) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // Cached right after the row is made, so the same object met again later in the
                // iterator is skipped by the containsKey test.
                cache.put(object, rowIndex);

                Feed feedObj = object.realmGet$feed();
                if (feedObj != null) {
                    Long cachefeed = cache.get(feedObj);
                    if (cachefeed == null) {
                        cachefeed = FeedRealmProxy.b(realm, feedObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachefeed, false);
                }
                else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a detached copy down to maxDepth. Past that depth, or for null, the result is null.
     * With maxDepth 0 only this object is built, and feed is requested at depth 1.
     */
    public static UsersGuide a(UsersGuide realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UsersGuide unmanagedObject;
        if (cachedObject == null) {
            // The new instance is cached before feed is copied, so a link path leading back to
            // this source returns this instance instead of looping.
            unmanagedObject = new UsersGuide();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy first made at depth 2 and met again at depth 2 or deeper is returned as
                // is, because it was already filled at least that far.
                return (UsersGuide)cachedObject.object;
            }
            unmanagedObject = (UsersGuide)cachedObject.object;
            // Seen before at a deeper level, so the same instance is kept, minDepth is lowered and
            // feed is copied again, since the shallower visit may reach further.
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of feed
        unmanagedObject.realmSet$feed(FeedRealmProxy.a(realmObject.realmGet$feed(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns before any column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UsersGuide = proxy[");
        stringBuilder.append("{feed:");
        // The output shows only whether a feed is linked, as the literal Feed or null, so printing
        // never recurses into Feed's own fields.
        stringBuilder.append(realmGet$feed() != null ? "Feed" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    @Override
    public int hashCode() {
        // Built from path, table name and row index, the same fields equals compares, so equal
        // proxies hash alike.
        String realmName = d.getRealm$realm().getPath();
        // Reading these values dereferences d, so hashCode, like equals, needs
        // realm$injectObjectContext to have run.
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name adds 0 instead of throwing, and the multiplier 31 makes the
        // result depend on field order.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its halves. Index 5 gives 5, and index
        // 4294967297 (2^32+1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a subclass instance never compares equal.
        if (UsersGuideRealmProxy.class != o.getClass()) return false;

        UsersGuideRealmProxy aUsersGuide = (UsersGuideRealmProxy)o;

        // Paths are compared null-safely: two null paths count as equal, but one null and one
        // non-null do not.
        String path = d.getRealm$realm().getPath();
        String otherPath = aUsersGuide.d.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aUsersGuide.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared as full longs, so index 0 and index 4294967297, which hash
        // alike, still differ here.
        if (d.getRow$realm().getIndex() != aUsersGuide.d.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public void realm$injectObjectContext() {
        // Injects only once, and later calls keep the first state.
        if (this.d != null) {
            return;
        }
        // Column info, Realm, row and the two default-value settings all come from this one
        // context, so an instance keeps the context that is current at its first call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.c = (UsersGuideColumnInfo) objectContext.getColumnInfo();
        this.d = new ProxyState<UsersGuide>(this);
        d.setRealm$realm(objectContext.getRealm());
        d.setRow$realm(objectContext.getRow());
        // These two settings are read only by realmSet$feed while the object is under
        // construction.
        d.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        d.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Feed realmGet$feed() {
        // The Realm check runs before any row access.
        d.getRealm$realm().checkIfValid();
        // A null link returns null without a lookup.
        if (d.getRow$realm().isNullLink(c.c)) {
            return null;
        }
        // The Feed is fetched from the linked row index on every call and is never stored in this
        // proxy.
        return (Feed) d.getRealm$realm().get(Feed.class, d.getRow$realm().getLink(c.c), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$feed(Feed value) {
        // During construction the link is written through the table using this row's index;
        // afterwards it goes through the row, after a Realm check.
        if (d.isUnderConstruction()) {
            // default value of the field was used and is composed.
            if (!d.getAcceptDefaultValue$realm()) return;
            // A field in the exclude set keeps whatever the row already holds.
            if (d.getExcludeFields$realm().contains("feed")) return;
            // An unmanaged value is copied in first because the link needs a row index in this
            // Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) d.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.c);
            } else {
                // A supplied managed value, or one just returned by copyToRealm, must still be
                // valid before its row index is used.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Compares Realm instances by reference, so another instance on the same file is
                // rejected.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != d.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The arguments are the feed column, this row's index and the target's row index.
                row.getTable().setLink(c.c, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.c);
        } else {
            // Outside construction, unmanaged values are rejected rather than copied.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // This is the same reference comparison of Realm instances as in the construction
            // branch.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != d.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            d.getRow$realm().setLink(c.c, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Table name for this type, which is the schema name "UsersGuide" with a "class_" prefix.
     */
    public static String a0() {
        return "class_UsersGuide";
    }


    /**
     * Column index holder. super(1) reserves room for the single column, and c is the index of
     * "feed" in the "UsersGuide" schema.
     */
    static final class UsersGuideColumnInfo extends ColumnInfo {

        long c;

        UsersGuideColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UsersGuide");
            this.c = addColumnDetails("feed", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume src and dst are UsersGuideColumnInfo; any other ColumnInfo type
            // throws ClassCastException.
            final UsersGuideColumnInfo src_ = (UsersGuideColumnInfo) src;
            final UsersGuideColumnInfo dst_ = (UsersGuideColumnInfo) dst;
            // Only c exists, so copying it copies all column state.
            dst_.c = src_.c;
        }
    }
}
