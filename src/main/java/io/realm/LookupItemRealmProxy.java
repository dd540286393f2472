/*
 * Maps LookupItem objects to rows keyed by lookupId, with three nullable strings and a name link
 * to a LocaleElement row. b with a managed-object map looks up an existing row by lookupId, then
 * either overwrites it through the four-argument a or creates a new row through the copying a. The
 * a and b overloads that take a Long cache write directly through native table calls and return
 * row indices. The depth-taking a builds plain LookupItem objects. Every path shares a cache keyed
 * by source object, so repeats and cycles resolve once, and passes name links to
 * LocaleElementRealmProxy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.LocaleElement;
import com.pellarel.PELLAREL.classes.LookupItem;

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
 * Proxy that stores a LookupItem in a Realm row. Every getter and setter reads or writes the row
 * held by d instead of the fields inherited from LookupItem.
 */
public class LookupItemRealmProxy extends LookupItem
    implements io.realm.internal.RealmObjectProxy, LookupItemRealmProxyInterface {

    /**
     * Column indices for the five persisted fields, looked up by name in the "LookupItem" schema.
     * super(5) matches the field count, so adding a field means updating the constructor, the copy
     * method and the count together.
     */
    static final class LookupItemColumnInfo extends io.realm.internal.ColumnInfo {
        long c; // "name"
        long d; // "code"
        long e; // "lookupFieldId"
        long f; // "lookupFieldCode"
        long g; // "lookupId"

        LookupItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LookupItem");
            this.c = a("name", objectSchemaInfo);
            this.d = a("code", objectSchemaInfo);
            this.e = a("lookupFieldId", objectSchemaInfo);
            this.f = a("lookupFieldCode", objectSchemaInfo);
            this.g = a("lookupId", objectSchemaInfo);
        }

        // Copies the column indices from src to dst.
        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final LookupItemColumnInfo srcInfo = (LookupItemColumnInfo) src;
            final LookupItemColumnInfo dstInfo = (LookupItemColumnInfo) dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * Both fields stay null until V() runs, and every accessor dereferences them.
     */
    private LookupItemColumnInfo c;
    private ProxyState<LookupItem> d;

    /**
     * Built once per class load and returned unchanged by Z().
     */
    private static final OsObjectSchemaInfo e = Y();
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("name");
        fieldNames.add("code");
        fieldNames.add("lookupFieldId");
        fieldNames.add("lookupFieldCode");
        fieldNames.add("lookupId");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Precondition: d must already have been set by V() when this body runs, since i() is called
     * on it directly.
     */
    LookupItemRealmProxy() {
        d.i();
    }

    @SuppressWarnings("cast")
    @Override
    public void V() {
        // A second call keeps the existing state rather than replacing it.
        if (this.d != null) {
            return;
        }

        // Reads values the caller put into the shared context before constructing this proxy, as
        // b() does in its try block.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // The cast assumes the context holds LookupItem column info, which b puts there through
        // realm.x().a(LookupItem.class).
        this.c = (LookupItemColumnInfo) context.c();
        this.d = new ProxyState<LookupItem>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    @Override
    public ProxyState<?> E() {
        return d;
    }

    @Override
    public LocaleElement realmGet$name() {
        d.c().n();
        // An empty link reads as null instead of building a LocaleElement.
        if (d.d().a(c.c)) {
            return null;
        }
        // Otherwise the link column's row index is handed to d.c().a to obtain a LocaleElement
        // object.
        return d.c().a(LocaleElement.class, d.d().g(c.c), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$name(LocaleElement value) {
        // In this mode, fields listed in d.b() are skipped, and an unmanaged value is copied into
        // the Realm first so the link has a row to point at.
        if (d.f()) {
            if (!d.a()) return;
            if (d.b().contains("name")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) d.c();
                value = realm.b(value);
            }

            final io.realm.internal.Row row = d.d();
            if (value == null) {
                // A null value clears the link instead of pointing it at a row.
                row.o(c.c);
                return;
            }

            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Realm instances are compared by reference, so two instances of the same file still
            // count as different here.
            if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            // The link column stores the target's row index.
            row.b().a(c.c, row.c(), ((io.realm.internal.RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        // In this path the value must already be managed; unlike the branch above, it is not
        // copied in.
        d.c().n();
        if (value == null) {
            d.d().o(c.c);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index, taken from its own state, in the name column.
        d.d().a(c.c, ((io.realm.internal.RealmObjectProxy) value).E().d().c());
    }

    @Override
    public String realmGet$code() {
        d.c().n();
        return d.d().j(c.d);
    }

    @Override
    public void realmSet$code(String value) {
        // In the d.f() mode, the write goes through the row's table with the row index. In the
        // other mode, it goes through the row itself after d.c().n().
        if (d.f()) {
            // When d.a() is false the call is ignored and nothing is written.
            if (!d.a()) return;

            final io.realm.internal.Row row = d.d();
            // A null value is written as null, which the nullable code column accepts.
            if (value == null) {
                row.b().a(c.d, row.c(), true);
                return;
            }

            row.b().a(c.d, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.d);
            return;
        }
        d.d().a(c.d, value);
    }

    @Override
    public String realmGet$lookupFieldId() {
        d.c().n();
        return d.d().j(c.e);
    }

    @Override
    public void realmSet$lookupFieldId(String value) {
        // Same two modes and null handling as realmSet$code, applied to column c.e.
        if (d.f()) {
            if (!d.a()) return;

            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.e, row.c(), true);
                return;
            }

            row.b().a(c.e, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.e);
            return;
        }
        d.d().a(c.e, value);
    }

    @Override
    public String realmGet$lookupFieldCode() {
        d.c().n();
        return d.d().j(c.f);
    }

    @Override
    public void realmSet$lookupFieldCode(String value) {
        // Same two modes and null handling as realmSet$code, applied to column c.f.
        if (d.f()) {
            if (!d.a()) return;

            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.f, row.c(), true);
                return;
            }

            row.b().a(c.f, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.f);
            return;
        }
        d.d().a(c.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lookupId() {
        d.c().n();
        return d.d().j(c.g);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$lookupId(String value) {
        // lookupId is the row key, so it can be assigned only in the d.f() mode. Otherwise every
        // call throws, even when the value is unchanged.
        if (d.f()) {
            return;
        }

        d.c().n();
        throw new io.realm.exceptions.RealmException("Primary key field 'lookupId' cannot be changed after object was created.");
    }

    /**
     * Builds the schema registered as "LookupItem". Its field names must match those that
     * LookupItemColumnInfo looks up by name.
     */
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LookupItem");
        builder.a("name", RealmFieldType.OBJECT, "LocaleElement");
        // The string fields accept null, and the setters and inserts write null into them.
        builder.a("code", RealmFieldType.STRING, false, false, false);
        builder.a("lookupFieldId", RealmFieldType.STRING, false, false, false);
        builder.a("lookupFieldCode", RealmFieldType.STRING, false, false, false);
        // lookupId is the only field given true, true. Its value is the one that every row lookup
        // below searches for.
        builder.a("lookupId", RealmFieldType.STRING, true, true, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Builds new indices from the given schemaInfo on each call.
     */
    public static LookupItemColumnInfo a(OsSchemaInfo schemaInfo) {
        return new LookupItemColumnInfo(schemaInfo);
    }

    /**
     * Table name is "class_" plus the model name. hashCode and equals compare this string.
     */
    public static String a0() {
        return "class_LookupItem";
    }

    /**
     * Returns the managed LookupItem for object. With update true and a stored row holding
     * object's lookupId, that row is wrapped and overwritten through the four-argument a;
     * otherwise the copying a creates a new row. Example: with "L1" stored, that row gets object's
     * name, code and field values; with "L1" absent, a new row is made.
     */
    @SuppressWarnings("cast")
    public static LookupItem b(Realm realm, LookupItem object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.E().c() != null) {
                final BaseRealm otherRealm = proxy.E().c();
                // Copying an object across instances whose c fields differ is rejected before any
                // lookup.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object that already lives in this Realm, found by w(), is returned as is,
                // with no copy.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check but filled only on the update path.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LookupItem) cachedRealmObject;
        } else {
            LookupItem realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(LookupItem.class);
                long pkColumnIndex = table.f();
                String value = ((LookupItemRealmProxyInterface) object).realmGet$lookupId();
                // A row index of -1 means no row has this key, so the update falls back to
                // creating a new object.
                long rowIndex = -1L;
                // A null key is searched with table.b and others with table.a, since lookupId
                // accepts null.
                if (value == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled just before new q2() so that V() picks it up. The
                        // finally clears it even if construction throws, so later proxies do not
                        // inherit it.
                        objectContext.a(realm, table.g(rowIndex), realm.x().a(LookupItem.class), false, Collections.<String> emptyList());
                        realmObject = new LookupItemRealmProxy();
                        // Cached before the overwrite, so a link that leads back to object
                        // resolves to this proxy.
                        cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                // The caller's update flag is still passed, so linked LocaleElements are copied
                // with it.
                return a(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed row keyed by newObject's lookupId and copies name, code, lookupFieldId
     * and lookupFieldCode into it. update is used only for the LocaleElement copy.
     */
    public static LookupItem a(Realm realm, LookupItem newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (LookupItem) realmObject;
        }

        LookupItem realmObjectSource = (LookupItem) newObject;
        // The row is created with the source's lookupId. The setters below never set lookupId
        // because realmSet$lookupId throws once the object is managed.
        LookupItem realmObjectCopy = realm.a(LookupItem.class, ((LookupItemRealmProxyInterface) realmObjectSource).realmGet$lookupId(), false, Collections.<String>emptyList());
        // Cached before the name link is followed, so a cycle back to this source reuses the copy
        // instead of recursing.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObjectCopy);

        // Deep copy name
        LocaleElement localenameObj = realmObjectSource.realmGet$name();
        if (localenameObj == null) {
            ((LookupItem) realmObjectCopy).realmSet$name(null);
        } else {
            // A LocaleElement already copied earlier in this call is linked directly rather than
            // copied again.
            LocaleElement namecache = (LocaleElement) cache.get(localenameObj);
            if (namecache != null) {
                ((LookupItem) realmObjectCopy).realmSet$name(namecache);
            } else {
                ((LookupItem) realmObjectCopy).realmSet$name(LocaleElementRealmProxy.b(realm, localenameObj, update, cache));
            }
        }


        ((LookupItem) realmObjectCopy).realmSet$code(((LookupItem) realmObjectSource).realmGet$code());
        ((LookupItem) realmObjectCopy).realmSet$lookupFieldId(((LookupItem) realmObjectSource).realmGet$lookupFieldId());
        ((LookupItem) realmObjectCopy).realmSet$lookupFieldCode(((LookupItem) realmObjectSource).realmGet$lookupFieldCode());
        return realmObjectCopy;
    }

    /**
     * Writes object directly to the table through native calls and returns its row index, without
     * building a proxy. Name links go through LocaleElementRealmProxy.a.
     */
    public static long a(Realm realm, LookupItem object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm is not rewritten. Its own row index is returned.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(LookupItem.class);
        long tableNativePtr = table.getNativePtr();
        LookupItemColumnInfo columnInfo = (LookupItemColumnInfo) realm.x().a(LookupItem.class);
        long pkColumnIndex = table.f();
        Object primaryKeyValue = ((LookupItemRealmProxyInterface)object).realmGet$lookupId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // An existing row with the same key is passed to Table.a, and its fields are not
            // written.
            Table.a(primaryKeyValue);
        }
        // The row is cached before the name link is followed, so a reference cycle resolves to
        // this row index.
        cache.put(object, rowIndex);

        LocaleElement nameObj = ((LookupItemRealmProxyInterface)object).realmGet$name();
        if (nameObj != null) {
            // A LocaleElement already written in this pass reuses its cached row index.
            Long cachenameObj = cache.get(nameObj);
            if (cachenameObj == null) {
                cachenameObj = LocaleElementRealmProxy.a(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachenameObj, false);
        }
        // Null fields are not written at all. In b(), the same nulls are written explicitly, which
        // clears old values.
        String realmGet$code = ((LookupItemRealmProxyInterface)object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$code, false);
        }
        String realmGet$lookupFieldId = ((LookupItemRealmProxyInterface)object).realmGet$lookupFieldId();
        if (realmGet$lookupFieldId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$lookupFieldId, false);
        }
        String realmGet$lookupFieldCode = ((LookupItemRealmProxyInterface)object).realmGet$lookupFieldCode();
        if (realmGet$lookupFieldCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lookupFieldCode, false);
        }
        return rowIndex;
    }

    /**
     * Writes each LookupItem from objects, reusing and fully overwriting any row with the same
     * lookupId. The table, pointer, column info and key column are looked up once for the whole
     * batch. Each element must be a LookupItem, or the cast throws.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(LookupItem.class);
        long tableNativePtr = table.getNativePtr();
        LookupItemColumnInfo columnInfo = (LookupItemColumnInfo) realm.x().a(LookupItem.class);
        long pkColumnIndex = table.f();
        LookupItem object = null;
        while (objects.hasNext()) {
            object = (LookupItem) objects.next();
            // Objects already present in the cache, whether repeated in the batch or reached
            // through a link, are written only once.
            if(!cache.containsKey(object)) {
                // An object already in this Realm is only recorded in the cache with its own row
                // index, so later links to it resolve without a write.
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy)object).E().d().c());
                    continue;
                }
                Object primaryKeyValue = ((LookupItemRealmProxyInterface)object).realmGet$lookupId();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // An existing row is reused and fully overwritten, and null fields are cleared
                // below.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                LocaleElement nameObj = ((LookupItemRealmProxyInterface)object).realmGet$name();
                if (nameObj != null) {
                    Long cachenameObj = cache.get(nameObj);
                    if (cachenameObj == null) {
                        cachenameObj = LocaleElementRealmProxy.b(realm, nameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachenameObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
                }
                String realmGet$code = ((LookupItemRealmProxyInterface)object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$code, false);
                } else {
                    // Example: a stored row with code "C1", rewritten from an object whose code is
                    // null, ends with a null code.
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
                String realmGet$lookupFieldId = ((LookupItemRealmProxyInterface)object).realmGet$lookupFieldId();
                if (realmGet$lookupFieldId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$lookupFieldId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$lookupFieldCode = ((LookupItemRealmProxyInterface)object).realmGet$lookupFieldCode();
                if (realmGet$lookupFieldCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lookupFieldCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }

    /**
     * Does the same lookup and writes as the batch method for one object and returns its row
     * index. An existing row with the same lookupId is overwritten, including every null field and
     * a null name.
     */
    public static long b(Realm realm, LookupItem object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(LookupItem.class);
        long tableNativePtr = table.getNativePtr();
        LookupItemColumnInfo columnInfo = (LookupItemColumnInfo) realm.x().a(LookupItem.class);
        long pkColumnIndex = table.f();
        Object primaryKeyValue = ((LookupItemRealmProxyInterface)object).realmGet$lookupId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // Cached before the name link is followed, so a cycle back to object resolves to this row
        // index.
        cache.put(object, rowIndex);

        LocaleElement nameObj = ((LookupItemRealmProxyInterface)object).realmGet$name();
        if (nameObj != null) {
            Long cachenameObj = cache.get(nameObj);
            if (cachenameObj == null) {
                // Uses LocaleElementRealmProxy.b here, as the batch method does, while the
                // non-overwriting write above uses a.
                cachenameObj = LocaleElementRealmProxy.b(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachenameObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }
        String realmGet$code = ((LookupItemRealmProxyInterface)object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$lookupFieldId = ((LookupItemRealmProxyInterface)object).realmGet$lookupFieldId();
        if (realmGet$lookupFieldId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$lookupFieldId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$lookupFieldCode = ((LookupItemRealmProxyInterface)object).realmGet$lookupFieldCode();
        if (realmGet$lookupFieldCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lookupFieldCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    public static LookupItem a(LookupItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Links deeper than maxDepth become null. Depth starts at the caller's value and grows by
        // one per link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LookupItem unmanagedObject;
        if (cachedObject == null) {
            // The new instance is recorded with currentDepth before any field is copied, so a
            // cycle back to this object returns it.
            unmanagedObject = new LookupItem();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (LookupItem)cachedObject.b;
            }
            // The same instance is refilled, so every reference handed out earlier sees the
            // shallower copy.
            unmanagedObject = (LookupItem)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Deep copy of name
        ((LookupItem) unmanagedObject).realmSet$name(LocaleElementRealmProxy.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        ((LookupItem) unmanagedObject).realmSet$code(((LookupItem) realmObject).realmGet$code());
        ((LookupItem) unmanagedObject).realmSet$lookupFieldId(((LookupItem) realmObject).realmGet$lookupFieldId());
        ((LookupItem) unmanagedObject).realmSet$lookupFieldCode(((LookupItem) realmObject).realmGet$lookupFieldCode());
        ((LookupItem) unmanagedObject).realmSet$lookupId(((LookupItem) realmObject).realmGet$lookupId());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except lookupId on an existing row. A null name in newObject clears
     * the link.
     */
    static LookupItem a(Realm realm, LookupItem realmObject, LookupItem newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {

        // Deep copy of name
        LocaleElement localenameObj = ((LookupItem) newObject).realmGet$name();
        if (localenameObj == null) {
            ((LookupItem) realmObject).realmSet$name(null);
        } else {
            // A LocaleElement already copied earlier in this call is linked directly.
            LocaleElement namecache = (LocaleElement) cache.get(localenameObj);
            if (namecache != null) {
                ((LookupItem) realmObject).realmSet$name(namecache);
            } else {
                ((LookupItem) realmObject).realmSet$name(LocaleElementRealmProxy.b(realm, localenameObj, true, cache));
            }
        }

        ((LookupItem) realmObject).realmSet$code(((LookupItem) newObject).realmGet$code());
        ((LookupItem) realmObject).realmSet$lookupFieldId(((LookupItem) newObject).realmGet$lookupFieldId());
        ((LookupItem) realmObject).realmSet$lookupFieldCode(((LookupItem) newObject).realmGet$lookupFieldCode());
        return realmObject;
    }

    @Override
    public int hashCode() {
        // A null realm name or table name adds 0 to the hash.
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        // The three parts are combined as 31 * previous + part. The row index folds its high half
        // into its low half, so 4294967297 becomes (int)(4294967297 ^ 1) = 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another LookupItemRealmProxy can be equal. A plain LookupItem never is, even with identical field
        // values.
        if (o == null || LookupItemRealmProxy.class != o.getClass()) return false;

        LookupItemRealmProxy aLookupItem = (LookupItemRealmProxy)o;

        // Realm names are compared with equals, and two nulls count as the same.
        String path = d.c().w();
        String otherPath = aLookupItem.d.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The table name comes from the row's own table, so proxies over different tables with the
        // same row index are not equal.
        String tableName = d.d().b().e();
        String otherTableName = aLookupItem.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal means same Realm path, same table and same row, which matches the inputs used by
        // hashCode.
        if (d.d().c() != aLookupItem.d.d().c()) return false;

        return true;
    }

}
