/*
 * Binds a CountryLookup object to a stored row with seven columns: four plain strings col1 to
 * col4, the string key code, a link to a Name object and the string nameEn. Instances are proxies
 * bound to a row by V(), and every accessor reads or writes that row through proxyState; code
 * cannot be changed once the row exists. The static helpers move objects into the Realm in two
 * ways: copyOrUpdate, copy and update go through the proxies' setters, while insert,
 * insertOrUpdate and the batch insert write columns directly through the native pointer. Each
 * helper fills a cache keyed by source object before it follows links, so a shared Name, or a loop
 * back to the object, maps to one row. createDetachedCopy builds unmanaged copies down to a depth
 * limit.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.CountryLookup;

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
 * The accessors below read and write the bound row instead of object fields, so V() must run
 * before any of them is called.
 */
public class CountryLookupRealmProxy extends CountryLookup
        implements RealmObjectProxy, CountryLookupRealmProxyInterface {

    /**
     * Holds the column index of each of the seven fields, resolved by name from the schema so that
     * the accessors never look names up.
     */
    static final class CountryLookupColumnInfo extends ColumnInfo {
        long col1Index;
        long col2Index;
        long col3Index;
        long col4Index;
        long codeIndex;
        long nameIndex;
        long nameEnIndex;

        CountryLookupColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 7 matches the seven columns resolved below, and a new field must raise
            // it.
            super(7);
            // The lookup uses the model name CountryLookup, which must match the name given to the
            // Builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CountryLookup");
            this.col1Index = a("col1", objectSchemaInfo);
            this.col2Index = a("col2", objectSchemaInfo);
            this.col3Index = a("col3", objectSchemaInfo);
            this.col4Index = a("col4", objectSchemaInfo);
            this.codeIndex = a("code", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.nameEnIndex = a("nameEn", objectSchemaInfo);
        }

        // copies the column indices from one column info to another
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be CountryLookupColumnInfo, or the cast throws ClassCastException.
            final CountryLookupColumnInfo src = (CountryLookupColumnInfo) rawSrc;
            final CountryLookupColumnInfo dst = (CountryLookupColumnInfo) rawDst;
            dst.col1Index = src.col1Index;
            dst.col2Index = src.col2Index;
            dst.col3Index = src.col3Index;
            dst.col4Index = src.col4Index;
            dst.codeIndex = src.codeIndex;
            dst.nameIndex = src.nameIndex;
            dst.nameEnIndex = src.nameEnIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by V() from the same object context as proxyState, so its indices match the bound row's
     * table.
     */
    private CountryLookupColumnInfo columnInfo;
    /**
     * Null until V() runs; every getter and setter reads through it.
     */
    private ProxyState<CountryLookup> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("col1");
        fieldNames.add("col2");
        fieldNames.add("col3");
        fieldNames.add("col4");
        fieldNames.add("code");
        fieldNames.add("name");
        fieldNames.add("nameEn");
        Collections.unmodifiableList(fieldNames);
    }

    CountryLookupRealmProxy() {
        // marks the proxy state as fully constructed
        proxyState.i();
    }

    /**
     * The seven columns must match the names resolved in CountryLookupColumnInfo. code is the only one declared with
     * two true flags, and realmSet$code treats it as the primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CountryLookup");
        builder.a("col1", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, true, true, false);
        // Declared as a link to Name objects rather than a string, so it is written with link
        // setters, never string setters.
        builder.a("name", RealmFieldType.OBJECT, "Name");
        builder.a("nameEn", RealmFieldType.STRING, false, false, false);

        return builder.a();
    }

    /**
     * Returns the schema built once when the class is initialized.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves all seven indices again from schemaInfo.
     */
    public static CountryLookupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountryLookupColumnInfo(schemaInfo);
    }

    /**
     * Copies newObject into this Realm, or with update set overwrites the row that has the same
     * code. An object from a Realm with a different c value is refused. An object whose Realm has
     * an equal w() is returned unchanged. An object already in the cache returns its earlier copy,
     * so shared references are copied once.
     */
    public static CountryLookup copyOrUpdate(Realm realm, CountryLookup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.E().c() != null) {
                BaseRealm otherRealm = proxy.E().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CountryLookup) cachedRealmObject;
        }

        CountryLookup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(CountryLookup.class);
            // The object's code is searched in the column whose index table.f() returns; b() is
            // used for a null code and a() otherwise.
            long pkColumnIndex = table.f();
            String value = ((CountryLookupRealmProxyInterface) newObject).realmGet$code();
            // A null code is looked up as a null key rather than skipped, so an object without a
            // code still matches the one row stored with a null key.
            long rowIndex = value == null ? table.b(pkColumnIndex) : table.a(pkColumnIndex, value);
            // No row with this key means there is nothing to update, and the object goes through
            // copy() to create a new row instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row, this class's column info and false are placed in the shared
                    // object context, so that V() on the new proxy, which reads that context,
                    // binds to this row.
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(CountryLookup.class), false, Collections.<String> emptyList());
                    realmObject = new CountryLookupRealmProxy();
                    // Cached before update() runs, so any later lookup of newObject in the same
                    // cache gets this proxy instead of making a second copy.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if building the proxy throws, so the context set just above never
                    // outlives this block.
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // update() overwrites every field except code on the found row, while copy() creates a
            // new row and passes update on for linked Name objects.
            return update(realm, realmObject, newObject, cache);
        } else {
            return copy(realm, newObject, update, cache);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Lazily builds proxyState from the object context that is current when it is called. It
     * returns early on later calls, so the first context wins and is never replaced.
     */
    @Override
    public void V() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        this.columnInfo = (CountryLookupColumnInfo) objectContext.c();

        // hand the current object context over to the new proxy state
        this.proxyState = new ProxyState<CountryLookup>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    /**
     * Two proxies are equal when they have the same w() string, the same table name and the same
     * row index. Field values are never compared, and the null checks allow missing names on both
     * sides.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CountryLookupRealmProxy.class != o.getClass()) return false;

        CountryLookupRealmProxy thatRow = (CountryLookupRealmProxy) o;

        String path = proxyState.c().w();
        String anotherPath = thatRow.proxyState.c().w();
        if (path != null ? !path.equals(anotherPath) : anotherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = thatRow.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().c() != thatRow.proxyState.d().c()) return false;

        return true;
    }

    /**
     * Built from the same three values as equals, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. With rowIndex 0x100000002, the shift gives 1,
        // the XOR gives 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    public String realmGet$code() {
        // The realm's n() runs before the read, as in every getter here, and the value is taken
        // from the bound row at the index in columnInfo.
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.codeIndex);
    }

    
    @SuppressWarnings("cast")
    public String realmGet$col1() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col1Index);
    }

    
    @SuppressWarnings("cast")
    public String realmGet$col2() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col2Index);
    }

    
    @SuppressWarnings("cast")
    public String realmGet$col3() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col3Index);
    }

    
    @SuppressWarnings("cast")
    public String realmGet$col4() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col4Index);
    }

    @SuppressWarnings("cast")
    public Name realmGet$name() {
        proxyState.c().n();
        // A null link yields null instead of a Name proxy.
        if (proxyState.d().a(columnInfo.nameIndex)) {
            return null;
        }
        // The linked row index from g() is turned into a Name object through the realm, with false
        // and no excluded fields.
        return proxyState.c().a(Name.class, proxyState.d().g(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    public String realmGet$nameEn() {
        proxyState.c().n();
        // nameEn is a plain string column, unlike name, which is a link.
        return (java.lang.String) proxyState.d().j(columnInfo.nameEnIndex);
    }

    /**
     * While f() is true the call is silently ignored. Otherwise it always throws, because the key
     * is fixed when the row is created: copy() passes code to realm.a and never sets it
     * afterwards.
     */
    @Override
    public void realmSet$code(String value) {
        // While f() is true, the call returns without changing anything and without throwing.
        if (proxyState.f()) {
            return;
        }

        proxyState.c().n();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    
    /**
     * While f() is true the value is written through the row's table, and it is dropped entirely
     * when a() is false. Otherwise it is written on the row directly. The other string setters
     * follow the same pattern.
     */
    public void realmSet$col1(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col1Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col1Index, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.col1Index);
            } else {
                proxyState.d().a(columnInfo.col1Index, value);
            }
        }
    }

    
    /**
     * Same two paths as realmSet$col1, for the col2 column.
     */
    public void realmSet$col2(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col2Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col2Index, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.col2Index);
            } else {
                proxyState.d().a(columnInfo.col2Index, value);
            }
        }
    }

    
    /**
     * Same two paths as realmSet$col1, for the col3 column.
     */
    public void realmSet$col3(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col3Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col3Index, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.col3Index);
            } else {
                proxyState.d().a(columnInfo.col3Index, value);
            }
        }
    }

    
    /**
     * Same two paths as realmSet$col1, for the col4 column.
     */
    public void realmSet$col4(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col4Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col4Index, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.col4Index);
            } else {
                proxyState.d().a(columnInfo.col4Index, value);
            }
        }
    }

    /**
     * On the f() path, a field named "name" in proxyState.b() is left untouched, and an unmanaged
     * Name is first copied into this Realm. On the other path an unmanaged Name is rejected
     * instead of copied.
     */
    public void realmSet$name(Name value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("name")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
            if (value == null) {
                // A null value clears the link and stops here, before the validity checks that a
                // non-null Name must pass.
                row.o(columnInfo.nameIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // This is a reference comparison, so a Name from a different instance of the same file
            // is also rejected.
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link records the row index c() of the Name's own row.
            row.b().a(columnInfo.nameIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
        } else {
            proxyState.c().n();
            if (value == null) {
                // On this path a null value clears the link with o() before any check runs.
                proxyState.d().o(columnInfo.nameIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link records the row index of the Name's row once both checks have passed.
            proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) value).E().d().c());
        }
    }

    
    /**
     * Same two paths as realmSet$col1, for the nameEn column.
     */
    public void realmSet$nameEn(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.nameEnIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameEnIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.nameEnIndex);
            } else {
                proxyState.d().a(columnInfo.nameEnIndex, value);
            }
        }
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so no column is read from an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CountryLookup = proxy[");
        stringBuilder.append("{col1:");
        stringBuilder.append(realmGet$col1()        != null ? realmGet$col1()        : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col2:");
        stringBuilder.append(realmGet$col2()        != null ? realmGet$col2()        : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col3:");
        stringBuilder.append(realmGet$col3()        != null ? realmGet$col3()        : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col4:");
        stringBuilder.append(realmGet$col4()        != null ? realmGet$col4()        : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        // code is printed like the other strings, so a null key shows as the text null.
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Only the linked type name is printed, not its fields, so the output stays one level
        // deep.
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameEn:");
        stringBuilder.append(realmGet$nameEn()      != null ? realmGet$nameEn()      : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Creates the row with its code up front, because code cannot be set afterwards. The new
     * object is cached before the other fields and the link are copied, so a Name graph that leads
     * back to newObject reuses this row.
     */
    public static CountryLookup copy(Realm realm, CountryLookup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CountryLookup) cachedRealmObject;
        }

        // realm.a receives code as the key, together with false and an empty list, and the result
        // must be a proxy, or the cast on the next line throws.
        CountryLookup realmObject = realm.a(CountryLookup.class, ((CountryLookupRealmProxyInterface) newObject).realmGet$code(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((CountryLookupRealmProxyInterface) realmObject).realmSet$col1(((CountryLookupRealmProxyInterface) newObject).realmGet$col1());
        ((CountryLookupRealmProxyInterface) realmObject).realmSet$col2(((CountryLookupRealmProxyInterface) newObject).realmGet$col2());
        ((CountryLookupRealmProxyInterface) realmObject).realmSet$col3(((CountryLookupRealmProxyInterface) newObject).realmGet$col3());
        ((CountryLookupRealmProxyInterface) realmObject).realmSet$col4(((CountryLookupRealmProxyInterface) newObject).realmGet$col4());

        // The link is set after col1 to col4 and before nameEn, so a failure here leaves the new
        // row holding only the earlier columns.
        Name nameObj = ((CountryLookupRealmProxyInterface) newObject).realmGet$name();
        if (nameObj == null) {
            ((CountryLookupRealmProxyInterface) realmObject).realmSet$name(null);
        } else {
            // A Name already copied during this operation is linked as is. Otherwise it is copied
            // with the same update flag as this object.
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                ((CountryLookupRealmProxyInterface) realmObject).realmSet$name(cachename);
            } else {
                ((CountryLookupRealmProxyInterface) realmObject).realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        }

        ((CountryLookupRealmProxyInterface) realmObject).realmSet$nameEn(((CountryLookupRealmProxyInterface) newObject).realmGet$nameEn());
        return realmObject;
    }

    /**
     * Writes the object straight to the table and returns its row index. An object that already
     * belongs to this Realm is not written again, and its existing row index is returned.
     */
    public static long insert(Realm realm, CountryLookup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(CountryLookup.class);
        long tableNativePtr = table.getNativePtr();
        CountryLookupColumnInfo columnInfo = (CountryLookupColumnInfo) realm.x().a(CountryLookup.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((CountryLookupRealmProxyInterface) object).realmGet$code();
        long rowIndex = Table.NO_MATCH;
        // A null code is searched with nativeFindFirstNull and any other code with
        // nativeFindFirstString, the same split as in copyOrUpdate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this code yet, so one is created with code already set, since code cannot
            // be written afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // the primary key is already taken
            Table.a(primaryKeyValue);
        }
        // Recorded before the link is written, so the nested insert finds this row in the cache
        // instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$col1 = ((CountryLookupRealmProxyInterface) object).realmGet$col1();
        // Null strings are skipped here, leaving the freshly created row's value in place.
        if (realmGet$col1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, realmGet$col1, false);
        }
        String realmGet$col2 = ((CountryLookupRealmProxyInterface) object).realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
        }
        String realmGet$col3 = ((CountryLookupRealmProxyInterface) object).realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
        }
        String realmGet$col4 = ((CountryLookupRealmProxyInterface) object).realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
        }
        Name nameObj = ((CountryLookupRealmProxyInterface) object).realmGet$name();
        if (nameObj != null) {
            Long cachenameIndex = cache.get(nameObj);
            if (cachenameIndex == null) {
                // A Name not yet written in this operation is inserted through NameRealmProxy.a,
                // and its returned row index is linked.
                cachenameIndex = NameRealmProxy.a(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachenameIndex, false);
        }
        String realmGet$nameEn = ((CountryLookupRealmProxyInterface) object).realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        }
        return rowIndex;
    }

    /**
     * Like insert(), but a row found by key is reused. Every column is written, nulls included, so
     * values left from the earlier row are cleared.
     */
    public static long insertOrUpdate(Realm realm, CountryLookup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(CountryLookup.class);
        long tableNativePtr = table.getNativePtr();
        CountryLookupColumnInfo columnInfo = (CountryLookupColumnInfo) realm.x().a(CountryLookup.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((CountryLookupRealmProxyInterface) object).realmGet$code();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // Cached before the Name link is followed, so a Name whose graph leads back here reuses
        // this row.
        cache.put(object, rowIndex);
        String realmGet$col1 = ((CountryLookupRealmProxyInterface) object).realmGet$col1();
        if (realmGet$col1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, realmGet$col1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col1Index, rowIndex, false);
        }
        String realmGet$col2 = ((CountryLookupRealmProxyInterface) object).realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
        }
        String realmGet$col3 = ((CountryLookupRealmProxyInterface) object).realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
        }
        String realmGet$col4 = ((CountryLookupRealmProxyInterface) object).realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
        }
        Name nameObj = ((CountryLookupRealmProxyInterface) object).realmGet$name();
        if (nameObj != null) {
            Long cachenameIndex = cache.get(nameObj);
            if (cachenameIndex == null) {
                // Nested Name objects go through NameRealmProxy.b here, not through
                // NameRealmProxy.a as in insert.
                cachenameIndex = NameRealmProxy.b(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachenameIndex, false);
        } else {
            // Clears any link the reused row already had when the object has no Name.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        String realmGet$nameEn = ((CountryLookupRealmProxyInterface) object).realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Table, pointer and column info are resolved once for the whole batch. Objects already in the
     * cache are skipped, so an object repeated in the iterator is written only once. Unlike the
     * single-object insert, a row found by key is reused and overwritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(CountryLookup.class);
        long tableNativePtr = table.getNativePtr();
        CountryLookupColumnInfo columnInfo = (CountryLookupColumnInfo) realm.x().a(CountryLookup.class);
        long pkColumnIndex = table.f();
        CountryLookup object = null;
        while (objects.hasNext()) {
            // Any element that is not a CountryLookup throws ClassCastException here, which ends
            // the batch with the earlier rows already written.
            object = (CountryLookup) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
                // An object already in this Realm is only recorded with its row index, so later
                // links to it resolve without a write.
                cache.put(object, ((RealmObjectProxy) object).E().d().c());
                continue;
            }
            String primaryKeyValue = ((CountryLookupRealmProxyInterface) object).realmGet$code();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // A code with no row creates one; a found row is overwritten below, nulls
                // included.
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$col1 = ((CountryLookupRealmProxyInterface) object).realmGet$col1();
            if (realmGet$col1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, realmGet$col1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col1Index, rowIndex, false);
            }
            String realmGet$col2 = ((CountryLookupRealmProxyInterface) object).realmGet$col2();
            if (realmGet$col2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
            }
            String realmGet$col3 = ((CountryLookupRealmProxyInterface) object).realmGet$col3();
            if (realmGet$col3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
            }
            String realmGet$col4 = ((CountryLookupRealmProxyInterface) object).realmGet$col4();
            if (realmGet$col4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
            }
            Name nameObj = ((CountryLookupRealmProxyInterface) object).realmGet$name();
            if (nameObj != null) {
                Long cachenameIndex = cache.get(nameObj);
                if (cachenameIndex == null) {
                    // A Name not yet in the cache is written through NameRealmProxy.b, as in
                    // insertOrUpdate.
                    cachenameIndex = NameRealmProxy.b(realm, nameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachenameIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
            }
            String realmGet$nameEn = ((CountryLookupRealmProxyInterface) object).realmGet$nameEn();
            if (realmGet$nameEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth or the object is null, so links deeper than
     * the limit come back empty. With maxDepth 1, the object is copied at depth 0, its Name at
     * depth 1, and any links of that Name, at depth 2, become null.
     */
    public static CountryLookup createDetachedCopy(CountryLookup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CountryLookup unmanagedObject;
        if (cachedObject == null) {
            // The empty copy is cached before any field is set, so a Name whose links lead back
            // here receives this same instance.
            unmanagedObject = new CountryLookup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An entry already reached at the same or a smaller depth is returned as it is. If
            // this path is shallower, the same instance is refilled and its recorded depth
            // lowered, so its links can now be copied further down.
            if (currentDepth >= cachedObject.a) {
                return (CountryLookup) cachedObject.b;
            }
            unmanagedObject = (CountryLookup) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((CountryLookupRealmProxyInterface) unmanagedObject).realmSet$col1(((CountryLookupRealmProxyInterface) realmObject).realmGet$col1());
        ((CountryLookupRealmProxyInterface) unmanagedObject).realmSet$col2(((CountryLookupRealmProxyInterface) realmObject).realmGet$col2());
        ((CountryLookupRealmProxyInterface) unmanagedObject).realmSet$col3(((CountryLookupRealmProxyInterface) realmObject).realmGet$col3());
        ((CountryLookupRealmProxyInterface) unmanagedObject).realmSet$col4(((CountryLookupRealmProxyInterface) realmObject).realmGet$col4());
        ((CountryLookupRealmProxyInterface) unmanagedObject).realmSet$code(((CountryLookupRealmProxyInterface) realmObject).realmGet$code());
        ((CountryLookupRealmProxyInterface) unmanagedObject).realmSet$name(NameRealmProxy.a(((CountryLookupRealmProxyInterface) realmObject).realmGet$name(), currentDepth + 1, maxDepth, cache));
        ((CountryLookupRealmProxyInterface) unmanagedObject).realmSet$nameEn(((CountryLookupRealmProxyInterface) realmObject).realmGet$nameEn());
        // Name was copied one level deeper with the shared cache, and every other field, code
        // included, was copied by value.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of realmObject except code, which is the key it was found by. A
     * nested Name is always copied with update set to true.
     */
    static CountryLookup update(Realm realm, CountryLookup realmObject, CountryLookup newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$col1(newObject.realmGet$col1());
        realmObject.realmSet$col2(newObject.realmGet$col2());
        realmObject.realmSet$col3(newObject.realmGet$col3());
        realmObject.realmSet$col4(newObject.realmGet$col4());

        Name nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            // A null Name clears the link on the stored row.
            realmObject.realmSet$name(null);
        } else {
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                // A Name already copied in this operation is linked as it is, so it is not copied
                // a second time.
                realmObject.realmSet$name(cachename);
            } else {
                realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
            }
        }

        // nameEn is written last, after the link, in the same order as copy uses.
        realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
        return realmObject;
    }

    public static String getTableName() {
        // The stored table name is the model name with a class_ prefix.
        return "class_CountryLookup";
    }
}
