/*
 * Maps YoutubeStatisticsItem objects onto a Realm table with one nullable OBJECT link, statistics,
 * pointing to YoutubeStatistics, and converts them between unmanaged and managed form. The schema
 * description is built once at class load and returned by Z(), and a(OsSchemaInfo) resolves the
 * key that the accessors read through columnInfo.c. V() fills columnInfo and proxyState from
 * BaseRealm.k_3.get(), and the constructor dereferences proxyState, so V() must run first. Copying
 * into a Realm runs b and then a. The row-insert methods write rows through native table calls,
 * and every path passes one cache on to YoutubeStatisticsRealmProxy so that an object met twice is
 * handled once. The depth-limited a builds detached copies.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatistics;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem;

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

/** This class is an adaptor class for {@link com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem} */
public class YoutubeStatisticsItemRealmProxy extends com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem
                    implements RealmObjectProxy,
                    YoutubeStatisticsItemRealmProxyInterface {

    /**
     * Holds the column key for the single "statistics" field of YoutubeStatisticsItem. super(1)
     * matches that one field, so a new field needs its own key here and a copy in a below.
     */
    static final class YoutubeStatisticsItemColumnInfo extends ColumnInfo {

        long c;

        YoutubeStatisticsItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            // The class is looked up by the same name the schema builder uses, and the property by
            // its field name.
            this.c = this.a("statistics", schemaInfo.a("YoutubeStatisticsItem"));
        }

        /**
         * Copies the single key. Both arguments must be YoutubeStatisticsItemColumnInfo, or the
         * casts throw.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final YoutubeStatisticsItemColumnInfo src = (YoutubeStatisticsItemColumnInfo) rawSrc;
            final YoutubeStatisticsItemColumnInfo dst = (YoutubeStatisticsItemColumnInfo) rawDst;

            dst.c = src.c;

        }
    }

    /**
     * Key holder set in V(); it is null before that.
     */
    private YoutubeStatisticsItemColumnInfo columnInfo;
    /**
     * Set once in V(). Every accessor goes through it, so it must be non-null before any field is
     * read or written.
     */
    private ProxyState<com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("statistics");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already have been set by V(), or this throws NullPointerException.
     */
    YoutubeStatisticsItemRealmProxy() {
        proxyState.i();
    }

    @SuppressWarnings("cast")

    // proxy getter for field #0 - statistics (OBJECT)
    // shadow method for proxy to get field values
    @Override
    public YoutubeStatistics realmGet$statistics() {
        // An empty link column reads as null. Otherwise the target is fetched as a
        // YoutubeStatistics through d().g on the same column.
        proxyState.c().n();
        if (proxyState.d().a((long) columnInfo.c)) {
            return null;
        }
        return proxyState.c().a(YoutubeStatistics.class, proxyState.d().g(columnInfo.c), false, Collections.<String>emptyList());
    }

    // proxy setter for field #0 - statistics (OBJECT)
    // shadow method for proxy to set field values
    @Override
    public void realmSet$statistics(YoutubeStatistics value) {
        // When f() is true, the write is silently dropped if a() is false or if "statistics" is
        // listed in b(). Otherwise an unmanaged value is first copied in through Realm.b, so the
        // link always targets a stored row.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            } else {
                if (!proxyState.b().contains("statistics")){
                    if (value != null && !RealmObject.isManaged(value) ) { // check if object is managed
                        value = ((Realm) proxyState.c()).b(value); // if it is not, copy it
                    }
                    final Row row = proxyState.d();

                    // Null clears the link instead of failing.
                    if (value == null) {
                        row.o(columnInfo.c);
                        return;
                    }
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // The target must come from this exact BaseRealm instance. The check is by
                    // reference, so another instance with an equal w() still fails.
                    if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.b().a(columnInfo.c, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
                }
            }
        } else {
            // Unlike the branch above, an unmanaged value is rejected here instead of being
            // copied.
            proxyState.c().n();
            if (value == null) {
                proxyState.d().o(columnInfo.c);
                return;
            }
            // Managed state and validity are checked together, and either failure gives the same
            // message.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.d().a(columnInfo.c, ((RealmObjectProxy) value).E().d().c());
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object" without reading its row. The link shows only
        // its type, e.g. "YoutubeStatisticsItem = proxy[{statistics:YoutubeStatistics}]" or
        // "...{statistics:null}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("YoutubeStatisticsItem = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("statistics");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$statistics() != null ? "YoutubeStatistics" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
    /**
     * Expected schema is one OBJECT link named "statistics" to "YoutubeStatistics". The class and
     * field names must match those looked up in YoutubeStatisticsItemColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("YoutubeStatisticsItem");
            builder.a("statistics", RealmFieldType.OBJECT, "YoutubeStatistics");
        return builder.a();
    }
    /**
     * Built once at class load, so Z() returns the same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new key holder on each call, resolved against the given schema.
     */
    public static YoutubeStatisticsItemColumnInfo a(OsSchemaInfo schemaInfo) {
        return new YoutubeStatisticsItemColumnInfo(schemaInfo);
    }

    /**
     * An object already in a Realm with an equal w() is returned unchanged, and one from a Realm
     * whose c field differs is rejected. Anything else is copied once per cache, so an object met
     * twice yields one copy.
     */
    public static com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem b(Realm realm, YoutubeStatisticsItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null) {
                BaseRealm otherRealm = proxy.E().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem) cachedRealmObject;
        } else {
            // update is not used for this object's own row; a passes it only to
            // YoutubeStatisticsRealmProxy.b.
            return a(realm, object, update, cache);
        }
    }

    /**
     * The new proxy is cached before its link is copied. A cycle that leads back to newObject then
     * reuses it instead of recursing without end.
     */
    public static com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem a(Realm realm, YoutubeStatisticsItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again, so a direct call still returns a copy already made in this
        // pass.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem) cachedRealmObject;
        } else {
            com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem realmObject = realm.a(YoutubeStatisticsItem.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Finally set cached proxy's field values.
            YoutubeStatisticsItemRealmProxyInterface realmObjectSource = (YoutubeStatisticsItemRealmProxyInterface) newObject;
            YoutubeStatisticsItemRealmProxyInterface realmObjectCopy = (YoutubeStatisticsItemRealmProxyInterface) realmObject;


            YoutubeStatistics statisticsObj = realmObjectSource.realmGet$statistics();
            if (statisticsObj == null) {
                realmObjectCopy.realmSet$statistics(null);
            } else {
                // A statistics object already copied in this pass is linked again rather than
                // copied twice.
                YoutubeStatistics cachestatistics = (YoutubeStatistics) cache.get(statisticsObj);
                if (cachestatistics != null) {
                    realmObjectCopy.realmSet$statistics(cachestatistics);
                } else {
                    // A statistics object not yet seen in this pass is copied through
                    // YoutubeStatisticsRealmProxy.b with the same update flag and cache, and the
                    // returned object becomes the link target.
                    realmObjectCopy.realmSet$statistics(YoutubeStatisticsRealmProxy.b(realm, statisticsObj, update, cache));
                }
            }


            return realmObject;
        }
    }

    /**
     * Returns the existing row for an object already stored in this Realm. The row is cached
     * before the link is followed, which stops cycles. A null link is left as created, while b
     * below clears it explicitly and uses YoutubeStatisticsRealmProxy.b instead of YoutubeStatisticsRealmProxy.a.
     */
    public static long a(Realm realm, YoutubeStatisticsItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        // The table, native pointer and column key are looked up on each call, unlike the iterator
        // version, which looks them up once for the whole loop.
        Table table = realm.b(YoutubeStatisticsItem.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeStatisticsItemColumnInfo columnInfo = (YoutubeStatisticsItemColumnInfo) realm.x().a(YoutubeStatisticsItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatistics statisticsObj = ((YoutubeStatisticsItemRealmProxyInterface) object).realmGet$statistics();
        if (statisticsObj != null) {
            Long cachestatistics = cache.get(statisticsObj);
            if (cachestatistics == null) {
                cachestatistics = YoutubeStatisticsRealmProxy.a(realm, statisticsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachestatistics, false);
        }
        return rowIndex;
    }

    /**
     * Returns the row index of object. That is its existing row when it is already stored under an
     * equal w(); otherwise it is a new row, which the cache records before the link is written.
     */
    public static long b(Realm realm, YoutubeStatisticsItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(YoutubeStatisticsItem.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeStatisticsItemColumnInfo columnInfo = (YoutubeStatisticsItemColumnInfo) realm.x().a(YoutubeStatisticsItem.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the link is written, so a statistics object that links back to this item
        // reuses this row.
        cache.put(object, rowIndex);

        com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatistics statisticsObj = ((YoutubeStatisticsItemRealmProxyInterface) object).realmGet$statistics();
        if (statisticsObj != null) {
            Long cachestatistics = cache.get(statisticsObj);
            if (cachestatistics == null) {
                cachestatistics = YoutubeStatisticsRealmProxy.b(realm, statisticsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachestatistics, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so a repeated element adds only one row. Objects
     * already in this Realm are only recorded with their existing row.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(YoutubeStatisticsItem.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeStatisticsItemColumnInfo columnInfo = (YoutubeStatisticsItemColumnInfo) realm.x().a(YoutubeStatisticsItem.class);
        YoutubeStatisticsItem object = null;
        while (objects.hasNext()) {
            // Each element must be a YoutubeStatisticsItem, or this cast throws
            // ClassCastException.
            object = (YoutubeStatisticsItem) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
                cache.put(object, ((RealmObjectProxy) object).E().d().c());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            // Links follow the b insert path: a target not yet seen goes through
            // YoutubeStatisticsRealmProxy.b, and a null link is cleared.
            com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatistics statisticsObj = ((YoutubeStatisticsItemRealmProxyInterface) object).realmGet$statistics();
            if (statisticsObj != null) {
                Long cachestatistics = cache.get(statisticsObj);
                if (cachestatistics == null) {
                    cachestatistics = YoutubeStatisticsRealmProxy.b(realm, statisticsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachestatistics, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
            }
        }
    }

    public static com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem a(com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Nothing is copied past maxDepth; e.g. with maxDepth 2, a call at depth 3 returns null.
        // The link below is always requested one level deeper.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem unmanagedObject;
        if (cachedObject == null) {
            // Registered before the link is followed, so a cycle back to this source returns this
            // copy instead of recursing.
            unmanagedObject = new com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object, or refill it because it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy cached at the same or a smaller depth is returned as is, e.g. one cached
                // at 1 and reached again at 2.
                return (com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem) cachedObject.b;
            }
            unmanagedObject = (com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem) cachedObject.b;
            // Storing the smaller depth lets later visits at that depth reuse the refilled copy.
            cachedObject.a = currentDepth;
        }
        // Deep copy of statistics
        unmanagedObject.realmSet$statistics(YoutubeStatisticsRealmProxy.a(realmObject.realmGet$statistics(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Returns null until V() has run.
     */
    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Runs only once, and later calls return early so an existing proxyState is never replaced.
     * The context's c() must hold an YoutubeStatisticsItemColumnInfo, or the cast throws.
     */
    @Override
    public void V() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.columnInfo = (YoutubeStatisticsItemColumnInfo) context.c();
        this.proxyState = new ProxyState<com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact YoutubeStatisticsItemRealmProxy instances can be equal, so a plain YoutubeStatisticsItem never is.
        if (o == null || YoutubeStatisticsItemRealmProxy.class != o.getClass()) return false;

        YoutubeStatisticsItemRealmProxy aYoutubeStatisticsItem = (YoutubeStatisticsItemRealmProxy)o;

        // Both objects must already hold a proxyState, since values are read from each of them.
        String path = proxyState.c().w();
        String otherPath = aYoutubeStatisticsItem.proxyState.c().w();
        // Equality needs equal w() strings (two nulls count as equal), equal table names and equal
        // d().c() values.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aYoutubeStatisticsItem.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().c() != aYoutubeStatisticsItem.proxyState.d().c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, keeping the two consistent.
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        // For example, two proxies on the same table whose row indexes are 1 and 2 get results
        // that differ by exactly one.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int; e.g. 5 gives 5 and 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static String a0() {
        // Fixed string made of the model name with a "class_" prefix.
        return "class_YoutubeStatisticsItem";
    }
}
