/*
 * Stores Emirates objects in a Realm table of seven columns: five nullable strings, the string
 * primary key code, and name, a link to a Name row. After V() has taken the column indices c and
 * the proxy state d from the thread's object context, every accessor reads or writes the live row
 * instead of the inherited fields. The static b()/a() pair copies unmanaged objects in by code,
 * recursing into NameRealmProxy through a shared identity cache. The native insert methods do the
 * same keyed by row index, and the depth-limited a() builds detached copies.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.Emirates;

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
 * Realm proxy for Emirates. Each realmGet$/realmSet$ override reads or writes the backing row
 * through d instead of the inherited fields. The static methods copy, insert and detach Emirates
 * objects for table "Emirates".
 */
public class EmiratesRealmProxy extends Emirates implements io.realm.internal.RealmObjectProxy, EmiratesRealmProxyInterface {

    /**
     * Column index holder for the seven Emirates columns. Its fields are looked up by name from
     * the live schema, so they follow that schema's column positions, not the order declared here.
     */
    static final class EmiratesColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Index of the parent column. d, e and f hold col2, col3 and col4, g holds the key column
         * code, h the name link and i nameEn, as assigned in the constructor below.
         */
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;

        EmiratesColumnInfo(OsSchemaInfo schemaInfo) {
            // The count must match the seven columns looked up below. Adding a column means
            // changing this number, this constructor, the copy method, Y() and the field name list
            // together.
            super(7);
            // Looks the class up under the plain name "Emirates", which must match the name given
            // to the builder in Y(), or the column lookups below have no class to search.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Emirates");
            // Each index is resolved by column name, so renaming a column in Y() without renaming
            // it here breaks the lookup for that field.
            this.c = a("parent", objectSchemaInfo);
            this.d = a("col2", objectSchemaInfo);
            this.e = a("col3", objectSchemaInfo);
            this.f = a("col4", objectSchemaInfo);
            this.g = a("code", objectSchemaInfo);
            this.h = a("name", objectSchemaInfo);
            this.i = a("nameEn", objectSchemaInfo);
        }

