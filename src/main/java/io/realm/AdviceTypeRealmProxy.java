/*
 * Maps AdviceType objects onto rows of the AdviceTypeBeanLegacy table, which holds an int id and
 * two nullable name strings. AdviceTypeColumnInfo resolves the three column indexes from the
 * schema. V() binds a proxy to those indexes and to a ProxyState built from the current object
 * context, and every getter and setter then reads or writes the bound row through these two
 * fields. The static helpers move data between managed and plain objects: copy and copyOrUpdate
 * fill a new managed proxy through its setters, insert, insertOrUpdate and insertList write rows
 * directly through native table calls and record each source in a cache, and createDetachedCopy
 * builds plain AdviceType copies.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AdviceType;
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

/**
 * Managed proxy for AdviceType rows in the "AdviceTypeBeanLegacy" schema class. Every accessor
 * goes through proxyState and the column indexes held in columnInfo.
 */
public class AdviceTypeRealmProxy extends AdviceType
        implements RealmObjectProxy, AdviceTypeRealmProxyInterface {

    /**
     * Holds the column index of each of the three persisted fields. The names here must match
     * createExpectedObjectSchemaInfo, and a new field also needs this constructor, the copy method
     * below and the count passed to super to change.
     */
    static final class AdviceTypeColumnInfo extends ColumnInfo {
        long adviceTypeIdIndex;
        long nameEnIndex;
        long nameArIndex;

        /**
         * Each index is assigned from this.a, given the field name and the schema object that
         * schemaInfo returns for "AdviceTypeBeanLegacy".
         */
        AdviceTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AdviceTypeBeanLegacy");
            this.adviceTypeIdIndex = this.a("adviceTypeId", objectSchemaInfo);
            this.nameEnIndex = this.a("nameEn", objectSchemaInfo);
            this.nameArIndex = this.a("nameAr", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both must be AdviceTypeColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AdviceTypeColumnInfo srcInfo = (AdviceTypeColumnInfo) src;
            final AdviceTypeColumnInfo dstInfo = (AdviceTypeColumnInfo) dst;
            dstInfo.adviceTypeIdIndex = srcInfo.adviceTypeIdIndex;
            dstInfo.nameEnIndex = srcInfo.nameEnIndex;
            dstInfo.nameArIndex = srcInfo.nameArIndex;
        }
    }

    /**
     * Both fields stay null until V() fills them, and every accessor dereferences them, so V()
     * must run before any getter or setter is called on this proxy.
     */
    private AdviceTypeColumnInfo columnInfo;
    private ProxyState<AdviceType> proxyState;

    AdviceTypeRealmProxy() {
        proxyState.i();
    }

    /**
     * adviceTypeId is a primitive int and is the only field whose last flag is true. The two
     * String columns, which the setters may clear to null, pass false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AdviceTypeBeanLegacy");
        builder.a("adviceTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.a("nameEn", RealmFieldType.STRING, false, false, false);
        builder.a("nameAr", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the single instance built when the class loads, so every caller shares the same
     * schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Builds a new AdviceTypeColumnInfo on each call; nothing is cached here.
     */
    public static AdviceTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdviceTypeColumnInfo(schemaInfo);
    }

    static {
        List<String> field_names = new ArrayList<>();
        field_names.add("adviceTypeId");
        field_names.add("nameEn");
        field_names.add("nameAr");
        Collections.unmodifiableList(field_names);
    }

    @SuppressWarnings("cast")
    public static AdviceType copyOrUpdate(Realm realm, AdviceType realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy already attached to a realm is checked first: a realm whose c field differs
        // throws, and one whose w() equals this realm's returns the same object with nothing
        // copied.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.E().c() != null) {
                BaseRealm otherRealm = proxy.E().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Any other source already in cache returns its earlier copy, so one object reached twice
        // while copying a graph maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (AdviceType) cachedRealmObject;
        } else {
            return copy(realm, realmObject, update, cache);
        }
    }

    @Override
    public int getAdviceTypeId() {
        // The stored value is read as a long and narrowed to int, so out-of-range values wrap:
        // 4294967297 reads back as 1.
        proxyState.c().n();
        return (int) proxyState.d().i(columnInfo.adviceTypeIdIndex);
    }

    /**
     * Returns null until V() has run.
     */
    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Runs only once, because later calls find proxyState non-null and return. Everything is taken
     * from the context that BaseRealm.objectContext holds at the moment of the call, and its c()
     * must be an AdviceTypeColumnInfo or the cast throws.
     */
    @Override
    public void V() {
        if(proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            columnInfo = (AdviceTypeColumnInfo) objectContext.c();

            proxyState = new ProxyState<>(this);
            proxyState.a(objectContext.e());
            proxyState.b(objectContext.f());
            proxyState.a(objectContext.b());
            proxyState.a(objectContext.d());
        }
    }

    @Override
    public void setAdviceTypeId(int value) {
        // When a() is false, the first branch returns without writing. This int column has no null
        // path, unlike the String setters.
        if (proxyState.f()) {
            if (proxyState.a() == false) {
                return;
            }
            Row row = proxyState.d();
            row.b().b(columnInfo.adviceTypeIdIndex, row.c(), value, true);
        } else {
            // Outside the f() case, the realm's n() is called before the row is written, as in
            // every getter.
            proxyState.c().n();
            proxyState.d().b(columnInfo.adviceTypeIdIndex, value);
        }
    }

    /**
     * Two proxies are equal when their realm w() values, their table names from e(), and their row
     * indexes all match; two null strings count as a match. The exact-class check means an
     * instance of any other class is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AdviceTypeRealmProxy.class != o.getClass()) return false;

        AdviceTypeRealmProxy aAdviceTypeBeanLegacy = (AdviceTypeRealmProxy)o;

        String path = proxyState.c().w();
        String otherPath = aAdviceTypeBeanLegacy.proxyState.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aAdviceTypeBeanLegacy.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.d().c() == aAdviceTypeBeanLegacy.proxyState.d().c();
    }

    /**
     * Combines the same three values that equals compares, so equal proxies always produce the
     * same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its two halves: for a row index of
        // 4294967297 the shift gives 1, the XOR gives 4294967296, and the cast to int leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Can return null, because both setter paths store null for a null argument.
     */
    @Override
    public String realmGet$nameAr() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.nameArIndex);
    }

    @Override
    public String realmGet$nameEn() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.nameEnIndex);
    }

    /**
     * On both paths a null argument clears the column rather than storing text. In the f() branch
     * a false a() drops the write without any error.
     */
    @Override
    public void realmSet$nameAr(String value) {
        if (proxyState.f()) {
            if (proxyState.a() == false) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.nameArIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameArIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.nameArIndex);
            } else {
                proxyState.d().a(columnInfo.nameArIndex, value);
            }
        }
    }

    /**
     * Follows the same logic as realmSet$nameAr, applied to the nameEn column.
     */
    @Override
    public void realmSet$nameEn(String value) {
        if (proxyState.f()) {
            if (proxyState.a() == false) {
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

    @Override
    public String toString() {
        // Checked before any field is read. Null names print as the text "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id 7, nameEn "Legal" and a null nameAr, the result is AdviceTypeBeanLegacy =
        // proxy[{adviceTypeId:7},{nameEn:Legal},{nameAr:null}].
        StringBuilder stringBuilder = new StringBuilder("AdviceTypeBeanLegacy = proxy[");
        stringBuilder.append("{adviceTypeId:");
        stringBuilder.append(getAdviceTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameEn:");
        stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameAr:");
        stringBuilder.append(realmGet$nameAr() != null ? realmGet$nameAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The new object is entered in cache before its fields are copied, so a source met again maps
     * to this same result.
     */
    public static AdviceType copy(Realm realm, AdviceType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdviceType) cachedRealmObject;
        }

        // The result of realm.a is cast to RealmObjectProxy before it goes into the cache, so it
        // must be a proxy or the cast throws.
        AdviceType realmObject = realm.a(AdviceType.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        AdviceType realmObjectSource = newObject;
        AdviceType realmObjectCopy = realmObject;

        // Values are read through the source's accessors and written through the new object's
        // setters, so each write takes the setter paths above.
        realmObjectCopy.setAdviceTypeId(realmObjectSource.getAdviceTypeId());
        realmObjectCopy.realmSet$nameEn(realmObjectSource.realmGet$nameEn());
        realmObjectCopy.realmSet$nameAr(realmObjectSource.realmGet$nameAr());
        return realmObject;
    }

    /**
     * A proxy from a realm with an equal w() value returns its existing row index and nothing is
     * written. Otherwise every call creates a new row, and null names are skipped rather than
     * written.
     */
    public static long insert(Realm realm, AdviceType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        // The table, its native pointer and the column info are fetched on every call, whereas
        // insertList fetches them once for the whole iterator.
        Table table = realm.b(AdviceType.class);
        long tableNativePtr = table.getNativePtr();
        AdviceTypeColumnInfo columnInfo = (AdviceTypeColumnInfo) realm.x().a(AdviceType.class);
        long rowIndex = OsObject.createRow(table);
        // The source is mapped to its new row index before any field is written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.adviceTypeIdIndex, rowIndex, object.getAdviceTypeId(), false);
        String realmGet$nameEn = object.realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        }
        String realmGet$nameAr = object.realmGet$nameAr();
        if (realmGet$nameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
        }
        return rowIndex;
    }

    /**
     * Same as insert, except null names are written as explicit nulls.
     */
    public static long insertOrUpdate(Realm realm, AdviceType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        Table table = realm.b(AdviceType.class);
        long tableNativePtr = table.getNativePtr();
        AdviceTypeColumnInfo columnInfo = (AdviceTypeColumnInfo) realm.x().a(AdviceType.class);
        // As in insert, a new row is always appended here; adviceTypeId is stored as a plain
        // value, and no existing row is looked up by it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.adviceTypeIdIndex, rowIndex, object.getAdviceTypeId(), false);
        String realmGet$nameEn = object.realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
        }
        String realmGet$nameAr = object.realmGet$nameAr();
        if (realmGet$nameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameArIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, so an element repeated in the iterator gets one row.
     * Every element must be an AdviceType, or the cast throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Fetched once before the loop and reused for every element.
        Table table = realm.b(AdviceType.class);
        long tableNativePtr = table.getNativePtr();
        AdviceTypeColumnInfo columnInfo = (AdviceTypeColumnInfo) realm.x().a(AdviceType.class);
        AdviceType object = null;
        while (objects.hasNext()) {
            object = (AdviceType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy from this realm keeps its row; only its index is recorded.
                    if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                        cache.put(object, proxy.E().d().c());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // The accessors are reached through AdviceTypeRealmProxyInterface, so each
                // element's class must implement it or this cast throws ClassCastException.
                Table.nativeSetLong(tableNativePtr, columnInfo.adviceTypeIdIndex, rowIndex, ((AdviceTypeRealmProxyInterface) object).getAdviceTypeId(), false);
                String realmGet$nameEn = ((AdviceTypeRealmProxyInterface) object).realmGet$nameEn();
                if (realmGet$nameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
                }
                String realmGet$nameAr = ((AdviceTypeRealmProxyInterface) object).realmGet$nameAr();
                if (realmGet$nameAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameArIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. An object cached at a deeper level and met
     * again at a shallower one is refilled; one met at the same or a deeper level is returned as
     * is. For example, an object seen at depth 2 and then at depth 1 has its fields copied again.
     */
    public static AdviceType createDetachedCopy(AdviceType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at currentDepth 0 copies the object and a call at currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdviceType unmanagedObject;
        if (cachedObject == null) {
            // The new plain object is registered with its depth before its fields are filled.
            unmanagedObject = new AdviceType();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // cachedObject.a holds the depth at which the object was last filled, and
            // cachedObject.b holds the plain copy.
            if (currentDepth >= cachedObject.a) {
                return (AdviceType) cachedObject.b;
            } else {
                unmanagedObject = (AdviceType) cachedObject.b;
                cachedObject.a = currentDepth; // Reset the cached object depth to the lower value.
            }
        }
        AdviceType unmanagedCopy = unmanagedObject;
        AdviceType realmSource = realmObject;

        // Only scalar fields are copied, so no nested call is made and currentDepth is never
        // passed deeper from here.
        unmanagedCopy.setAdviceTypeId(realmSource.getAdviceTypeId());
        unmanagedCopy.realmSet$nameEn(realmSource.realmGet$nameEn());
        unmanagedCopy.realmSet$nameAr(realmSource.realmGet$nameAr());

        return unmanagedObject;
    }

    public static String getTableName() {
        // The table name is "class_" followed by the schema class name used above.
        return "class_AdviceTypeBeanLegacy";
    }
}
