/*
 * Backs the RelationshipLookup model with a Realm table of four string columns, a string primary
 * key code and a link to a Name row. Each proxy takes its column keys and its ProxyState from the
 * shared object context in V(). Its getters and setters then reach the row through that state. The
 * static methods move whole objects: b copies an object in, the long-returning forms write rows
 * directly, and the depth form makes a detached copy. All of them share one cache map per pass,
 * and linked Names go to NameRealmProxy with that same map.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.RelationshipLookup;

import io.realm.exceptions.RealmException;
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
 * Overrides every realmGet$ and realmSet$ of RelationshipLookup so that, once V() has run, values
 * are read from and written to the row held in d.
 */
public class RelationshipLookupRealmProxy extends RelationshipLookup
        implements io.realm.internal.RealmObjectProxy, RelationshipLookupRealmProxyInterface {

    /**
     * Column keys of the RelationshipLookup table, looked up by property name. c to f are col1 to
     * col4, g is code and h is name. The 6 passed to super matches the number of keys, so a new
     * property needs a key here, a line in the copy below and an entry in the schema.
     */
    static final class RelationshipLookupColumnInfo extends io.realm.internal.ColumnInfo {
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;

        RelationshipLookupColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RelationshipLookup");
            this.c = a("col1", objectSchemaInfo);
            this.d = a("col2", objectSchemaInfo);
            this.e = a("col3", objectSchemaInfo);
            this.f = a("col4", objectSchemaInfo);
            this.g = a("code", objectSchemaInfo);
            this.h = a("name", objectSchemaInfo);
        }

        /**
         * Copies all six keys from source into target. Both must be RelationshipLookupColumnInfo,
         * or the casts throw ClassCastException. A key added to the class but not copied here
         * would keep its old value in target.
         */
        @Override
        protected final void a(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
            RelationshipLookupColumnInfo sourceInfo = (RelationshipLookupColumnInfo) source;
            RelationshipLookupColumnInfo targetInfo = (RelationshipLookupColumnInfo) target;
            targetInfo.c = sourceInfo.c;
            targetInfo.d = sourceInfo.d;
            targetInfo.e = sourceInfo.e;
            targetInfo.f = sourceInfo.f;
            targetInfo.g = sourceInfo.g;
            targetInfo.h = sourceInfo.h;
        }
    }

    /**
     * Built once when the class loads, and Z returns this same instance.
     */
    private static final OsObjectSchemaInfo e = Y();

    /**
     * Describes the table once. code is the only property built with its flags set, and the rest
     * of this class treats it as the primary key. name is a link to Name objects. Property names
     * must match the ones looked up in RelationshipLookupColumnInfo.
     */
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RelationshipLookup");
        builder.a("col1", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.OBJECT, "Name");
        return builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Dereferences d, so d must already be set when this body runs; of the code here, only V()
     * assigns it.
     */
    RelationshipLookupRealmProxy() {
        this.d.i();
    }

    /**
     * Builds a new set of column keys from the given schema on every call; nothing is cached here.
     */
    public static RelationshipLookupColumnInfo a(OsSchemaInfo schemaInfo) {
        return new RelationshipLookupColumnInfo(schemaInfo);
    }

    /**
     * The stored table name is the class name with the "class_" prefix.
     */
    public static String a0() {
        return "class_RelationshipLookup";
    }

    static {
        List<String> arrayList = new ArrayList<>();
        arrayList.add("col1");
        arrayList.add("col2");
        arrayList.add("col3");
        arrayList.add("col4");
        arrayList.add("code");
        arrayList.add("name");
        // the field name list is built but not kept
        Collections.unmodifiableList(arrayList);
    }

    /**
     * Column keys for this proxy's table, taken from the object context in V(). Every getter and
     * setter indexes the row with them.
     */
    private RelationshipLookupColumnInfo c;
    /**
     * Holds the Realm and row this proxy works on. It is null until V() runs, and E() hands it out
     * as is.
     */
    private ProxyState<RelationshipLookup> d;

    /**
     * Returns a managed object for realmValue. A proxy already stored in a Realm whose w() matches
     * is returned unchanged, and a proxy whose Realm has a different c is rejected. With update
     * set, an existing row with the same code is reused and overwritten. Otherwise, or when no
     * such row exists, a new row is created.
     */
    public static RelationshipLookup b(Realm realm, RelationshipLookup realmValue, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (realmValue instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy existingUnmanaged = (io.realm.internal.RealmObjectProxy) realmValue;
            // A proxy whose state has no Realm is handled like any plain object and copied below.
            if (existingUnmanaged.E().c() != null) {
                BaseRealm proxyStateRealm = existingUnmanaged.E().c();
                // Realms are first compared by c. A mismatch throws even when the paths are equal.
                if (proxyStateRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm, so no copy is made
                // and the cache is not touched.
                if (proxyStateRealm.w().equals(realm.w())) {
                    return realmValue;
                }
            }
        }
        // Fetched before the cache check but used only on the update path below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // An object already copied in this pass maps to its copy, which keeps shared references
        // shared and stops cycles through links.
        io.realm.internal.RealmObjectProxy alreadyCachedObject = cache.get(realmValue);
        if (alreadyCachedObject != null) {
            return (RelationshipLookup) alreadyCachedObject;
        }
        RelationshipLookup realmObjectProxy = null;
        if (update) {
            Table table = realm.b(RelationshipLookup.class);
            // The column that table.f() returns is the one searched for the code value.
            long primaryKeyValue = table.f();
            String value_primaryKey = realmValue.realmGet$code();
            // A null code is searched with table.b and a non-null one with table.a. A result of -1
            // means no row holds this primary key.
            long nativePtr = value_primaryKey == null ? table.b(primaryKeyValue) : table.a(primaryKeyValue, value_primaryKey);
            if (nativePtr != -1) {
                try {
                    // The object context is filled before new i4() and emptied in the finally
                    // block, so it is not left filled if construction throws.
                    objectContext.a(realm, table.g(nativePtr), realm.x().a(RelationshipLookup.class), false, Collections.emptyList());
                    realmObjectProxy = new RelationshipLookupRealmProxy();
                    // Cached before the fields are written, so a link cycle back to this object
                    // finds this proxy.
                    cache.put(realmValue, (io.realm.internal.RealmObjectProxy) realmObjectProxy);
                } finally {
                    objectContext.a();
                }
            } else {
                // There is no row to update, so this falls through to the create path. update
                // false is also passed on to linked Name objects.
                update = false;
            }
        }
        // update is still true only when a row was found, so realmObjectProxy is non-null and
        // already cached here.
        if (update) {
            return a(realm, realmObjectProxy, realmValue, cache);
        }
        // update is always false when this line runs, since a true value returns above.
        return a(realm, realmValue, update, cache);
    }

    /**
     * Returns d as is, so callers see null before V() has run.
     */
    @Override
    public ProxyState<?> E() {
        return d;
    }
    /**
     * Does nothing once d is set, so the state from the object context is taken only once.
     */
    @Override
    public void V() {
        if (this.d != null) {
            return;
        }
        // Reads back what objectContext.a(...) stored, as b does just before it constructs a proxy
        // on the update path.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // The cast expects RelationshipLookupColumnInfo; any other ColumnInfo in the context
        // throws ClassCastException.
        this.c = (RelationshipLookupColumnInfo) objectContext.c();
        this.d = new ProxyState<RelationshipLookup>(this);
        // The four values from the context are handed to the new state in this order, and Java
        // picks each overload of d.a by argument type.
        d.a(objectContext.e());
        d.b(objectContext.f());
        d.a(objectContext.b());
        d.a(objectContext.d());
    }
    /**
     * Two proxies are equal when they share the Realm path, table name and row key. The same three
     * values feed hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Needs the exact proxy class, so a plain RelationshipLookup never equals a proxy, even
        // with the same values.
        if (o == null || RelationshipLookupRealmProxy.class != o.getClass()) return false;
        RelationshipLookupRealmProxy aRelationshipLookup = (RelationshipLookupRealmProxy) o;
        // Uses the same w() path that b compares when deciding whether an object is already in a
        // Realm.
        String path = d.c().w();
        String otherPath = aRelationshipLookup.d.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = d.d().b().e();
        String otherTableName = aRelationshipLookup.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Row keys are compared as longs, so two proxies on the same row key but with different
        // Realm paths still differ.
        return d.d().c() == aRelationshipLookup.d.d().c();
    }
    @Override
    public int hashCode() {
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();
        // Each step multiplies the sum so far by 31 before adding the next part, and a null string
        // adds 0. Since equals compares exactly these three values, objects that are equal always
        // give equal hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XORing its halves. For example, key 0x100000002
        // gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$code() {
        // d.c().n() runs before every read here and before the row-path writes of the setters; its
        // result is not used.
        d.c().n();
        // c.g is the key resolved from "code" in RelationshipLookupColumnInfo.
        return d.d().j(c.g);
    }

    @Override
    public String realmGet$col1() {
        d.c().n();
        // c.c to c.f are the keys for col1 to col4, read the same way as code.
        return d.d().j(c.c);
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
        // A null link reads as null instead of a Name.
        if (d.d().a(c.h)) {
            return null;
        }
        // The link's row key from d.d().g(c.h) is turned into a Name through the same Realm,
        // d.c(), that this object uses.
        return d.c().a(Name.class, d.d().g(c.h), false, Collections.<String>emptyList());
    }

    /**
     * code cannot be changed on a stored object. When d.f() is true the call is ignored; otherwise
     * it always throws.
     */
    @Override
    public void realmSet$code(String value) {
        if (!d.f()) {
            d.c().n();
            throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$col1(String value) {
        // d.f() chooses between two write paths. One goes through the table with this row's key
        // and a final true argument; the other goes through the row itself after d.c().n().
        if (d.f()) {
            // When d.a() is false the value is dropped and nothing is written.
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            // Null and non-null values take separate calls on the same column key, the null one
            // without a value argument.
            if (value == null) {
                row.b().a(c.c, row.c(), true);
            } else {
                row.b().a(c.c, row.c(), value, true);
            }
        } else {
            // Only this path calls d.c().n() before writing.
            d.c().n();
            if (value == null) {
                d.d().b(c.c);
            } else {
                d.d().a(c.c, value);
            }
        }
    }

    @Override
    public void realmSet$col2(String value) {
        // Same two paths as realmSet$col1, on column c.d for col2.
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

    @Override
    public void realmSet$col3(String value) {
        // Same paths again, on column c.e for col3.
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

    @Override
    public void realmSet$col4(String value) {
        // Same paths again, on column c.f for col4.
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

    @Override
    public void realmSet$name(Name value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // Properties listed in d.b() are left unchanged here.
            if (d.b().contains("name")) {
                return;
            }
            // An unmanaged Name is first stored in this Realm, so that a row key exists to link
            // to.
            if (value != null && !RealmObject.isManaged(value)) {
                // d.c() is cast to Realm here, so a state holding another kind of BaseRealm throws
                // ClassCastException. The returned object replaces value as the link target.
                value = ((Realm) d.c()).b(value);
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                // Clears the link and returns before any validity or Realm check.
                row.o(c.h);
                return;
            }
            if (RealmObject.isValid(value)) {
                io.realm.internal.RealmObjectProxy valueRow = (io.realm.internal.RealmObjectProxy) value;
                // The link target must come from the very same Realm instance. They are compared
                // by identity, not by path.
                if (valueRow.E().c() != d.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row key, read from the target's own proxy state,
                // with a final true argument like the column writes above.
                row.b().a(c.h, row.c(), valueRow.E().d().c(), true);
                return;
            }
            // By here value is managed, so this is reached only when it is no longer valid.
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        } else {
            d.c().n();
            if (value == null) {
                d.d().o(c.h);
                return;
            }
            // In this branch an unmanaged Name is rejected instead of being stored.
            if (RealmObject.isManaged(value) && RealmObject.isValid(value)) {
                io.realm.internal.RealmObjectProxy valueRow = (io.realm.internal.RealmObjectProxy) value;
                if (valueRow.E().c() != d.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links by row key through the row itself, without the true argument of the other
                // branch.
                d.d().a(c.h, valueRow.E().d().c());
                return;
            }
            // Reached for an unmanaged Name as well as for an invalid managed one.
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed string, and none of the getters below is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RelationshipLookup = proxy[");
        stringBuilder.append("{col1:");
        // Each getter runs twice, once for the null test and once for the value. For example, code
        // "A1" with all else null prints RelationshipLookup =
        // proxy[{col1:null},{col2:null},{col3:null},{col4:null},{code:A1},{name:null}].
        stringBuilder.append(realmGet$col1() != null ? realmGet$col1() : "null");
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
        // A linked Name is shown only as "Name", so printing does not follow links or loop on
        // cycles.
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Creates a new row keyed by newObject's code and copies the other fields into it. The cache
     * entry is made before any field is set, so a link cycle back to newObject resolves to the new
     * row.
     */
    public static RelationshipLookup a(Realm realm, RelationshipLookup newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // A second visit to the same source object in this pass returns the row already made for
        // it.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RelationshipLookup) cachedRealmObject;
        }
        // The row exists from this point on, even if a later setter throws.
        RelationshipLookup realmObject = realm.a(RelationshipLookup.class, newObject.realmGet$code(), false, Collections.<String>emptyList());
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        // Fields go through the new proxy's setters, so each write follows the rules of the
        // realmSet$ methods above.
        realmObject.realmSet$col1(newObject.realmGet$col1());
        realmObject.realmSet$col2(newObject.realmGet$col2());
        realmObject.realmSet$col3(newObject.realmGet$col3());
        realmObject.realmSet$col4(newObject.realmGet$col4());
        Name nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            // A Name already in the cache is linked directly, without calling NameRealmProxy.b
            // again.
            Name cachenameObj = (Name) cache.get(nameObj);
            if (cachenameObj != null) {
                realmObject.realmSet$name(cachenameObj);
            } else {
                // A Name not yet copied in this pass goes to NameRealmProxy.b with the same update flag.
                realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Inserts the object and returns its row key. An object already stored in this Realm (same
     * w()) keeps its row. Null fields and a null name are skipped, so a new row keeps the defaults
     * for them.
     */
    public static long a(Realm realm, RelationshipLookup object, Map<RealmModel, Long> cache) {
        // Only the path is compared here. Unlike b, there is no check of c, and the cache is not
        // updated.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(RelationshipLookup.class);
        // The writes below use the native table pointer and column keys directly, not the proxy
        // setters and their checks.
        long tableNativePtr = table.getNativePtr();
        RelationshipLookupColumnInfo columnInfo = (RelationshipLookupColumnInfo) realm.x().a(RelationshipLookup.class);
        long primaryKeyColumnIndex = table.f();
        RelationshipLookup object_primary = (RelationshipLookup)object;
        String value_primarycode = object_primary.realmGet$code();
        long objKey = value_primarycode == null
                ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)value_primarycode);
        // Only an unused code gets a new row, and an existing row is not overwritten.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, value_primarycode);
        } else {
            // an object with this primary key already exists
            Table.a((Object) value_primarycode);
            throw null;
        }
        // Recorded before the name link is followed, so a cycle back here resolves to objKey
        // instead of inserting again.
        cache.put(object, objKey);
        String realmGet$col1 = object_primary.realmGet$col1();
        if (realmGet$col1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$col1, false);
        }
        String realmGet$col2 = object_primary.realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$col2, false);
        }
        String realmGet$col3 = object_primary.realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$col3, false);
        }
        String realmGet$col4 = object_primary.realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$col4, false);
        }
        Name namenCol = object_primary.realmGet$name();
        if (namenCol != null) {
            // This cache maps objects to row keys. A Name not yet written is inserted with
            // NameRealmProxy.a, the insert form, not the update form used by b.
            Long primaryKeycode = cache.get(namenCol);
            if (primaryKeycode == null) {
                primaryKeycode = NameRealmProxy.a(realm, namenCol, cache);
            }
            // Links by the Name's row key.
            Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, primaryKeycode, false);
        }
        return objKey;
    }

    /**
     * Works like the insert above, but a row with the same code is reused and every column is
     * written. Null strings become null and a null name clears the link, so no old value survives.
     */
    public static long b(Realm realm, RelationshipLookup object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(RelationshipLookup.class);
        long tableNativePtr = table.getNativePtr();
        RelationshipLookupColumnInfo columnInfo = (RelationshipLookupColumnInfo) realm.x().a(RelationshipLookup.class);
        long primaryKeyColumnIndex = table.f();
        RelationshipLookup object_primary = (RelationshipLookup)object;
        String value_primarycode = object_primary.realmGet$code();
        long objKey = value_primarycode == null
                ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)value_primarycode);
        // A matching row is reused instead of rejected, so calling this twice with the same code
        // writes the same row twice.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, value_primarycode);
        }
        // Same early caching as the insert form above, so a Name linking back here resolves to
        // objKey.
        cache.put(object, objKey);
        String realmGet$col1 = object_primary.realmGet$col1();
        if (realmGet$col1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$col1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, objKey, false);
        }
        String realmGet$col2 = object_primary.realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$col2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, objKey, false);
        }
        String realmGet$col3 = object_primary.realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$col3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$col4 = object_primary.realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$col4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Name namenCol = object_primary.realmGet$name();
        if (namenCol != null) {
            Long cachenCol0 = cache.get(namenCol);
            if (cachenCol0 == null) {
                // Linked Names also go through the update form, NameRealmProxy.b.
                cachenCol0 = NameRealmProxy.b(realm, namenCol, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cachenCol0, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
        }
        return objKey;
    }

    /**
     * Applies the same insert-or-update rules as b to each object in turn. Objects already in the
     * cache are skipped, so an object that repeats in the iterator, or was already stored through
     * a link, is written once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, column keys and primary key column are resolved once for the whole batch, not
        // once per object.
        Table table = realm.b(RelationshipLookup.class);
        long tableNativePtr = table.getNativePtr();
        RelationshipLookupColumnInfo columnInfo = (RelationshipLookupColumnInfo) realm.x().a(RelationshipLookup.class);
        long primaryKeyColumnIndex = table.f();
        RelationshipLookup object = null;
        while (objects.hasNext()) {
            // Every element is cast to RelationshipLookup, so another model type in the iterator
            // throws ClassCastException.
            object = (RelationshipLookup) objects.next();
            if(!cache.containsKey(object)) {
                // This object is already stored in this Realm, so only its row key is recorded.
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy)object).E().d().c());
                    continue;
                }
                // From here on each object is handled as in b(realm, object, cache), except that
                // nothing is returned.
                String value_primarycode = ((RelationshipLookupRealmProxyInterface) object).realmGet$code();
                long objKey = value_primarycode == null
                        ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex)
                        : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)value_primarycode);
                if (objKey == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, value_primarycode);
                }
                // Marks the object as done before its fields are written, so a later repeat in the
                // iterator is skipped.
                cache.put(object, objKey);
                String realmGet$col1 = ((RelationshipLookupRealmProxyInterface) object).realmGet$col1();
                if (realmGet$col1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$col1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, objKey, false);
                }
                String realmGet$col2 = ((RelationshipLookupRealmProxyInterface) object).realmGet$col2();
                if (realmGet$col2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$col2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, objKey, false);
                }
                String realmGet$col3 = ((RelationshipLookupRealmProxyInterface) object).realmGet$col3();
                if (realmGet$col3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$col3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                }
                String realmGet$col4 = ((RelationshipLookupRealmProxyInterface) object).realmGet$col4();
                if (realmGet$col4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$col4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
                Name namenCol = ((RelationshipLookupRealmProxyInterface) object).realmGet$name();
                if (namenCol != null) {
                    Long primaryKeycode = cache.get(namenCol);
                    if (primaryKeycode == null) {
                        // Linked Names use the update form, matching the rows written here.
                        primaryKeycode = NameRealmProxy.b(realm, namenCol, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, primaryKeycode, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
                }
            }
        }
    }

    /**
     * Builds a detached copy of a RelationshipLookup, following links down to maxDepth. Returns
     * null when the object is null or currentDepth exceeds maxDepth, so links past the limit come
     * out null. The cache maps each source object to its copy and the depth that copy was made at.
     */
    public static RelationshipLookup a(RelationshipLookup realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 the top object is copied but its name is null, since the
        // Name is requested at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RelationshipLookup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RelationshipLookup();
            // Recorded before the fields are filled, so a link that leads back here returns this
            // copy instead of recursing again.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already reaches as far as this call
            // could, so it is reused as is. When this visit is shallower, the same copy is
            // refilled and its depth lowered, so its links reach further. For example, with
            // maxDepth 2, an object first met at depth 2 gets a null name, since depth 3 is past
            // the limit. Met again at depth 1, it is refilled and its name is copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (RelationshipLookup) cachedObject.b;
            }
            unmanagedObject = (RelationshipLookup) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$col1(realmObject.realmGet$col1());
        unmanagedObject.realmSet$col2(realmObject.realmGet$col2());
        unmanagedObject.realmSet$col3(realmObject.realmGet$col3());
        unmanagedObject.realmSet$col4(realmObject.realmGet$col4());
        // code is copied as well, unlike the update helper below, which leaves it as found.
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        // The Name is copied at currentDepth + 1 with this same cache map.
        unmanagedObject.realmSet$name(NameRealmProxy.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the fields of an existing managed row from newObject. code is not written,
     * because it is the key the row was found by. Linked Name objects are always passed on with
     * update true.
     */
    static RelationshipLookup a(Realm realm, RelationshipLookup realmObject, RelationshipLookup newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Every field but code is written through realmObject's setters, in the same order as the
        // create path.
        realmObject.realmSet$col1(newObject.realmGet$col1());
        realmObject.realmSet$col2(newObject.realmGet$col2());
        realmObject.realmSet$col3(newObject.realmGet$col3());
        realmObject.realmSet$col4(newObject.realmGet$col4());

        Name nameObj = newObject.realmGet$name();
        // A null name clears any existing link on the row.
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            Name cachenameObj = (Name) cache.get(nameObj);
            if (cachenameObj != null) {
                realmObject.realmSet$name(cachenameObj);
            } else {
                realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
            }
        }
        return realmObject;
    }
}
