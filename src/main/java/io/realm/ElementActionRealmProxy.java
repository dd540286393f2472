/*
 * Maps an ElementAction with three string fields and one boolean onto a table row, reading and
 * writing each field through a ProxyState and per-column keys. The nested column-info class
 * resolves the keys by name from the schema Y() describes, and V() attaches keys and state to a
 * proxy before any accessor runs. Static methods copy an object into a realm with a source-to-copy
 * cache, insert rows through the native table pointer with a source-to-row-index cache, or build a
 * detached copy up to a depth limit. Equality and hashing use only realm path, table name and row
 * index.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;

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
 * Managed proxy for ElementAction. Field c holds the column keys built by ElementActionColumnInfo, and d holds the
 * ProxyState that every getter and setter goes through.
 */
public class ElementActionRealmProxy extends ElementAction
    implements RealmObjectProxy, ElementActionRealmProxyInterface {

    /**
     * Holds one column key per stored field of "ElementAction": c is action, d is serviceId, e is
     * status and f is errorCode.
     */
    static final class ElementActionColumnInfo extends ColumnInfo
            {
        long c;
        long d;
        long e;
        long f;

        ElementActionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 must equal the number of key fields. Adding a column means changing this
            // count, adding a lookup below and adding a line to the copy method.
            super(4);
            // The table description is looked up by the same "ElementAction" name that Y() gives
            // the schema, so each key lookup below resolves against the columns Y() declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ElementAction");
            // Each a(name, info) call returns the key for one column, and the assignment order
            // here fixes which of c to f holds which column for every accessor and insert method.
            this.c = a("action", objectSchemaInfo);
            this.d = a("serviceId", objectSchemaInfo);
            this.e = a("status", objectSchemaInfo);
            this.f = a("errorCode", objectSchemaInfo);
        }

        /**
         * Copies every key field. A key left out here keeps its old value in dst. Both arguments
         * are cast to ElementActionColumnInfo.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ElementActionColumnInfo srcInfo = (ElementActionColumnInfo) src;
            final ElementActionColumnInfo dstInfo = (ElementActionColumnInfo) dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    /**
     * The schema is built once by Y() when the class loads, and Z() always returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo e = Y();
    /**
     * Column keys read by every getter and setter; assigned only in V(), so it stays null on a
     * proxy until V() has run.
     */
    private ElementActionColumnInfo c;
    /**
     * Per-object state that holds the realm (c()), the row (d()) and the flags the setters test;
     * like c, it is assigned only in V().
     */
    private ProxyState<ElementAction> d;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("action");
        fieldNames.add("serviceId");
        fieldNames.add("status");
        fieldNames.add("errorCode");
        Collections.unmodifiableList(fieldNames);
    }

    ElementActionRealmProxy() {
        d.i();
    }

    /**
     * Returns early once d is set, so later calls keep the first column info and state. Both are
     * taken from the context that BaseRealm.k_3.get() returns.
     */
    @Override
    public void V() {
        if (this.d != null) { return; }
        // The context supplies the column info first and then the four values handed to d one by
        // one, so every accessor finds both c and d filled once V() returns.
        BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.c = (ElementActionColumnInfo) context.c();
        // The new ProxyState is given this proxy as its owner, and the calls below fill in the
        // rest of its state from the context.
        this.d = new ProxyState<>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$action() {
        // Reads the action cell of the row held by d, using key c.c; d.c().n() is called on the
        // realm first, before any row access, and every getter here follows that same order.
        d.c().n();
        return (java.lang.String) d.d().j(c.c);
    }

    public void realmSet$action(String value) {
        // In the first branch, nothing is written when d.a() is false, and the call still returns
        // normally.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // This branch writes through the row's table, b(), with the row index c() and a final
            // true argument, while the other branch writes through the row itself.
            final Row row = d.d();
            // A null value is stored as a null cell, not as an empty string. The same holds in the
            // other branch.
            if (value == null) {
                row.b().a(c.c, row.c(), true);
            } else {
                row.b().a(c.c, row.c(), value, true);
            }
        } else {
            // As in the getters, d.c().n() runs on the realm before the row is changed.
            d.c().n();
            if (value == null) {
                d.d().b(c.c);
            } else {
                d.d().a(c.c, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$errorCode() {
        // Same read path as realmGet$action, on column key c.f.
        d.c().n();
        return (java.lang.String) d.d().j(c.f);
    }

    public void realmSet$errorCode(String value) {
        // Same two-branch write as realmSet$action, on key c.f, with the same null handling.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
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

    @SuppressWarnings("cast")
    public String realmGet$serviceId() {
        // Same read path as realmGet$action, on column key c.d.
        d.c().n();
        return (java.lang.String) d.d().j(c.d);
    }

    public void realmSet$serviceId(String value) {
        // Same two-branch write as realmSet$action, on key c.d.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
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

    @SuppressWarnings("cast")
    public boolean realmGet$status() {
        d.c().n();
        // f(c.e) reads the boolean cell of the status column, so no null case arises on the read
        // side either.
        return (boolean) d.d().f(c.e);
    }

    /**
     * status has no null branch, because a Java boolean cannot be null.
     */
    public void realmSet$status(boolean value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            row.b().a(c.e, row.c(), value, true);
        } else {
            d.c().n();
            d.d().a(c.e, value);
        }
    }

    /**
     * These column names must match the lookups in the ElementActionColumnInfo constructor. status is the only column
     * declared with the last flag true.
     */
    private static OsObjectSchemaInfo Y() {
        // Each builder.a call gives the column name, its type and three flags, in the same order
        // as the names listed in the static block.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ElementAction");
        builder.a("action", RealmFieldType.STRING, false, false, false);
        builder.a("serviceId", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("errorCode", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    public static ElementActionColumnInfo a(OsSchemaInfo schemaInfo) {
        // A new column info is built on every call, resolving its keys again from the given
        // schema; nothing here stores the result.
        return new ElementActionColumnInfo(schemaInfo);
    }

    /**
     * Table name is "class_" followed by the class name. It must stay in step with the
     * "ElementAction" string used in Y() and in ElementActionColumnInfo.
     */
    public static String a0() {
        return "class_ElementAction";
    }

    @SuppressWarnings("cast")
    public static ElementAction b(Realm realm, ElementAction object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only a proxy whose state already holds a realm (E().c() non-null) goes through the two
        // checks below; an unmanaged object goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.E().c() != null) {
                BaseRealm otherRealm = cachedProxy.E().c();
                // A proxy whose realm has a different c is rejected with IllegalArgumentException
                // instead of being copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already held by a realm with the same path is returned as is, without
                // a copy.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // A source already copied during this operation returns its earlier copy, so one source
        // object always maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ElementAction) cachedRealmObject;
        }

            // Otherwise the copy is made by a(), which repeats the cache check and then creates
            // the new object.
            return a(realm, object, update, cache);

    }

    /**
     * Always creates a new managed object when the source is not yet in the cache.
     */
    public static ElementAction a(Realm realm, ElementAction newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Repeats the cache check from b(), so a direct call also returns the earlier copy for a
        // source it has already seen.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ElementAction) cachedRealmObject;
        }

        // realm.a creates the managed object with false and an empty list as its last arguments;
        // its fields are then set one by one through the new object's own setters.
        ElementAction realmObject = realm.a(ElementAction.class, false, Collections.<String>emptyList());
        // The new object is cached before any field is copied, so a repeated source maps to this
        // same object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Each field is read from the source by its getter and passed to the matching setter, so a
        // null string on the source reaches the setter as null.
        realmObject.realmSet$action(newObject.realmGet$action());
        realmObject.realmSet$serviceId(newObject.realmGet$serviceId());
        realmObject.realmSet$status(newObject.realmGet$status());
        realmObject.realmSet$errorCode(newObject.realmGet$errorCode());
        return realmObject;
    }

    /**
     * Fast insert. An object already held by this realm path returns its existing row index and
     * writes nothing.
     */
    public static long a(Realm realm, ElementAction object, Map<RealmModel,Long> cache) {
        // The three conditions are tested left to right, so E().c() is dereferenced only once the
        // object is known to be a proxy, and w() only once the realm is non-null.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        // Table, native pointer and column info are looked up on every call; the column keys come
        // from realm.x() for this class, not from any proxy's c field.
        Table table = realm.b(ElementAction.class);
        long tableNativePtr = table.getNativePtr();
        ElementActionColumnInfo columnInfo = (ElementActionColumnInfo) realm.x().a(ElementAction.class);
        // createRow creates one row and returns its index, which every native setter below uses
        // with the same native table pointer.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the columns are filled.
        cache.put(object, rowIndex);

        String realmGet$action = object.realmGet$action();
        // Null strings are skipped here, so the new row keeps whatever value it was created with.
        // b() writes an explicit null instead.
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$action, false);
        }

        String realmGet$serviceId = object.realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$serviceId, false);
        }

        // status is always written, since a boolean has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$status(), false);

        String realmGet$errorCode = object.realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$errorCode, false);
        }
        return rowIndex;
    }

    /**
     * Same as the method above, except that null strings are written as null cells.
     */
    public static long b(Realm realm, ElementAction object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            // Same shortcut as in the method above: a proxy already held by this realm path
            // returns its existing row index.
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(ElementAction.class);
        long tableNativePtr = table.getNativePtr();
        ElementActionColumnInfo columnInfo = (ElementActionColumnInfo) realm.x().a(ElementAction.class);
        long rowIndex = OsObject.createRow(table);
        // As above, the row index is cached before any column is filled.
        cache.put(object, rowIndex);

        String realmGet$action = object.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$action, false);
        } else {
            // nativeSetNull stores a null cell, so a null string from the source is written as
            // null instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }

        String realmGet$serviceId = object.realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$serviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$status(), false);

        String realmGet$errorCode = object.realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$errorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch insert. Any object already in the cache is skipped, so a duplicate in the iterator is
     * inserted only once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, pointer and column info are looked up once before the loop and reused for every
        // object, so each element must be an ElementAction or the cast in the loop throws
        // ClassCastException.
        Table table = realm.b(ElementAction.class);
        long tableNativePtr = table.getNativePtr();
        ElementActionColumnInfo columnInfo = (ElementActionColumnInfo) realm.x().a(ElementAction.class);
        ElementAction object = null;
        while (objects.hasNext()) {
            ElementAction object1 = (ElementAction) (object = (ElementAction) objects.next());
            if(!cache.containsKey(object)) {
                // Objects already held by this realm path get their existing row index and no new
                // row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    cache.put(object, ((RealmObjectProxy)object).E().d().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // The index is cached before the fields are written, so a later duplicate in the
                // iterator fails the containsKey check and is skipped.
                cache.put(object, rowIndex);

                // Null handling matches the single-object b() above: every null string becomes a
                // null cell.
                String realmGet$action = object1.realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$action, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }

                String realmGet$serviceId = object1.realmGet$serviceId();
                if (realmGet$serviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$serviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object1.realmGet$status(), false);

                String realmGet$errorCode = object1.realmGet$errorCode();
                if (realmGet$errorCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$errorCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a detached copy. It returns null for a null input or when currentDepth exceeds
     * maxDepth.
     */
    public static ElementAction a(ElementAction realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 still copies, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ElementAction unmanagedObject;
        if (cachedObject == null) {
            // Object not cached yet, create it
            unmanagedObject = new ElementAction();
            // The copy is cached with its depth before any field is set, so a repeated visit to
            // the same source finds this copy in the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a smaller depth is reused without copying again. If the
            // object is first reached at depth 3 and later at depth 1, the stored depth becomes 1
            // and the fields are copied again.
            if (currentDepth >= cachedObject.a) {
                return (ElementAction) cachedObject.b;
            }
            unmanagedObject = (ElementAction) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // Each field is copied by getter and setter, so a null string stays null in the detached
        // copy.
        unmanagedObject.realmSet$action(realmObject.realmGet$action());
        unmanagedObject.realmSet$serviceId(realmObject.realmGet$serviceId());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$errorCode(realmObject.realmGet$errorCode());
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> otherAClass = o.getClass();
        // Only an exact ElementActionRealmProxy can be equal. A subclass or a plain ElementAction never is.
        if (ElementActionRealmProxy.class != otherAClass) return false;

            ElementActionRealmProxy aElementAction = (ElementActionRealmProxy)o;

            // Equal means the same realm path, the same table name and the same row index.
            // hashCode must use the same three values.
            String path = d.c().w();
            String otherPath = aElementAction.d.c().w();
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

            // Table names come from the row's table via e(), so two rows with the same index in
            // different tables are never equal.
            String tableName = d.d().b().e();
            String otherTableName = aElementAction.d.d().b().e();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

            // Row indexes are compared as longs with !=, so no truncation happens here, unlike in
            // hashCode.
            if (d.d().c() != aElementAction.d.d().c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so two equal proxies always produce the same hash.
        String path = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        // Starting at 17 and multiplying by 31 before each addition means a null path or table
        // name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For example, rowIndex = 2^32 + 5 gives (2^32 +
        // 5) ^ 1, whose low 32 bits are 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first, so no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like ElementAction =
        // proxy[{action:x},{serviceId:y},{status:true},{errorCode:null}].
        StringBuilder stringBuilder = new StringBuilder("ElementAction = proxy[");

        stringBuilder.append("{action:");
        // Null strings print as "null". Each getter is called twice.
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{serviceId:");
        stringBuilder.append(realmGet$serviceId() != null ? realmGet$serviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{status:");
        // The boolean is appended directly and prints as true or false.
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{errorCode:");
        stringBuilder.append(realmGet$errorCode() != null ? realmGet$errorCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> E() {
        // Returns the ProxyState set in V(); it is null on a proxy whose V() has not yet run.
        return d;
    }
}
