/*
 * Stores LocaleMessage objects as rows keyed by their code string, with message held as a link to
 * a LocaleElement row. The static methods move objects in three ways. copyOrUpdate and copy build
 * managed proxies. insert, insertOrUpdate and insertAll write straight to the table through native
 * calls and return row indices. createDetachedCopy goes the other way, building plain
 * LocaleMessage objects down to a depth limit. Every path shares a cache keyed by source object,
 * so repeated or linked objects are handled once, and passes LocaleElement links to
 * LocaleElementRealmProxy. A proxy gets its column indices and state in V() from the object
 * context in BaseRealm.k_3, which copyOrUpdate fills before building a proxy and resets after.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.LocaleElement;
import com.pellarel.PELLAREL.classes.LocaleMessage;

import io.realm.exceptions.RealmException;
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

public class LocaleMessageRealmProxy extends LocaleMessage
    implements RealmObjectProxy, LocaleMessageRealmProxyInterface {

    /**
     * Holds the column index of each field, resolved by name against the "LocaleMessage" schema
     * when built. Every getter, setter and native write below reads these indices.
     */
    static final class LocaleMessageColumnInfo extends ColumnInfo {
        long codeColumnIndex;
        long messageColumnIndex;

        LocaleMessageColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to super matches the two columns below; adding a column means
            // changing it, the constructor and the copy method together.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LocaleMessage");
            // These names must match the field names registered in buildSchemaInfo, since the
            // lookup goes by name.
            this.codeColumnIndex = a("code", objectSchemaInfo);
            this.messageColumnIndex = a("message", objectSchemaInfo);
        }

        /**
         * Copies both indices from src into dst. Both must be LocaleMessageColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final LocaleMessageColumnInfo src2 = (LocaleMessageColumnInfo) src;
            final LocaleMessageColumnInfo dst2 = (LocaleMessageColumnInfo) dst;
            dst2.codeColumnIndex = src2.codeColumnIndex;
            dst2.messageColumnIndex = src2.messageColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Both fields stay null until V() runs, and every accessor dereferences them.
     */
    private LocaleMessageColumnInfo columnInfo;
    private ProxyState<LocaleMessage> proxyState;

    static {
        List fieldNames = new ArrayList();
        fieldNames.add("code");
        fieldNames.add("message");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Precondition: proxyState must already have been set by V() when this body runs, since i() is
     * called on it directly.
     */
    LocaleMessageRealmProxy() {
        proxyState.i();
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocaleMessage");
        // code is the primary key, and a null key is allowed: every lookup takes a separate
        // null-search path.
        builder.a("code", RealmFieldType.STRING, true, true, false);
        // message is an OBJECT link to LocaleElement and may be left empty; realmGet$message turns
        // an empty link into null.
        builder.a("message", RealmFieldType.OBJECT, "LocaleElement");
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds new column info on each call from the schemaInfo argument, not from the static
     * schemaInfo field it shadows.
     */
    public static LocaleMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocaleMessageColumnInfo(schemaInfo);
    }

    /**
     * Returns the managed LocaleMessage for localeMessage. With update true and a stored row whose
     * code matches, that row is wrapped in a new proxy and only its link is rewritten; otherwise
     * copy creates a new row. Example: with update true and "A1" already stored, the stored row is
     * returned with the new message; with "A1" absent, a new row is made.
     */
    public static LocaleMessage copyOrUpdate(Realm realm, LocaleMessage localeMessage, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A plain LocaleMessage skips these checks and goes straight to the cache lookup.
        if (localeMessage instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealm = (RealmObjectProxy) localeMessage;
            // A proxy whose E().c() is null is treated like a plain object.
            if (cachedRealm.E().c() != null) {
                BaseRealm existingRealm = cachedRealm.E().c();
                // An object whose Realm has a different c value is refused. One already in a Realm
                // with the same w() value is returned as is, not copied.
                if (existingRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (existingRealm.w().equals(realm.w())) {
                    return localeMessage;
                }
            }
        }
        // Fetched here but only filled on the update path below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // An object already copied during this call is returned from the cache, so shared or
        // cyclic links are copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(localeMessage);
        LocaleMessage realmObject = null;
        // Starts as update and is cleared when no row matches. The final branch then falls back to
        // copy, which still receives the caller's update flag.
        boolean canUpdate = update;
        if (cachedRealmObject != null) {
            return (LocaleMessage) cachedRealmObject;

        } else if (update) {
            // The column index from table.f() is the column searched for the key in both lookups
            // below.
            Table table = realm.b(LocaleMessage.class);
            long pkColumnIndex = table.f();
            long rowIndex = -1;
            String value = ((LocaleMessageRealmProxyInterface) localeMessage).realmGet$code();
            // A null code is searched with table.b and any other value with table.a, because the
            // key column accepts null.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row holds this key, so the object is created through copy instead.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The object context is filled before the proxy is built and reset in finally, so
                // a throw here leaves no leftover state for the next object.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(LocaleMessage.class), false, Collections.<String> emptyList());
                    // Created and cached while the context is filled. Caching it before
                    // updateMessageLink runs lets a link that leads back to localeMessage resolve
                    // to this proxy.
                    realmObject = new LocaleMessageRealmProxy();
                    ((Map) cache).put(localeMessage, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // On the update path only the message link is rewritten; code is the key that found the
        // row and stays as it was.
        if (canUpdate) {
            return updateMessageLink(realm, realmObject, localeMessage, cache);
        } else {
            // copy gets the caller's update flag, so a missing key with update true still creates
            // the row and copies its links with update true.
            return copy(realm, localeMessage, update, cache);
        }

    }

    /**
     * Returns the state set by V(); it is null until V() has run.
     */
    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    @Override
    public void V() {
        // Runs once; later calls keep the first state. It must run while the object context is
        // filled, since column info and state are read from it.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // The cast assumes the context holds LocaleMessage column info, which copyOrUpdate puts
        // there through realm.x().a(LocaleMessage.class).
        this.columnInfo = (LocaleMessageColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<LocaleMessage>((LocaleMessage) this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a plain LocaleMessage or any other class is never equal to
        // this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        LocaleMessageRealmProxy that = (LocaleMessageRealmProxy) o;

        // Two proxies are equal only if they share the Realm w() value, the table name and the row
        // index; field values are not compared.
        String thisRealmName = proxyState.c().w();
        String otherRealmName = that.proxyState.c().w();
        if (thisRealmName != null ? !thisRealmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = that.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm and same table but a different row index means not equal.
        if (proxyState.d().c() != that.proxyState.d().c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();
        // Starts at 17 and folds in each part as 31 times the running result plus that part's
        // hash. A null name or table adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For example, 5 gives 5, and 4294967296 (2^32)
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$code() {
        // n() on proxyState.c() runs before every column read and write in this class.
        proxyState.c().n();
        // Reads through the index cached in columnInfo, so columnInfo must belong to this row's
        // table.
        return proxyState.d().j(columnInfo.codeColumnIndex);
    }

    @Override
    public LocaleElement realmGet$message() {
        proxyState.c().n();
        // A null link gives null rather than a proxy.
        if (proxyState.d().a(columnInfo.messageColumnIndex)) {
            return null;
        }
        // Otherwise the link's target row index is turned into a LocaleElement object by
        // proxyState.c().a.
        return (LocaleElement) proxyState.c().a(LocaleElement.class, proxyState.d().g(columnInfo.messageColumnIndex), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$code(String value) {
        // When proxyState.f() is true this does nothing; otherwise it always throws, so code is
        // only ever set when the row is created with its key.
        if (!proxyState.f()) {
            proxyState.c().n();
            throw new RealmException(String.format("Primary key field '%s' cannot be changed after object was created.", "code"));
        }
    }

    @Override
    public void realmSet$message(LocaleElement value) {
        // When proxyState.f() is true: nothing happens if proxyState.a() is false or "message" is
        // in proxyState.b(), and an unmanaged value is first copied into this Realm. In the other
        // branch an unmanaged value is rejected instead.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("message")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = (LocaleElement) realm.b(value);
            }
            Row row = proxyState.d();
            if (value == null) {
                // A null value clears the link instead of pointing it at a row.
                row.o(columnInfo.messageColumnIndex);
                return;
            }
            // Checked after any copy above, so a freshly copied value is validated too.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compared by reference, so a value from another instance of the same Realm is also
            // rejected.
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the target's row index, taken from its own proxy state, in this row's message
            // column.
            row.b().a(columnInfo.messageColumnIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().o(columnInfo.messageColumnIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.d().a(columnInfo.messageColumnIndex, ((RealmObjectProxy) value).E().d().c());
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Checked first so the getters below are never called on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocaleMessage = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("code:");
        // A null code prints as the text null, e.g. {code:null}.
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("message:");
        // Only the type name is printed, not the linked object, e.g. "LocaleMessage =
        // proxy[{code:A1},{message:LocaleElement}]".
        stringBuilder.append(realmGet$message() != null ? "LocaleElement" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Creates the row through realm.a with localeMessage's code as its key, then copies the
     * message link. The update flag is used only when passing the link on to
     * LocaleElementRealmProxy.b.
     */
    public static LocaleMessage copy(Realm realm, LocaleMessage localeMessage, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(localeMessage);
        if (cachedRealmObject != null) {
            return (LocaleMessage) cachedRealmObject;
        }

        // The row is created with its primary key and put in the cache before the message link is
        // followed, so a link that leads back here resolves to this new object instead of copying
        // it twice.
        LocaleMessage realmObject = realm.a(LocaleMessage.class, ((LocaleMessage) localeMessage).realmGet$code(), false, Collections.emptyList());
        ((Map) cache).put(localeMessage, (RealmObjectProxy) realmObject);

        LocaleElement messageObj = ((LocaleMessage) localeMessage).realmGet$message();
        if (messageObj == null) {
            realmObject.realmSet$message(null);
        } else {
            // A LocaleElement already copied earlier in this call is linked directly rather than
            // copied again.
            LocaleElement cachemessage = (LocaleElement) cache.get(messageObj);
            if (cachemessage != null) {
                realmObject.realmSet$message(cachemessage);
            } else {
                realmObject.realmSet$message(LocaleElementRealmProxy.b(realm, messageObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes the object to the table with native calls and returns its row index, without building
     * a proxy. LocaleElement links go through LocaleElementRealmProxy.a.
     */
    public static long insert(Realm realm, LocaleMessage object, Map<RealmModel, Long> cache) {
        // An object already in a Realm with the same w() value is not written again; its row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(LocaleMessage.class);
        // The native pointer is read once and reused for every native call on this table below.
        long nativePtr = table.getNativePtr();
        LocaleMessageColumnInfo columnInfo = (LocaleMessageColumnInfo) realm.x().a(LocaleMessage.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((LocaleMessageRealmProxyInterface) object).realmGet$code();
        long rowIndex = -1;
        // A null key is searched with nativeFindFirstNull, because the key column accepts null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insertOrUpdate, an existing row with the same key is not reused silently here;
        // the key is passed to Table.a.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        ((Map) cache).put(object, rowIndex);
        // The row was cached before this link is followed, so a link that cycles back here gets
        // this row index.
        LocaleElement messageObj = ((LocaleMessage) object).realmGet$message();
        // A null message writes no link at all, whereas insertOrUpdate clears the link explicitly.
        if (messageObj != null) {
            // A LocaleElement already written in this pass reuses its cached row index.
            Long cacheMessage = cache.get(messageObj);
            if (cacheMessage == null) {
                cacheMessage = LocaleElementRealmProxy.a(realm, messageObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.messageColumnIndex, rowIndex, cacheMessage, false);
        }
        return rowIndex;
    }

    /**
     * Same steps as insert, except that a row already holding this code is reused, and a null
     * message clears the link. LocaleElement links go through LocaleElementRealmProxy.b.
     */
    public static long insertOrUpdate(Realm realm, LocaleMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(LocaleMessage.class);
        long nativePtr = table.getNativePtr();
        LocaleMessageColumnInfo columnInfo = (LocaleMessageColumnInfo) realm.x().a(LocaleMessage.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((LocaleMessageRealmProxyInterface) object).realmGet$code();
        long rowIndex = -1;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only for a missing key; an existing row is overwritten in place.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        ((Map) cache).put(object, rowIndex);
        LocaleElement messageObj = ((LocaleMessage) object).realmGet$message();
        if (messageObj != null) {
            Long cacheMessage = cache.get(messageObj);
            if (cacheMessage == null) {
                cacheMessage = LocaleElementRealmProxy.b(realm, messageObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.messageColumnIndex, rowIndex, cacheMessage, false);
        } else {
            // Example: a stored row with a message, rewritten from an object whose message is
            // null, ends with no link.
            Table.nativeNullifyLink(nativePtr, columnInfo.messageColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Each element must be a LocaleMessage or the cast throws. Elements already in the cache are
     * skipped, so duplicates in the iterator are written once.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer, column info and key column are looked up once for the whole
        // batch.
        Table table = realm.b(LocaleMessage.class);
        long nativePtr = table.getNativePtr();
        LocaleMessageColumnInfo columnInfo = (LocaleMessageColumnInfo) realm.x().a(LocaleMessage.class);
        long pkColumnIndex = table.f();
        LocaleMessage object = null;
        while (objects.hasNext()) {
            object = (LocaleMessage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already in this Realm is only recorded in the cache with its own row
            // index, so later links to it resolve without a write.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
                ((Map) cache).put(object, ((RealmObjectProxy) object).E().d().c());
                continue;
            }
            String primaryKeyValue = ((LocaleMessageRealmProxyInterface) object).realmGet$code();
            long rowIndex = -1;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Like insertOrUpdate, a row that already holds the same key is reused and its link
            // overwritten or cleared.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            ((Map) cache).put(object, rowIndex);
            LocaleElement messageObj = ((LocaleMessageRealmProxyInterface) object).realmGet$message();
            if (messageObj != null) {
                Long cacheMessage = (Long) cache.get(messageObj);
                if (cacheMessage == null) {
                    cacheMessage = LocaleElementRealmProxy.b(realm, messageObj, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.messageColumnIndex, rowIndex, cacheMessage, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.messageColumnIndex, rowIndex);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null object. With maxDepth 1 the message is copied at
     * depth 1, and its own links at depth 2 come back null. An object already copied at a depth no
     * deeper than now is reused as is. One first met deeper and now reached shallower keeps its
     * instance but is refilled and re-marked with the shallower depth, so its links are copied
     * further.
     */
    public static LocaleMessage createDetachedCopy(LocaleMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocaleMessage standaloneObject;
        if (cachedObject == null) {
            // The new instance is recorded with currentDepth before any field is copied, so a
            // cycle back to this object returns it.
            standaloneObject = new LocaleMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Example: an object cached at depth 2 and met now at depth 1 fails 1 >= 2, so it is
            // refilled and marked 1. Met again at depth 3, 3 >= 1 holds, and it is returned as is.
            if (currentDepth >= cachedObject.a) {
                return (LocaleMessage) cachedObject.b;
            }
            standaloneObject = (LocaleMessage) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((LocaleMessageRealmProxyInterface) standaloneObject).realmSet$code(((LocaleMessageRealmProxyInterface) realmObject).realmGet$code());

        // The linked element is requested one level deeper, with the same maxDepth and cache.
        standaloneObject.realmSet$message(LocaleElementRealmProxy.a(((LocaleMessageRealmProxyInterface) realmObject).realmGet$message(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    /**
     * copyOrUpdate calls this with a proxy over the matched row as localeMessage and the caller's
     * object as newLocaleMessage. It returns that proxy once its link is set, and a null message
     * clears the link.
     */
    static LocaleMessage updateMessageLink(Realm realm, LocaleMessage localeMessage, LocaleMessage newLocaleMessage, Map<RealmModel, RealmObjectProxy> cache) {

        LocaleElement messageObj = (LocaleElement) newLocaleMessage.realmGet$message();
        if (messageObj == null) {
            localeMessage.realmSet$message(null);
        } else {
            // A LocaleElement already copied earlier in this call is linked directly.
            LocaleElement cachemessage = (LocaleElement) ((Map) cache).get(messageObj);
            if (cachemessage != null) {
                localeMessage.realmSet$message(cachemessage);
            } else {
                // Linked elements are always copied with update true, whatever flag the caller
                // used.
                localeMessage.realmSet$message(LocaleElementRealmProxy.b(realm, messageObj, true, cache));
            }
        }
        return localeMessage;
    }

    public static String getTableName() {
        // Table name is the model name with the "class_" prefix.
        return "class_LocaleMessage";
    }

}
