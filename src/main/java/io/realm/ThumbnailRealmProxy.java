/*
 * Proxy subclass of Thumbnail that sends the url, width and height accessors to a stored row
 * instead of to fields. V() fills the column keys c and the ProxyState d from the context in
 * BaseRealm.k_3. Every accessor then reads or writes through the Row from d.d(), using the keys in
 * c, so V() must have run before any accessor is called. Static helpers build the three-column
 * schema, copy a Thumbnail into a Realm, insert one or many objects as raw rows by column key, and
 * make depth-limited detached copies. equals and hashCode both rest on realm path, table name and
 * row index.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.Thumbnail;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ThumbnailRealmProxy extends Thumbnail
    implements RealmObjectProxy, ThumbnailRealmProxyInterface {

    /**
     * Holds the column keys of the three Thumbnail columns, looked up by name. super(3) matches
     * that count.
     */
    static final class ThumbnailColumnInfo extends ColumnInfo {
        /**
         * Column keys for url, width and height, in that order, as the constructor fills them. The
         * accessors and the insert helpers read them by these letters.
         */
        long c;
        long d;
        long e;

        ThumbnailColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // All three lookups use the object schema registered under "Thumbnail", the same name
            // that Y() gives its builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Thumbnail");
            this.c = this.a("url", objectSchemaInfo);
            this.d = this.a("width", objectSchemaInfo);
            this.e = this.a("height", objectSchemaInfo);
        }

        /**
         * Copies all three keys from one instance to the other. Both arguments must be
         * ThumbnailColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ThumbnailColumnInfo src = (ThumbnailColumnInfo) rawSrc;
            ThumbnailColumnInfo dst = (ThumbnailColumnInfo) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
        }
    }

    /**
     * Column keys assigned by V(); still null until V() has run.
     */
    private ThumbnailColumnInfo c;
    /**
     * Holds the realm and row this proxy works through. V() creates it once, and its null check
     * keeps later calls from replacing it.
     */
    private ProxyState<Thumbnail> d;

    ThumbnailRealmProxy() {
        d.i();
    }

    /**
     * Returns at once if d is already set, so only the first call binds the proxy. It takes the
     * column info from context.c() and passes four more context values into the new ProxyState.
     * The proxy therefore takes whichever context BaseRealm.k_3 gives at the moment of the call.
     */
    @Override
    public void V() {
        if (this.d != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        c = (ThumbnailColumnInfo) context.c();
        this.d = new ProxyState<>(this);
        this.d.a(context.e());
        this.d.b(context.f());
        this.d.a(context.b());
        this.d.a(context.d());
    }

    /**
     * Returns d, which stays null until V() has run.
     */
    @Override
    public ProxyState<?> E() {
        return d;
    }

    /**
     * Returns what d.d().j gives for key c.e, the height column found in ThumbnailColumnInfo.
     */
    @Override
    public String realmGet$height() {
        d.c().n();
        return d.d().j(c.e);
    }

    @Override
    public void realmSet$height(String value) {
        // When d.f() holds, a write goes through only if d.a() also holds; otherwise the value is
        // dropped with no error. Null is passed through the separate null-setting call.
        if (d.f()) {
            if (!d.a()) {
                return;
            }

            Row row = d.d();
            if (value == null) {
                row.b().a(c.e, row.c(), true);
            } else {
                row.b().a(c.e, row.c(), value, true);
            }

        } else {

            // Every access outside the branch above calls d.c().n() before touching the row.
            d.c().n();

            if (value == null) {
                d.d().b(c.e);
            } else {
                d.d().a(c.e, value);
            }
        }
    }

    @Override
    public String realmGet$url() {
        d.c().n();
        return d.d().j(c.c);
    }

    /**
     * Same two-branch shape as realmSet$height, but writing column key c.c, the url column.
     */
    @Override
    public void realmSet$url(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }

            Row row = d.d();
            if (value == null) {
                row.b().a(c.c, row.c(), true);
            } else {
                row.b().a(c.c, row.c(), value, true);
            }

        } else {

            d.c().n();

            if (value == null) {
                d.d().b(c.c);
            } else {
                d.d().a(c.c, value);
            }
        }
    }

    /**
     * Example of the narrowing: a stored 4294967936 (2^32 + 640) reads back as 640.
     */
    @Override
    public int realmGet$width() {
        d.c().n();
        // The INTEGER column comes back as a long and is cast to int, so values outside int range
        // wrap.
        return (int) d.d().i(c.d);
    }

    /**
     * Width counterpart of the string setters, using column key c.d and the write calls that take
     * the int directly.
     */
    @Override
    public void realmSet$width(int value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }

            Row row = d.d();
            // Width is a primitive int, so unlike the string fields there is no null case.
            row.b().b(c.d, row.c(), value, true);

        } else {

            d.c().n();

            d.d().b(c.d, value);
        }
    }

    /**
     * Returns the schema that Y() built once at class initialisation and that is kept in e.
     */
    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Declares the "Thumbnail" object schema. width, the only primitive field, is also the only
     * column declared with its last flag true.
     */
    private static OsObjectSchemaInfo Y() {

        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Thumbnail");
        // These names and types must match the lookups in ThumbnailColumnInfo and the three accessor pairs.
        builder.a("url", RealmFieldType.STRING, false, false, false);
        builder.a("width", RealmFieldType.INTEGER, false, false, true);
        builder.a("height", RealmFieldType.STRING, false, false, false);

        return builder.a();
    }

    /**
     * Each call builds fresh column info and repeats the three name lookups against the given
     * schema.
     */
    public static ThumbnailColumnInfo a(OsSchemaInfo schemaInfo) {
        return new ThumbnailColumnInfo(schemaInfo);
    }

    /**
     * Set by Y() when the class loads, so Z() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo e = Y();
    /**
     * Field names of this class.
     */
    static {
        List<String> field_names = new ArrayList<>();
        field_names.add("url");
        field_names.add("width");
        field_names.add("height");
        Collections.unmodifiableList(field_names);
    }

    /**
     * Objects whose realm has a different c are rejected, as the message says. Objects already in
     * a realm with the same path w() are returned unchanged. Anything else goes through the cache,
     * so an object seen earlier in the same copy maps to one row.
     */
    public static Thumbnail b(Realm realm, Thumbnail object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object whose ProxyState has no realm skips both checks and is copied like any
        // unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).E().c();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.w().equals(realm.w())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Thumbnail) cachedRealmObject;
        } else {
            return a(realm, object, update, cache);
        }
    }

    /**
     * Returns the cached copy if this source was already copied in this pass. Otherwise it gets a
     * new Thumbnail from realm.a, caches it under the source and fills it through its own setters.
     * Those writes therefore follow the same branch rules as a direct setter call.
     */
    public static Thumbnail a(Realm realm, Thumbnail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Thumbnail) cachedRealmObject;
        } else {
            Thumbnail realmObject = realm.a(Thumbnail.class, false, Collections.<String>emptyList());
            // The new row is cached before its fields are copied, so later references to the same
            // source object reuse this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            Thumbnail realmObjectSource = newObject;
            Thumbnail realmObjectCopy = realmObject;

            realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
            realmObjectCopy.realmSet$width(realmObjectSource.realmGet$width());
            realmObjectCopy.realmSet$height(realmObjectSource.realmGet$height());
            return realmObject;
        }
    }

    /**
     * A managed object from a realm with the same path gives back its own row index and creates no
     * row. A null url or height is not written, so that column keeps whatever value createRow gave
     * it.
     */
    public static long a(Realm realm, Thumbnail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        // The table, native pointer and column info are looked up on every call here, unlike the
        // iterator version, which fetches them once for all objects.
        Table table = realm.b(Thumbnail.class);
        long tableNativePtr = table.getNativePtr();
        ThumbnailColumnInfo columnInfo = (ThumbnailColumnInfo) realm.x().a(Thumbnail.class);
        // The row is created and its index cached before any field is read, so the same source
        // object met again in this pass maps to this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
        }
        // Width is always written, because an int cannot be null; a source width of 0 still writes
        // 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$width(), false);
        String realmGet$height = object.realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$height, false);
        }
        return rowIndex;
    }

    /**
     * Like the method above, but a null string writes an explicit null, so the row ends up
     * matching the source exactly.
     */
    public static long b(Realm realm, Thumbnail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(Thumbnail.class);
        long tableNativePtr = table.getNativePtr();
        ThumbnailColumnInfo columnInfo = (ThumbnailColumnInfo) realm.x().a(Thumbnail.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$width(), false);
        String realmGet$height = object.realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$height, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator using one table lookup, with null strings written as
     * explicit nulls, as in the single-object b(). An element that is not a Thumbnail throws
     * ClassCastException at the first cast.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Thumbnail.class);
        long tableNativePtr = table.getNativePtr();
        ThumbnailColumnInfo columnInfo = (ThumbnailColumnInfo) realm.x().a(Thumbnail.class);
        Thumbnail object = null;
        while (objects.hasNext()) {
            object = (Thumbnail) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is handled
            // once. Objects from the same realm only record their existing row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    cache.put(object, ((RealmObjectProxy)object).E().d().c());
                    continue;
                }
                // Row creation and the cache entry come before the fields are read, matching the
                // single-object insert methods.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                ThumbnailRealmProxyInterface objectProxy = (ThumbnailRealmProxyInterface) object;
                String realmGet$url = objectProxy.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, objectProxy.realmGet$width(), false);
                String realmGet$height = objectProxy.realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$height, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a detached copy at most maxDepth levels deep and returns null past that limit or for
     * a null source. The cache keeps one copy per source object together with the depth at which
     * it was made.
     */
    public static Thumbnail a(Thumbnail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example: a source first reached at depth 2 and later at depth 1 is refilled, with depth
        // 1 recorded. Reached again at depth 3, it is returned as it stands.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Thumbnail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Thumbnail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Thumbnail) cachedObject.b;
            } else {
                unmanagedObject = (Thumbnail) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Thumbnail has no links, so the three values are copied directly and the depth plays no
        // further part.
        Thumbnail unmanagedCopy = unmanagedObject;
        Thumbnail realmSource = realmObject;

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Deep copy of width
        unmanagedCopy.realmSet$width(realmSource.realmGet$width());

        // Deep copy of height
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());

        return unmanagedObject;
    }

    /**
     * Example: url "a", width 120 and a null height give Thumbnail =
     * proxy[{url:a},{width:120},{height:null}]. A null string and the text "null" print the same
     * way.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Thumbnail = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash combines realm path, table name and row index, the same three things equals
     * compares. The long row index is folded into an int, e.g. 5 stays 5.
     */
    @Override
    public int hashCode() {
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For a large index, 2^32 + 5 becomes (2^32 + 5) ^ 1 = 2^32 + 4, which the int cast turns
        // into 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when realm path, table name and row index all match. A null path or
     * table name only matches another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so subclasses never compare equal.
        if (ThumbnailRealmProxy.class != o.getClass()) return false;

        ThumbnailRealmProxy aThumbnail = (ThumbnailRealmProxy)o;

        String path = d.c().w();
        String otherPath = aThumbnail.d.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aThumbnail.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.d().c() != aThumbnail.d.d().c()) return false;

        return true;
    }

    /**
     * Returns the schema name "Thumbnail" with the prefix "class_".
     */
    public static String a0() {
        return "class_Thumbnail";
    }
}
