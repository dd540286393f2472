/*
 * Maps BranchInfo onto a realm table of fifteen string columns keyed by bId. BranchInfoColumnInfo
 * resolves each column's index by the field names that Y() declares, and every realmGet$/realmSet$
 * pair reads or writes one of those columns through the Row held in d. V() fills c and d from the
 * object context in BaseRealm.k_3, which the copy-or-update method fills just before it constructs
 * a proxy and resets right after. The static copy methods move values between plain BranchInfo
 * objects and rows, using caller-supplied caches so that one source object is written only once
 * per operation.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.branchModels.BranchInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * As a subclass of BranchInfo, a proxy can stand wherever a BranchInfo is expected, while every
 * realmGet$ and realmSet$ it overrides goes through d and the column indices in c instead of any
 * state inherited from BranchInfo. equals, hashCode and toString are overridden too, and all three
 * read the row, so they need a proxy on which V() has already run.
 */
public class BranchInfoRealmProxy extends BranchInfo
    implements RealmObjectProxy, BranchInfoRealmProxyInterface {

    /**
     * Holds the column index of each BranchInfo field. c through q map, in order, to bId, mTitle,
     * mBranchName, mBranchNameAr, address, addressArabic, POBox, POBoxArabic, latitude, longitude,
     * mEmail, mTel, mFax, mWorkingHours and mWorkingHoursAr.
     */
    static final class BranchInfoColumnInfo extends ColumnInfo {
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;

        BranchInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 15 matches the number of columns assigned below and the fields added in Y().
            super(15);
            // The indices are resolved against the schema named "BranchInfo", the same name Y()
            // builds.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BranchInfo");
            // Each lookup uses the field name exactly as Y() passes it to the builder, so a
            // renamed field must change in both places and in the static block's list. The letters
            // c to q receive the indices in this order, which is why mTitle ends up in d and
            // mWorkingHoursAr in q.
            this.c = a("bId", objectSchemaInfo);
            this.d = a("mTitle", objectSchemaInfo);
            this.e = a("mBranchName", objectSchemaInfo);
            this.f = a("mBranchNameAr", objectSchemaInfo);
            this.g = a("address", objectSchemaInfo);
            this.h = a("addressArabic", objectSchemaInfo);
            this.i = a("POBox", objectSchemaInfo);
            this.j = a("POBoxArabic", objectSchemaInfo);
            this.k = a("latitude", objectSchemaInfo);
            this.l = a("longitude", objectSchemaInfo);
            this.m = a("mEmail", objectSchemaInfo);
            this.n = a("mTel", objectSchemaInfo);
            this.o = a("mFax", objectSchemaInfo);
            this.p = a("mWorkingHours", objectSchemaInfo);
            this.q = a("mWorkingHoursAr", objectSchemaInfo);
        }

        /**
         * Copies all fifteen indices from src into dst. Both arguments are cast to
         * BranchInfoColumnInfo, so any other ColumnInfo subclass fails with a ClassCastException,
         * and a field added to this class keeps a stale index in dst unless it is copied here as
         * well.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final BranchInfoRealmProxy.BranchInfoColumnInfo src_ = (BranchInfoRealmProxy.BranchInfoColumnInfo) src;
            final BranchInfoRealmProxy.BranchInfoColumnInfo dst_ = (BranchInfoRealmProxy.BranchInfoColumnInfo) dst;
            dst_.c = src_.c;
            dst_.d = src_.d;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
            dst_.l = src_.l;
            dst_.m = src_.m;
            dst_.n = src_.n;
            dst_.o = src_.o;
            dst_.p = src_.p;
            dst_.q = src_.q;
        }
    }

    /**
     * Built once when the class initialises; Z() always returns this same instance.
     */
    private static final OsObjectSchemaInfo e = Y();

    /**
     * Column indices used by every accessor of this proxy. V() sets it from the object context; it
     * stays null until then, so an accessor called earlier fails with a NullPointerException when
     * it reads an index.
     */
    private BranchInfoRealmProxy.BranchInfoColumnInfo c;
    /**
     * Per-proxy state: d.c() yields the BaseRealm and d.d() the Row that the accessors, equals and
     * hashCode use. V() creates it once, and after that V() returns at its null check.
     */
    private ProxyState<BranchInfo> d;

    // field names of the schema
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("bId");
        fieldNames.add("mTitle");
        fieldNames.add("mBranchName");
        fieldNames.add("mBranchNameAr");
        fieldNames.add("address");
        fieldNames.add("addressArabic");
        fieldNames.add("POBox");
        fieldNames.add("POBoxArabic");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("mEmail");
        fieldNames.add("mTel");
        fieldNames.add("mFax");
        fieldNames.add("mWorkingHours");
        fieldNames.add("mWorkingHoursAr");
        Collections.unmodifiableList(fieldNames);
    }

    BranchInfoRealmProxy() {
        d.i();
    }

    /**
     * Prepares a proxy after construction and must run before any accessor. A second call changes
     * nothing, because d is already set. The context's c() must hold a BranchInfoColumnInfo, or
     * the cast below throws a ClassCastException.
     */
    @Override
    @SuppressWarnings("cast")
    public void V() {
        if (this.d != null) {
            return;
        }

        // The context is only read here, never cleared. Clearing is left to the code that filled
        // it, such as the finally block in the copy-or-update method.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        // Column info and proxy state come from the context held in BaseRealm.k_3 for the current
        // thread, so it must be filled before this runs.
        this.c = (BranchInfoRealmProxy.BranchInfoColumnInfo) context.c();
        this.d = new ProxyState<BranchInfo>(this);
        // These four calls copy values from the context into d in this order. d is already
        // non-null from the line above, so even if one of them throws, a later V() returns at its
        // null check and does not build d again.
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    /**
     * Returns d itself, not a copy. The static copy methods call E().c() and E().d() on other
     * proxies to compare realms and to reuse their row indices.
     */
    @Override
    public ProxyState<?> E() {
        return d;
    }

    /**
     * Every getter in this class has this shape: d.c().n() on the BaseRealm first, then a read of
     * one column of the Row by its index in c, with the result cast to String. Here the column is
     * c.c, the primary key bId.
     */
    @Override
    public String realmGet$bId() {
        d.c().n();
        return (java.lang.String) d.d().j(c.c);
    }

    /**
     * bId is the primary key, so only the d.f() state lets this return quietly. In every other
     * case d.c().n() runs first and the exception follows.
     */
    @Override
    public void realmSet$bId(String value) {
        if (d.f()) {
            // Primary Key
            return;
        }

        d.c().n();
        throw new RealmException("Primary key field 'bId' cannot be changed after object was created.");
    }

    /**
     * c.d, the second index, belongs to mTitle. Letters follow the order of the name lookups in
     * BranchInfoColumnInfo's constructor, not the alphabetical order of the field names.
     */
    @Override
    public String realmGet$mTitle() {
        d.c().n();
        return (java.lang.String) d.d().j(c.d);
    }

    /**
     * Two write paths: one for the d.f() state and one through the proxy's row (d.d()). Every
     * other string setter below has the same shape with its own column from c.
     */
    @Override
    public void realmSet$mTitle(String value) {
        if (d.f()) {
            // In the d.f() state, a false d.a() drops the value without writing anything.
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                // Null has its own overload with no value argument, so a null string is never
                // passed as the value.
                row.b().a(c.d, row.c(), true);
                return;
            }
            row.b().a(c.d, row.c(), value, true);
            return;
        }

        // The same d.c().n() call that the getters make comes before the write.
        d.c().n();
        if (value == null) {
            // Outside the d.f() state the write goes straight to the proxy's Row: b() with only
            // the column index for null, a() with the index and the value otherwise, so a null
            // string is never passed to a().
            d.d().b(c.d);
            return;
        }
        d.d().a(c.d, value);
    }

    @Override
    public String realmGet$mBranchName() {
        d.c().n();
        return (java.lang.String) d.d().j(c.e);
    }

    /**
     * Same two write paths as realmSet$mTitle, on column c.e. All four references to c.e in this
     * body must agree; a block copied for another field with one of them left unchanged would
     * write that case into the mBranchName column.
     */
    @Override
    public void realmSet$mBranchName(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.e, row.c(), true);
                return;
            }
            row.b().a(c.e, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.e);
            return;
        }
        d.d().a(c.e, value);
    }

    @Override
    public String realmGet$mBranchNameAr() {
        d.c().n();
        return (java.lang.String) d.d().j(c.f);
    }

    /**
     * The Ar-suffixed fields, like addressArabic and POBoxArabic, are separate string columns.
     * Nothing here links a value to its counterpart, so each must be set on its own.
     */
    @Override
    public void realmSet$mBranchNameAr(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.f, row.c(), true);
                return;
            }
            row.b().a(c.f, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.f);
            return;
        }
        d.d().a(c.f, value);
    }

    /**
     * The getter adds no default value: whatever the row holds comes back as is, and only
     * toString() turns a null into the text null.
     */
    @Override
    public String realmGet$address() {
        d.c().n();
        return (java.lang.String) d.d().j(c.g);
    }

    /**
     * A null address clears the stored value on both paths: the overload without a value on the
     * d.f() path, and d.d().b(c.g) on the plain path.
     */
    @Override
    public void realmSet$address(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.g, row.c(), true);
                return;
            }
            row.b().a(c.g, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.g);
            return;
        }
        d.d().a(c.g, value);
    }

    @Override
    public String realmGet$addressArabic() {
        d.c().n();
        return (java.lang.String) d.d().j(c.h);
    }

    /**
     * addressArabic is written to c.h independently of address in c.g. Setting one never touches
     * the other, and every copy method copies them as two separate steps.
     */
    @Override
    public void realmSet$addressArabic(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.h, row.c(), true);
                return;
            }
            row.b().a(c.h, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.h);
            return;
        }
        d.d().a(c.h, value);
    }

    /**
     * POBox and POBoxArabic read columns c.i and c.j. The capitalised field names appear in the
     * same form in Y(), the column info lookups, the static list and toString(), and must stay
     * identical across them.
     */
    @Override
    public String realmGet$POBox() {
        d.c().n();
        return (java.lang.String) d.d().j(c.i);
    }

    @Override
    public void realmSet$POBox(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.i, row.c(), true);
                return;
            }
            row.b().a(c.i, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.i);
            return;
        }
        d.d().a(c.i, value);
    }

    @Override
    public String realmGet$POBoxArabic() {
        d.c().n();
        return (java.lang.String) d.d().j(c.j);
    }

    @Override
    public void realmSet$POBoxArabic(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.j, row.c(), true);
                return;
            }
            row.b().a(c.j, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.j);
            return;
        }
        d.d().a(c.j, value);
    }

    @Override
    public String realmGet$latitude() {
        d.c().n();
        return (java.lang.String) d.d().j(c.k);
    }

    /**
     * latitude and longitude are declared as STRING in Y(), so coordinates are stored as whatever
     * text the caller passes. Nothing in this setter parses the value or checks a numeric range.
     */
    @Override
    public void realmSet$latitude(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.k, row.c(), true);
                return;
            }
            row.b().a(c.k, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.k);
            return;
        }
        d.d().a(c.k, value);
    }

    /**
     * Column c.l comes directly after latitude's c.k, as the lookup order in BranchInfoColumnInfo
     * sets them.
     */
    @Override
    public String realmGet$longitude() {
        d.c().n();
        return (java.lang.String) d.d().j(c.l);
    }

    @Override
    public void realmSet$longitude(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.l, row.c(), true);
                return;
            }
            row.b().a(c.l, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.l);
            return;
        }
        d.d().a(c.l, value);
    }

    @Override
    public String realmGet$mEmail() {
        d.c().n();
        return (java.lang.String) d.d().j(c.m);
    }

    /**
     * mEmail, mTel and mFax take any string, with no format check in their setters; the value
     * reaches the row exactly as passed.
     */
    @Override
    public void realmSet$mEmail(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.m, row.c(), true);
                return;
            }
            row.b().a(c.m, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.m);
            return;
        }
        d.d().a(c.m, value);
    }

    @Override
    public String realmGet$mTel() {
        d.c().n();
        return (java.lang.String) d.d().j(c.n);
    }

    @Override
    public void realmSet$mTel(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.n, row.c(), true);
                return;
            }
            row.b().a(c.n, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.n);
            return;
        }
        d.d().a(c.n, value);
    }

    /**
     * The cast to String applies to whatever j() returns for the column. Y() declares every field
     * as STRING, so each getter here uses the same cast.
     */
    @Override
    public String realmGet$mFax() {
        d.c().n();
        return (java.lang.String) d.d().j(c.o);
    }

    /**
     * On the d.f() path a false d.a() drops the value for this column too. The setter returns
     * void, so a caller cannot tell from the call whether mFax was stored.
     */
    @Override
    public void realmSet$mFax(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.o, row.c(), true);
                return;
            }
            row.b().a(c.o, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.o);
            return;
        }
        d.d().a(c.o, value);
    }

    @Override
    public String realmGet$mWorkingHours() {
        d.c().n();
        return (java.lang.String) d.d().j(c.p);
    }

    /**
     * Working-hours text is kept as a single string per language, in c.p and c.q, with no parsing
     * of its contents.
     */
    @Override
    public void realmSet$mWorkingHours(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.p, row.c(), true);
                return;
            }
            row.b().a(c.p, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.p);
            return;
        }
        d.d().a(c.p, value);
    }

    @Override
    public String realmGet$mWorkingHoursAr() {
        d.c().n();
        return (java.lang.String) d.d().j(c.q);
    }

    /**
     * c.q is the last of the fifteen columns. A new field would need its own index in
     * BranchInfoColumnInfo, a builder call in Y(), a name in the static list, accessor overrides,
     * matching steps in each copy method and toString(), and a higher count passed to super.
     */
    @Override
    public void realmSet$mWorkingHoursAr(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.q, row.c(), true);
                return;
            }
            row.b().a(c.q, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.q);
            return;
        }
        d.d().a(c.q, value);
    }

    /**
     * Declares the 15 BranchInfo fields, all strings, in the same order as the indices in BranchInfoColumnInfo. bId
     * is the only field whose two middle flags are true.
     */
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BranchInfo");
        builder.a("bId", RealmFieldType.STRING, true, true, false);
        builder.a("mTitle", RealmFieldType.STRING, false, false, false);
        builder.a("mBranchName", RealmFieldType.STRING, false, false, false);
        builder.a("mBranchNameAr", RealmFieldType.STRING, false, false, false);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        builder.a("addressArabic", RealmFieldType.STRING, false, false, false);
        builder.a("POBox", RealmFieldType.STRING, false, false, false);
        builder.a("POBoxArabic", RealmFieldType.STRING, false, false, false);
        builder.a("latitude", RealmFieldType.STRING, false, false, false);
        builder.a("longitude", RealmFieldType.STRING, false, false, false);
        builder.a("mEmail", RealmFieldType.STRING, false, false, false);
        builder.a("mTel", RealmFieldType.STRING, false, false, false);
        builder.a("mFax", RealmFieldType.STRING, false, false, false);
        builder.a("mWorkingHours", RealmFieldType.STRING, false, false, false);
        builder.a("mWorkingHoursAr", RealmFieldType.STRING, false, false, false);
        // builder.a() produces the finished schema. Y() is private and called only from the static
        // initialiser of e, so the schema is built once per class load.
        return builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * A new column info object is built on every call; nothing is cached here.
     */
    public static BranchInfoRealmProxy.BranchInfoColumnInfo a(OsSchemaInfo schemaInfo) {
        return new BranchInfoRealmProxy.BranchInfoColumnInfo(schemaInfo);
    }

    /**
     * Copies or updates an unmanaged BranchInfo into the realm, keyed by bId. The cache maps
     * source objects to the proxies produced for them.
     */
    public static BranchInfo b(Realm realm, BranchInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A plain BranchInfo skips both checks below and goes on to the cache lookup and copy. A
        // proxy whose E().c() is null is handled the same way.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null) {
                final BaseRealm otherRealm = proxy.E().c();
                // Proxies are rejected when the realms' c values differ, the case the message
                // calls other threads. This is checked before the w() comparison.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by the same realm (equal w() values) is returned
                // unchanged, with no copy and no cache entry.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        // Fetched here but used only in the update branch, which fills it for a single proxy
        // construction and resets it in finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // A source already copied within this operation yields the same result object rather than
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BranchInfo) cachedRealmObject;
        }

        BranchInfo realmObject = null;
        boolean canUpdate;
        // Without update the object is always created fresh. With update an existing row is looked
        // for by bId first.
        if (update) {
            // realm.b(BranchInfo.class) yields the table, and f() the column that the bId lookups
            // below search.
            Table table = realm.b(BranchInfo.class);
            long pkColumnIndex = table.f();
            String value = object.realmGet$bId();
            long rowIndex;
            // A null primary key needs its own lookup; the string lookup is used only for non-null
            // values.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row holds this key, so the code falls through to creating a new object.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just before the proxy is constructed. The finally
                    // block resets it even if construction throws, so it cannot leak into the next
                    // proxy made on this thread.
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(BranchInfo.class), false, Collections.emptyList());
                    realmObject = new BranchInfoRealmProxy();
                    // The cache entry is stored before the fields are overwritten, so later
                    // lookups of the same source in this call get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                // Reached only when update is true, so canUpdate is true here.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        if (canUpdate) {
            // Update path: the found proxy keeps its bId, and every other field is overwritten
            // from object, nulls included. For example, an existing row with mTel set and a source
            // with mTel null ends with mTel null.
            a(realm, realmObject, object, cache);
        } else {
            // Reached when update is false or no row held the key. A new row is created by the
            // create method, which also adds the cache entry for object.
            realmObject = a(realm, object, update, cache);
        }
        // The result is the unchanged managed object, a cached result, the updated existing proxy
        // or the newly created object.
        return realmObject;
    }

    /**
     * Creates a new row with newObject's bId and copies every other field into it.
     */
    public static BranchInfo a(Realm realm, BranchInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again because this public method can also be called on its own. A hit returns
        // the earlier result and creates no new row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BranchInfo) cachedRealmObject;
        }

        // bId is passed at creation and not set again. Its setter throws outside the d.f() state.
        BranchInfo realmObject = realm.a(BranchInfo.class, newObject.realmGet$bId(), false, Collections.emptyList());
        // The cache entry goes in before the fields are copied, so the same source is never
        // created twice in one operation.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Each remaining field is read from newObject's getter and passed to the new object's
        // setter, nulls included. With bId "7" and mTitle null, the row is created with key "7"
        // and mTitle is then set to null.
        realmObject.realmSet$mTitle(newObject.realmGet$mTitle());
        realmObject.realmSet$mBranchName(newObject.realmGet$mBranchName());
        realmObject.realmSet$mBranchNameAr(newObject.realmGet$mBranchNameAr());
        realmObject.realmSet$address(newObject.realmGet$address());
        realmObject.realmSet$addressArabic(newObject.realmGet$addressArabic());
        realmObject.realmSet$POBox(newObject.realmGet$POBox());
        realmObject.realmSet$POBoxArabic(newObject.realmGet$POBoxArabic());
        realmObject.realmSet$latitude(newObject.realmGet$latitude());
        realmObject.realmSet$longitude(newObject.realmGet$longitude());
        realmObject.realmSet$mEmail(newObject.realmGet$mEmail());
        realmObject.realmSet$mTel(newObject.realmGet$mTel());
        realmObject.realmSet$mFax(newObject.realmGet$mFax());
        realmObject.realmSet$mWorkingHours(newObject.realmGet$mWorkingHours());
        realmObject.realmSet$mWorkingHoursAr(newObject.realmGet$mWorkingHoursAr());
        // The returned object is the same instance stored in the cache above.
        return realmObject;
    }

    /**
     * Upserts by bId without building a proxy and returns the row index. Every column is written:
     * a null source field stores null and clears whatever an existing row held.
     */
    public static long b(Realm realm, BranchInfo object, Map<RealmModel, Long> cache) {
        // A proxy of another realm, or one with no realm, falls through and has its field values
        // written into this realm like a plain object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm is not written again; its own row index is
            // returned.
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        // From here the work goes through the raw native table pointer and the column indices from
        // realm.x(), so no proxy setter and no d.f() check takes part.
        Table table = realm.b(BranchInfo.class);
        long tableNativePtr = table.getNativePtr();
        // The cast assumes realm.x() returns this class's column info for BranchInfo; the insert
        // and bulk methods make the same cast.
        BranchInfoRealmProxy.BranchInfoColumnInfo columnInfo = (BranchInfoRealmProxy.BranchInfoColumnInfo) realm.x().a(BranchInfo.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = object.realmGet$bId();
        long rowIndex;
        // A null bId is searched with the null lookup, a non-null one with the string lookup. Both
        // give -1 when no row matches, which the check below relies on.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // No row has this key, so one is created with the key already set.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // Recorded before the columns are written, keyed by the source object.
        cache.put(object, rowIndex);
        // Every column is then written in schema order, with either a string or a null. For
        // example, mTitle null and mBranchName "Main" leave mTitle's column null and mBranchName's
        // holding "Main", whatever the row held before.
        String mTitle = object.realmGet$mTitle();
        if (mTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, mTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String mBranchName = object.realmGet$mBranchName();
        if (mBranchName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, mBranchName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String mBranchNameAr = object.realmGet$mBranchNameAr();
        if (mBranchNameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, mBranchNameAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String address = object.realmGet$address();
        if (address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String addressArabic = object.realmGet$addressArabic();
        if (addressArabic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, addressArabic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String poBox = object.realmGet$POBox();
        if (poBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, poBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String poBoxArabic = object.realmGet$POBoxArabic();
        if (poBoxArabic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, poBoxArabic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String latitude = object.realmGet$latitude();
        if (latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String longitude = object.realmGet$longitude();
        if (longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String mEmail = object.realmGet$mEmail();
        if (mEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, mEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String mTel = object.realmGet$mTel();
        if (mTel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, mTel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String mFax = object.realmGet$mFax();
        if (mFax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, mFax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String mWorkingHours = object.realmGet$mWorkingHours();
        if (mWorkingHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, mWorkingHours, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String mWorkingHoursAr = object.realmGet$mWorkingHoursAr();
        if (mWorkingHoursAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, mWorkingHoursAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        // The returned index is the same value recorded in the cache for this object.
        return rowIndex;
    }

    /**
     * Insert-only counterpart of the method above. It never reuses a row that already carries the
     * same bId.
     */
    public static long a(Realm realm, BranchInfo object, Map<RealmModel, Long> cache) {
        // Same managed-object shortcut as the upsert: a proxy of this realm returns its own row
        // index and writes nothing.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        Table table = realm.b(BranchInfo.class);
        long tableNativePtr = table.getNativePtr();
        BranchInfoRealmProxy.BranchInfoColumnInfo columnInfo = (BranchInfoRealmProxy.BranchInfoColumnInfo) realm.x().a(BranchInfo.class);
        long pkColumnIndex = table.f();
        // A null bId passes on to the lookup and to the row creation, just as in the upsert.
        String primaryKeyValue = object.realmGet$bId();
        long existingRowIndex;
        if (primaryKeyValue == null) {
            existingRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            existingRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (existingRowIndex != -1L) {
            // a row with this primary key already exists
            Table.a((Object) primaryKeyValue);
            throw null;
        }
        // Null fields are skipped from here on because the row is brand new, unlike the upsert,
        // which writes null explicitly.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        // The cache entry is added only after the duplicate check and the row creation, so when
        // the key is already taken the method leaves the cache as it was.
        cache.put(object, rowIndex);
        // Example: with mTitle null, the mTitle column is never touched and keeps whatever a new
        // row starts with.
        String mTitle = object.realmGet$mTitle();
        if (mTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, mTitle, false);
        }
        String mBranchName = object.realmGet$mBranchName();
        if (mBranchName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, mBranchName, false);
        }
        String mBranchNameAr = object.realmGet$mBranchNameAr();
        if (mBranchNameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, mBranchNameAr, false);
        }
        String address = object.realmGet$address();
        if (address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, address, false);
        }
        String addressArabic = object.realmGet$addressArabic();
        if (addressArabic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, addressArabic, false);
        }
        String poBox = object.realmGet$POBox();
        if (poBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, poBox, false);
        }
        String poBoxArabic = object.realmGet$POBoxArabic();
        if (poBoxArabic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, poBoxArabic, false);
        }
        String latitude = object.realmGet$latitude();
        if (latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, latitude, false);
        }
        String longitude = object.realmGet$longitude();
        if (longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, longitude, false);
        }
        String mEmail = object.realmGet$mEmail();
        if (mEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, mEmail, false);
        }
        String mTel = object.realmGet$mTel();
        if (mTel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, mTel, false);
        }
        String mFax = object.realmGet$mFax();
        if (mFax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, mFax, false);
        }
        String mWorkingHours = object.realmGet$mWorkingHours();
        if (mWorkingHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, mWorkingHours, false);
        }
        String mWorkingHoursAr = object.realmGet$mWorkingHoursAr();
        if (mWorkingHoursAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, mWorkingHoursAr, false);
        }
        return rowIndex;
    }

    /**
     * Bulk upsert. The table, its native pointer, the column info and the key column are fetched
     * once for the whole batch.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(BranchInfo.class);
        long tableNativePtr = table.getNativePtr();
        BranchInfoRealmProxy.BranchInfoColumnInfo columnInfo = (BranchInfoRealmProxy.BranchInfoColumnInfo) realm.x().a(BranchInfo.class);
        long pkColumnIndex = table.f();
        // An empty iterator writes nothing and leaves the cache as it was.
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only BranchInfo objects. Any other model type
            // fails with a ClassCastException.
            BranchInfo object = (BranchInfo) objects.next();
            // A source already in the cache is skipped, so an object repeated in the iterator is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object already managed by this realm is recorded with its own row index and
                // not rewritten.
                if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                    cache.put(object, proxy.E().d().c());
                    continue;
                }
            }
            // From here each object follows the single upsert: find by bId, create the row when
            // none matches, record it, then write every column, with null for null fields.
            String primaryKeyValue = object.realmGet$bId();
            long rowIndex;
            if (primaryKeyValue == null) {
                // The null and string lookups mirror the single-object upsert, with the same -1
                // meaning no match.
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Two different source objects with the same bId land on one row; the later one's
            // values win because every column is rewritten, and both map to that row index in the
            // cache.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            // Recorded before the column writes, as in the single upsert, so the cache holds an
            // entry for this object even if a later write in this iteration throws.
            cache.put(object, rowIndex);
            String mTitle = object.realmGet$mTitle();
            if (mTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, mTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            String mBranchName = object.realmGet$mBranchName();
            if (mBranchName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, mBranchName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String mBranchNameAr = object.realmGet$mBranchNameAr();
            if (mBranchNameAr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, mBranchNameAr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String address = object.realmGet$address();
            if (address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String addressArabic = object.realmGet$addressArabic();
            if (addressArabic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, addressArabic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String poBox = object.realmGet$POBox();
            if (poBox != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, poBox, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String poBoxArabic = object.realmGet$POBoxArabic();
            if (poBoxArabic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, poBoxArabic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String latitude = object.realmGet$latitude();
            if (latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String longitude = object.realmGet$longitude();
            if (longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String mEmail = object.realmGet$mEmail();
            if (mEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, mEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String mTel = object.realmGet$mTel();
            if (mTel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, mTel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String mFax = object.realmGet$mFax();
            if (mFax != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, mFax, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String mWorkingHours = object.realmGet$mWorkingHours();
            if (mWorkingHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, mWorkingHours, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String mWorkingHoursAr = object.realmGet$mWorkingHoursAr();
            if (mWorkingHoursAr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, mWorkingHoursAr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
        }
    }

    /**
     * The table name is the schema name "BranchInfo" with the "class_" prefix.
     */
    public static String a0() {
        return "class_BranchInfo";
    }

    /**
     * Builds an unmanaged BranchInfo holding the current values of a managed one, including bId.
     * The cache maps each source to its copy and the depth it was made at.
     */
    public static BranchInfo a(BranchInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, no copy is made and null is returned. With maxDepth
        // 0 only the call at depth 0 copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so a source met again in the same copy is
        // resolved here instead of producing a second unmanaged object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BranchInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BranchInfo();
            // A new entry records the depth at which the copy was made; the comparison below reads
            // that depth as cachedObject.a and the copy as cachedObject.b.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (BranchInfo) cachedObject.b;
            } else {
                // Example with maxDepth 2: a source first cached at depth 2 and met again at depth
                // 1 keeps the same unmanaged object, has its depth lowered to 1 and its fields
                // copied again. Met again at depth 2, it is returned as it stands.
                unmanagedObject = (BranchInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // An unmanagedObject made with new BranchInfo() above is not a BranchInfoRealmProxy, so
        // this call does not reach the proxy's bId setter, which throws outside the d.f() state.
        unmanagedObject.realmSet$bId(realmObject.realmGet$bId());
        unmanagedObject.realmSet$mTitle(realmObject.realmGet$mTitle());
        unmanagedObject.realmSet$mBranchName(realmObject.realmGet$mBranchName());
        unmanagedObject.realmSet$mBranchNameAr(realmObject.realmGet$mBranchNameAr());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$addressArabic(realmObject.realmGet$addressArabic());
        unmanagedObject.realmSet$POBox(realmObject.realmGet$POBox());
        unmanagedObject.realmSet$POBoxArabic(realmObject.realmGet$POBoxArabic());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$mEmail(realmObject.realmGet$mEmail());
        unmanagedObject.realmSet$mTel(realmObject.realmGet$mTel());
        unmanagedObject.realmSet$mFax(realmObject.realmGet$mFax());
        unmanagedObject.realmSet$mWorkingHours(realmObject.realmGet$mWorkingHours());
        unmanagedObject.realmSet$mWorkingHoursAr(realmObject.realmGet$mWorkingHoursAr());
        // The same instance is what the cache holds for realmObject, so a later call at equal or
        // greater depth returns it unchanged.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing proxy from newObject except bId, which stays as it is.
     */
    static BranchInfo a(Realm realm, BranchInfo realmObject, BranchInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Each field goes through realmObject's own setter, so for a proxy the write follows the
        // two paths of realmSet$mTitle. A null in newObject stores null rather than keeping the
        // old value.
        realmObject.realmSet$mTitle(newObject.realmGet$mTitle());
        realmObject.realmSet$mBranchName(newObject.realmGet$mBranchName());
        realmObject.realmSet$mBranchNameAr(newObject.realmGet$mBranchNameAr());
        realmObject.realmSet$address(newObject.realmGet$address());
        realmObject.realmSet$addressArabic(newObject.realmGet$addressArabic());
        realmObject.realmSet$POBox(newObject.realmGet$POBox());
        realmObject.realmSet$POBoxArabic(newObject.realmGet$POBoxArabic());
        realmObject.realmSet$latitude(newObject.realmGet$latitude());
        realmObject.realmSet$longitude(newObject.realmGet$longitude());
        realmObject.realmSet$mEmail(newObject.realmGet$mEmail());
        realmObject.realmSet$mTel(newObject.realmGet$mTel());
        realmObject.realmSet$mFax(newObject.realmGet$mFax());
        realmObject.realmSet$mWorkingHours(newObject.realmGet$mWorkingHours());
        realmObject.realmSet$mWorkingHoursAr(newObject.realmGet$mWorkingHoursAr());
        // Returns the same realmObject it was given, now holding newObject's values except bId.
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first so that no getter is called on an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as BranchInfo = proxy[{bId:…},{mTitle:null},…]. A null field is shown
        // as the text null.
        StringBuilder stringBuilder = new StringBuilder("BranchInfo = proxy[");
        // Fields appear in schema order, c through q. Each getter runs twice, once for the null
        // test and once for the value, and every read calls d.c().n() first.
        stringBuilder.append("{bId:");
        stringBuilder.append(realmGet$bId() != null ? realmGet$bId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTitle:");
        stringBuilder.append(realmGet$mTitle() != null ? realmGet$mTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBranchName:");
        stringBuilder.append(realmGet$mBranchName() != null ? realmGet$mBranchName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBranchNameAr:");
        stringBuilder.append(realmGet$mBranchNameAr() != null ? realmGet$mBranchNameAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressArabic:");
        stringBuilder.append(realmGet$addressArabic() != null ? realmGet$addressArabic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{POBox:");
        stringBuilder.append(realmGet$POBox() != null ? realmGet$POBox() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{POBoxArabic:");
        stringBuilder.append(realmGet$POBoxArabic() != null ? realmGet$POBoxArabic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEmail:");
        stringBuilder.append(realmGet$mEmail() != null ? realmGet$mEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTel:");
        stringBuilder.append(realmGet$mTel() != null ? realmGet$mTel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFax:");
        stringBuilder.append(realmGet$mFax() != null ? realmGet$mFax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mWorkingHours:");
        stringBuilder.append(realmGet$mWorkingHours() != null ? realmGet$mWorkingHours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mWorkingHoursAr:");
        stringBuilder.append(realmGet$mWorkingHoursAr() != null ? realmGet$mWorkingHoursAr() : "null");
        stringBuilder.append("}");
        // Only the closing bracket follows the last field, so the text ends in
        // {mWorkingHoursAr:…}] with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashing uses only the values that equals() compares: the realm's w() value, the table
        // name and the row index. Field contents play no part, so two proxies on the same row
        // always hash alike.
        String realmName = d.c().w();
        // The table name comes from the Row's b().e(), read the same way in equals(), which keeps
        // the two methods consistent.
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        // Standard 17/31 fold. With realm hash r, table hash t and row 5 the result is
        // 31*(31*(31*17 + r) + t) + 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its upper and lower halves; a row
        // index below 2^32 (e.g. 5) hashes to itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // An object always equals itself, and this shortcut returns before any row is read.
        if (this == o) return true;
        // The getClass() comparison means a plain BranchInfo never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        // getClass() has already matched, so this cast cannot fail.
        BranchInfoRealmProxy aBranchInfo = (BranchInfoRealmProxy)o;

        // Both sides read through their own d, so V() must have run on this proxy and on o.
        String path = d.c().w();
        String otherPath = aBranchInfo.d.c().w();
        // Two null values count as equal; a null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aBranchInfo.d.d().b().e();
        // Same null-tolerant comparison, applied to the table names that hashCode() also uses.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and same table, but a different row, means different objects, whatever their
        // contents.
        if (d.d().c() != aBranchInfo.d.d().c()) return false;

        // All three keys matched, so two separate proxy instances for one row in the same realm
        // compare equal.
        return true;
    }

}
