/*
 * Maps AttachmentsBeanLegacy objects onto rows of a three-column table of strings with no primary
 * key. The column keys in f come from the thread-local context the first time V() runs, and every
 * accessor reads or writes the bound row through them. Without a key, the copy and insert methods
 * never look up an existing row. Only the cache and the check for an already managed object stop a
 * source from being written twice. The depth-bounded copy method goes the other way and fills
 * plain objects from managed rows.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AttachmentsBeanLegacy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The accessor pairs D/q, M/n and l/m read and write attachmentId, attachmentType and
 * attachmentName, as the column keys they use show.
 */
public class AttachmentsBeanLegacyRealmProxy extends AttachmentsBeanLegacy
    implements RealmObjectProxy, AttachmentsBeanLegacyRealmProxyInterface {

    // Column indices of the "AttachmentsBeanLegacy" table.
    static final class AttachmentsBeanLegacyColumnInfo extends ColumnInfo {
        /**
         * c, d and e hold the keys for attachmentId, attachmentType and attachmentName, as the
         * constructor assigns them.
         */
        long c;
        long d;
        long e;

        AttachmentsBeanLegacyColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the number of columns looked up below.
            super(3);
            // The schema entry is looked up by the bare name, while d0() adds the class_ prefix
            // for the table name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AttachmentsBeanLegacy");
            this.c = a("attachmentId", objectSchemaInfo);
            this.d = a("attachmentType", objectSchemaInfo);
            this.e = a("attachmentName", objectSchemaInfo);
        }

        /**
         * This copies all three column indices. A column added to AttachmentsBeanLegacyColumnInfo must be copied here too.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this ColumnInfo subtype, or the casts throw
            // ClassCastException.
            final AttachmentsBeanLegacyColumnInfo src = (AttachmentsBeanLegacyColumnInfo) rawSrc;
            final AttachmentsBeanLegacyColumnInfo dst = (AttachmentsBeanLegacyColumnInfo) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
        }
    }

    /**
     * The schema is built once, when the class loads, and shared through c0().
     */
    private static final OsObjectSchemaInfo h = b0();
    /**
     * Set once in V() from the context's column info and used by every accessor to index the row.
     */
    private AttachmentsBeanLegacyColumnInfo f;
    /**
     * Null until V() runs, so any accessor called earlier has no state to read.
     */
    private ProxyState<AttachmentsBeanLegacy> g;

    AttachmentsBeanLegacyRealmProxy() {
        g.i();
    }

    @Override
    public void V() {
        // This runs once per object. Later calls keep the column info and state taken from the
        // first context.
        if (this.g != null) {
            return;
        }
        // This reads the context of the current thread, so binding must happen on the thread where
        // that context was filled.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.f = (AttachmentsBeanLegacyColumnInfo) context.c();
        this.g = new ProxyState<AttachmentsBeanLegacy>(this);
        g.a(context.e());
        g.b(context.f());
        g.a(context.b());
        g.a(context.d());
    }

    @Override
    public java.lang.String D() {
        // Reads the attachmentId column f.c after n() has been called on the realm.
        g.c().n();
        return g.d().j(f.c);
    }

    @Override
    public void q(java.lang.String value) {
        // When g.f() holds, the write goes through the row's table with a trailing true. If g.a()
        // is false, the value is dropped without error.
        if (g.f()) {
            if (!g.a()) {
                return;
            }
            final Row row = g.d();
            if (value == null) {
                row.b().a(f.c, row.c(), true);
                return;
            }
            row.b().a(f.c, row.c(), value, true);
            return;
        }
        // g.c().n() runs before every row access, in getters and setters alike.
        g.c().n();
        // A null value goes to the null-setting call, never to the string overload.
        if (value == null) {
            g.d().b(f.c);
            return;
        }
        g.d().a(f.c, value);
    }

    /**
     * Reads the attachmentType column f.d. Its setter is n(String).
     */
    @Override
    public java.lang.String M() {
        g.c().n();
        return g.d().j(f.d);
    }

    @Override
    public void n(java.lang.String value) {
        // Same flow as q(String), applied to the attachmentType column f.d.
        if (g.f()) {
            if (!g.a()) {
                return;
            }
            final Row row = g.d();
            if (value == null) {
                row.b().a(f.d, row.c(), true);
                return;
            }
            row.b().a(f.d, row.c(), value, true);
            return;
        }
        g.c().n();
        if (value == null) {
            g.d().b(f.d);
            return;
        }
        g.d().a(f.d, value);
    }

    @Override
    public java.lang.String l() {
        // Reads the attachmentName column f.e. Its setter is m(String).
        g.c().n();
        return g.d().j(f.e);
    }

    @Override
    public void m(java.lang.String value) {
        // Same flow as q(String), applied to the attachmentName column f.e.
        if (g.f()) {
            if (!g.a()) {
                return;
            }
            final Row row = g.d();
            if (value == null) {
                row.b().a(f.e, row.c(), true);
                return;
            }
            row.b().a(f.e, row.c(), value, true);
            return;
        }
        g.c().n();
        if (value == null) {
            g.d().b(f.e);
            return;
        }
        g.d().a(f.e, value);
    }

    private static OsObjectSchemaInfo b0() {
        // No column is marked as a primary key, which is why the insert methods create rows with
        // createRow rather than looking one up by key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttachmentsBeanLegacy");
        // These names must match the ones AttachmentsBeanLegacyColumnInfo looks up and the ones listed in the static block.
        builder.a("attachmentId", RealmFieldType.STRING, false, false, false);
        builder.a("attachmentType", RealmFieldType.STRING, false, false, false);
        builder.a("attachmentName", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo c0() {
        return h;
    }

    public static AttachmentsBeanLegacyColumnInfo a(OsSchemaInfo schemaInfo) {
        return new AttachmentsBeanLegacyColumnInfo(schemaInfo);
    }

    public static String d0() {
        // The table name is the class name with a "class_" prefix.
        return "class_AttachmentsBeanLegacy";
    }

    static {
        // Lists the same three names, in the same order, that b0() registers.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("attachmentId");
        fieldNames.add("attachmentType");
        fieldNames.add("attachmentName");
        Collections.unmodifiableList(fieldNames);
    }

    // Returns the object itself when it is already managed by this realm, otherwise a managed copy.
    public static AttachmentsBeanLegacy b(Realm realm, AttachmentsBeanLegacy object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A plain object skips the realm checks and goes to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null) {
                final BaseRealm otherRealm = proxy.E().c();
                // An object whose realm differs in c from the target is refused. One with the same
                // path w() is returned unchanged and not copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // An object already copied in this call returns its earlier copy, so repeated references
        // share one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttachmentsBeanLegacy) cachedRealmObject;
        }
        // There is no key to look up, so every uncached object goes to a(...) and gets a new row,
        // whatever update holds.
        return a(realm, object, update, cache);
    }

    // Creates a new managed object and copies all fields into it.
    public static AttachmentsBeanLegacy a(Realm realm, AttachmentsBeanLegacy newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttachmentsBeanLegacy) cachedRealmObject;
        }
        // Unlike the keyed class, no key value is passed here, and the call returns the new
        // managed object.
        AttachmentsBeanLegacy realmObject = realm.a(AttachmentsBeanLegacy.class, false, Collections.<String>emptyList());
        // The source is cached before its fields are copied, so reaching it again during the copy
        // finds the new object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // The fields are copied through the managed setters q, n and m, which write into the new
        // row.
        realmObject.q(newObject.D());
        realmObject.n(newObject.M());
        realmObject.m(newObject.l());
        return realmObject;
    }

    // Writes a new row, leaving null fields at their defaults.
    public static long a(Realm realm, AttachmentsBeanLegacy object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this realm gets no new row. Its existing row index is
            // returned instead.
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        Table table = realm.b(AttachmentsBeanLegacy.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentsBeanLegacyColumnInfo columnInfo = (AttachmentsBeanLegacyColumnInfo) realm.x().a(AttachmentsBeanLegacy.class);
        // This method never consults the cache, so each call for an unmanaged object adds another
        // row.
        long rowIndex = OsObject.createRow(table);
        // The cache maps each source object to its row index, so later lookups find the same row.
        cache.put(object, rowIndex);
        String attachmentId = object.D();
        if (attachmentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, attachmentId, false);
        }
        String attachmentType = object.M();
        if (attachmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, attachmentType, false);
        }
        String attachmentName = object.l();
        if (attachmentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, attachmentName, false);
        }
        return rowIndex;
    }

    // Writes a new row, explicitly storing null for null fields.
    public static long b(Realm realm, AttachmentsBeanLegacy object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        Table table = realm.b(AttachmentsBeanLegacy.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentsBeanLegacyColumnInfo columnInfo = (AttachmentsBeanLegacyColumnInfo) realm.x().a(AttachmentsBeanLegacy.class);
        // Without a key there is no row to find, so this form also creates a new row on every
        // call.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String attachmentId = object.D();
        if (attachmentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, attachmentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String attachmentType = object.M();
        if (attachmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, attachmentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String attachmentName = object.l();
        if (attachmentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, attachmentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        return rowIndex;
    }

    // Writes a row for every object not yet in the cache, explicitly storing null for null fields.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column info are read once and reused for every object in the
        // loop.
        Table table = realm.b(AttachmentsBeanLegacy.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentsBeanLegacyColumnInfo columnInfo = (AttachmentsBeanLegacyColumnInfo) realm.x().a(AttachmentsBeanLegacy.class);
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than an
            // AttachmentsBeanLegacy.
            AttachmentsBeanLegacy object = (AttachmentsBeanLegacy) objects.next();
            // Objects already in the cache are skipped, so one that repeats in the iterator still
            // writes a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                    // Managed objects of this realm record their existing row and write nothing.
                    cache.put(object, proxy.E().d().c());
                    continue;
                }
            }
            // Every remaining object gets a fresh row, because no key exists to match an earlier
            // one.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String attachmentId = object.D();
            if (attachmentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, attachmentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String attachmentType = object.M();
            if (attachmentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, attachmentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            String attachmentName = object.l();
            if (attachmentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, attachmentName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
        }
    }

    // Builds an unmanaged copy, reusing cached copies made at the same or a shallower depth.
    public static AttachmentsBeanLegacy a(AttachmentsBeanLegacy realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, null is returned. With maxDepth 0 only the top
        // object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AttachmentsBeanLegacy unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AttachmentsBeanLegacy();
            // The copy is cached before its fields are filled and tagged with the depth at which
            // it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as is. One made
            // deeper, e.g. cached at depth 2 and reached now at depth 1, is refilled and re-tagged
            // with depth 1.
            if (currentDepth >= cachedObject.a) {
                return (AttachmentsBeanLegacy) cachedObject.b;
            }
            unmanagedObject = (AttachmentsBeanLegacy) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // A refilled copy receives all three current values from the managed row.
        unmanagedObject.q(realmObject.D());
        unmanagedObject.n(realmObject.M());
        unmanagedObject.m(realmObject.l());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> E() {
        // Returns g, which is null until V() has bound the proxy.
        return g;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so an unmanaged AttachmentsBeanLegacy never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AttachmentsBeanLegacyRealmProxy aAttachmentsBeanLegacy = (AttachmentsBeanLegacyRealmProxy) o;

        // Equality compares the realm path, table name and row index, never field values. Two
        // proxies for the same row are equal, and hashCode uses the same three parts.
        final String path = g.c().w();
        final String otherPath = aAttachmentsBeanLegacy.g.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = g.d().b().e();
        final String otherTableName = aAttachmentsBeanLegacy.g.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared as full longs, with no folding.
        if (g.d().c() != aAttachmentsBeanLegacy.g.d().c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // This reads through g, so the proxy must be bound before it is hashed.
        final String realmName = g.c().w();
        final String tableName = g.d().b().e();
        final long rowIndex = g.d().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high 32 bits of the row index are folded into the low ones. Row 0x100000001 gives 1
        // ^ 0x100000001 = 0x100000000, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text and its fields are not read. A valid one prints
        // as, for example, AttachmentsBeanLegacy =
        // proxy[{attachmentId:7},{attachmentType:null},{attachmentName:a.pdf}].
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("AttachmentsBeanLegacy = proxy[");
        stringBuilder.append("{attachmentId:");
        stringBuilder.append(D() != null ? D() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentType:");
        stringBuilder.append(M() != null ? M() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentName:");
        stringBuilder.append(l() != null ? l() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
