/*
 * Proxy subclass of Thumbnails whose three link fields, tDefault, tMedium and tHigh, each point at
 * a Thumbnail row. V() fills columnInfo and proxyState from the context in BaseRealm.k_3. After
 * that the getters turn a stored link into a Thumbnail through the realm, and the setters write or
 * clear links, checking that any non-null target belongs to this same Realm instance. copy,
 * insert, insertOrUpdate and insertList write a Thumbnails object and pass each linked Thumbnail
 * not yet in the shared cache to ThumbnailRealmProxy. createDetachedCopy follows the links one
 * depth level further, and the cache map passed through all these methods keeps a shared or
 * repeated Thumbnail mapped to one row or copy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.Thumbnail;
import com.pellarel.PELLAREL.classes.mediaModels.Thumbnails;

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

public class ThumbnailsRealmProxy extends Thumbnails
    implements RealmObjectProxy, ThumbnailsRealmProxyInterface {

    /**
     * Column indices for the three link fields, looked up by name in the "Thumbnails" schema.
     * Adding a field means adding a member here, a lookup in the constructor, a line in the copy
     * method below and raising the count passed to super.
     */
    static final class ThumbnailsColumnInfo extends ColumnInfo {
        /**
         * Column keys for the three links. The getters, the setters and the insert methods index
         * rows with these.
         */
        long tDefaultIndex;
        long tMediumIndex;
        long tHighIndex;

        ThumbnailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of columns looked up below.
            super(3);
            // The lookups use the schema named "Thumbnails", the name that
            // createExpectedObjectSchemaInfo gives its builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Thumbnails");
            this.tDefaultIndex = a("tDefault", objectSchemaInfo);
            this.tMediumIndex = a("tMedium", objectSchemaInfo);
            this.tHighIndex = a("tHigh", objectSchemaInfo);
        }

        /**
         * Copies the three keys field by field. Both arguments must be ThumbnailsColumnInfo, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ThumbnailsColumnInfo src = (ThumbnailsColumnInfo) rawSrc;
            final ThumbnailsColumnInfo dst = (ThumbnailsColumnInfo) rawDst;
            dst.tDefaultIndex = src.tDefaultIndex;
            dst.tMediumIndex = src.tMediumIndex;
            dst.tHighIndex = src.tHighIndex;
        }
    }

    /**
     * Built once when the class initialises and shared by every getSchemaInfo() call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys assigned by V(); still null before it has run.
     */
    private ThumbnailsColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy reads through. V() creates it once, and its null check
     * keeps later calls from replacing it.
     */
    private ProxyState<Thumbnails> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("tDefault");
        fieldNames.add("tMedium");
        fieldNames.add("tHigh");
        Collections.unmodifiableList(fieldNames);
    }

    ThumbnailsRealmProxy() {
        proxyState.i();
    }

    /**
     * All three fields are OBJECT links to "Thumbnail". Their names must match the strings used in
     * ThumbnailsColumnInfo and in the setters' b().contains checks.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Thumbnails");
        // The third argument names the linked class, so each of these columns links to a row of
        // "Thumbnail".
        builder.a("tDefault", RealmFieldType.OBJECT, "Thumbnail");
        builder.a("tMedium", RealmFieldType.OBJECT, "Thumbnail");
        builder.a("tHigh", RealmFieldType.OBJECT, "Thumbnail");
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new ThumbnailsColumnInfo and repeats the three name lookups.
     */
    public static ThumbnailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ThumbnailsColumnInfo(schemaInfo);
    }

    /**
     * Returns the argument itself when it already belongs to a Realm with the same w() path.
     * Throws when its c value differs from this Realm's, per the message about other threads.
     * Otherwise a copy already made in this pass is reused before a new one is built.
     */
    public static Thumbnails copyOrUpdate(Realm realm, Thumbnails unmanagedObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object whose ProxyState has no realm falls through both checks and is copied like a
        // plain unmanaged object.
        if (unmanagedObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy)unmanagedObject;
            if (cachedProxy.E().c() != null) {
                BaseRealm cachedRealm = cachedProxy.E().c();
                if (cachedRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (cachedRealm.w().equals(realm.w())) {
                    return unmanagedObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (Thumbnails) cachedRealmObject;
        }

        // update is not read here; it is only passed on.
        return copy(realm, unmanagedObject, update, cache);
    }

    /**
     * Returns proxyState, which stays null until V() has run.
     */
    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Runs only while proxyState is null, so repeated calls keep the first state. It takes
     * columnInfo from objectContext.c() and four more values into the new ProxyState, binding the
     * proxy to whatever context BaseRealm.k_3 gives at the time of the call.
     */
    @Override
    @SuppressWarnings("cast")
    public void V() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        this.columnInfo = (ThumbnailsColumnInfo)objectContext.c();
        this.proxyState = new ProxyState<Thumbnails>((Thumbnails)this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    /**
     * Equality is by realm path, table name and row index, and getClass() must match exactly. Two
     * distinct Java proxies for the same row under the same path are therefore equal.
     */
    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ThumbnailsRealmProxy aThumbnails = (ThumbnailsRealmProxy)o;

        String path = proxyState.c().w();
        String otherPath = aThumbnails.proxyState.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aThumbnails.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().c() != aThumbnails.proxyState.d().c()) return false;

        return true;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies always get the same
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        // Example: with both names null and row index 5, this gives 17, then 527, then 16337, then
        // 31 * 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; for indices below 2^32 this is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * When the link is set, the Thumbnail comes from proxyState.c().a, given Thumbnail.class and
     * the value d().g returns for the column. proxyState.c().n() is called before any row access.
     */
    @SuppressWarnings("cast")
    @Override
    public Thumbnail realmGet$tDefault() {
        proxyState.c().n();
        // When d().a reports true for the column, null is returned without looking up a Thumbnail.
        if (proxyState.d().a(columnInfo.tDefaultIndex)) {
            return null;
        }
        return proxyState.c().a(Thumbnail.class, proxyState.d().g(columnInfo.tDefaultIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmGet$tDefault, on column key tHighIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public Thumbnail realmGet$tHigh() {
        proxyState.c().n();
        if (proxyState.d().a(columnInfo.tHighIndex)) {
            return null;
        }
        return proxyState.c().a(Thumbnail.class, proxyState.d().g(columnInfo.tHighIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmGet$tDefault, on column key tMediumIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public Thumbnail realmGet$tMedium() {
        proxyState.c().n();
        if (proxyState.d().a(columnInfo.tMediumIndex)) {
            return null;
        }
        return proxyState.c().a(Thumbnail.class, proxyState.d().g(columnInfo.tMediumIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$tDefault(Thumbnail value) {
        // In this branch, nothing is written when a() is false or when the field name is listed in
        // b(). An unmanaged value is first passed through the Realm's b() before it is linked.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // The field name is matched as the literal "tDefault". Renaming the field means
            // changing this string together with the schema entry and the column lookup.
            if (proxyState.b().contains("tDefault")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The result of the Realm's b() replaces the caller's object, so the link points
                // at that result and not at the original unmanaged instance.
                value = ((Realm) proxyState.c()).b((value));
            }

            final Row row = proxyState.d();
            // A null value clears the link. This check comes before the validity checks, so null
            // is always accepted.
            if (value == null) {
                row.o(columnInfo.tDefaultIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The check uses reference identity, so the value must share this very Realm instance,
            // not just the same file.
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the target's row index, taken from its own ProxyState, in this row's link
            // column.
            row.b().a(columnInfo.tDefaultIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
        } else {
            // Unlike the other branch, an unmanaged value is rejected here rather than converted.
            proxyState.c().n();
            if (value == null) {
                proxyState.d().o(columnInfo.tDefaultIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the target's row index, taken from its ProxyState, in the link column.
            proxyState.d().a(columnInfo.tDefaultIndex, ((RealmObjectProxy) value).E().d().c());
        }
    }

    /**
     * Same rules as realmSet$tDefault. In the first branch the literal "tHigh" is checked in
     * proxyState.b() and unmanaged values go through the Realm's b(); in the second branch an
     * unmanaged value throws.
     */
    @Override
    public void realmSet$tHigh(Thumbnail value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("tHigh")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b((value));
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.o(columnInfo.tHighIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.b().a(columnInfo.tHighIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().o(columnInfo.tHighIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.d().a(columnInfo.tHighIndex, ((RealmObjectProxy) value).E().d().c());
        }
    }

    /**
     * Same rules as realmSet$tDefault, using the literal "tMedium" and column key tMediumIndex.
     */
    @Override
    public void realmSet$tMedium(Thumbnail value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("tMedium")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b((value));
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.o(columnInfo.tMediumIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.b().a(columnInfo.tMediumIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().o(columnInfo.tMediumIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.d().a(columnInfo.tMediumIndex, ((RealmObjectProxy) value).E().d().c());
        }
    }

    @Override
    public String toString() {
        // Checked first so that an invalid object never reaches the getters. The output only shows
        // whether each link is set, not the linked Thumbnail's contents.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: with only tMedium set, the result is Thumbnails =
        // proxy[{tDefault:null},{tMedium:Thumbnail},{tHigh:null}].
        StringBuilder stringBuilder = new StringBuilder("Thumbnails = proxy[");
        stringBuilder.append("{tDefault:");
        stringBuilder.append(realmGet$tDefault() != null ? "Thumbnail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tMedium:");
        stringBuilder.append(realmGet$tMedium() != null ? "Thumbnail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tHigh:");
        stringBuilder.append(realmGet$tHigh() != null ? "Thumbnail" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The new object is put in the cache before its links are copied. A reference cycle that leads
     * back to newObject then finds the copy instead of recursing without end. Each link is set to
     * null, to an object already copied in this pass, or to what ThumbnailRealmProxy.b returns.
     */
    public static Thumbnails copy(Realm realm, Thumbnails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Thumbnails) cachedRealmObject;
        }

        Thumbnails realmObject = realm.a(Thumbnails.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        Thumbnail tDefaultObj = newObject.realmGet$tDefault();
        if (tDefaultObj == null) {
            ((ThumbnailsRealmProxyInterface) realmObject).realmSet$tDefault(null);
        } else {
            // The cache is keyed by source object, so one Thumbnail instance used for both
            // tDefault and tHigh is copied once and linked twice.
            Thumbnail cachetDefault = (Thumbnail) cache.get(tDefaultObj);
            if (cachetDefault != null) {
                ((ThumbnailsRealmProxyInterface) realmObject).realmSet$tDefault(cachetDefault);
            } else {
                ((ThumbnailsRealmProxyInterface) realmObject).realmSet$tDefault(ThumbnailRealmProxy.b(realm, tDefaultObj, update, cache));
            }
        }

        Thumbnail tMediumObj = newObject.realmGet$tMedium();
        if (tMediumObj == null) {
            ((ThumbnailsRealmProxyInterface) realmObject).realmSet$tMedium(null);
        } else {
            Thumbnail cachetMedium = (Thumbnail) cache.get(tMediumObj);
            if (cachetMedium != null) {
                ((ThumbnailsRealmProxyInterface) realmObject).realmSet$tMedium(cachetMedium);
            } else {
                ((ThumbnailsRealmProxyInterface) realmObject).realmSet$tMedium(ThumbnailRealmProxy.b(realm, tMediumObj, update, cache));
            }
        }

        Thumbnail tHighObj = newObject.realmGet$tHigh();
        if (tHighObj == null) {
            ((ThumbnailsRealmProxyInterface) realmObject).realmSet$tHigh(null);
        } else {
            Thumbnail cachetHigh = (Thumbnail) cache.get(tHighObj);
            if (cachetHigh != null) {
                ((ThumbnailsRealmProxyInterface) realmObject).realmSet$tHigh(cachetHigh);
            } else {
                ((ThumbnailsRealmProxyInterface) realmObject).realmSet$tHigh(ThumbnailRealmProxy.b(realm, tHighObj, update, cache));
            }
        }

        return realmObject;
    }

    /**
     * An object already stored in this Realm, matched by path, is not written again; its existing
     * row index is returned. Otherwise a new row is always created.
     */
    public static long insertOrUpdate(Realm realm, Thumbnails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(Thumbnails.class);
        long tableNativePtr = table.getNativePtr();
        ThumbnailsColumnInfo columnInfo = (ThumbnailsColumnInfo) realm.x().a(Thumbnails.class);
        long rowIndex = OsObject.createRow(table);
        // Registered before the links are followed, for the same cycle reason as in copy.
        cache.put(object, rowIndex);

        Thumbnail tDefaultObj = ((ThumbnailsRealmProxyInterface) object).realmGet$tDefault();
        if (tDefaultObj != null) {
            // Here the cache holds row indices, so a Thumbnail inserted earlier in the same pass
            // is linked by its stored index without a second row.
            Long cachetDefault = cache.get(tDefaultObj);
            if (cachetDefault == null) {
                // The three-argument ThumbnailRealmProxy.b writes explicit nulls for a missing url
                // or height, just as this method clears null links explicitly.
                cachetDefault = ThumbnailRealmProxy.b(realm, tDefaultObj, cache);
            }
            // For a Thumbnail already in this Realm, b returns its existing row index, so the link
            // reuses that row.
            Table.nativeSetLink(tableNativePtr, columnInfo.tDefaultIndex, rowIndex, cachetDefault, false);
        } else {
            // Null links are cleared explicitly in this method and in insertList.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tDefaultIndex, rowIndex);
        }

        Thumbnail tMediumObj = ((ThumbnailsRealmProxyInterface) object).realmGet$tMedium();
        if (tMediumObj != null) {
            Long cachetMedium = cache.get(tMediumObj);
            if (cachetMedium == null) {
                cachetMedium = ThumbnailRealmProxy.b(realm, tMediumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tMediumIndex, rowIndex, cachetMedium, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tMediumIndex, rowIndex);
        }

        Thumbnail tHighObj = ((ThumbnailsRealmProxyInterface) object).realmGet$tHigh();
        if (tHighObj != null) {
            Long cachetHigh = cache.get(tHighObj);
            if (cachetHigh == null) {
                cachetHigh = ThumbnailRealmProxy.b(realm, tHighObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tHighIndex, rowIndex, cachetHigh, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tHighIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Same as insertOrUpdate, except that null links are left untouched on the new row and ThumbnailRealmProxy.a is
     * called instead of ThumbnailRealmProxy.b.
     */
    public static long insert(Realm realm, Thumbnails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(Thumbnails.class);
        long tableNativePtr = table.getNativePtr();
        ThumbnailsColumnInfo columnInfo = (ThumbnailsColumnInfo) realm.x().a(Thumbnails.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);


        Thumbnail tDefaultObj = ((ThumbnailsRealmProxyInterface) object).realmGet$tDefault();
        if (tDefaultObj != null) {
            Long cachetDefault = cache.get(tDefaultObj);
            if (cachetDefault == null) {
                // ThumbnailRealmProxy.a leaves null strings unwritten, which mirrors how this
                // method leaves null links unset.
                cachetDefault = ThumbnailRealmProxy.a(realm, tDefaultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tDefaultIndex, rowIndex, cachetDefault, false);
        }


        Thumbnail tMediumObj = ((ThumbnailsRealmProxyInterface) object).realmGet$tMedium();
        if (tMediumObj != null) {
            Long cachetMedium = cache.get(tMediumObj);
            if (cachetMedium == null) {
                cachetMedium = ThumbnailRealmProxy.a(realm, tMediumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tMediumIndex, rowIndex, cachetMedium, false);
        }


        Thumbnail tHighObj = ((ThumbnailsRealmProxyInterface) object).realmGet$tHigh();
        if (tHighObj != null) {
            Long cachetHigh = cache.get(tHighObj);
            if (cachetHigh == null) {
                cachetHigh = ThumbnailRealmProxy.a(realm, tHighObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tHighIndex, rowIndex, cachetHigh, false);
        }
        return rowIndex;
    }

    /**
     * The table and column info are fetched once and shared by every object in the iterator. An
     * object that appears more than once is written only once. An object already in this Realm
     * records its existing row index instead of getting a new row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Thumbnails.class);
        long tableNativePtr = table.getNativePtr();
        ThumbnailsColumnInfo columnInfo = (ThumbnailsColumnInfo) realm.x().a(Thumbnails.class);
        Thumbnails object = null;
        while (objects.hasNext()) {
            object = (Thumbnails) objects.next();
            // Checked first, so an element already written or recorded earlier in this pass, or in
            // any pass sharing this cache, is skipped without reading it.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
                cache.put(object, ((RealmObjectProxy) object).E().d().c());
                continue;
            }
            // The row exists and is cached before its links are followed, so a link chain that
            // leads back here finds rowIndex.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            Thumbnail tDefaultObj = ((ThumbnailsRealmProxyInterface) object).realmGet$tDefault();
            if (tDefaultObj != null) {
                Long cachetDefault = cache.get(tDefaultObj);
                if (cachetDefault == null) {
                    // As in insertOrUpdate, ThumbnailRealmProxy.b is used, so null strings in the
                    // Thumbnail and null links here are both written as explicit nulls.
                    cachetDefault = ThumbnailRealmProxy.b(realm, tDefaultObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tDefaultIndex, rowIndex, cachetDefault, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tDefaultIndex, rowIndex);
            }

            Thumbnail tMediumObj = ((ThumbnailsRealmProxyInterface) object).realmGet$tMedium();
            if (tMediumObj != null) {
                Long cachetMedium = cache.get(tMediumObj);
                if (cachetMedium == null) {
                    cachetMedium = ThumbnailRealmProxy.b(realm, tMediumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tMediumIndex, rowIndex, cachetMedium, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tMediumIndex, rowIndex);
            }

            Thumbnail tHighObj = ((ThumbnailsRealmProxyInterface) object).realmGet$tHigh();
            if (tHighObj != null) {
                Long cachetHigh = cache.get(tHighObj);
                if (cachetHigh == null) {
                    cachetHigh = ThumbnailRealmProxy.b(realm, tHighObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tHighIndex, rowIndex, cachetHigh, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tHighIndex, rowIndex);
            }
        }
    }

    /**
     * Copies at most maxDepth levels, with links followed at currentDepth + 1. Returns null past
     * the limit or for a null input.
     */
    public static Thumbnails createDetachedCopy(Thumbnails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // Example with maxDepth 0: each link call gets depth 1, which is greater than 0, so all
        // three links on the copy are null. With maxDepth 1, the linked Thumbnails are copied at
        // depth 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Thumbnails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Thumbnails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Thumbnails)cachedObject.b;
            }
            // A copy reached again at a shallower depth is kept and refilled, so links that the
            // earlier, deeper visit cut off can now be copied.
            unmanagedObject = (Thumbnails)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Deep copy of tDefault

        unmanagedObject.realmSet$tDefault(ThumbnailRealmProxy.a(realmObject.realmGet$tDefault(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tMedium

        unmanagedObject.realmSet$tMedium(ThumbnailRealmProxy.a(realmObject.realmGet$tMedium(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tHigh

        unmanagedObject.realmSet$tHigh(ThumbnailRealmProxy.a(realmObject.realmGet$tHigh(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * This differs from the schema name "Thumbnails" by the "class_" prefix.
     */
    public static String getTableName() {
        return "class_Thumbnails";
    }
}
