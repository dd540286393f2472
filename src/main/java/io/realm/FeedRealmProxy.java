/*
 * Gives Feed its database-backed accessors and its copy helpers. FeedColumnInfo finds the column
 * keys, and V binds a proxy to the current object context. The realmGet$/realmSet$ methods then
 * read and write the row through d. The static b and a helpers move plain Feed objects into a
 * Realm, either as managed objects or as raw rows. They recurse into EntryMainRealmProxy for list
 * items and share one cache map per call, which stops duplicates and cycles. The depth-limited
 * a(Feed, int, int, Map) goes the other way and builds detached copies; equals and hashCode
 * identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.EntryMain;
import com.pellarel.PELLAREL.classes.userGuide.Feed;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Proxy that backs a Feed with a database row; every field access goes through d rather than the
 * fields inherited from Feed.
 */
public class FeedRealmProxy extends Feed implements io.realm.internal.RealmObjectProxy, FeedRealmProxyInterface {

    /**
     * Column keys for "updated" (c) and "entry" (d), looked up by name in the "Feed" schema;
     * super(2) matches those two columns.
     */
    static final class FeedColumnInfo extends io.realm.internal.ColumnInfo {
        long c;
        long d;

        /**
         * Both keys are looked up by the column names that Y declares, so renaming a column in one
         * place and not the other breaks the lookup.
         */
        FeedColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Feed");
            this.c = a("updated", objectSchemaInfo);
            this.d = a("entry", objectSchemaInfo);
        }

        /**
         * Copies both keys from src into dst; the casts throw ClassCastException if either
         * argument is not a FeedColumnInfo.
         */
        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final FeedColumnInfo srcInfo = (FeedColumnInfo) src;
            final FeedColumnInfo dstInfo = (FeedColumnInfo) dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by Z.
     */
    private static final OsObjectSchemaInfo f = Y();

    /**
     * Column keys for this proxy, taken from the object context in V; every accessor reads c.c or
     * c.d from it.
     */
    private FeedColumnInfo c;
    /**
     * Proxy state, which stays null until V runs; E returns it, and equals and hashCode read the
     * realm and row through it.
     */
    private ProxyState<Feed> d;
    /**
     * Cached wrapper for the "entry" list, filled lazily by realmGet$entry.
     */
    private RealmList<EntryMain> e;

    FeedRealmProxy() {
        d.i();
    }

