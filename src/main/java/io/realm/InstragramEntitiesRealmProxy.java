/*
 * Binds an entity holding one list of links to item objects to its Realm row, and supplies the
 * static helpers that move such entities into and out of a Realm. Column positions come from the
 * nested column-info class, which a(OsSchemaInfo) builds per schema. realm$injectObjectContext
 * must set proxyState and columnInfo before the constructor body runs, or setConstructionFinished
 * throws NullPointerException. b and a with a boolean copy object graphs into managed rows. The
 * long-returning a and b and the Iterator form write rows directly, and the depth-taking a builds
 * unmanaged copies. Each call shares one identity cache so that repeated or cyclic references
 * yield one row or copy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.InstagramItems;
import com.pellarel.PELLAREL.classes.mediaModels.InstragramEntities;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Managed proxy for InstragramEntities: every field is read from and written to the object's row in the
 * "InstragramEntities" table through proxyState.
 */
public class InstragramEntitiesRealmProxy extends InstragramEntities
        implements RealmObjectProxy, InstragramEntitiesRealmProxyInterface {

    /**
     * Holds the position of the list column, looked up by name in the schema handed in; the 1
     * given to super matches the single column added below.
     */
    static final class InstragramEntitiesColumnInfo extends ColumnInfo {
        /**
         * Both the getter and the setter reach the list through this index, so it must be resolved
         * before either of them runs.
         */
        long instagramItemsIndex;

        InstragramEntitiesColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InstragramEntities");
            this.instagramItemsIndex = addColumnDetails("instagramItems", objectSchemaInfo);
        }

        /**
         * Lets one column-info object take another's resolved index; both arguments must be this
         * subclass or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InstragramEntitiesColumnInfo src = (InstragramEntitiesColumnInfo) rawSrc;
            final InstragramEntitiesColumnInfo dst = (InstragramEntitiesColumnInfo) rawDst;
            dst.instagramItemsIndex = src.instagramItemsIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by Z on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private InstragramEntitiesColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so none of them
     * may be called earlier.
     */
    private ProxyState<InstragramEntities> proxyState;
    /**
     * Filled on the first read and reused after that, so repeated reads return the same RealmList
     * wrapper over the row's list.
     */
    private RealmList<InstagramItems> instagramItemsRealmList;

    InstragramEntitiesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first injected context, so a second call cannot rebind this
        // proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The default-value flag and the excluded field names copied here decide what the setter
        // does while construction is still under way.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InstragramEntitiesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InstragramEntities>(this);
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
    public RealmList<InstagramItems> realmGet$instagramItems() {
        // Validity is checked on every read, including reads that return the cached wrapper.
        proxyState.getRealm$realm().checkIfValid();
        if (instagramItemsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.instagramItemsIndex);
            instagramItemsRealmList = new RealmList<InstagramItems>(InstagramItems.class, osList, proxyState.getRealm$realm());
        }
        return instagramItemsRealmList;
    }

    @Override
    public void realmSet$instagramItems(RealmList<InstagramItems> value) {
        // During construction the value is dropped entirely when defaults are not accepted or this
        // field is excluded, leaving the row's list as created.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("instagramItems")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<InstagramItems> original = value;
                // A fresh list is built so the caller's unmanaged list is left untouched; for
                // example [managed A, unmanaged B, null] becomes [A, copy of B, null].
                value = new RealmList<InstagramItems>();
                for (InstagramItems item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.instagramItemsIndex);
        // The list is emptied before the null check, so passing null clears it, and any other
        // value replaces the list rather than appending to it.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are checked one at a time as they are added, so when a later element fails with
        // IllegalArgumentException the earlier ones are already in the list.
        for (RealmModel linkedObject : value) {
            checkValidObject(linkedObject);
            // Links are stored as the target's row index, read from its own proxy state; the cast
            // holds because checkValidObject has just confirmed a managed object.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /** A linked object must be a valid managed object of this same Realm instance. */
    private void checkValidObject(RealmModel value) {
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The Realm instances are compared by reference, so another open instance of the same file
        // is still rejected.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InstragramEntities");
        // The only property is a persisted list of links to the InstagramItems class, stored under
        // the name instagramItems.
        builder.addPersistedLinkProperty("instagramItems", RealmFieldType.LIST, "InstagramItems");
        return builder.build();
    }

    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new column-info object is built on every call; nothing here caches it.
     */
    public static InstragramEntitiesColumnInfo a(OsSchemaInfo schemaInfo) {
        return new InstragramEntitiesColumnInfo(schemaInfo);
    }

    /**
     * The table name is the class name with the prefix class_ in front.
     */
    public static String a0() {
        return "class_InstragramEntities";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static InstragramEntities b(Realm realm, InstragramEntities object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object that already has a Realm leads to one of three outcomes: on another thread it
        // throws IllegalArgumentException, in the same file it is returned unchanged, and in a
        // different file on the same thread it falls through to copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the managed copy made earlier in the same call, so
        // an object reached twice still yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InstragramEntities) cachedRealmObject;
        }
        // update never affects this object's own row, which is always new; it is passed on only to
        // the linked items.
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static InstragramEntities a(Realm realm, InstragramEntities newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InstragramEntities) cachedRealmObject;
        }
        InstragramEntities realmObject = realm.createObjectInternal(InstragramEntities.class, false, Collections.<String>emptyList());
        // The new object is cached before its links are followed, so a cycle leading back to
        // newObject finds this row at the check above instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RealmList<InstagramItems> instagramItemsList = newObject.realmGet$instagramItems();
        RealmList<InstagramItems> instagramItemsRealmList = realmObject.realmGet$instagramItems();
        // Clearing first leaves exactly the copied elements in the list, in source order.
        instagramItemsRealmList.clear();
        if (instagramItemsList != null) {
            for (InstagramItems instagramItemsItem : instagramItemsList) {
                InstagramItems cacheinstagramItems = (InstagramItems) cache.get(instagramItemsItem);
                // An item already copied during this call is linked again rather than copied a
                // second time.
                if (cacheinstagramItems != null) {
                    instagramItemsRealmList.add(cacheinstagramItems);
                } else {
                    instagramItemsRealmList.add(InstagramItemsRealmProxy.b(realm, instagramItemsItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, InstragramEntities object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm's file is not written again and its row index is
        // returned as is; unlike b with a boolean, no thread check is made here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InstragramEntities.class);
        long tableNativePtr = table.getNativePtr();
        InstragramEntitiesColumnInfo columnInfo = (InstragramEntitiesColumnInfo) realm.getSchema().getColumnInfo(InstragramEntities.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the links are written, so a link that leads back to
        // object reuses this row.
        cache.put(object, rowIndex);
        // The list is addressed through the new row directly, and its elements are added as row
        // indexes.
        OsList instagramItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.instagramItemsIndex);
        RealmList<InstagramItems> instagramItemsList = object.realmGet$instagramItems();
        if (instagramItemsList != null) {
            for (InstagramItems instagramItemsItem : instagramItemsList) {
                Long cacheItemIndex = cache.get(instagramItemsItem);
                // Items missing from the cache are inserted through the linked class's
                // null-skipping form, which yields their new row index.
                if (cacheItemIndex == null) {
                    cacheItemIndex = InstagramItemsRealmProxy.a(realm, instagramItemsItem, cache);
                }
                instagramItemsOsList.addRow(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, InstragramEntities object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InstragramEntities.class);
        long tableNativePtr = table.getNativePtr();
        InstragramEntitiesColumnInfo columnInfo = (InstragramEntitiesColumnInfo) realm.getSchema().getColumnInfo(InstragramEntities.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList instagramItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.instagramItemsIndex);
        // Unlike the null-skipping form, this one empties the list before adding to it.
        instagramItemsOsList.removeAll();
        RealmList<InstagramItems> instagramItemsList = object.realmGet$instagramItems();
        if (instagramItemsList != null) {
            for (InstagramItems instagramItemsItem : instagramItemsList) {
                Long cacheItemIndex = cache.get(instagramItemsItem);
                if (cacheItemIndex == null) {
                    // Missing items go through the linked class's nulls-written form, so the
                    // linked objects are written the same way as this one.
                    cacheItemIndex = InstagramItemsRealmProxy.b(realm, instagramItemsItem, cache);
                }
                instagramItemsOsList.addRow(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            InstragramEntities object = (InstragramEntities) objects.next();
            // The cache is shared across the whole batch, so an object already written, directly
            // or as a link of an earlier one, is skipped.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static InstragramEntities a(InstragramEntities realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth counts link hops from the starting object; for example, with maxDepth 1 the root
        // at depth 0 gets its items copied at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InstragramEntities unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InstragramEntities();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is reused. If the object is now reached
            // nearer the root, the existing copy is refilled and its minDepth lowered. For
            // example, an object first reached at depth 2 with maxDepth 2 keeps a null list;
            // reached later at depth 1, its list is filled.
            if (currentDepth >= cachedObject.minDepth) {
                return (InstragramEntities) cachedObject.object;
            }
            unmanagedObject = (InstragramEntities) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedObject.realmSet$instagramItems(null);
        } else {
            RealmList<InstagramItems> managedinstagramItemsList = realmObject.realmGet$instagramItems();
            RealmList<InstagramItems> unmanagedinstagramItemsList = new RealmList<InstagramItems>();
            // The new list is attached to the copy before its items are copied into it.
            unmanagedObject.realmSet$instagramItems(unmanagedinstagramItemsList);
            for (InstagramItems item : managedinstagramItemsList) {
                // Items are copied one level deeper; currentDepth is below maxDepth here, so the
                // deeper call stays within the limit.
                unmanagedinstagramItemsList.add(InstagramItemsRealmProxy.a(item, currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InstragramEntities = proxy[");
        // Only the list's size is printed, not its elements.
        stringBuilder.append("{instagramItems:").append("RealmList<InstagramItems>[" + realmGet$instagramItems().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by XOR of its halves; for example, index 5
        // gives 5 and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /** Equal when both stand for the same row of the same table in the same Realm file. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Classes must match exactly, so an unmanaged InstragramEntities or a subclass is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InstragramEntitiesRealmProxy other = (InstragramEntitiesRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Paths, and table names below, are compared null-safely, with two nulls counting as
        // equal.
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
