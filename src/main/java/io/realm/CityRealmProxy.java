/*
 * Maps the City model onto a Realm table of seven columns, with the proxy reading and writing its
 * row through per-field accessors and static helpers copying or inserting City objects. Column
 * keys come from CityColumnInfo, built from the schema, while the proxy's realm, row and column
 * info arrive through the thread-local object context when V() runs. b(Realm, City, boolean, Map)
 * yields a managed copy by updating the row with the same code or creating a new one, and the a/b
 * insert methods write straight into the table through native calls. a(City, int, int, Map)
 * detaches a plain copy down to a depth limit. Every path carries a cache map so a City or Name
 * reached twice, including through a cycle, is handled once.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.City;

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

/**
 * Realm proxy for {@link City}.
 */
public class CityRealmProxy extends City
    implements RealmObjectProxy, CityRealmProxyInterface {

    /**
     * Holds the column keys of the seven City columns. They are looked up by name in the schema,
     * so the values follow the stored layout rather than the field order here.
     */
    static final class CityColumnInfo extends ColumnInfo {

        // column index of "parent"
        long c;
        // column index of "col2"
        long d;
        // column index of "col3"
        long e;
        // column index of "col4"
        long f;
        // column index of "code" (primary key)
        long g;
        // column index of "name"
        long h;
        // column index of "nameEn"
        long i;

        CityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to the superclass matches the seven keys assigned below; keep both in
            // step when a column is added.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("City");
            this.c = a("parent", objectSchemaInfo);
            this.d = a("col2", objectSchemaInfo);
            this.e = a("col3", objectSchemaInfo);
            this.f = a("col4", objectSchemaInfo);
            this.g = a("code", objectSchemaInfo);
            this.h = a("name", objectSchemaInfo);
            this.i = a("nameEn", objectSchemaInfo);
        }

        /**
         * Copies every column key from another instance of this class. A key added to the class
         * must also be copied here, or the copy keeps a stale value.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast, so passing any other ColumnInfo subclass throws
            // ClassCastException.
            final CityColumnInfo srcInfo = (CityColumnInfo) src;
            final CityColumnInfo dstInfo = (CityColumnInfo) dst;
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
     * Built once when the class loads and returned unchanged by Z().
     */
    private static final OsObjectSchemaInfo e = Y();

    /**
     * Column keys used by every accessor. Set in V(), and read by every getter and setter.
     */
    private CityColumnInfo c;
    /**
     * Proxy state holding the realm and the row. It is null until V() runs, and every accessor,
     * equals and hashCode dereference it.
     */
    private ProxyState<City> d;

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

    CityRealmProxy() {
        d.i();
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("City");
        // code is the primary key and the only indexed column. No column is required, so a null
        // code is a valid key.
        builder.a("parent", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, true, true, false);
        // name is a link to a Name object rather than a stored string, so it has no nullable or
        // index flags.
        builder.a("name", RealmFieldType.OBJECT, "Name");
        builder.a("nameEn", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Builds a fresh CityColumnInfo on every call; nothing is kept here.
     */
    public static CityColumnInfo a(OsSchemaInfo schemaInfo) {
        return new CityColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed City matching the source. When update is true and a row with the source's
     * code exists, a proxy for that row is built, cached and overwritten field by field. Otherwise
     * a new row is created. So update with an absent key behaves the same as a plain copy.
     */
    @SuppressWarnings("cast")
    public static City b(Realm realm, City realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            // An object already held by a Realm with the same path is returned as it is, and
            // nothing is copied. An object from a Realm whose c differs is rejected outright.
            if (proxy.E().c() != null) {
                final BaseRealm otherRealm = proxy.E().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return realmObject;
                }
            }
        }
        // Fetched before the cache check but used only on the update path below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // Each source object is copied at most once per call. Shared or cyclic references resolve
        // to the copy already made.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (City) cachedRealmObject;
        }

        City realmObjectCopy = null;
        // Starts as the caller's flag and drops to false when no row matches, which sends control
        // to the creation path at the end.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(City.class);
            long pkColumnIndex = table.f();
            String value = ((CityRealmProxyInterface) realmObject).realmGet$code();
            // A null code is searched for as a null key. A result of -1 means no row has this key,
            // so a new object is created instead of updated.
            long objKey = value == null ? table.b(pkColumnIndex) : table.a(pkColumnIndex, value);
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The thread-local context must be filled before the proxy is built, because
                    // V() reads the realm, row and column info from it. The finally block clears
                    // it even if construction throws.
                    objectContext.a(realm, table.g(objKey), realm.x().a(City.class), false, Collections.<String> emptyList());
                    realmObjectCopy = new CityRealmProxy();
                    // The copy is cached before its fields are written, so a link back to this
                    // source inside name finds it.
                    cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        // realmObjectCopy is non-null here, because canUpdate can only still be true after a
        // matching row was found and its proxy built.
        if (canUpdate) {
            return a(realm, realmObjectCopy, realmObject, cache);
        } else {
            return a(realm, realmObject, update, cache);
        }
    }

    @Override
    public ProxyState<?> E() {
        return d;
    }

    @Override
    public void V() {
        // Runs only once. Later calls keep the state taken from the first context.
        if (this.d != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // Every value is copied from the thread-local context, so the context must already be
        // filled, as b() does around new CityRealmProxy(), before this runs. c is assigned before
        // d is created.
        this.c = (CityColumnInfo) objectContext.c();
        this.d = new ProxyState<>(this);
        d.a(objectContext.e());
        d.b(objectContext.f());
        d.a(objectContext.b());
        d.a(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (CityRealmProxy.class != o.getClass()) return false;

        CityRealmProxy aCity = (CityRealmProxy) o;

        // Two proxies are equal only when the Realm path, the table name and the row key all
        // match. A plain City, or a subclass, is never equal to a proxy because of the exact class
        // check.
        String path = d.c().w();
        String otherPath = aCity.d.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aCity.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Row keys are compared as longs, so two distinct Java proxies on the same row of the same
        // table and file are equal.
        return d.d().c() == aCity.d.d().c();
    }

    @Override
    public int hashCode() {
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        // Combines path, table name and row key, the same three values equals compares, so equal
        // proxies get equal hash codes.
        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. For example, key 0x100000005 gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$code() {
        // Each getter calls n() on the realm before reading the row. Setters outside creation do
        // the same; keep that order for new columns.
        d.c().n();
        return d.d().j(c.g);
    }

    @Override
    public String realmGet$col2() {
        d.c().n();
        return d.d().j(c.d);
    }

    @Override
    public String realmGet$col3() {
        d.c().n();
        return d.d().j(c.e);
    }

    @Override
    public String realmGet$col4() {
        d.c().n();
        return d.d().j(c.f);
    }

    @Override
    public Name realmGet$name() {
        d.c().n();
        // A null link is returned as null rather than resolved.
        if (d.d().a(c.h)) {
            return null;
        }
        // The link's row key is read from column h and handed to the realm together with
        // Name.class to build the returned object.
        return d.c().a(Name.class, d.d().g(c.h), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$nameEn() {
        d.c().n();
        return d.d().j(c.i);
    }

    @Override
    public String realmGet$parent() {
        d.c().n();
        return d.d().j(c.c);
    }

    @Override
    public void realmSet$code(String value) {
        // While the object is being created, a call here is ignored. After that it always throws,
        // because the key cannot change.
        if (d.f()) {
            // default value of the primary key field if any
            return;
        }

        // This is primary key
        d.c().n();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$col2(String value) {
        // During creation the value is written only when d.a() is true, and it goes through the
        // table with true as the last argument. After creation it goes through the row directly.
        if (d.f()) {
            // object is still being created
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.d, row.c(), true);
            } else {
                row.b().a(c.d, row.c(), value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            // Null and non-null values go through separate row calls, on both the creation path
            // and the normal path.
            d.d().b(c.d);
            return;
        }
        d.d().a(c.d, value);
    }

    @Override
    public void realmSet$col3(String value) {
        // Same two-path pattern as realmSet$col2, writing column e.
        if (d.f()) {
            // object is still being created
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
    public void realmSet$col4(String value) {
        // Same two-path pattern as realmSet$col2, writing column f.
        if (d.f()) {
            // object is still being created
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
    public void realmSet$name(Name value) {
        if (d.f()) {
            // object is still being created
            if (!d.a()) {
                return;
            }
            // Fields listed in d.b() are not written during creation.
            if (d.b().contains("name")) {
                return;
            }
            // An unmanaged Name is passed through the realm's b() first, so the link below always
            // stores a managed object's row key.
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast assumes the proxy's realm is a Realm; any other BaseRealm here would
                // throw ClassCastException.
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                row.o(c.h);
            } else {
                // Checked after any conversion above, so a managed Name that is deleted or whose
                // realm is closed is still refused.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The linked object must belong to this same Realm instance. Compared by
                // reference, so a second instance on the same file is rejected too.
                if (((RealmObjectProxy) value).E().c() != d.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // What is stored is the linked object's row key, the same d().c() value that
                // equals and hashCode use, not the object itself.
                row.b().a(c.h, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            // Outside creation, a null value clears the link through o(), the same call the
            // creation path uses.
            d.d().o(c.h);
            return;
        }
        // Unlike the creation path, an unmanaged value is refused here rather than converted.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        d.d().a(c.h, ((RealmObjectProxy) value).E().d().c());
    }

    @Override
    public void realmSet$nameEn(String value) {
        // Same two-path pattern as realmSet$col2, writing column i.
        if (d.f()) {
            // object is still being created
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
    public void realmSet$parent(String value) {
        // Same two-path pattern as realmSet$col2, writing column c.
        if (d.f()) {
            // object is still being created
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
        // An invalid object is reported without reading any column. The name link prints only
        // "Name" or "null". Example output: City = proxy[{parent:null},{col2:x},...].
        if (!RealmObject.isValid(CityRealmProxy.this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("City = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("parent").append(":");
        stringBuilder.append(realmGet$parent() != null ? realmGet$parent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("col2").append(":");
        stringBuilder.append(realmGet$col2() != null ? realmGet$col2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("col3").append(":");
        stringBuilder.append(realmGet$col3() != null ? realmGet$col3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("col4").append(":");
        stringBuilder.append(realmGet$col4() != null ? realmGet$col4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("code").append(":");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name").append(":");
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nameEn").append(":");
        stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Creates a new row keyed by the source's code and copies every field onto it. code is not set
     * again afterwards because it was given at creation.
     */
    public static City a(Realm realm, City newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (City) cachedRealmObject;
        }

        // The key is handed over at creation because realmSet$code only accepts a value while
        // creation is still in progress.
        City realmObject = realm.a(City.class, ((CityRealmProxyInterface) newObject).realmGet$code(), false, Collections.<String>emptyList());
        // Cached before the link is copied, so a Name that refers back to this City reuses the new
        // object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        CityRealmProxyInterface realmObjectTarget = (CityRealmProxyInterface) realmObject;
        CityRealmProxyInterface realmObjectSource = (CityRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$parent(realmObjectSource.realmGet$parent());
        realmObjectTarget.realmSet$col2(realmObjectSource.realmGet$col2());
        realmObjectTarget.realmSet$col3(realmObjectSource.realmGet$col3());
        realmObjectTarget.realmSet$col4(realmObjectSource.realmGet$col4());
        Name nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            realmObjectTarget.realmSet$name(null);
        } else {
            // A Name already copied in this pass is reused instead of being copied again.
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                realmObjectTarget.realmSet$name(cachename);
            } else {
                // update is passed on, so the nested Name makes the same update-or-create choice
                // as this City.
                realmObjectTarget.realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        }
        realmObjectTarget.realmSet$nameEn(realmObjectSource.realmGet$nameEn());
        return realmObject;
    }

    /**
     * Inserts the source without building a managed proxy and returns its row key. Null fields are
     * skipped rather than written, so on a new row they keep the table's initial value and a null
     * name adds no link.
     */
    @SuppressWarnings("cast")
    public static long a(Realm realm, City object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with this path is not written again; its row key is
        // returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(City.class);
        long tableNativePtr = table.getNativePtr();
        CityColumnInfo columnInfo = (CityColumnInfo) realm.x().a(City.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((CityRealmProxyInterface) object).realmGet$code();
        long objKey;
        if (primaryKeyValue == null) {
            // A null code is looked up as a null key, which matches the nullable primary key
            // declared in Y().
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
            // -1 means no row has this key, so a row is created carrying the code as its key.
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // Unlike the other two write paths, an existing key is passed to Table.a rather than
            // reused silently. The fields below are written only if that call returns.
            Table.a((Object)primaryKeyValue);
        }
        // Cached before the link is written, so a cycle through name returns this row key instead
        // of recursing.
        cache.put(object, objKey);
        String realmGet$parent = ((CityRealmProxyInterface) object).realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$parent, false);
        }
        String realmGet$col2 = ((CityRealmProxyInterface) object).realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$col2, false);
        }
        String realmGet$col3 = ((CityRealmProxyInterface) object).realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$col3, false);
        }
        String realmGet$col4 = ((CityRealmProxyInterface) object).realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$col4, false);
        }
        Name realmGet$name = ((CityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Long cacheName = cache.get(realmGet$name);
            if (cacheName == null) {
                // This insert method uses NameRealmProxy.a, while the b() and batch forms below
                // use NameRealmProxy.b; keep each pairing matched when editing.
                cacheName = NameRealmProxy.a(realm, realmGet$name, cache);
            }
            // The link stores the Name's row key, taken either from the cache or from the nested
            // insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cacheName, false);
        }
        String realmGet$nameEn = ((CityRealmProxyInterface) object).realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$nameEn, false);
        }
        return objKey;
    }

    /**
     * Insert-or-update: finds the row by code, creates it only when absent, then writes every
     * column, storing null or clearing the link for absent values so an existing row is fully
     * overwritten. Example: a stored row with col2 "x" and a source whose col2 is null ends with
     * col2 null, whereas a() leaves null fields unwritten.
     */
    @SuppressWarnings("cast")
    public static long b(Realm realm, City object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(City.class);
        long tableNativePtr = table.getNativePtr();
        CityColumnInfo columnInfo = (CityColumnInfo) realm.x().a(City.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((CityRealmProxyInterface) object).realmGet$code();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
            // Same lookup as a(), but an existing row is simply reused and then overwritten below.
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$parent = ((CityRealmProxyInterface) object).realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$parent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, objKey, false);
        }
        String realmGet$col2 = ((CityRealmProxyInterface) object).realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$col2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, objKey, false);
        }
        String realmGet$col3 = ((CityRealmProxyInterface) object).realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$col3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$col4 = ((CityRealmProxyInterface) object).realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$col4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Name realmGet$name = ((CityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Long cacheName = cache.get(realmGet$name);
            if (cacheName == null) {
                cacheName = NameRealmProxy.b(realm, realmGet$name, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cacheName, false);
        } else {
            // The name column is a link, so a null value clears it with nativeNullifyLink rather
            // than nativeSetNull.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
        }
        String realmGet$nameEn = ((CityRealmProxyInterface) object).realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$nameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of b(). Every element must be a City, or the cast throws ClassCastException.
     * Elements already in the cache are skipped entirely.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer, column info and key column are fetched once for the whole batch,
        // not per element.
        Table table = realm.b(City.class);
        long tableNativePtr = table.getNativePtr();
        CityColumnInfo columnInfo = (CityColumnInfo) realm.x().a(City.class);
        long pkColumnIndex = table.f();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (City) objects.next();
            // An element already in the cache was written earlier in this batch or by a linking
            // object, and is not written again.
            if(!cache.containsKey(object)) {
                // A proxy already in this Realm is only recorded with its own row key; none of its
                // fields are rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    cache.put(object, ((RealmObjectProxy)object).E().d().c());
                    continue;
                }
                // From here each element is handled exactly as in b(Realm, City, Map), minus the
                // per-call table and column lookups done once above.
                String primaryKeyValue = ((CityRealmProxyInterface) object).realmGet$code();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$parent = ((CityRealmProxyInterface) object).realmGet$parent();
                if (realmGet$parent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$parent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, objKey, false);
                }
                String realmGet$col2 = ((CityRealmProxyInterface) object).realmGet$col2();
                if (realmGet$col2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$col2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, objKey, false);
                }
                String realmGet$col3 = ((CityRealmProxyInterface) object).realmGet$col3();
                if (realmGet$col3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$col3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                }
                String realmGet$col4 = ((CityRealmProxyInterface) object).realmGet$col4();
                if (realmGet$col4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$col4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
                Name realmGet$name = ((CityRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    // A Name shared by several cities in the batch is written once; later cities
                    // reuse its cached row key.
                    Long cacheName = cache.get(realmGet$name);
                    if (cacheName == null) {
                        cacheName = NameRealmProxy.b(realm, realmGet$name, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cacheName, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
                }
                String realmGet$nameEn = ((CityRealmProxyInterface) object).realmGet$nameEn();
                if (realmGet$nameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$nameEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
                }
            }
        }
    }

    /**
     * Builds a plain City from a managed one, down to maxDepth links. A call with currentDepth 2
     * and maxDepth 1 returns null, and so does a null input.
     */
    public static City a(City realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        City standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // Reference to an object we haven't cached yet
            standaloneObject = new City();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else if (currentDepth < cachedObject.a) {
            // Reference to a cached object with an higher depth but we have to downgrade it
            standaloneObject = (City) cachedObject.b;
            // Lowering the stored depth makes the fields below be copied again with more depth
            // left, so links cut off earlier get filled in. Example with maxDepth 3: reached first
            // at depth 3, its name copy is called at depth 4 and is null; reached again at depth
            // 1, name is copied at depth 2.
            cachedObject.a = currentDepth;
        } else {
            // At the same or a greater depth the earlier copy already has at least as many levels,
            // so it is returned unchanged.
            return (City) cachedObject.b;
        }
        CityRealmProxyInterface standaloneObjectProxy = (CityRealmProxyInterface) standaloneObject;
        CityRealmProxyInterface realmObjectSource = (CityRealmProxyInterface) realmObject;
        standaloneObjectProxy.realmSet$parent(realmObjectSource.realmGet$parent());
        standaloneObjectProxy.realmSet$col2(realmObjectSource.realmGet$col2());
        standaloneObjectProxy.realmSet$col3(realmObjectSource.realmGet$col3());
        standaloneObjectProxy.realmSet$col4(realmObjectSource.realmGet$col4());
        // This call reaches the plain City setter, not the proxy one, so setting the key here does
        // not throw.
        standaloneObjectProxy.realmSet$code(realmObjectSource.realmGet$code());
        // The link is one level deeper, so name is copied with currentDepth + 1 and the same
        // cache.
        standaloneObjectProxy.realmSet$name(NameRealmProxy.a(realmObjectSource.realmGet$name(), currentDepth + 1, maxDepth, cache));
        standaloneObjectProxy.realmSet$nameEn(realmObjectSource.realmGet$nameEn());
        return standaloneObject;
    }

    /**
     * Overwrites an existing row with the source's fields; code is left alone because the row was
     * found by it. The nested Name copy always passes true, whatever the caller's flag.
     */
    static City a(Realm realm, City realmObject, City newObject, Map<RealmModel, RealmObjectProxy> cache) {
        CityRealmProxyInterface realmObjectTarget = (CityRealmProxyInterface) realmObject;
        CityRealmProxyInterface realmObjectSource = (CityRealmProxyInterface) newObject;
        // Called by b() only after the target proxy was built and cached, so the nested Name copy
        // can find this City in the cache.
        realmObjectTarget.realmSet$parent(realmObjectSource.realmGet$parent());
        realmObjectTarget.realmSet$col2(realmObjectSource.realmGet$col2());
        realmObjectTarget.realmSet$col3(realmObjectSource.realmGet$col3());
        realmObjectTarget.realmSet$col4(realmObjectSource.realmGet$col4());
        Name nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            realmObjectTarget.realmSet$name(null);
        } else {
            Name cachenameList = (Name) cache.get(nameObj);
            if (cachenameList != null) {
                realmObjectTarget.realmSet$name(cachenameList);
            } else {
                realmObjectTarget.realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$nameEn(realmObjectSource.realmGet$nameEn());
        // Returns the same managed target it was given, not a new object.
        return realmObject;
    }

    /**
     * Table name for "City"; it must stay in step with the schema name used in Y().
     */
    public static String a0() {
        return "class_City";
    }
}
