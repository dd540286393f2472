/*
 * Maps YoutubeChannelStatistics onto a Realm table whose only column holds links to
 * YoutubeStatisticsItem rows. The static schema and column-info helpers describe that table, and
 * V() fills the per-object state that the accessors, E(), equals and hashCode then read, so V()
 * must run before any of them. copy, copyOrUpdate, insert and insertOrUpdate write an object graph
 * into a Realm. Each threads one identity cache through the call and into
 * YoutubeStatisticsItemRealmProxy, so a shared item becomes a single row. createDetachedCopy walks
 * the other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.YoutubeChannelStatistics;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Proxy for YoutubeChannelStatistics with a single column, "items", which is a list of links to
 * YoutubeStatisticsItem rows. The batch insertOrUpdate reads that list through YoutubeChannelStatisticsRealmProxyInterface, so any model
 * instance can be passed in, not only proxies.
 */
public class YoutubeChannelStatisticsRealmProxy extends YoutubeChannelStatistics
    implements RealmObjectProxy, YoutubeChannelStatisticsRealmProxyInterface {

    /**
     * Holds the column key for "items" in the "YoutubeChannelStatistics" table. super(1) sizes it
     * for exactly one column, so adding a field also means raising that count.
     */
    static final class YoutubeChannelStatisticsColumnInfo extends ColumnInfo {
        /**
         * Key of the "items" column, read from the schema when the info is built and copied across
         * by a(); it is the only state this info carries.
         */
        long itemsColumnIndex;

        YoutubeChannelStatisticsColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            // The name passed here must match the one given to builder.a in
            // createExpectedObjectSchemaInfo, so that both refer to the same column.
            this.itemsColumnIndex = a("items", schemaInfo.a("YoutubeChannelStatistics"));
        }

        /**
         * Both arguments must be YoutubeChannelStatisticsColumnInfo instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo other, ColumnInfo dest) {
            final YoutubeChannelStatisticsColumnInfo src = (YoutubeChannelStatisticsColumnInfo) other;
            final YoutubeChannelStatisticsColumnInfo dst = (YoutubeChannelStatisticsColumnInfo) dest;
            // Only this one key is copied, because itemsColumnIndex is the only field; a new field
            // would need its own line here.
            dst.itemsColumnIndex = src.itemsColumnIndex;
        }
    }

    /**
     * Declares "items" as a LIST linking to "YoutubeStatisticsItem". The field name must stay the
     * same as the one YoutubeChannelStatisticsColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("items");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both this field and proxyState stay null until V() runs, and every accessor dereferences
     * them, so V() must come first.
     */
    private YoutubeChannelStatisticsColumnInfo columnInfo;
    private ProxyState<YoutubeChannelStatistics> proxyState;
    /**
     * Caches the wrapper built by realmGet$items; nothing in this class resets it, so it is reused
     * for the life of the proxy.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private RealmList<YoutubeStatisticsItem> itemsRealmList;

    YoutubeChannelStatisticsRealmProxy() {
        proxyState.i();
    }

    /**
     * Fills proxy state from the per-thread context at most once. Any later call returns early
     * because proxyState is already set.
     */
    @Override
    public void V() {
        if (proxyState != null) {
          return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.columnInfo = (YoutubeChannelStatisticsColumnInfo) context.c();
        // The ProxyState is created first and then given the four values the context holds, so the
        // proxy keeps them rather than reading the context again later.
        this.proxyState = new ProxyState<YoutubeChannelStatistics>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public RealmList<YoutubeStatisticsItem> realmGet$items() {
        // This call comes before the cache check, so even a cached list is returned only after it
        // has run.
        proxyState.c().n();
        // use the cached value if available
        if (itemsRealmList != null) {
          return itemsRealmList;
        } else {
          // The list is built on first use and cached, so every later call returns the same
          // RealmList instance.
          OsList osList = proxyState.d().d(columnInfo.itemsColumnIndex);
          // The RealmList is built from the OsList of the column at itemsColumnIndex, together
          // with the element class and this proxy's Realm.
          itemsRealmList = new RealmList<YoutubeStatisticsItem>(YoutubeStatisticsItem.class, osList, proxyState.c());
          return itemsRealmList;
        }
    }

    @Override
    public void realmSet$items(RealmList<YoutubeStatisticsItem> value) {
        // Unless proxyState.a() holds and "items" is absent from the list given by proxyState.b(),
        // this branch returns without writing anything.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("items")) {
                return;
            }
            // unmanaged elements are copied into the Realm before they are linked
            if (value != null && !value.a()) {
                // The cast to Realm is needed to call b on each unmanaged element; any other
                // BaseRealm subtype here throws ClassCastException.
                final Realm realm = (Realm) proxyState.c();
                // A new list is built instead of changing the caller's list. Nulls and
                // already-managed elements pass through unchanged.
                RealmList managedItems = new RealmList<>();
                for (YoutubeStatisticsItem item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        // Each unmanaged element is replaced by what realm.b returns for it, and
                        // list order is kept.
                        managedItems.add(realm.b(item));
                        continue;
                    }
                    managedItems.add(item);
                }
                // From here on, value is the rebuilt list, so the checks below see the results of
                // b rather than the caller's objects.
                value = managedItems;
            }
        }
        proxyState.c().n();
        // The OsList is fetched again on every call and is not taken from the cached
        // itemsRealmList.
        OsList osList = proxyState.d().d(columnInfo.itemsColumnIndex);
        // Old links are cleared before the null check, so passing null leaves an empty list rather
        // than the previous contents.
        osList.c();
        if (value == null) {
            return;
        }
        // Each element is checked just before its key is appended. If an element fails part-way
        // through, the earlier elements stay linked.
        for (RealmModel linkedObject : value) {
            // Every element must be both managed and valid; an unmanaged element left in value,
            // for example when the branch above was skipped, fails here.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // This is a reference comparison: a second instance opened on the same file still
            // fails this check.
            if (((RealmObjectProxy) linkedObject).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A duplicate element is appended again, so the same row is linked twice.
            osList.a(((RealmObjectProxy) linkedObject).E().d().c());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("YoutubeChannelStatistics");
        builder.a("items", RealmFieldType.LIST, "YoutubeStatisticsItem");
        return builder.a();
    }

    /**
     * The schema is built once when the class initialises, and the same instance is returned on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static YoutubeChannelStatisticsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new YoutubeChannelStatisticsColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // The table name is the class name with a "class_" prefix, unlike the bare name used by
        // the schema builder and the column-info lookup.
        return "class_YoutubeChannelStatistics";
    }

    /**
     * An object already attached to a Realm with the same path is returned as it is, and one whose
     * Realm differs in c is rejected. Otherwise the copy recorded in cache is returned, or a new
     * one is made.
     */
    public static YoutubeChannelStatistics copyOrUpdate(Realm realm, YoutubeChannelStatistics object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null) {
                final BaseRealm otherRealm = proxy.E().c();
                // Both Realms must agree on field c; a mismatch throws before any cache lookup or
                // copy.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal w() values mean the object is already in the target, so it is returned
                // without touching cache.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // The lookup uses the map's key equality; for proxies, equals compares w(), the table name
        // and the row key.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (YoutubeChannelStatistics) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new row is put in cache before its items are copied. A cycle leading back to newObject
     * then resolves to this row instead of recursing without end.
     */
    public static YoutubeChannelStatistics copy(Realm realm, YoutubeChannelStatistics newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (YoutubeChannelStatistics) cachedRealmObject;
        } else {
            // The new object is cast to RealmObjectProxy to go into cache, so realm.a must return
            // a proxy instance here.
            YoutubeChannelStatistics realmObject = realm.a(YoutubeChannelStatistics.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // newObject is read through its own getter, so an unmanaged instance supplies whatever
            // list was set on it.
            RealmList<YoutubeStatisticsItem> itemsList = newObject.realmGet$items();
            if (itemsList != null) {
                // The destination is the new managed object's own list, so the adds below land on
                // the new row.
                RealmList<YoutubeStatisticsItem> itemsRealmList = realmObject.realmGet$items();
                // Items are appended in source order. A null source list leaves the new row's list
                // untouched.
                itemsRealmList.clear();
                for (int i = 0; i < itemsList.size(); i++) {
                    YoutubeStatisticsItem itemsItem = itemsList.get(i);
                    // An item already copied during this call is linked again rather than copied
                    // twice. A shared item therefore becomes one row with several links.
                    YoutubeStatisticsItem cacheitems = (YoutubeStatisticsItem) cache.get(itemsItem);
                    if (cacheitems != null) {
                        itemsRealmList.add(cacheitems);
                    } else {
                        // update and cache are passed through unchanged, so nested items share one
                        // identity map with this call.
                        itemsRealmList.add(YoutubeStatisticsItemRealmProxy.b(realm, itemsItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object as a new row and returns that row's key. An object that already lives in a
     * Realm with this path returns its existing key instead. The cache maps each written model to
     * its key, so a shared item is inserted only once.
     */
    public static long insert(Realm realm, YoutubeChannelStatistics object, Map<RealmModel, Long> cache) {
        // When this check passes, the existing key is returned without writing anything and
        // without adding object to cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(YoutubeChannelStatistics.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeChannelStatisticsColumnInfo columnInfo = (YoutubeChannelStatisticsColumnInfo) realm.x().a(YoutubeChannelStatistics.class);
        // A row is created on every call that reaches this point; no existing row is looked up by
        // any field.
        long objKey = OsObject.createRow(table);
        // The key is cached before the items are written, so a reference back to this object
        // reuses objKey.
        cache.put(object, objKey);

        RealmList<YoutubeStatisticsItem> itemsList = object.realmGet$items();
        if (itemsList != null) {
            // A null source list leaves the list column exactly as the new row created it.
            OsList itemsOsList = new OsList(table.g(objKey), columnInfo.itemsColumnIndex);
            for (YoutubeStatisticsItem itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    // insert delegates to the item proxy's a, while both insertOrUpdate forms use
                    // its b; the shared cache means an item met twice is written once and its key
                    // is linked twice.
                    cacheItemIndexitems = YoutubeStatisticsItemRealmProxy.a(realm, itemsItem, cache);
                }
                // The key is appended even when it repeats, so the stored list keeps any
                // duplicates from the source.
                itemsOsList.a(cacheItemIndexitems.longValue());
            }
        }

        return objKey;
    }

    /**
     * Same as insert, except the list is cleared before it is filled, whether or not the source
     * list is null.
     */
    public static long insertOrUpdate(Realm realm, YoutubeChannelStatistics object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(YoutubeChannelStatistics.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeChannelStatisticsColumnInfo columnInfo = (YoutubeChannelStatisticsColumnInfo) realm.x().a(YoutubeChannelStatistics.class);
        // No existing row is searched for; each call that passes the check above adds a new row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        OsList itemsOsList = new OsList(table.g(objKey), columnInfo.itemsColumnIndex);
        // The new row's list is cleared before the null check, so a null source list leaves it
        // empty.
        itemsOsList.c();
        RealmList<YoutubeStatisticsItem> itemsList = object.realmGet$items();
        if (itemsList != null) {
            for (YoutubeStatisticsItem itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = YoutubeStatisticsItemRealmProxy.b(realm, itemsItem, cache);
                }
                itemsOsList.a(cacheItemIndexitems.longValue());
            }
        }

        return objKey;
    }

    /**
     * Objects already in cache are skipped, so a repeat in the iterator is written only once. An
     * object already in this Realm only records its existing key. Every element must be a
     * YoutubeChannelStatistics, or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table and column info are fetched once and reused for every object in the batch.
        Table table = realm.b(YoutubeChannelStatistics.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeChannelStatisticsColumnInfo columnInfo = (YoutubeChannelStatisticsColumnInfo) realm.x().a(YoutubeChannelStatistics.class);
        YoutubeChannelStatistics object = null;
        while (objects.hasNext()) {
            object = (YoutubeChannelStatistics) objects.next();
            // containsKey is used rather than get, so an object cached by an earlier call, or
            // earlier in this loop, is skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
                    // Only the existing key is recorded, so later links to this object reuse it.
                    cache.put(object, ((RealmObjectProxy) object).E().d().c());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                OsList itemsOsList = new OsList(table.g(objKey), columnInfo.itemsColumnIndex);
                itemsOsList.c();
                // Reading through the interface lets any model class that implements it supply
                // items.
                RealmList<YoutubeStatisticsItem> itemsList = ((YoutubeChannelStatisticsRealmProxyInterface) object).realmGet$items();
                if (itemsList != null) {
                    for (YoutubeStatisticsItem itemsItem : itemsList) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = YoutubeStatisticsItemRealmProxy.b(realm, itemsItem, cache);
                        }
                        itemsOsList.a(cacheItemIndexitems.longValue());
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth, and at maxDepth items is set to null. Example: with currentDepth
     * 0 and maxDepth 1, the items are copied at depth 1, but their own links stop there.
     */
    public static YoutubeChannelStatistics createDetachedCopy(YoutubeChannelStatistics realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: createDetachedCopy(obj, 2, 1, cache) returns null at once, and a null
        // realmObject also gives null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        YoutubeChannelStatistics unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new YoutubeChannelStatistics();
            // The copy is cached with its depth before its children are visited, so a cycle back
            // to realmObject gets this same copy.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // When reached again at the same or a deeper level, the earlier copy already has
                // at least as many levels, so it is returned unchanged.
                return (YoutubeChannelStatistics)cachedObject.b;
            }
            unmanagedObject = (YoutubeChannelStatistics) cachedObject.b;
            // Recording the shallower depth lets the copy be refilled with more levels. Example:
            // first seen at 3 and now reached at 1, its items are copied again from depth 2.
            cachedObject.a = currentDepth;
        }
        if (currentDepth == maxDepth) {
            // At the limit the link list is set to null, not to an empty list.
            unmanagedObject.realmSet$items(null);
        } else {
            RealmList<YoutubeStatisticsItem> managediItemsList = realmObject.realmGet$items();
            RealmList<YoutubeStatisticsItem> unmanagediItemsList = new RealmList<YoutubeStatisticsItem>();
            // The new list is attached before it is filled, so a cycle that reaches this copy sees
            // the same list.
            unmanagedObject.realmSet$items(unmanagediItemsList);
            int nextDepth = currentDepth + 1;
            int size = managediItemsList.size();
            for (int i = 0; i < size; i++) {
                // Each item goes one level deeper through the item proxy, using the same cache.
                YoutubeStatisticsItem item = YoutubeStatisticsItemRealmProxy.a(managediItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagediItemsList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // This check comes first, so an invalid object is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("YoutubeChannelStatistics = proxy[");
        stringBuilder.append("{items:");
        // Only the list size is printed, never the elements.
        stringBuilder.append("RealmList<YoutubeStatisticsItem>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> E() {
        // Other code calls E() to reach this object's Realm and row, as copyOrUpdate and
        // realmSet$items do.
        return proxyState;
    }

    /**
     * Equal only for the same class with the same Realm path, table name and row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so an unmanaged YoutubeChannelStatistics never equals a
        // proxy, even with the same data.
        if (o == null || YoutubeChannelStatisticsRealmProxy.class != o.getClass()) return false;

        YoutubeChannelStatisticsRealmProxy aYoutubeChannelStatistics = (YoutubeChannelStatisticsRealmProxy)o;

        String path = proxyState.c().w();
        String otherPath = aYoutubeChannelStatistics.proxyState.c().w();
        // Two null paths count as equal; one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aYoutubeChannelStatistics.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared as primitive longs.
        if (proxyState.d().c() != aYoutubeChannelStatistics.proxyState.d().c()) return false;

        return true;
    }

    /**
     * Uses the same three values as equals, so equal proxies hash alike. The key's two 32-bit
     * halves are XORed together; for example, rowIndex 5 gives 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        // A null name contributes 0 to the hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Example: rowIndex 4294967297, which is 2^32 + 1, gives (2^32 + 1) ^ 1 = 2^32, and the
        // cast to int makes that 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
