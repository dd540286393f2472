/*
 * Maps AdviceStatus objects onto rows of the AdviceStatusBeanLegacy table, which has an int
 * statusId and three string columns. The static a and b that take a Long cache insert new rows: a
 * leaves null strings unset, b writes them as null, and the iterator form does b's work for each
 * element. The b that takes a proxy cache returns an object already in this realm and otherwise
 * copies it through a. A depth-limited a makes unmanaged copies. Instances work only after V()
 * fills g and h, and every getter and setter then reaches the row through h.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AdviceStatus;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Proxy for AdviceStatus backed by one row of the "AdviceStatusBeanLegacy" table. Every accessor
 * reads or writes that row, not the inherited fields.
 */
public class AdviceStatusRealmProxy extends AdviceStatus
        implements io.realm.internal.RealmObjectProxy, AdviceStatusRealmProxyInterface {

    /**
     * Column keys for the four fields, looked up by name in the schema. Each key must be resolved
     * from the same table that Z() describes.
     */
    static final class AdviceStatusColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Key of the statusId column, read by x() and written by c(int).
         */
        long c;
        /**
         * Key of the statusNameEn column, read by e() and written by t.
         */
        long d;
        /**
         * Key of the statusNameAr column, read by v() and written by f.
         */
        long e;
        /**
         * Key of the remarks column, read by c() and written by b.
         */
        long f;

        AdviceStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns resolved below. A new field needs this count raised and a
            // new key slot.
            super(4);
            // All four keys are resolved from this one object schema, whose name must match the
            // one given in Z().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AdviceStatusBeanLegacy");
            this.c = this.a("statusId", objectSchemaInfo);
            this.d = this.a("statusNameEn", objectSchemaInfo);
            this.e = this.a("statusNameAr", objectSchemaInfo);
            this.f = this.a("remarks", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both arguments must be AdviceStatusColumnInfo, or the casts throw
            // ClassCastException.
            final AdviceStatusRealmProxy.AdviceStatusColumnInfo src = (AdviceStatusRealmProxy.AdviceStatusColumnInfo) rawSrc;
            final AdviceStatusRealmProxy.AdviceStatusColumnInfo dst = (AdviceStatusRealmProxy.AdviceStatusColumnInfo) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Column keys used by every accessor. They stay null until V() sets them from the object
     * context.
     */
    private AdviceStatusRealmProxy.AdviceStatusColumnInfo g;
    /**
     * Null until V() runs. E() returns it, and the static copy methods read E().c() and E().d()
     * from other proxies.
     */
    private ProxyState<AdviceStatus> h;

    /**
     * Built once when the class loads and shared by every instance. a0() returns this same object.
     */
    private static final OsObjectSchemaInfo i = Z();

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("statusId");
        fieldNames.add("statusNameEn");
        fieldNames.add("statusNameAr");
        fieldNames.add("remarks");
        Collections.unmodifiableList(fieldNames);
    }

    AdviceStatusRealmProxy() {
        this.h.i();
    }

    // Initializes the proxy state from the current object context.
    @Override
    public void V() {
        // Returns early if the state already exists, so calling V() again keeps the current state.
        if (this.h != null) {
            return;
        }

        // The context is read at call time, so V() must run while it holds this object's values.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // The context must hold an AdviceStatusColumnInfo for this class, or this cast fails.
        this.g = (AdviceStatusRealmProxy.AdviceStatusColumnInfo) context.c();
        // The state is created around this proxy and then filled from the context's e, f, b and d
        // values.
        this.h = new ProxyState<AdviceStatus>(this);
        h.a(context.e());
        h.b(context.f());
        h.a(context.b());
        h.a(context.d());
    }

    @Override public void b(String value) {
        // b writes the remarks column (f). When h.f() is true, the write happens only if h.a()
        // also holds; otherwise the value is silently dropped.
        if (this.h.f()) {
            if (!this.h.a()) {
                return;
            }
            io.realm.internal.Row row = this.h.d();
            if (value == null) {
                // Null is written as a real null. This works because the remarks column is not
                // flagged required in Z().
                row.b().a(this.g.f, row.c(), true);
            } else {
                row.b().a(this.g.f, row.c(), value, true);
            }
        } else {
            // The plain path calls n() on the realm before touching the row. Every getter and
            // setter here keeps that order.
            this.h.c().n();
            if (value == null) {
                // The one-argument b sets the remarks cell to null.
                this.h.d().b(this.g.f);
            } else {
                this.h.d().a(this.g.f, value);
            }
        }
    }

    /**
     * Writes statusId (column c). An int can never be null, so there is no null branch.
     */
    @Override public void c(int value) {
        if (this.h.f()) {
            if (!this.h.a()) {
                return;
            }
            io.realm.internal.Row row = this.h.d();
            // The write addresses the table from row.b() by key g.c and row index row.c(), passing
            // true as the last flag.
            row.b().b(this.g.c, row.c(), value, true);
        } else {
            this.h.c().n();
            // On the plain path the int goes through the row's two-argument b.
            this.h.d().b(this.g.c, value);
        }
    }

    @Override public String e() {
        // Every getter makes the same n() call on the realm before reading the row.
        this.h.c().n();
        return this.h.d().j(this.g.d);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Compares exact classes, so a plain AdviceStatus or a subclass is never equal to a proxy.
        if (AdviceStatusRealmProxy.class != o.getClass()) return false;

        AdviceStatusRealmProxy aAdviceStatusBeanLegacy = (AdviceStatusRealmProxy)o;

        // A null path matches only another null path. Otherwise the paths are compared with
        // equals.
        String path = this.h.c().w();
        String otherPath = aAdviceStatusBeanLegacy.h.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Table names follow the same null rule as paths.
        String tableName = this.h.d().b().e();
        String otherTableName = aAdviceStatusBeanLegacy.h.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only with the same realm path, table name and row index. hashCode
        // uses the same three values.
        return this.h.d().c() == aAdviceStatusBeanLegacy.h.d().c();
    }

    @Override
    public int hashCode() {
        String realmName = this.h.c().w();
        String tableName = this.h.d().b().e();
        long rowIndex = this.h.d().c();

        // For example, with path hash P, table hash N and row index 5 the result is
        // ((17*31+P)*31+N)*31+5 in int arithmetic, and a null name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int. For example, index 2^32+5 gives (2^32+5) ^ 1, which
        // casts to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * f writes statusNameAr (column e) despite its name. t writes statusNameEn (column d).
     */
    @Override public void f(String value) {
        if (this.h.f()) {
            if (!this.h.a()) {
                return;
            }
            io.realm.internal.Row row = this.h.d();
            if (value == null) {
                // A null value clears statusNameAr by column key and row index.
                row.b().a(this.g.e, row.c(), true);
            } else {
                row.b().a(this.g.e, row.c(), value, true);
            }
        } else {
            this.h.c().n();
            if (value == null) {
                // The one-argument b sets statusNameAr to null.
                this.h.d().b(this.g.e);
            } else {
                this.h.d().a(this.g.e, value);
            }
        }
    }

    @Override public void t(String value) {
        // The path choice and null handling match f and b, but apply to column d.
        if (this.h.f()) {
            if (!this.h.a()) {
                return;
            }
            io.realm.internal.Row row = this.h.d();
            if (value == null) {
                row.b().a(this.g.d, row.c(), true);
            } else {
                row.b().a(this.g.d, row.c(), value, true);
            }
        } else {
            this.h.c().n();
            if (value == null) {
                // The one-argument b sets statusNameEn to null.
                this.h.d().b(this.g.d);
            } else {
                this.h.d().a(this.g.d, value);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object is never read, so no column access happens on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, statusId 3 with all strings null prints as AdviceStatusBeanLegacy =
        // proxy[{statusId:3},{statusNameEn:null},{statusNameAr:null},{remarks:null}].
        StringBuilder stringBuilder = new StringBuilder("AdviceStatusBeanLegacy = proxy[");
        stringBuilder.append("{statusId:");
        // statusId is an int and needs no null check, unlike the string fields below.
        stringBuilder.append(x());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusNameEn:");
        // Each string getter runs twice here, once for the null test and once for the append.
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusNameAr:");
        stringBuilder.append(v() != null ? v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override public String v() {
        // Reads statusNameAr through key g.e. A null cell returns null.
        this.h.c().n();
        return this.h.d().j(this.g.e);
    }

    @Override public int x() {
        this.h.c().n();
        // The column is read as a long. Values outside int range are truncated by the cast.
        return (int) this.h.d().i(this.g.c);
    }

    @Override
    public ProxyState<?> E() {
        // Returns null before V() has run.
        return h;
    }

    // Creates a managed copy of the given object, reusing one already in the cache.
    public static AdviceStatus a(Realm realm, final AdviceStatus newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
            // A source seen before returns its existing managed copy, so repeated references share
            // one row.
            io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
            if (cachedRealmObject != null) {
                return (AdviceStatus) cachedRealmObject;
            }
            // The realm creates the row with the false flag and an empty list, so every field is
            // filled only by the setters below.
            AdviceStatus realmObject = realm.a(AdviceStatus.class, false, Collections.<String>emptyList());
            // Registered before any field is copied, so a nested lookup of the same source finds
            // this object.
            cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
            AdviceStatus realmObjectSource = newObject;
            AdviceStatus realmObjectCopy = realmObject;
            // c, t, f and b copy statusId, statusNameEn, statusNameAr and remarks in schema order.
            realmObjectCopy.c(realmObjectSource.x());
            realmObjectCopy.t(realmObjectSource.e());
            realmObjectCopy.f(realmObjectSource.v());
            realmObjectCopy.b(realmObjectSource.c());
            return realmObject;
    }

    @Override public String c() {
        // Reads remarks through key g.f. This overload takes no argument, unlike the setter
        // c(int).
        this.h.c().n();
        return this.h.d().j(this.g.f);
    }

    // Returns the object itself if it already belongs to this realm, otherwise a copy.
    public static AdviceStatus b(Realm realm, AdviceStatus object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Only a proxy whose state has a realm is checked. A plain AdviceStatus goes straight to
        // the cache lookup and the copy.
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            final BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy) object).E().c();
            if (otherRealm != null) {
                // Objects from a realm whose c differs throw IllegalArgumentException. Those with
                // the same path are returned unchanged.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext envelope = BaseRealm.k_3.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdviceStatus) cachedRealmObject;
        } else {
            // A source not yet cached is copied through a, which caches the new managed object
            // before filling it.
            return a(realm, object, update, cache);
        }
    }

    // Inserts the object as a new row and returns its index; null strings are not written.
    public static long a(Realm realm, AdviceStatus object, Map<RealmModel, Long> cache) {
        // An object already stored in this realm gets no new row. Its current row index is
        // returned instead.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy)object).E().c() != null
                && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        // The table, pointer and column info are fetched per call, so the keys c to f must belong
        // to the table registered for AdviceStatus.
        Table table = realm.b(AdviceStatus.class);
        long tableNativePtr = table.getNativePtr();
        AdviceStatusRealmProxy.AdviceStatusColumnInfo columnInfo = (AdviceStatusRealmProxy.AdviceStatusColumnInfo) realm.x().a(AdviceStatus.class);
        // Every object past the early return gets a new row. No row is looked up by statusId or
        // any other value.
        long rowIndex = io.realm.internal.OsObject.createRow(table);
        // The cache entry is made before the fields are written.
        cache.put(object, rowIndex);
        // statusId is always written. The strings are skipped when null, so those cells keep
        // whatever createRow left there.
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, object.x(), false);
        String realmGet$statusNameEn = object.e();
        if (realmGet$statusNameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$statusNameEn, false);
        }
        String realmGet$statusNameAr = object.v();
        if (realmGet$statusNameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$statusNameAr, false);
        }
        String realmGet$remarks = object.c();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$remarks, false);
        }
        // The returned index equals the value cached for object.
        return rowIndex;
    }

    // Inserts the object as a new row and returns its index; null strings are written as null.
    public static long b(Realm realm, AdviceStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy)object).E().c() != null
                && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        // Same setup as in a. Only the handling of null strings differs below.
        Table table = realm.b(AdviceStatus.class);
        long tableNativePtr = table.getNativePtr();
        AdviceStatusRealmProxy.AdviceStatusColumnInfo columnInfo = (AdviceStatusRealmProxy.AdviceStatusColumnInfo) realm.x().a(AdviceStatus.class);
        // A fresh row is created on this path as well. Nothing searches for an existing row to
        // update.
        long rowIndex = io.realm.internal.OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, object.x(), false);
        String realmGet$statusNameEn = object.e();
        if (realmGet$statusNameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$statusNameEn, false);
        } else {
            // An explicit null keeps the cell from holding whatever value createRow gave it.
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$statusNameAr = object.v();
        if (realmGet$statusNameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$statusNameAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$remarks = object.c();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts every object that is not yet in the cache.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column info are fetched once and reused for every element.
        Table table = realm.b(AdviceStatus.class);
        long tableNativePtr = table.getNativePtr();
        AdviceStatusRealmProxy.AdviceStatusColumnInfo columnInfo = (AdviceStatusRealmProxy.AdviceStatusColumnInfo) realm.x().a(AdviceStatus.class);
        AdviceStatus object = null;
        while (objects.hasNext()) {
            // An element that is not an AdviceStatus throws ClassCastException here, after earlier
            // elements have already been written.
            object = (AdviceStatus) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator produces
            // only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy
                        && ((io.realm.internal.RealmObjectProxy)object).E().c() != null
                        && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    // Records the existing row of an object stored in this realm without writing
                    // anything.
                    cache.put(object, ((io.realm.internal.RealmObjectProxy)object).E().d().c());
                    continue;
                }
                // Every uncached object outside this realm gets a new row, filled the same way as
                // in b.
                long rowIndex = io.realm.internal.OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, object.x(), false);
                String realmGet$statusNameEn = object.e();
                if (realmGet$statusNameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$statusNameEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
                String realmGet$statusNameAr = object.v();
                if (realmGet$statusNameAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$statusNameAr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$remarks = object.c();
                if (realmGet$remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$remarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }

    // Creates an unmanaged copy, down to the given maximum depth.
    public static AdviceStatus a(AdviceStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, only currentDepth 0 is copied. Deeper calls and null input return null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its copy and the depth the copy was made at, so shared
        // references resolve to one unmanaged object.
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdviceStatus unmanagedObject;
        if (cachedObject == null) {
            // A first visit creates a plain AdviceStatus and registers it at the current depth
            // before any field is read.
            unmanagedObject = new AdviceStatus();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. A copy made deeper is
            // refilled and its depth lowered.
            if (currentDepth >= cachedObject.a) {
                // For example, a copy made at depth 1 and met again at depth 3 is returned
                // unchanged.
                return (AdviceStatus) cachedObject.b;
            }
            unmanagedObject = (AdviceStatus) cachedObject.b;
            // For example, a copy first made at depth 2 and now met at depth 1 is refilled, and
            // its recorded depth becomes 1.
            cachedObject.a = currentDepth;
        }
        AdviceStatus realmObjectSource = realmObject;
        AdviceStatus unmanagedCopy = unmanagedObject;
        // The four fields are copied through the getters, so a managed source is read through its
        // row. AdviceStatus has no links, so depth only decides whether the copy is made.
        unmanagedCopy.c(realmObjectSource.x());
        unmanagedCopy.t(realmObjectSource.e());
        unmanagedCopy.f(realmObjectSource.v());
        unmanagedCopy.b(realmObjectSource.c());
        return unmanagedObject;
    }

    // Describes the columns of the AdviceStatusBeanLegacy table.
    private static OsObjectSchemaInfo Z() {
        // The names given here must match those AdviceStatusColumnInfo resolves. The field types
        // must match the getters: an int for statusId and strings for the rest.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AdviceStatusBeanLegacy");
        // statusId is the only field with the last flag set; the string setters write null, so
        // their columns must accept it.
        builder.a("statusId", RealmFieldType.INTEGER, false, false, true);
        // The three string columns pass false as the last flag, unlike statusId.
        builder.a("statusNameEn", RealmFieldType.STRING, false, false, false);
        builder.a("statusNameAr", RealmFieldType.STRING, false, false, false);
        builder.a("remarks", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Each call builds a new AdviceStatusColumnInfo, with its four keys resolved from the given
     * schema.
     */
    public static AdviceStatusRealmProxy.AdviceStatusColumnInfo a(OsSchemaInfo schemaInfo) {
        return new AdviceStatusRealmProxy.AdviceStatusColumnInfo(schemaInfo);
    }

    public static String b0() {
        // The table name is "class_" followed by the schema name used in Z().
        return "class_AdviceStatusBeanLegacy";
    }

    /**
     * Every call returns the same object, built once by Z() at class load.
     */
    public static OsObjectSchemaInfo a0() {
        return i;
    }
}
