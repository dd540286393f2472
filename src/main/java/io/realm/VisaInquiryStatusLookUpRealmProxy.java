/*
 * Maps VisaInquiryStatusLookUp objects onto rows of a Realm table that is keyed by the string
 * column code and has one link column to Name. Y builds the schema, and the nested ColumnInfo
 * holds the column indices that every getter and setter reads, so V must bind the proxy before any
 * accessor runs. Objects enter the Realm by two routes. b and its helpers copy through proxies and
 * setters, using a cache from model to proxy. The long-returning insert methods and the iterator
 * variant write columns directly through native Table calls, using a cache from model to row
 * index. The depth-limited a builds detached copies, and on every route the Name link is handed to
 * NameRealmProxy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryStatusLookUp;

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

/**
 * A proxy class to represent a row of {@link VisaInquiryStatusLookUp} in the realm database.
 */
public class VisaInquiryStatusLookUpRealmProxy extends VisaInquiryStatusLookUp
    implements RealmObjectProxy, VisaInquiryStatusLookUpRealmProxyInterface {

    /**
     * Column indices of the VisaInquiryStatusLookUp fields.
     */
    static final class VisaInquiryStatusLookUpColumnInfo extends ColumnInfo {
        /**
         * Each field holds one column index, in the order parent, col2, col3, col4, code, name,
         * nameEn. Every accessor below reads them, so a new column needs a field here, a lookup in
         * the constructor and a line in the copy method.
         */
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;

        /**
         * Every index is taken from the schema passed in, so it matches that schema's column
         * layout and not the order of the field declarations above. A column name missing from
         * that schema entry would surface here, when the info is built, and not later in an
         * accessor.
         */
        VisaInquiryStatusLookUpColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 is kept equal to the number of columns looked up below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VisaInquiryStatusLookUp");
            c = a("parent", objectSchemaInfo);
            d = a("col2", objectSchemaInfo);
            e = a("col3", objectSchemaInfo);
            f = a("col4", objectSchemaInfo);
            g = a("code", objectSchemaInfo);
            h = a("name", objectSchemaInfo);
            i = a("nameEn", objectSchemaInfo);
        }

        /**
         * Copies all seven indices from src into dst. Both arguments must be this subclass,
         * because the casts throw ClassCastException for any other ColumnInfo.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final VisaInquiryStatusLookUpColumnInfo srcInfo = (VisaInquiryStatusLookUpColumnInfo) src;
            final VisaInquiryStatusLookUpColumnInfo dstInfo = (VisaInquiryStatusLookUpColumnInfo) dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by Z().
     */
    private static final OsObjectSchemaInfo e = Y();
    /**
     * Column indices read by every accessor; this stays null until V assigns it from the object
     * context.
     */
    private VisaInquiryStatusLookUpColumnInfo c;
    /**
     * Proxy state assigned in V. Every accessor, equals, hashCode and toString dereference it, so
     * none of them may be called on a proxy that V has not bound.
     */
    private ProxyState<VisaInquiryStatusLookUp> d;

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("parent");
        fieldNames.add("col2");
        fieldNames.add("col3");
        fieldNames.add("col4");
        fieldNames.add("code");
        fieldNames.add("name");
        fieldNames.add("nameEn");
        Collections.unmodifiableList(fieldNames);
    }

    VisaInquiryStatusLookUpRealmProxy() {
        d.i();
    }

    // Describes the schema expected for VisaInquiryStatusLookUp.
    private static OsObjectSchemaInfo Y() {
        // Each column is declared here by the same name that the ColumnInfo constructor looks up.
        // A column renamed in only one of the two places would no longer be found when the column
        // info is built.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VisaInquiryStatusLookUp");
        builder.a("parent", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        // code is the only column built with these flags. It is the primary key, as the message in
        // realmSet$code states. name is the only link column, and it points at the Name schema.
        builder.a("code", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.OBJECT, "Name");
        builder.a("nameEn", RealmFieldType.STRING, false, false, false);
        // The finished schema is stored once in the static field e, and Z hands that same object
        // to every caller.
        return builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Each call builds a new VisaInquiryStatusLookUpColumnInfo from the given schema.
     */
    public static VisaInquiryStatusLookUpColumnInfo a(OsSchemaInfo schemaInfo) {
        return new VisaInquiryStatusLookUpColumnInfo(schemaInfo);
    }

    // Copies the object into the realm; with update set, an existing row with the same code is updated instead.
    public static VisaInquiryStatusLookUp b(Realm realm, VisaInquiryStatusLookUp object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object held by another Realm instance is rejected. Otherwise an object whose Realm
        // has this path is returned as it is, without copying.
        boolean realmIsChanged = object instanceof RealmObjectProxy;
        if (realmIsChanged
                && ((RealmObjectProxy) object).E().c() != null
                && ((RealmObjectProxy) object).E().c().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                    + " threads cannot be copied into this Realm instance.");
        }
        if (realmIsChanged
                && ((RealmObjectProxy) object).E().c() != null
                && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return object;
        }
        // The object context is fetched before the cache check but is used only on the update
        // branch, where it is filled and then reset around the creation of the proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // The cache maps source objects to the copies made so far in this call tree. An object
        // reached twice, or through a cycle, is copied only once.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisaInquiryStatusLookUp) cachedRealmObject;
        }

        // Stays null unless update is requested and a row with the same code exists; in that case
        // it becomes the proxy that is created for that row.
        VisaInquiryStatusLookUp realmObject = null;
        // Only this local flag is cleared when no row matches. The caller's original update value
        // is still passed on to the create path, so a Name linked from the object is copied with
        // the caller's setting.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(VisaInquiryStatusLookUp.class);
            // The same key column serves both the null lookup and the string lookup below.
            long pkColumnIndex = table.f();
            String value = object.realmGet$code();
            long rowIndex;
            // A null code takes a separate lookup from a non-null one, so a row keyed by null can
            // still be found and updated.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row has this code. The object is then created as new even though update
            // was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The found row and this model's column info are placed in the context right
                    // before the proxy is constructed, because V later takes the Realm, row and
                    // column info of a new proxy from this context.
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(VisaInquiryStatusLookUp.class), false, Collections.<String> emptyList());
                    // The proxy is cached before any field is copied, so a cycle back to this
                    // object reuses it.
                    realmObject = new VisaInquiryStatusLookUpRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // This runs even if building the proxy throws. It is paired with the context
                    // call just above.
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // An existing row has its fields overwritten. Otherwise a new row is created with the
            // code as its key.
            return a(realm, realmObject, object, cache);
        } else {
            return a(realm, object, update, cache);
        }
    }

    @Override
    public ProxyState<?> E() {
        // Returns d exactly as V left it, which is null on a proxy that has not been bound.
        // Callers that reach E().c() assume the state exists.
        return d;
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    @SuppressWarnings("cast")
    public void V() {
        // If the proxy is already bound, later calls keep the first state and column info.
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // The context must hold this model's column info, or the cast throws.
        this.c = (VisaInquiryStatusLookUpColumnInfo) context.c();
        // The state is created with this proxy as its owner, and the four values the context holds
        // are then copied into it one after another.
        this.d = new ProxyState<VisaInquiryStatusLookUp>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        // Identity and null are settled first, so the state of o is dereferenced only once o is
        // known to be a non-null proxy of the same class.
        if (this == o) return true;
        if (o == null) return false;

        // Only the exact class matches, so a subclass or an unmanaged model object never equals a
        // proxy.
        if (VisaInquiryStatusLookUpRealmProxy.class != o.getClass()) return false;

        VisaInquiryStatusLookUpRealmProxy aVisaInquiryStatusLookUp = (VisaInquiryStatusLookUpRealmProxy)o;

        // Equality uses the Realm path, table name and row index, not field values. Two proxies of
        // the same row are equal.
        String path = d.c().w();
        String otherPath = aVisaInquiryStatusLookUp.d.c().w();
        // A null path equals only another null path, and the table names below are compared with
        // the same null-safe pattern.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aVisaInquiryStatusLookUp.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path and table both match at this point, so the row index alone decides the result. For
        // example, rows 3 and 4 of the same table give false, and two proxies of row 3 give true.
        if (d.d().c() != aVisaInquiryStatusLookUp.d.d().c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        // This uses the same three parts as equals. The row index is folded into 32 bits. For
        // example, 4294967297 (2^32 + 1) gives 1 ^ 1 = 0 in the low word, so it hashes like row 0
        // of the same table.
        int result = 17;
        // Each step multiplies the running value by 31 before adding, so swapping the Realm name
        // and the table name gives a different hash.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$code() {
        // Every getter starts with d.c().n() and then reads its column through one index field of
        // c. Here that field is g, which the ColumnInfo constructor fills from the code column. A
        // getter tied to the wrong field would quietly return another column's value.
        d.c().n();
        return d.d().j(c.g);
    }

    @Override
    public String realmGet$col2() {
        d.c().n();
        // Index d is the column the constructor looked up as col2.
        return d.d().j(c.d);
    }

    @Override
    public String realmGet$col3() {
        d.c().n();
        // Index e is the column the constructor looked up as col3.
        return d.d().j(c.e);
    }

    @Override
    public String realmGet$col4() {
        d.c().n();
        // Index f is the column the constructor looked up as col4.
        return d.d().j(c.f);
    }

    @Override
    public Name realmGet$name() {
        d.c().n();
        // An empty link yields null rather than a Name proxy.
        if (d.d().a(c.h)) {
            return null;
        }
        // The Name is fetched by the row index held in the link column.
        return d.c().a(Name.class, d.d().g(c.h), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$nameEn() {
        d.c().n();
        // Index i is the column the constructor looked up as nameEn.
        return d.d().j(c.i);
    }

    @Override
    public String realmGet$parent() {
        d.c().n();
        // Index c is the first index in the column info and holds the parent column.
        return d.d().j(c.c);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$code(String value) {
        // In this branch the value is ignored. On any other call the method throws, so code cannot
        // be changed once the row exists.
        if (d.f()) {
            // The primary key is set when the object is created.
            return;
        }
        d.c().n();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$col2(String value) {
        // The parent, col3, col4 and nameEn setters follow the same pattern. This branch writes
        // through the row's table with a trailing true flag, while the other path writes to the
        // row directly.
        if (d.f()) {
            // When d.a() is false, the value is dropped without an error.
            if (!d.a()) return;
            if (value == null) {
                d.d().b().a(c.d, d.d().c(), true);
            } else {
                d.d().b().a(c.d, d.d().c(),
                    value, true);
            }
            return;
        }

        // This path calls d.c().n() before writing, as the getters do. The branch above writes
        // without that call.
        d.c().n();
        // A null value is written as null, not as an empty string.
        if (value == null) {
            d.d().b(c.d);
        } else {
            d.d().a(c.d,  value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$col3(String value) {
        // Same two-branch shape as realmSet$col2, but every write here goes to index e, the col3
        // column.
        if (d.f()) {
            if (!d.a()) return;
            if (value == null) {
                d.d().b().a(c.e, d.d().c(), true);
            } else {
                d.d().b().a(c.e, d.d().c(),
                    value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.e);
        } else {
            d.d().a(c.e,  value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$col4(String value) {
        // Same shape as realmSet$col2, writing index f, the col4 column.
        if (d.f()) {
            if (!d.a()) return;
            if (value == null) {
                d.d().b().a(c.f, d.d().c(), true);
            } else {
                d.d().b().a(c.f, d.d().c(),
                    value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.f);
        } else {
            d.d().a(c.f,  value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$name(Name value) {

        if (d.f()) {
            if (!d.a()) return;
            // When "name" is listed in d.b(), the link column is left unchanged.
            if (d.b().contains("name")) {
                return;
            }
            // In this branch an unmanaged Name is first copied into the Realm, which requires
            // d.c() to be a Realm. The path below rejects it instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                // A null value clears the link through the row, which is the same call the other
                // path uses at its own null check.
                row.o(c.h);
            } else {
                // A managed Name that is no longer valid is rejected before its row index is read.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                final RealmObjectProxy objectProxy = (RealmObjectProxy)value;
                // The Realms are compared by reference, so a Name from another instance of the
                // same file is rejected too.
                if (objectProxy.E().c() != d.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the row index of the linked Name, taken from its own proxy
                // state, and is written through the table with the same trailing true as the
                // string setters.
                row.b().a(c.h, row.c(), objectProxy.E().d().c(), true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().o(c.h);
            return;
        }
        // Outside the branch above, an unmanaged value is rejected, not copied.
        if (!(RealmObject.isManaged(value)) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // On this path the link is written through the row itself, again as the row index of the
        // linked Name.
        d.d().a(c.h, ((RealmObjectProxy)value).E().d().c());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$nameEn(String value) {
        // Same shape as realmSet$col2, writing index i, the nameEn column.
        if (d.f()) {
            if (!d.a()) return;
            if (value == null) {
                d.d().b().a(c.i, d.d().c(), true);
            } else {
                d.d().b().a(c.i, d.d().c(),
                    value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.i);
        } else {
            d.d().a(c.i,  value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$parent(String value) {
        // Same shape as realmSet$col2, writing index c, the parent column.
        if (d.f()) {
            if (!d.a()) return;
            if (value == null) {
                d.d().b().a(c.c, d.d().c(), true);
            } else {
                d.d().b().a(c.c, d.d().c(),
                    value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.c);
        } else {
            d.d().a(c.c,  value);
        }
    }

    @Override
    public String toString() {
        // No field is read from an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in schema order, parent first and nameEn last, each written as
        // {field:value} with commas between. For example, an object with code A and every other
        // field null prints VisaInquiryStatusLookUp =
        // proxy[{parent:null},{col2:null},{col3:null},{col4:null},{code:A},{name:null},{nameEn:null}].
        StringBuilder stringBuilder = new StringBuilder("VisaInquiryStatusLookUp = proxy[");
        stringBuilder.append("{parent:");
        // A null field is printed as the text null, so a stored null and the string "null" look
        // the same in the output.
        stringBuilder.append(realmGet$parent() != null ? realmGet$parent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col2:");
        stringBuilder.append(realmGet$col2() != null ? realmGet$col2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col3:");
        stringBuilder.append(realmGet$col3() != null ? realmGet$col3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col4:");
        stringBuilder.append(realmGet$col4() != null ? realmGet$col4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Only whether a Name is linked is printed, not its contents, so toString does not follow
        // the link. Each non-null getter above is called twice.
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameEn:");
        stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Creates a new managed object in the realm and copies all fields into it.
    public static VisaInquiryStatusLookUp a(Realm realm, VisaInquiryStatusLookUp newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source object already copied during this call returns its earlier copy, so no second
        // row is created with the same code.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisaInquiryStatusLookUp) cachedRealmObject;
        }
        // code is passed at creation because realmSet$code throws on a bound object. The cache
        // entry is added before fields are copied, so a cycle back through name finds this copy.
        VisaInquiryStatusLookUp realmObject = realm.a(VisaInquiryStatusLookUp.class, newObject.realmGet$code(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // The remaining fields go through the proxy setters in schema order, so a null source
        // value is stored as null and not skipped.
        realmObject.realmSet$parent(newObject.realmGet$parent());
        realmObject.realmSet$col2(newObject.realmGet$col2());
        realmObject.realmSet$col3(newObject.realmGet$col3());
        realmObject.realmSet$col4(newObject.realmGet$col4());

        Name nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            // A null source name leads to a realmSet$name(null) call, which clears the link and
            // does not copy anything.
            realmObject.realmSet$name(null);
        } else {
            // A Name already copied in this call is reused. Otherwise NameRealmProxy.b copies it with the same
            // update flag.
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                realmObject.realmSet$name(cachename);
            } else {
                realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        }
        // nameEn is set after the link, so the order of setter calls follows the schema order of
        // Y.
        realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
        return realmObject;
    }

    // Inserts the object as a new row; a row with the same code causes a duplicate primary key error.
    public static long a(Realm realm, VisaInquiryStatusLookUp object, Map<RealmModel, Long> cache) {
        // An object already in a Realm with this path is not written. Its row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(VisaInquiryStatusLookUp.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's column info for this model and not from a proxy,
        // because the object being inserted may be unmanaged and have no column info of its own.
        VisaInquiryStatusLookUpColumnInfo columnInfo = (VisaInquiryStatusLookUpColumnInfo) realm.x().a(VisaInquiryStatusLookUp.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = object.realmGet$code();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only when no row has this code is a new row created with the code as its key. For
        // example, inserting code A into a table that has no A row makes that new row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        // The row is recorded before links are written, so a Name that leads back here reuses this
        // row.
        cache.put(object, rowIndex);
        String realmGet$parent = object.realmGet$parent();
        // Null fields are skipped, so the new row keeps its defaults for them.
        if (realmGet$parent != null) {
            // Every native write here passes false as the last argument, where the proxy setters'
            // first branch passes true.
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
        }
        String realmGet$col2 = object.realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$col2, false);
        }
        String realmGet$col3 = object.realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$col3, false);
        }
        String realmGet$col4 = object.realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$col4, false);
        }

        // The cache is checked for the Name first, so a Name shared by several objects is inserted
        // once and every one of them links to that same row.
        Name nameObj = object.realmGet$name();
        if (nameObj != null) {
            Long cacheNamename = cache.get(nameObj);
            if (cacheNamename == null) {
                // A Name not yet inserted in this call goes through NameRealmProxy.a, the insert path, not
                // NameRealmProxy.b.
                cacheNamename = NameRealmProxy.a(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheNamename, false);
        }
        String realmGet$nameEn = object.realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nameEn, false);
        }
        // This is the same row index that was cached for the object, so a caller that links to it
        // and a later cache lookup agree.
        return rowIndex;
    }

    // Inserts the object, or overwrites the row that already has its code.
    public static long b(Realm realm, VisaInquiryStatusLookUp object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(VisaInquiryStatusLookUp.class);
        long tableNativePtr = table.getNativePtr();
        VisaInquiryStatusLookUpColumnInfo columnInfo = (VisaInquiryStatusLookUpColumnInfo) realm.x().a(VisaInquiryStatusLookUp.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = object.realmGet$code();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike the plain insert, a row found by its code is reused here and not reported, and
        // every field below is then overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // The row is cached before the name link is written, and the Name insert receives the same
        // cache, so objects it reaches that are already cached are not written again.
        cache.put(object, rowIndex);
        String realmGet$parent = object.realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
        } else {
            // Unlike the plain insert, nulls are written here, so an existing row loses its old
            // values.
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$col2 = object.realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$col2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$col3 = object.realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$col3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$col4 = object.realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$col4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        Name nameObj = object.realmGet$name();
        if (nameObj != null) {
            Long cacheNamename = cache.get(nameObj);
            if (cacheNamename == null) {
                // This uses NameRealmProxy.b, where the plain insert uses NameRealmProxy.a.
                cacheNamename = NameRealmProxy.b(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheNamename, false);
        } else {
            // A null name clears any existing link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        String realmGet$nameEn = object.realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // Whether the row was found or created, the index returned is the one now holding all of
        // this object's values.
        return rowIndex;
    }

    // Inserts or overwrites every object of the iterator that is not cached yet.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, column info and key column are fetched once for the whole iterator.
        Table table = realm.b(VisaInquiryStatusLookUp.class);
        long tableNativePtr = table.getNativePtr();
        VisaInquiryStatusLookUpColumnInfo columnInfo = (VisaInquiryStatusLookUpColumnInfo) realm.x().a(VisaInquiryStatusLookUp.class);
        long pkColumnIndex = table.f();
        VisaInquiryStatusLookUp object = null;
        while (objects.hasNext()) {
            // Every element must be a VisaInquiryStatusLookUp, or the cast throws
            // ClassCastException.
            object = (VisaInquiryStatusLookUp) objects.next();
            // Objects already in the cache, including repeats within the iterator, are written
            // only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    // An object already in a Realm with this path is recorded by its row index,
                    // with nothing written.
                    cache.put(object, ((RealmObjectProxy)object).E().d().c());
                    continue;
                }
                // From here the loop body does the same work as the single-object insert-or-update
                // b, so a change to one of the two should be made in the other as well.
                String primaryKeyValue = object.realmGet$code();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing code creates a new row. An existing row with that code is overwritten
                // in place, with nulls written for empty fields.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                // Caching here, before the link, mirrors b, so a later element or a Name that
                // reaches this object reuses this row.
                cache.put(object, rowIndex);
                String realmGet$parent = object.realmGet$parent();
                if (realmGet$parent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$col2 = object.realmGet$col2();
                if (realmGet$col2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$col2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
                String realmGet$col3 = object.realmGet$col3();
                if (realmGet$col3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$col3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$col4 = object.realmGet$col4();
                if (realmGet$col4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$col4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }

                Name nameObj = object.realmGet$name();
                if (nameObj != null) {
                    Long cacheNamename = cache.get(nameObj);
                    if (cacheNamename == null) {
                        // Names go through the insert-or-update NameRealmProxy.b, as they do in
                        // the single-object b.
                        cacheNamename = NameRealmProxy.b(realm, nameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheNamename, false);
                } else {
                    // A null name clears any link the existing row held, as in the single-object
                    // b.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
                }
                String realmGet$nameEn = object.realmGet$nameEn();
                if (realmGet$nameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nameEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
            }
        }
    }

    // Creates an unmanaged copy, following links down to maxDepth.
    public static VisaInquiryStatusLookUp a(VisaInquiryStatusLookUp realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Links beyond maxDepth become null. For example, with maxDepth 0 the name is requested at
        // depth 1 and comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry keeps the copy together with the depth at which it was made. A later
        // visit compares its own depth with that stored depth.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisaInquiryStatusLookUp unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are filled, so a cycle that comes back here
            // through name gets this same copy and does not recurse without end.
            unmanagedObject = new VisaInquiryStatusLookUp();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Return the cached copy unless the object is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (VisaInquiryStatusLookUp)cachedObject.b;
            } else {
                unmanagedObject = (VisaInquiryStatusLookUp) cachedObject.b;
                // The copy is filled again from the lower depth, so links cut off on the deeper
                // visit can now be copied. For example, with maxDepth 1, a first visit at depth 1
                // left name null, and a later visit at depth 0 copies name at depth 1.
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$parent(realmObject.realmGet$parent());
        unmanagedObject.realmSet$col2(realmObject.realmGet$col2());
        unmanagedObject.realmSet$col3(realmObject.realmGet$col3());
        unmanagedObject.realmSet$col4(realmObject.realmGet$col4());
        // Unlike the managed copy paths, this one also copies code, because the target is a new
        // unmanaged object and not a bound proxy.
        unmanagedObject.realmSet$code(realmObject.realmGet$code());

        // Deep copy of name
        unmanagedObject.realmSet$name(NameRealmProxy.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$nameEn(realmObject.realmGet$nameEn());
        return unmanagedObject;
    }

    // Copies all fields except the primary key from newObject into the managed realmObject.
    static VisaInquiryStatusLookUp a(Realm realm, VisaInquiryStatusLookUp realmObject, VisaInquiryStatusLookUp newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // code is not copied: the row was found by this code, and setting it on a bound object
        // throws.
        realmObject.realmSet$parent(newObject.realmGet$parent());
        realmObject.realmSet$col2(newObject.realmGet$col2());
        realmObject.realmSet$col3(newObject.realmGet$col3());
        realmObject.realmSet$col4(newObject.realmGet$col4());
        // A Name already copied during this call is reused, and a null name clears the link on
        // realmObject.
        Name nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                realmObject.realmSet$name(cachename);
            } else {
                // Linked Names go through NameRealmProxy.b with update always true here, whatever the caller
                // passed.
                realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
            }
        }
        realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
        // The managed object passed in is returned itself, now holding newObject's values in every
        // field except code.
        return realmObject;
    }

    /**
     * The name after the class_ prefix is the same model name that Y and the ColumnInfo
     * constructor use.
     */
    public static String a0() {
        // The table for this model is named with the class_ prefix.
        return "class_VisaInquiryStatusLookUp";
    }
}
