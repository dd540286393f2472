/*
 * Maps SimpleElement objects, an int primary key id plus a link to a Name, onto the
 * "SimpleElement" table. The static e holds the expected schema, and SimpleElementColumnInfo
 * resolves column indices from the live schema. Each proxy keeps those indices in c and its realm
 * and row in the ProxyState d, which V() fills once from the context held in BaseRealm.k_3; every
 * accessor then works on d's row through c. The static methods copy objects both ways: b and
 * a(Realm, SimpleElement, boolean, Map) make managed copies, the methods taking a Map of Long
 * write rows through native table calls, and a(SimpleElement, int, int, Map) makes unmanaged
 * copies down to a depth limit. Every copy method keys a cache by the source object, so shared or
 * cyclic links end in one row or copy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.SimpleElement;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The class extends the model and implements the proxy interface, so a managed instance can be
 * returned wherever a SimpleElement is expected, and its accessor overrides go to the row instead
 * of to plain fields.
 */
@SuppressWarnings("all")
public class SimpleElementRealmProxy extends SimpleElement
    implements io.realm.internal.RealmObjectProxy, SimpleElementRealmProxyInterface {

    /**
     * Column indices of the "SimpleElement" table, looked up by field name; super(2) matches the
     * two columns read below.
     */
    static final class SimpleElementColumnInfo extends io.realm.internal.ColumnInfo {
        // column index of "id"
        long c;
        // column index of "name"
        long d;

        /**
         * Each index is obtained by passing a field name and the "SimpleElement" object schema.
         * Renaming either column means changing the string here and the matching one in Y(), or
         * the lookup and the declared schema will disagree.
         */
        SimpleElementColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SimpleElement");
            this.c = a("id", objectSchemaInfo);
            this.d = a("name", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both arguments must be SimpleElementColumnInfo, or the casts throw ClassCastException.
            final SimpleElementRealmProxy.SimpleElementColumnInfo src_x = (SimpleElementRealmProxy.SimpleElementColumnInfo) src;
            final SimpleElementRealmProxy.SimpleElementColumnInfo dst_x = (SimpleElementRealmProxy.SimpleElementColumnInfo) dst;
            // Only the two index fields are copied because they are the only state this subclass
            // adds. A column added to the constructor must also be copied here, or the target
            // keeps a stale index.
            dst_x.c = src_x.c;
            dst_x.d = src_x.d;
        }
    }

    /**
     * Built once when the class loads, and handed out unchanged by every call to Z().
     */
    private static final OsObjectSchemaInfo e = Y();

    /**
     * Declares the expected columns: id as an INTEGER passed three true flags, and name as a link
     * to the "Name" table. These column names must stay the same as the ones looked up in
     * SimpleElementColumnInfo.
     */
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SimpleElement");
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        // "name" is stored as a link to a row of the "Name" table, not as an inline value.
        builder.a("name", RealmFieldType.OBJECT, "Name");
        return builder.a();
    }

    /**
     * Column indices used by every accessor. Null until V() runs.
     */
    private SimpleElementRealmProxy.SimpleElementColumnInfo c;
    /**
     * Holds this proxy's realm, row and construction settings. It is null until V() sets it, and
     * E() returns it as is.
     */
    private ProxyState<SimpleElement> d;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("id");
        field_names.add("name");
        Collections.unmodifiableList(field_names);
    }

    SimpleElementRealmProxy() {
        d.i();
    }

    /**
     * Returns the same schema instance on every call.
     */
    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Builds new column info from the given schema on every call; nothing is cached here.
     */
    public static SimpleElementRealmProxy.SimpleElementColumnInfo a(OsSchemaInfo schemaInfo) {
        return new SimpleElementRealmProxy.SimpleElementColumnInfo(schemaInfo);
    }

    /**
     * Copies newObject into realm, or updates the existing row with the same id when update is
     * true. A managed object whose realm path matches is returned as is. An object whose realm's c
     * differs from this realm's c is rejected.
     */
    public static SimpleElement b(Realm realm, SimpleElement newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Only a proxy can already be managed, so a plain SimpleElement always goes on to the
        // cache and copy steps.
        if (newObject instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) newObject;
            // A proxy whose realm is null is handled like an unmanaged object and copied.
            if (realmObjectProxy.E().c() != null) {
                final BaseRealm realm$realm = realmObjectProxy.E().c();
                if (realm$realm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same path means newObject already lives in this realm's file, so it is
                // returned and no copy is made.
                if (realm$realm.w().equals(realm.w())) {
                    return newObject;
                }
            }
        }
        // The context is fetched before the update branch because that branch fills it before
        // constructing the proxy.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // The cache maps each source object to one managed copy, so an object met twice in a graph
        // is copied once.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SimpleElement) cachedRealmObject;
        }

        SimpleElement realmObject = null;
        // canUpdate starts as the caller's flag and is cleared below when no row has this id.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(SimpleElement.class);
            // The row is found by matching newObject's id in the table's key column. For example,
            // an id of 7 with no matching row gives -1L, and the object is then created instead.
            long rowIndex = table.b(table.f(), newObject.realmGet$id());
            // No row with this id, so the object is created instead of updated.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // V() on the new proxy reads its realm, row and column info from this context.
                    // The finally block runs even if construction throws.
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(SimpleElement.class), false, Collections.<String> emptyList());
                    realmObject = new SimpleElementRealmProxy();
                    // Cached before the fields are copied, so a link cycle back to newObject
                    // resolves to this proxy.
                    cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // With a matched row, a(realm, realmObject, newObject, cache) overwrites name on that row.
        // Otherwise a(realm, newObject, update, cache) creates a new row, still passing update so
        // that linked Name objects can be updated.
        return (canUpdate) ? a(realm, realmObject, newObject, cache) : a(realm, newObject, update, cache);
    }

    @Override
    public ProxyState<?> E() {
        // Returns null until V() has run.
        return d;
    }

    @Override
    public void V() {
        // Already initialized. The state is read from BaseRealm.k_3, so this must run while that context
        // is set.
        if (this.d != null) {
            return;
        }
        // All values below come from this one context, so the column info, realm, row and flags
        // always describe the same object. The cast requires the context to have been set for
        // SimpleElement.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        this.c = (SimpleElementRealmProxy.SimpleElementColumnInfo) objectContext.c();
        this.d = new ProxyState<SimpleElement>(this);
        d.a(objectContext.e());
        d.b(objectContext.f());
        d.a(objectContext.b());
        d.a(objectContext.d());
    }

    @Override
    public int realmGet$id() {
        // d.c().n() runs before the row is read, as it does in every getter here.
        d.c().n();
        // The column is read as a long and narrowed to int, so values outside the int range are
        // truncated.
        return (int) d.d().i(c.c);
    }

    @Override
    public Name realmGet$name() {
        d.c().n();
        // A null link reads as null rather than as an object.
        if (d.d().a(c.d)) {
            return null;
        }
        // The linked row index from column c.d is passed with Name.class to d.c().a, which returns
        // the linked Name.
        return d.c().a(Name.class, d.d().g(c.d), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$id(int value) {
        // While the proxy is being built this setter does nothing. Afterwards any call throws,
        // because the id is the primary key.
        if (!d.f()) {
            d.c().n();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$name(Name value) {
        // d.f() chooses between two paths. The first copies an unmanaged value and writes through
        // the table, and the second below rejects any value that is not already managed.
        if (d.f()) {
            // Skipped when ProxyState.a() is false, or when "name" is in the excluded fields.
            if (!d.a()) {
                return;
            } else if (d.b().contains("name")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged value is copied into the realm first so the link can point at a
                // row.
                value = ((Realm) d.c()).b(value);
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                // A null value clears the link and ends the call.
                row.o(c.d);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The realm is compared by reference, so a separate instance of the same file is also
            // rejected.
            if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // On this path the link is set through the table, using this row's index and the
            // target's row index, with true as the last argument. The direct row write at the end
            // of the method is used otherwise.
            row.b().a(c.d, row.c(), ((io.realm.internal.RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        // Outside construction d.c().n() runs before any check or write.
        d.c().n();
        if (value == null) {
            // Null clears the link here as well.
            d.d().o(c.d);
            return;
        }
        // Outside construction the value must already be managed and valid; it is not copied.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value))  {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index in column c.d of this row.
        d.d().a(c.d, ((io.realm.internal.RealmObjectProxy) value).E().d().c());
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id 3 with a name link gives SimpleElement = proxy[{id:3},{name:Name}].
        StringBuilder stringBuilder = new StringBuilder("SimpleElement = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Only whether a name link exists is shown, not the linked object's contents.
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Proxies of the same row hash equally. For row index 5, the last term is (int)(5 ^ 0) = 5,
     * added to 31 times the hash of realm path and table name.
     */
    @Override
    public int hashCode() {
        // Reads the same three values that equals compares, so proxies that are equal always hash
        // alike.
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        // Starts at 17, and each of the three parts is multiplied in by 31; a null path or table
        // name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so subclasses are never equal to an SimpleElementRealmProxy.
        if (SimpleElementRealmProxy.class != o.getClass()) return false;

        SimpleElementRealmProxy aSimpleElement = (SimpleElementRealmProxy)o;
        // Path, table name and row index together identify a row. Two proxies from different realm
        // instances on the same file and row are therefore equal.
        String path = d.c().w();
        String otherPath = aSimpleElement.d.c().w();
        // The comparison is null-safe: a null path matches only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aSimpleElement.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, as plain longs.
        if (d.d().c() != aSimpleElement.d.d().c()) return false;

        return true;
    }

    /**
     * Creates the row with newObject's id and caches it before copying name, so links back to
     * newObject reuse this object.
     */
    public static SimpleElement a(Realm realm, SimpleElement newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // The cache is checked again here, so a direct call also returns an existing copy instead
        // of creating a second row.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SimpleElement) cachedRealmObject;
        }

        // The int id is boxed and passed as the key, so the row exists with its final id before
        // name is set.
        SimpleElement realmObject = realm.a(SimpleElement.class, Integer.valueOf(newObject.realmGet$id()), false, Collections.<String>emptyList());
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);

        Name nameObj = newObject.realmGet$name();
        if (nameObj != null) {
            // A Name already copied during this pass is linked directly rather than copied again.
            Name cachenameobj = (Name) cache.get(nameObj);
            if (cachenameobj != null) {
                realmObject.realmSet$name(cachenameobj);
            } else {
                // An uncopied Name goes through NameRealmProxy.b with the same update flag and
                // cache.
                realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        } else {
            // A null name clears the link on the new row.
            realmObject.realmSet$name(null);
        }

        return realmObject;
    }

    /**
     * Writes object as a row through native table calls and returns its row index, recording each
     * written object in cache. Unlike b(), a null name leaves the link column untouched, and a
     * found row is passed to Table.a instead of being reused silently.
     */
    public static long a(Realm realm, SimpleElement object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not written again; its row
        // index is returned.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(SimpleElement.class);
        // The native pointer and column info are fetched once and reused by every native call
        // below.
        long tableNativePtr = table.getNativePtr();
        SimpleElementRealmProxy.SimpleElementColumnInfo columnInfo = (SimpleElementRealmProxy.SimpleElementColumnInfo) realm.x().a(SimpleElement.class);
        long primaryKeyColumnIndex = table.f();
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        // primaryKeyValue is boxed from an int, so this check always passes and the lookup by id
        // always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // The returned index of the new row is what gets cached and linked below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
        } else {
            // a row with this primary key already exists
            Table.a(primaryKeyValue);
        }
        // Cached before the Name link is followed, so a cycle back to this object finds this row
        // index.
        cache.put(object, Long.valueOf(rowIndex));

        Name nameObj = object.realmGet$name();
        if (nameObj != null) {
            Long cachenameobj = cache.get(nameObj);
            if (cachenameobj == null) {
                // A Name row not yet written goes through NameRealmProxy.a with the same cache.
                cachenameobj = NameRealmProxy.a(realm, nameObj, cache);
            }
            // Sets column d to the Name's row index. There is no else branch, so a null name
            // leaves the link as it was.
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cachenameobj, false);
        }
        return rowIndex;
    }

    /**
     * Follows the same flow as a(Realm, SimpleElement, Map), with three differences: it reuses a
     * found row, writes Name through NameRealmProxy.b, and clears the link when name is null.
     */
    public static long b(Realm realm, SimpleElement object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(SimpleElement.class);
        long tableNativePtr = table.getNativePtr();
        SimpleElementRealmProxy.SimpleElementColumnInfo columnInfo = (SimpleElementRealmProxy.SimpleElementColumnInfo) realm.x().a(SimpleElement.class);
        long primaryKeyColumnIndex = table.f();
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // An existing row with the same id is reused and its link overwritten, which makes
            // this an insert-or-update.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // Caching the index before following the link lets a Name that links back to this element
        // reuse the row.
        cache.put(object, Long.valueOf(rowIndex));

        Name nameObj = object.realmGet$name();
        if (nameObj != null) {
            Long cachenameobj = cache.get(nameObj);
            if (cachenameobj == null) {
                cachenameobj = NameRealmProxy.b(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cachenameobj, false);
        } else {
            // A null name clears the link, so a reused row loses any link it had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of b(). The table, pointer and column info are fetched once, then each object is
     * written as b() would write it. Because one cache is shared by the whole iteration, a Name
     * linked from several elements is written only once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(SimpleElement.class);
        long tableNativePtr = table.getNativePtr();
        SimpleElementRealmProxy.SimpleElementColumnInfo columnInfo = (SimpleElementRealmProxy.SimpleElementColumnInfo) realm.x().a(SimpleElement.class);
        long primaryKeyColumnIndex = table.f();
        SimpleElement object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than a
            // SimpleElement.
            object = (SimpleElement) objects.next();
            // Objects already in the cache were written earlier in this run and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    // A managed object of this realm is recorded with its row index and not
                    // rewritten.
                    cache.put(object, ((io.realm.internal.RealmObjectProxy)object).E().d().c());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    // A found row is reused; otherwise a row is created. In both cases the index
                    // is cached before the link is written.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
                }
                cache.put(object, Long.valueOf(rowIndex));

                Name nameObj = object.realmGet$name();
                if (nameObj != null) {
                    Long cachenameobj = cache.get(nameObj);
                    if (cachenameobj == null) {
                        // Name goes through NameRealmProxy.b, the same call that b() makes.
                        cachenameobj = NameRealmProxy.b(realm, nameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cachenameobj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject. Each copy is recorded with the depth at which it
     * was made, so repeated or cyclic links reuse it.
     */
    public static SimpleElement a(SimpleElement realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth links become null. With maxDepth 1, the element is depth 0, its name
        // depth 1, and the name's own links return null at depth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SimpleElement unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its name is copied, so a cycle back to realmObject
            // returns this copy.
            unmanagedObject = new SimpleElement();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, a copy cached at depth 1 and reached again at depth 2 is returned
                // unchanged.
                return (SimpleElement)cachedObject.b;
            }
            unmanagedObject = (SimpleElement)cachedObject.b;
            // The depth is lowered before fields are copied again, so deeper links get the extra
            // levels now allowed.
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // name is copied one level deeper, so it becomes null once currentDepth + 1 exceeds
        // maxDepth.
        unmanagedObject.realmSet$name(NameRealmProxy.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * b() uses this on the update path. newObject's name is copied onto the existing managed
     * realmObject, and NameRealmProxy.b is always called with update set to true.
     */
    static SimpleElement a(Realm realm, SimpleElement realmObject, SimpleElement newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Only the name link is overwritten; id stays, as it is the primary key used to find
        // realmObject.
        Name nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            // A Name already copied during this pass is reused, so the link points to that row.
            Name cachenameobj = (Name) cache.get(nameObj);
            if (cachenameobj != null) {
                realmObject.realmSet$name(cachenameobj);
            } else {
                realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Returns a constant made of the "class_" prefix followed by the model name.
     */
    public static String a0() {
        return "class_SimpleElement";
    }
}
