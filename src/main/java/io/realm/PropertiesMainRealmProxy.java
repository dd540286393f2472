/*
 * Maps the PropertiesMain model onto a table of nine columns: seven text fields and two integer
 * fields, declared in createExpectedObjectSchemaInfo. A proxy instance reads and writes its fields
 * through the row held in its ProxyState, using column indices kept in the nested
 * PropertiesMainColumnInfo; V() fills that state once from a per-thread context before any field
 * access. The static helpers move data between plain and stored objects: copy and copyOrUpdate
 * build a stored object by calling setters one by one; insert, insertOrUpdate and insertList write
 * straight into native table cells and return or record row indices; createDetachedCopy builds an
 * unmanaged copy. Each helper takes a caller-owned identity cache map, so a source object met
 * twice during one call tree maps to one row or one copy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.PropertiesMain;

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
 * Each generated getter and setter overrides the plain PropertiesMain accessors, so code holding a
 * PropertiesMain reference reads and writes table cells without knowing it holds a proxy.
 */
@SuppressWarnings("all")
public class PropertiesMainRealmProxy extends PropertiesMain
        implements RealmObjectProxy, PropertiesMainRealmProxyInterface {

    /**
     * Built once when the class loads and shared; getExpectedObjectSchemaInfo hands out this same
     * instance on every call rather than rebuilding it.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this object's table. It stays null until V() assigns it, and every getter
     * and setter reads an index from it, so V() must run before the first field access.
     */
    private PropertiesMainColumnInfo columnInfo;
    /**
     * Holds the row and context this proxy works on; V() creates it once, and its non-null value
     * is what makes later V() calls return early.
     */
    private ProxyState<PropertiesMain> proxyState;
    static {
        // Field names are listed in the same order the schema builder declares the columns and
        // toString prints them.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("Title");
        fieldNames.add("AudianceType");
        fieldNames.add("AudianceURL");
        fieldNames.add("AudianceTypeAr");
        fieldNames.add("AudianceURLAr");
        fieldNames.add("AudienceDesc");
        fieldNames.add("AudienceDescAr");
        fieldNames.add("Order");
        fieldNames.add("Id");
        Collections.unmodifiableList(fieldNames);
    }

    PropertiesMainRealmProxy() {
        proxyState.i();
    }

    /**
     * Declares the table named PropertiesMain one column at a time, passing a name, a
     * RealmFieldType and three flags; only the two INTEGER columns set the last flag to true. The
     * same nine names are looked up again in PropertiesMainColumnInfo, listed in the static block
     * and printed by toString, so a renamed or added field must change in all four places.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PropertiesMain");
        builder.a("Title", RealmFieldType.STRING, false, false, false);
        builder.a("AudianceType", RealmFieldType.STRING, false, false, false);
        builder.a("AudianceURL", RealmFieldType.STRING, false, false, false);
        builder.a("AudianceTypeAr", RealmFieldType.STRING, false, false, false);
        builder.a("AudianceURLAr", RealmFieldType.STRING, false, false, false);
        builder.a("AudienceDesc", RealmFieldType.STRING, false, false, false);
        builder.a("AudienceDescAr", RealmFieldType.STRING, false, false, false);
        builder.a("Order", RealmFieldType.INTEGER, false, false, true);
        builder.a("Id", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Returns the schema built at class load; callers get the shared instance, not a copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a fresh set of column indices from the given schema on each call; nothing is cached
     * here.
     */
    public static PropertiesMainColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PropertiesMainColumnInfo(osSchemaInfo);
    }

    /**
     * A proxy whose state has a non-null c() is checked first: a mismatch on the c fields of the
     * two realms throws IllegalArgumentException, and matching w() strings return the same object
     * with nothing written. Any other object is looked up in the cache and, on a miss, handed to
     * copy, which creates a new row.
     */
    public static PropertiesMain copyOrUpdate(Realm realm, PropertiesMain object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).E().c();
            // This check runs before the w() comparison, so an object from another realm instance
            // with a different c value fails even when the w() strings would match.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal w() strings end the method here, so the cache is neither read nor written for
            // such an object.
            if (otherRealm.w().equals(realm.w())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // A source object already copied earlier in the same call tree returns the object made
        // then, keeping one row per source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null)
                ? (PropertiesMain) cachedRealmObject
                : copy(realm, object, update, cache);
    }

    /**
     * Returns null until V() has run, since proxyState is only assigned there.
     */
    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * The early return on a non-null proxyState makes repeat calls no-ops. The state is filled
     * from the context in BaseRealm.k_3 for the current thread, and the cast requires that
     * context's c() to be a PropertiesMainColumnInfo, otherwise a ClassCastException is thrown
     * here.
     */
    @Override
    @SuppressWarnings("cast")
    public void V() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        columnInfo = (PropertiesMainColumnInfo) objectContext.c();
        proxyState = new ProxyState<PropertiesMain>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    /**
     * Two proxies are equal only when their classes match exactly, the w() strings of their c()
     * match, the e() names of their row's b() match, and the c() values of their rows are equal;
     * null strings on both sides count as a match. A plain PropertiesMain never equals a proxy
     * because of the exact class comparison.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || PropertiesMainRealmProxy.class != o.getClass()) {
            return false;
        }

        PropertiesMainRealmProxy other = (PropertiesMainRealmProxy) o;

        String path = proxyState.c().w();
        String otherPath = other.proxyState.c().w();
        // Null-safe string comparison: null equals only null, and a non-null path is compared with
        // equals.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String realmObjectClassName = proxyState.d().b().e();
        String otherRealmObjectClassName = other.proxyState.d().b().e();
        if (realmObjectClassName != null ? !realmObjectClassName.equals(otherRealmObjectClassName) : otherRealmObjectClassName != null) {
            return false;
        }

        // The row values are longs, so == compares them by value rather than by identity.
        return proxyState.d().c() == other.proxyState.d().c();
    }

    /**
     * Hashes the same three values equals compares, so equal proxies get equal hash codes.
     * Example: path null, class name null, row index 5 gives 17, then 31*17+0=527, then
     * 31*527+0=16337, then 16337+5=16342.
     */
    @Override
    public int hashCode() {
        String path = proxyState.c().w();
        String realmObjectClassName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmObjectClassName != null) ? realmObjectClassName.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high and low halves. Example: row index
        // 4294967297 has high half 1 and low half 1, so the XOR is 4294967296, whose cast to int
        // is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each getter calls c().n() on the state first and then reads the cell at the column index
     * taken from columnInfo; a null stored in a text column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AudianceType() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.audianceTypeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$AudianceTypeAr() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.audianceTypeArIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$AudianceURL() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.audianceURLIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$AudianceURLAr() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.audianceURLArIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$AudienceDesc() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.audienceDescIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$AudienceDescAr() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.audienceDescArIndex);
    }

    /**
     * The integer column is read as a long and narrowed with an int cast, so a stored value
     * outside the int range keeps only its low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$Id() {
        proxyState.c().n();
        return (int) proxyState.d().i(columnInfo.idIndex);
    }

    /**
     * Same read path as realmGet$Id, using orderIndex instead of idIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$Order() {
        proxyState.c().n();
        return (int) proxyState.d().i(columnInfo.orderIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Title() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.titleIndex);
    }

    /**
     * Setters take one of two paths. When the state's f() is true, the call returns without
     * writing if a() is false; otherwise the row's b() is written at the row's c() with a trailing
     * true. When f() is false, c().n() runs first and the row is written directly. Null gets its
     * own call in both paths, since a String cell is written differently from a null one.
     */
    @Override
    public void realmSet$AudianceType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // The null branch passes no value, only the column, the row's c() and the flag.
            if (value == null) {
                row.b().a(columnInfo.audianceTypeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.audianceTypeIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            // The direct path writes null through the row's b(column) instead of passing a null
            // String to a(column, value).
            if (value == null) {
                proxyState.d().b(columnInfo.audianceTypeIndex);
            } else {
                proxyState.d().a(columnInfo.audianceTypeIndex, (String) value);
            }
        }
    }

    @Override
    public void realmSet$AudianceTypeAr(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.audianceTypeArIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.audianceTypeArIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.audianceTypeArIndex);
            } else {
                proxyState.d().a(columnInfo.audianceTypeArIndex, (String) value);
            }
        }
    }

    @Override
    public void realmSet$AudianceURL(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.audianceURLIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.audianceURLIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.audianceURLIndex);
            } else {
                proxyState.d().a(columnInfo.audianceURLIndex, (String) value);
            }
        }
    }

    @Override
    public void realmSet$AudianceURLAr(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.audianceURLArIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.audianceURLArIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.audianceURLArIndex);
            } else {
                proxyState.d().a(columnInfo.audianceURLArIndex, (String) value);
            }
        }
    }

    @Override
    public void realmSet$AudienceDesc(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.audienceDescIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.audienceDescIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.audienceDescIndex);
            } else {
                proxyState.d().a(columnInfo.audienceDescIndex, (String) value);
            }
        }
    }

    @Override
    public void realmSet$AudienceDescAr(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.audienceDescArIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.audienceDescArIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.audienceDescArIndex);
            } else {
                proxyState.d().a(columnInfo.audienceDescArIndex, (String) value);
            }
        }
    }

    /**
     * Integer setters have no null branch because an int cannot be null; the int widens to long
     * when passed to the row.
     */
    @Override
    public void realmSet$Id(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.b().b(columnInfo.idIndex, row.c(), value, true);
        } else {
            proxyState.c().n();
            proxyState.d().b(columnInfo.idIndex, value);
        }
    }

    /**
     * Same two-path write as realmSet$Id, aimed at orderIndex.
     */
    @Override
    public void realmSet$Order(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.b().b(columnInfo.orderIndex, row.c(), value, true);
        } else {
            proxyState.c().n();
            proxyState.d().b(columnInfo.orderIndex, value);
        }
    }

    /**
     * Same two-path write as the other text setters, aimed at titleIndex.
     */
    @Override
    public void realmSet$Title(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.titleIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.titleIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.titleIndex);
            } else {
                proxyState.d().a(columnInfo.titleIndex, (String) value);
            }
        }
    }

    /**
     * Returns the text Invalid object when RealmObject.isValid is false, before any getter runs.
     * Otherwise fields are printed in schema order, each in braces and separated by commas, with
     * null text shown as null. Example: Title A, every other text null, Order 2, Id 7 gives
     * PropertiesMain =
     * proxy[{Title:A},{AudianceType:null},{AudianceURL:null},{AudianceTypeAr:null},{AudianceURLAr:null},{AudienceDesc:null},{AudienceDescAr:null},{Order:2},{Id:7}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PropertiesMain = proxy[");
        stringBuilder.append("{Title:");
        // A non-null text getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$Title() != null ? realmGet$Title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AudianceType:");
        stringBuilder.append(realmGet$AudianceType() != null ? realmGet$AudianceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AudianceURL:");
        stringBuilder.append(realmGet$AudianceURL() != null ? realmGet$AudianceURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AudianceTypeAr:");
        stringBuilder.append(realmGet$AudianceTypeAr() != null ? realmGet$AudianceTypeAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AudianceURLAr:");
        stringBuilder.append(realmGet$AudianceURLAr() != null ? realmGet$AudianceURLAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AudienceDesc:");
        stringBuilder.append(realmGet$AudienceDesc() != null ? realmGet$AudienceDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AudienceDescAr:");
        stringBuilder.append(realmGet$AudienceDescAr() != null ? realmGet$AudienceDescAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Order:");
        stringBuilder.append(realmGet$Order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Id:");
        stringBuilder.append(realmGet$Id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Creates a new stored object through realm.a with an empty list, then copies the nine fields
     * through the source's getters and the new object's setters, so each write takes the setter's
     * two-path logic.
     */
    public static PropertiesMain copy(Realm realm, PropertiesMain newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PropertiesMain) cachedRealmObject;
        }

        // The result is cast to RealmObjectProxy for the cache on the next line, so realm.a must
        // return a proxy here or a ClassCastException follows.
        PropertiesMain realmObject = realm.a(PropertiesMain.class, false, Collections.<String>emptyList());
        // The cache entry is written before any field is copied, so a lookup for the same source
        // while this copy is still running returns the new object instead of creating a second
        // row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$Title(newObject.realmGet$Title());
        realmObject.realmSet$AudianceType(newObject.realmGet$AudianceType());
        realmObject.realmSet$AudianceURL(newObject.realmGet$AudianceURL());
        realmObject.realmSet$AudianceTypeAr(newObject.realmGet$AudianceTypeAr());
        realmObject.realmSet$AudianceURLAr(newObject.realmGet$AudianceURLAr());
        realmObject.realmSet$AudienceDesc(newObject.realmGet$AudienceDesc());
        realmObject.realmSet$AudienceDescAr(newObject.realmGet$AudienceDescAr());
        realmObject.realmSet$Order(newObject.realmGet$Order());
        realmObject.realmSet$Id(newObject.realmGet$Id());
        return realmObject;
    }

    /**
     * An object whose state has a non-null c() with the same w() as this realm returns its
     * existing row index and writes nothing. Any other object gets a new row on every call, is
     * cached under that index, and has each field written straight to native cells, with null text
     * written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, PropertiesMain object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        // Table, native pointer and column info are resolved per call; insertList resolves them
        // once for a whole batch instead.
        Table table = realm.b(PropertiesMain.class);
        long tableNativePtr = table.getNativePtr();
        PropertiesMainColumnInfo columnInfo = (PropertiesMainColumnInfo) realm.x().a(PropertiesMain.class);
        // The row is created before any field is read from the object, so a getter that throws
        // leaves a new row with only the cells written so far.
        long rowIndex = OsObject.createRow(table);
        // Recording the row before writing fields lets a caller's cache map the source object to
        // this row index.
        cache.put(object, rowIndex);
        String realmGet$Title = object.realmGet$Title();
        if (realmGet$Title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$Title, false);
        } else {
            // Null text is written as an explicit null, unlike insert, which leaves the cell
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$AudianceType = object.realmGet$AudianceType();
        if (realmGet$AudianceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audianceTypeIndex, rowIndex, realmGet$AudianceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audianceTypeIndex, rowIndex, false);
        }
        String realmGet$AudianceURL = object.realmGet$AudianceURL();
        if (realmGet$AudianceURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audianceURLIndex, rowIndex, realmGet$AudianceURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audianceURLIndex, rowIndex, false);
        }
        String realmGet$AudianceTypeAr = object.realmGet$AudianceTypeAr();
        if (realmGet$AudianceTypeAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audianceTypeArIndex, rowIndex, realmGet$AudianceTypeAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audianceTypeArIndex, rowIndex, false);
        }
        String realmGet$AudianceURLAr = object.realmGet$AudianceURLAr();
        if (realmGet$AudianceURLAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audianceURLArIndex, rowIndex, realmGet$AudianceURLAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audianceURLArIndex, rowIndex, false);
        }
        String realmGet$AudienceDesc = object.realmGet$AudienceDesc();
        if (realmGet$AudienceDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audienceDescIndex, rowIndex, realmGet$AudienceDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audienceDescIndex, rowIndex, false);
        }
        String realmGet$AudienceDescAr = object.realmGet$AudienceDescAr();
        if (realmGet$AudienceDescAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audienceDescArIndex, rowIndex, realmGet$AudienceDescAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audienceDescArIndex, rowIndex, false);
        }
        // Both int fields widen to long for the native setter; there is no null case for them.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.realmGet$Order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$Id(), false);
        return rowIndex;
    }

    /**
     * Same as insertOrUpdate in the same-w() check, row creation and cache entry, but null text
     * values are skipped, so those cells keep whatever the newly created row starts with.
     */
    public static long insert(Realm realm, PropertiesMain object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(PropertiesMain.class);
        long tableNativePtr = table.getNativePtr();
        PropertiesMainColumnInfo columnInfo = (PropertiesMainColumnInfo) realm.x().a(PropertiesMain.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$Title = object.realmGet$Title();
        if (realmGet$Title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$Title, false);
        }
        String realmGet$AudianceType = object.realmGet$AudianceType();
        if (realmGet$AudianceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audianceTypeIndex, rowIndex, realmGet$AudianceType, false);
        }
        String realmGet$AudianceURL = object.realmGet$AudianceURL();
        if (realmGet$AudianceURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audianceURLIndex, rowIndex, realmGet$AudianceURL, false);
        }
        String realmGet$AudianceTypeAr = object.realmGet$AudianceTypeAr();
        if (realmGet$AudianceTypeAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audianceTypeArIndex, rowIndex, realmGet$AudianceTypeAr, false);
        }
        String realmGet$AudianceURLAr = object.realmGet$AudianceURLAr();
        if (realmGet$AudianceURLAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audianceURLArIndex, rowIndex, realmGet$AudianceURLAr, false);
        }
        String realmGet$AudienceDesc = object.realmGet$AudienceDesc();
        if (realmGet$AudienceDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audienceDescIndex, rowIndex, realmGet$AudienceDesc, false);
        }
        String realmGet$AudienceDescAr = object.realmGet$AudienceDescAr();
        if (realmGet$AudienceDescAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audienceDescArIndex, rowIndex, realmGet$AudienceDescAr, false);
        }
        // The integer cells are written unconditionally, the same as in insertOrUpdate.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.realmGet$Order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$Id(), false);
        return rowIndex;
    }

    /**
     * Resolves the table, its native pointer and the column info once, then handles each element
     * in turn. An element already in the cache is skipped, so duplicates in the iterator get one
     * row; an element passing the same-w() check is cached under its existing row index with
     * nothing written. Every element is cast to PropertiesMain, so an element of another model
     * type throws ClassCastException. An empty iterator writes nothing, though the table and
     * column info are still looked up.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(PropertiesMain.class);
        long tableNativePtr = table.getNativePtr();
        PropertiesMainColumnInfo columnInfo = (PropertiesMainColumnInfo) realm.x().a(PropertiesMain.class);
        while (objects.hasNext()) {
            PropertiesMain object = (PropertiesMain) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Unlike insert, this path records the existing row index in the cache, so a later
            // duplicate of the same element is caught by the containsKey check above.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
                cache.put(object, ((RealmObjectProxy) object).E().d().c());
                continue;
            }
            // Each remaining element gets a new row, and null text is written as an explicit null,
            // the same as in insertOrUpdate.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Getters are called through PropertiesMainRealmProxyInterface, so they work whether
            // the element is a proxy or a plain PropertiesMain.
            String realmGet$Title = ((PropertiesMainRealmProxyInterface) object).realmGet$Title();
            if (realmGet$Title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$Title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$AudianceType = ((PropertiesMainRealmProxyInterface) object).realmGet$AudianceType();
            if (realmGet$AudianceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audianceTypeIndex, rowIndex, realmGet$AudianceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audianceTypeIndex, rowIndex, false);
            }
            String realmGet$AudianceURL = ((PropertiesMainRealmProxyInterface) object).realmGet$AudianceURL();
            if (realmGet$AudianceURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audianceURLIndex, rowIndex, realmGet$AudianceURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audianceURLIndex, rowIndex, false);
            }
            String realmGet$AudianceTypeAr = ((PropertiesMainRealmProxyInterface) object).realmGet$AudianceTypeAr();
            if (realmGet$AudianceTypeAr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audianceTypeArIndex, rowIndex, realmGet$AudianceTypeAr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audianceTypeArIndex, rowIndex, false);
            }
            String realmGet$AudianceURLAr = ((PropertiesMainRealmProxyInterface) object).realmGet$AudianceURLAr();
            if (realmGet$AudianceURLAr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audianceURLArIndex, rowIndex, realmGet$AudianceURLAr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audianceURLArIndex, rowIndex, false);
            }
            String realmGet$AudienceDesc = ((PropertiesMainRealmProxyInterface) object).realmGet$AudienceDesc();
            if (realmGet$AudienceDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audienceDescIndex, rowIndex, realmGet$AudienceDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audienceDescIndex, rowIndex, false);
            }
            String realmGet$AudienceDescAr = ((PropertiesMainRealmProxyInterface) object).realmGet$AudienceDescAr();
            if (realmGet$AudienceDescAr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audienceDescArIndex, rowIndex, realmGet$AudienceDescAr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audienceDescArIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((PropertiesMainRealmProxyInterface) object).realmGet$Order(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((PropertiesMainRealmProxyInterface) object).realmGet$Id(), false);
        }
    }

    /**
     * Returns null once currentDepth is above maxDepth or the input is null; with maxDepth 0, only
     * a call at depth 0 yields a copy. The cache maps each source to a CacheData built from the
     * depth and the copy. A hit whose a is at or below currentDepth returns the stored b
     * unchanged; a hit whose a is above it refills that same b and sets a to currentDepth.
     * Example: first met at depth 2, then at depth 1, the second call lowers a to 1 and rewrites
     * the fields.
     */
    public static PropertiesMain createDetachedCopy(PropertiesMain realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PropertiesMain unmanagedObject;
        if (cachedObject == null) {
            // The copy is a plain PropertiesMain, so its setters write ordinary fields and do not
            // go through a row.
            unmanagedObject = new PropertiesMain();
            // The entry is stored before the fields are copied, so a repeat lookup during this
            // copy finds the object already in progress.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PropertiesMain) cachedObject.b;
            } else {
                unmanagedObject = (PropertiesMain) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // All nine fields are scalar or text, so nothing here recurses, and currentDepth and
        // maxDepth only affect the null return and the cache.
        unmanagedObject.realmSet$Title(((PropertiesMainRealmProxyInterface) realmObject).realmGet$Title());
        unmanagedObject.realmSet$AudianceType(((PropertiesMainRealmProxyInterface) realmObject).realmGet$AudianceType());
        unmanagedObject.realmSet$AudianceURL(((PropertiesMainRealmProxyInterface) realmObject).realmGet$AudianceURL());
        unmanagedObject.realmSet$AudianceTypeAr(((PropertiesMainRealmProxyInterface) realmObject).realmGet$AudianceTypeAr());
        unmanagedObject.realmSet$AudianceURLAr(((PropertiesMainRealmProxyInterface) realmObject).realmGet$AudianceURLAr());
        unmanagedObject.realmSet$AudienceDesc(((PropertiesMainRealmProxyInterface) realmObject).realmGet$AudienceDesc());
        unmanagedObject.realmSet$AudienceDescAr(((PropertiesMainRealmProxyInterface) realmObject).realmGet$AudienceDescAr());
        unmanagedObject.realmSet$Order(((PropertiesMainRealmProxyInterface) realmObject).realmGet$Order());
        unmanagedObject.realmSet$Id(((PropertiesMainRealmProxyInterface) realmObject).realmGet$Id());
        return unmanagedObject;
    }

    /**
     * The table name is the model name PropertiesMain with the prefix class_, and the schema
     * builder and column-info lookup use the same model name.
     */
    public static String getTableName() {
        return "class_PropertiesMain";
    }

    /**
     * Holds one long index per field, looked up by name in the PropertiesMain object schema;
     * super(9) matches the nine fields listed here, and getters and setters read these fields
     * directly.
     */
    static final class PropertiesMainColumnInfo extends io.realm.internal.ColumnInfo {
        long titleIndex;
        long audianceTypeIndex;
        long audianceURLIndex;
        long audianceTypeArIndex;
        long audianceURLArIndex;
        long audienceDescIndex;
        long audienceDescArIndex;
        long orderIndex;
        long idIndex;

        /**
         * Each index comes from a(name, objectSchemaInfo), using the same names the schema builder
         * declares; a name missing here leaves its field at 0.
         */
        PropertiesMainColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PropertiesMain");
            this.titleIndex = a("Title", objectSchemaInfo);
            this.audianceTypeIndex = a("AudianceType", objectSchemaInfo);
            this.audianceURLIndex = a("AudianceURL", objectSchemaInfo);
            this.audianceTypeArIndex = a("AudianceTypeAr", objectSchemaInfo);
            this.audianceURLArIndex = a("AudianceURLAr", objectSchemaInfo);
            this.audienceDescIndex = a("AudienceDesc", objectSchemaInfo);
            this.audienceDescArIndex = a("AudienceDescAr", objectSchemaInfo);
            this.orderIndex = a("Order", objectSchemaInfo);
            this.idIndex = a("Id", objectSchemaInfo);
        }

        /**
         * Copies all nine indices from src to dst. Both arguments are cast to
         * PropertiesMainColumnInfo, so passing another column-info type throws ClassCastException,
         * and a field added to this class needs a line here as well as in the constructor.
         */
        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final PropertiesMainColumnInfo srcInfo = (PropertiesMainColumnInfo) src;
            final PropertiesMainColumnInfo dstInfo = (PropertiesMainColumnInfo) dst;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.audianceTypeIndex = srcInfo.audianceTypeIndex;
            dstInfo.audianceURLIndex = srcInfo.audianceURLIndex;
            dstInfo.audianceTypeArIndex = srcInfo.audianceTypeArIndex;
            dstInfo.audianceURLArIndex = srcInfo.audianceURLArIndex;
            dstInfo.audienceDescIndex = srcInfo.audienceDescIndex;
            dstInfo.audienceDescArIndex = srcInfo.audienceDescArIndex;
            dstInfo.orderIndex = srcInfo.orderIndex;
            dstInfo.idIndex = srcInfo.idIndex;
        }
    }
}
