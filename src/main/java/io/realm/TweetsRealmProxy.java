/*
 * Backs the Tweets model with a table row: each getter reads a column through the indices held in
 * c, and each setter writes either through the row itself or, when d.f() is true, through the
 * row's table. V() must run before any accessor, because it fills c and d from the context held in
 * BaseRealm.k_3. The static helpers move whole objects across: the depth-taking a builds unmanaged
 * copies, b and the Realm-taking a create managed copies, and the long-returning a and b and the
 * iterator a write raw rows. Every one of these paths passes a cache map down into
 * TwitterUserRealmProxy and TwitterEntitiesRealmProxy, so a shared or cyclic link yields one copy
 * or one row.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.TwitterEntities;
import com.pellarel.PELLAREL.classes.mediaModels.TwitterUser;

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
 * Extends the Tweets model so a proxy can stand wherever Tweets is expected, while its overridden
 * realmGet$ and realmSet$ accessors send field access to the row instead of to plain fields.
 */
public class TweetsRealmProxy extends com.pellarel.PELLAREL.classes.mediaModels.Tweets
    implements io.realm.internal.RealmObjectProxy, TweetsRealmProxyInterface {

    // Column indices of the "Tweets" table.
    static final class TweetsColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Each field holds the index that a(name, schema) returned for the column named in its
         * trailing comment; getters and setters pass these straight to row and table calls.
         */
        long c; // tweetId
        long d; // createdAt
        long e; // text
        long f; // user
        long g; // entities

        /**
         * Resolves all five indices by column name when the object is built, so accessors never
         * look names up at call time.
         */
        TweetsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five column fields c to g. A new field needs this count raised, an
            // index looked up here, and a copy line in a().
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Tweets");
            this.c = a("tweetId", objectSchemaInfo);
            this.d = a("createdAt", objectSchemaInfo);
            this.e = a("text", objectSchemaInfo);
            this.f = a("user", objectSchemaInfo);
            this.g = a("entities", objectSchemaInfo);
        }

        /**
         * Both casts assume src and dst are TweetsColumnInfo; any other ColumnInfo subclass makes
         * this throw ClassCastException.
         */
        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Every index field must be copied here, or a copied column info keeps stale indices.
            final TweetsColumnInfo srcInfo = (TweetsColumnInfo) src;
            final TweetsColumnInfo dstInfo = (TweetsColumnInfo) dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * Built once, when the class loads, by Y(), and handed out unchanged by Z(); it is the shape
     * this class expects the Tweets table to have.
     */
    private static final OsObjectSchemaInfo e = Y();

    /**
     * Both c and d stay null until V() runs, and every accessor dereferences them, so an accessor
     * called first throws NullPointerException.
     */
    private TweetsColumnInfo c;
    /**
     * Other proxies reach this field through E() and compare its c() with their own before linking
     * to this object.
     */
    private ProxyState<com.pellarel.PELLAREL.classes.mediaModels.Tweets> d;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("tweetId");
        fieldNames.add("createdAt");
        fieldNames.add("text");
        fieldNames.add("user");
        fieldNames.add("entities");
        Collections.unmodifiableList(fieldNames);
    }

    TweetsRealmProxy() {
        d.i();
    }

    // Takes the realm, row, excluded fields and column info from the current object context.
    @SuppressWarnings("cast")
    @Override
    public void V() {
        // Setup runs only once; later calls return at once.
        if (d != null) return;

        // All five values are read from the one context object taken here; the column info and the
        // four ProxyState values therefore come from the same context.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        c = (TweetsColumnInfo) context.c();
        // The ProxyState is given this proxy when it is made, and only then do the four setters
        // run on it.
        d = new ProxyState<com.pellarel.PELLAREL.classes.mediaModels.Tweets>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tweetId() {
        // Each string getter calls d.c().n() first and then reads through the index in c; the cast
        // to String matches the STRING type that Y() declares for these three columns.
        d.c().n();
        return (java.lang.String) d.d().j(this.c.c);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        d.c().n();
        return (java.lang.String) d.d().j(this.c.d);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$text() {
        d.c().n();
        return (java.lang.String) d.d().j(this.c.e);
    }

    @Override
    @SuppressWarnings("cast")
    public TwitterUser realmGet$user() {
        // Before looking at the link, d.c().n() runs here, just as it does for the string columns.
        d.c().n();
        // A link with no target reads as null rather than as an object.
        if (d.d().a(c.f)) {
            return null;
        }
        // The linked row index from g(c.f) is passed to d.c().a with an empty excluded-field list;
        // nothing is cached in the proxy, so every read repeats this lookup.
        return d.c().a(TwitterUser.class, d.d().g(this.c.f), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public TwitterEntities realmGet$entities() {
        d.c().n();
        // Same null test as for user, here against the entities column c.g.
        if (d.d().a(c.g)) {
            return null;
        }
        return d.c().a(TwitterEntities.class, d.d().g(this.c.g), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$tweetId(String value) {
        // When d.f() is true and d.a() is false, the value is dropped without a write.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // On this path the write goes through the row's table b() with the row's index c() and
            // a trailing true, not through the row itself as on the lower path.
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                // A null value takes the overload with no value argument; a non-null string passes
                // the value before the trailing true.
                row.b().a(c.c, row.c(), true);
            } else {
                row.b().a(c.c, row.c(), value, true);
            }
            return;
        }

        // Outside the d.f() path, d.c().n() runs before the write, as in the getters; null goes to
        // b(c.c), any other value to a(c.c, value).
        d.c().n();
        if (value == null) {
            d.d().b(c.c);
        } else {
            d.d().a(c.c, value);
        }
    }

    @Override
    public void realmSet$createdAt(String value) {
        // Same two paths as realmSet$tweetId, here for column c.d.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.d, row.c(), true);
            } else {
                row.b().a(c.d, row.c(), value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.d);
        } else {
            d.d().a(c.d, value);
        }
    }

    @Override
    public void realmSet$text(String value) {
        // Same two paths again, for column c.e.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.e, row.c(), true);
            } else {
                row.b().a(c.e, row.c(), value, true);
            }
            return;
        }

        // Here, as in the other two string setters, an empty string counts as non-null and goes to
        // a(c.e, value).
        d.c().n();
        if (value == null) {
            d.d().b(c.e);
        } else {
            d.d().a(c.e, value);
        }
    }

    @Override
    public void realmSet$user(TwitterUser value) {
        // The d.f() path converts, checks and writes through the table; the lower path only checks
        // and writes through the row.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // A link whose name appears in d.b() is left untouched, whatever value is given.
            if (d.b().contains("user")) {
                return;
            }
            // On this path an unmanaged value is first turned into a managed one through Realm.b, so
            // the link can point at a row.
            if (value != null && !RealmObject.isManaged((TwitterUser) value)) {
                value = ((Realm) d.c()).b(value);
            }

            final io.realm.internal.Row row = d.d();
            if (value == null) {
                // Null clears the link with o(c.f) and returns before any managed check, so
                // clearing never throws.
                row.o(c.f);
                return;
            } else {
                // Only a valid object from the same realm instance can be linked. Anything else
                // throws before the row is touched.
                if (!RealmObject.isValid((RealmModel) value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The realm test compares references with !=, so two distinct instances are
                // different realms even when their w() values are equal.
                if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
            }
            // The link stores the row index of the value's own row.
            row.b().a(c.f, row.c(), ((io.realm.internal.RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        // The lower path has no d.b() check and no conversion of unmanaged values.
        d.c().n();
        if (value == null) {
            // Null again skips every check and just clears the link.
            d.d().o(c.f);
            return;
        }
        // On this path an unmanaged value is rejected rather than copied in.
        if (!RealmObject.isManaged((TwitterUser) value) || !RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // As on the d.f() path, the value stored is the linked object's own row index from
        // E().d().c().
        d.d().a(c.f, ((io.realm.internal.RealmObjectProxy) value).E().d().c());
    }

    @Override
    public void realmSet$entities(TwitterEntities value) {
        // Mirrors realmSet$user step for step, with column c.g, the name "entities" and the
        // TwitterEntities type.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // A link whose name appears in d.b() is ignored here as well.
            if (d.b().contains("entities")) {
                return;
            }
            // Same handling as the user link: an unmanaged value is made managed before linking.
            if (value != null && !RealmObject.isManaged((TwitterEntities) value)) {
                value = ((Realm) d.c()).b(value);
            }

            final io.realm.internal.Row row = d.d();
            if (value == null) {
                // Null clears the entities link before any check, as for user.
                row.o(c.g);
                return;
            } else {
                if (!RealmObject.isValid((RealmModel) value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
            }
            // Written only after both checks above pass, so a rejected value leaves the row as it
            // was.
            row.b().a(c.g, row.c(), ((io.realm.internal.RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        d.c().n();
        if (value == null) {
            // Null on the lower path clears the link and returns without checks.
            d.d().o(c.g);
            return;
        }
        // As with user, only managed, valid objects from this realm can be linked here.
        if (!RealmObject.isManaged((TwitterEntities) value) || !RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Links this row to the value's row index once the value has passed the managed, valid and
        // same-realm checks.
        d.d().a(c.g, ((io.realm.internal.RealmObjectProxy) value).E().d().c());
    }

    // Builds the schema this class expects for the "Tweets" table.
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Tweets");
        // Column names must match those passed to a(name, schema) in TweetsColumnInfo, because
        // indices are found by name.
        builder.a("tweetId", RealmFieldType.STRING, false, false, false);
        builder.a("createdAt", RealmFieldType.STRING, false, false, false);
        builder.a("text", RealmFieldType.STRING, false, false, false);
        // The two links point at the TwitterUser and TwitterEntities schemas, which must exist in
        // the same realm.
        builder.a("user", RealmFieldType.OBJECT, "TwitterUser");
        builder.a("entities", RealmFieldType.OBJECT, "TwitterEntities");
        // Called only from the initializer of e, so the schema is built once per class load.
        return builder.a();
    }

    /**
     * Returns the schema built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Each call builds a new TweetsColumnInfo and so repeats all five name lookups.
     */
    public static TweetsColumnInfo a(OsSchemaInfo schemaInfo) {
        return new TweetsColumnInfo(schemaInfo);
    }

    // Name of the table backing Tweets.
    public static String a0() {
        // This name is "class_" followed by the schema name used in Y() and TweetsColumnInfo, and it must stay
        // in step with them.
        return "class_Tweets";
    }

    // Makes an unmanaged copy down to the given depth.
    public static com.pellarel.PELLAREL.classes.mediaModels.Tweets a(com.pellarel.PELLAREL.classes.mediaModels.Tweets realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or one past maxDepth, yields null. Links below the depth limit therefore
        // come out null, not missing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the source object and shared with the recursive calls into
        // TwitterUserRealmProxy and TwitterEntitiesRealmProxy, so one map covers the whole copied
        // graph.
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pellarel.PELLAREL.classes.mediaModels.Tweets unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.pellarel.PELLAREL.classes.mediaModels.Tweets();
            // The entry goes in before any link is copied, so a cycle that leads back to this
            // object returns this copy instead of recursing without end.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache keeps the shallowest depth at which an object was copied. If this visit is
            // at the same depth or deeper, the earlier copy is returned as is. If it is shallower,
            // the same copy is filled again so its links get more levels. For example, with
            // maxDepth 2, an object first met at depth 2 gets null links, because its children
            // would be at depth 3. Met again at depth 1, it is refilled and its user is copied at
            // depth 2.
            if (currentDepth >= cachedObject.a) {
                return (com.pellarel.PELLAREL.classes.mediaModels.Tweets) cachedObject.b;
            }
            unmanagedObject = (com.pellarel.PELLAREL.classes.mediaModels.Tweets) cachedObject.b;
            // The shallower depth is stored so that a later visit at this same depth returns at
            // once and does not refill again.
            cachedObject.a = currentDepth;
        }
        // Scalar fields are copied on every fill, a refill included. With maxDepth 0, the root
        // still gets its three strings, while both link calls receive depth 1, which is past the
        // limit.
        unmanagedObject.realmSet$tweetId(realmObject.realmGet$tweetId());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        // The three strings are copied before the links, so they are set even if a link copy
        // recurses back to this object.
        unmanagedObject.realmSet$text(realmObject.realmGet$text());

        // Deep copy of user
        unmanagedObject.realmSet$user(TwitterUserRealmProxy.a(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of entities
        unmanagedObject.realmSet$entities(TwitterEntitiesRealmProxy.createDetachedCopy(realmObject.realmGet$entities(), currentDepth + 1, maxDepth, cache));

        // The copy returned is the one stored in the cache, so any later visit to the same source
        // gets this same instance.
        return unmanagedObject;
    }

    // Returns the object itself if it already belongs to this realm, else a managed copy.
    @SuppressWarnings("cast")
    public static com.pellarel.PELLAREL.classes.mediaModels.Tweets b(Realm realm, com.pellarel.PELLAREL.classes.mediaModels.Tweets object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Only a proxy can already be in a realm; a plain Tweets always goes on to the cache and
        // the copy path.
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            final BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy) object).E().c();
            // A proxy whose E().c() is null is handled like an unmanaged object and copied.
            if (otherRealm != null) {
                // An object whose realm has a different c from this realm's is rejected, not
                // copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in a realm with the same w() is returned itself, not copied.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        // Reuses the managed copy already made for this object during the same copy pass.
        if (cachedRealmObject != null) {
            return (com.pellarel.PELLAREL.classes.mediaModels.Tweets) cachedRealmObject;
        } else {
            // The update flag passes through unchanged; in this class it only reaches the copy
            // calls for the linked objects.
            return a(realm, object, update, cache);
        }
    }

    // Creates a managed object in the realm and copies all fields into it.
    public static com.pellarel.PELLAREL.classes.mediaModels.Tweets a(Realm realm, com.pellarel.PELLAREL.classes.mediaModels.Tweets newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.pellarel.PELLAREL.classes.mediaModels.Tweets) cachedRealmObject;
        } else {
            // The new managed row is created with an empty excluded-field list before any field is
            // set.
            com.pellarel.PELLAREL.classes.mediaModels.Tweets realmObject = realm.a(com.pellarel.PELLAREL.classes.mediaModels.Tweets.class, false, Collections.<String>emptyList());
            // The new managed object is cached before its links are copied, so a link chain that
            // leads back to newObject reuses it rather than creating a second row.
            cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
            // Strings are copied from the source onto the new managed object one column at a time,
            // in schema order.
            realmObject.realmSet$tweetId(newObject.realmGet$tweetId());
            realmObject.realmSet$createdAt(newObject.realmGet$createdAt());
            realmObject.realmSet$text(newObject.realmGet$text());

            TwitterUser userObj = newObject.realmGet$user();
            if (userObj == null) {
                // A null link is cleared explicitly on the new managed object.
                realmObject.realmSet$user(null);
            } else {
                // A linked object already copied in this pass is linked directly instead of being
                // copied again.
                TwitterUser cachetwitterUser = (TwitterUser) cache.get(userObj);
                if (cachetwitterUser != null) {
                    realmObject.realmSet$user(cachetwitterUser);
                } else {
                    // A user not yet in the cache is passed to TwitterUserRealmProxy.b with the
                    // same realm, update flag and cache, and the object it returns is linked.
                    realmObject.realmSet$user(TwitterUserRealmProxy.b(realm, userObj, update, cache));
                }
            }

            TwitterEntities entitiesObj = newObject.realmGet$entities();
            if (entitiesObj == null) {
                realmObject.realmSet$entities(null);
            } else {
                // Entities follow the same pattern as user: cache first, then copyOrUpdate from
                // TwitterEntitiesRealmProxy.
                TwitterEntities cacheTwitterEntities = (TwitterEntities) cache.get(entitiesObj);
                if (cacheTwitterEntities != null) {
                    realmObject.realmSet$entities(cacheTwitterEntities);
                } else {
                    realmObject.realmSet$entities(TwitterEntitiesRealmProxy.copyOrUpdate(realm, entitiesObj, update, cache));
                }
            }

            // The object returned is the one put in the cache, so other links to newObject in this
            // pass resolve to it.
            return realmObject;
        }
    }

    // Writes a new row; null fields are left at their defaults.
    public static long a(Realm realm, com.pellarel.PELLAREL.classes.mediaModels.Tweets object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy objProxy = (io.realm.internal.RealmObjectProxy) object;
            // An object already stored in the realm with the same w() gets no new row; its current
            // row index is returned.
            if (objProxy.E().c() != null && objProxy.E().c().w().equals(realm.w())) {
                return objProxy.E().d().c();
            }
        }
        // The table, native pointer and column info are looked up once per call; nested writes for
        // links look up their own.
        Table table = realm.b(com.pellarel.PELLAREL.classes.mediaModels.Tweets.class);
        long tableNativePtr = table.getNativePtr();
        TweetsColumnInfo columnInfo = (TweetsColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.mediaModels.Tweets.class);
        // The row is created before any value is known, so each column this method skips keeps
        // whatever value a new row has.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before links are written, so a cycle back to this object links
        // to this row instead of inserting another.
        cache.put(object, rowIndex);
        String realmGet$tweetId = object.realmGet$tweetId();
        if (realmGet$tweetId != null) {
            // Each string is set only when non-null; on null the column is not touched at all.
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$tweetId, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$text, false);
        }

        TwitterUser userObj = object.realmGet$user();
        if (userObj != null) {
            // Cache values are row indices. If userObj was written earlier as row 7, the lookup
            // gives 7 and this row's column f links to row 7 without writing the user again.
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                // Linked objects are written with the a variant too, so their null fields are also
                // left at defaults.
                cacheuser = TwitterUserRealmProxy.a(realm, userObj, cache);
            }
            // The link is set only after the user has a row index, whether that index came from
            // the cache or from the nested write.
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheuser, false);
        }

        TwitterEntities entitiesObj = object.realmGet$entities();
        if (entitiesObj != null) {
            Long cacheentities = cache.get(entitiesObj);
            if (cacheentities == null) {
                // Entities not yet cached are written with insert from TwitterEntitiesRealmProxy,
                // then linked.
                cacheentities = TwitterEntitiesRealmProxy.insert(realm, entitiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheentities, false);
        }
        // Returns the new row's index, which is also in the cache, so callers can use it as a link
        // target.
        return rowIndex;
    }

    // Writes a new row; null fields and links are cleared explicitly.
    public static long b(Realm realm, com.pellarel.PELLAREL.classes.mediaModels.Tweets object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy objProxy = (io.realm.internal.RealmObjectProxy) object;
            // Same early return as the other writer: objects already in this realm keep their row.
            if (objProxy.E().c() != null && objProxy.E().c().w().equals(realm.w())) {
                return objProxy.E().d().c();
            }
        }
        Table table = realm.b(com.pellarel.PELLAREL.classes.mediaModels.Tweets.class);
        long tableNativePtr = table.getNativePtr();
        TweetsColumnInfo columnInfo = (TweetsColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.mediaModels.Tweets.class);
        // As in a(), the row is created and cached before any field is written, so cycles resolve
        // to this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$tweetId = object.realmGet$tweetId();
        if (realmGet$tweetId != null) {
            // Each string column is set on both branches, so after this method every column holds
            // the object's current value, null included.
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$tweetId, false);
        } else {
            // Unlike a(), a null string is written as null explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        TwitterUser userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                // Linked objects use the b variant, so their nulls are cleared in the same way.
                cacheuser = TwitterUserRealmProxy.b(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheuser, false);
        } else {
            // A null link is cleared explicitly rather than left as is.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        TwitterEntities entitiesObj = object.realmGet$entities();
        if (entitiesObj != null) {
            Long cacheentities = cache.get(entitiesObj);
            if (cacheentities == null) {
                // Entities not yet cached go through insertOrUpdate, which this method uses where
                // a() uses insert.
                cacheentities = TwitterEntitiesRealmProxy.insertOrUpdate(realm, entitiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheentities, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        // Returns the new row index, the same value already stored in the cache.
        return rowIndex;
    }

    // Writes a row for each object not yet in the cache; null fields and links are cleared explicitly.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table and column info are looked up once for the whole batch, not once per object.
        Table table = realm.b(com.pellarel.PELLAREL.classes.mediaModels.Tweets.class);
        long tableNativePtr = table.getNativePtr();
        TweetsColumnInfo columnInfo = (TweetsColumnInfo) realm.x().a(com.pellarel.PELLAREL.classes.mediaModels.Tweets.class);
        com.pellarel.PELLAREL.classes.mediaModels.Tweets object = null;
        while (objects.hasNext()) {
            // Each element is cast to Tweets, so an element of another model type throws
            // ClassCastException.
            object = (com.pellarel.PELLAREL.classes.mediaModels.Tweets) objects.next();
            // An object already in the cache is skipped, so an object that appears twice in the
            // iterator, or is reached earlier through a link, gets only one row.
            if (!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy) {
                    io.realm.internal.RealmObjectProxy objProxy = (io.realm.internal.RealmObjectProxy) object;
                    if (objProxy.E().c() != null && objProxy.E().c().w().equals(realm.w())) {
                        // An object already stored in this realm keeps its existing row. Its index
                        // is cached so later links to it point there.
                        cache.put(object, objProxy.E().d().c());
                        continue;
                    }
                }
                // From here on each object gets the same treatment as in b(): a new row, cached at
                // once, with every column written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // The cast to TweetsRealmProxyInterface throws ClassCastException for an object
                // that does not implement it.
                String realmGet$tweetId = ((TweetsRealmProxyInterface) object).realmGet$tweetId();
                if (realmGet$tweetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$tweetId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$createdAt = ((TweetsRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
                String realmGet$text = ((TweetsRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }

                TwitterUser userObj = ((TweetsRealmProxyInterface) object).realmGet$user();
                if (userObj != null) {
                    // A user already written by this batch or an earlier call with the same cache
                    // reuses its row index.
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        // Linked objects not yet written get a row from TwitterUserRealmProxy.b before the link is
                        // set.
                        cacheuser = TwitterUserRealmProxy.b(realm, userObj, cache);
                    }
                    // Links this tweet's row to the user's row index, whether that index came from
                    // the cache or was just written.
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                }

                TwitterEntities entitiesObj = ((TweetsRealmProxyInterface) object).realmGet$entities();
                if (entitiesObj != null) {
                    Long cacheentities = cache.get(entitiesObj);
                    if (cacheentities == null) {
                        // Entities not yet cached are written through insertOrUpdate, the same
                        // call b() uses.
                        cacheentities = TwitterEntitiesRealmProxy.insertOrUpdate(realm, entitiesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheentities, false);
                } else {
                    // A null entities link is cleared on the new row, as in b().
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                }
            }
        }
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text instead of reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a tweet with text "hi", no tweetId, no createdAt and a linked user, the result is
        // Tweets =
        // proxy[{tweetId:null},{createdAt:null},{text:hi},{user:TwitterUser},{entities:null}].
        StringBuilder stringBuilder = new StringBuilder("Tweets = proxy[");
        stringBuilder.append("{tweetId:");
        // A non-null getter is called twice, once for the test and once for the append, so each
        // such call repeats the read.
        stringBuilder.append(realmGet$tweetId() != null ? realmGet$tweetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        // Links show only their type name, so printing never walks into linked objects or loops on
        // cycles.
        stringBuilder.append(realmGet$user() != null ? "TwitterUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entities:");
        stringBuilder.append(realmGet$entities() != null ? "TwitterEntities" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> E() {
        // Returns d as it stands, which is null until V() has run.
        return d;
    }

    @Override
    public int hashCode() {
        // The hash uses the realm's w(), the table name and the row index, the same three values
        // equals compares. Objects on the same row therefore hash alike.
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        // Starting at 17 and multiplying by 31 before each field mixes the three values in order,
        // so swapping the realm and table names changes the hash.
        int result = 17;
        // A null name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: index 5 gives 5, and index 4294967296 (2^32)
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a subclass instance is never equal.
        if (o == null || TweetsRealmProxy.class != o.getClass()) return false;

        // The cast cannot fail here, because the exact class check above has passed.
        TweetsRealmProxy aTweets = (TweetsRealmProxy)o;

        // Both objects read their own d, so o must also have run V(); otherwise this throws
        // NullPointerException.
        String path = d.c().w();
        String otherPath = aTweets.d.c().w();
        // A null path equals only another null path; otherwise String.equals decides.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aTweets.d.d().b().e();
        // Table names follow the same null rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when their realm w(), table name and row index all match.
        if (d.d().c() != aTweets.d.d().c()) return false;
        return true;
    }
}
