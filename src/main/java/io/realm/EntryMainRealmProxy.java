/*
 * Maps EntryMain objects onto rows of a table whose single column links to one Contents row. Y()
 * builds the static schema and a(OsSchemaInfo) resolves the column key. V() binds a proxy to a
 * row, and after that the accessors read and write the link through the row held in d. The
 * object-returning b() and a() copy an unmanaged EntryMain into a realm. The long-returning a()
 * and b(), and the iterator form, write rows through native table calls without building proxies.
 * The depth-limited a() builds unmanaged copies back out. Each operation threads one
 * caller-supplied cache map through every call, recording a source object as soon as its row
 * exists, so shared or cyclic links resolve to one row.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.Contents;
import com.pellarel.PELLAREL.classes.userGuide.EntryMain;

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
 * Managed proxy for EntryMain. Reads and writes go through the row held in the proxy state, not
 * through the model's own fields.
 */
public class EntryMainRealmProxy extends com.pellarel.PELLAREL.classes.userGuide.EntryMain
    implements RealmObjectProxy, ContentRealmInterface {

    /**
     * Cache of column keys for the EntryMain table. It holds one key, for the "content" link
     * column.
     */
    static final class EntryMainColumnInfo extends ColumnInfo {
        long c;

        EntryMainColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EntryMain");
            this.c = a("content", objectSchemaInfo);
        }

        /**
         * Copies the key from another instance, so a refreshed schema can update keys in place
         * without new objects.
         */
        @Override
        protected final void a(final ColumnInfo rawSrcColumnInfo, final ColumnInfo rawDstColumnInfo) {
            // Both casts assume the two arguments are EntryMainColumnInfo instances, and any other
            // ColumnInfo subclass makes them throw ClassCastException.
            final EntryMainRealmProxy.EntryMainColumnInfo src = (EntryMainRealmProxy.EntryMainColumnInfo) rawSrcColumnInfo;
            final EntryMainRealmProxy.EntryMainColumnInfo dst = (EntryMainRealmProxy.EntryMainColumnInfo) rawDstColumnInfo;
            dst.c = src.c;
        }
    }

    /**
     * Built once at class load and shared by every caller of Z().
     */
    private static final OsObjectSchemaInfo e = Y();

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("content");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until V() assigns them. The accessors, equals, hashCode and callers of
     * E() all dereference them, so a proxy must be bound before any of these is used.
     */
    private EntryMainColumnInfo c;
    private ProxyState<com.pellarel.PELLAREL.classes.userGuide.EntryMain> d;

    /**
     * d is assigned only in V(), so V() must already have run on this instance when this line
     * executes.
     */
    EntryMainRealmProxy() {
        d.i();
    }

    /**
     * Declares "content" as a single object link to Contents, so that class must be in the same
     * schema.
     */
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EntryMain");
        builder.a("content", RealmFieldType.OBJECT, "Contents");
        return builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Builds a fresh instance on every call, resolving the content key against the schema passed
     * in.
     */
    public static EntryMainRealmProxy.EntryMainColumnInfo a(OsSchemaInfo schemaInfo) {
        return new EntryMainRealmProxy.EntryMainColumnInfo(schemaInfo);
    }

    /**
     * Returns an object already managed by a realm with the same path unchanged, and throws for
     * one whose realm has a different c. Anything else is copied. The cache maps each source
     * object to its copy, so an object reached twice yields one row.
     */
    public static com.pellarel.PELLAREL.classes.userGuide.EntryMain b(Realm realm, com.pellarel.PELLAREL.classes.userGuide.EntryMain object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state reports no realm skips both checks and is copied like an
            // unmanaged object.
            BaseRealm otherRealm = proxy.E().c();
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // The lookup happens before any copying, so an object already copied earlier in the same
        // operation gets its first copy back. a() repeats the check for callers that enter it
        // directly.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (com.pellarel.PELLAREL.classes.userGuide.EntryMain) cachedProxy;
        } else {
            return a(realm, object, update, cache);
        }
    }

    /**
     * Returns d as V() set it, or null on a proxy that is not yet bound. b() and the setter read
     * another proxy's realm and row through this method.
     */
    @Override
    public ProxyState<?> E() {
        return d;
    }

    /**
     * Binds the proxy to the realm, row and column info staged in the thread-local object context.
     * Once d is set, later calls return at once and the first binding stays.
     */
    @Override
    public void V() {
        if (d != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // Column info is assigned first because every accessor reads its key c.c from it. d then
        // takes its four values from the same context, so the realm, row and column keys all come
        // from one source.
        c = (EntryMainRealmProxy.EntryMainColumnInfo) objectContext.c();
        d = new ProxyState<>(this);
        d.a(objectContext.e());
        d.b(objectContext.f());
        d.a(objectContext.b());
        d.a(objectContext.d());
    }

    /**
     * Two proxies are equal when realm path, table name and row index match. Field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Compares exact classes, so a plain EntryMain or any subclass of this proxy is never
        // equal to it.
        if (EntryMainRealmProxy.class != o.getClass()) return false;

        EntryMainRealmProxy aEntryMain = (EntryMainRealmProxy)o;

        String path = d.c().w();
        String otherPath = aEntryMain.d.c().w();
        String tableName = d.d().b().e();
        String otherTableName = aEntryMain.d.d().b().e();

        // The comparison is null-safe: two null paths count as a match, while a null and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Row indexes are compared as primitives, so two separate proxy objects on the same row
        // are equal.
        if (d.d().c() != aEntryMain.d.d().c()) return false;

        return true;
    }

    /**
     * Uses the same three values as equals, so equal proxies hash alike. The row index is folded
     * by XOR of its high and low 32 bits, so index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        // Seeded with 17 and multiplied by 31 per field. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For an index of 4294967301 (2^32 + 5), the high word is 1, and XOR with the full value
        // leaves low bits 4, so the index contributes 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * A null link reads as null. Otherwise each call builds a new Contents proxy for the linked
     * row.
     */
    @Override
    public Contents realmGet$content() {
        d.c().n();
        // The null test comes first, so an empty link returns null without asking the realm for a
        // Contents object.
        if (d.d().a(c.c)) {
            return null;
        }
        return d.c().a(Contents.class, d.d().g(c.c), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$content(Contents value) {
        // In this branch the write is skipped entirely when d.a() is false or "content" is listed
        // in d.b(). Only after those checks is an unmanaged value copied in.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("content")) {
                return;
            }
            // An unmanaged value is copied into this Realm before it is linked
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast assumes the bound realm is a Realm. The copy replaces value, so every
                // step below works on the managed copy.
                Realm realm = (Realm) d.c();
                value = realm.b(value);
            }

            Row row = d.d();
            if (value == null) {
                row.o(c.c);
                return;
            }
            // Runs after the copy step, so a managed value passed in and a freshly copied one face
            // the same validity and same-realm checks.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The value must share this proxy's realm instance, not just its path.
            if (((RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link is set through the table by row index, with a trailing true flag, rather
            // than through the row object.
            row.b().a(c.c, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        // Outside that branch an unmanaged value is rejected instead of copied, as is a deleted
        // one.
        d.c().n();
        // A null value clears the link and leaves the rest of the row unchanged.
        if (value == null) {
            d.d().o(c.c);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target row's index is stored, so the link follows that row, not the Java object
        // passed in.
        d.d().a(c.c, ((RealmObjectProxy) value).E().d().c());
    }

    /**
     * The linked object is not expanded. Only "Contents" or "null" is printed, so cyclic links
     * cannot recurse here.
     */
    @Override
    public String toString() {
        // Checked first, so the link is never read from an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("EntryMain = proxy[").append("{content:")
                .append(realmGet$content() != null ? "Contents" : "null").append("}").append("]").toString();
    }

    /**
     * Table name is the class name with a "class_" prefix.
     */
    public static String a0() {
        return "class_EntryMain";
    }

    /**
     * Creates an empty row and registers its proxy in the cache before following the link. A
     * Contents graph that leads back to this source object then gets this proxy rather than a
     * second row.
     */
    public static com.pellarel.PELLAREL.classes.userGuide.EntryMain a(Realm realm, com.pellarel.PELLAREL.classes.userGuide.EntryMain newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here so that direct callers, not only b(), reuse an existing copy.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (com.pellarel.PELLAREL.classes.userGuide.EntryMain) cachedProxy;
        }

        com.pellarel.PELLAREL.classes.userGuide.EntryMain realmObject = realm.a(com.pellarel.PELLAREL.classes.userGuide.EntryMain.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        Contents contentsObj = newObject.realmGet$content();
        if (contentsObj == null) {
            // Set explicitly even for null, so every field of the source is written to the new
            // row, null included.
            realmObject.realmSet$content(null);
        } else {
            // A Contents already copied in this operation is linked directly, so two EntryMain
            // objects that share one Contents end up pointing at one row.
            Contents cachecontent = (Contents) cache.get(contentsObj);
            if (cachecontent != null) {
                realmObject.realmSet$content(cachecontent);
            } else {
                // update reaches only the Contents copy; the EntryMain row itself is always newly
                // created here.
                realmObject.realmSet$content(ContentsRealmProxy.copyOrUpdate(realm, contentsObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Inserts without building proxies and returns the row index. An object already in a realm
     * with this path yields its existing row. A null content leaves the new row's link untouched.
     */
    public static long a(Realm realm, com.pellarel.PELLAREL.classes.userGuide.EntryMain object, Map<RealmModel, Long> cache) {
        // Compared by path rather than by instance, so an object from another Realm instance on
        // the same file also returns its existing row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(com.pellarel.PELLAREL.classes.userGuide.EntryMain.class);
        long tableNativePtr = table.getNativePtr();
        EntryMainRealmProxy.EntryMainColumnInfo columnInfo = (EntryMainRealmProxy.EntryMainColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.userGuide.EntryMain.class);
        // The cache is not checked for object itself, so calling this twice with one unmanaged
        // object creates two rows. The iterator form checks the cache first.
        long rowIndex = OsObject.createRow(table);
        // Cached before the link is followed, so a cycle back to this object reuses this row.
        cache.put(object, rowIndex);

        Contents contentsObj = object.realmGet$content();
        if (contentsObj != null) {
            // A Contents already written in this operation reuses its cached row index instead of
            // being inserted a second time.
            Long cachecontent = cache.get(contentsObj);
            if (cachecontent == null) {
                // Nested Contents go through ContentsRealmProxy.insertIgnoringNulls, whose
                // returned row index is what gets linked below.
                cachecontent = ContentsRealmProxy.insertIgnoringNulls(realm, contentsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachecontent, false);
        }

        return rowIndex;
    }

    /**
     * Like a(), but a null content explicitly clears the link, and linked objects go through ContentsRealmProxy.b.
     */
    public static long b(Realm realm, com.pellarel.PELLAREL.classes.userGuide.EntryMain object, Map<RealmModel, Long> cache) {
        // Same-path objects return here before cache.put, so this method never adds them to the
        // cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(com.pellarel.PELLAREL.classes.userGuide.EntryMain.class);
        long tableNativePtr = table.getNativePtr();
        EntryMainRealmProxy.EntryMainColumnInfo columnInfo = (EntryMainRealmProxy.EntryMainColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.userGuide.EntryMain.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        Contents contentsObj = object.realmGet$content();
        if (contentsObj != null) {
            Long cachecontent = cache.get(contentsObj);
            if (cachecontent == null) {
                // A Contents shared by several EntryMain objects is written once, and later
                // objects find its index in the cache lookup above.
                cachecontent = ContentsRealmProxy.insert(realm, contentsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachecontent, false);
        } else {
            // A null content is written as an explicit null link. This step is what sets this
            // method apart from the long-returning a().
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Bulk form of b(). Objects already in the cache are skipped, so duplicates in the iterator
     * are inserted once. Table and column info are fetched once for the whole batch.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object in the loop.
        Table table = realm.b(com.pellarel.PELLAREL.classes.userGuide.EntryMain.class);
        long tableNativePtr = table.getNativePtr();
        EntryMainRealmProxy.EntryMainColumnInfo columnInfo = (EntryMainRealmProxy.EntryMainColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.userGuide.EntryMain.class);
        com.pellarel.PELLAREL.classes.userGuide.EntryMain object = null;
        while (objects.hasNext()) {
            // An element of another model class fails this cast with ClassCastException.
            object = (com.pellarel.PELLAREL.classes.userGuide.EntryMain) objects.next();
            // The cache may also arrive pre-filled by the caller, and any object already in it is
            // skipped as well.
            if(cache.containsKey(object)) {
                continue;
            }
            // Unlike in b(), an object already in this realm's file is recorded in the cache with
            // its own row index, so later occurrences of it skip through the check above.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                cache.put(object, ((RealmObjectProxy)object).E().d().c());
                continue;
            }
            // The object is cached before its link is followed, so a cycle back to it reuses this
            // row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            Contents contentsObj = object.realmGet$content();
            if (contentsObj != null) {
                Long cachecontent = cache.get(contentsObj);
                if (cachecontent == null) {
                    cachecontent = ContentsRealmProxy.insert(realm, contentsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachecontent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
            }

        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, and links deeper than that become null. With
     * currentDepth 0 and maxDepth 0, EntryMain is copied but content is null.
     */
    public static com.pellarel.PELLAREL.classes.userGuide.EntryMain a(com.pellarel.PELLAREL.classes.userGuide.EntryMain realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With currentDepth 2 and maxDepth 1 this returns null at once. Equal depths still copy
        // the object itself.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed object, so a cycle back to it reuses the same unmanaged copy
        // instead of recursing without end.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pellarel.PELLAREL.classes.userGuide.EntryMain unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.pellarel.PELLAREL.classes.userGuide.EntryMain();
            // Stores the depth at which this copy was first made, which the reuse test below
            // compares against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at the same or a shallower depth is returned as is. Reached again
            // at a shallower depth, it is refilled so its links go deeper.
            if (currentDepth >= cachedObject.a) {
                return (com.pellarel.PELLAREL.classes.userGuide.EntryMain) cachedObject.b;
            }
            unmanagedObject = (com.pellarel.PELLAREL.classes.userGuide.EntryMain) cachedObject.b;
            // Recording the shallower depth means later visits at that depth reuse this refilled
            // copy.
            cachedObject.a = currentDepth;
        }

        // Core object is now added to cache. Update all fields/objects.

        unmanagedObject.realmSet$content(ContentsRealmProxy.createDetachedCopy(realmObject.realmGet$content(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

}
