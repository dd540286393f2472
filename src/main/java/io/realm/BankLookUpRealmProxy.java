/*
 * Maps the BankLookUp model onto a Realm table and back. It declares the expected seven-column
 * schema, with code as the lookup key and name as a link to a Name row. It resolves each field's
 * column index into a BankLookUpColumnInfo and reads or writes fields through the row held by
 * proxyState. Static helpers copy, update, bulk-insert and detach objects, and each passes a
 * caller-owned identity cache so one source object ends up on one row and a shared Name is written
 * once. Every accessor dereferences columnInfo and proxyState, which stay null until V() fills
 * them from BaseRealm's object context.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.BankLookUp;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BankLookUpRealmProxy extends BankLookUp
    implements RealmObjectProxy, BankLookUpRealmProxyInterface {

    /**
     * Holds the column index of each of the seven persisted fields of the BankLookUp table. The 7
     * given to super matches the seven addColumnDetails calls, so adding a field means changing
     * both.
     */
    static final class BankLookUpColumnInfo extends ColumnInfo {
        /**
         * Each index is set once in the constructor and is replaced only when a() copies a whole
         * set of indexes from another instance.
         */
        long parentIndex;
        long col2Index;
        long col3Index;
        long col4Index;
        long codeIndex;
        long nameIndex;
        long nameEnIndex;

        BankLookUpColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // The "BankLookUp" name looked up here must match the class name given to the builder
            // in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BankLookUp");
            this.parentIndex = addColumnDetails("parent", objectSchemaInfo);
            this.col2Index = addColumnDetails("col2", objectSchemaInfo);
            this.col3Index = addColumnDetails("col3", objectSchemaInfo);
            this.col4Index = addColumnDetails("col4", objectSchemaInfo);
            this.codeIndex = addColumnDetails("code", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.nameEnIndex = addColumnDetails("nameEn", objectSchemaInfo);
        }

        /**
         * Copies all seven indexes field by field from src to dst. Both arguments must really be
         * BankLookUpColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final BankLookUpColumnInfo srcInfo = (BankLookUpColumnInfo) src;
            final BankLookUpColumnInfo dstInfo = (BankLookUpColumnInfo) dst;
            dstInfo.parentIndex = srcInfo.parentIndex;
            dstInfo.col2Index = srcInfo.col2Index;
            dstInfo.col3Index = srcInfo.col3Index;
            dstInfo.col4Index = srcInfo.col4Index;
            dstInfo.codeIndex = srcInfo.codeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.nameEnIndex = srcInfo.nameEnIndex;
        }
    }

    /**
     * Both fields are null until V() runs. Every realmGet$ and realmSet$ method uses them, so
     * calling an accessor earlier throws NullPointerException.
     */
    private BankLookUpColumnInfo columnInfo;
    private ProxyState<BankLookUp> proxyState;

    /**
     * Built once when the class loads and returned as the same instance by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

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

    BankLookUpRealmProxy() {
        proxyState.i();
    }

    /**
     * Lists the properties in the same order as the column info. Only code passes true for the
     * first two flags, matching its role as the key searched in copyOrUpdate, insert and
     * insertOrUpdate. name is an OBJECT property whose target class is "Name".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BankLookUp");
        builder.a("parent", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.OBJECT, "Name");
        builder.a("nameEn", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static BankLookUpColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BankLookUpColumnInfo(schemaInfo);
    }

    /**
     * The table name is the model class name with the "class_" prefix, so renaming the model
     * changes both this string and the schema name.
     */
    public static String getTableName() {
        return "class_BankLookUp";
    }

    /**
     * Returns a managed BankLookUp for object. A proxy from a Realm with a different c is
     * rejected. A proxy already in a Realm with the same w() is returned as is. An object seen
     * earlier in this pass comes back from cache. Otherwise the result depends on update: when it
     * is true and a row with the same code exists, that row is wrapped and overwritten; in every
     * other case copy() creates a new row.
     */
    public static BankLookUp copyOrUpdate(Realm realm, BankLookUp object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null) {
                BaseRealm otherRealm = proxy.E().c();
                // Objects from a Realm whose c differs cannot be mixed in, so this check runs
                // before the path comparison that may return the object unchanged.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        // The context is fetched here but is used only inside the update branch below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BankLookUp) cachedRealmObject;
        }
        BankLookUp realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.b(BankLookUp.class);
            long primaryKeyColumnIndex = table.f();
            String primaryKeyValue = object.realmGet$code();
            long rowIndex;
            // A null code takes its own search branch because the string search needs a value.
            // Either search yields -1 when no row carries that key.
            if (primaryKeyValue == null) {
                rowIndex = table.b(primaryKeyColumnIndex);
            } else {
                rowIndex = table.a(primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is loaded with the found row, its Realm and the column info before
                // the proxy is constructed, so V() on that proxy binds to this row. The finally
                // block runs objectContext.a() even if construction throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(BankLookUp.class), false, Collections.emptyList());
                    realmObject = new BankLookUpRealmProxy();
                    // The proxy is cached before update() runs, so a Name graph that points back
                    // at this source object resolves to this same proxy instead of looping.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                // Inside this branch update is always true, so canUpdate is true only when a
                // matching row was found.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Worked example: update=true and a row with code "X" exists, so its fields are
        // overwritten in place. If code "X" is absent, or update=false, copy() creates a fresh row
        // with code "X".
        if (canUpdate) {
            update(realm, realmObject, object, cache);
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> E() {
        return this.proxyState;
    }

    /**
     * Runs its body only while proxyState is null, so repeated calls keep the first binding. It
     * takes the column info and four further settings from the current object context, which
     * copyOrUpdate fills just before constructing a proxy.
     */
    @Override
    public void V() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.columnInfo = (BankLookUpColumnInfo) objectContext.c();
            this.proxyState = new ProxyState<>((BankLookUp) this);
            this.proxyState.a(objectContext.e());
            this.proxyState.b(objectContext.f());
            this.proxyState.a(objectContext.b());
            this.proxyState.a(objectContext.d());
        }
    }

    /**
     * Two proxies are equal only when their Realms report the same w() string, their tables the
     * same name and their rows the same index. A null on both sides counts as a match. Plain
     * BankLookUp objects and other classes never equal a proxy because getClass() must match
     * exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BankLookUpRealmProxy aBankLookUp = (BankLookUpRealmProxy) o;
        String path = this.proxyState.c().w();
        String otherPath = aBankLookUp.proxyState.c().w();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.d().b().e();
        String otherTableName = aBankLookUp.proxyState.d().b().e();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.d().c() != aBankLookUp.proxyState.d().c()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same three values equals compares, so equal proxies get equal hashes. The 64-bit
     * row index is folded by xoring its high and low halves: index 5 contributes 5, and index
     * 4294967297 (2^32+1) gives (2^32+1) ^ 1, whose low 32 bits are 0.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.c().w();
        String tableName = this.proxyState.d().b().e();
        long rowIndex = this.proxyState.d().c();
        return ((((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32))));
    }

    /**
     * Each getter first calls n() on the proxy's Realm, then reads the string at the column index
     * that columnInfo recorded for this field. A null column value comes back as null.
     */
    @Override
    public String realmGet$code() {
        this.proxyState.c().n();
        return this.proxyState.d().j(this.columnInfo.codeIndex);
    }

    @Override
    public String realmGet$col2() {
        this.proxyState.c().n();
        return this.proxyState.d().j(this.columnInfo.col2Index);
    }

    @Override
    public String realmGet$col3() {
        this.proxyState.c().n();
        return this.proxyState.d().j(this.columnInfo.col3Index);
    }

    @Override
    public String realmGet$col4() {
        this.proxyState.c().n();
        return this.proxyState.d().j(this.columnInfo.col4Index);
    }

    /**
     * When a(nameIndex) on the row is true, the getter returns null without building a Name.
     * Otherwise it asks the Realm for a Name on the row index that g() returns, so each call
     * yields a new Name proxy instead of a cached one.
     */
    @Override
    public Name realmGet$name() {
        this.proxyState.c().n();
        if (this.proxyState.d().a(this.columnInfo.nameIndex)) {
            return null;
        }
        return (Name) this.proxyState.c().a(Name.class, this.proxyState.d().g(this.columnInfo.nameIndex), false, Collections.emptyList());
    }

    @Override
    public String realmGet$nameEn() {
        this.proxyState.c().n();
        return this.proxyState.d().j(this.columnInfo.nameEnIndex);
    }

    @Override
    public String realmGet$parent() {
        this.proxyState.c().n();
        return this.proxyState.d().j(this.columnInfo.parentIndex);
    }

    /**
     * code cannot be changed through a proxy. When f() is false the call always throws. When f()
     * is true the value is ignored and nothing is written, because copy() sets the key once, when
     * it creates the row.
     */
    @Override
    public void realmSet$code(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().n();
            throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
        }
    }

    /**
     * Same shape as the other string setters. When f() is false the value is written straight into
     * the row, and null goes through b(). When f() is true, a write happens only if a() is true,
     * through the table with a trailing true flag. When both are false the value is dropped.
     */
    @Override
    public void realmSet$col2(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().n();
            if (value == null) {
                this.proxyState.d().b(this.columnInfo.col2Index);
            } else {
                this.proxyState.d().a(this.columnInfo.col2Index, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.b().a(this.columnInfo.col2Index, row.c(), true);
            } else {
                row.b().a(this.columnInfo.col2Index, row.c(), value, true);
            }
        }
    }

    @Override
    public void realmSet$col3(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().n();
            if (value == null) {
                this.proxyState.d().b(this.columnInfo.col3Index);
            } else {
                this.proxyState.d().a(this.columnInfo.col3Index, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.b().a(this.columnInfo.col3Index, row.c(), true);
            } else {
                row.b().a(this.columnInfo.col3Index, row.c(), value, true);
            }
        }
    }

    @Override
    public void realmSet$col4(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().n();
            if (value == null) {
                this.proxyState.d().b(this.columnInfo.col4Index);
            } else {
                this.proxyState.d().a(this.columnInfo.col4Index, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.b().a(this.columnInfo.col4Index, row.c(), true);
            } else {
                row.b().a(this.columnInfo.col4Index, row.c(), value, true);
            }
        }
    }

    /**
     * Sets or clears the link to a Name row. In the branch where f() is false, null clears the
     * link with o(). A non-null value must be a managed, valid Name held by this very Realm
     * instance, compared by identity, or IllegalArgumentException is raised. The link then stores
     * the Name's row index. In the branch where f() is true, the write is skipped when b() lists
     * "name".
     */
    @Override
    public void realmSet$name(Name value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().n();
            if (value == null) {
                this.proxyState.d().o(this.columnInfo.nameIndex);
                return;
            } else if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            } else if (((RealmObjectProxy) value).E().c() != this.proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            } else {
                this.proxyState.d().a(this.columnInfo.nameIndex, ((RealmObjectProxy) value).E().d().c());
                return;
            }
        } else if (this.proxyState.a() && !this.proxyState.b().contains("name")) {
            // Unmanaged values are copied into the Realm before being linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (Name) ((Realm) this.proxyState.c()).b(value);
            }
            Row row = this.proxyState.d();
            if (value == null) {
                row.o(this.columnInfo.nameIndex);
            } else if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            } else if (((RealmObjectProxy) value).E().c() != this.proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            } else {
                // Links this row to the Name's row index through the table call, with the same
                // trailing true flag the string setters pass.
                row.b().a(this.columnInfo.nameIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            }
        }
    }

    @Override
    public void realmSet$nameEn(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().n();
            if (value == null) {
                this.proxyState.d().b(this.columnInfo.nameEnIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.nameEnIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.b().a(this.columnInfo.nameEnIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.nameEnIndex, row.c(), value, true);
            }
        }
    }

    @Override
    public void realmSet$parent(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().n();
            if (value == null) {
                this.proxyState.d().b(this.columnInfo.parentIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.parentIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.b().a(this.columnInfo.parentIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.parentIndex, row.c(), value, true);
            }
        }
    }

    /**
     * An invalid object prints only "Invalid object". Otherwise each field appears as
     * {field:value} in declaration order, for example "BankLookUp =
     * proxy[{parent:null},{col2:A},...]". The linked Name is shown only as the literal "Name" or
     * "null", not its content. Every non-null getter runs twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BankLookUp = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("parent");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$parent() != null ? realmGet$parent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("col2");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$col2() != null ? realmGet$col2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("col3");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$col3() != null ? realmGet$col3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("col4");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$col4() != null ? realmGet$col4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("code");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nameEn");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Creates a new row keyed by newObject's code and fills it from newObject. The cache is
     * checked first and written right after creation, before the fields, so a Name graph leading
     * back to newObject links to this row. The Name comes from the cache, or else goes through
     * NameRealmProxy.b with the same update flag.
     */
    public static BankLookUp copy(Realm realm, BankLookUp newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BankLookUp) cachedRealmObject;
        }
        // The key is given at creation, which is why code is not set again below.
        BankLookUp realmObject = (BankLookUp) realm.a(BankLookUp.class, newObject.realmGet$code(), false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$parent(newObject.realmGet$parent());
        realmObject.realmSet$col2(newObject.realmGet$col2());
        realmObject.realmSet$col3(newObject.realmGet$col3());
        realmObject.realmSet$col4(newObject.realmGet$col4());
        Name nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            Name cachenameObj = (Name) cache.get(nameObj);
            if (cachenameObj != null) {
                realmObject.realmSet$name(cachenameObj);
            } else {
                realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        }
        realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
        return realmObject;
    }

    /**
     * Writes object straight into the table and returns its row index. An object already managed
     * by a Realm with the same w() is not written; its existing row index is returned. A missing
     * row is created with code as its key. Null fields are skipped, so columns of a found row keep
     * their old values. Compare insertOrUpdate, which writes nulls.
     */
    public static long insert(Realm realm, BankLookUp object, Map<RealmModel, Long> cache) {
        Long aLong2;
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).E().c() != null
                && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(BankLookUp.class);
        long tableNativePtr = table.getNativePtr();
        BankLookUpColumnInfo columnInfo = (BankLookUpColumnInfo) realm.x().a(BankLookUp.class);
        long primaryKeyColumnIndex = table.f();
        String primaryKeyValue = object.realmGet$code();
        // A null key is searched for as null, so at most one keyless row is found and reused.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue) : Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        // The row index is cached before the Name is inserted, so any later reference to the same
        // object reuses this row.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$parent = object.realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIndex, rowIndex, realmGet$parent, false);
        }
        String realmGet$col2 = object.realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
        }
        String realmGet$col3 = object.realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
        }
        String realmGet$col4 = object.realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
        }
        Name realmGet$name = object.realmGet$name();
        // A cached Name row index is reused. Otherwise the Name is inserted through
        // NameRealmProxy.a, which adds it to the same cache.
        if (realmGet$name != null) {
            Long aLong3 = cache.get(realmGet$name);
            if (aLong3 == null) {
                aLong2 = Long.valueOf(NameRealmProxy.a(realm, realmGet$name, cache));
            } else {
                aLong2 = aLong3;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, aLong2.longValue(), false);
        }
        String realmGet$nameEn = object.realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but every column is written, so the row ends up mirroring object. Worked
     * example: the row with code "K" holds col2 "old", and object has code "K" and col2 null.
     * insertOrUpdate sets col2 to null, while insert would leave "old" in place. A null name
     * clears the link.
     */
    public static long insertOrUpdate(Realm realm, BankLookUp object, Map<RealmModel, Long> cache) {
        Long aLong;
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).E().c() != null
                && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(BankLookUp.class);
        long tableNativePtr = table.getNativePtr();
        BankLookUpColumnInfo columnInfo = (BankLookUpColumnInfo) realm.x().a(BankLookUp.class);
        long primaryKeyColumnIndex = table.f();
        String primaryKeyValue = object.realmGet$code();
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue) : Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$parent = object.realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIndex, rowIndex, realmGet$parent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIndex, rowIndex, false);
        }
        String realmGet$col2 = object.realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
        }
        String realmGet$col3 = object.realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
        }
        String realmGet$col4 = object.realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
        }
        Name realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Long aLong2 = cache.get(realmGet$name);
            if (aLong2 == null) {
                // Uncached Names go through NameRealmProxy.b here, not the NameRealmProxy.a call
                // that insert uses.
                aLong = Long.valueOf(NameRealmProxy.b(realm, realmGet$name, cache));
            } else {
                aLong = aLong2;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, aLong.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        String realmGet$nameEn = object.realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table, native pointer, column info and key column are
     * resolved once for the whole iterator. An element already in cache, such as a duplicate
     * earlier in the same iterator, is skipped. An element that is not a BankLookUp makes the cast
     * throw ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Long aLong2;
        Table table = realm.b(BankLookUp.class);
        long tableNativePtr = table.getNativePtr();
        BankLookUpColumnInfo columnInfo = (BankLookUpColumnInfo) realm.x().a(BankLookUp.class);
        long primaryKeyColumnIndex = table.f();
        while (objects.hasNext()) {
            BankLookUpRealmProxyInterface aBankLookUp = (BankLookUp) objects.next();
            if (!cache.containsKey(aBankLookUp)) {
                if ((aBankLookUp instanceof RealmObjectProxy)
                        && ((RealmObjectProxy) aBankLookUp).E().c() != null
                        && ((RealmObjectProxy) aBankLookUp).E().c().w().equals(realm.w())) {
                    // Objects already in this Realm only have their row index recorded, and their
                    // fields are not rewritten.
                    cache.put((RealmModel) aBankLookUp, Long.valueOf(((RealmObjectProxy) aBankLookUp).E().d().c()));
                } else {
                    String primaryKeyValue = aBankLookUp.realmGet$code();
                    long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue) : Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                    if (rowIndex == -1) {
                        // Rows are found or created by code exactly as in insertOrUpdate, and
                        // after that every column, nulls included, is overwritten.
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                    }
                    cache.put((RealmModel) aBankLookUp, Long.valueOf(rowIndex));
                    String realmGet$parent = aBankLookUp.realmGet$parent();
                    if (realmGet$parent != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.parentIndex, rowIndex, realmGet$parent, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.parentIndex, rowIndex, false);
                    }
                    String realmGet$col2 = aBankLookUp.realmGet$col2();
                    if (realmGet$col2 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
                    }
                    String realmGet$col3 = aBankLookUp.realmGet$col3();
                    if (realmGet$col3 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
                    }
                    String realmGet$col4 = aBankLookUp.realmGet$col4();
                    if (realmGet$col4 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
                    }
                    Name realmGet$name = aBankLookUp.realmGet$name();
                    if (realmGet$name != null) {
                        Long aLong3 = cache.get(realmGet$name);
                        if (aLong3 == null) {
                            aLong2 = Long.valueOf(NameRealmProxy.b(realm, realmGet$name, cache));
                        } else {
                            aLong2 = aLong3;
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, aLong2.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
                    }
                    String realmGet$nameEn = aBankLookUp.realmGet$nameEn();
                    if (realmGet$nameEn != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links until currentDepth exceeds maxDepth, where null is
     * returned. The cache records the shallowest depth at which each object was copied. Reaching
     * an object again at the same or a greater depth returns the earlier copy. Reaching it at a
     * smaller depth refills the earlier copy, so its links get the larger remaining depth budget.
     */
    public static BankLookUp createDetachedCopy(BankLookUp realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        BankLookUp unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> hit = cache.get(realmObject);
        if (hit == null) {
            unmanagedObject = new BankLookUp();
            cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= hit.minDepth) {
            return (BankLookUp) hit.object;
        } else {
            unmanagedObject = (BankLookUp) hit.object;
            hit.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$parent(realmObject.realmGet$parent());
        unmanagedObject.realmSet$col2(realmObject.realmGet$col2());
        unmanagedObject.realmSet$col3(realmObject.realmGet$col3());
        unmanagedObject.realmSet$col4(realmObject.realmGet$col4());
        // unmanagedObject was created with new BankLookUp(), so this call goes to the model
        // class's own setter, not to the throwing realmSet$code of this proxy.
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        // The Name is detached one level deeper, so with maxDepth 0 the depth check in that call
        // makes the link null.
        unmanagedObject.realmSet$name(NameRealmProxy.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$nameEn(realmObject.realmGet$nameEn());
        return unmanagedObject;
    }

    /**
     * Overwrites every field but code on the existing row. Passing true to
     * NameRealmProxy.b (copyOrUpdate) sends the linked Name down the update path as well.
     */
    static BankLookUp update(Realm realm, BankLookUp realmObject, BankLookUp newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // The string fields are written through the proxy setters, so each write follows the
        // branch rules of those setters.
        realmObject.realmSet$parent(newObject.realmGet$parent());
        realmObject.realmSet$col2(newObject.realmGet$col2());
        realmObject.realmSet$col3(newObject.realmGet$col3());
        realmObject.realmSet$col4(newObject.realmGet$col4());
        // The cache is consulted first, so a Name already copied during this same pass is linked
        // rather than copied a second time.
        Name nameObj = newObject.realmGet$name();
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
        // nameEn is written last, after the Name link is settled, in the same field order copy()
        // uses.
        realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
        return realmObject;
    }
}
