/*
 * Maps the Reports model onto a Realm table with string columns id, paymentDate,
 * serviceResourceKey and serviceId plus a link column name to a Name object. ReportsColumnInfo
 * resolves each column's index from the schema once, and the accessors read and write the backing
 * row through proxyState using those indices. Static helpers move plain Reports objects into the
 * table: copyOrUpdate chooses between updating a row found by id and copying into a new row, while
 * insert and insertOrUpdate write straight through native table calls. createDetachedCopy goes the
 * other way and builds a plain object. Every one of these helpers passes an identity cache through
 * its recursive calls into NameRealmProxy, so an object met twice is converted only once.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.reports.Reports;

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
 * Realm proxy subclass of Reports: every field access goes through the row held by proxyState
 * instead of the inherited fields.
 */
public class ReportsRealmProxy extends Reports
    implements RealmObjectProxy, ReportsRealmProxyInterface {

    /**
     * Holds the table column index of each of the five Reports fields, so accessors never look
     * columns up by name.
     */
    static final class ReportsColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long paymentDateColumnIndex;
        long serviceResourceKeyColumnIndex;
        long serviceIdColumnIndex;
        long nameColumnIndex;

        /**
         * Passing 5 to the superclass matches the five indices resolved below, each found by field
         * name in the "Reports" object schema.
         */
        ReportsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Reports");
            this.idColumnIndex = a("id", objectSchemaInfo);
            this.paymentDateColumnIndex = a("paymentDate", objectSchemaInfo);
            this.serviceResourceKeyColumnIndex = a("serviceResourceKey", objectSchemaInfo);
            this.serviceIdColumnIndex = a("serviceId", objectSchemaInfo);
            this.nameColumnIndex = a("name", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ReportsColumnInfo srcInfo = (ReportsColumnInfo) src;
            final ReportsColumnInfo dstInfo = (ReportsColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.paymentDateColumnIndex = srcInfo.paymentDateColumnIndex;
            dstInfo.serviceResourceKeyColumnIndex = srcInfo.serviceResourceKeyColumnIndex;
            dstInfo.serviceIdColumnIndex = srcInfo.serviceIdColumnIndex;
            dstInfo.nameColumnIndex = srcInfo.nameColumnIndex;
        }
    }

    /**
     * Column indices for this proxy's table. V() fills this field from the thread-local object
     * context.
     */
    private ReportsColumnInfo columnInfo;
    /**
     * Stays null until V() runs. V() returns early once it is set, so the state is built only once
     * per proxy.
     */
    private ProxyState<Reports> proxyState;
    /**
     * Built once when the class loads and handed out unchanged by getExpectedSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("paymentDate");
        fieldNames.add("serviceResourceKey");
        fieldNames.add("serviceId");
        fieldNames.add("name");
        Collections.unmodifiableList(fieldNames);
    }

    ReportsRealmProxy() {
        proxyState.i();
    }

    /**
     * Describes the expected table: id is the only field given true flags in the builder call, the
     * other three strings get all-false flags, and name is an OBJECT column whose target class is
     * "Name".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Reports");
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("paymentDate", RealmFieldType.STRING, false, false, false);
        builder.a("serviceResourceKey", RealmFieldType.STRING, false, false, false);
        builder.a("serviceId", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.OBJECT, "Name");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return schemaInfo;
    }

    public static ReportsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReportsColumnInfo(schemaInfo);
    }

    /**
     * When the object is already a proxy, the cross-thread check comes first: if its realm's c
     * field differs from this realm's, it throws. If the w() strings match, the object is returned
     * unchanged, because nothing needs copying. Otherwise a cache hit returns the earlier result,
     * so an object reached twice is converted only once.
     */
    public static Reports copyOrUpdate(Realm realm, Reports object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).E().c();
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Reports) cachedRealmObject;
        }

        Reports realmObject = null;
        boolean canUpdate = update;
        // The update path looks up an existing row by primary key. A null id is searched with
        // table.b and a non-null id with table.a. If nothing matches, canUpdate turns false and
        // the object falls through to copy.
        if (canUpdate) {
            Table table = realm.b(Reports.class);
            long pkColumnIndex = table.f();
            String value = ((ReportsRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The object context is filled before the proxy is constructed, and it is reset in
                // finally even if construction throws. V() reads from this same thread-local
                // context, so its values must not leak into later constructions.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(Reports.class), false, Collections.<String> emptyList());
                    realmObject = new ReportsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, with update true and an id that already has a row, the existing row is
        // overwritten through update(). With update false, or when no row matches, copy() creates
        // a new row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    
    @Override
    public void V() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        this.columnInfo = (ReportsColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<Reports>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && o.getClass() == ReportsRealmProxy.class) {
            ReportsRealmProxy aReports = (ReportsRealmProxy)o;
            String path = proxyState.c().w();
            String otherPath = aReports.proxyState.c().w();
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
            String tableName = proxyState.d().b().e();
            String otherTableName = aReports.proxyState.d().b().e();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
            if (proxyState.d().c() != aReports.proxyState.d().c()) return false;

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$id() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.idColumnIndex);
    }

    @Override
    public Name realmGet$name() {
        proxyState.c().n();
        if (proxyState.d().a(columnInfo.nameColumnIndex)) {
            return null;
        }
        return proxyState.c().a(Name.class, proxyState.d().g(columnInfo.nameColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$paymentDate() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.paymentDateColumnIndex);
    }

    @Override
    public String realmGet$serviceId() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.serviceIdColumnIndex);
    }

    @Override
    public String realmGet$serviceResourceKey() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.serviceResourceKeyColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (!proxyState.f()) {
            // Primary Key
            proxyState.c().n();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$name(Name value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("name")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            // Clearing the link takes priority; validity and same-realm checks only apply to a
            // non-null value.
            if (value == null) {
                row.o(columnInfo.nameColumnIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link is written through the table at this row's c() index, pointing at the
            // value's own row index.
            row.b().a(columnInfo.nameColumnIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        // Outside the f() branch the value must already be managed, valid and from this same realm
        // instance. Unmanaged values are rejected here rather than copied in.
        proxyState.c().n();
        if (value == null) {
            proxyState.d().o(columnInfo.nameColumnIndex);
            return;
        }
        if (!RealmObject.isManaged(value)
            || !RealmObject.isValid((RealmObjectProxy)value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.d().a(columnInfo.nameColumnIndex, ((RealmObjectProxy) value).E().d().c());
    }

    @Override
    public void realmSet$paymentDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Null and non-null go through different table.a overloads, one without a value
            // argument.
            if (value == null) {
                row.b().a(columnInfo.paymentDateColumnIndex, row.c(), true);
                return;
            }

            row.b().a(columnInfo.paymentDateColumnIndex, row.c(), value, true);
            return;
        }

        // Outside the f() branch the write goes straight to the row after proxyState.c().n().
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.paymentDateColumnIndex);
            return;
        }

        proxyState.d().a(columnInfo.paymentDateColumnIndex, value);
    }

    @Override
    public void realmSet$serviceId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.serviceIdColumnIndex, row.c(), true);
                return;
            }

            row.b().a(columnInfo.serviceIdColumnIndex, row.c(), value, true);
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.serviceIdColumnIndex);
            return;
        }

        proxyState.d().a(columnInfo.serviceIdColumnIndex, value);
    }

    @Override
    public void realmSet$serviceResourceKey(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.serviceResourceKeyColumnIndex, row.c(), true);
                return;
            }

            row.b().a(columnInfo.serviceResourceKeyColumnIndex, row.c(), value, true);
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.serviceResourceKeyColumnIndex);
            return;
        }

        proxyState.d().a(columnInfo.serviceResourceKeyColumnIndex, value);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Reports = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentDate:");
        stringBuilder.append(realmGet$paymentDate() != null ? realmGet$paymentDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceResourceKey:");
        stringBuilder.append(realmGet$serviceResourceKey() != null ? realmGet$serviceResourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceId:");
        stringBuilder.append(realmGet$serviceId() != null ? realmGet$serviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Creates a new row keyed by the source id. The cache entry is stored before the name link is
     * followed, so a reference cycle back to this source object resolves to the new row instead of
     * recursing forever.
     */
    public static Reports copy(Realm realm, Reports newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Reports) cachedRealmObject;
        }

        Reports realmObject = realm.a(Reports.class, ((ReportsRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ReportsRealmProxyInterface realmObjectSource = (ReportsRealmProxyInterface) newObject;
        ReportsRealmProxyInterface realmObjectCopy = (ReportsRealmProxyInterface) realmObject;

        // id is not copied here because it was already supplied as the primary key when the row
        // was created.
        realmObjectCopy.realmSet$paymentDate(realmObjectSource.realmGet$paymentDate());
        realmObjectCopy.realmSet$serviceResourceKey(realmObjectSource.realmGet$serviceResourceKey());
        realmObjectCopy.realmSet$serviceId(realmObjectSource.realmGet$serviceId());

        // A Name already converted in this pass is reused from the cache. Otherwise
        // NameRealmProxy.b converts it, with the same update flag passed on.
        Name nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            realmObjectCopy.realmSet$name(null);
        } else {
            Name cachenameRealmList = (Name) cache.get(nameObj);
            if (cachenameRealmList != null) {
                realmObjectCopy.realmSet$name(cachenameRealmList);
            } else {
                realmObjectCopy.realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        }

        return realmObject;
    }

    /**
     * Returns the existing row index when the object is already a proxy whose realm has the same
     * w() string as this realm.
     */
    public static long insert(Realm realm, Reports object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(Reports.class);
        long tableNativePtr = table.getNativePtr();
        ReportsColumnInfo columnInfo = (ReportsColumnInfo) realm.x().a(Reports.class);
        // Finds a row by primary key, searching for null when the id is null. A missing row is
        // created with that key. A found row leads instead to Table.a with the key, which is where
        // insert differs from insertOrUpdate.
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((ReportsRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.a((Object)primaryKeyValue);
        }
        // The row index is cached before following the name link, so a cycle back here gets this
        // row index.
        cache.put(object, rowIndex);
        String realmGet$paymentDate = ((ReportsRealmProxyInterface)object).realmGet$paymentDate();
        // Only non-null strings are written, so null fields keep whatever the fresh row holds.
        if (realmGet$paymentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentDateColumnIndex, rowIndex, realmGet$paymentDate, false);
        }
        String realmGet$serviceResourceKey = ((ReportsRealmProxyInterface)object).realmGet$serviceResourceKey();
        if (realmGet$serviceResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceResourceKeyColumnIndex, rowIndex, realmGet$serviceResourceKey, false);
        }
        String realmGet$serviceId = ((ReportsRealmProxyInterface)object).realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColumnIndex, rowIndex, realmGet$serviceId, false);
        }

        // The link target's row index comes from the cache or, failing that, from
        // NameRealmProxy.a. A null name leaves the link column untouched.
        Name nameObj = ((ReportsRealmProxyInterface) object).realmGet$name();
        if (nameObj != null) {
            Long cachename = cache.get(nameObj);
            if (cachename == null) {
                cachename = NameRealmProxy.a(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, cachename, false);
        }
        return rowIndex;
    }

    /**
     * Unlike insert, an existing row with the same id is reused and overwritten. Null fields are
     * written as null and a null name clears the link, so no stale values from the old row
     * survive.
     */
    public static long insertOrUpdate(Realm realm, Reports object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(Reports.class);
        long tableNativePtr = table.getNativePtr();
        ReportsColumnInfo columnInfo = (ReportsColumnInfo) realm.x().a(Reports.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((ReportsRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // When no row matches the id, a new row is created with that key. A found row is kept
            // and all of its fields are overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$paymentDate = ((ReportsRealmProxyInterface)object).realmGet$paymentDate();
        if (realmGet$paymentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentDateColumnIndex, rowIndex, realmGet$paymentDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateColumnIndex, rowIndex, false);
        }
        String realmGet$serviceResourceKey = ((ReportsRealmProxyInterface)object).realmGet$serviceResourceKey();
        if (realmGet$serviceResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceResourceKeyColumnIndex, rowIndex, realmGet$serviceResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceResourceKeyColumnIndex, rowIndex, false);
        }
        String realmGet$serviceId = ((ReportsRealmProxyInterface)object).realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColumnIndex, rowIndex, realmGet$serviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColumnIndex, rowIndex, false);
        }

        Name nameObj = ((ReportsRealmProxyInterface) object).realmGet$name();
        if (nameObj != null) {
            Long cachename = cache.get(nameObj);
            if (cachename == null) {
                // insertOrUpdate recurses through NameRealmProxy.b, while insert uses
                // NameRealmProxy.a.
                cachename = NameRealmProxy.b(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, cachename, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nameColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, native pointer, column info and key column are
     * looked up once before the loop instead of once per element. Every element is cast to
     * Reports, so a different model class in the iterator throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Reports.class);
        long tableNativePtr = table.getNativePtr();
        ReportsColumnInfo columnInfo = (ReportsColumnInfo) realm.x().a(Reports.class);
        long pkColumnIndex = table.f();
        Reports object = null;
        while (objects.hasNext()) {
            object = (Reports) objects.next();
            // Objects already in the cache, whether earlier in this iterator or reached through a
            // link, are skipped, so duplicates are written once.
            if(!cache.containsKey(object)) {
                // An object already stored in this realm only records its existing row index in
                // the cache and is not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    cache.put(object, ((RealmObjectProxy)object).E().d().c());
                    continue;
                }
                String realmGet$id = ((ReportsRealmProxyInterface)object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (realmGet$id == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, realmGet$id);
                }
                cache.put(object, rowIndex);
                String realmGet$paymentDate = ((ReportsRealmProxyInterface)object).realmGet$paymentDate();
                if (realmGet$paymentDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentDateColumnIndex, rowIndex, realmGet$paymentDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateColumnIndex, rowIndex, false);
                }
                String realmGet$serviceResourceKey = ((ReportsRealmProxyInterface)object).realmGet$serviceResourceKey();
                if (realmGet$serviceResourceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceResourceKeyColumnIndex, rowIndex, realmGet$serviceResourceKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceResourceKeyColumnIndex, rowIndex, false);
                }
                String realmGet$serviceId = ((ReportsRealmProxyInterface)object).realmGet$serviceId();
                if (realmGet$serviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColumnIndex, rowIndex, realmGet$serviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColumnIndex, rowIndex, false);
                }

                Name nameObj = ((ReportsRealmProxyInterface) object).realmGet$name();
                if (nameObj != null) {
                    Long cachename = cache.get(nameObj);
                    if (cachename == null) {
                        cachename = NameRealmProxy.b(realm, nameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, cachename, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nameColumnIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth, which cuts off deep link chains. For example, with maxDepth 0
     * the Reports is copied, but its name is requested at depth 1 and comes back null.
     */
    public static Reports createDetachedCopy(Reports realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Reports unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Reports();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as it is. If this
            // visit is shallower, the copy is refilled and its depth is lowered, so more of its
            // links fit under maxDepth.
            if (currentDepth >= cachedObject.a) {
                return (Reports) cachedObject.b;
            } else {
                unmanagedObject = (Reports) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ReportsRealmProxyInterface unmanagedCopy = (ReportsRealmProxyInterface) unmanagedObject;
        ReportsRealmProxyInterface realmSource = (ReportsRealmProxyInterface) realmObject;
        // Unlike copy and update, the id is copied too, because the target is a plain Reports and
        // not a managed proxy whose setter rejects writes.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$paymentDate(realmSource.realmGet$paymentDate());
        unmanagedCopy.realmSet$serviceResourceKey(realmSource.realmGet$serviceResourceKey());
        unmanagedCopy.realmSet$serviceId(realmSource.realmGet$serviceId());

        // Deep copy of name
        unmanagedCopy.realmSet$name(NameRealmProxy.a(realmSource.realmGet$name(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the matched row's fields from newObject. id is left alone because the row was
     * found by that key. Name links are taken from the cache or converted by NameRealmProxy.b with
     * update forced true.
     */
    static Reports update(Realm realm, Reports realmObject, Reports newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ReportsRealmProxyInterface realmObjectTarget = (ReportsRealmProxyInterface) realmObject;
        ReportsRealmProxyInterface realmObjectSource = (ReportsRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$paymentDate(realmObjectSource.realmGet$paymentDate());
        realmObjectTarget.realmSet$serviceResourceKey(realmObjectSource.realmGet$serviceResourceKey());
        realmObjectTarget.realmSet$serviceId(realmObjectSource.realmGet$serviceId());

        Name nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            realmObjectTarget.realmSet$name(null);
        } else {
            Name cachenameRealmList = (Name) cache.get(nameObj);
            if (cachenameRealmList != null) {
                realmObjectTarget.realmSet$name(cachenameRealmList);
            } else {
                realmObjectTarget.realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Fixed name of the backing table, formed by the prefix "class_" and the model name.
     */
    public static String getTableName() {
        return "class_Reports";
    }
}
