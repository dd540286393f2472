/*
 * Maps the Area model onto a Realm table. Column indices are resolved by name, getters and setters
 * read and write the current row, and static helpers copy, insert or detach whole object graphs.
 * Every instance gets its column info and ProxyState from V(), which must run before any accessor,
 * because all of them dereference c and d. The copy and insert paths share a cache keyed by the
 * source object and fill it before fields are written, so repeated or cyclic references to one
 * Area map to one row. Links to Name are handled by NameRealmProxy with the same cache.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.Area;

import io.realm.exceptions.RealmException;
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

public class AreaRealmProxy extends Area
    implements RealmObjectProxy, AreaRealmProxyInterface {

    /**
     * Column indices of the seven Area fields, looked up by name. The count passed to super must
     * match the number of fields.
     */
    static final class AreaColumnInfo extends ColumnInfo {
        /**
         * Field-to-column map used by every accessor: c is parent, d is col2, e is col3, f is
         * col4, g is code, h is name and i is nameEn, in the order resolved by the constructor
         * below.
         */
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;

        AreaColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // Each a(...) call below resolves one column by the exact name given. That name must
            // match the one registered in Y() for the index to point at that column.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Area");
            this.c = a("parent", objectSchemaInfo);
            this.d = a("col2", objectSchemaInfo);
            this.e = a("col3", objectSchemaInfo);
            this.f = a("col4", objectSchemaInfo);
            this.g = a("code", objectSchemaInfo);
            this.h = a("name", objectSchemaInfo);
            this.i = a("nameEn", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AreaColumnInfo srcInfo = (AreaColumnInfo) src;
            final AreaColumnInfo dstInfo = (AreaColumnInfo) dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }

    /**
     * Built once when the class loads. Z() returns this same instance on every call instead of
     * rebuilding the schema.
     */
    private static final OsObjectSchemaInfo e = Y();

    private static OsObjectSchemaInfo Y() {
        // The field order here matches the lookups in AreaColumnInfo. code is the only field created with the
        // two true flags and serves as the primary key. name links to the Name table.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Area");
        builder.a("parent", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, true, true, false);
        // Unlike the string fields, this link field takes the target class name instead of the
        // three flags.
        builder.a("name", RealmFieldType.OBJECT, "Name");
        builder.a("nameEn", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Builds a new AreaColumnInfo on every call. Nothing is cached here.
     */
    public static AreaColumnInfo a(OsSchemaInfo schemaInfo) {
        return new AreaColumnInfo(schemaInfo);
    }

    /**
     * Both stay null until V() runs. Every getter, setter, equals and hashCode dereferences them,
     * so calling any of these first throws NullPointerException.
     */
    private AreaColumnInfo c;
    private ProxyState<Area> d;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("parent");
        fieldNames.add("col2");
        fieldNames.add("col3");
        fieldNames.add("col4");
        fieldNames.add("code");
        fieldNames.add("name");
        fieldNames.add("nameEn");
        Collections.unmodifiableList(fieldNames);
    }

    AreaRealmProxy() {
        d.i();
    }

    @Override
    public void V() {
        // Runs once. Later calls keep the existing state, and the column info and state come from
        // the current thread's object context.
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // The cast assumes the thread-local context was prepared for an Area. b() below does that
        // with realm.x().a(Area.class) before it constructs a proxy.
        this.c = (AreaColumnInfo) context.c();
        this.d = new ProxyState<>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // Exact class match, so a plain Area, even with the same values, never equals a proxy.
        if (AreaRealmProxy.class != other.getClass()) return false;
        AreaRealmProxy aArea = (AreaRealmProxy) other;

        // equals reads the state of both proxies, so V() must already have run on each of them.
        String path = d.c().w();
        String otherPath = aArea.d.c().w();
        // Two proxies are equal only when realm path, table name and row index all match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aArea.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // c() of each row is compared as a long row index. hashCode folds this same value.
        if (d.d().c() != aArea.d.d().c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        // Combines the same three values that equals compares, so equal proxies always hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Index 5 gives 5. Index 0x100000002 gives 1 ^ 2 =
        // 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        // c.g is the index resolved for "code", so this returns the primary key. Every accessor in
        // this class calls d.c().n() before it touches the row.
        d.c().n();
        return (java.lang.String) d.d().j(c.g);
    }

    @Override
    public void realmSet$code(String value) {
        // The primary key is ignored while the object is being constructed and cannot change afterwards.
        if (!d.f()) {
            d.c().n();
            throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col2() {
        d.c().n();
        // Reads column c.d, the one resolved for "col2".
        return (java.lang.String) d.d().j(c.d);
    }

    @Override
    public void realmSet$col2(String value) {
        // While the object is being built, a write goes straight to the table with the last flag
        // true, or is dropped when d.a() is false. Later writes run d.c().n() first and then set
        // the row. A null value clears the column.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                // In this branch the write goes through the table and is addressed by column index
                // plus the row's own index from row.c(). The three-argument form stores null.
                row.b().a(c.d, row.c(), true);
            } else {
                row.b().a(c.d, row.c(), value, true);
            }
            return;
        }

        d.c().n();

        if (value == null) {
            d.d().b(c.d);
            return;
        }
        d.d().a(c.d, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col3() {
        d.c().n();
        // Column c.e is the one resolved for "col3".
        return (java.lang.String) d.d().j(c.e);
    }

    @Override
    public void realmSet$col3(String value) {
        // Same two branches as realmSet$col2, applied to column c.e ("col3"). The d.f() branch
        // writes through the table, and the other branch writes through the row.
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

        if (value == null) {
            d.d().b(c.e);
            return;
        }
        d.d().a(c.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col4() {
        d.c().n();
        // Column c.f is the one resolved for "col4".
        return (java.lang.String) d.d().j(c.f);
    }

    @Override
    public void realmSet$col4(String value) {
        // Same two branches as realmSet$col2, applied to column c.f ("col4").
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.f, row.c(), true);
            } else {
                row.b().a(c.f, row.c(), value, true);
            }
            return;
        }

        d.c().n();

        if (value == null) {
            d.d().b(c.f);
            return;
        }
        d.d().a(c.f, value);
    }

    @Override
    public Name realmGet$name() {
        d.c().n();
        // A null link reads as null. Otherwise a Name proxy is built for the linked row.
        if (d.d().a(c.h)) {
            return null;
        }
        // g(c.h) gives the linked row's index, and d.c().a turns that index into the returned
        // Name.
        return d.c().a(Name.class, d.d().g(c.h), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$name(Name value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("name")) {
                // Fields listed in d.b() are left untouched while the object is being built.
                return;
            }
            // An unmanaged Name is copied into this realm first, so the link can point at a
            // managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) this.d.c();
                value = realm.b(value);
            }
            final Row row = d.d();
            if (value == null) {
                // o clears the link column instead of writing a row index.
                row.o(c.h);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Realm identity is compared by reference, not by path.
                if (((RealmObjectProxy) value).E().c() != this.d.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row index, taken from the target's own ProxyState,
                // with the same trailing true flag as the string writes in this branch.
                row.b().a(c.h, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            }
            return;
        }

        d.c().n();

        // A null value unlinks before any managed-object check, so null never throws here.
        if (value == null) {
            d.d().o(c.h);
            return;
        }
        // Outside construction an unmanaged value is rejected rather than copied in.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != this.d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Written through the row with the Name's row index. This branch passes no table-level
        // flag.
        d.d().a(c.h, ((RealmObjectProxy) value).E().d().c());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nameEn() {
        d.c().n();
        // Column c.i is the one resolved for "nameEn".
        return (java.lang.String) d.d().j(c.i);
    }

    @Override
    public void realmSet$nameEn(String value) {
        // Same two branches as realmSet$col2, applied to column c.i ("nameEn").
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.i, row.c(), true);
            } else {
                row.b().a(c.i, row.c(), value, true);
            }
            return;
        }

        d.c().n();

        if (value == null) {
            d.d().b(c.i);
            return;
        }
        d.d().a(c.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$parent() {
        d.c().n();
        // Column c.c is the one resolved for "parent".
        return (java.lang.String) d.d().j(c.c);
    }

    @Override
    public void realmSet$parent(String value) {
        // Same two branches as realmSet$col2, applied to column c.c ("parent").
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.c, row.c(), true);
            } else {
                row.b().a(c.c, row.c(), value, true);
            }
            return;
        }

        d.c().n();

        if (value == null) {
            d.d().b(c.c);
            return;
        }
        d.d().a(c.c, value);
    }

    @Override
    public String toString() {
        // A deleted or closed object has no row to read from.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Area = proxy[");
        stringBuilder.append("{parent:");
        // Each getter runs twice, once for the null test and once for the value, so every field is
        // read from the row twice per call.
        stringBuilder.append(realmGet$parent() != null ? realmGet$parent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col2:");
        stringBuilder.append(realmGet$col2() != null ? realmGet$col2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col3:");
        stringBuilder.append(realmGet$col3() != null ? realmGet$col3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col4:");
        stringBuilder.append(realmGet$col4() != null ? realmGet$col4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // The linked Name is shown only as a marker, so its contents are never expanded here.
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameEn:");
        stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> E() {
        return d;
    }

    /**
     * Returns the managed Area that stands for newObject. A managed object with the same path
     * comes back unchanged. With update true and a row already keyed by newObject's code, that row
     * is reused and overwritten. Otherwise a new row is created. Example: update true, code "A1"
     * found at row 4, gives a proxy for row 4 filled from newObject.
     */
    public static Area b(Realm realm, Area newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            // A non-null realm in the ProxyState marks newObject as already managed. Unmanaged
            // objects skip both checks below.
            if (proxy.E().c() != null) {
                final BaseRealm otherRealm = proxy.E().c();
                // Objects managed by a realm on another thread are rejected outright. An object
                // already in a realm with the same path is returned unchanged.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return newObject;
                }
            }
        }
        // Look in the cache before copying, so an object reached twice in one graph maps to a
        // single row. This also makes cycles end.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Area) cachedRealmObject;
        }

        Area realmObject = null;
        boolean canUpdate = update;
        // When updating, reuse the row that already has the same primary key
        if (canUpdate) {
            Table table = realm.b(Area.class);
            long pkColumnIndex = table.f();
            String primaryKeyValue = newObject.realmGet$code();
            long rowIndex;
            if (primaryKeyValue == null) {
                // A null code is searched with b, the null-value lookup, so a row whose key is
                // null can also be reused.
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue);
            }
            // -1 means not found. The flag then drops to false, and a new row is created below
            // even though update was requested.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The thread-local context must hold the target row while the proxy is built.
                    // The finally block clears it even if construction throws, so later proxies on
                    // this thread do not pick up a stale row.
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(Area.class), false, Collections.<String>emptyList());
                    realmObject = new AreaRealmProxy();
                    // The object is cached before its fields are copied, so links that lead back
                    // to newObject resolve to this row instead of copying it again.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // realmObject is non-null here, because canUpdate stays true only when the try block
            // has built the proxy.
            a(realm, realmObject, newObject, cache);
        } else {
            // The original update flag is passed on, not canUpdate, so linked Names are still
            // copied with update when it was requested.
            realmObject = a(realm, newObject, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates a new row keyed by newObject's code and copies the other fields into it. The cache
     * check repeats the one in b(), because this public method can also be called without going
     * through b().
     */
    public static Area a(Realm realm, Area newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Area) cachedRealmObject;
        }

        Area realmObject = realm.a(Area.class, newObject.realmGet$code(), false, Collections.<String>emptyList());
        // The row is cached before the fields are filled, for the same cycle reason as in the
        // update path. code is not set again because the row was created with it.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        Area realmObjectSource = newObject;
        Area realmObjectCopy = realmObject;

        // The writes go through the new proxy's own setters, so each one passes the checks in the
        // realmSet$ methods above.
        realmObjectCopy.realmSet$parent(realmObjectSource.realmGet$parent());
        realmObjectCopy.realmSet$col2(realmObjectSource.realmGet$col2());
        realmObjectCopy.realmSet$col3(realmObjectSource.realmGet$col3());
        realmObjectCopy.realmSet$col4(realmObjectSource.realmGet$col4());

        Name nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            realmObjectCopy.realmSet$name(null);
        } else {
            // A Name already copied in this graph is linked directly from the cache and is not
            // copied again.
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                realmObjectCopy.realmSet$name(cachename);
            } else {
                // An uncached Name is copied recursively and given the same update flag as this
                // object.
                realmObjectCopy.realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$nameEn(realmObjectSource.realmGet$nameEn());

        return realmObject;
    }

    /**
     * Inserts one Area, skipping null fields instead of writing null. An object already managed by
     * this realm only reports its row index.
     */
    public static long a(Realm realm, Area object, Map<RealmModel, Long> cache) {
        // Only the realm path is compared, without the thread check that b() makes. A managed
        // object of this realm reports its row index, and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(Area.class);
        long tableNativePtr = table.getNativePtr();
        AreaColumnInfo columnInfo = (AreaColumnInfo) realm.x().a(Area.class);
        // The key column index comes from the table, not from columnInfo.g.
        long pkColumnIndex = table.f();
        String primaryKeyValue = object.realmGet$code();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key yields a new row created with code already set, so code is never written
        // again below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // When a row with the same key exists, Table.a receives the key. If that call returns,
            // the fields below are written into the found row.
            Table.a(primaryKeyValue);
        }
        // The row is cached before the Name link is followed, so a Name that leads back to this
        // Area finds its row instead of inserting it again.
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
            Long cacheName = cache.get(nameObj);
            if (cacheName == null) {
                // The recursion uses NameRealmProxy.a, the same insert variant as this method, and
                // passes the shared cache.
                cacheName = NameRealmProxy.a(realm, nameObj, cache);
            }
            // The link is stored as the Name's row index. A null name leaves any existing link
            // untouched.
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheName, false);
        }
        String realmGet$nameEn = object.realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nameEn, false);
        }
        return rowIndex;
    }

    /**
     * Unlike the insert above, every column is written. Null values explicitly clear the string
     * column or the link, so an existing row with the same key is fully overwritten.
     */
    public static long b(Realm realm, Area object, Map<RealmModel, Long> cache) {
        // Same managed-object shortcut as the insert method above.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(Area.class);
        long tableNativePtr = table.getNativePtr();
        AreaColumnInfo columnInfo = (AreaColumnInfo) realm.x().a(Area.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = object.realmGet$code();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike the insert, a found row goes straight on to the writes, with no call to Table.a.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$parent = object.realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
        } else {
            // nativeSetNull writes null into the column, where the insert left the column
            // untouched.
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
            Long cacheName = cache.get(nameObj);
            if (cacheName == null) {
                // The recursion uses NameRealmProxy.b, the overwrite variant, so linked Names are
                // overwritten too.
                cacheName = NameRealmProxy.b(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheName, false);
        } else {
            // Clears the link so a stale Name is not kept when the source has none.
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
     * Batch form of the method above. The table, column info and key column are read once for the
     * whole loop. An object already in the cache is skipped, so a duplicate in the iterator is
     * written only once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Area.class);
        long tableNativePtr = table.getNativePtr();
        AreaColumnInfo columnInfo = (AreaColumnInfo) realm.x().a(Area.class);
        long pkColumnIndex = table.f();
        Area object = null;
        while (objects.hasNext()) {
            object = (Area) objects.next();
            if(!cache.containsKey(object)) {
                // The managed check runs after the cache test, so an object that is already cached
                // is skipped before any realm path is compared.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    // Managed objects of this realm are only recorded, so links from later objects
                    // can point at their rows.
                    cache.put(object, ((RealmObjectProxy)object).E().d().c());
                    continue;
                }
                String primaryKeyValue = object.realmGet$code();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A new row gets its key when it is created. An existing row with that key is
                // overwritten by the writes below.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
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
                    Long cacheName = cache.get(nameObj);
                    if (cacheName == null) {
                        // The cache is checked first, so the recursive call is made only for a
                        // Name that is not yet recorded there.
                        cacheName = NameRealmProxy.b(realm, nameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheName, false);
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
    }

    /**
     * Builds an unmanaged copy, following links down to maxDepth and returning null past it. The
     * cache remembers the depth at which each copy was made. If an object is reached again at the
     * same or a deeper level, the existing copy is returned. If it is reached at a shallower
     * level, the copy is refilled so that its links get more depth. For example, with maxDepth 1,
     * an Area first met at depth 1 gets a null name, because the name would sit at depth 2. Met
     * again at depth 0, the same copy is refilled and its name is copied at depth 1.
     */
    public static Area a(Area realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth test comes first. With a negative maxDepth, a call at currentDepth 0 returns
        // null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Area unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Area();
            // The copy is cached before its fields are filled, so a cycle that leads back here
            // returns this copy through the depth test below.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Area) cachedObject.b;
            }
            unmanagedObject = (Area) cachedObject.b;
            // The recorded depth is lowered, so a later visit at this same depth returns the copy
            // without another refill.
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$parent(realmObject.realmGet$parent());
        unmanagedObject.realmSet$col2(realmObject.realmGet$col2());
        unmanagedObject.realmSet$col3(realmObject.realmGet$col3());
        unmanagedObject.realmSet$col4(realmObject.realmGet$col4());
        // Unlike the managed copy paths, code is set here as well.
        unmanagedObject.realmSet$code(realmObject.realmGet$code());

        // The Name is copied one level deeper with this same cache, so it comes back null once
        // currentDepth + 1 exceeds maxDepth.
        unmanagedObject.realmSet$name(NameRealmProxy.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$nameEn(realmObject.realmGet$nameEn());
        return unmanagedObject;
    }

    /**
     * Copies every field except the primary key onto an existing row. Linked Names are copied with
     * update true.
     */
    static Area a(Realm realm, Area realmObject, Area newObject, Map<RealmModel, RealmObjectProxy> cache) {

        Area realmObjectTarget = realmObject;
        Area realmObjectSource = newObject;
        realmObjectTarget.realmSet$parent(realmObjectSource.realmGet$parent());
        realmObjectTarget.realmSet$col2(realmObjectSource.realmGet$col2());
        realmObjectTarget.realmSet$col3(realmObjectSource.realmGet$col3());
        realmObjectTarget.realmSet$col4(realmObjectSource.realmGet$col4());

        Name nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            // A null source link clears the target's link, so an update never keeps a stale Name.
            realmObjectTarget.realmSet$name(null);
        } else {
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                realmObjectTarget.realmSet$name(cachename);
            } else {
                // The update flag is always true here, while the create path in the copy method
                // passes on its own update flag.
                realmObjectTarget.realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$nameEn(realmObjectSource.realmGet$nameEn());
        return realmObject;
    }

    /**
     * Backing table name is the model name Area with the class_ prefix.
     */
    public static String a0() {
        return "class_Area";
    }

}
