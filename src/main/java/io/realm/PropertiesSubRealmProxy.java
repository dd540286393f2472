/*
 * Ties PropertiesSub objects to rows of a database table. Each accessor reads or writes one column
 * of the proxy's row, using proxyState and a column index from PropertiesSubColumnInfo. V() fills
 * both from the object context that BaseRealm.k_3 returns, so it must run before any other
 * instance method. The static methods move data into a realm: copyOrUpdate and copy go through the
 * accessors, while insert and the two insertOrUpdate overloads write through native Table calls.
 * createDetachedCopy copies the other way, into plain objects. Callers pass in caches that map
 * each source object to its result, so one source object is handled once per operation.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.PropertiesSub;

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
 * An instance stands for one row. The static methods never touch this class's own instance fields;
 * they only reach other objects' state through E().
 */
public class PropertiesSubRealmProxy extends PropertiesSub
    implements RealmObjectProxy, PropertiesSubRealmProxyInterface {

    /**
     * Holds the column indexes of the eight PropertiesSub fields, each looked up by its schema
     * name. Adding a field means adding it here, in the copy method below and in
     * createExpectedObjectSchemaInfo.
     */
    static final class PropertiesSubColumnInfo extends ColumnInfo {
        /**
         * These are column positions in the PropertiesSub table. Each is set once by the
         * constructor and later changes only when method a(src, dst) overwrites it.
         */
        long titleIndex;
        long asCategoryTitleIndex;
        long asCategoryTitleArIndex;
        long categoryDescriptionIndex;
        long categoryDescriptionArIndex;
        long activeIndex;
        long audianceTypeIdIndex;
        long idIndex;

        PropertiesSubColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 is the number of index fields in this class and must change with them.
            super(8);
            // This fetches the schema registered for PropertiesSub. All eight indexes below are
            // resolved against this single schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PropertiesSub");
            // Each name must match the name registered in createExpectedObjectSchemaInfo exactly,
            // including case.
            this.titleIndex = a("Title", objectSchemaInfo);
            this.asCategoryTitleIndex = a("ASCategoryTitle", objectSchemaInfo);
            this.asCategoryTitleArIndex = a("ASCategoryTitleAr", objectSchemaInfo);
            this.categoryDescriptionIndex = a("CategoryDescription", objectSchemaInfo);
            this.categoryDescriptionArIndex = a("CategoryDescriptionAr", objectSchemaInfo);
            this.activeIndex = a("Active", objectSchemaInfo);
            this.audianceTypeIdIndex = a("AudianceTypeId", objectSchemaInfo);
            this.idIndex = a("Id", objectSchemaInfo);
        }

        /**
         * Copies every index from rawSrc to rawDst. Both must be PropertiesSubColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PropertiesSubColumnInfo src = (PropertiesSubColumnInfo) rawSrc;
            final PropertiesSubColumnInfo dst = (PropertiesSubColumnInfo) rawDst;
            // All eight fields have to be copied here. A field left out would keep dst's old
            // index, and accessors reading through dst would then hit that stale column.
            dst.titleIndex = src.titleIndex;
            dst.asCategoryTitleIndex = src.asCategoryTitleIndex;
            dst.asCategoryTitleArIndex = src.asCategoryTitleArIndex;
            dst.categoryDescriptionIndex = src.categoryDescriptionIndex;
            dst.categoryDescriptionArIndex = src.categoryDescriptionArIndex;
            dst.activeIndex = src.activeIndex;
            dst.audianceTypeIdIndex = src.audianceTypeIdIndex;
            dst.idIndex = src.idIndex;
        }
    }

    /**
     * This is built once when the class is initialized. getExpectedObjectSchemaInfo returns this
     * same instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both instance fields stay null until V() runs. Every accessor, hashCode and equals
     * dereferences them, so they throw NullPointerException before that.
     */
    private PropertiesSubColumnInfo columnInfo;
    private ProxyState<PropertiesSub> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("Title");
        fieldNames.add("ASCategoryTitle");
        fieldNames.add("ASCategoryTitleAr");
        fieldNames.add("CategoryDescription");
        fieldNames.add("CategoryDescriptionAr");
        fieldNames.add("Active");
        fieldNames.add("AudianceTypeId");
        fieldNames.add("Id");
        Collections.unmodifiableList(fieldNames);
    }

    PropertiesSubRealmProxy() {
        proxyState.i();
    }

    @Override
    public void V() {
        // A second call is a no-op, so the state taken from the current object context is never
        // replaced.
        if (this.proxyState != null) {
            return;
        }
        // This must run before any realmGet$ or realmSet$ call, since every accessor dereferences
        // proxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // The cast requires that the context holds a PropertiesSubColumnInfo. Any other ColumnInfo
        // subclass throws ClassCastException here, before proxyState is created.
        this.columnInfo = (PropertiesSubColumnInfo) context.c();
        this.proxyState = new ProxyState<PropertiesSub>(this);
        // Four more values are taken from the context into the new state. These are the only
        // places in this class where they are set, and they are never replaced, because a second
        // V() call returns early.
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$Title() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.titleIndex);
    }

    public void realmSet$Title(String value) {
        // Writes take one of two paths, chosen by proxyState.f(). On the first path, nothing is
        // written when proxyState.a() is false, and otherwise the row's table is written with true
        // as the last argument.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // The first path writes through the row's table, row.b(). That table call needs both
            // the column index and this row's own index, row.c().
            final Row row = proxyState.d();
            // A null string goes through a separate call on both paths, so the value-taking write
            // is never given null.
            if (value == null) {
                row.b().a(columnInfo.titleIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.titleIndex, row.c(), value, true);
            return;
        }
        // The second path calls c().n() first, as the getters do, and then writes straight to the
        // row from d().
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.titleIndex);
            return;
        }
        // A non-null string always ends here. d().a(index, value) is the second path's string
        // write, and d().b(index) is its null write.
        proxyState.d().a(columnInfo.titleIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$ASCategoryTitle() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.asCategoryTitleIndex);
    }

    public void realmSet$ASCategoryTitle(String value) {
        // It has the same two write paths and the same null handling as realmSet$Title, aimed at
        // asCategoryTitleIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.asCategoryTitleIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.asCategoryTitleIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.asCategoryTitleIndex);
            return;
        }
        proxyState.d().a(columnInfo.asCategoryTitleIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$ASCategoryTitleAr() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.asCategoryTitleArIndex);
    }

    public void realmSet$ASCategoryTitleAr(String value) {
        // This setter repeats realmSet$Title step for step. Only the column index changes, here
        // asCategoryTitleArIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.asCategoryTitleArIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.asCategoryTitleArIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.asCategoryTitleArIndex);
            return;
        }
        proxyState.d().a(columnInfo.asCategoryTitleArIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CategoryDescription() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.categoryDescriptionIndex);
    }

    public void realmSet$CategoryDescription(String value) {
        // The pattern is unchanged from realmSet$Title. The first path still returns without
        // writing when proxyState.a() is false.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.categoryDescriptionIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.categoryDescriptionIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.categoryDescriptionIndex);
            return;
        }
        proxyState.d().a(columnInfo.categoryDescriptionIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CategoryDescriptionAr() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.categoryDescriptionArIndex);
    }

    public void realmSet$CategoryDescriptionAr(String value) {
        // This is the same two-path write as the other String setters, using
        // categoryDescriptionArIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.categoryDescriptionArIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.categoryDescriptionArIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.categoryDescriptionArIndex);
            return;
        }
        proxyState.d().a(columnInfo.categoryDescriptionArIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$Active() {
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.activeIndex);
    }

    public void realmSet$Active(String value) {
        // This is the last of the six String setters. All six differ only in the column index they
        // pass.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.activeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.activeIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.activeIndex);
            return;
        }
        proxyState.d().a(columnInfo.activeIndex, value);
    }

    public int realmGet$AudianceTypeId() {
        proxyState.c().n();
        // The insert methods store this value with nativeSetLong. The cast narrows it back, which
        // is exact for anything written from an int.
        return (int) proxyState.d().i(columnInfo.audianceTypeIdIndex);
    }

    public void realmSet$AudianceTypeId(int value) {
        // There is no null branch here, since an int value is never null.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // The int is passed to the table's long-writing call b(), not to the string call a().
            // realmGet$AudianceTypeId narrows the stored value back to int.
            row.b().b(columnInfo.audianceTypeIdIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        // On the second path, the int goes through the row's b(index, value) overload. For String
        // columns, the one-argument b(index) writes null instead.
        proxyState.d().b(columnInfo.audianceTypeIdIndex, value);
    }

    public int realmGet$Id() {
        proxyState.c().n();
        // The same narrowing applies as in realmGet$AudianceTypeId. A stored long above the int
        // range wraps; for example, 2147483648 (2^31) reads back as -2147483648.
        return (int) proxyState.d().i(columnInfo.idIndex);
    }

    public void realmSet$Id(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Id goes through the same long write as AudianceTypeId. The setter neither checks for
            // duplicates nor looks up other rows.
            row.b().b(columnInfo.idIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        proxyState.d().b(columnInfo.idIndex, value);
    }

    /**
     * Declares the eight columns with the same names that PropertiesSubColumnInfo reads. The six strings and the two
     * ints differ only in field type and the last flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name given to the builder is the one PropertiesSubColumnInfo looks up.
        // getTableName returns this name with a class_ prefix.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PropertiesSub");
        builder.a("Title", RealmFieldType.STRING, false, false, false);
        builder.a("ASCategoryTitle", RealmFieldType.STRING, false, false, false);
        builder.a("ASCategoryTitleAr", RealmFieldType.STRING, false, false, false);
        builder.a("CategoryDescription", RealmFieldType.STRING, false, false, false);
        builder.a("CategoryDescriptionAr", RealmFieldType.STRING, false, false, false);
        builder.a("Active", RealmFieldType.STRING, false, false, false);
        // The two INTEGER columns pass true as the last flag. This matches getters that return a
        // primitive int with no null case.
        builder.a("AudianceTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.a("Id", RealmFieldType.INTEGER, false, false, true);
        // Calling builder.a() with no arguments finishes the builder and returns the schema stored
        // in expectedObjectSchemaInfo.
        return builder.a();
    }

    /**
     * Every call returns the single instance built at class initialization, never a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("hiding")
    public static PropertiesSubColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PropertiesSubColumnInfo(schemaInfo);
    }

    /**
     * This is the schema name "PropertiesSub" with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_PropertiesSub";
    }

    @SuppressWarnings("cast")
    public static PropertiesSub copyOrUpdate(Realm realm, PropertiesSub object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object that is not a proxy skips both checks and goes straight to the cache lookup
        // and the copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            // A proxy attached to a realm whose c field differs from this realm's is rejected with
            // IllegalArgumentException. This happens before any cache lookup.
            if ((objectProxy.E().c() != null) && (objectProxy.E().c().c != realm.c)) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // A proxy whose realm has the same w() value as the target is returned as is, and no
            // new row is created.
            if ((objectProxy.E().c() != null) && objectProxy.E().c().w().equals(realm.w())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // Objects already copied during this operation come back from the cache. Passing the same
        // object twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PropertiesSub) cachedRealmObject;
        } else {
            // The update flag is passed on to copy. copy does not read it, so no existing row is
            // ever searched for or overwritten.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * On a cache miss this always adds a new managed object and copies all eight fields from the
     * source, nulls included.
     */
    public static PropertiesSub copy(Realm realm, PropertiesSub newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // This repeats the cache lookup so that copy can also be called directly, without
        // copyOrUpdate, and still return the same managed object for the same source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PropertiesSub) cachedRealmObject;
        } else {
            // The managed object is created before any field is read from the source, so the cache
            // entry below has something to point at.
            PropertiesSub realmObject = realm.a(PropertiesSub.class, false, Collections.<String>emptyList());

            // The source is registered in the cache before its fields are copied. Any lookup of it
            // during the copy then returns this managed object instead of creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // The source is read only through the interface. It may be a plain PropertiesSub or a
            // proxy whose realm passed the checks in copyOrUpdate.
            PropertiesSubRealmProxyInterface realmObjectSource = (PropertiesSubRealmProxyInterface) newObject;
            PropertiesSubRealmProxyInterface realmObjectCopy = (PropertiesSubRealmProxyInterface) realmObject;

            // Each value goes through the managed copy's realmSet$ accessor. The f() and a()
            // conditions in those setters therefore apply to every field copied.
            realmObjectCopy.realmSet$Title(realmObjectSource.realmGet$Title());
            realmObjectCopy.realmSet$ASCategoryTitle(realmObjectSource.realmGet$ASCategoryTitle());
            realmObjectCopy.realmSet$ASCategoryTitleAr(realmObjectSource.realmGet$ASCategoryTitleAr());
            realmObjectCopy.realmSet$CategoryDescription(realmObjectSource.realmGet$CategoryDescription());
            realmObjectCopy.realmSet$CategoryDescriptionAr(realmObjectSource.realmGet$CategoryDescriptionAr());
            realmObjectCopy.realmSet$Active(realmObjectSource.realmGet$Active());
            realmObjectCopy.realmSet$AudianceTypeId(realmObjectSource.realmGet$AudianceTypeId());
            realmObjectCopy.realmSet$Id(realmObjectSource.realmGet$Id());
            return realmObject;
        }
    }

    /**
     * Returns the existing row index when the object already belongs to this realm. Otherwise it
     * adds one row and returns that row's index.
     */
    public static long insert(Realm realm, PropertiesSub object, Map<RealmModel,Long> cache) {
        // This is the same ownership test as copyOrUpdate: the object is a proxy, it is attached
        // to a realm, and that realm's w() value equals this one's. On this early return, d().c()
        // gives the existing row index and the cache is not written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        // The table, its native pointer and the column info are fetched on every call. The batch
        // insertOrUpdate fetches them once for all its objects.
        Table table = realm.b(PropertiesSub.class);
        long tableNativePtr = table.getNativePtr();
        PropertiesSubColumnInfo columnInfo = (PropertiesSubColumnInfo) realm.x().a(PropertiesSub.class);
        long rowIndex = OsObject.createRow(table);
        // The source object is mapped to its new row index so callers can find where it was
        // stored.
        cache.put(object, rowIndex);
        String realmGet$Title = ((PropertiesSubRealmProxyInterface)object).realmGet$Title();
        // Null strings are not written at all here. insertOrUpdate differs: it writes an explicit
        // null for each one.
        if (realmGet$Title != null) {
            // Every native write in the static methods passes false as the last argument. The
            // accessors' first write path passes true instead.
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$Title, false);
        }
        String realmGet$ASCategoryTitle = ((PropertiesSubRealmProxyInterface)object).realmGet$ASCategoryTitle();
        if (realmGet$ASCategoryTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asCategoryTitleIndex, rowIndex, realmGet$ASCategoryTitle, false);
        }
        String realmGet$ASCategoryTitleAr = ((PropertiesSubRealmProxyInterface)object).realmGet$ASCategoryTitleAr();
        if (realmGet$ASCategoryTitleAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asCategoryTitleArIndex, rowIndex, realmGet$ASCategoryTitleAr, false);
        }
        String realmGet$CategoryDescription = ((PropertiesSubRealmProxyInterface)object).realmGet$CategoryDescription();
        if (realmGet$CategoryDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, realmGet$CategoryDescription, false);
        }
        String realmGet$CategoryDescriptionAr = ((PropertiesSubRealmProxyInterface)object).realmGet$CategoryDescriptionAr();
        if (realmGet$CategoryDescriptionAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionArIndex, rowIndex, realmGet$CategoryDescriptionAr, false);
        }
        String realmGet$Active = ((PropertiesSubRealmProxyInterface)object).realmGet$Active();
        if (realmGet$Active != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$Active, false);
        }
        // Both ints are widened to long for storage. They are always written, since an int cannot
        // be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.audianceTypeIdIndex, rowIndex, ((PropertiesSubRealmProxyInterface)object).realmGet$AudianceTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((PropertiesSubRealmProxyInterface)object).realmGet$Id(), false);
        return rowIndex;
    }

    /**
     * This does the same as insert, except that a null String column gets an explicit null write.
     * The ownership check, the early return and the cache entry are identical.
     */
    public static long insertOrUpdate(Realm realm, PropertiesSub object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(PropertiesSub.class);
        long tableNativePtr = table.getNativePtr();
        PropertiesSubColumnInfo columnInfo = (PropertiesSubColumnInfo) realm.x().a(PropertiesSub.class);
        // A new row is created on every call that passes the check above. No existing row is
        // looked up by Id or by any other field.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$Title = ((PropertiesSubRealmProxyInterface)object).realmGet$Title();
        if (realmGet$Title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$Title, false);
        } else {
            // A null string is written as an explicit null, so every column of the new row is set.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$ASCategoryTitle = ((PropertiesSubRealmProxyInterface)object).realmGet$ASCategoryTitle();
        if (realmGet$ASCategoryTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asCategoryTitleIndex, rowIndex, realmGet$ASCategoryTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asCategoryTitleIndex, rowIndex, false);
        }
        String realmGet$ASCategoryTitleAr = ((PropertiesSubRealmProxyInterface)object).realmGet$ASCategoryTitleAr();
        if (realmGet$ASCategoryTitleAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asCategoryTitleArIndex, rowIndex, realmGet$ASCategoryTitleAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asCategoryTitleArIndex, rowIndex, false);
        }
        String realmGet$CategoryDescription = ((PropertiesSubRealmProxyInterface)object).realmGet$CategoryDescription();
        if (realmGet$CategoryDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, realmGet$CategoryDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, false);
        }
        String realmGet$CategoryDescriptionAr = ((PropertiesSubRealmProxyInterface)object).realmGet$CategoryDescriptionAr();
        if (realmGet$CategoryDescriptionAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionArIndex, rowIndex, realmGet$CategoryDescriptionAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescriptionArIndex, rowIndex, false);
        }
        String realmGet$Active = ((PropertiesSubRealmProxyInterface)object).realmGet$Active();
        if (realmGet$Active != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$Active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.audianceTypeIdIndex, rowIndex, ((PropertiesSubRealmProxyInterface)object).realmGet$AudianceTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((PropertiesSubRealmProxyInterface)object).realmGet$Id(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its pointer and the column indexes are resolved once for the whole batch. An
        // empty iterator writes nothing.
        Table table = realm.b(PropertiesSub.class);
        long tableNativePtr = table.getNativePtr();
        PropertiesSubColumnInfo columnInfo = (PropertiesSubColumnInfo) realm.x().a(PropertiesSub.class);
        // The variable is declared outside the loop and reassigned on each pass. Only the current
        // element is used in the body.
        PropertiesSub object = null;
        while (objects.hasNext()) {
            // Every element is cast to PropertiesSub, so an element of another model type throws
            // ClassCastException.
            object = (PropertiesSub) objects.next();
            // Objects already in the cache are skipped. A duplicate in the iterator, or an object
            // handled by an earlier call sharing the cache, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    // An object already managed by this realm only has its existing row index
                    // recorded and gets no new row.
                    cache.put(object, ((RealmObjectProxy)object).E().d().c());
                    continue;
                }
                // From here the body matches the single-object insertOrUpdate: one new row, its
                // cache entry, and every column set, with nulls written explicitly.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$Title = ((PropertiesSubRealmProxyInterface)object).realmGet$Title();
                if (realmGet$Title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$Title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$ASCategoryTitle = ((PropertiesSubRealmProxyInterface)object).realmGet$ASCategoryTitle();
                if (realmGet$ASCategoryTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asCategoryTitleIndex, rowIndex, realmGet$ASCategoryTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.asCategoryTitleIndex, rowIndex, false);
                }
                String realmGet$ASCategoryTitleAr = ((PropertiesSubRealmProxyInterface)object).realmGet$ASCategoryTitleAr();
                if (realmGet$ASCategoryTitleAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asCategoryTitleArIndex, rowIndex, realmGet$ASCategoryTitleAr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.asCategoryTitleArIndex, rowIndex, false);
                }
                String realmGet$CategoryDescription = ((PropertiesSubRealmProxyInterface)object).realmGet$CategoryDescription();
                if (realmGet$CategoryDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, realmGet$CategoryDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, false);
                }
                String realmGet$CategoryDescriptionAr = ((PropertiesSubRealmProxyInterface)object).realmGet$CategoryDescriptionAr();
                if (realmGet$CategoryDescriptionAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionArIndex, rowIndex, realmGet$CategoryDescriptionAr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescriptionArIndex, rowIndex, false);
                }
                String realmGet$Active = ((PropertiesSubRealmProxyInterface)object).realmGet$Active();
                if (realmGet$Active != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$Active, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.audianceTypeIdIndex, rowIndex, ((PropertiesSubRealmProxyInterface)object).realmGet$AudianceTypeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((PropertiesSubRealmProxyInterface)object).realmGet$Id(), false);
            }
        }
    }

    /**
     * Produces an unmanaged PropertiesSub holding the field values of realmObject. All fields are
     * scalars, so depth affects only the cache bookkeeping.
     */
    public static PropertiesSub createDetachedCopy(PropertiesSub realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source yields null. Depth is checked next: with maxDepth 0, the object at depth 0
        // is copied and anything requested at depth 1 gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // This is either a new plain PropertiesSub or the instance already cached for this source.
        // In both cases the field copy below fills it.
        PropertiesSub unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PropertiesSub();
            // The new copy is cached with its depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, suppose the copy was cached at depth 1. Reached again at depth 1 or
                // 2, it is returned without copying. Reached at depth 0, it falls through to the
                // re-copy.
                return (PropertiesSub) cachedObject.b;
            }
            unmanagedObject = (PropertiesSub) cachedObject.b;
            // The shallower depth is recorded and the fields below are copied again into the same
            // unmanaged instance. References already handed out to it stay valid.
            cachedObject.a = currentDepth;
        }
        // Both sides are used through the interface, so the eight accessor calls below work the
        // same for any PropertiesSub implementation.
        PropertiesSubRealmProxyInterface unmanagedCopy = (PropertiesSubRealmProxyInterface) unmanagedObject;
        PropertiesSubRealmProxyInterface realmSource = (PropertiesSubRealmProxyInterface) realmObject;

        // Deep copy of Title
        unmanagedCopy.realmSet$Title(realmSource.realmGet$Title());

        // Deep copy of ASCategoryTitle
        unmanagedCopy.realmSet$ASCategoryTitle(realmSource.realmGet$ASCategoryTitle());

        // Deep copy of ASCategoryTitleAr
        unmanagedCopy.realmSet$ASCategoryTitleAr(realmSource.realmGet$ASCategoryTitleAr());

        // Deep copy of CategoryDescription
        unmanagedCopy.realmSet$CategoryDescription(realmSource.realmGet$CategoryDescription());

        // Deep copy of CategoryDescriptionAr
        unmanagedCopy.realmSet$CategoryDescriptionAr(realmSource.realmGet$CategoryDescriptionAr());

        // Deep copy of Active
        unmanagedCopy.realmSet$Active(realmSource.realmGet$Active());

        // Deep copy of AudianceTypeId
        unmanagedCopy.realmSet$AudianceTypeId(realmSource.realmGet$AudianceTypeId());

        // Deep copy of Id
        unmanagedCopy.realmSet$Id(realmSource.realmGet$Id());

        // The returned object is the same instance that is stored in the cache under realmObject.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before any getter runs. An object for which isValid is false prints "Invalid
        // object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like "PropertiesSub =
        // proxy[{Title:Help},{ASCategoryTitle:null},...,{AudianceTypeId:2},{Id:7}]". Null strings
        // print as the word null.
        StringBuilder stringBuilder = new StringBuilder("PropertiesSub = proxy[");
        // Each field is written as {Name:value}, and the fields are separated by commas in the
        // same order as the schema.
        stringBuilder.append("{Title:");
        // A non-null string is read twice, once for the test and once for the append.
        stringBuilder.append(realmGet$Title() != null ? realmGet$Title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ASCategoryTitle:");
        stringBuilder.append(realmGet$ASCategoryTitle() != null ? realmGet$ASCategoryTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ASCategoryTitleAr:");
        stringBuilder.append(realmGet$ASCategoryTitleAr() != null ? realmGet$ASCategoryTitleAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CategoryDescription:");
        stringBuilder.append(realmGet$CategoryDescription() != null ? realmGet$CategoryDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CategoryDescriptionAr:");
        stringBuilder.append(realmGet$CategoryDescriptionAr() != null ? realmGet$CategoryDescriptionAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Active:");
        stringBuilder.append(realmGet$Active() != null ? realmGet$Active() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AudianceTypeId:");
        // The ints are appended as decimal numbers and have no null text.
        stringBuilder.append(realmGet$AudianceTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Id:");
        stringBuilder.append(realmGet$Id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until V() has run.
     */
    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Built from the same three values that equals compares: the w() value of the owning realm,
     * the table name and the row index. Proxies that are equal therefore always hash alike.
     */
    @Override
    public int hashCode() {
        // The realm value, table name and row index are all read through proxyState, so a proxy
        // whose V() has not run throws NullPointerException here.
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        // Each step multiplies by 31 and adds the next part, and a null part adds 0. For example,
        // a null realm name, a null table name and row 0 give 17 × 31 × 31 × 31 = 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by XOR of its two halves. Index 5 gives 5,
        // while 4294967297 (2^32 + 1) gives 4294967296, which the cast turns into 0, the same as
        // index 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns true before any proxyState is touched.
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required. A plain PropertiesSub or any other class is never
        // equal to a proxy, even with the same field values.
        if (PropertiesSubRealmProxy.class != o.getClass()) return false;

        PropertiesSubRealmProxy aPropertiesSub = (PropertiesSubRealmProxy)o;

        // The w() value of each proxy's realm is compared first. A null value equals only another
        // null value.
        String path = proxyState.c().w();
        String otherPath = aPropertiesSub.proxyState.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The table name is compared with the same null rule, so proxies from different tables are
        // unequal even at the same row index.
        String tableName = proxyState.d().b().e();
        String otherTableName = aPropertiesSub.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. Two proxies with the same path and table but different
        // rows are unequal.
        if (proxyState.d().c() != aPropertiesSub.proxyState.d().c()) return false;

        // All three parts match, so both proxies refer to the same row of the same table in realms
        // with the same w() value.
        return true;
    }

}
