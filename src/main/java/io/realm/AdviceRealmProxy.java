/*
 * Maps Advice objects onto rows of the OfficerAdvicesBeanLegacy table, which has two integer
 * columns, two string columns and a link to OfficerAdviceIdBeanLegacy. The static a and b that
 * take a Long cache write new rows through Table's native setters: a leaves null fields unset, and
 * b writes them as null. The iterator form does b's work for each element. The b and a that take a
 * proxy cache make a managed copy, and the depth-limited a makes an unmanaged one. All of them
 * follow the officer link into OfficerAdviceRealmProxy with the same cache, so each source object
 * gets one row. Instances work only after V() has set h and i.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.Advice;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.OfficerAdvice;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdviceRealmProxy extends Advice
    implements RealmObjectProxy, AdviceRealmProxyInterface {

    /**
     * Column keys for this proxy's table, set by V() from the object context. Every getter and
     * setter indexes the row with them.
     */
    private AdviceColumnInfo h;
    /**
     * State that ties this proxy to its realm (c()) and its row (d()). It stays null until V()
     * runs, and every accessor dereferences it.
     */
    private ProxyState<Advice> i;
    /**
     * Built once at class load by d0 and shared by all instances. e0 returns this same object.
     */
    private static final OsObjectSchemaInfo j = d0();

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("txnAdviceId");
        fieldNames.add("adviceNumber");
        fieldNames.add("advicedDate");
        fieldNames.add("adviceContent");
        fieldNames.add("officerAdviceId");
        Collections.unmodifiableList(fieldNames);
    }

    AdviceRealmProxy() {
        i.i();
    }

    // insert: null strings and links are left unset
    public static long a(Realm realm, Advice object, Map<RealmModel, Long> cache) {
        // An object whose realm has the same w() as this one already has a row. Its index is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        // In the insert methods the table, its native pointer and the column info are fetched per
        // call. The keys c to g used below must come from the column info registered for Advice.
        Table table = realm.b(Advice.class);
        long tableNativePtr = table.getNativePtr();
        AdviceColumnInfo columnInfo = (AdviceColumnInfo) realm.x().a(Advice.class);
        // Every object that passes the early return gets a new row. No existing row is looked up
        // by field value.
        long rowIndex = OsObject.createRow(table);
        // Registered before the officer link is followed, so a nested call that shares this cache
        // finds this row instead of making a second one.
        cache.put(object, rowIndex);
        // T() returns an int, which is widened to long here.
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, object.T(), false);
        // Unlike b, a null string is never written here. The new row keeps whatever the column
        // holds by default.
        String realmGet$adviceNumber = object.a();
        if (realmGet$adviceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$adviceNumber, false);
        }
        // advicedDate is a primitive long, so unlike the strings it is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.m(), false);
        String realmGet$adviceContent = object.K();
        if (realmGet$adviceContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$adviceContent, false);
        }
        // A null link is left unset here, while b nullifies it.
        OfficerAdvice officerAdviceObj = object.f();
        if (officerAdviceObj != null) {
            // The link target is looked up in the cache first, so an officer object already
            // written in this pass is linked instead of being inserted again.
            Long cacheOfficerAdviceIndex = cache.get(officerAdviceObj);
            if (cacheOfficerAdviceIndex == null) {
                // The recursion uses OfficerAdviceRealmProxy's insert-only a, to match this
                // method. The link then points at the row index it returns.
                cacheOfficerAdviceIndex = OfficerAdviceRealmProxy.a(realm, officerAdviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheOfficerAdviceIndex, false);
        }
        // The returned index is the same value stored in cache for object, so a caller can link to
        // it.
        return rowIndex;
    }

    // insert or update: null strings and links are written as null
    public static long b(Realm realm, Advice object, Map<RealmModel, Long> cache) {
        // Same early return as in a. Past this point the method differs from a only in writing
        // nulls explicitly and in recursing through OfficerAdviceRealmProxy.b.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(Advice.class);
        long tableNativePtr = table.getNativePtr();
        AdviceColumnInfo columnInfo = (AdviceColumnInfo) realm.x().a(Advice.class);
        // A fresh row is created on this path too. Nothing searches for an existing row to update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, object.T(), false);
        String realmGet$adviceNumber = object.a();
        if (realmGet$adviceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$adviceNumber, false);
        } else {
            // An explicit null keeps the cell from holding whatever value createRow gave it.
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.m(), false);
        String realmGet$adviceContent = object.K();
        if (realmGet$adviceContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$adviceContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        OfficerAdvice officerAdviceObj = object.f();
        if (officerAdviceObj != null) {
            Long cacheOfficerAdviceIndex = cache.get(officerAdviceObj);
            if (cacheOfficerAdviceIndex == null) {
                cacheOfficerAdviceIndex = OfficerAdviceRealmProxy.b(realm, officerAdviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheOfficerAdviceIndex, false);
        } else {
            // A null officer link clears the link column instead of leaving it as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        return rowIndex;
    }

    // insert or update for a sequence of objects
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column info are fetched once before the loop and reused for every
        // element.
        Table table = realm.b(Advice.class);
        long tableNativePtr = table.getNativePtr();
        AdviceColumnInfo columnInfo = (AdviceColumnInfo) realm.x().a(Advice.class);
        while (objects.hasNext()) {
            // An element that is not an Advice throws ClassCastException here, after any earlier
            // elements have already been written.
            Advice object = (Advice) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator produces
            // only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    // An object already stored in this realm only records its existing row index,
                    // and none of its fields are written.
                    cache.put(object, ((RealmObjectProxy)object).E().d().c());
                } else {
                    // Every object not yet cached gets a newly created row. No existing row is
                    // looked up by field value.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, object.T(), false);
                    String realmGet$adviceNumber = object.a();
                    if (realmGet$adviceNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$adviceNumber, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.m(), false);
                    String realmGet$adviceContent = object.K();
                    if (realmGet$adviceContent != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$adviceContent, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    OfficerAdvice officerAdviceObj = object.f();
                    if (officerAdviceObj != null) {
                        Long cacheOfficerAdviceIndex = cache.get(officerAdviceObj);
                        if (cacheOfficerAdviceIndex == null) {
                            // Links use the null-writing b variant, matching this loop's own field
                            // writes.
                            cacheOfficerAdviceIndex = OfficerAdviceRealmProxy.b(realm, officerAdviceObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheOfficerAdviceIndex, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                    }
                }
            }
        }
    }

    // unmanaged copy down to maxDepth
    public static Advice a(Advice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth and for a null source. With maxDepth 0 this object is still
        // copied, but OfficerAdviceRealmProxy.a is asked for depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the depth the copy was made at. This
        // lets shared references resolve to one unmanaged object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Advice unmanagedObject;
        if (cachedObject == null) {
            // A first visit creates a new plain Advice and registers it at the current depth
            // before any field is read.
            unmanagedObject = new Advice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it if it was made at a deeper level.
            if (currentDepth >= cachedObject.a) {
                // For example, a copy made at depth 1 and met again at depth 2 is returned
                // unchanged, because its link was already filled one level deeper.
                return (Advice)cachedObject.b;
            }
            unmanagedObject = (Advice) cachedObject.b;
            // For example, a copy first made at depth 2 and now met at depth 1 is refilled. Its
            // link is then copied one level further down than before.
            cachedObject.a = currentDepth;
        }
        // The four scalar fields are copied through the getters and setters, so a managed source
        // is read through its row.
        unmanagedObject.f(realmObject.T());
        unmanagedObject.a(realmObject.a());
        unmanagedObject.b(realmObject.m());
        unmanagedObject.p(realmObject.K());

        // Deep copy of officerAdvice
        unmanagedObject.a(OfficerAdviceRealmProxy.a(realmObject.f(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Field names and types here must match the names AdviceColumnInfo resolves and the getters'
     * types. A mismatch breaks the key lookups.
     */
    private static OsObjectSchemaInfo d0() {
        // The schema and table use the name OfficerAdvicesBeanLegacy, not the Java class name. The
        // names given here must match those looked up in AdviceColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfficerAdvicesBeanLegacy");
        // The INTEGER columns pass true as the last flag and the STRING columns pass false,
        // matching primitive getters and nullable string getters.
        builder.a("txnAdviceId", RealmFieldType.INTEGER, false, false, true);
        builder.a("adviceNumber", RealmFieldType.STRING, false, false, false);
        // advicedDate is a long in Java, but it is stored as an INTEGER column like txnAdviceId.
        builder.a("advicedDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("adviceContent", RealmFieldType.STRING, false, false, false);
        // A link column into the OfficerAdviceIdBeanLegacy table.
        builder.a("officerAdviceId", RealmFieldType.OBJECT, "OfficerAdviceIdBeanLegacy");
        // The built result is what j holds and what e0 hands out.
        return builder.a();
    }

    /**
     * Every call returns the same object, built once by d0.
     */
    public static OsObjectSchemaInfo e0() {
        return j;
    }

    /**
     * Each call builds a new AdviceColumnInfo whose five keys are resolved by name from the given
     * schema.
     */
    public static AdviceColumnInfo a(OsSchemaInfo schemaInfo) {
        return new AdviceColumnInfo(schemaInfo);
    }

    // table name
    public static String f0() {
        // The table name is the schema name with the prefix "class_".
        return "class_OfficerAdvicesBeanLegacy";
    }

    // copy or update: returns the object itself if it already belongs to this Realm
    public static Advice b(Realm realm, Advice object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy whose state has a realm is checked. A plain Advice goes straight to the
        // cache lookup and the copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).E().c();
            // Per the message, a realm whose c differs from this one's means another thread, and
            // that case is rejected before any path comparison.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm, so no copy is made and the
            // same instance is returned.
            if (otherRealm.w().equals(realm.w())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // A cache hit returns the earlier copy, so one source object maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Advice) cachedRealmObject;
        } else {
            // update is passed on unchanged to a, which hands it to the officer copy.
            return a(realm, object, update, cache);
        }
    }

    // copy into the Realm
    public static Advice a(Realm realm, Advice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This check repeats the one in b, so a direct call to a also maps one source to one
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Advice) cachedRealmObject;
        } else {
            // The row is created with the false flag and an empty list, so no field value is
            // supplied at creation time.
            Advice realmObject = realm.a(Advice.class, false, Collections.<String>emptyList());
            // Cached before the link is copied, so a nested copy that reaches this object again
            // gets this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            Advice realmObjectSource = newObject;
            Advice realmObjectCopy = realmObject;

            // Each setter call goes through the managed copy's own setter, so it passes the same
            // i.f() and i.a() checks as any other write.
            realmObjectCopy.f(realmObjectSource.T());
            realmObjectCopy.a(realmObjectSource.a());
            realmObjectCopy.b(realmObjectSource.m());
            realmObjectCopy.p(realmObjectSource.K());

            //officerAdvice
            OfficerAdvice officerAdviceObj = realmObjectSource.f();
            if (officerAdviceObj == null) {
                // A null source link is written as null through the setter, which clears the link
                // column.
                realmObjectCopy.a((OfficerAdvice) null);
            } else {
                // An officer object already copied in this pass is reused instead of being copied
                // again.
                OfficerAdvice cacheofficerAdvice = (OfficerAdvice) cache.get(officerAdviceObj);
                if (cacheofficerAdvice != null) {
                    realmObjectCopy.a(cacheofficerAdvice);
                } else {
                    // A source officer that is not yet cached goes through
                    // OfficerAdviceRealmProxy.b. That returns the officer unchanged when it
                    // already lives in this realm.
                    realmObjectCopy.a(OfficerAdviceRealmProxy.b(realm, officerAdviceObj, update, cache));
                }
            }

            return realmObject;
        }
    }

    @Override
    public void V() {
        // Runs only once. Later calls leave h and i as they are.
        if (i != null) {
            return;
        }
        // The context is read at call time. V() must therefore run while the context holds this
        // object's values.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // Column indices and the ProxyState come from the context returned by BaseRealm.k_3.get()
        // at this moment.
        h = (AdviceColumnInfo) objectContext.c();
        // The state is created around this proxy and then filled from the context's e, f, b and d
        // values in that order.
        i = new ProxyState<Advice>(this);
        i.a(objectContext.e());
        i.b(objectContext.f());
        i.a(objectContext.b());
        i.a(objectContext.d());
    }

    @Override
    public ProxyState<?> E() {
        // This is null before V() runs. The static methods call E().c() and E().d().c() on other
        // proxies, so those proxies must be initialized.
        return i;
    }

    // txnAdviceId
    @Override
    public int T() {
        // Every getter calls n() on the realm from i.c() before reading the row.
        i.c().n();
        // The column is read as a long and cast to int, so only the low 32 bits survive. For
        // example, 4294967297 reads as 1.
        return (int) i.d().i(h.c);
    }

    @Override
    public void f(int value) {
        // When i.f() holds, the write goes through the table by row index. If i.a() is false, the
        // value is dropped silently.
        if (this.i.f()) {
            if (!this.i.a()) {
                return;
            }
            Row row = this.i.d();
            // row.b() is the row's table. The write addresses it by key h.c and the row index from
            // row.c(), passing true as the last flag.
            row.b().b(h.c, row.c(), value, true);
            return;
        }
        this.i.c().n();
        // On the plain path the write goes through the row object itself, after the same n() call
        // the getters make.
        this.i.d().b(h.c, value);
    }

    // adviceNumber
    @Override
    public String a() {
        i.c().n();
        // A null cell comes back as null, which the copy methods and toString pass on or print as
        // "null".
        return i.d().j(h.d);
    }

    @Override
    public void a(String value) {
        // This follows the same two paths as f(int): the table write by row index when i.f()
        // holds, and the row write after n() otherwise.
        if (i.f()) {
            if (!i.a()) {
                return;
            }
            Row row = i.d();
            // A null string clears the column rather than storing an empty value.
            if (value == null) {
                row.b().a(h.d, row.c(), true);
                return;
            }
            row.b().a(h.d, row.c(), value, true);
            return;
        }
        i.c().n();
        if (value == null) {
            // The one-argument b sets the adviceNumber cell to null.
            i.d().b(h.d);
            return;
        }
        i.d().a(h.d, value);
    }

    // advicedDate
    @Override
    public long m() {
        i.c().n();
        // Unlike T(), this getter returns the full long with no narrowing.
        return i.d().i(h.e);
    }

    @Override
    public void b(long value) {
        // The pattern matches f(int), but with a long value written to key h.e.
        if (i.f()) {
            if (!i.a()) {
                return;
            }
            Row row = i.d();
            row.b().b(h.e, row.c(), value, true);
            return;
        }
        i.c().n();
        i.d().b(h.e, value);
    }

    // adviceContent
    @Override
    public String K() {
        i.c().n();
        // Reads adviceContent through key h.f. A null cell returns null.
        return i.d().j(h.f);
    }

    @Override
    public void p(String value) {
        // The path choice and null handling match a(String), but apply to key h.f.
        if (i.f()) {
            if (!i.a()) {
                return;
            }
            Row row = i.d();
            if (value == null) {
                row.b().a(h.f, row.c(), true);
                return;
            }
            row.b().a(h.f, row.c(), value, true);
            return;
        }
        i.c().n();
        if (value == null) {
            // The one-argument b clears adviceContent to null.
            i.d().b(h.f);
            return;
        }
        i.d().a(h.f, value);
    }

    // officerAdviceId
    @Override
    public OfficerAdvice f() {
        // The link getter makes the same n() call before checking the link cell.
        i.c().n();
        // A null link reads as null instead of fetching a row.
        if (i.d().a(h.g)) {
            return null;
        }
        // The linked row index from g(h.g) is turned into an OfficerAdvice by the realm, with the
        // same false flag and empty list used when the copy method creates rows.
        return i.c().a(OfficerAdvice.class, i.d().g(h.g), false, Collections.<String>emptyList());
    }

    @Override
    public void a(OfficerAdvice value) {
        if (i.f()) {
            if (!i.a()) {
                return;
            }
            // If i.b() lists officerAdviceId, the link is left untouched.
            if (i.b().contains("officerAdviceId")) {
                return;
            }
            // Only on this path is an unmanaged value first copied in through Realm.b. On the other
            // path at 419, an unmanaged value throws.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) i.c()).b(value);
            }
            Row row = i.d();
            if (value == null) {
                // A null value clears the link through o on the row.
                row.o(h.g);
                return;
            }
            // The copied or passed-in value must still be valid before its row index is read.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            RealmObjectProxy proxy = (RealmObjectProxy) value;
            // Realms are compared by identity, not by path.
            if (proxy.E().c() != i.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index, taken from its own proxy state.
            row.b().a(h.g, row.c(), proxy.E().d().c(), true);
            return;
        }
        i.c().n();
        // A null value clears the link on this path as well.
        if (value == null) {
            i.d().o(h.g);
            return;
        }
        // Both checks share one message, so an unmanaged value and an invalid one raise the same
        // exception.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        RealmObjectProxy proxy = (RealmObjectProxy) value;
        if (proxy.E().c() != i.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores the target's row index from its proxy state.
        i.d().a(h.g, proxy.E().d().c());
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text before any getter runs, because every getter reads
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfficerAdvicesBeanLegacy = proxy[");
        // For example, a row with id 7, no number, date 0, no content and no link prints as
        // OfficerAdvicesBeanLegacy =
        // proxy[{txnAdviceId:7},{adviceNumber:null},{advicedDate:0},{adviceContent:null},{officerAdviceId:null}].
        stringBuilder.append("{txnAdviceId:").append(T()).append("}");
        stringBuilder.append(",");
        // Each string getter runs twice, once for the null test and once for the append.
        stringBuilder.append("{adviceNumber:").append(a() != null ? a() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advicedDate:").append(m()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adviceContent:").append(K() != null ? K() : "null").append("}");
        stringBuilder.append(",");
        // Prints only the linked table name, not the linked object's fields.
        stringBuilder.append("{officerAdviceId:").append(f() != null ? "OfficerAdviceIdBeanLegacy" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash covers realm path, table name and row index, which are the same three values
        // equals compares.
        String realmName = i.c().w();
        String tableName = i.d().b().e();
        long rowIndex = i.d().c();

        // The result starts at 17, and each of the three values is added after multiplying by 31.
        // For example, with path hash P, table hash N and index 5 it is ((17*31+P)*31+N)*31+5 in
        // int arithmetic.
        int result = 17;
        // A null realm path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, index 2^32+5 gives (2^32+5) ^ 1 =
        // 2^32+4, which becomes 4 as an int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a subclass instance never compares equal.
        if (AdviceRealmProxy.class != o.getClass()) return false;

        AdviceRealmProxy aAdvice = (AdviceRealmProxy)o;

        // A null path matches only another null path. Otherwise the two are compared with equals.
        String path = i.c().w();
        String otherPath = aAdvice.i.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Table names are compared the same way, with null matching only null.
        String tableName = i.d().b().e();
        String otherTableName = aAdvice.i.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row in a table of the same name,
        // in a realm with the same path.
        if (i.d().c() != aAdvice.i.d().c()) return false;

        return true;
    }

    // column indices of the OfficerAdvicesBeanLegacy table
    static final class AdviceColumnInfo extends ColumnInfo {
        /**
         * Key of the txnAdviceId column, read and written as an int.
         */
        long c;
        /**
         * Key of the nullable adviceNumber string column.
         */
        long d;
        /**
         * Key of the advicedDate column, read and written as a long.
         */
        long e;
        /**
         * Key of the nullable adviceContent string column.
         */
        long f;
        /**
         * Key of the officerAdviceId link column.
         */
        long g;

        /**
         * The five column indices are looked up by name, so they do not depend on the order of the
         * columns in the schema.
         */
        AdviceColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 5 matches the five columns looked up below.
            super(5);
            // All five lookups use this one object schema, so its name must match the one given to
            // the builder in d0.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OfficerAdvicesBeanLegacy");
            c = a("txnAdviceId", objectSchemaInfo);
            d = a("adviceNumber", objectSchemaInfo);
            e = a("advicedDate", objectSchemaInfo);
            f = a("adviceContent", objectSchemaInfo);
            g = a("officerAdviceId", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be AdviceColumnInfo, or these casts throw ClassCastException.
            AdviceColumnInfo src = (AdviceColumnInfo) rawSrc;
            AdviceColumnInfo dst = (AdviceColumnInfo) rawDst;
            // All five keys are copied, so dst ends up addressing the same columns as src.
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }
}
