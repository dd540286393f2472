/*
 * Maps ActionModel objects onto a Realm table with a single string column, "actions". A managed
 * proxy gets its columnInfo and proxyState through V(), and after that its getter and setter reach
 * the row through that state. copy, copyOrUpdate, insert and insertOrUpdate move unmanaged objects
 * into rows, and createDetachedCopy moves row data back out. Every write uses actionsColumnIndex
 * from ActionModelColumnInfo, which must name the same column as the schema built by
 * createExpectedObjectSchemaInfo. The cache maps passed in tie each source object to the proxy or
 * row key made for it, so a repeated object is handled once.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.searchApplications.ActionModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Proxy for ActionModel with one string column, "actions", which can hold null.
 */
public class ActionModelRealmProxy extends ActionModel
    implements RealmObjectProxy, ActionModelRealmProxyInterface {

    /**
     * super(1) sizes this for exactly one column, matching the single lookup of "actions".
     */
    static final class ActionModelColumnInfo extends ColumnInfo {
        /**
         * This is the column index for "actions" in the ActionModel schema, and copy and every
         * insert path write through it.
         */
        long actionsColumnIndex;

        ActionModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            this.actionsColumnIndex = a("actions", schemaInfo.a("ActionModel"));
        }

        /**
         * Copies the one index from other into dest; both must be ActionModelColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo other, ColumnInfo dest) {
            final ActionModelColumnInfo src = (ActionModelColumnInfo) other;
            final ActionModelColumnInfo dst = (ActionModelColumnInfo) dest;
            dst.actionsColumnIndex = src.actionsColumnIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("actions");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both stay null until V() fills them; the accessors, equals and hashCode all read proxyState.
     */
    private ActionModelColumnInfo columnInfo;
    private ProxyState<ActionModel> proxyState;

    ActionModelRealmProxy() {
        proxyState.i();
    }

    /**
     * The null check lets V() run its body once per proxy, and later calls leave the existing
     * columnInfo and proxyState in place. Both come from the context that BaseRealm.k_3.get()
     * returns at the first call.
     */
    @Override
    public void V() {
        if (proxyState != null) {
          return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.columnInfo = (ActionModelColumnInfo) context.c();
        this.proxyState = new ProxyState<ActionModel>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * The result may be null, since the setter and insertOrUpdate both write null to this column.
     */
    @Override
    public String realmGet$actions() {
        // Like the setter's second branch, this calls proxyState.c().n() before touching the row.
        proxyState.c().n();
        return (java.lang.String) proxyState.d().j(columnInfo.actionsColumnIndex);
    }

    /**
     * Null is written through a separate call rather than passed as a value. In the first branch
     * nothing is written unless proxyState.a() holds.
     */
    @Override
    public void realmSet$actions(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.actionsColumnIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.actionsColumnIndex, row.c(), value, true);
            return;
        }
        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.actionsColumnIndex);
            return;
        }
        proxyState.d().a(columnInfo.actionsColumnIndex, value);
    }

    /**
     * Declares "actions" as RealmFieldType.STRING under "ActionModel", the same two names
     * ActionModelColumnInfo looks up, so the two must change together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActionModel");
        builder.a("actions", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ActionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActionModelColumnInfo(schemaInfo);
    }

    /**
     * The table name is "class_" followed by the schema name "ActionModel".
     */
    public static String getTableName() {
        return "class_ActionModel";
    }

    /**
     * Managed proxies are checked first. A mismatch in the c field of the two Realms throws, and a
     * match on w() returns the object unchanged. Otherwise a cached copy is reused, or copy makes
     * a new row.
     */
    public static ActionModel copyOrUpdate(Realm realm, ActionModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null) {
                final BaseRealm otherRealm = proxy.E().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If c matches but w() differs, the code falls through and the object is copied
                // into a new row of this Realm.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // The cache is keyed by the source object, so one source met twice in the same operation
        // yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActionModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static ActionModel copy(Realm realm, ActionModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActionModel) cachedRealmObject;
        } else {
            // The row is cached before the field is copied, matching the order used by the
            // list-bearing proxies.
            ActionModel realmObject = realm.a(ActionModel.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // The value is read through the source's getter and written through the new proxy's
            // setter, so a null string takes the setter's null path.
            realmObject.realmSet$actions(newObject.realmGet$actions());

            return realmObject;
        }
    }

    /**
     * An existing key comes back for an object already in a Realm with this path. A null actions
     * value leaves the column as the new row created it.
     */
    public static long insert(Realm realm, ActionModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with a matching w() returns its existing row key
        // from E().d().c(), and it is not added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(ActionModel.class);
        long tableNativePtr = table.getNativePtr();
        ActionModelColumnInfo columnInfo = (ActionModelColumnInfo) realm.x().a(ActionModel.class);
        // Nothing here reads the cache, so each call with an unmanaged object creates another row;
        // two calls on the same object leave two rows.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        String realmGet$actions = object.realmGet$actions();
        if (realmGet$actions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionsColumnIndex, objKey, realmGet$actions, false);
        }

        return objKey;
    }

    /**
     * Unlike insert, this writes null explicitly when actions is null.
     */
    public static long insertOrUpdate(Realm realm, ActionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(ActionModel.class);
        long tableNativePtr = table.getNativePtr();
        ActionModelColumnInfo columnInfo = (ActionModelColumnInfo) realm.x().a(ActionModel.class);
        // No key is looked up, so an unmanaged object always gets a new row here and nothing
        // existing is updated.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        String realmGet$actions = object.realmGet$actions();
        if (realmGet$actions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionsColumnIndex, objKey, realmGet$actions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionsColumnIndex, objKey, false);
        }

        return objKey;
    }

    /**
     * Cached objects are skipped, so a repeat is written only once. Each element must be an
     * ActionModel, or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // element.
        Table table = realm.b(ActionModel.class);
        long tableNativePtr = table.getNativePtr();
        ActionModelColumnInfo columnInfo = (ActionModelColumnInfo) realm.x().a(ActionModel.class);
        ActionModel object = null;
        while (objects.hasNext()) {
            object = (ActionModel) objects.next();
            // For example, an iterator yielding a, a, b, all unmanaged, creates two rows, because
            // the second a is found in the cache and skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
                    // Unlike the single-object methods, an already-managed object is cached with
                    // its existing key, so a later repeat of it is skipped too.
                    cache.put(object, ((RealmObjectProxy) object).E().d().c());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                String realmGet$actions = ((ActionModelRealmProxyInterface) object).realmGet$actions();
                if (realmGet$actions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionsColumnIndex, objKey, realmGet$actions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionsColumnIndex, objKey, false);
                }

            }
        }
    }

    /**
     * With no links to follow, depth only decides whether null is returned. At maxDepth the string
     * is still copied.
     */
    public static ActionModel createDetachedCopy(ActionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies the object and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActionModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActionModel();
            // The depth is stored with the copy so that a later meeting of the same object can be
            // compared against it.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A cached copy from the same or a shallower depth is returned as it is, without
                // copying the field again.
                return (ActionModel)cachedObject.b;
            }
            // For example, if the copy was cached at depth 2 and the object is met again at depth
            // 1, the same copy is kept, its depth is lowered to 1 and the field is copied again.
            unmanagedObject = (ActionModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$actions(((ActionModel) realmObject).realmGet$actions());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns this fixed text before any row read. A valid row with actions
        // "abc" prints as ActionModel = proxy[{actions:abc}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActionModel = proxy[");
        stringBuilder.append("{actions:");
        // A null value prints as the text "null".
        stringBuilder.append(realmGet$actions() != null ? realmGet$actions() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Equal only for the same class with the same Realm path, table name and row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a subclass instance never equals this proxy.
        if (o == null || ActionModelRealmProxy.class != o.getClass()) return false;

        ActionModelRealmProxy aActionModel = (ActionModelRealmProxy)o;

        String path = proxyState.c().w();
        String otherPath = aActionModel.proxyState.c().w();
        // Two null values count as equal here, and one null against a non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aActionModel.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys from proxyState.d().c() are compared as longs.
        if (proxyState.d().c() != aActionModel.proxyState.d().c()) return false;

        return true;
    }

    /**
     * Built from the same three values as equals, so equal proxies give the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        // The values are folded in a fixed order with 17 and 31, so a change to equals needs a
        // matching change here.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its two halves, so a key of (1 << 32) | 5
        // gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
