/*
 * Maps InstaImages objects onto rows of a Realm table with one link column to Thumbnail. A
 * column-info holder resolves that column's index from the schema, and V() wires each proxy to its
 * realm, row and column info before the accessors read or write the row. copyOrUpdate and copy
 * turn a source object into a managed one, insert and insertOrUpdate write straight through native
 * table calls, and createDetachedCopy builds an unmanaged copy down to a depth limit. All of them
 * share a caller-supplied cache that maps each source object to its result, which keeps repeated
 * or cyclic links from producing extra rows or copies.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.Thumbnail;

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
 * Extends the model class so a proxy can stand wherever InstaImages is expected, and overrides the
 * Thumbnail accessors so they work on the row.
 */
public class InstaImagesRealmProxy extends com.pellarel.PELLAREL.classes.mediaModels.InstaImages
    implements RealmObjectProxy, InstaImagesRealmProxyInterface {

    /**
     * Column indexes for the "InstaImages" schema. It holds one entry, the instaThumbImages link
     * column, looked up by name when the schema is read.
     */
    static final class InstaImagesColumnInfo extends ColumnInfo {
        /**
         * Index of the instaThumbImages column. Every getter, setter and native insert call passes
         * it to reach that column.
         */
        long instaThumbImagesIndex;

        InstaImagesColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 1 matches the single addColumnDetails call below. Adding a field
            // means raising both.
            super(1);
            // The name here matches the builder name in createExpectedObjectSchemaInfo and the
            // suffix in getTableName. Renaming the model means changing all three.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InstaImages");
            this.instaThumbImagesIndex = addColumnDetails("instaThumbImages", objectSchemaInfo);
        }

        /**
         * Lets an existing column-info object take new indexes from another one. Both arguments
         * are cast, so a different ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final InstaImagesColumnInfo srcInfo = (InstaImagesColumnInfo) src;
            final InstaImagesColumnInfo dstInfo = (InstaImagesColumnInfo) dst;
            dstInfo.instaThumbImagesIndex = srcInfo.instaThumbImagesIndex;
        }
    }

    /**
     * Built once at class load. The schema declares instaThumbImages as an OBJECT link to
     * "Thumbnail", and that column name must match the one InstaImagesColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        // The list of field names is built but not kept.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("instaThumbImages");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Stays null until V() runs. The accessors read it without a check, so they depend on V()
     * having filled it.
     */
    private InstaImagesColumnInfo columnInfo;
    /**
     * Also set only by V(), which uses it as the marker that it has run: once it is non-null,
     * later calls return at once.
     */
    private ProxyState<com.pellarel.PELLAREL.classes.mediaModels.InstaImages> proxyState;

    InstaImagesRealmProxy() {
        proxyState.i();
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InstaImages");
        // OBJECT with the target "Thumbnail" makes the column a single link, not a list or a value
        // column.
        builder.a("instaThumbImages", RealmFieldType.OBJECT, "Thumbnail");
        return builder.a();
    }

    /**
     * Returns the one instance created at class load, so every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info on each call, reading the index from whatever schema is passed in.
     */
    public static InstaImagesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InstaImagesColumnInfo(schemaInfo);
    }

    /**
     * An object that is already a proxy in a realm with the same w() is returned as is, with no
     * copy. A proxy whose realm has a different c is rejected. Anything else goes through the
     * cache, so an object reached twice maps to one copy.
     */
    public static com.pellarel.PELLAREL.classes.mediaModels.InstaImages copyOrUpdate(Realm realm, com.pellarel.PELLAREL.classes.mediaModels.InstaImages object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // This check comes before the path comparison, so a proxy from a realm with a
                // different c throws even when w() matches.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied in the current operation, and that
        // copy is returned as is.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.pellarel.PELLAREL.classes.mediaModels.InstaImages) cachedRealmObject;
        } else {
            // copy repeats the cache lookup, so calling it directly gives the same result for an
            // object already seen.
            return copy(realm, object, update, cache);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void V() {
        // The guard means only the first call reads the context.
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info and the four proxy-state values are all taken from the one context
        // object read above.
        columnInfo = (InstaImagesColumnInfo) objectContext.c();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(objectContext.e());
        proxyState.setRow$realm(objectContext.f());
        proxyState.setAcceptDefaultValue$realm(objectContext.b());
        // The default-value flag and excluded field set stored here are the ones
        // realmSet$instaThumbImages checks while the object is under construction.
        proxyState.setExcludeFields$realm(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an unmanaged InstaImages or any subclass never equals a
        // proxy, even with the same content.
        if (o == null || InstaImagesRealmProxy.class != o.getClass()) return false;
        InstaImagesRealmProxy aInstaImages = (InstaImagesRealmProxy)o;

        String path = proxyState.getRealm$realm().w();
        String otherPath = aInstaImages.proxyState.getRealm$realm().w();
        // Two null paths count as equal, but a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().b().e();
        String otherTableName = aInstaImages.proxyState.getRow$realm().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two rows with the same realm path and table still differ when their row indexes differ.
        // Identity is the triple of path, table name and row index.
        if (proxyState.getRow$realm().c() != aInstaImages.proxyState.getRow$realm().c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().w();
        String tableName = proxyState.getRow$realm().b().e();
        long rowIndex = proxyState.getRow$realm().c();

        // Combines the same three values equals compares, so two equal proxies always produce the
        // same hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its halves. Row 5 gives 5, and row
        // 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public Thumbnail realmGet$instaThumbImages() {
        // Every accessor calls n() on the realm before touching the row.
        proxyState.getRealm$realm().n();
        // A null link returns null instead of creating an object for it.
        if (proxyState.getRow$realm().a(columnInfo.instaThumbImagesIndex)) {
            return null;
        }
        // The value g() reads from the link column goes to the realm together with Thumbnail.class
        // to build the returned object.
        return proxyState.getRealm$realm().a(Thumbnail.class, proxyState.getRow$realm().g(columnInfo.instaThumbImagesIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$instaThumbImages(Thumbnail value) {
        // While the object is under construction, the setter is ignored unless default values are
        // accepted and this field is not excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("instaThumbImages")) {
                return;
            }
            // An unmanaged Thumbnail is first copied into this realm with b(), so the link always
            // points to a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.b((Thumbnail) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // For a null value, o() on the link index clears the link.
                row.o(columnInfo.instaThumbImagesIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link is written through the table with this row's index and the target row's
                // index. By this point value is known to be managed in this realm.
                row.b().a(columnInfo.instaThumbImagesIndex, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c(), true);
            }
            return;
        }

        // Outside construction, unmanaged values are rejected rather than copied.
        proxyState.getRealm$realm().n();
        if (value == null) {
            // Null clears the link and skips the managed checks below.
            proxyState.getRow$realm().o(columnInfo.instaThumbImagesIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index in this row's link column.
        proxyState.getRow$realm().a(columnInfo.instaThumbImagesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c());
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output always has one shape, such as "InstaImages =
        // proxy[{instaThumbImages:Thumbnail}]", or the same with null.
        StringBuilder stringBuilder = new StringBuilder("InstaImages = proxy[");
        stringBuilder.append("{instaThumbImages:");
        // Prints only "Thumbnail" or "null" for the link, never its contents.
        stringBuilder.append(realmGet$instaThumbImages() != null ? "Thumbnail" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The new object goes into the cache before its link is copied. A cycle that leads back here
     * then finds the copy instead of recursing without end.
     */
    public static com.pellarel.PELLAREL.classes.mediaModels.InstaImages copy(Realm realm, com.pellarel.PELLAREL.classes.mediaModels.InstaImages realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (com.pellarel.PELLAREL.classes.mediaModels.InstaImages) cachedRealmObject;
        }

        // Creates the managed copy first, with its link still unset, so it can be cached before
        // any recursion.
        com.pellarel.PELLAREL.classes.mediaModels.InstaImages realmObjectCopy = realm.a(com.pellarel.PELLAREL.classes.mediaModels.InstaImages.class, false, Collections.<String>emptyList());
        cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);

        // The link is read from the source object, which reaches this point either unmanaged or
        // managed by another realm.
        Thumbnail instaThumbImagesObj = realmObject.realmGet$instaThumbImages();
        if (instaThumbImagesObj == null) {
            // A null source link is set to null explicitly rather than left as created.
            realmObjectCopy.realmSet$instaThumbImages(null);
        } else {
            // A Thumbnail that was already copied in this pass is reused. Otherwise ThumbnailRealmProxy copies it.
            Thumbnail cachefavorite = (Thumbnail) cache.get(instaThumbImagesObj);
            // A hit means the Thumbnail was reached earlier in this pass, perhaps through another
            // InstaImages, so both links share one copy.
            if (cachefavorite != null) {
                realmObjectCopy.realmSet$instaThumbImages(cachefavorite);
            } else {
                realmObjectCopy.realmSet$instaThumbImages(ThumbnailRealmProxy.b(realm, instaThumbImagesObj, update, cache));
            }
        }
        return realmObjectCopy;
    }

    /**
     * An object already managed by a realm with the same w() keeps its row index. Anything else
     * always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, com.pellarel.PELLAREL.classes.mediaModels.InstaImages object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c();
        }
        // Table and column info are resolved on every call here, while the bulk method resolves
        // them once.
        Table table = realm.b(com.pellarel.PELLAREL.classes.mediaModels.InstaImages.class);
        long tableNativePtr = table.getNativePtr();
        InstaImagesColumnInfo columnInfo = (InstaImagesColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.mediaModels.InstaImages.class);
        // Any object not already in this realm always gets a new row. Nothing here looks for an
        // existing row with equal data.
        long rowIndex = OsObject.createRow(table);
        // The cache is filled before recursing into the link, for the same cycle reason as in
        // copy.
        cache.put(object, rowIndex);

        Thumbnail instaThumbImagesObj = object.realmGet$instaThumbImages();
        if (instaThumbImagesObj != null) {
            // A cached Thumbnail row index is reused, so a Thumbnail shared by several objects is
            // written once.
            Long cacheinstaThumbImages = cache.get(instaThumbImagesObj);
            if (cacheinstaThumbImages == null) {
                cacheinstaThumbImages = ThumbnailRealmProxy.b(realm, instaThumbImagesObj, cache);
            }
            // Links this row to the Thumbnail row index, whether that index came from the cache or
            // was just written.
            Table.nativeSetLink(tableNativePtr, columnInfo.instaThumbImagesIndex, rowIndex, cacheinstaThumbImages, false);
        } else {
            // Here a null link is cleared explicitly. insert below leaves a new row's link
            // untouched when the value is null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.instaThumbImagesIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Like insertOrUpdate, but nested Thumbnails go through ThumbnailRealmProxy.insert.
     */
    public static long insert(Realm realm, com.pellarel.PELLAREL.classes.mediaModels.InstaImages object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c();
        }
        Table table = realm.b(com.pellarel.PELLAREL.classes.mediaModels.InstaImages.class);
        long tableNativePtr = table.getNativePtr();
        InstaImagesColumnInfo columnInfo = (InstaImagesColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.mediaModels.InstaImages.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the link is followed, as in insertOrUpdate.
        cache.put(object, rowIndex);

        Thumbnail instaThumbImagesObj = object.realmGet$instaThumbImages();
        if (instaThumbImagesObj != null) {
            Long cacheinstaThumbImages = cache.get(instaThumbImagesObj);
            if (cacheinstaThumbImages == null) {
                cacheinstaThumbImages = ThumbnailRealmProxy.a(realm, instaThumbImagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.instaThumbImagesIndex, rowIndex, cacheinstaThumbImages, false);
        }
        return rowIndex;
    }

    /**
     * The table and column info are looked up once for the whole batch. Objects already in the
     * cache are skipped, so duplicates in the iterator yield one row. Each element is cast to
     * InstaImages, and any other type throws ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.pellarel.PELLAREL.classes.mediaModels.InstaImages.class);
        long tableNativePtr = table.getNativePtr();
        InstaImagesColumnInfo columnInfo = (InstaImagesColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.mediaModels.InstaImages.class);
        com.pellarel.PELLAREL.classes.mediaModels.InstaImages object = null;
        while (objects.hasNext()) {
            object = (com.pellarel.PELLAREL.classes.mediaModels.InstaImages) objects.next();
            // Objects already in the cache, from earlier in this batch or put there by the caller,
            // are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().w().equals(realm.w())) {
                    // A managed object of this realm is recorded under its existing row index, so
                    // later links to it in the batch point at that row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                Thumbnail instaThumbImagesObj = ((InstaImagesRealmProxyInterface) object).realmGet$instaThumbImages();
                if (instaThumbImagesObj != null) {
                    Long cacheinstaThumbImages = cache.get(instaThumbImagesObj);
                    if (cacheinstaThumbImages == null) {
                        cacheinstaThumbImages = ThumbnailRealmProxy.b(realm, instaThumbImagesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.instaThumbImagesIndex, rowIndex, cacheinstaThumbImages, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.instaThumbImagesIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache records the shallowest depth at
     * which each object was seen. Reaching the object again at the same or a greater depth reuses
     * the copy. Reaching it shallower lowers the recorded depth and copies the link again, so more
     * levels fit. Example: with maxDepth 1, an object first seen at depth 1 gets a null thumbnail
     * because depth 2 exceeds the limit. Seen later at depth 0, it gets its thumbnail copied at
     * depth 1.
     */
    public static com.pellarel.PELLAREL.classes.mediaModels.InstaImages createDetachedCopy(com.pellarel.PELLAREL.classes.mediaModels.InstaImages realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
           return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pellarel.PELLAREL.classes.mediaModels.InstaImages unmanagedObject;
        if (cachedObject == null) {
           unmanagedObject = new com.pellarel.PELLAREL.classes.mediaModels.InstaImages();
           // Cached before the link is followed, so a cycle back to this object returns the copy
           // being filled instead of recursing.
           cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
               // The existing copy was made at this depth or a shallower one, so it already holds
               // at least as many levels.
               return (com.pellarel.PELLAREL.classes.mediaModels.InstaImages) cachedObject.b;
            } else {
               unmanagedObject = (com.pellarel.PELLAREL.classes.mediaModels.InstaImages) cachedObject.b;
               // A shallower visit reuses the same copy and records the smaller depth, then falls
               // through to copy the link again.
               cachedObject.a = currentDepth;
            }
        }
        // Deep copy of instaThumbImages
        unmanagedObject.realmSet$instaThumbImages(ThumbnailRealmProxy.a(realmObject.realmGet$instaThumbImages(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    public static String getTableName() {
        // The "class_" prefix joined to the model name "InstaImages".
        return "class_InstaImages";
    }

}
