/*
 * Maps YoutubeItems objects onto a Realm table that has two nullable object links, id to VideoId
 * and snippet to Snippet, and converts them between unmanaged and managed form. The schema
 * description is built once by Y() and handed out by Z(), while a(OsSchemaInfo) resolves the
 * column keys c and d that every getter and setter reads. A managed instance gets its ProxyState
 * from realm$injectObjectContext, and the constructor assumes that call has already set d. Copying
 * into a Realm runs b and then a, recursing into VideoIdRealmProxy and SnippetRealmProxy with one
 * identity cache. The insert methods write rows directly through native table calls, keyed by a
 * cache of row indexes, and the depth-limited a builds detached copies.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.Snippet;
import com.pellarel.PELLAREL.classes.mediaModels.VideoId;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeItems;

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
 * Field values live in the table row reached through d, not in the inherited YoutubeItems fields,
 * because every getter and setter is overridden to read and write that row.
 */
public class YoutubeItemsRealmProxy extends YoutubeItems
    implements RealmObjectProxy, YoutubeItemsRealmProxyInterface {

    /**
     * Holds the column keys for id (c) and snippet (d), which the proxy reads through its own
     * field c.
     */
    static final class YoutubeItemsColumnInfo extends ColumnInfo {
        long c;
        long d;

        YoutubeItemsColumnInfo(OsSchemaInfo schemaInfo) {
            // The column count passed here must match the two columns added below.
            super(2);
            // This name must match the class name used to build the schema in Y().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("YoutubeItems");
            this.c = addColumnDetails("id", objectSchemaInfo);
            this.d = addColumnDetails("snippet", objectSchemaInfo);
        }

        /**
         * Copies both keys. A new column must be added here as well as in the constructor and in
         * super(2).
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be of this column info type, or the casts throw.
            final YoutubeItemsColumnInfo src1 = (YoutubeItemsColumnInfo) src;
            final YoutubeItemsColumnInfo dst1 = (YoutubeItemsColumnInfo) dst;
            dst1.c = src1.c;
            dst1.d = src1.d;
        }
    }

    /**
     * The schema description is built once, when the class loads, and shared by every caller of
     * Z().
     */
    private static final OsObjectSchemaInfo e = Y();

    /**
     * Column keys for this object's table, cast from the object context during injection.
     */
    private YoutubeItemsColumnInfo c;
    /**
     * Holds the Realm, row and construction flags for this proxy. It is null until
     * realm$injectObjectContext runs, so every accessor depends on that call having happened.
     */
    private ProxyState<YoutubeItems> d;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("snippet");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction finished, after which the setters take their managed branch. A null d
     * would throw here, so realm$injectObjectContext must already have run.
     */
    YoutubeItemsRealmProxy() {
        d.setConstructionFinished();
    }

    /**
     * The class name and property names here must match the ones the column info constructor looks
     * up, or the key lookup finds no columns.
     */
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("YoutubeItems");
        // Both properties are nullable links to single objects, in the VideoId and Snippet tables.
        builder.addPersistedLinkProperty("id", RealmFieldType.OBJECT, "VideoId");
        builder.addPersistedLinkProperty("snippet", RealmFieldType.OBJECT, "Snippet");
        return builder.build();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Builds a fresh key holder on each call, resolving keys against the given schema.
     */
    public static YoutubeItemsColumnInfo a(OsSchemaInfo schemaInfo) {
        return new YoutubeItemsColumnInfo(schemaInfo);
    }

    /**
     * Copies object into realm, unless it already belongs to that Realm's file.
     */
    public static YoutubeItems b(Realm realm, YoutubeItems object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies attached to a Realm are checked here. An unmanaged object, or a proxy with
        // no Realm, goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy obj = (RealmObjectProxy) object;
            if (obj.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = obj.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                                               " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this Realm's file is returned as it is, without a
                // copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy pass, an object already copied maps to the same proxy, so shared
        // references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (YoutubeItems) cachedRealmObject;
        } else {
            // a always creates a new row for this object. update is only passed on to the copy
            // calls for the linked objects.
            return a(realm, object, update, cache);
        }
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs only once; later calls keep the first context.
        if (this.d != null) {
            return;
        }
        // Everything this proxy needs comes from this one context object. The cast to
        // YoutubeItemsColumnInfo throws if the context holds another class's column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.c = (YoutubeItemsColumnInfo) objectContext.getColumnInfo();
        this.d = new ProxyState<YoutubeItems>(this);
        d.setRealm$realm(objectContext.getRealm());
        d.setRow$realm(objectContext.getRow());
        // These two values decide what the setters do while d.isUnderConstruction() is true.
        d.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        d.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // The classes must match exactly, so a plain YoutubeItems instance never equals a proxy.
        if (YoutubeItemsRealmProxy.class != o.getClass()) {
            return false;
        }

        YoutubeItemsRealmProxy aYoutubeItems = (YoutubeItemsRealmProxy)o;

        // Both proxies must be attached to a Realm and a row, since path, table and index are read
        // from each of them.
        String path = d.getRealm$realm().getPath();
        String otherPath = aYoutubeItems.d.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        // The table name check keeps rows of different classes apart even when their row indexes
        // match.
        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aYoutubeItems.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Two proxies are equal when they have the same Realm path, table name and row index.
        return d.getRow$realm().getIndex() == aYoutubeItems.d.getRow$realm().getIndex();

    }

    @Override
    public int hashCode() {
        // Uses the same path, table name and row index as equals, so equal proxies give equal
        // hashes.
        String path = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR of its high and low halves. For
        // example, 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public VideoId realmGet$id() {
        // Validity is checked before the row is touched, so a read through an invalid Realm fails
        // before any column access.
        d.getRealm$realm().checkIfValid();
        // A null link returns null without a lookup in the linked table.
        if (d.getRow$realm().isNull(c.c)) {
            return null;
        }
        // getLink gives the target's row index in the VideoId table, and get wraps that row in a
        // VideoId object.
        return d.getRealm$realm().get(VideoId.class, d.getRow$realm().getLink(c.c), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmGet$id, against column d and the Snippet table.
     */
    @Override
    public Snippet realmGet$snippet() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNull(c.d)) {
            return null;
        }
        return d.getRealm$realm().get(Snippet.class, d.getRow$realm().getLink(c.d), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$id(VideoId value) {
        // The first branch applies only before the constructor has called setConstructionFinished.
        // After that, every call takes the second branch.
        if (d.isUnderConstruction()) {
            // While the object is being constructed, a setter call does nothing unless default
            // values are accepted or the field is excluded.
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("id")) {
                return;
            }
            // An unmanaged value is copied into this Realm first, so there is a row index to link
            // to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) d.getRealm$realm()).copyToRealm((VideoId) value));
            }

            final Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.c);
                return;
            }
            // A managed value can still be invalid, for example once deleted, so it is rejected
            // before any link is written.
            if (!RealmObject.isValid(value)){
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The check compares Realm instances by identity, so a value from another instance is
            // rejected even when that instance opens the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != d.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            // The link is written through the table by this row's index, where the managed branch
            // below calls setLink on the row itself.
            row.getTable().setLink(c.c, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            // This object's own Realm is checked before any argument check, so a closed Realm
            // fails even for a null value.
            this.d.getRealm$realm().checkIfValid();
            if (value == null) {
                d.getRow$realm().nullifyLink(c.c);
                return;
            }
            // Outside construction an unmanaged value is rejected, not copied in.
            if (!RealmObject.isManaged(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != d.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Only the target's row index is stored. The checks above guarantee that the target
            // row is in this same Realm.
            d.getRow$realm().setLink(c.c, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public void realmSet$snippet(Snippet value) {
        // Follows the same two branches as realmSet$id, using column d, the excluded field name
        // snippet and copyToRealm for a Snippet.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("snippet")) {
                return;
            }
            // An unmanaged snippet is copied into this Realm first, so there is a row to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) d.getRealm$realm()).copyToRealm((Snippet) value));
            }

            final Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.d);
                return;
            }
            if (!RealmObject.isValid(value)){
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != d.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            // Same table-level link write as in realmSet$id, on column d.
            row.getTable().setLink(c.d, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            this.d.getRealm$realm().checkIfValid();
            if (value == null) {
                d.getRow$realm().nullifyLink(c.d);
                return;
            }
            // Outside construction an unmanaged snippet is rejected, not copied in.
            if (!RealmObject.isManaged(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != d.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            d.getRow$realm().setLink(c.d, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String toString() {
        // An invalid object, one that was deleted or whose Realm was closed, gives fixed text
        // instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("YoutubeItems = proxy[");
        stringBuilder.append("{id:");
        // Only the type name of a linked object is printed, not its contents, so a cycle between
        // linked objects cannot make this recurse.
        stringBuilder.append(realmGet$id() != null ? "VideoId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{snippet:");
        stringBuilder.append(realmGet$snippet() != null ? "Snippet" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        // With both links set, the result is YoutubeItems = proxy[{id:VideoId},{snippet:Snippet}].
        return stringBuilder.toString();
    }

    /**
     * Creates a managed copy of newObject and its linked objects, reusing entries from cache.
     */
    public static YoutubeItems a(Realm realm, YoutubeItems newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again here, so a direct call also returns an object already copied
        // in this pass.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (YoutubeItems) cachedRealmObject;
        } else {
            //noinspection ConstantConditions
            YoutubeItems realmObject = realm.createObjectInternal(YoutubeItems.class, false, Collections.<String>emptyList());
            // The new proxy is put in the cache before its links are copied, so a cycle that leads
            // back to newObject finds this proxy instead of creating a second row and recursing
            // without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // To deal with a circular reference structures to check whether we are copying
            if (newObject.realmGet$id() == null) {
                // A null source link is written as null, which clears the link on the new row.
                realmObject.realmSet$id(null);
            } else {
                // The cache is keyed by source objects, so a VideoId already copied in this pass
                // maps straight to its managed copy.
                VideoId objectId = (VideoId) cache.get(newObject.realmGet$id());
                if (objectId != null) {
                    realmObject.realmSet$id(objectId);
                } else {
                    // realmObject is fully constructed, so its setter rejects unmanaged values.
                    // The VideoId is therefore passed through VideoIdRealmProxy.b with the same
                    // update flag and cache, and that result becomes the link target.
                    realmObject.realmSet$id(VideoIdRealmProxy.b(realm, newObject.realmGet$id(), update, cache));
                }
            }

            // To deal with a circular reference structures to check whether we are copying
            if (newObject.realmGet$snippet() == null) {
                realmObject.realmSet$snippet(null);
            } else {
                Snippet objectSnippet = (Snippet) cache.get(newObject.realmGet$snippet());
                if (objectSnippet != null) {
                    realmObject.realmSet$snippet(objectSnippet);
                } else {
                    // Same as for id: a Snippet not yet copied goes through SnippetRealmProxy.b
                    // first, so the setter receives a managed value.
                    realmObject.realmSet$snippet(SnippetRealmProxy.b(realm, newObject.realmGet$snippet(), update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Inserts object and the objects it links to, writing an explicit null for each absent link,
     * and returns its row index.
     */
    public static long b(Realm realm, YoutubeItems object, Map<RealmModel, Long> cache) {
        // Only a proxy already in a Realm with this path is reused. Any other object, whether
        // unmanaged or managed in another file, gets a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table's native pointer and column keys are looked up once per call and used by the
        // static Table.nativeSetLink and Table.nativeNullifyLink calls below.
        Table table = realm.getTable(YoutubeItems.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeItemsColumnInfo columnInfo = (YoutubeItemsColumnInfo) realm.getSchema().getColumnInfo(YoutubeItems.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the links are written, so a linked object that points
        // back to this one reuses this row rather than inserting another.
        cache.put(object, rowIndex);
        // Insert object for "id" field
        VideoId nativevalue_id = object.realmGet$id();
        if (nativevalue_id != null) {
            // A linked object already written in this pass, including an ancestor reached through
            // a cycle, reuses its cached row index.
            Long l_id = cache.get(nativevalue_id);
            if (l_id == null) {
                // Otherwise VideoIdRealmProxy.b writes the VideoId and returns its row index,
                // using the same cache.
                l_id = VideoIdRealmProxy.b(realm, nativevalue_id, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, l_id, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }
        // Insert object for "snippet" field
        Snippet nativevalue_snippet = object.realmGet$snippet();
        if (nativevalue_snippet != null) {
            Long l_snippet = cache.get(nativevalue_snippet);
            if (l_snippet == null) {
                l_snippet = SnippetRealmProxy.b(realm, nativevalue_snippet, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, l_snippet, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Inserts object and the objects it links to, and returns its row index.
     */
    public static long a(Realm realm, YoutubeItems object, Map<RealmModel, Long> cache) {
        // An object managed by a Realm with the same path is not inserted again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(YoutubeItems.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeItemsColumnInfo columnInfo = (YoutubeItemsColumnInfo) realm.getSchema().getColumnInfo(YoutubeItems.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the links for the same reason as the other insert path: circular
        // references resolve to this row.
        cache.put(object, rowIndex);
        // Insert object for "id" field
        VideoId nativevalue_id = object.realmGet$id();
        // Unlike the other insert path, a null link is left as the new row's default here instead
        // of being nullified explicitly.
        if (nativevalue_id != null) {
            Long l_id = cache.get(nativevalue_id);
            if (l_id == null) {
                // This path calls VideoIdRealmProxy.a, keeping linked objects on the same insert
                // variant as this method.
                l_id = VideoIdRealmProxy.a(realm, nativevalue_id, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, l_id, false);
        }
        // Insert object for "snippet" field
        Snippet nativevalue_snippet = object.realmGet$snippet();
        if (nativevalue_snippet != null) {
            Long l_snippet = cache.get(nativevalue_snippet);
            if (l_snippet == null) {
                l_snippet = SnippetRealmProxy.a(realm, nativevalue_snippet, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, l_snippet, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insert of YoutubeItems taken from the iterator, with the table and column keys looked
     * up once for the whole loop. Linked objects go through the b insert variants, and absent
     * links are nullified explicitly.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(YoutubeItems.class);
        long tableNativePtr = table.getNativePtr();
        YoutubeItemsColumnInfo columnInfo = (YoutubeItemsColumnInfo) realm.getSchema().getColumnInfo(YoutubeItems.class);
        YoutubeItemsRealmProxyInterface object = null;
        while (objects.hasNext()) {
            // Every element must be a YoutubeItems; any other model type makes this cast throw
            // ClassCastException.
            object = (YoutubeItems) objects.next();
            // An object already in the cache is skipped, so one that shows up twice in the
            // iterator gets only one row.
            if(!cache.containsKey(object)) {
                // An object already managed by a Realm at the same path maps to its existing row,
                // and nothing is inserted for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Cached before the links are filled, so a back reference from a child resolves to
                // this row.
                long rowIndex = OsObject.createRow(table);
                ((Map) cache).put(object, rowIndex);
                // Insert object for "id" field
                    VideoId nativevalue_id = ((YoutubeItemsRealmProxyInterface) object).realmGet$id();
                    // Links are written as in the single-object b insert, including the cache
                    // lookup for a linked object already written.
                    if (nativevalue_id != null) {
                        Long l_id = cache.get(nativevalue_id);
                        if (l_id == null) {
                            l_id = VideoIdRealmProxy.b(realm, nativevalue_id, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, l_id, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
                    }
                // Insert object for "snippet" field
                    Snippet nativevalue_snippet = ((YoutubeItemsRealmProxyInterface) object).realmGet$snippet();
                    if (nativevalue_snippet != null) {
                        Long l_snippet = cache.get(nativevalue_snippet);
                        if (l_snippet == null) {
                            l_snippet = SnippetRealmProxy.b(realm, nativevalue_snippet, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, l_snippet, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
                    }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links up to maxDepth.
     */
    public static YoutubeItems a(YoutubeItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the copy stops, so links beyond the limit are null in the unmanaged
        // result.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy, together with the smallest
        // depth at which that copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        YoutubeItems unmanagedObject;
        if (cachedObject == null) {
            // A new copy is recorded before its links are followed, so a cycle back to this object
            // returns the copy instead of recursing.
            unmanagedObject = new YoutubeItems();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy cached at depth 1 and reached again at depth 3 has already
                // been filled with more depth to spare, so it is returned as it is.
                return (YoutubeItems)cachedObject.object;
            }
            unmanagedObject = (YoutubeItems) cachedObject.object;
            // A node reached again at a shallower depth keeps the same unmanaged instance, but its
            // links are copied again with more depth left. With maxDepth 2, a node first seen at
            // depth 2 gets null links, because its children at depth 3 are cut off; seen again at
            // depth 1, its children are copied at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of id
        unmanagedObject.realmSet$id(VideoIdRealmProxy.a(realmObject.realmGet$id(), currentDepth + 1, maxDepth, cache));
        // Deep copy of snippet
        unmanagedObject.realmSet$snippet(SnippetRealmProxy.a(realmObject.realmGet$snippet(), currentDepth + 1, maxDepth, cache));
        // The links are set on every pass that reaches them, so a refill at a shallower depth
        // overwrites links that an earlier, deeper pass had cut off.
        return unmanagedObject;
    }

    /**
     * The table name is the model name with the "class_" prefix.
     */
    public static String a0() {
        return "class_YoutubeItems";
    }
}
