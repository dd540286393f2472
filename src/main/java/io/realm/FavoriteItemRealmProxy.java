/*
 * Maps a FavoriteItem object onto its row in the FavoriteItem table, which holds two nullable
 * strings, a boolean, an int and a single link to a Name object. Accessors find columns through
 * FavoriteItemColumnInfo and reach the row through proxyState; setters behave one way during
 * construction and another once the constructor has finished. The static methods copy unmanaged
 * objects into new managed rows, write rows straight from objects, and build depth-limited
 * unmanaged copies. A cache map is passed into the NameRealmProxy calls for the name link, so a
 * Name already in the cache is reused.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Managed proxy for FavoriteItem: every field is read from and written to the object's row in the
 * "FavoriteItem" table through proxyState.
 */
public class FavoriteItemRealmProxy extends FavoriteItem
        implements RealmObjectProxy, FavoriteItemRealmProxyInterface {

    /**
     * Holds the column index of each of the five FavoriteItem fields, found by field name in the
     * schema.
     */
    static final class FavoriteItemColumnInfo extends ColumnInfo {
        long idIndex;
        long favoriteIndex;
        long iconResIdIndex;
        long usernameIndex;
        long nameIndex;

        FavoriteItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to super must match the five addColumnDetails calls below and the five
            // assignments in copy.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteItem");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.favoriteIndex = addColumnDetails("favorite", objectSchemaInfo);
            this.iconResIdIndex = addColumnDetails("iconResId", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. A column missing here would keep a stale index after
         * the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FavoriteItemColumnInfo src = (FavoriteItemColumnInfo) rawSrc;
            final FavoriteItemColumnInfo dst = (FavoriteItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.favoriteIndex = src.favoriteIndex;
            dst.iconResIdIndex = src.iconResIdIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Created once at class load and handed out by Z().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext rather than in the constructor.
     */
    private FavoriteItemColumnInfo columnInfo;
    private ProxyState<FavoriteItem> proxyState;

    FavoriteItemRealmProxy() {
        // proxyState is set only in realm$injectObjectContext, so that method must run before this
        // line. From here on, setters take their checked path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call sets up the state; later calls return without change.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, default-value flag and excluded field names come from the context
        // currently held in BaseRealm.objectContext.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FavoriteItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FavoriteItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        // Every getter checks the Realm before reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction only the default-value flag is consulted, and the value is
            // written through the table without a Realm check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null id is stored as null, because the id column is declared nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    public boolean S() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the favorite column. As a required boolean column it has no null case.
        return proxyState.getRow$realm().getBoolean(columnInfo.favoriteIndex);
    }

    @Override
    public void a(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Writes the favorite column. Since a primitive cannot be null, both paths write the
            // value directly.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.favoriteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.favoriteIndex, value);
    }

    @Override
    public int k() {
        proxyState.getRealm$realm().checkIfValid();
        // iconResId is stored as a long and narrowed back to int. Every value written by this
        // class comes from an int, so the cast returns the stored number.
        return (int) proxyState.getRow$realm().getLong(columnInfo.iconResIdIndex);
    }

    @Override
    public void h(int value) {
        if (proxyState.isUnderConstruction()) {
            // Writes the iconResId column. The int widens to long, so every value fits.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iconResIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.iconResIdIndex, value);
    }

    @Override
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because username is declared nullable.
        return proxyState.getRow$realm().getString(columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.usernameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usernameIndex, value);
    }

    @Override
    public Name realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.nameIndex)) {
            return null;
        }
        // Otherwise the linked row index is turned into a Name object for that row through the
        // Realm.
        return proxyState.getRealm$realm().get(Name.class, proxyState.getRow$realm().getLink(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$name(Name value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the value is dropped unless defaults are accepted and name is
            // not excluded.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("name")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged Name is copied into the Realm first, so that the link can point at
                // a row.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.nameIndex);
                return;
            }
            checkValidObject(value);
            row.getTable().setLink(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null value clears the link. Any other value must pass
        // checkValidObject, so an unmanaged Name here throws IllegalArgumentException instead of
        // being copied.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nameIndex);
            return;
        }
        checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.nameIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /** A linked object must be a valid managed object of this same Realm instance. */
    private void checkValidObject(RealmModel value) {
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Instances are compared by reference. The copy and insert methods compare file paths
        // instead.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    /**
     * id and username are nullable strings, and name is a single link to Name. favorite and
     * iconResId have their last flag set, matching their primitive Java types.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FavoriteItem");
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("favorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("iconResId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("name", RealmFieldType.OBJECT, "Name");
        return builder.build();
    }

    /**
     * Returns the schema built once in expectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new FavoriteItemColumnInfo from schemaInfo.
     */
    public static FavoriteItemColumnInfo a(OsSchemaInfo schemaInfo) {
        return new FavoriteItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name, which is the class name with a class_ prefix.
     */
    public static String a0() {
        return "class_FavoriteItem";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static FavoriteItem b(Realm realm, FavoriteItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object managed on another thread is rejected. One managed in a Realm with the
            // same path is returned unchanged.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // An unmanaged object already copied in this operation maps to its earlier copy rather
        // than a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FavoriteItem) cachedRealmObject;
        }
        // update is only forwarded to the copy of the linked Name.
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static FavoriteItem a(Realm realm, FavoriteItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache check is repeated because this public method can be reached without going
        // through b.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FavoriteItem) cachedRealmObject;
        }
        FavoriteItem realmObject = realm.createObjectInternal(FavoriteItem.class, false, Collections.<String>emptyList());
        // The copy is cached before the link is followed, so a path leading back to newObject
        // finds this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Scalars are copied through the setters; a null id or username is written as null.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.a(newObject.S());
        realmObject.h(newObject.k());
        realmObject.realmSet$username(newObject.realmGet$username());

        Name nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            // A Name already copied in this operation is linked again rather than passed to
            // NameRealmProxy.b.
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                realmObject.realmSet$name(cachename);
            } else {
                realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        }
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, FavoriteItem object, Map<RealmModel, Long> cache) {
        // An object already managed in a Realm with this path is not written; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FavoriteItem.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteItemColumnInfo columnInfo = (FavoriteItemColumnInfo) realm.getSchema().getColumnInfo(FavoriteItem.class);
        long rowIndex = OsObject.createRow(table);
        // The row is recorded before the link is followed, so a cycle back to object reuses this
        // index.
        cache.put(object, rowIndex);
        String idValue = object.realmGet$id();
        // A null id or username is skipped, leaving the value the new row started with.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        }
        // The primitives are always written, because they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.favoriteIndex, rowIndex, object.S(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iconResIdIndex, rowIndex, object.k(), false);
        String usernameValue = object.realmGet$username();
        if (usernameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, usernameValue, false);
        }
        Name nameObj = object.realmGet$name();
        // A null name leaves the link unset. Otherwise the cached row index is used, or the index
        // returned by NameRealmProxy.a.
        if (nameObj != null) {
            Long cachename = cache.get(nameObj);
            if (cachename == null) {
                cachename = NameRealmProxy.a(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, FavoriteItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FavoriteItem.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteItemColumnInfo columnInfo = (FavoriteItemColumnInfo) realm.getSchema().getColumnInfo(FavoriteItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            // Unlike the method above, null strings are written as nulls here.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.favoriteIndex, rowIndex, object.S(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iconResIdIndex, rowIndex, object.k(), false);
        String usernameValue = object.realmGet$username();
        if (usernameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, usernameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        Name nameObj = object.realmGet$name();
        if (nameObj != null) {
            Long cachename = cache.get(nameObj);
            if (cachename == null) {
                cachename = NameRealmProxy.b(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
        } else {
            // A null name explicitly nullifies the link instead of leaving it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            FavoriteItem object = (FavoriteItem) objects.next();
            // Objects already in the cache are skipped, whether they repeat in the iterator or
            // were written earlier as another object's link.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static FavoriteItem a(FavoriteItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // currentDepth counts the links followed from the starting object. Null input, or any
        // depth past maxDepth, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FavoriteItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FavoriteItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a smaller depth is returned as is. One reached now at a
            // smaller depth is refilled and its minDepth lowered. For example, with maxDepth 1, a
            // copy made at depth 1 got a null name; reaching it at depth 0 copies the name at
            // depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (FavoriteItem) cachedObject.object;
            }
            unmanagedObject = (FavoriteItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalars are copied by value at every depth, including maxDepth.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.a(realmObject.S());
        unmanagedObject.h(realmObject.k());
        unmanagedObject.realmSet$username(realmObject.realmGet$username());
        // The name is copied with currentDepth + 1, so it counts one level deeper against
        // maxDepth.
        unmanagedObject.realmSet$name(NameRealmProxy.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object gives fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FavoriteItem = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{favorite:").append(S()).append("}");
        stringBuilder.append(",{iconResId:").append(k()).append("}");
        stringBuilder.append(",{username:").append(realmGet$username()).append("}");
        // The link shows only its class name or null. For example: FavoriteItem =
        // proxy[{id:null},{favorite:true},{iconResId:7},{username:null},{name:Name}].
        stringBuilder.append(",{name:").append((realmGet$name() != null ? "Name" : "null")).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares: Realm path, table name and row index.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long index into an int. For example, row 3 adds 3
        // to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /** Equal when both stand for the same row of the same table in the same Realm file. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the same proxy class can be equal, never a plain FavoriteItem.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FavoriteItemRealmProxy other = (FavoriteItemRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // A null path, like a null table name below, matches only another null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
