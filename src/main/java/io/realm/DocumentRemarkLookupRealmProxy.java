/*
 * Maps DocumentRemarkLookup objects onto a table with four string columns, a string key column
 * "code" and a link column to a Name row. Column indexes are resolved once from the schema into
 * the nested column-info class. Each proxy takes its Realm, row and column info from the object
 * context when V() runs, and every getter and setter then works on proxyState's row through those
 * indexes. Static helpers move data in three ways: copying objects into the Realm, optionally
 * updating by code; inserting or updating through native table calls that return row indexes; and
 * making detached copies down to a depth limit. Each helper passes a cache map through its calls
 * and on into NameRealmProxy, so an object reached twice ends up as one row or one copy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.DocumentRemarkLookup;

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
 * Proxy for DocumentRemarkLookup: every getter and setter reads proxyState and columnInfo, which
 * are only assigned in V(), so V() has to run before any field access.
 */
public class DocumentRemarkLookupRealmProxy extends DocumentRemarkLookup
    implements RealmObjectProxy, DocumentRemarkLookupRealmProxyInterface {

    /**
     * Holds the column index of each of the six properties, looked up by name in the
     * "DocumentRemarkLookup" schema. The 6 passed to super must match the number of lookups below,
     * so a new property needs both.
     */
    static final class DocumentRemarkLookupColumnInfo extends ColumnInfo {
        /**
         * Each field holds a column position in the table. Getters and setters read these fields
         * and never look up a column by name on each call.
         */
        long col1Index;
        long col2Index;
        long col3Index;
        long col4Index;
        long codeIndex;
        long nameIndex;

        DocumentRemarkLookupColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // All six lookups use this one object schema, so the indexes describe a single table
            // layout.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DocumentRemarkLookup");
            this.col1Index = a("col1", objectSchemaInfo);
            this.col2Index = a("col2", objectSchemaInfo);
            this.col3Index = a("col3", objectSchemaInfo);
            this.col4Index = a("col4", objectSchemaInfo);
            this.codeIndex = a("code", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
        }

        /**
         * Copies every index from one instance to another. A new index field must be copied here
         * too, or the destination keeps its old value.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this nested class, or these casts throw ClassCastException.
            final DocumentRemarkLookupColumnInfo src = (DocumentRemarkLookupColumnInfo) rawSrc;
            final DocumentRemarkLookupColumnInfo dst = (DocumentRemarkLookupColumnInfo) rawDst;
            dst.col1Index = src.col1Index;
            dst.col2Index = src.col2Index;
            dst.col3Index = src.col3Index;
            dst.col4Index = src.col4Index;
            dst.codeIndex = src.codeIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Set in V() by casting the context's c() to this class's column info, so a context holding
     * any other ColumnInfo type makes V() throw ClassCastException.
     */
    private DocumentRemarkLookupColumnInfo columnInfo;
    private ProxyState<DocumentRemarkLookup> proxyState;

    DocumentRemarkLookupRealmProxy() {
        proxyState.i();
    }

    /**
     * Built once when the class loads. Only "code" gets different flags; the rest of this class
     * treats it as the primary key, and its setter never stores a value.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DocumentRemarkLookup");
        builder.a("col1", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, true, true, false);
        // "name" is a link to a "Name" object, not a string column, so it is read and written by
        // row index.
        builder.a("name", RealmFieldType.OBJECT, "Name");
        return builder.a();
    }

    /**
     * Returns the instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new index set on each call; nothing here caches it.
     */
    public static DocumentRemarkLookupColumnInfo a(OsSchemaInfo schemaInfo) {
        return new DocumentRemarkLookupColumnInfo(schemaInfo);
    }

    // Builds the list of field names; the result is not kept.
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

    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Runs only once: later calls return early and keep the first state. Values are taken from the
     * context returned by BaseRealm.k_3 at the time of the first call.
     */
    @Override
    public void V() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.columnInfo = (DocumentRemarkLookupColumnInfo) context.c();
        // The ProxyState is bound to this proxy first and then given four values from the context.
        // Each value is taken from the context as it is at this moment.
        this.proxyState = new ProxyState<DocumentRemarkLookup>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col1() {
        // Each getter calls n() on the Realm before it reads the row. The setters call n() only on
        // their non-f() path. A null cell is passed through, and toString and the insert methods
        // test for it.
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.col1Index);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$col1(String value) {
        // Two paths. When f() is true, the write goes through the row's table and is dropped
        // unless a() is also true. Otherwise n() runs first. In both paths a null value takes its
        // own call rather than being passed on as a string.
        if (proxyState.f()) {
        if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col1Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col1Index, row.c(), value, true);
            }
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
    @SuppressWarnings("cast")
    public void realmSet$col2(String value) {
        // Same two paths and the same null handling as realmSet$col1. Only the column index
        // differs, and this holds for realmSet$col3 and realmSet$col4 too.
        if (proxyState.f()) {
        if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col2Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col2Index, row.c(), value, true);
            }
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
    @SuppressWarnings("cast")
    public void realmSet$col3(String value) {
        if (proxyState.f()) {
        if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col3Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col3Index, row.c(), value, true);
            }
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
    @SuppressWarnings("cast")
    public void realmSet$col4(String value) {
        if (proxyState.f()) {
        if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col4Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col4Index, row.c(), value, true);
            }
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
        // Reads the key column. The copy and insert methods use this value to find or create the
        // row, and a null result is searched for as a null key.
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.codeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$code(String value) {
        // Neither branch stores the value. When f() is false the call throws after n(); when f()
        // is true it returns with nothing written. "code" is only given when the row is created,
        // as in the copy methods below.
        if (!proxyState.f()) {
        proxyState.c().n();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Name realmGet$name() {
        proxyState.c().n();
        // An empty link returns null. Otherwise a Name is built from the linked row index with an
        // empty exclude list.
        if (proxyState.d().a(columnInfo.nameIndex)) {
            return null;
        }
        return (Name) proxyState.c().a(Name.class, proxyState.d().g(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$name(Name value) {
        if (proxyState.f()) {
        if (proxyState.a()) {
            // The write is skipped entirely when proxyState.b() lists "name".
            if (proxyState.b().contains("name")) {
                return;
            }

            // An unmanaged value is replaced by the result of b() on the Realm, so the validity
            // and same-Realm checks below apply to that result.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                // On the f() path a null value clears the link through the row's o(), not through
                // the table.
                row.o(columnInfo.nameIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Objects whose proxy state c() differs from this one's are rejected.
                if (((RealmObjectProxy)value).E().c() != proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row index, which is read from the c() of the
                // target's own row.
                row.b().a(columnInfo.nameIndex, row.c(), ((RealmObjectProxy)value).E().d().c(), true);
            }
        }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().o(columnInfo.nameIndex);
                return;
            }
            // On this path an unmanaged value is rejected rather than converted.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The same-Realm test compares the two c() instances by reference, so two separate
            // instances count as different even if they share w().
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Same link value as the f() path, but it is written through this row itself rather
            // than through the row's table.
            proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) value).E().d().c());
        }
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed text and no field is read. The linked Name is shown only
        // as "Name" or "null", never its contents.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a valid object with only code "A1" set and no Name gives
        // DocumentRemarkLookup =
        // proxy[{col1:null},{col2:null},{col3:null},{col4:null},{code:A1},{name:null}]. Each
        // non-null string getter is called twice, once for the test and once to append.
        StringBuilder stringBuilder = new StringBuilder("DocumentRemarkLookup");
        stringBuilder.append(" = proxy[");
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
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the same three values equals compares, so equal proxies hash alike. The row index
     * is folded to 32 bits; for example, 0x100000001 ^ 0x1 = 0x100000000, which casts to 0.
     */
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

    /**
     * Only another DocumentRemarkLookupRealmProxy can be equal. Two distinct proxies on the same row of the same table, with
     * matching w(), are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DocumentRemarkLookupRealmProxy.class != o.getClass()) return false;

        DocumentRemarkLookupRealmProxy aDocumentRemarkLookup = (DocumentRemarkLookupRealmProxy)o;

        String path = proxyState.c().w();
        String otherPath = aDocumentRemarkLookup.proxyState.c().w();
        // Two null paths count as equal, and one null with one non-null does not. The table-name
        // check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aDocumentRemarkLookup.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared as full longs, without the 32-bit folding that hashCode uses.
        if (proxyState.d().c() != aDocumentRemarkLookup.proxyState.d().c()) return false;

        return true;
    }

    public static String a0() {
        // Always gives "class_DocumentRemarkLookup", the class name with a fixed prefix.
        return "class_" + "DocumentRemarkLookup";
    }

    /**
     * Copies an object into the Realm, or updates the row that has the same code when update is
     * true.
     */
    public static DocumentRemarkLookup b(Realm realm, DocumentRemarkLookup object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy can already belong to a Realm. A plain DocumentRemarkLookup always skips
        // these checks and goes on to the cache and copy steps.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already tied to a Realm must match realm.c, or the call throws. If w()
            // also matches, the object itself is returned.
            if (objectProxy.E().c() != null) {
                final BaseRealm otherRealm = objectProxy.E().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // w() is compared with equals, so it must not be null on the object's Realm, or
                // this line throws NullPointerException.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check, but used only when an existing row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // A source object that was already copied in this pass returns its earlier result, so
        // shared objects map to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentRemarkLookup) cachedRealmObject;
        }

        // Stays null unless an existing row is found. On the create path it is replaced by the
        // result of the copy method.
        DocumentRemarkLookup realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.b(DocumentRemarkLookup.class);
            long pkColumnIndex = table.f();
            String value = object.realmGet$code();
            long rowIndex;
            // A null code is searched for as a null key, not skipped.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // No existing row means a new row is created below, even though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // objectContext.a() runs in the finally block, after the proxy is built,
                    // whether or not building it throws.
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(DocumentRemarkLookup.class), false, Collections.<String>emptyList());
                    realmObject = new DocumentRemarkLookupRealmProxy();
                    // Cached before any field is overwritten, so a link back to object met during
                    // the update resolves to this proxy and not to a new row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                // update is true on this branch, so canUpdate is true. The else branch below runs
                // only when update is false.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // For example, with update true and code "X" not in the table, rowIndex is -1, canUpdate
        // is false, and a new row is made. With code "X" present, the proxy built above is filled
        // in place.
        if (canUpdate) {
            a(realm, realmObject, object, cache);
        } else {
            // update is passed on so the Name copy follows the caller's choice even when this
            // object gets a new row.
            realmObject = a(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates a new row keyed by code, then copies the other fields into it.
     */
    public static DocumentRemarkLookup a(Realm realm, DocumentRemarkLookup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because this public method can also be called directly and not only
        // from b.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DocumentRemarkLookup) cachedRealmObject;
        }

        // The key is given at creation because realmSet$code refuses any later change on this
        // path.
        DocumentRemarkLookup realmObject = realm.a(DocumentRemarkLookup.class, newObject.realmGet$code(), false, Collections.<String>emptyList());
        // Cached before the Name is copied, so a path that leads back to newObject gets this
        // object instead of a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$col1(newObject.realmGet$col1());
        realmObject.realmSet$col2(newObject.realmGet$col2());
        realmObject.realmSet$col3(newObject.realmGet$col3());
        realmObject.realmSet$col4(newObject.realmGet$col4());

        Name nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            // A null source Name is written as a null link, not skipped.
            realmObject.realmSet$name(null);
        } else {
            // A Name already copied in this pass is reused. Otherwise NameRealmProxy.b copies it with the same
            // update flag.
            Name cachenameObj = (Name) cache.get(nameObj);
            if (cachenameObj != null) {
                realmObject.realmSet$name(cachenameObj);
            } else {
                realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Inserts one object and returns its row index. An object already in this Realm (matching w())
     * just returns its row.
     */
    public static long a(Realm realm, DocumentRemarkLookup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        // Table, column info and key column are looked up once for this one object. The bulk
        // method below looks them up once for the whole iterator.
        Table table = realm.b(DocumentRemarkLookup.class);
        long tableNativePtr = table.getNativePtr();
        DocumentRemarkLookupColumnInfo columnInfo = (DocumentRemarkLookupColumnInfo) realm.x().a(DocumentRemarkLookup.class);
        long pkColumnIndex = table.f();
        long rowIndex;
        String primaryKeyValue = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$code();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The new row is created with its key already set, so the key setter is never needed.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // a row with this primary key already exists
            Table.a((Object) primaryKeyValue);
            throw null;
        }
        // Cached before the Name link is followed, for the same reason as in the copy method.
        cache.put(object, rowIndex);


        // Null fields are skipped here, so the new row keeps its defaults. The update variants
        // below write null instead.
        String realmGet$col1 = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$col1();
        if (realmGet$col1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, realmGet$col1, false);
        }

        String realmGet$col2 = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
        }

        String realmGet$col3 = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
        }

        String realmGet$col4 = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
        }

        Name name = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$name();
        if (name != null) {
            // A Name already inserted in this pass reuses its row index.
            Long cachename = cache.get(name);
            if (cachename == null) {
                // Uses NameRealmProxy.a, as this method is the plain insert. The update methods
                // below use NameRealmProxy.b instead.
                cachename = NameRealmProxy.a(realm, name, cache);
            }
            // The link value is the Name's row index, either from the cache or from the insert
            // just made.
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insert-or-update. Rows are matched by code, and every column is written, including
     * nulls and an emptied link.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DocumentRemarkLookup.class);
        long tableNativePtr = table.getNativePtr();
        DocumentRemarkLookupColumnInfo columnInfo = (DocumentRemarkLookupColumnInfo) realm.x().a(DocumentRemarkLookup.class);
        long pkColumnIndex = table.f();
        DocumentRemarkLookup object = null;
        // Every element must be a DocumentRemarkLookup, or this cast throws ClassCastException.
        while (objects.hasNext()) {
            object = (DocumentRemarkLookup) objects.next();
            // Objects already in the cache, including repeats within this iterator, are handled
            // only once.
            if(!cache.containsKey(object)) {
                // An object that already lives in this Realm is recorded under its own row index,
                // and its row is not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    cache.put(object, ((RealmObjectProxy)object).E().d().c());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((DocumentRemarkLookupRealmProxyInterface) object).realmGet$code();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing row with the same code is reused and overwritten rather than
                // rejected.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                // Each object is cached under its row index, so a later lookup of the same object
                // during this pass gets the row without searching the table.
                cache.put(object, rowIndex);

                String realmGet$col1 = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$col1();
                if (realmGet$col1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, realmGet$col1, false);
                } else {
                    // The explicit null matters because the row may be an existing one, whose old
                    // value would otherwise remain.
                    Table.nativeSetNull(tableNativePtr, columnInfo.col1Index, rowIndex, false);
                }

                String realmGet$col2 = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$col2();
                if (realmGet$col2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
                }

                String realmGet$col3 = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$col3();
                if (realmGet$col3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
                }

                String realmGet$col4 = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$col4();
                if (realmGet$col4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
                }

                Name name = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$name();
                if (name != null) {
                    Long cachename = cache.get(name);
                    if (cachename == null) {
                        cachename = NameRealmProxy.b(realm, name, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
                } else {
                    // A null Name clears any link that a reused row already had.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Single-object form of the bulk method: it finds or creates the row by code and overwrites
     * every column.
     */
    public static long b(Realm realm, DocumentRemarkLookup object, Map<RealmModel, Long> cache) {
        // Returns early without recording the row in the cache, while the bulk method does record
        // it in the same case.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(DocumentRemarkLookup.class);
        long tableNativePtr = table.getNativePtr();
        DocumentRemarkLookupColumnInfo columnInfo = (DocumentRemarkLookupColumnInfo) realm.x().a(DocumentRemarkLookup.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$code();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row with the same code is kept and overwritten here, where the plain insert method
        // does not continue.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);


        String realmGet$col1 = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$col1();
        if (realmGet$col1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, realmGet$col1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col1Index, rowIndex, false);
        }

        String realmGet$col2 = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
        }

        String realmGet$col3 = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
        }

        String realmGet$col4 = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
        }

        Name name = ((DocumentRemarkLookupRealmProxyInterface)object).realmGet$name();
        if (name != null) {
            Long cachename = cache.get(name);
            if (cachename == null) {
                cachename = NameRealmProxy.b(realm, name, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Makes a detached copy down to maxDepth. Anything deeper, or a null input, gives null, so a
     * link at depth maxDepth + 1 comes out null.
     */
    public static DocumentRemarkLookup a(DocumentRemarkLookup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the depth at which that copy was
        // filled.
        RealmObjectProxy.CacheData<DocumentRemarkLookup> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DocumentRemarkLookup unmanagedObject;
        // The first visit caches the copy together with its depth.
        if (cachedObject == null) {
            unmanagedObject = new DocumentRemarkLookup();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a greater depth returns the cached copy as is. A
            // shallower visit refills it and stores the smaller depth, so deeper links get copied.
            // For example, with maxDepth 1, an object first reached at depth 1 and later at depth
            // 0 has its Name copied on the second visit.
            if (currentDepth >= cachedObject.a) {
                return cachedObject.b;
            }
            unmanagedObject = cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$col1(((DocumentRemarkLookupRealmProxyInterface)realmObject).realmGet$col1());
        unmanagedObject.realmSet$col2(((DocumentRemarkLookupRealmProxyInterface)realmObject).realmGet$col2());
        unmanagedObject.realmSet$col3(((DocumentRemarkLookupRealmProxyInterface)realmObject).realmGet$col3());
        unmanagedObject.realmSet$col4(((DocumentRemarkLookupRealmProxyInterface)realmObject).realmGet$col4());

        // unmanagedObject is a plain DocumentRemarkLookup made with new, so this calls the base
        // class setter and not the proxy's, which refuses key changes.
        unmanagedObject.realmSet$code(((DocumentRemarkLookupRealmProxyInterface)realmObject).realmGet$code());

        // Deep copy of name
        unmanagedObject.realmSet$name(
                NameRealmProxy.a(((DocumentRemarkLookupRealmProxyInterface)realmObject).realmGet$name(), currentDepth + 1, maxDepth, cache));


        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing row except code, which identifies the row. The Name is
     * copied with update set to true.
     */
    static DocumentRemarkLookup a(Realm realm, DocumentRemarkLookup realmObject, DocumentRemarkLookup newObject, Map<RealmModel, RealmObjectProxy> cache) {


        ((DocumentRemarkLookupRealmProxyInterface)realmObject).realmSet$col1(((DocumentRemarkLookupRealmProxyInterface)newObject).realmGet$col1());

        ((DocumentRemarkLookupRealmProxyInterface)realmObject).realmSet$col2(((DocumentRemarkLookupRealmProxyInterface)newObject).realmGet$col2());

        ((DocumentRemarkLookupRealmProxyInterface)realmObject).realmSet$col3(((DocumentRemarkLookupRealmProxyInterface)newObject).realmGet$col3());

        ((DocumentRemarkLookupRealmProxyInterface)realmObject).realmSet$col4(((DocumentRemarkLookupRealmProxyInterface)newObject).realmGet$col4());

        // A null Name on the source empties the link instead of leaving the old one.
        Name nameObj = ((DocumentRemarkLookupRealmProxyInterface)newObject).realmGet$name();
        if (nameObj == null) {
            ((DocumentRemarkLookupRealmProxyInterface) realmObject).realmSet$name(null);
        } else {
            // A Name already copied in this pass is reused, so remarks that share one source Name
            // link to the same object.
            Name cachenameObj = (Name) cache.get(nameObj);
            if (cachenameObj != null) {
                ((DocumentRemarkLookupRealmProxyInterface) realmObject).realmSet$name(cachenameObj);
            } else {
                ((DocumentRemarkLookupRealmProxyInterface) realmObject).realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
            }
        }
        // Returns the same object it was given, now holding newObject's values in every field
        // except code.
        return realmObject;
    }

}
