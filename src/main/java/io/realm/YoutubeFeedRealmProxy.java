/*
 * Backs a YoutubeFeed with a database row. The getters and setters read and write a list column of
 * YoutubeItems links and one YoutubeStatistics link, using proxyState and the column indexes
 * cached in YoutubeFeedColumnInfo, and V() must bind both before any accessor runs. The static
 * methods bring whole object graphs in: copyOrUpdate and copy build managed proxies, while insert,
 * insertOrUpdate and insertList write rows directly. Each passes one identity cache through its
 * recursive calls into YoutubeItemsRealmProxy and YoutubeStatisticsRealmProxy, so each source
 * object maps to a single target. createDetachedCopy goes the other way, making unmanaged copies
 * bounded by a depth.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.YoutubeFeed;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeItems;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatistics;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed proxy for YoutubeFeed: a list of links to YoutubeItems and a single link to
 * YoutubeStatistics, both stored in the row held by proxyState.
 */
@SuppressWarnings("all")
public class YoutubeFeedRealmProxy extends YoutubeFeed
    implements RealmObjectProxy, YoutubeFeedRealmProxyInterface {

    /**
     * Caches the column indexes for youtubeItems and statistics. Keep this in step with a(src,
     * dst) and createExpectedObjectSchemaInfo.
     */
    static final class YoutubeFeedColumnInfo extends ColumnInfo {
        /**
         * Looked up by name in the YoutubeFeed schema entry; every list access passes it to the
         * row's d(...) or to a new OsList.
         */
        long youtubeItemsIndex;
        /**
         * Used for the null check, the read and every link write or nullify, both on the row and
         * through the native Table calls.
         */
        long statisticsIndex;

        YoutubeFeedColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up matches the two columns looked up below.
            super(2);
            // Both lookups read from this one schema entry, and the names passed to a(...) are the
            // same strings as in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("YoutubeFeed");
            this.youtubeItemsIndex = a("youtubeItems", objectSchemaInfo);
            this.statisticsIndex = a("statistics", objectSchemaInfo);
        }

        /**
         * Copies both indexes. Leaving either one out would keep a stale index in dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final YoutubeFeedColumnInfo srcInfo = (YoutubeFeedColumnInfo) src;
            final YoutubeFeedColumnInfo dstInfo = (YoutubeFeedColumnInfo) dst;
            dstInfo.youtubeItemsIndex = srcInfo.youtubeItemsIndex;
            dstInfo.statisticsIndex = srcInfo.statisticsIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by every getExpectedObjectSchemaInfo
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("youtubeItems");
        fieldNames.add("statistics");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set together with proxyState in V() and null before that, so every accessor relies on V()
     * having run first.
     */
    private YoutubeFeedColumnInfo columnInfo;
    /**
     * Holds the Row returned by d() and the realm returned by c(); E() exposes it so other proxies
     * can compare realms and read this row's index.
     */
    private ProxyState<YoutubeFeed> proxyState;
    /**
     * Built on the first read and then reused for this proxy's lifetime.
     */
    private RealmList<YoutubeItems> youtubeItemsRealmList;

    /**
     * proxyState is non-null here only if V() has already run during superclass construction.
     */
    YoutubeFeedRealmProxy() {
        proxyState.i();
    }

    /**
     * Binds this proxy to the current object context. Later calls do nothing once proxyState is
     * set.
     */
    @Override
    public void V() {
        if (this.proxyState != null) {
            return;
        }
        // Everything bound here comes from the context held in BaseRealm.k_3, and its c() must be
        // a YoutubeFeedColumnInfo or the cast throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        this.columnInfo = (YoutubeFeedColumnInfo) objectContext.c();
        // The ProxyState is created around this proxy first, and its four values are then filled
        // from the context in this order.
        this.proxyState = new ProxyState<YoutubeFeed>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    /**
     * Builds the RealmList over the row's list column on the first call and returns the same
     * instance after that.
     */
    @Override
    public RealmList<YoutubeItems> realmGet$youtubeItems() {
        // Runs before the cache check, so even a cached list read goes through proxyState.c().n().
        proxyState.c().n();
        // use the cached value if available
        if (youtubeItemsRealmList != null) {
            return youtubeItemsRealmList;
        } else {
            // The RealmList is built over the OsList for the youtubeItemsIndex column of the
            // current row and tied to the same proxyState.c().
            OsList osList = proxyState.d().d(columnInfo.youtubeItemsIndex);
            youtubeItemsRealmList = new RealmList<YoutubeItems>(YoutubeItems.class, osList, proxyState.c());
            return youtubeItemsRealmList;
        }
    }

    /**
     * Replaces the list contents. Every element has to be a valid managed object of this same
     * Realm instance; identity is compared, not path. Otherwise an IllegalArgumentException is
     * thrown, after the list has already been emptied.
     */
    @Override
    public void realmSet$youtubeItems(RealmList<YoutubeItems> value) {
        // Everything inside this branch either returns early or swaps value for a managed list;
        // the actual list write below is shared with the normal path.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // A field named in b() is skipped on this path.
            if (proxyState.b().contains("youtubeItems")) {
                return;
            }
            // Unmanaged items are first copied into the Realm with realm.b. Null and already
            // managed items pass through unchanged.
            if (value != null && !value.a()) {
                // proxyState.c() is cast to Realm here, so this branch throws ClassCastException
                // for any other BaseRealm subtype.
                Realm realm = (Realm) proxyState.c();
                RealmList<YoutubeItems> original = value;
                // A new list is built instead of editing the caller's list, so the caller's list
                // keeps its original unmanaged items.
                value = new RealmList<YoutubeItems>();
                for (YoutubeItems item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().n();
        // The OsList is fetched again rather than taken from youtubeItemsRealmList, so the write
        // reaches the row's column whether or not the getter has run.
        OsList osList = proxyState.d().d(columnInfo.youtubeItemsIndex);
        // The existing list is emptied before the new elements are appended, so a null value
        // leaves the list empty.
        osList.c();
        if (value == null) {
            return;
        }
        // Checks run per element as it is appended, so a bad fourth element leaves the first three
        // links written and nothing after them.
        for (RealmModel linkedObject : value) {
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target's row index is stored. A duplicate element adds a second link to the
            // same row.
            osList.a(((RealmObjectProxy) linkedObject).E().d().c());
        }
    }

    /**
     * Returns null when the link is null. The result is not cached in a field, unlike the list, so
     * each call asks the Realm for the object again.
     */
    @Override
    public YoutubeStatistics realmGet$statistics() {
        proxyState.c().n();
        // When the row's a(statisticsIndex) is true the getter returns null without reading
        // g(statisticsIndex).
        if (proxyState.d().a(columnInfo.statisticsIndex)) {
            return null;
        }
        return proxyState.c().a(YoutubeStatistics.class, proxyState.d().g(columnInfo.statisticsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link. An unmanaged value on the f() path is copied into the Realm
     * first. Any value actually linked has to be valid and belong to this same Realm instance.
     */
    @Override
    public void realmSet$statistics(YoutubeStatistics value) {
        // The two paths differ: this one copies an unmanaged value in, while the normal path
        // throws for it, and this one writes through row.b() where the normal path writes to the
        // row directly.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("statistics")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }
            // The row is fetched once and used for both the clear and the link write.
            final Row row = proxyState.d();
            if (value == null) {
                // A null value clears the link; it does not delete the linked object.
                row.o(columnInfo.statisticsIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Passes this row's index and the target's row index, taken from the target's own
                // proxy state; the trailing true has no counterpart on the normal path.
                row.b().a(columnInfo.statisticsIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            }
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().o(columnInfo.statisticsIndex);
            return;
        }
        // On the normal path an unmanaged value is rejected, not copied.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index, read from its own proxy state, in the statistics column
        // of this row.
        proxyState.d().a(columnInfo.statisticsIndex, ((RealmObjectProxy) value).E().d().c());
    }

    /**
     * Fields are listed in the same order YoutubeFeedColumnInfo looks them up, so a renamed field
     * has to change in both places.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "YoutubeFeed");
        // List and object fields name their target class, which has to exist in the same schema.
        builder.a("youtubeItems", RealmFieldType.LIST, "YoutubeItems");
        builder.a("statistics", RealmFieldType.OBJECT, "YoutubeStatistics");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call makes a new column info by looking the indexes up in the given schema; nothing is
     * kept here.
     */
    public static YoutubeFeedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new YoutubeFeedColumnInfo(schemaInfo);
    }

    /**
     * The table name is the schema class name YoutubeFeed with a class_ prefix.
     */
    public static String getTableName() {
        return "class_YoutubeFeed";
    }

    /**
     * Returns a proxy that is already in this Realm as is and rejects one whose Realm differs in
     * c. Otherwise it reuses a cached copy or makes a new one.
     */
    public static YoutubeFeed copyOrUpdate(Realm realm, YoutubeFeed object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose E().c() is null skips both checks and is copied as if it were unmanaged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.E().c();
            if (otherRealm != null) {
                // The c field of both realms is compared, and a mismatch refuses the copy with the
                // thread message.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in "
                            + "other threads cannot be copied into this Realm instance.");
                }
                // With the same c but a different w() the object falls through to a copy; an equal
                // w() returns the object itself and writes no row.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // The cache is keyed by the source object, so a second copy of the same unmanaged feed
        // within one operation returns the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (YoutubeFeed) cachedRealmObject;
        }

        // update is passed on unchanged; copy only forwards it to the child proxies.
        return copy(realm, object, update, cache);
    }

    public static YoutubeFeed copy(Realm realm, YoutubeFeed newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy checks the cache itself too, so callers that go straight here still get one copy
        // per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (YoutubeFeed) cachedRealmObject;
        }

        // Cached before the links are copied, so an item or statistics object that leads back to
        // newObject resolves to this copy instead of recursing.
        final YoutubeFeed realmObject = realm.a(YoutubeFeed.class, false, Collections.<String>emptyList());

        cache.put(newObject, (RealmObjectProxy) realmObject);

        // A null source list leaves the new list as created. Each item is copied at most once per
        // operation through the cache.
        RealmList<YoutubeItems> youtubeItemsList = newObject.realmGet$youtubeItems();
        if (youtubeItemsList != null) {
            RealmList<YoutubeItems> youtubeItemsRealmList = realmObject.realmGet$youtubeItems();
            // The new object's list is cleared before filling, so it ends up with exactly the
            // source's items in source order.
            youtubeItemsRealmList.clear();
            // Index order is kept, and a source item listed at 0 and again at 2 yields the same
            // copied object twice through the cache.
            for (int i = 0; i < youtubeItemsList.size(); i++) {
                YoutubeItems youtubeItemsItem = youtubeItemsList.get(i);
                YoutubeItems cacheyoutubeItems = (YoutubeItems) cache.get(youtubeItemsItem);
                if (cacheyoutubeItems != null) {
                    youtubeItemsRealmList.add(cacheyoutubeItems);
                } else {
                    youtubeItemsRealmList.add(YoutubeItemsRealmProxy.b(realm, youtubeItemsItem, update, cache));
                }
            }
        }

        // A null source link clears the link. Shared statistics objects map to a single copy
        // through the cache.
        YoutubeStatistics statisticsObj = newObject.realmGet$statistics();
        if (statisticsObj == null) {
            // Goes through the setter, so it follows whichever path realmSet$statistics takes for
            // the new object.
            realmObject.realmSet$statistics(null);
        } else {
            YoutubeStatistics cachestatistics = (YoutubeStatistics) cache.get(statisticsObj);
            if (cachestatistics != null) {
                realmObject.realmSet$statistics(cachestatistics);
            } else {
                realmObject.realmSet$statistics(YoutubeStatisticsRealmProxy.b(realm, statisticsObj, update, cache));
            }
        }

        return realmObject;
    }

    /**
     * Inserts the feed and, recursively, any linked items and statistics that are not yet in the
     * cache. It returns the feed's row index.
     */
    public static long insert(Realm realm, YoutubeFeed object, Map<RealmModel, Long> cache) {
        // An object already managed under this realm's w() returns its own row index, writes
        // nothing and is not added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(YoutubeFeed.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeFeedColumnInfo columnInfo = (YoutubeFeedColumnInfo) realm.x().a(YoutubeFeed.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the links are written, so a linked object that leads back
        // to this feed reuses this row instead of inserting another.
        cache.put(object, rowIndex);
        RealmList<YoutubeItems> youtubeItemsList = object.realmGet$youtubeItems();
        if (youtubeItemsList != null) {
            // Each item's row index comes from the cache or from a recursive
            // YoutubeItemsRealmProxy.a insert, and it is appended to the new row's list.
            OsList youtubeItemsOsList = new OsList(table.g(rowIndex), columnInfo.youtubeItemsIndex);
            for (YoutubeItems youtubeItemsItem : youtubeItemsList) {
                Long cacheItemIndexyoutubeItems = cache.get(youtubeItemsItem);
                if (cacheItemIndexyoutubeItems == null) {
                    cacheItemIndexyoutubeItems = YoutubeItemsRealmProxy.a(realm, youtubeItemsItem, cache);
                }
                // Appends by row index, so a repeated item adds a second link to the same row.
                youtubeItemsOsList.a(cacheItemIndexyoutubeItems);
            }
        }

        YoutubeStatistics statisticsObj = object.realmGet$statistics();
        // A null statistics link is not written, so the new row keeps an empty link.
        if (statisticsObj != null) {
            Long cachestatistics = cache.get(statisticsObj);
            if (cachestatistics == null) {
                cachestatistics = YoutubeStatisticsRealmProxy.a(realm, statisticsObj, cache);
            }
            // Writes straight to the native table pointer with the cached or newly inserted
            // statistics row index.
            Table.nativeSetLink(tableNativePtr, columnInfo.statisticsIndex, rowIndex, cachestatistics, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but the list and link are always written. The list is emptied before it is
     * refilled, and a null statistics link is nullified explicitly. A fresh feed row is always
     * created.
     */
    public static long insertOrUpdate(Realm realm, YoutubeFeed object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(YoutubeFeed.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeFeedColumnInfo columnInfo = (YoutubeFeedColumnInfo) realm.x().a(YoutubeFeed.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The list on the new row is emptied before it is refilled, and a null source list leaves
        // it empty.
        OsList youtubeItemsOsList = new OsList(table.g(rowIndex), columnInfo.youtubeItemsIndex);
        youtubeItemsOsList.c();
        RealmList<YoutubeItems> youtubeItemsList = object.realmGet$youtubeItems();
        if (youtubeItemsList != null) {
            for (YoutubeItems youtubeItemsItem : youtubeItemsList) {
                Long cacheItemIndexyoutubeItems = cache.get(youtubeItemsItem);
                if (cacheItemIndexyoutubeItems == null) {
                    // Unlike insert, the child objects here go through the b variants of the item
                    // and statistics proxies.
                    cacheItemIndexyoutubeItems = YoutubeItemsRealmProxy.b(realm, youtubeItemsItem, cache);
                }
                youtubeItemsOsList.a(cacheItemIndexyoutubeItems);
            }
        }

        YoutubeStatistics statisticsObj = object.realmGet$statistics();
        if (statisticsObj != null) {
            Long cachestatistics = cache.get(statisticsObj);
            if (cachestatistics == null) {
                cachestatistics = YoutubeStatisticsRealmProxy.b(realm, statisticsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statisticsIndex, rowIndex, cachestatistics, false);
        } else {
            // The null case is written explicitly rather than left as the new row's default.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statisticsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Same steps as insertOrUpdate for each object. Objects already in the cache, repeats
     * included, are skipped.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its pointer and the column info are looked up once for the whole batch
        // instead of once per object.
        Table table = realm.b(YoutubeFeed.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeFeedColumnInfo columnInfo = (YoutubeFeedColumnInfo) realm.x().a(YoutubeFeed.class);
        YoutubeFeed object = null;
        while (objects.hasNext()) {
            object = (YoutubeFeed) objects.next();
            // An object already cached, including one reached earlier as a child of another feed,
            // is not written again.
            if(!cache.containsKey(object)) {
                // A proxy already managed by this Realm only records its existing row index and
                // gets no new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
                    cache.put(object, ((RealmObjectProxy) object).E().d().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList youtubeItemsOsList = new OsList(table.g(rowIndex), columnInfo.youtubeItemsIndex);
                youtubeItemsOsList.c();
                // Elements are cast to YoutubeFeed when they are taken from the iterator, so any
                // other model type throws there before its fields are read.
                RealmList<YoutubeItems> youtubeItemsList = ((YoutubeFeedRealmProxyInterface) object).realmGet$youtubeItems();
                if (youtubeItemsList != null) {
                    for (YoutubeItems youtubeItemsItem : youtubeItemsList) {
                        Long cacheItemIndexyoutubeItems = cache.get(youtubeItemsItem);
                        if (cacheItemIndexyoutubeItems == null) {
                            cacheItemIndexyoutubeItems = YoutubeItemsRealmProxy.b(realm, youtubeItemsItem, cache);
                        }
                        youtubeItemsOsList.a(cacheItemIndexyoutubeItems);
                    }
                }

                YoutubeStatistics statisticsObj = ((YoutubeFeedRealmProxyInterface) object).realmGet$statistics();
                if (statisticsObj != null) {
                    Long cachestatistics = cache.get(statisticsObj);
                    if (cachestatistics == null) {
                        cachestatistics = YoutubeStatisticsRealmProxy.b(realm, statisticsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statisticsIndex, rowIndex, cachestatistics, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.statisticsIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. With maxDepth 0 the feed is copied, youtubeItems
     * is set to null and statistics becomes null, since the child call at depth 1 exceeds 0.
     */
    public static YoutubeFeed createDetachedCopy(YoutubeFeed realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source returns null, so an empty link stays null in the copy; with maxDepth 2, a
        // feed reached at depth 3 also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        YoutubeFeed unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new YoutubeFeed();
            // The copy is cached with its depth before the children are copied, so a path that
            // leads back to this feed gets the same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Met at the same depth or deeper than before, so the earlier copy already went at
                // least as far; cached at depth 1 and met at depth 2, it is returned as is.
                return (YoutubeFeed) cachedObject.b;
            } else {
                // Met at a shallower depth: the same instance is refilled from here with more
                // depth left, and the lower depth is stored for later visits to compare against.
                unmanagedObject = (YoutubeFeed) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Deep copy of youtubeItems
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$youtubeItems(null);
        } else {
            RealmList<YoutubeItems> managedyoutubeItemsList = realmObject.realmGet$youtubeItems();
            // The list is attached before it is filled, so items that lead back here find this
            // copy through the cache.
            RealmList<YoutubeItems> unmanagedyoutubeItemsList = new RealmList<YoutubeItems>();
            unmanagedObject.realmSet$youtubeItems(unmanagedyoutubeItemsList);
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop, and each element is copied at nextDepth, one
            // level below the feed.
            int size = managedyoutubeItemsList.size();
            for (int i = 0; i < size; i++) {
                // An item past maxDepth comes back null and is added as a null element.
                YoutubeItems item = YoutubeItemsRealmProxy.a(managedyoutubeItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedyoutubeItemsList.add(item);
            }
        }

        // Deep copy of statistics
        unmanagedObject.realmSet$statistics(YoutubeStatisticsRealmProxy.a(realmObject.realmGet$statistics(), currentDepth + 1, maxDepth, cache));

        // Returns the same instance that the cache holds, whether it was just made or refilled.
        return unmanagedObject;
    }

    /**
     * Shows only the list size and whether statistics is set, without walking into the linked
     * objects.
     */
    @Override
    public String toString() {
        // An invalid proxy gets the fixed string before any getter runs, so its row is never read
        // here.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A feed with 3 items and a statistics link gives YoutubeFeed =
        // proxy[{youtubeItems:RealmList<YoutubeItems>[3]},{statistics:YoutubeStatistics}].
        StringBuilder stringBuilder = new StringBuilder("YoutubeFeed = proxy[");
        stringBuilder.append("{youtubeItems:");
        // Calling the getter here builds and caches youtubeItemsRealmList if it was not built yet.
        stringBuilder.append("RealmList<YoutubeItems>[").append(realmGet$youtubeItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statistics:");
        stringBuilder.append(realmGet$statistics() != null ? "YoutubeStatistics" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState, which is null until V() runs; other proxies read c() and d() from it to
     * compare realms and take this row's index.
     */
    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row index, matching equals. A row index of 7
     * contributes 7 to the last step.
     */
    @Override
    public int hashCode() {
        // All three inputs are read from proxyState at call time, so the hash follows the proxy's
        // current path, table and row index.
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded as high half XOR low half, so an index of 2^32 + 1 has halves
        // 1 and 1 that cancel and contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal when they point at the same row of the same table in the same realm path.
     * The exact class check rules out unmanaged YoutubeFeed instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || YoutubeFeedRealmProxy.class != o.getClass()) return false;

        YoutubeFeedRealmProxy aYoutubeFeed = (YoutubeFeedRealmProxy)o;

        String path = proxyState.c().w();
        String otherPath = aYoutubeFeed.proxyState.c().w();
        // The comparison allows null: two null paths count as equal, but one null path against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aYoutubeFeed.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides only after path and table match; two separate proxy instances for
        // row 4 of the same table and path are equal.
        return proxyState.d().c() == aYoutubeFeed.proxyState.d().c();
    }
}
