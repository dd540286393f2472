/*
 * Maps an EntrySub object onto its row in the EntrySub table: EntrySubColumnInfo resolves each
 * field name to a column index, and every getter and setter reaches that row through proxyState.
 * Setters work in one mode while the object is being constructed and in another once the
 * constructor has finished. The static methods move objects in and out of the Realm: copying an
 * unmanaged object into a new managed row, writing rows straight from an object graph, and
 * building an unmanaged copy down to a depth limit. Each of them passes a cache map into the calls
 * for linked Entry and PropertiesSub objects, so shared or cyclic links are not written twice.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.Entry;
import com.pellarel.PELLAREL.classes.userGuide.EntrySub;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesSub;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed proxy for EntrySub: every field is read from and written to the object's row in the
 * "EntrySub" table through proxyState.
 */
public class EntrySubRealmProxy extends EntrySub
        implements RealmObjectProxy, EntrySubRealmProxyInterface {

    /**
     * Holds the column index of each of the three EntrySub fields, looked up by field name in the
     * schema. The getters and setters use these indices rather than fixed positions.
     */
    static final class EntrySubColumnInfo extends ColumnInfo {
        long entryIndex;
        long propertiesIndex;
        long typeIndex;

        EntrySubColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to super must match the number of addColumnDetails calls below.
            // Adding a field means changing the count, the lookups and copy together.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EntrySub");
            this.entryIndex = addColumnDetails("entry", objectSchemaInfo);
            this.propertiesIndex = addColumnDetails("properties", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one from src. A field left out here would keep a
         * stale column index after the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EntrySubColumnInfo src = (EntrySubColumnInfo) rawSrc;
            final EntrySubColumnInfo dst = (EntrySubColumnInfo) rawDst;
            dst.entryIndex = src.entryIndex;
            dst.propertiesIndex = src.propertiesIndex;
            dst.typeIndex = src.typeIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by Z().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState are assigned in realm$injectObjectContext, not in the
     * constructor.
     */
    private EntrySubColumnInfo columnInfo;
    private ProxyState<EntrySub> proxyState;
    /**
     * Wrapper for the entry list, created on the first realmGet$entry call and returned again on
     * every later call.
     */
    private RealmList<Entry> entryRealmList;

    EntrySubRealmProxy() {
        // proxyState is only assigned in realm$injectObjectContext, so that method must already
        // have run when this line executes. After this line, setters leave their
        // under-construction branch and take the checked path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect, so a proxy's realm, row and flags cannot be swapped
        // later.
        if (this.proxyState != null) {
            return;
        }
        // Copies the realm, the row, the default-value flag and the excluded field names out of
        // the context currently held in BaseRealm.objectContext. The under-construction branches
        // of the setters are driven by these values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EntrySubColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EntrySub>(this);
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
    public RealmList<Entry> realmGet$entry() {
        // The Realm is checked on every call, even when the cached wrapper already exists.
        proxyState.getRealm$realm().checkIfValid();
        if (entryRealmList == null) {
            // The wrapper sits over the row's link list for the entry column. Because it is kept
            // in entryRealmList, repeated calls return the same RealmList instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.entryIndex);
            entryRealmList = new RealmList<Entry>(Entry.class, osList, proxyState.getRealm$realm());
        }
        return entryRealmList;
    }

    @Override
    public void realmSet$entry(RealmList<Entry> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value is applied only if defaults are accepted and entry is
            // not among the excluded fields. Otherwise the assignment is dropped silently.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("entry")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Entry> original = value;
                // A new list is built instead of editing the caller's list. Null items and already
                // managed items go in unchanged, and the others are replaced by their managed
                // copies.
                value = new RealmList<Entry>();
                for (Entry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both modes end here. The stored list is emptied and then refilled, so a call replaces
        // the whole list, and a null value leaves it empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.entryIndex);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be a valid managed object of this same Realm instance. Only its
            // row index is stored, so an element listed twice becomes two links to one row.
            checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public PropertiesSub realmGet$properties() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null instead of an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.propertiesIndex)) {
            return null;
        }
        // Otherwise the linked row index is resolved through the Realm into a PropertiesSub object
        // for that row.
        return proxyState.getRealm$realm().get(PropertiesSub.class, proxyState.getRow$realm().getLink(columnInfo.propertiesIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$properties(PropertiesSub value) {
        if (proxyState.isUnderConstruction()) {
            // Follows the same construction rule as realmSet$entry: the value is dropped unless
            // defaults are accepted and properties is not excluded.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("properties")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged value is first copied into the Realm, so that the link can point at
                // a real row.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.propertiesIndex);
                return;
            }
            checkValidObject(value);
            // During construction no Realm check is made. The link is set through the table by row
            // index, and the method returns before reaching the checked path.
            row.getTable().setLink(columnInfo.propertiesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the link. Any other value must pass checkValidObject, so an
        // unmanaged object here throws IllegalArgumentException instead of being copied.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.propertiesIndex);
            return;
        }
        checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.propertiesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // This may return null, because the type column is declared nullable.
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // Unlike the link setters, only the default-value flag is consulted here; the excluded
            // field names are not checked for type.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null and non-null values go through separate calls, both on the construction path
            // and on the checked path below.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /** A linked object must be a valid managed object of this same Realm instance. */
    private void checkValidObject(RealmModel value) {
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by reference, not by path. The copy and insert methods
        // below compare paths instead.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    /**
     * entry is a list of links to Entry, properties is a single link to PropertiesSub, and type is
     * a string column. The three false flags leave type without primary key, index or required
     * marking, so it accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EntrySub");
        builder.addPersistedLinkProperty("entry", RealmFieldType.LIST, "Entry");
        builder.addPersistedLinkProperty("properties", RealmFieldType.OBJECT, "PropertiesSub");
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once in expectedObjectSchemaInfo, so every call sees the same
     * object.
     */
    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new EntrySubColumnInfo by looking up the three columns in schemaInfo.
     */
    public static EntrySubColumnInfo a(OsSchemaInfo schemaInfo) {
        return new EntrySubColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name, which is the class name with a class_ prefix.
     */
    public static String a0() {
        return "class_EntrySub";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static EntrySub b(Realm realm, EntrySub object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object managed on another thread is rejected. An object managed in a Realm with
            // the same path is returned as is, and nothing is copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is checked only after the managed test. An unmanaged object already copied
        // earlier in the same operation therefore maps to that copy instead of getting a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EntrySub) cachedRealmObject;
        }
        // update is passed through unchanged and only reaches the copies of linked objects.
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static EntrySub a(Realm realm, EntrySub newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache check is repeated here because this public method can be called without going
        // through b.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EntrySub) cachedRealmObject;
        }
        EntrySub realmObject = realm.createObjectInternal(EntrySub.class, false, Collections.<String>emptyList());
        // The copy is registered before any link is followed. A cycle leading back to newObject
        // then finds this row in the cache instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RealmList<Entry> entryList = newObject.realmGet$entry();
        RealmList<Entry> entryRealmList = realmObject.realmGet$entry();
        // The list is emptied before appending, so it ends up holding exactly the source items in
        // source order. A null source list leaves it empty.
        entryRealmList.clear();
        if (entryList != null) {
            for (Entry entryItem : entryList) {
                // An Entry already in the cache is linked to its existing copy instead of being
                // handed to EntryRealmProxy.b again.
                Entry cacheentry = (Entry) cache.get(entryItem);
                if (cacheentry != null) {
                    entryRealmList.add(cacheentry);
                } else {
                    entryRealmList.add(EntryRealmProxy.b(realm, entryItem, update, cache));
                }
            }
        }

        PropertiesSub propertiesObj = newObject.realmGet$properties();
        if (propertiesObj == null) {
            realmObject.realmSet$properties(null);
        } else {
            PropertiesSub cacheproperties = (PropertiesSub) cache.get(propertiesObj);
            if (cacheproperties != null) {
                realmObject.realmSet$properties(cacheproperties);
            } else {
                realmObject.realmSet$properties(PropertiesSubRealmProxy.copyOrUpdate(realm, propertiesObj, update, cache));
            }
        }
        // type is set last, and a null source value writes null through realmSet$type.
        realmObject.realmSet$type(newObject.realmGet$type());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, EntrySub object, Map<RealmModel, Long> cache) {
        // An object already managed in a Realm with this path is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EntrySub.class);
        long tableNativePtr = table.getNativePtr();
        EntrySubColumnInfo columnInfo = (EntrySubColumnInfo) realm.getSchema().getColumnInfo(EntrySub.class);
        long rowIndex = OsObject.createRow(table);
        // The new row is recorded before any link is written, so a cycle back to object reuses
        // this index.
        cache.put(object, rowIndex);
        OsList entryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.entryIndex);
        RealmList<Entry> entryList = object.realmGet$entry();
        if (entryList != null) {
            for (Entry entryItem : entryList) {
                // Items are added in source order. An item already in the cache adds its known row
                // index, and any other item gets its index from EntryRealmProxy.a.
                Long cacheItemIndex = cache.get(entryItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = EntryRealmProxy.a(realm, entryItem, cache);
                }
                entryOsList.addRow(cacheItemIndex);
            }
        }
        PropertiesSub propertiesObj = object.realmGet$properties();
        // With a null link or a null type nothing is written, so those columns keep whatever the
        // new row started with.
        if (propertiesObj != null) {
            Long cacheproperties = cache.get(propertiesObj);
            if (cacheproperties == null) {
                cacheproperties = PropertiesSubRealmProxy.insert(realm, propertiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.propertiesIndex, rowIndex, cacheproperties, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, EntrySub object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EntrySub.class);
        long tableNativePtr = table.getNativePtr();
        EntrySubColumnInfo columnInfo = (EntrySubColumnInfo) realm.getSchema().getColumnInfo(EntrySub.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList entryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.entryIndex);
        // The list of the new row is emptied, so afterwards it holds only the items added below.
        entryOsList.removeAll();
        RealmList<Entry> entryList = object.realmGet$entry();
        if (entryList != null) {
            for (Entry entryItem : entryList) {
                Long cacheItemIndex = cache.get(entryItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = EntryRealmProxy.b(realm, entryItem, cache);
                }
                entryOsList.addRow(cacheItemIndex);
            }
        }
        PropertiesSub propertiesObj = object.realmGet$properties();
        if (propertiesObj != null) {
            Long cacheproperties = cache.get(propertiesObj);
            if (cacheproperties == null) {
                cacheproperties = PropertiesSubRealmProxy.insertOrUpdate(realm, propertiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.propertiesIndex, rowIndex, cacheproperties, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.propertiesIndex, rowIndex);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            EntrySub object = (EntrySub) objects.next();
            // Objects already in the cache are skipped. This covers objects repeated in the
            // iterator and objects written earlier as a link of another object.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static EntrySub a(EntrySub realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // currentDepth counts the links followed from the starting object, and nothing past
        // maxDepth is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EntrySub unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EntrySub();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a smaller depth is returned as is. A copy first
            // reached deeper is refilled and its minDepth lowered. For example, with maxDepth 2, a
            // copy made at depth 2 got no entry list; reaching it again at depth 1 fills that list
            // in.
            if (currentDepth >= cachedObject.minDepth) {
                return (EntrySub) cachedObject.object;
            }
            unmanagedObject = (EntrySub) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // At the depth limit the list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$entry(null);
        } else {
            RealmList<Entry> managedentryList = realmObject.realmGet$entry();
            RealmList<Entry> unmanagedentryList = new RealmList<Entry>();
            unmanagedObject.realmSet$entry(unmanagedentryList);
            for (Entry item : managedentryList) {
                unmanagedentryList.add(EntryRealmProxy.a(item, currentDepth + 1, maxDepth, cache));
            }
        }
        // The link is copied with currentDepth + 1, so it counts one level deeper against
        // maxDepth.
        unmanagedObject.realmSet$properties(PropertiesSubRealmProxy.createDetachedCopy(realmObject.realmGet$properties(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EntrySub = proxy[");
        // Lists show only their size, and links show only the class name or null. For example, two
        // entries, no properties and type x print as EntrySub =
        // proxy[{entry:RealmList<Entry>[2]},{properties:null},{type:x}].
        stringBuilder.append("{entry:").append("RealmList<Entry>[" + realmGet$entry().size() + "]").append("}");
        stringBuilder.append(",{properties:").append((realmGet$properties() != null ? "PropertiesSub" : "null")).append("}");
        stringBuilder.append(",{type:").append(realmGet$type()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the row index. These are the same
        // three values equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XORing its upper 32 bits into the lower
        // ones. For example, row 5 contributes 5, giving 31 * (31 * (31 * 17 + pathHash) +
        // tableHash) + 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /** Equal when both stand for the same row of the same table in the same Realm file. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact same class is required, so this proxy is never equal to a plain EntrySub
        // object.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EntrySubRealmProxy other = (EntrySubRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // A null path, like a null table name below, counts as equal only to another null.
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
