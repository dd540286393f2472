/*
 * Maps VisaTypeLookup objects onto rows of the Realm table class_VisaTypeLookup, which has six
 * columns: four strings, the string primary key code, and a link to Name. Column indexes are
 * resolved once into VisaTypeLookupColumnInfo. Each proxy is bound to its row by V() from the
 * thread's object context, and its accessors then read and write that row through proxyState.
 * copyOrUpdate, copy and update turn unmanaged objects into managed ones, while insert and
 * insertOrUpdate write straight to the native table by row index, and createDetachedCopy builds
 * unmanaged copies from managed ones. Each of these passes shares an identity cache, so an object
 * reached twice in a graph maps to one row or one copy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;

import io.realm.exceptions.RealmException;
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
 * Bridging class between the synthesized interface {@link VisaTypeLookupRealmProxyInterface} and the Realm object
 * store.
 */
@SuppressWarnings("all")
public class VisaTypeLookupRealmProxy extends VisaTypeLookup
    implements RealmObjectProxy, VisaTypeLookupRealmProxyInterface {


    /**
     * Holds the column index of each of the six VisaTypeLookup fields, resolved by name once from
     * the schema so that accessors never look columns up by name.
     */
    static final class VisaTypeLookupColumnInfo extends io.realm.internal.ColumnInfo {

        /**
         * All six indexes are set in the constructor or by the copy method below, and every
         * accessor and static insert method reads them without checking, so a wrong value here
         * writes to the wrong column.
         */
        long col1Index;
        long col2Index;
        long col3Index;
        long col4Index;
        long codeIndex;
        long nameIndex;

        VisaTypeLookupColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed here must equal the number of columns resolved below, so adding a field
            // means changing both.
            super(6);
            // The schema entry is looked up under the plain class name, while getTableName adds
            // the class_ prefix to the same name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VisaTypeLookup");
            // Each name passed here must match one added in createExpectedObjectSchemaInfo, or the
            // index will not point at the intended column.
            this.col1Index = a("col1", objectSchemaInfo);
            this.col2Index = a("col2", objectSchemaInfo);
            this.col3Index = a("col3", objectSchemaInfo);
            this.col4Index = a("col4", objectSchemaInfo);
            this.codeIndex = a("code", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
        }

        /**
         * Every index has to be copied here; a column left out would keep a stale index in dst.
         */
        @Override
        protected final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of another
            // class.
            final VisaTypeLookupColumnInfo src = (VisaTypeLookupColumnInfo) rawSrc;
            final VisaTypeLookupColumnInfo dst = (VisaTypeLookupColumnInfo) rawDst;
            dst.col1Index = src.col1Index;
            dst.col2Index = src.col2Index;
            dst.col3Index = src.col3Index;
            dst.col4Index = src.col4Index;
            dst.codeIndex = src.codeIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Built once when the class loads; its field names must match those resolved in
     * VisaTypeLookupColumnInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in V(), and null until then.
     */
    private VisaTypeLookupColumnInfo columnInfo;
    /**
     * Null until V() runs; E() returns it as is, and the accessors, hashCode and equals
     * dereference it, so they all need V() to have run first.
     */
    private ProxyState<VisaTypeLookup> proxyState;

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

    VisaTypeLookupRealmProxy() {
        proxyState.i();
    }

    /**
     * Binds this proxy to the realm, row and column info held by the current thread's object
     * context. Only the first call does anything, so the context must already be filled when the
     * proxy is created, as copyOrUpdate does.
     */
    @Override
    public void V() {
        // Because of this early return, later calls keep the first binding even if the thread's
        // context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate passes the realm, the row and the column info to objectContext.a just
        // before constructing a proxy, so the values read here are the ones for the row being
        // bound.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // The cast throws ClassCastException if the context holds column info for another class.
        this.columnInfo = (VisaTypeLookupColumnInfo) context.c();
        // The realm, row, flag and exclude list below all come from the same context, so they
        // describe one row.
        this.proxyState = new ProxyState<VisaTypeLookup>(this);
        proxyState.setRealm$realm(context.e());
        proxyState.setRow$realm(context.f());
        proxyState.setAcceptDefaultValue$realm(context.b());
        proxyState.setExcludeFields$realm(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col1() {
        // Every getter and the normal path of every setter make this same call before touching the
        // row.
        proxyState.c().n();
        // The column is declared STRING, so the cast yields a String or null.
        return (java.lang.String) proxyState.d().j(columnInfo.col1Index);
    }

    @Override
    public void realmSet$col1(String value) {
        // While this branch runs, writes go through the row's table with a trailing true flag and
        // then return; the common path below writes through the row itself.
        if (proxyState.f()) {
            // default value of the field is used
            if (!proxyState.a()) {
                // When proxyState.a() is false, the value passed in is dropped and nothing is
                // written to the row.
                return;
            }
            final Row row = proxyState.d();
            // Null and non-null values use two overloads of the same table call; the null one
            // simply has no value argument.
            if (value == null) {
                row.b().a(columnInfo.col1Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col1Index, row.c(), value, true);
            }
            return;
        }

        // This call runs before either the null branch or the string branch below.
        proxyState.c().n();
        // A null value clears the column rather than storing an empty string.
        if (value == null) {
            proxyState.d().b(columnInfo.col1Index);
        } else {
            proxyState.d().a(columnInfo.col1Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col2() {
        proxyState.c().n();
        // Same read as realmGet$col1, on col2Index; a cleared column comes back as null.
        return (java.lang.String) proxyState.d().j(columnInfo.col2Index);
    }

    @Override
    public void realmSet$col2(String value) {
        // Same two paths as realmSet$col1, on col2Index.
        if (proxyState.f()) {
            // default value of the field is used
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col2Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col2Index, row.c(), value, true);
            }
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.col2Index);
        } else {
            proxyState.d().a(columnInfo.col2Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col3() {
        proxyState.c().n();
        // Same read as realmGet$col1, on col3Index.
        return (java.lang.String) proxyState.d().j(columnInfo.col3Index);
    }

    @Override
    public void realmSet$col3(String value) {
        // Same two paths as realmSet$col1, on col3Index.
        if (proxyState.f()) {
            // default value of the field is used
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col3Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col3Index, row.c(), value, true);
            }
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.col3Index);
        } else {
            proxyState.d().a(columnInfo.col3Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$col4() {
        proxyState.c().n();
        // Same read as realmGet$col1, on col4Index.
        return (java.lang.String) proxyState.d().j(columnInfo.col4Index);
    }

    @Override
    public void realmSet$col4(String value) {
        // Same two paths as realmSet$col1, on col4Index.
        if (proxyState.f()) {
            // default value of the field is used
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.col4Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col4Index, row.c(), value, true);
            }
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.col4Index);
        } else {
            proxyState.d().a(columnInfo.col4Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.codeIndex);
    }

    /**
     * copy and update never call this setter; the key reaches the row only through the realm.a
     * call in copy.
     */
    @Override
    public void realmSet$code(String value) {
        // The key is fixed when the row is created (copy passes code to realm.a), so during
        // creation this call does nothing and afterwards it always throws.
        if (!proxyState.f()) {
            // This is primary key, and we don't allow it to be changed after an object is created.
            proxyState.c().n();
            throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Name realmGet$name() {
        proxyState.c().n();
        // An unset link comes back as null; otherwise the linked row is looked up by its index in
        // the same realm.
        if (proxyState.d().a(columnInfo.nameIndex)) {
            return null;
        }
        // The value from g(nameIndex) is passed to the realm together with false and an empty
        // exclude list to get the Name to return.
        return (Name) proxyState.c().a(Name.class, proxyState.d().g(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$name(Name value) {
        if (proxyState.f()) {
            // Same gating as the string setters; the exclude-list check that follows is used only
            // by this link setter.
            if (!proxyState.a()) {
                return;
            }
            // A field listed in the excluded set is left as it is.
            if (proxyState.b().contains("name")) {
                return;
            }
            // During creation an unmanaged Name is first passed through the realm so that only a
            // managed object gets linked; on the path below an unmanaged Name is rejected instead.
            if (value != null && !RealmObject.isManaged(value)) {
                // The result replaces value, so the validity and same-realm checks below run on
                // the object returned by b, not on the caller's Name.
                value = ((Realm) proxyState.c()).b((value));
            }

            final Row row = proxyState.d();
            if (value == null) {
                // A null value goes through the row's o call on nameIndex, the same call the
                // normal path uses for null.
                row.o(columnInfo.nameIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // A link may only point at a row in this same realm instance.
                if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link is stored as the target's own row index, read through E() on the target
                // proxy.
                row.b().a(columnInfo.nameIndex, row.c(), ((RealmObjectProxy)value).E().d().c(), true);
            }
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().o(columnInfo.nameIndex);
            return;
        }
        // Here both managed and valid are required, so an unmanaged Name throws instead of being
        // passed through the realm.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is written; this proxy keeps no reference to the Name
        // instance.
        proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) value).E().d().c());
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The column order and names here must match those resolved in VisaTypeLookupColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VisaTypeLookup");
        builder.a("col1", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        // The message in the code setter calls code the primary key; its first two flags are the
        // ones that differ from col1 to col4.
        builder.a("code", RealmFieldType.STRING, true, true, false);
        // The name column is a link to the Name class, not an embedded value.
        builder.a("name", RealmFieldType.OBJECT, "Name");
        // Called once, from the static field initializer, so every getExpectedObjectSchemaInfo
        // call returns this same instance.
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the indexes again from the schema it is given.
     */
    public static VisaTypeLookupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisaTypeLookupColumnInfo(schemaInfo);
    }

    /**
     * The table name is the class name with "class_" in front; it must stay in step with the name
     * used in the schema.
     */
    public static String getTableName() {
        return "class_VisaTypeLookup";
    }

    @Override
    public ProxyState<?> E() {
        // Returns null on a proxy whose V() has not run yet.
        return proxyState;
    }

    /**
     * Objects already held by this realm are returned as they are. Objects from a realm on another
     * thread are rejected. Anything else is copied, or merged into the row with the same code when
     * update is true.
     */
    public static VisaTypeLookup copyOrUpdate(Realm realm, VisaTypeLookup object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            // A proxy with no realm, or any object that is not a proxy, goes straight to the cache
            // check below.
            if (cachedProxy.E().c() != null) {
                BaseRealm otherRealm = cachedProxy.E().c();
                // The c fields of the two realms are compared by reference; when they differ the
                // object is refused rather than copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same realm value from w() means the object is already in place, so no copy
                // is made.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        // Taken before the cache lookup but filled only on the update path below, when a row with
        // the key is found.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // The cache maps source objects to their managed copies, so an object that appears twice
        // in a graph gets one copy and cycles stop.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisaTypeLookup) cachedRealmObject;
        }

        VisaTypeLookup realmObject = null;
        // canUpdate starts as the caller's flag and becomes false when no row has the key, which
        // sends the object to copy at the end.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(VisaTypeLookup.class);
            long pkColumnIndex = table.f();
            // The key is read from the source object, which may be unmanaged, so its getter may
            // not touch any row.
            String value = object.realmGet$code();
            long rowIndex = Table.NO_MATCH;
            // A null key is searched with the null lookup, so a row stored with a null code can be
            // matched too.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so a new row is made through copy.
                canUpdate = false;
            } else {
                try {
                    // The context is set just before the proxy is built, because V() reads it. The
                    // finally call runs even if construction throws.
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(VisaTypeLookup.class), false, Collections.<String> emptyList());
                    realmObject = new VisaTypeLookupRealmProxy();
                    // The new proxy is cached before update writes its fields, so a Name that
                    // points back to this object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true with the code found goes to update(); update true with no match, or
        // update false, goes to copy() with the caller's original update flag passed on.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static VisaTypeLookup copy(Realm realm, VisaTypeLookup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy is public, so this check also covers callers that do not go through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisaTypeLookup) cachedRealmObject;
        }

        // The row is created with the primary key already set, and it is cached before any field
        // is copied, so a Name that leads back to this object resolves to this copy.
        VisaTypeLookup realmObject = realm.a(VisaTypeLookup.class, newObject.realmGet$code(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

                // Both casts need the source and the new managed object to implement the proxy
                // interface.
                VisaTypeLookupRealmProxyInterface realmObjectSource = (VisaTypeLookupRealmProxyInterface) newObject;
                VisaTypeLookupRealmProxyInterface realmObjectCopy = (VisaTypeLookupRealmProxyInterface) realmObject;

                // These setters run on the new managed object, so each takes its creation path or
                // its normal path depending on that object's proxyState.
                realmObjectCopy.realmSet$col1(realmObjectSource.realmGet$col1());
                realmObjectCopy.realmSet$col2(realmObjectSource.realmGet$col2());
                realmObjectCopy.realmSet$col3(realmObjectSource.realmGet$col3());
                realmObjectCopy.realmSet$col4(realmObjectSource.realmGet$col4());
                Name nameObj = realmObjectSource.realmGet$name();
                if (nameObj == null) {
                    realmObjectCopy.realmSet$name(null);
                } else {
                    // A Name already copied in this pass is reused; otherwise it is passed on with
                    // the same update flag.
                    Name cachenameObj = (Name) cache.get(nameObj);
                    if (cachenameObj != null) {
                        realmObjectCopy.realmSet$name(cachenameObj);
                    } else {
                        // The Name returned by NameRealmProxy.b is linked, and the caller's update
                        // flag is passed to it unchanged.
                        realmObjectCopy.realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
                    }
                }
            // The managed object is returned; the caller gets this, not the source it passed in.
            return realmObject;
    }

    /**
     * A managed object from this realm returns its row index without writing anything. The source
     * is cached before its fields are written, so the same object met again inside its Name links
     * to this row.
     */
    public static long insert(Realm realm, VisaTypeLookup object, Map<RealmModel, Long> cache) {
        // The object counts as already stored only when it is a proxy with a non-null realm whose
        // w() equals this realm's w().
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(VisaTypeLookup.class);
        // The native pointer is taken once and used for every direct write below.
        long tableNativePtr = table.getNativePtr();
        // Column info comes from realm.x() rather than from a proxy, so an unmanaged source needs
        // no binding here.
        VisaTypeLookupColumnInfo columnInfo = (VisaTypeLookupColumnInfo) realm.x().a(VisaTypeLookup.class);
        long pkColumnIndex = table.f();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((VisaTypeLookupRealmProxyInterface) object).realmGet$code();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row holds this key; the other branch hands the key to
        // Table.a.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.a(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$col1 = ((VisaTypeLookupRealmProxyInterface) object).realmGet$col1();
        // Null strings are skipped, so the new row keeps whatever the column holds after creation,
        // unlike insertOrUpdate, which writes null explicitly.
        if (realmGet$col1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, realmGet$col1, false);
        }
        String realmGet$col2 = ((VisaTypeLookupRealmProxyInterface) object).realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
        }
        String realmGet$col3 = ((VisaTypeLookupRealmProxyInterface) object).realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
        }
        String realmGet$col4 = ((VisaTypeLookupRealmProxyInterface) object).realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
        }
        Name nameObj = ((VisaTypeLookupRealmProxyInterface) object).realmGet$name();
        // When the Name is null nothing is written to the link column, so insert never clears a
        // link.
        if (nameObj != null) {
            // A Name already inserted in this batch is linked by its row index instead of being
            // inserted again.
            Long cachenameObj = cache.get(nameObj);
            if (cachenameObj == null) {
                // An uncached Name gets its row index from NameRealmProxy.a, while the
                // insertOrUpdate methods use NameRealmProxy.b here.
                cachenameObj = NameRealmProxy.a(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachenameObj, false);
        }
        // This is the same row index just stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Same lookup as insert, but a found row is reused without calling Table.a, and every column
     * is written even when the source value is null.
     */
    public static long insertOrUpdate(Realm realm, VisaTypeLookup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(VisaTypeLookup.class);
        long tableNativePtr = table.getNativePtr();
        VisaTypeLookupColumnInfo columnInfo = (VisaTypeLookupColumnInfo) realm.x().a(VisaTypeLookup.class);
        long pkColumnIndex = table.f();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((VisaTypeLookupRealmProxyInterface) object).realmGet$code();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same key is reused, and every column below is overwritten, with
        // null clearing it.
        if (rowIndex == Table.NO_MATCH) {
            // Example: if code "A" is already stored, rowIndex is that row and no row is made; if
            // code is null and no row has a null key, a row is created from the null key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$col1 = ((VisaTypeLookupRealmProxyInterface) object).realmGet$col1();
        if (realmGet$col1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, realmGet$col1, false);
        } else {
            // Writing null here clears any value that an earlier save left on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.col1Index, rowIndex, false);
        }
        String realmGet$col2 = ((VisaTypeLookupRealmProxyInterface) object).realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
        }
        String realmGet$col3 = ((VisaTypeLookupRealmProxyInterface) object).realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
        }
        String realmGet$col4 = ((VisaTypeLookupRealmProxyInterface) object).realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
        }
        Name nameObj = ((VisaTypeLookupRealmProxyInterface) object).realmGet$name();
        if (nameObj != null) {
            Long cachenameObj = cache.get(nameObj);
            if (cachenameObj == null) {
                // NameRealmProxy.b, not NameRealmProxy.a as in insert, supplies the index for an
                // uncached Name.
                cachenameObj = NameRealmProxy.b(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachenameObj, false);
        } else {
            // A missing Name removes any existing link, so the row ends up matching the source.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        // Returns the same row index that was stored in the cache.
        return rowIndex;
    }

    /**
     * The table and column info are looked up once for the whole batch. Every element must be a
     * VisaTypeLookup, or the cast throws. Objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(VisaTypeLookup.class);
        long tableNativePtr = table.getNativePtr();
        VisaTypeLookupColumnInfo columnInfo = (VisaTypeLookupColumnInfo) realm.x().a(VisaTypeLookup.class);
        long pkColumnIndex = table.f();
        // Declared once outside the loop and reassigned for each element.
        VisaTypeLookup object = null;
        while (objects.hasNext()) {
            object = (VisaTypeLookup) objects.next();
            // containsKey is used, so an element already recorded in this batch or an earlier one
            // is skipped without any writes.
            if(!cache.containsKey(object)) {
                // A managed object from this realm is only recorded with its row index and is not
                // written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    // Recorded so that later elements linking to this object get its row index
                    // from the cache.
                    cache.put(object, ((RealmObjectProxy)object).E().d().c());
                    continue;
                }
                // From here each element goes through the same lookup, column writes and Name
                // handling as the single-object insertOrUpdate.
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((VisaTypeLookupRealmProxyInterface) object).realmGet$code();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A found row is reused; only a missing key creates a new row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                // Cached before the Name is handled, so a Name that leads back to this element
                // links to this row.
                cache.put(object, rowIndex);
                String realmGet$col1 = ((VisaTypeLookupRealmProxyInterface) object).realmGet$col1();
                if (realmGet$col1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.col1Index, rowIndex, realmGet$col1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.col1Index, rowIndex, false);
                }
                String realmGet$col2 = ((VisaTypeLookupRealmProxyInterface) object).realmGet$col2();
                if (realmGet$col2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
                }
                String realmGet$col3 = ((VisaTypeLookupRealmProxyInterface) object).realmGet$col3();
                if (realmGet$col3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
                }
                String realmGet$col4 = ((VisaTypeLookupRealmProxyInterface) object).realmGet$col4();
                if (realmGet$col4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
                }

                Name nameObj = ((VisaTypeLookupRealmProxyInterface) object).realmGet$name();
                if (nameObj != null) {
                    Long cachenameObj = cache.get(nameObj);
                    if (cachenameObj == null) {
                        // Same Name handling as the single-object version; an uncached Name gets
                        // its index from NameRealmProxy.b.
                        cachenameObj = NameRealmProxy.b(realm, nameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachenameObj, false);
                } else {
                    // A null Name clears the link, so a reused row keeps no link left from an
                    // earlier save.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy at most maxDepth levels deep; depth is counted from the top object
     * and compared inclusively. Example: with currentDepth 0 and maxDepth 1, name is requested at
     * depth 1.
     */
    public static VisaTypeLookup createDetachedCopy(VisaTypeLookup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // This stops the recursion and also makes a null source yield null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source and holds the depth at which its copy was made,
        // together with the copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisaTypeLookup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisaTypeLookup();
            // Cached before its fields are filled, so a Name that leads back to this object gets
            // this same copy and the recursion ends.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // The object was already copied at this depth or a shallower one, so the earlier
                // copy is used as it is.
                return (VisaTypeLookup)cachedObject.b;
            } else {
                // The object was reached at a shallower depth than before, so the same instance is
                // filled again and the smaller depth is recorded. Its links then get the larger
                // remaining depth.
                unmanagedObject = (VisaTypeLookup)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

                // unmanagedObject is created as a plain VisaTypeLookup, so this cast succeeds only
                // if that class implements the proxy interface.
                VisaTypeLookupRealmProxyInterface unmanagedCopy = (VisaTypeLookupRealmProxyInterface) unmanagedObject;
                VisaTypeLookupRealmProxyInterface realmSource = (VisaTypeLookupRealmProxyInterface) realmObject;

        // Deep copy of col1
        unmanagedCopy.realmSet$col1(realmSource.realmGet$col1());
        // Deep copy of col2
        unmanagedCopy.realmSet$col2(realmSource.realmGet$col2());
        // Deep copy of col3
        unmanagedCopy.realmSet$col3(realmSource.realmGet$col3());
        // Deep copy of col4
        unmanagedCopy.realmSet$col4(realmSource.realmGet$col4());
        // Deep copy of code
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());

        // Deep copy of name
        unmanagedCopy.realmSet$name(NameRealmProxy.a(realmSource.realmGet$name(), (currentDepth + 1), maxDepth, cache));

        // The instance held in the cache is returned, so repeated references in the source graph
        // share one unmanaged copy.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the primary key on an existing managed object, and always
     * merges Name with update set to true.
     */
    static VisaTypeLookup update(Realm realm, VisaTypeLookup realmObject, VisaTypeLookup newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // The target is the managed proxy found in copyOrUpdate and the source is the caller's
        // object; both casts need the proxy interface.
        VisaTypeLookupRealmProxyInterface realmObjectTarget = (VisaTypeLookupRealmProxyInterface) realmObject;
        VisaTypeLookupRealmProxyInterface realmObjectSource = (VisaTypeLookupRealmProxyInterface) newObject;
        // The primary key is not written, because the target row was found by that same code in
        // copyOrUpdate.
        realmObjectTarget.realmSet$col1(realmObjectSource.realmGet$col1());
        realmObjectTarget.realmSet$col2(realmObjectSource.realmGet$col2());
        realmObjectTarget.realmSet$col3(realmObjectSource.realmGet$col3());
        realmObjectTarget.realmSet$col4(realmObjectSource.realmGet$col4());
        Name nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            realmObjectTarget.realmSet$name(null);
        } else {
            // A Name already handled in this pass is reused from the cache instead of being merged
            // again.
            Name cachenameObj = (Name) cache.get(nameObj);
            if (cachenameObj != null) {
                realmObjectTarget.realmSet$name(cachenameObj);
            } else {
                // In the call from copyOrUpdate, update is reached only when the caller passed
                // update true, so the hard-coded true gives the same flag.
                realmObjectTarget.realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy cannot be read, so a fixed text is returned instead of touching the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field getter is called twice below, once for the null test and once to append the
        // value.
        StringBuilder stringBuilder = new StringBuilder("VisaTypeLookup = proxy[");
        stringBuilder.append("{col1:");
        // Example: col1 null appends {col1:null}, and col1 "X" appends {col1:X}.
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
        // Only the word Name is printed, not the linked object's fields.
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        // The result has the form VisaTypeLookup =
        // proxy[{col1:…},{col2:…},{col3:…},{col4:…},{code:…},{name:Name}], with null in place of
        // any unset value.
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends on the realm, the table name and the row index, not on field values, so
        // it agrees with equals for two proxies of the same row.
        String realmName = proxyState.c().w();
        // The table name and row index are read on every call, so the hash follows the row this
        // proxy is currently bound to.
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        // Starting at 17 and multiplying by 31 before each addition makes the result depend on the
        // order of the three parts.
        int result = 17;
        // A null realm name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the high 32 bits into the low ones; for example, rowIndex 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another VisaTypeLookupRealmProxy can be equal; an unmanaged VisaTypeLookup with the same values never is.
        if (getClass() != o.getClass()) return false;

        VisaTypeLookupRealmProxy aVisaTypeLookup = (VisaTypeLookupRealmProxy)o;

        // Realm names are compared null-safely: two nulls count as equal, while one null and one
        // non-null do not.
        String path = proxyState.c().w();
        String otherPath = aVisaTypeLookup.proxyState.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Table names are compared the same null-safe way as the realm names above.
        String tableName = proxyState.d().b().e();
        String otherTableName = aVisaTypeLookup.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two separate proxy instances of one row in the same realm and table are equal.
        if (proxyState.d().c() != aVisaTypeLookup.proxyState.d().c()) return false;

        // Reached only when realm name, table name and row index all match, the same three values
        // hashCode uses, so equal proxies always hash alike.
        return true;
    }
}
