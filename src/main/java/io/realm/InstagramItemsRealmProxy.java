/*
 * Maps InstagramItems objects onto rows of a Realm table with two object links, instaImages to
 * InstaImages and likes to InstaLikes, and a nullable string column, link.
 * InstagramItemsColumnInfo resolves the three column keys by field name from the schema that Y
 * builds. V must run before any getter or setter, because it fills both the column keys in c and
 * the state in d from the thread-local context. The static methods copy an object into a Realm
 * through b and then a, write rows straight into the table with a cache of row indexes, or build
 * depth-limited unmanaged copies. Each of these passes its cache on to the InstaImages and
 * InstaLikes proxies, so a shared or cyclic object is handled once.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.InstaImages;
import com.pellarel.PELLAREL.classes.mediaModels.InstaLikes;
import com.pellarel.PELLAREL.classes.mediaModels.InstagramItems;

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

public class InstagramItemsRealmProxy extends InstagramItems
    implements RealmObjectProxy, InstagramItemsRealmProxyInterface {

    /**
     * Holds the column keys that the getters, setters and insert methods pass to the row and table
     * calls. They are looked up by the field-name strings below, which must match the names that Y
     * registers.
     */
    static final class InstagramItemsColumnInfo extends ColumnInfo {
        // column keys of instaImages, likes and link
        long c;
        long d;
        long e;

        InstagramItemsColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // Uses the same class name that Y passes to the schema builder, so the field lookups
            // below run against this class's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InstagramItems");
            this.c = this.a("instaImages", objectSchemaInfo);
            this.d = this.a("likes", objectSchemaInfo);
            this.e = this.a("link", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InstagramItemsColumnInfo src = (InstagramItemsColumnInfo) rawSrc;
            final InstagramItemsColumnInfo dst = (InstagramItemsColumnInfo) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
        }
    }

    /**
     * The schema is built once, when the class loads, and Z hands back that same instance every
     * time.
     */
    private static final OsObjectSchemaInfo e = Y();
    /**
     * Set only in V from the thread-local context, and null until then, so every accessor depends
     * on V having run first.
     */
    private InstagramItemsColumnInfo c;
    /**
     * Created in V, which returns early once it is non-null, so a proxy's state is set up at most
     * once.
     */
    private ProxyState<InstagramItems> d;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("instaImages");
        fieldNames.add("likes");
        fieldNames.add("link");
        Collections.unmodifiableList(fieldNames);
    }

    InstagramItemsRealmProxy() {
        this.d.i();
    }

    /**
     * Declares the three fields with the same names the column info reads. The two links name
     * their target classes, and link is a string column whose three flags are all false.
     */
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InstagramItems");
        builder.a("instaImages", RealmFieldType.OBJECT, "InstaImages");
        builder.a("likes", RealmFieldType.OBJECT, "InstaLikes");
        builder.a("link", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Builds a new column info on every call, and nothing is cached here.
     */
    public static InstagramItemsColumnInfo a(OsSchemaInfo schemaInfo) {
        return new InstagramItemsColumnInfo(schemaInfo);
    }

    /**
     * Returns an object already managed by a Realm at the same path unchanged, and a copy already
     * in the cache as is. Anything else gets a new row.
     */
    public static InstagramItems b(Realm realm, InstagramItems unmanagedObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy whose E().c() is non-null takes this branch. A plain unmanaged object goes
        // straight to the cache lookup.
        if (unmanagedObject instanceof RealmObjectProxy && ((RealmObjectProxy) unmanagedObject).E().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) unmanagedObject).E().c();
            // An object whose Realm differs from this one in c cannot be copied, and the call
            // throws.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.w().equals(realm.w())) {
                return unmanagedObject;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // The cache is keyed by the source object, so a second copy of the same object within one
        // call returns the first result.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (InstagramItems) cachedRealmObject;
        }
        // Falls through to a, which creates the row and fills it. The update flag is handed
        // unchanged to the nested copies.
        return a(realm, unmanagedObject, update, cache);
    }

    @Override
    public ProxyState<?> E() {
        return d;
    }

    @Override
    public void V() {
        // Returning here keeps the first state, so a later call cannot overwrite it.
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // The column keys and state come from the thread-local context, so this runs on the thread
        // that is making the proxy.
        c = (InstagramItemsColumnInfo)objectContext.c();
        // The state takes four values from the context, and the getters and setters then reach the
        // Realm through d.c() and the row through d.d().
        this.d = new ProxyState<>(this);
        d.a(objectContext.e());
        d.b(objectContext.f());
        d.a(objectContext.b());
        d.a(objectContext.d());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The class must match exactly, so a subclass never compares equal.
        if (obj == null || obj.getClass() != InstagramItemsRealmProxy.class) return false;
        InstagramItemsRealmProxy aInstagramItems = (InstagramItemsRealmProxy)obj;
        // Two proxies are equal when they share the Realm path, the table name and the row index,
        // even if they are separate Java objects.
        final String path = this.d.c().w();
        final String otherPath = aInstagramItems.d.c().w();
        // A null-tolerant compare: two null paths count as equal, while exactly one null path
        // makes the proxies unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        final String tableName = this.d.d().b().e();
        final String otherTableName = aInstagramItems.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row indexes are primitive longs, so == compares their values exactly.
        return this.d.d().c() == aInstagramItems.d.d().c();
    }

    /**
     * Uses the same three values as equals, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        final String realmName = d.c().w();
        final String tableName = d.d().b().e();
        final long rowIndex = d.d().c();
        // Starts from 17 and multiplies by 31 before each term, and a null path or null table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For row index 5 the high word is zero, so the
        // term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public InstaImages realmGet$instaImages() {
        // Every read and write of the row in this class calls d.c().n() first.
        d.c().n();
        // A null link in the row reads back as null, with no object made.
        if (d.d().a(c.c)) {
            return null;
        }
        // The row index read by g, together with the target class, goes to d.c().a, so the linked
        // object is obtained through the Realm each time and is not stored in this proxy.
        return (InstaImages) d.c().a(InstaImages.class, d.d().g(c.c), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public InstaLikes realmGet$likes() {
        d.c().n();
        // Same pattern as realmGet$instaImages, but on column key d.
        if (d.d().a(c.d)) {
            return null;
        }
        return (InstaLikes) d.c().a(InstaLikes.class, d.d().g(c.d), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$link() {
        d.c().n();
        // The cast relies on column e being declared as a string column, as Y does.
        return (java.lang.String) d.d().j(c.e);
    }

    @Override
    public void realmSet$instaImages(InstaImages value) {
        // There are two write paths. When d.f() is true, the write goes through row.b() with a
        // trailing true flag. Otherwise it goes through the row itself after d.c().n().
        if (d.f()) {
            // When d.a() is false, the value is dropped with no exception and the row is left as
            // it was.
            if (!d.a()) {
                return;
            }
            // A field named in this set is left untouched, and the value is dropped without a
            // check.
            if (d.b().contains("instaImages")) {
                return;
            }
            // An unmanaged value is first passed through the Realm's b, and whatever that returns
            // is linked in its place.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }

            // The row is fetched after the copy through b, so a value that was unmanaged is
            // already managed when it is linked.
            final Row row = d.d();
            if (value == null) {
                row.o(c.c);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // This is a reference comparison, so the value must belong to this very Realm
                // instance. Another instance opened on the same file still fails.
                if (((RealmObjectProxy) value).E().c() != d.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links by this row's index and the target's row index, which is taken from the
                // value's own proxy state.
                row.b().a(c.c, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            }
            return;
        }

        // n() runs before every write on this path, the clearing write included.
        d.c().n();
        if (value == null) {
            d.d().o(c.c);
            return;
        }
        // Outside the branch above, only a managed and still valid object in this same Realm
        // instance can be linked. null clears the link.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index in column c of this row.
        d.d().a(c.c, ((RealmObjectProxy) value).E().d().c());
    }

    @Override
    public void realmSet$likes(InstaLikes value) {
        // Mirrors realmSet$instaImages step for step, using column d and the field name likes.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // The string checked here is likes. If the field is renamed, this string has to change
            // with it.
            if (d.b().contains("likes")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                row.o(c.d);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).E().c() != d.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().a(c.d, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().o(c.d);
            return;
        }
        // Same rules as for instaImages: null clears the link, and anything else must be managed,
        // valid and in this Realm instance.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        d.d().a(c.d, ((RealmObjectProxy) value).E().d().c());
    }

    @Override
    public void realmSet$link(String value) {
        // No managed-object checks apply to a string. A value is stored as given, and null is
        // written as a null with the same trailing true flag.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.e, row.c(), true);
            } else {
                row.b().a(c.e, row.c(), value, true);
            }
            return;
        }

        d.c().n();
        // null stores a null in the string column instead of being rejected.
        if (value == null) {
            // Writes a null into column e instead of rejecting the value.
            d.d().b(c.e);
            return;
        }
        d.d().a(c.e, value);
    }

    @Override
    public String toString() {
        // An invalid object is not read, since the getters would touch its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // An object with no images, a likes link and link value x prints as InstagramItems =
        // proxy[{instaImages:null},{likes:InstaLikes},{link:x}].
        StringBuilder stringBuilder = new StringBuilder("InstagramItems = proxy[");
        stringBuilder.append("{instaImages:");
        // Linked objects print only as their class name, not their contents.
        stringBuilder.append(realmGet$instaImages() != null ? "InstaImages" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likes:");
        stringBuilder.append(realmGet$likes() != null ? "InstaLikes" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        // A null string prints as the word null, which looks the same as a missing link object.
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Copies an object's fields into a new row of this Realm. The cache maps each source object to
     * its copy, so an object reached twice, or through a cycle, gets one row only.
     */
    public static InstagramItems a(Realm realm, InstagramItems newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here, so a call that does not come through b still reuses an existing
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InstagramItems) cachedRealmObject;
        }

        // The row starts empty, and every field is then set through the new proxy's setters, so
        // the setter rules above apply to each copied value.
        InstagramItems realmObject = realm.a(InstagramItems.class, false, Collections.<String>emptyList());
        // The new object is cached before its links are followed, so a nested object that points
        // back to newObject finds this copy at the lookup above instead of copying again without
        // end.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        InstaImages instaImagesObj = newObject.realmGet$instaImages();
        if (instaImagesObj == null) {
            // Set to null explicitly so that the link in the new row is cleared rather than left
            // unset.
            realmObject.realmSet$instaImages(null);
        } else {
            InstaImages cachedInstaImages = (InstaImages) cache.get(instaImagesObj);
            if (cachedInstaImages != null) {
                realmObject.realmSet$instaImages(cachedInstaImages);
            } else {
                // A linked object not yet copied goes into the same Realm with the same cache and
                // update flag, so a child shared by several parents is copied once.
                realmObject.realmSet$instaImages(InstaImagesRealmProxy.copyOrUpdate(realm, instaImagesObj, update, cache));
            }
        }

        InstaLikes likesObj = newObject.realmGet$likes();
        if (likesObj == null) {
            realmObject.realmSet$likes(null);
        } else {
            InstaLikes cachedLikes = (InstaLikes) cache.get(likesObj);
            if (cachedLikes != null) {
                realmObject.realmSet$likes(cachedLikes);
            } else {
                // Same handling as instaImages, through InstaLikesRealmProxy.b.
                realmObject.realmSet$likes(InstaLikesRealmProxy.b(realm, likesObj, update, cache));
            }
        }
        realmObject.realmSet$link(newObject.realmGet$link());
        return realmObject;
    }

    /**
     * Writes the object and what it links to straight into the table, and returns its row index.
     * Unlike the method below, a null link or link string is written out as null, not left as the
     * new row has it.
     */
    public static long b(Realm realm, InstagramItems object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at the same path is not written again; its own
            // row index is returned.
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        // The table and the column keys are looked up once for each call.
        Table table = realm.b(InstagramItems.class);
        long tableNativePtr = table.getNativePtr();
        InstagramItemsColumnInfo columnInfo = (InstagramItemsColumnInfo) realm.x().a(InstagramItems.class);
        // A new row is always created and no key lookup happens, so inserting the same unmanaged
        // object in two calls with separate caches gives two rows.
        long rowIndex = OsObject.createRow(table);
        // Cached before the links are written, so a linked object that leads back here reuses this
        // row.
        cache.put(object, rowIndex);

        InstaImages instaImagesObj = object.realmGet$instaImages();
        if (instaImagesObj != null) {
            Long cachedInstaImages = cache.get(instaImagesObj);
            if (cachedInstaImages == null) {
                // Nested images go through insertOrUpdate here, while the method below uses
                // insert.
                cachedInstaImages = InstaImagesRealmProxy.insertOrUpdate(realm, instaImagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachedInstaImages, false);
        } else {
            // A missing child is written as a null link instead of being skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }

        InstaLikes likesObj = object.realmGet$likes();
        if (likesObj != null) {
            Long cachedLikes = cache.get(likesObj);
            if (cachedLikes == null) {
                // Calls InstaLikesRealmProxy.b, matching the use of insertOrUpdate above. The
                // method below calls InstaLikesRealmProxy.a instead.
                cachedLikes = InstaLikesRealmProxy.b(realm, likesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cachedLikes, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
        }

        String linkValue = object.realmGet$link();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, linkValue, false);
        } else {
            // A null string is written out as a null in column e.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same as the method above, except that null links and a null link string are skipped, not
     * set, so the new row keeps whatever it was created with.
     */
    public static long a(Realm realm, InstagramItems object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                // The same early return as above: a managed object at the same path keeps its own
                // row index and nothing is written.
                return proxy.E().d().c();
            }
        }
        Table table = realm.b(InstagramItems.class);
        long tableNativePtr = table.getNativePtr();
        InstagramItemsColumnInfo columnInfo = (InstagramItemsColumnInfo) realm.x().a(InstagramItems.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        InstaImages instaImagesObj = object.realmGet$instaImages();
        if (instaImagesObj != null) {
            Long cachedInstaImages = cache.get(instaImagesObj);
            if (cachedInstaImages == null) {
                // Nested images use insert here, while the method above uses insertOrUpdate.
                cachedInstaImages = InstaImagesRealmProxy.insert(realm, instaImagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachedInstaImages, false);
        }

        InstaLikes likesObj = object.realmGet$likes();
        if (likesObj != null) {
            Long cachedLikes = cache.get(likesObj);
            if (cachedLikes == null) {
                // Calls InstaLikesRealmProxy.a, the counterpart used alongside insert.
                cachedLikes = InstaLikesRealmProxy.a(realm, likesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cachedLikes, false);
        }

        String linkValue = object.realmGet$link();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, linkValue, false);
        }
        return rowIndex;
    }

    /**
     * Writes each object from the iterator the same way as the long-returning b above, but looks
     * up the table and column keys only once for the whole batch.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(InstagramItems.class);
        long tableNativePtr = table.getNativePtr();
        InstagramItemsColumnInfo columnInfo = (InstagramItemsColumnInfo) realm.x().a(InstagramItems.class);
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model.
            InstagramItemsRealmProxyInterface object = (InstagramItems) objects.next();
            // An object already in the cache, whether from an earlier item or from a nested write,
            // is skipped, so a duplicate in the iterator gives one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object at the same path is cached with its existing row index and is
                // not written again.
                if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                    ((Map) cache).put(object, proxy.E().d().c());
                    continue;
                }
            }
            // The object is cached before its links are written, for the same reason as in the
            // single-object methods.
            long rowIndex = OsObject.createRow(table);
            ((Map) cache).put(object, rowIndex);

            InstaImages instaImagesObj = object.realmGet$instaImages();
            if (instaImagesObj != null) {
                Long cachedInstaImages = cache.get(instaImagesObj);
                if (cachedInstaImages == null) {
                    // The same nested calls as the long-returning b above: insertOrUpdate for
                    // images and b for likes.
                    cachedInstaImages = InstaImagesRealmProxy.insertOrUpdate(realm, instaImagesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachedInstaImages, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
            }

            InstaLikes likesObj = object.realmGet$likes();
            if (likesObj != null) {
                Long cachedLikes = cache.get(likesObj);
                if (cachedLikes == null) {
                    cachedLikes = InstaLikesRealmProxy.b(realm, likesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cachedLikes, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
            }

            String linkValue = object.realmGet$link();
            if (linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, linkValue, false);
            } else {
                // Unlike the method a above, a null string is written as a null rather than
                // skipped.
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links at most maxDepth levels past the start. Links
     * below that limit come back null.
     */
    public static InstagramItems a(InstagramItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, the start object is copied at depth 0, and its links, reached at depth
        // 1, come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InstagramItems unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InstagramItems();
            // The copy is cached before its links are followed, so a cycle back to this object
            // ends at the depth check below and returns this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse the cached copy, or return it if it was already made at a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (InstagramItems) cachedObject.b;
            }
            // The object was first copied deeper than it is now reached, so its links were cut
            // short. It takes the shallower depth and its links are filled again. With maxDepth 1,
            // a copy first made at depth 1 got null links, since depth 2 is over the limit.
            // Reached again at depth 0, it gets its links copied at depth 1.
            unmanagedObject = (InstagramItems) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        InstaImages instaImagesObj = realmObject.realmGet$instaImages();
        // Both links are copied one level deeper, while the string is copied at any depth that is
        // reached.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$instaImages(InstaImagesRealmProxy.createDetachedCopy(instaImagesObj, nextDepth, maxDepth, cache));
        // The same cache goes to both nested copies, so an object reached through both links gets
        // a single unmanaged copy.
        unmanagedObject.realmSet$likes(InstaLikesRealmProxy.a(realmObject.realmGet$likes(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$link(realmObject.realmGet$link());
        return unmanagedObject;
    }

    /**
     * Table name of this class, which is the schema name with the class_ prefix.
     */
    public static String a0() {
        return "class_InstagramItems";
    }
}
