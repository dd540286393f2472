/*
 * Maps the Gender model onto a stored table through a proxy subclass. The proxy reads and writes
 * six columns through indexes held in GenderColumnInfo: four strings col1 to col4, the string key
 * code, and a link to a Name. copyOrUpdate picks between update, which rewrites a row found by
 * code, and copy, which creates a row keyed by code and fills it in. insert, insertOrUpdate and
 * insertOrUpdateAll write through native Table calls and return row indexes, while
 * createDetachedCopy builds plain Gender objects down to a depth limit. Each of these paths takes
 * an identity cache map, so an object met twice, including through the Name link, maps to one
 * result.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.Gender;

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
 * Each realmGet and realmSet goes through proxyState and columnInfo. Both stay null until V()
 * assigns them, so calling an accessor on a proxy before V() has run throws NullPointerException.
 */
public class GenderRealmProxy extends Gender
    implements RealmObjectProxy, GenderRealmInterface {

    /**
     * Holds one long per persisted property, each read from the schema object registered under the
     * name Gender. The accessors pass these values to the row calls instead of looking columns up
     * by name.
     */
    static final class GenderColumnInfo extends ColumnInfo {
        long col1Index;
        long col2Index;
        long col3Index;
        long col4Index;
        long codeIndex;
        long nameIndex;

        /**
         * Each index field is set from a(...) on the schema info found by the class name Gender,
         * using the property names that createExpectedObjectSchemaInfo declares. A property name
         * that differs between the two places would leave its field pointing at another column or
         * none.
         */
        GenderColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("Gender");
            this.col1Index = a("col1", objectSchemaInfo);
            this.col2Index = a("col2", objectSchemaInfo);
            this.col3Index = a("col3", objectSchemaInfo);
            this.col4Index = a("col4", objectSchemaInfo);
            this.codeIndex = a("code", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
        }

        /**
         * Copies all six indexes from src to dst. Both arguments are cast to GenderColumnInfo, so
         * passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GenderColumnInfo src = (GenderColumnInfo) rawSrc;
            final GenderColumnInfo dst = (GenderColumnInfo) rawDst;
            dst.col1Index = src.col1Index;
            dst.col2Index = src.col2Index;
            dst.col3Index = src.col3Index;
            dst.col4Index = src.col4Index;
            dst.codeIndex = src.codeIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * This is built once when the class is initialised and is shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private GenderColumnInfo columnInfo;
    /**
     * This is null until V() runs. E() returns it, which is how copyOrUpdate, insert and the name
     * setter of other proxies reach this object's state.
     */
    private ProxyState<Gender> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("col1");
        fieldNames.add("col2");
        fieldNames.add("col3");
        fieldNames.add("col4");
        fieldNames.add("code");
        fieldNames.add("name");
        Collections.unmodifiableList(fieldNames);
    }

    GenderRealmProxy() {
        proxyState.i();
    }

    /**
     * The null check makes the method run only once per proxy. A second call returns at once and
     * keeps the state and column info from the first call.
     */
    @Override
    public void V() {
        if (this.proxyState != null) {
            return;
        }
        // This reads the same thread-local context that copyOrUpdate fills with
        // objectContext.a(...) just before it constructs a GenderRealmProxy. The column info and
        // the four state values are therefore taken from whatever that call stored.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.columnInfo = (GenderColumnInfo) context.c();
        this.proxyState = new ProxyState<Gender>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Calls n() on proxyState.c() first and then reads the column at col1Index from the row
     * returned by d(). The col2 to col4 and code getters follow the same two steps with their own
     * indexes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$col1() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col1Index);
    }

    /**
     * The col2, col3 and col4 setters repeat this shape exactly. A change to one write path should
     * be made in all four.
     */
    @Override
    public void realmSet$col1(String value) {
        // There are two write paths, chosen by proxyState.f(). The first returns without writing
        // when proxyState.a() is false, and otherwise writes through the row's b() with the row's
        // c() and a trailing true. The second calls n() and then writes on the row itself.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // In both paths a null value goes through its own call instead of being passed on as a
            // String argument.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col2() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col2Index);
    }

    @Override
    public void realmSet$col2(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col3() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col3Index);
    }

    @Override
    public void realmSet$col3(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col4() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col4Index);
    }

    @Override
    public void realmSet$col4(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.codeIndex);
    }

    /**
     * Unlike the other setters, this one never writes. When f() is true the call is ignored, and
     * otherwise it throws RealmException after n(). copy therefore supplies code when it creates
     * the row, and update leaves it alone.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().n();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    /**
     * A true result from the row's a(nameIndex) means no Name is linked, and null is returned.
     * Otherwise a Name is built through proxyState.c().a from the row index that g(nameIndex)
     * returns, with false and an empty list as the last two arguments.
     */
    @Override
    public Name realmGet$name() {
        proxyState.c().n();
        if (proxyState.d().a(columnInfo.nameIndex)) {
            return null;
        }
        return proxyState.c().a(Name.class, proxyState.d().g(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    /**
     * The target of the link is set as a row index taken from value's own proxy state. Because of
     * this the Name must end up as a managed object belonging to the same c() as this proxy.
     */
    @Override
    public void realmSet$name(Name value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // The f() path skips the write entirely when the list from proxyState.b() contains
            // "name".
            if (proxyState.b().contains("name")) {
                return;
            }
            // On the f() path an unmanaged Name is first passed through b(value) on proxyState.c()
            // cast to Realm. If c() is not a Realm, the cast throws ClassCastException.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            // A null value clears the link with o(nameIndex) and returns before any check of the
            // value.
            if (value == null) {
                row.o(columnInfo.nameIndex);
                return;
            }
            if (RealmObject.isValid(value)) {
                RealmObjectProxy linkedObject = (RealmObjectProxy) value;
                // This compares object identity, not equals, so a Name from a different instance
                // is refused even when both instances compare equal in some other sense.
                if (linkedObject.E().c() != proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().a(columnInfo.nameIndex, row.c(), linkedObject.E().d().c(), true);
            } else {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
        } else {
            // The second path does not convert unmanaged objects. A Name that is unmanaged or no
            // longer valid is rejected with IllegalArgumentException, and then the owning instance
            // is checked the same way as on the first path.
            proxyState.c().n();
            if (value == null) {
                proxyState.d().o(columnInfo.nameIndex);
                return;
            }
            if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) value).E().d().c());
        }
    }

    /**
     * This returns "Invalid object" when isValid fails and otherwise lists every field in
     * declaration order. For example, with col1 "F", code "F", the other strings null and a Name
     * linked, it gives "Gender =
     * proxy[{col1:F},{col2:null},{col3:null},{col4:null},{code:F},{name:Name}]". Each non-null
     * getter is called twice.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Gender = proxy[");
        stringBuilder.append("{col1:");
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
        // Only the presence of the link is shown here, as the literal "Name". The linked object's
        // own fields are not printed.
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Combines the w() string, the table name and the row's c() with the usual 17 and 31 pattern,
     * using the same three inputs that equals compares. For example, with both strings null and
     * row 5: 17*31=527, 527*31=16337, 16337*31+(5^0)=506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds a long into an int by XORing its upper and lower 32 bits. For any row below
        // 2^32 the upper half is zero, so the result is simply the row number.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same w() string, the same table name and the same
     * row c(). Each string is compared null-safely, so two nulls count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // This uses an exact class test, so a plain unmanaged Gender never equals a proxy, even
        // when every field matches.
        if (GenderRealmProxy.class != o.getClass()) return false;

        GenderRealmProxy aGender = (GenderRealmProxy)o;

        String path = proxyState.c().w();
        String otherPath = aGender.proxyState.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aGender.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().c() != aGender.proxyState.d().c()) return false;

        return true;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the four col strings with all flags false. It declares code as the one string with
     * its first two flags true, and name as an OBJECT property linked to the class named "Name".
     * These names must match the ones that GenderColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Gender");
        builder.a("col1", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.OBJECT, "Name");
        return builder.a();
    }

    public static GenderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GenderColumnInfo(schemaInfo);
    }

    /**
     * This is the fixed table name for this class, the class name with "class_" in front.
     */
    public static String getTableName() {
        return "class_Gender";
    }

    /**
     * Returns the object unchanged when it already belongs to the same w() as realm, or else the
     * cached result for it. With update set, a row already holding the same code is overwritten
     * through update, and every other case falls to copy.
     */
    public static Gender copyOrUpdate(Realm realm, Gender object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).E().c();
            // This compares the c field of the two instances by reference and throws with the
            // quoted message when they differ. The check runs before the w() comparison, so a
            // matching w() does not avoid it.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.w().equals(realm.w())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // Looks up the cache by the object itself. Once a graph has reached this object, later
        // links to it return that same proxy instead of making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Gender) cachedRealmObject;
        } else {
            Gender realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(Gender.class);
                long pkColumnIndex = table.f();
                String value = ((GenderRealmInterface) object).realmGet$code();
                long rowIndex;
                // A null code is looked up with table.b and a non-null code with table.a on the
                // key column. Either call gives -1 when no row matches, which makes canUpdate
                // false so that copy creates the row.
                if (value == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The context is filled just before the proxy is constructed. The finally call
                    // objectContext.a() runs even if construction throws, so the next construction
                    // on this thread does not pick up stale values.
                    try {
                        objectContext.a(realm, table.g(rowIndex), realm.x().a(Gender.class), false, Collections.<String> emptyList());
                        realmObject = new GenderRealmProxy();
                        // The proxy is cached before update copies any fields, so a Name that
                        // leads back to this object resolves to this proxy rather than starting
                        // over.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by code, then copies the four strings and the Name link onto it. The
     * update flag is passed only to the nested Name copy.
     */
    public static Gender copy(Realm realm, Gender newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Gender) cachedRealmObject;
        } else {
            // The key is given at creation because realmSet$code on the new proxy would not store
            // it.
            Gender realmObject = realm.a(Gender.class, ((GenderRealmInterface) newObject).realmGet$code(), false, Collections.<String>emptyList());
            // The new object is cached before its fields are filled, so a cycle that comes back
            // through the Name reuses it.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((GenderRealmInterface) realmObject).realmSet$col1(((GenderRealmInterface) newObject).realmGet$col1());
            ((GenderRealmInterface) realmObject).realmSet$col2(((GenderRealmInterface) newObject).realmGet$col2());
            ((GenderRealmInterface) realmObject).realmSet$col3(((GenderRealmInterface) newObject).realmGet$col3());
            ((GenderRealmInterface) realmObject).realmSet$col4(((GenderRealmInterface) newObject).realmGet$col4());

            Name nameObj = ((GenderRealmInterface) newObject).realmGet$name();
            if (nameObj == null) {
                ((GenderRealmInterface) realmObject).realmSet$name(null);
            } else {
                // A Name already copied during this call is reused from the cache. Only an unseen
                // one is passed, with the same update flag and cache, to NameRealmProxy.b.
                Name cachename = (Name) cache.get(nameObj);
                if (cachename != null) {
                    ((GenderRealmInterface) realmObject).realmSet$name(cachename);
                } else {
                    Name copynameobj = NameRealmProxy.b(realm, nameObj, update, cache);
                    ((GenderRealmInterface) realmObject).realmSet$name(copynameobj);
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes an unmanaged Gender straight into the table and returns its row index. An object
     * already in realm's w() only returns its existing row. Null strings and a null Name are
     * skipped, so the row keeps whatever those columns hold after it is created.
     */
    public static long insert(Realm realm, Gender object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(Gender.class);
        long tableNativePtr = table.getNativePtr();
        GenderColumnInfo columnInfo = (GenderColumnInfo) realm.x().a(Gender.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((GenderRealmInterface) object).realmGet$code();
        long rowIndex;
        // The row is looked up by code on the key column, with null searched by
        // nativeFindFirstNull. A result of -1 means no row matched, and a new row is created with
        // that key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // the primary key is already in use
            Table.a(primaryKeyValue);
        }
        // Recording the row before the Name link is written lets a Name that refers back here find
        // this row in the cache.
        cache.put(object, rowIndex);
        String realmGet$col1 = ((GenderRealmInterface)object).realmGet$col1();
        if (realmGet$col1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, realmGet$col1, false);
        }
        String realmGet$col2 = ((GenderRealmInterface)object).realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
        }
        String realmGet$col3 = ((GenderRealmInterface)object).realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
        }
        String realmGet$col4 = ((GenderRealmInterface)object).realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
        }
        Name nameObj = ((GenderRealmInterface)object).realmGet$name();
        if (nameObj != null) {
            // A Name already written in this pass reuses its cached row index. Otherwise
            // NameRealmProxy.a inserts it, and the returned row is what gets linked.
            Long cachenameObj = cache.get(nameObj);
            if (cachenameObj == null) {
                cachenameObj = NameRealmProxy.a(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachenameObj, false);
        }
        return rowIndex;
    }

    /**
     * This differs from insert in two ways. An existing row with the same code is reused without
     * any other call. Each null string or null Name is also written explicitly, with nativeSetNull
     * or nativeNullifyLink, so values left from an earlier write of that row do not survive.
     */
    public static long insertOrUpdate(Realm realm, Gender object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(Gender.class);
        long tableNativePtr = table.getNativePtr();
        GenderColumnInfo columnInfo = (GenderColumnInfo) realm.x().a(Gender.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((GenderRealmInterface) object).realmGet$code();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$col1 = ((GenderRealmInterface)object).realmGet$col1();
        if (realmGet$col1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, realmGet$col1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col1Index, rowIndex, false);
        }
        String realmGet$col2 = ((GenderRealmInterface)object).realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
        }
        String realmGet$col3 = ((GenderRealmInterface)object).realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
        }
        String realmGet$col4 = ((GenderRealmInterface)object).realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
        }
        Name nameObj = ((GenderRealmInterface)object).realmGet$name();
        if (nameObj != null) {
            Long cachenameObj = cache.get(nameObj);
            if (cachenameObj == null) {
                cachenameObj = NameRealmProxy.b(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachenameObj, false);
        } else {
            // Without this call, a Name linked before would remain on a reused row even though the
            // object now has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The table, column info and key column are read once before the loop, and each element goes
     * through the same steps as insertOrUpdate. Any element that is not a Gender throws
     * ClassCastException at the cast.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(Gender.class);
        long tableNativePtr = table.getNativePtr();
        GenderColumnInfo columnInfo = (GenderColumnInfo) realm.x().a(Gender.class);
        long pkColumnIndex = table.f();
        Gender object = null;
        while (objects.hasNext()) {
            object = (Gender) objects.next();
            // An object already in the cache is skipped, whether it repeats in the iterator or was
            // written earlier as a link, so it is written only once per call.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by realm's w() is not rewritten, but its row is still
            // recorded so that later links to it resolve.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                cache.put(object, ((RealmObjectProxy)object).E().d().c());
                continue;
            }
            String primaryKeyValue = ((GenderRealmInterface) object).realmGet$code();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$col1 = ((GenderRealmInterface)object).realmGet$col1();
            if (realmGet$col1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, realmGet$col1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col1Index, rowIndex, false);
            }
            String realmGet$col2 = ((GenderRealmInterface)object).realmGet$col2();
            if (realmGet$col2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
            }
            String realmGet$col3 = ((GenderRealmInterface)object).realmGet$col3();
            if (realmGet$col3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
            }
            String realmGet$col4 = ((GenderRealmInterface)object).realmGet$col4();
            if (realmGet$col4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
            }
            Name nameObj = ((GenderRealmInterface)object).realmGet$name();
            if (nameObj != null) {
                Long cachenameObj = cache.get(nameObj);
                if (cachenameObj == null) {
                    cachenameObj = NameRealmProxy.b(realm, nameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachenameObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
            }
        }
    }

    /**
     * Builds a plain Gender from a stored one, copying all five strings and following the Name
     * link one level deeper each time. With maxDepth 0, the Gender at depth 0 is filled, but the
     * nested call sees depth 1 > 0 and returns null, so name ends up null.
     */
    public static Gender createDetachedCopy(Gender realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Gender unmanagedObject;
        // Each source object maps to one plain copy, tagged with the depth at which it was first
        // reached, so shared or cyclic links give the same Gender instance.
        if (cachedObject == null) {
            unmanagedObject = new Gender();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Gender)cachedObject.b;
            }
            // This case is reached only when the object now comes up at a shallower depth than
            // before. For example, first reached at depth 2 and now at 1, it is refilled and
            // retagged with 1, so its Name is copied one level further within maxDepth.
            unmanagedObject = (Gender)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((GenderRealmInterface) unmanagedObject).realmSet$col1(((GenderRealmInterface) realmObject).realmGet$col1());
        ((GenderRealmInterface) unmanagedObject).realmSet$col2(((GenderRealmInterface) realmObject).realmGet$col2());
        ((GenderRealmInterface) unmanagedObject).realmSet$col3(((GenderRealmInterface) realmObject).realmGet$col3());
        ((GenderRealmInterface) unmanagedObject).realmSet$col4(((GenderRealmInterface) realmObject).realmGet$col4());
        ((GenderRealmInterface) unmanagedObject).realmSet$code(((GenderRealmInterface) realmObject).realmGet$code());

        // Deep copy of name
        ((GenderRealmInterface) unmanagedObject).realmSet$name(NameRealmProxy.a(((GenderRealmInterface) realmObject).realmGet$name(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the four strings and the Name link of a managed realmObject with the values from
     * newObject. code is not copied, because it is the key that copyOrUpdate used to find this
     * row.
     */
    static Gender update(Realm realm, Gender realmObject, Gender newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((GenderRealmInterface) realmObject).realmSet$col1(((GenderRealmInterface) newObject).realmGet$col1());
        ((GenderRealmInterface) realmObject).realmSet$col2(((GenderRealmInterface) newObject).realmGet$col2());
        ((GenderRealmInterface) realmObject).realmSet$col3(((GenderRealmInterface) newObject).realmGet$col3());
        ((GenderRealmInterface) realmObject).realmSet$col4(((GenderRealmInterface) newObject).realmGet$col4());
        // A null Name clears the link. A Name already in the cache is reused. Any other Name is
        // passed to NameRealmProxy.b with update set to true.
        Name nameObj = ((GenderRealmInterface) newObject).realmGet$name();
        if (nameObj == null) {
            ((GenderRealmInterface) realmObject).realmSet$name(null);
        } else {
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                ((GenderRealmInterface) realmObject).realmSet$name(cachename);
            } else {
                Name copynameobj = NameRealmProxy.b(realm, nameObj, true, cache);
                ((GenderRealmInterface) realmObject).realmSet$name(copynameobj);
            }
        }
        return realmObject;
    }

}