        /**
         * Copies every index field. A field left out here would keep a stale column index in dst.
         */
        @Override
        protected final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both arguments are cast without a check, so passing any other ColumnInfo subtype
            // throws ClassCastException before any field is copied.
            final EmiratesColumnInfo src = (EmiratesColumnInfo) rawSrc;
            final EmiratesColumnInfo dst = (EmiratesColumnInfo) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * The schema description is built once per class load and shared by every caller of Z().
     */
    private static final OsObjectSchemaInfo e = Y();
    /**
     * Set only in V() and read by every accessor through its fields, so any getter or setter
     * called before V() has run fails on the null reference.
     */
    private EmiratesColumnInfo c;
    /**
     * Holds the realm, the row and the flags that the accessors branch on. It is created once in
     * V() and returned unchanged by E().
     */
    private ProxyState<Emirates> d;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("parent");
        fieldNames.add("col2");
        fieldNames.add("col3");
        fieldNames.add("col4");
        fieldNames.add("code");
        fieldNames.add("name");
        fieldNames.add("nameEn");
        Collections.unmodifiableList(fieldNames);
    }

    EmiratesRealmProxy() {
        d.i();
    }

    /**
     * Returns early once d is set, so later calls keep the state captured on the first call. The
     * column info and the d settings all come from the thread's current context, so this only sees
     * a row while that context is filled.
     */
    @Override
    public void V() {
        if (d != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // The cast assumes the context was filled for the Emirates class, as b() does right before
        // constructing a proxy. It passes the column info it got from realm.x() for
        // Emirates.class.
        c = (EmiratesColumnInfo) context.c();
        // d must exist before its settings are applied, so the four calls that follow depend on
        // this line running first.
        d = new ProxyState<Emirates>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$parent() {
        // Every getter runs d.c().n() before touching the row and then reads its column by the
        // index held in c. The value always comes from the row and never from the inherited field.
        d.c().n();
        return (java.lang.String) d.d().j(c.c);
    }

    public void realmSet$parent(String value) {
        // Setters have two paths. In the d.f() branch the write is skipped when d.a() is false,
        // and otherwise it goes through the row's table with a trailing true. In the other branch
        // d.c().n() runs first and the value is set on the row directly.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                // A null value uses the overload that takes no value argument. A non-null value
                // uses the one that takes the string, in both branches.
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

    @SuppressWarnings("cast")
    public String realmGet$col2() {
        d.c().n();
        return (java.lang.String) d.d().j(c.d);
    }

    public void realmSet$col2(String value) {
        // Same two-path write as realmSet$parent, against the col2 index c.d.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.d, row.c(), true);
            } else {
                row.b().a(c.d, row.c(), value, true);
            }
        } else {
            d.c().n();
            if (value == null) {
                d.d().b(c.d);
            } else {
                d.d().a(c.d, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$col3() {
        d.c().n();
        return (java.lang.String) d.d().j(c.e);
    }

    public void realmSet$col3(String value) {
        // Same two-path write as realmSet$parent, against the col3 index c.e.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.e, row.c(), true);
            } else {
                row.b().a(c.e, row.c(), value, true);
            }
        } else {
            d.c().n();
            if (value == null) {
                d.d().b(c.e);
            } else {
                d.d().a(c.e, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$col4() {
        d.c().n();
        return (java.lang.String) d.d().j(c.f);
    }

    public void realmSet$col4(String value) {
        // Same two-path write as realmSet$parent, against the col4 index c.f.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.f, row.c(), true);
            } else {
                row.b().a(c.f, row.c(), value, true);
            }
        } else {
            d.c().n();
            if (value == null) {
                d.d().b(c.f);
            } else {
                d.d().a(c.f, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$code() {
        // Reads the key column through c.g. The value is the one given when the row was created,
        // because realmSet$code never writes it.
        d.c().n();
        return (java.lang.String) d.d().j(c.g);
    }

    /**
     * code is the primary key. Inside the d.f() branch the value is dropped, because the key is
     * already fixed when the row is created from realmGet$code(). In every other case this throws,
     * so a managed object's key can never change.
     */
    public void realmSet$code(String value) {
        if (d.f()) {
            // Primary Key
            return;
        }
        d.c().n();
        throw new io.realm.exceptions.RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    /**
     * An unset link returns null rather than an empty Name proxy.
     */
    public Name realmGet$name() {
        d.c().n();
        if (d.d().a(c.h)) {
            return null;
        }
        // The linked row index from column c.h is turned into a Name object by the realm on every
        // call. Nothing is kept in this proxy, so each read asks the realm again.
        return d.c().a(Name.class, d.d().g(c.h), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the string setters, the d.f() branch copies an unmanaged Name into the realm first so
     * there is a row to link to. The other branch accepts only a Name that is already managed.
     */
    public void realmSet$name(Name value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // When "name" is listed in d.b(), the call returns before any copy or write, and the
            // existing link is left as it was.
            if (d.b().contains("name")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b((Name) value);
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.o(c.h);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Compares Realm instances by identity. A valid Name from another instance of the
                // same file is still rejected.
                if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row index, taken from that object's own proxy
                // state. This is why the Name must be managed and valid in this realm first.
                row.b().a(c.h, row.c(), ((io.realm.internal.RealmObjectProxy) value).E().d().c(), true);
            }
        } else {
            d.c().n();
            if (value == null) {
                d.d().o(c.h);
                return;
            }
            // No implicit copy happens on this path. An unmanaged or deleted Name throws instead
            // of being stored.
            if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Same link write as in the d.f() branch, but set on the row directly instead of
            // through its table.
            d.d().a(c.h, ((io.realm.internal.RealmObjectProxy) value).E().d().c());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$nameEn() {
        d.c().n();
        return (java.lang.String) d.d().j(c.i);
    }

    public void realmSet$nameEn(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.i, row.c(), true);
            } else {
                row.b().a(c.i, row.c(), value, true);
            }
        } else {
            d.c().n();
            if (value == null) {
                d.d().b(c.i);
            } else {
                d.d().a(c.i, value);
            }
        }
    }

    @Override
    public ProxyState<?> E() {
        return d;
    }

    /**
     * Column order and flags here define the Emirates table layout. code is the only string column
     * whose first two flags are true, and name is a link to the Name table.
     */
    private static OsObjectSchemaInfo Y() {
        // The builder's class name must be the same "Emirates" used by the column info lookup. A
        // mismatch leaves the indices without a schema entry.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Emirates");
        builder.a("parent", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, true, true, false);
        // The link column is declared by target class name rather than by flags, so it points at
        // the table for the Name class in the same schema.
        builder.a("name", RealmFieldType.OBJECT, "Name");
        builder.a("nameEn", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Allocates a new EmiratesColumnInfo resolved against schemaInfo on every call. Nothing is
     * cached here.
     */
    public static EmiratesColumnInfo a(OsSchemaInfo schemaInfo) {
        return new EmiratesColumnInfo(schemaInfo);
    }

    public static String a0() {
        // Returns a fixed table name that carries a prefix which the "Emirates" name used by Y()
        // and the column info does not.
        return "class_Emirates";
    }

    /**
     * Copies object into realm, or returns an existing counterpart. The cache maps each source
     * object to its managed copy, so an object reached twice in one call is copied once.
     */
    public static Emirates b(Realm realm, Emirates object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            // A proxy from a Realm with a different c is refused. One whose realm has the same w()
            // is already stored in this file and is returned as it is.
            if (proxy.E().c() != null) {
                BaseRealm otherRealm = proxy.E().c();
                // Only realm references whose c fields are the same object pass. Any other
                // mismatch throws before the cache or the table is touched.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        // Fetched once here and filled only around the proxy construction in the update branch.
        // The finally block there empties it again.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // Taken before any lookup, so a source object copied earlier in this same call returns the
        // same managed object.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Emirates) cachedRealmObject;
        }

        Emirates realmObject = null;
        boolean canUpdate;
        if (update) {
            // The key column index is read from the table rather than from c, because this static
            // method has no proxy instance with column info.
            Table table = realm.b(Emirates.class);
            long pkColumnIndex = table.f();
            String value = object.realmGet$code();
            long rowIndex;
            // A null code is looked up as the null key rather than skipped, so at most one row can
            // hold it.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // No row has this key, so the object is created fresh below even though update was
            // requested.
            if (rowIndex == -1L) {
                // For example, with update true and a code that no row holds, rowIndex is -1.
                // canUpdate becomes false and a() below creates a new row for the object.
                canUpdate = false;
            } else {
                // The proxy is created while the context holds this row. The finally clears the
                // context even if construction throws, so no later proxy picks up this row by
                // mistake.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(Emirates.class), false, Collections.emptyList());
                    realmObject = new EmiratesRealmProxy();
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                // update is true here, so the proxy built for the found row is overwritten in
                // place by the four-argument a() rather than recreated.
                canUpdate = update;
            }
        } else {
            // With update false no lookup is made, so canUpdate is false and a() below always
            // tries to create a new row keyed by code.
            canUpdate = update;
        }

        if (canUpdate) {
            // The return value is not needed, because realmObject is the same proxy that a()
            // updates in place.
            a(realm, realmObject, object, cache);
        } else {
            // Covers both update false and a code that no row holds yet. The update flag is passed
            // on, so nested Name copies follow the caller's mode.
            realmObject = a(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates a new row keyed by code and copies every field but code into it. code is already set
     * by the row creation.
     */
    public static Emirates a(Realm realm, Emirates newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Emirates) cachedRealmObject;
        }

        // The key is given at creation because a managed object's code cannot be set afterwards.
        // realmSet$code on the returned proxy would throw.
        Emirates realmObject = realm.a(Emirates.class, newObject.realmGet$code(), false, Collections.emptyList());
        // Registered before the fields are copied. Any nested copy that reaches newObject again
        // then finds this proxy instead of creating a second row with the same key.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        // These setters run on the new managed proxy, so each value goes straight to the row
        // through the non-d.f() path of its setter.
        realmObject.realmSet$parent(newObject.realmGet$parent());
        realmObject.realmSet$col2(newObject.realmGet$col2());
        realmObject.realmSet$col3(newObject.realmGet$col3());
        realmObject.realmSet$col4(newObject.realmGet$col4());
        Name nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            // A Name already copied in this call is reused from the cache, so two Emirates sharing
            // one Name link to a single managed row.
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                realmObject.realmSet$name(cachename);
            } else {
                // An uncached Name is copied with the caller's update flag. The four-argument a()
                // instead always passes true.
                realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        }
        realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
        return realmObject;
    }

    /**
     * Writes object as a new row, bypassing proxies. A key that already exists ends in the
     * duplicate-key branch. Because the row is new, only non-null values are written.
     */
    public static long a(Realm realm, Emirates object, Map<RealmModel, Long> cache) {
        // A proxy whose realm has this realm's path already has a row here. Its row index is
        // returned and nothing is written.
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        Table table = realm.b(Emirates.class);
        // The native pointer and column info are read once and reused for every column write
        // below.
        long tableNativePtr = table.getNativePtr();
        EmiratesColumnInfo columnInfo = (EmiratesColumnInfo) realm.x().a(Emirates.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = object.realmGet$code();
        long rowIndex;
        // Same null-key lookup as in the update path of b(). A result of -1 means no row holds
        // this code.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex != -1L) {
            // the primary key is already taken
            Table.a((Object) primaryKeyValue);
            throw null;
        }
        // The key is set as the row is created, which is why code never appears among the column
        // writes that follow.
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        // Recorded before the fields are written, so any nested insert sharing this cache sees
        // this object as already written and gets its row index.
        cache.put(object, rowIndex);
        String realmGet$parent = object.realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
        }
        String realmGet$col2 = object.realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$col2, false);
        }
        String realmGet$col3 = object.realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$col3, false);
        }
        String realmGet$col4 = object.realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$col4, false);
        }
        Name nameObj = object.realmGet$name();
        if (nameObj != null) {
            // In these insert methods the cache maps source objects to row indices. A Name
            // inserted earlier in the same call is linked without being inserted again.
            Long cachename = cache.get(nameObj);
            if (cachename == null) {
                cachename = NameRealmProxy.a(realm, nameObj, cache);
            }
            // The link is written as the Name's row index into column h of the new row.
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachename, false);
        }
        String realmGet$nameEn = object.realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nameEn, false);
        }
        return rowIndex;
    }

    /**
     * Insert-or-update by code. The row may already hold older values, so each null field is
     * cleared explicitly and a null name removes the link. A new row and an updated one then end
     * up with the same contents.
     */
    public static long b(Realm realm, Emirates object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        // Unlike b() with the proxy cache, this method writes through native table calls and
        // returns the row index, not a managed object.
        Table table = realm.b(Emirates.class);
        long tableNativePtr = table.getNativePtr();
        EmiratesColumnInfo columnInfo = (EmiratesColumnInfo) realm.x().a(Emirates.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = object.realmGet$code();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with this key is reused and fully overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // Recorded before the fields, so a nested upsert sharing this cache resolves this object
        // to the same row index.
        cache.put(object, rowIndex);
        String realmGet$parent = object.realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$col2 = object.realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$col2, false);
        } else {
            // For example, a row holding col2 "x" that is upserted from an object whose col2 is
            // null ends with col2 null, not "x".
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$col3 = object.realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$col3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$col4 = object.realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$col4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Name nameObj = object.realmGet$name();
        if (nameObj != null) {
            Long cachename = cache.get(nameObj);
            if (cachename == null) {
                // The cache holds row indices here. A Name already written in this batch is linked
                // by index rather than written again.
                cachename = NameRealmProxy.b(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachename, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        String realmGet$nameEn = object.realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of b(). The table, column info and key column are fetched once for the whole
     * iterator.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Emirates.class);
        long tableNativePtr = table.getNativePtr();
        EmiratesColumnInfo columnInfo = (EmiratesColumnInfo) realm.x().a(Emirates.class);
        long pkColumnIndex = table.f();
        // Each object gets the same lookup, create-if-missing and full overwrite as b(). The steps
        // are inlined so the table, column info and key index fetched above are shared.
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another class.
            // Objects written before that point stay written.
            Emirates object = (Emirates) objects.next();
            // Objects met earlier in this batch, including ones written as a Name target, are
            // skipped, so duplicates in the iterator are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                // A proxy already in this file is recorded by its row index and not rewritten.
                if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                    cache.put(object, proxy.E().d().c());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$code();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            // Recorded before the fields, so the containsKey check skips this object if it appears
            // again later in the iterator.
            cache.put(object, rowIndex);
            String realmGet$parent = object.realmGet$parent();
            if (realmGet$parent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String realmGet$col2 = object.realmGet$col2();
            if (realmGet$col2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$col2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            String realmGet$col3 = object.realmGet$col3();
            if (realmGet$col3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$col3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$col4 = object.realmGet$col4();
            if (realmGet$col4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$col4, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Name nameObj = object.realmGet$name();
            if (nameObj != null) {
                Long cachename = cache.get(nameObj);
                if (cachename == null) {
                    // Each Name is upserted one at a time through NameRealmProxy.b with the same
                    // cache, not gathered into its own batch.
                    cachename = NameRealmProxy.b(realm, nameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachename, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
            }
            String realmGet$nameEn = object.realmGet$nameEn();
            if (realmGet$nameEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nameEn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy, following links down to maxDepth. Past that depth, and for a null
     * input, the result is null.
     */
    public static Emirates a(Emirates realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Emirates unmanagedObject;
        // A copy reached again at a smaller depth is refilled so its links get the larger
        // remaining budget. With maxDepth 1, an object first reached at depth 1 gets a null name
        // (depth 2 > 1). Reached again at depth 0, it is refilled and name is copied at depth 1.
        if (cachedObject == null) {
            unmanagedObject = new Emirates();
            // The cache entry records the depth at which this copy was filled, which the reuse
            // test below compares against.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy unless this one is shallower
            if (currentDepth >= cachedObject.a) {
                return (Emirates) cachedObject.b;
            }
            unmanagedObject = (Emirates) cachedObject.b;
            // Lowering the recorded depth means a later visit at the same or a deeper level
            // returns this copy without refilling it.
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$parent(realmObject.realmGet$parent());
        unmanagedObject.realmSet$col2(realmObject.realmGet$col2());
        unmanagedObject.realmSet$col3(realmObject.realmGet$col3());
        unmanagedObject.realmSet$col4(realmObject.realmGet$col4());
        // code is copied here, unlike in the update path, because the detached copy has no row
        // that already carries the key.
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        // Children are copied one level deeper and share the same cache, so a Name reached twice
        // maps to one copy.
        unmanagedObject.realmSet$name(NameRealmProxy.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$nameEn(realmObject.realmGet$nameEn());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row's fields from newObject. code is left out because it is the key
     * that located the row. Nested Name objects are copied with update true.
     */
    static Emirates a(Realm realm, Emirates realmObject, Emirates newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // The setters run on the managed proxy found by b(). Calling realmSet$code here would
        // throw, which is another reason the key is skipped.
        realmObject.realmSet$parent(newObject.realmGet$parent());
        realmObject.realmSet$col2(newObject.realmGet$col2());
        realmObject.realmSet$col3(newObject.realmGet$col3());
        realmObject.realmSet$col4(newObject.realmGet$col4());
        Name nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                realmObject.realmSet$name(cachename);
            } else {
                // Passes true whatever flag the caller used, so nested Names are also matched by
                // key and updated rather than only created.
                realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
            }
        }
        realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter reads from the row, and a deleted or closed object
        // would fail there.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is read through its getter, so the text shows the row's current values, with
        // a null field printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("Emirates = proxy[");
        {
            stringBuilder.append("{parent:");
            stringBuilder.append(realmGet$parent() != null ? realmGet$parent() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{col2:");
            stringBuilder.append(realmGet$col2() != null ? realmGet$col2() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{col3:");
            stringBuilder.append(realmGet$col3() != null ? realmGet$col3() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{col4:");
            stringBuilder.append(realmGet$col4() != null ? realmGet$col4() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{code:");
            stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            // The linked Name is shown only by its type, not its fields.
            stringBuilder.append(realmGet$name() != null ? "Name" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{nameEn:");
            stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is realm path, table name and row index, matching equals().
     */
    @Override
    public int hashCode() {
        // Built from the same three parts that equals() compares, so two proxies for one row hash
        // alike even if their field values were read at different times.
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        int result = 17;
        // A null path or table name contributes 0 to the hash instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * path, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is required, so a plain Emirates with the same values never equals a
        // proxy.
        if (EmiratesRealmProxy.class != o.getClass()) return false;
        EmiratesRealmProxy aEmirates = (EmiratesRealmProxy)o;

        String path = d.c().w();
        String otherPath = aEmirates.d.c().w();
        // A null path equals only another null path, and a non-null path is compared by equals.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aEmirates.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by index last. The same index in a different table or file never gets
        // here, because the path and table checks above have already returned false.
        if (d.d().c() != aEmirates.d.d().c()) return false;

        return true;
    }
}