    @Override
    public void V() {

        // Runs only once per proxy; later calls return early and keep the first context.
        if (d != null) {
            return;
        }
        // Column info and state come from the context held in BaseRealm.k_3 when V runs, so a
        // missing context would fail at context.c().
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.c = (FeedColumnInfo) context.c();

        d = new ProxyState<Feed>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updated() {
        // This call on d.c() runs before every row access in the getters and in the normal setter
        // path.
        d.c().n();
        // Reads the string stored in column c.c of this proxy's row.
        return (java.lang.String) d.d().j(c.c);
    }

    @Override
    public void realmSet$updated(String value) {
        // In this mode the write goes straight to the table with the final true flag, and is
        // dropped unless d.a() holds.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.c, row.c(), true);
            } else {
                row.b().a(c.c, row.c(), value, true);
            }
            return;
        }
        // Normal path: same pre-call as the getters, then a direct write to the row.
        d.c().n();
        // Null takes its own call on the row instead of being passed to the string setter.
        if (value == null) {
            d.d().b(c.c);
            return;
        }
        d.d().a(c.c, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<EntryMain> realmGet$entry() {
        d.c().n();
        // use the cached value if available
        if (e != null) {
            // The list wrapper is built on first read and the same instance is returned
            // afterwards.
            return e;
        } else {
            // Fetches the list handle for column c.d and wraps it together with d.c(), so later
            // reads reuse this wrapper through e.
            OsList osList = d.d().d(c.d);
            e = new RealmList<EntryMain>(EntryMain.class, osList, d.c());
            return e;
        }
    }

    @Override
    public void realmSet$entry(RealmList<EntryMain> value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // A field named in d.b() is left untouched, and value is ignored.
            if (d.b().contains("entry")) {
                return;
            }
            // Unmanaged lists are rebuilt: null or managed items are kept and others are copied in
            // through realm.b, so the checks below only see managed objects.
            if (value != null && !value.a()) {
                final Realm realm = (Realm) d.c();
                final RealmList<EntryMain> originalList = value;
                value = new RealmList<EntryMain>();
                // For example, [managedA, null, plainB] becomes [managedA, null, realm.b(plainB)],
                // with only plainB copied into the Realm.
                for (EntryMain item : originalList) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        // Both modes reach this point, so in the first mode the rebuilt value is what gets stored.
        d.c().n();
        OsList osList = d.d().d(c.d);
        // The list is cleared before any element is checked, so a null value leaves it empty and a
        // throw leaves only the elements before the bad one.
        osList.c();
        if (value == null) {
            return;
        }
        // A null element fails the managed check and throws here, after the elements before it
        // were already added.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference, not by path.
            if (((io.realm.internal.RealmObjectProxy) linkedObject).E().c() != d.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Stores the linked object's row index, the same index that b returns for objects
            // already in this Realm.
            osList.a(((io.realm.internal.RealmObjectProxy) linkedObject).E().d().c());
        }
    }

    /**
     * Column names and types here must match the names FeedColumnInfo looks up; "entry" links to "EntryMain".
     */
    private static OsObjectSchemaInfo Y() {
        // Declares the two columns under the schema name "Feed"; FeedColumnInfo looks them up
        // again by these names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Feed");
        builder.a("updated", RealmFieldType.STRING, false, false, false);
        builder.a("entry", RealmFieldType.LIST, "EntryMain");
        return builder.a();
    }

    /**
     * Returns the single schema built by Y instead of building a new one on each call.
     */
    public static OsObjectSchemaInfo Z() {
        return f;
    }

    /**
     * Builds a new column-info object each time, so callers get separate key holders.
     */
    public static FeedColumnInfo a(OsSchemaInfo schemaInfo) {
        return new FeedColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, which differs from the schema name "Feed" used by Y and
     * FeedColumnInfo.
     */
    public static String a0() {
        return "class_Feed";
    }

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("updated");
        fieldNames.add("entry");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Objects already in this Realm (same w() path) are returned unchanged, and objects from a
     * Realm on another thread are rejected. A cache hit returns the earlier copy, so shared
     * references stay shared.
     */
    public static Feed b(Realm realm, Feed object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Only proxies can already belong to a Realm; plain Feed objects always go on to the cache
        // check and the copy.
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.E().c();
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        // A second reference to the same source object gets the managed copy made the first time.
        if (cachedRealmObject != null) {
            return (Feed) cachedRealmObject;
        }

        // a checks the cache again before creating a new managed object.
        return a(realm, object, update, cache);
    }

    /**
     * The update flag is only passed on to EntryMainRealmProxy.b for list items; the Feed fields
     * are written the same way whether it is true or false.
     */
    public static Feed a(Realm realm, Feed newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Feed) cachedRealmObject;
        }

        final List<String> excludeFields = Collections.emptyList();
        // realmObject is the managed target that receives every field copied below.
        Feed realmObject = realm.a(Feed.class, false, excludeFields);
        // Registered before the children are copied, so a cycle leading back to newObject resolves
        // to realmObject instead of recursing.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);

        FeedRealmProxyInterface realmObjectSource = (FeedRealmProxyInterface) newObject;
        FeedRealmProxyInterface realmObjectCopy = (FeedRealmProxyInterface) realmObject;

        // The write goes through the target's realmSet$updated, so it takes that setter's rules
        // for null.
        realmObjectCopy.realmSet$updated(realmObjectSource.realmGet$updated());

        RealmList<EntryMain> entryList = realmObjectSource.realmGet$entry();
        // A null source list leaves the target's list as realm.a created it.
        if (entryList != null) {
            RealmList<EntryMain> entryRealmList = realmObjectCopy.realmGet$entry();
            // Existing entries are dropped so the copy holds exactly the source's items in the
            // same order.
            entryRealmList.clear();
            for (int i = 0; i < entryList.size(); i++) {
                EntryMain entryItem = entryList.get(i);
                // An entry already copied in this call is linked again, not copied again. For
                // example, a source list [x, x] yields two links to one managed copy.
                EntryMain cacheentry = (EntryMain) cache.get(entryItem);
                if (cacheentry != null) {
                    entryRealmList.add(cacheentry);
                } else {
                    // The same cache is passed down, so an entry that links back to this Feed
                    // resolves to realmObject.
                    entryRealmList.add(EntryMainRealmProxy.b(realm, entryItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Returns the existing row index for an object already in this Realm. Otherwise a new row is
     * created and cached before the list is filled. A null "updated" is written as an explicit
     * null, and the list is always cleared, so a null source list leaves it empty.
     */
    public static long b(Realm realm, Feed object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        // The table and column keys are looked up again on every call; the batch form does this
        // only once.
        Table table = realm.b(Feed.class);
        long tableNativePtr = table.getNativePtr();
        FeedColumnInfo columnInfo = (FeedColumnInfo) realm.x().a(Feed.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the list is written, so a child that refers back to this object gets
        // rowIndex instead of a second row.
        cache.put(object, rowIndex);
        String realmGet$updated = ((FeedRealmProxyInterface) object).realmGet$updated();
        if (realmGet$updated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$updated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }

        // The list is opened on the new row's "entry" column and emptied before links are added.
        OsList entryOsList = new OsList(table.g(rowIndex), columnInfo.d);
        entryOsList.c();
        RealmList<EntryMain> entryList = ((FeedRealmProxyInterface) object).realmGet$entry();
        if (entryList != null) {
            for (EntryMain entryItem : entryList) {
                // Entries already written in this call reuse their row index, so one entry listed
                // twice is linked twice to a single row.
                Long cacheItemIndexentry = cache.get(entryItem);
                if (cacheItemIndexentry == null) {
                    cacheItemIndexentry = EntryMainRealmProxy.b(realm, entryItem, cache);
                }
                entryOsList.a(cacheItemIndexentry);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of b: an object already in cache is skipped, so duplicates in the iterator
     * produce one row.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // One lookup of table and column keys serves every object in the iterator.
        Table table = realm.b(Feed.class);
        long tableNativePtr = table.getNativePtr();
        FeedColumnInfo columnInfo = (FeedColumnInfo) realm.x().a(Feed.class);
        while (objects.hasNext()) {
            Feed object = (Feed) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    // An object already in this Realm is cached with its existing row index, so
                    // later links to it need no new row.
                    cache.put(object, ((io.realm.internal.RealmObjectProxy)object).E().d().c());
                    continue;
                }
                // From here each object is written exactly as b writes a single Feed.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$updated = ((FeedRealmProxyInterface) object).realmGet$updated();
                if (realmGet$updated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$updated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }

                OsList entryOsList = new OsList(table.g(rowIndex), columnInfo.d);
                entryOsList.c();
                RealmList<EntryMain> entryList = ((FeedRealmProxyInterface) object).realmGet$entry();
                if (entryList != null) {
                    for (EntryMain entryItem : entryList) {
                        Long cacheItemIndexentry = cache.get(entryItem);
                        if (cacheItemIndexentry == null) {
                            cacheItemIndexentry = EntryMainRealmProxy.b(realm, entryItem, cache);
                        }
                        entryOsList.a(cacheItemIndexentry);
                    }
                }

            }
        }
    }

    /**
     * Differs from b: a null "updated" is not written, the list is only touched when the source
     * has one, and children go through EntryMainRealmProxy.a.
     */
    public static long a(Realm realm, Feed object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(Feed.class);
        long tableNativePtr = table.getNativePtr();
        FeedColumnInfo columnInfo = (FeedColumnInfo) realm.x().a(Feed.class);
        // A new row is created even if an equal Feed already exists; the cache only prevents
        // repeats within this call.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$updated = ((FeedRealmProxyInterface) object).realmGet$updated();
        if (realmGet$updated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$updated, false);
        }

        RealmList<EntryMain> entryList = ((FeedRealmProxyInterface) object).realmGet$entry();
        if (entryList != null) {
            // Unlike b, the list is not cleared before the links are added.
            OsList entryOsList = new OsList(table.g(rowIndex), columnInfo.d);
            for (EntryMain entryItem : entryList) {
                Long cacheItemIndexentry = cache.get(entryItem);
                if (cacheItemIndexentry == null) {
                    // Children go through the same a form, so nested entries also skip null
                    // strings.
                    cacheItemIndexentry = EntryMainRealmProxy.a(realm, entryItem, cache);
                }
                entryOsList.a(cacheItemIndexentry);
            }
        }

        return rowIndex;
    }

    /**
     * Builds a detached copy, following links to at most maxDepth. For example, with maxDepth 1 a
     * Feed at depth 0 gets its entries copied at depth 1, but those entries' own links stop there.
     * An object first reached at depth 2 and later at depth 1 is refilled and its depth lowered so
     * it gets the deeper children.
     */
    public static Feed a(Feed realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A negative maxDepth makes even the top-level call return null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Feed unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Feed();
            // Records the depth at which the object was first reached, which later visits compare
            // against.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, an object cached at depth 1 and reached again at depth 1 or 2
                // returns the existing copy without refilling it.
                return (Feed)cachedObject.b;
            }
            unmanagedObject = (Feed)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        FeedRealmProxyInterface unmanagedCopy = (FeedRealmProxyInterface) unmanagedObject;
        FeedRealmProxyInterface realmSource = (FeedRealmProxyInterface) realmObject;
        // The "updated" value is copied again each time the object is refilled at a shallower
        // depth.
        unmanagedCopy.realmSet$updated(realmSource.realmGet$updated());

        // Create unmanaged copy of children

        if (currentDepth == maxDepth) {
            // At the depth limit the list is left null, not empty.
            unmanagedCopy.realmSet$entry(null);
        } else {
            RealmList<EntryMain> managedentryList = realmSource.realmGet$entry();
            RealmList<EntryMain> unmanagedentryList = new RealmList<EntryMain>();
            unmanagedCopy.realmSet$entry(unmanagedentryList);
            // In this branch currentDepth is below maxDepth, so nextDepth never exceeds maxDepth
            // and a null item comes only from a null source item.
            int nextDepth = currentDepth + 1;
            int size = managedentryList.size();
            for (int i = 0; i < size; i++) {
                // The shared cache keeps one detached copy per source entry, so repeated entries
                // point to the same copy.
                EntryMain item = EntryMainRealmProxy.a(managedentryList.get(i), nextDepth, maxDepth, cache);
                unmanagedentryList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Avoids reading rows from an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a Feed with updated "x" and two entries prints Feed =
        // proxy[{updated:x},{entry:RealmList<EntryMain>[2]}].
        StringBuilder stringBuilder = new StringBuilder("Feed = proxy[");
        stringBuilder.append("{updated:");
        stringBuilder.append(realmGet$updated() != null ? realmGet$updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entry:");
        // Only the size is shown, so nested entries are not printed.
        stringBuilder.append("RealmList<EntryMain>[").append(realmGet$entry().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> E() {
        // Returns d as set by V; it is null for a proxy that V has not bound yet.
        return d;
    }

    @Override
    public int hashCode() {
        // Combines the same three parts equals compares (Realm path, table name, row index), so
        // equal proxies hash alike.
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        // Starts from 17 and multiplies by 31 at each step, so the order of the three parts
        // changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain Feed is never equal to a proxy.
        if (o == null || FeedRealmProxy.class != o.getClass()) return false;

        FeedRealmProxy aFeed = (FeedRealmProxy)o;

        // Paths are compared in a null-safe way: two null paths count as equal and one null path
        // does not.
        String path = d.c().w();
        String otherPath = aFeed.d.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aFeed.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm path and table still differ if the row indices differ, so two proxies are
        // equal only when they are on the same row.
        if (d.d().c() != aFeed.d.d().c())
            return false;

        return true;
    }

}
