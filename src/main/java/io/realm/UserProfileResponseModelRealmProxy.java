/*
 * Binds UserProfileResponseModel's integer id and 21 string fields to a table row whose key column
 * holds the id. UserProfileResponseModelColumnInfo resolves column indices from the schema, and
 * V() binds an instance to a row taken from the thread-local context. After that, the getters and
 * setters read and write that row through d and c. The static helpers build the schema once in Y
 * and copy an unmanaged object into a realm as a new or updated row, through b and then a. They
 * also insert or upsert rows straight through native table calls, for one object or an iterator,
 * and copy a managed object back out as an unmanaged one. Equality and hashing go by realm path,
 * table name and row index.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;

import io.realm.exceptions.RealmException;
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
 * Each instance serves one row once V() has run. c supplies the column indices and d the state
 * that holds the realm and row, and both are set only by V().
 */
public class UserProfileResponseModelRealmProxy extends UserProfileResponseModel
        implements io.realm.internal.RealmObjectProxy, UserProfileResponseModelRealmProxyInterface {

    /**
     * Built by Y when the class loads; Z hands every caller this one instance. Inside
     * UserProfileResponseModelColumnInfo, the name e refers to that class's own field instead.
     */
    private static final OsObjectSchemaInfo e = Y();

    /**
     * Column indices for UserProfileResponseModel. c holds id and d through x hold the 21 string
     * columns in the order declared in Y. super(22) must equal the number of indices; adding a
     * field means updating this count, the constructor, the copy method, Y and every copy helper
     * below.
     */
    static final class UserProfileResponseModelColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Set from the entry named id; only realmGet$id reads it, while the insert and lookup
         * helpers reach the key column through the table instead.
         */
        long c;
        /**
         * Set from the entry named firstNameAr; used by its getter, its setter and the insert
         * helpers.
         */
        long d;
        /**
         * Set from the entry named firstNameEn. Inside this nested class, e names this field, not
         * the outer class's static schema field e.
         */
        long e;
        /**
         * Set from the entry named emiratesId.
         */
        long f;
        /**
         * Set from the entry named username.
         */
        long g;
        /**
         * Set from the entry named email.
         */
        long h;
        /**
         * Set from the entry named dateOfBirth.
         */
        long i;
        /**
         * Set from the entry named mobile.
         */
        long j;
        /**
         * Set from the entry named passportNumber.
         */
        long k;
        /**
         * Set from the entry named nationalityId.
         */
        long l;
        /**
         * Set from the entry named genderId.
         */
        long m;
        /**
         * Set from the entry named fileTypeId.
         */
        long n;
        /**
         * Set from the entry named visaNumber.
         */
        long o;
        /**
         * Set from the entry named sponsorNo.
         */
        long p;
        /**
         * Set from the entry named userType.
         */
        long q;
        /**
         * Set from the entry named imageId.
         */
        long r;
        /**
         * Set from the entry named visaExpiryDate.
         */
        long s;
        /**
         * Set from the entry named lastName.
         */
        long t;
        /**
         * Set from the entry named firstName.
         */
        long u;
        /**
         * Set from the entry named smsMobile.
         */
        long v;
        /**
         * Set from the entry named smsLanguage.
         */
        long w;
        /**
         * Set from the entry named smsEnabled.
         */
        long x;

        /**
         * Reads every index from the schemaInfo passed in, not from the schema built by Y, so a
         * new instance reflects whatever schema the caller holds.
         */
        UserProfileResponseModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            // The schema name must match the one given to the builder in Y, and each field name
            // must match its builder entry exactly.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserProfileResponseModel");
            this.c = a("id", objectSchemaInfo);
            this.d = a("firstNameAr", objectSchemaInfo);
            this.e = a("firstNameEn", objectSchemaInfo);
            this.f = a("emiratesId", objectSchemaInfo);
            this.g = a("username", objectSchemaInfo);
            this.h = a("email", objectSchemaInfo);
            this.i = a("dateOfBirth", objectSchemaInfo);
            this.j = a("mobile", objectSchemaInfo);
            this.k = a("passportNumber", objectSchemaInfo);
            this.l = a("nationalityId", objectSchemaInfo);
            this.m = a("genderId", objectSchemaInfo);
            this.n = a("fileTypeId", objectSchemaInfo);
            this.o = a("visaNumber", objectSchemaInfo);
            this.p = a("sponsorNo", objectSchemaInfo);
            this.q = a("userType", objectSchemaInfo);
            this.r = a("imageId", objectSchemaInfo);
            this.s = a("visaExpiryDate", objectSchemaInfo);
            this.t = a("lastName", objectSchemaInfo);
            this.u = a("firstName", objectSchemaInfo);
            this.v = a("smsMobile", objectSchemaInfo);
            this.w = a("smsLanguage", objectSchemaInfo);
            this.x = a("smsEnabled", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo srcInfo = (UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo) src;
            final UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo dstInfo = (UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo) dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
        }
    }

    /**
     * Column indices for this instance, assigned only in V(). Every getter and setter reads it, so
     * any of them called before V() throws NullPointerException.
     */
    private UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo c;
    /**
     * Per-instance state, also assigned only in V(). E() returns it, and the constructor,
     * accessors, equals and hashCode all dereference it.
     */
    private ProxyState<UserProfileResponseModel> d;
    static {
        // The names follow the order declared in Y, with id first and the 21 string fields after
        // it.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("firstNameAr");
        fieldNames.add("firstNameEn");
        fieldNames.add("emiratesId");
        fieldNames.add("username");
        fieldNames.add("email");
        fieldNames.add("dateOfBirth");
        fieldNames.add("mobile");
        fieldNames.add("passportNumber");
        fieldNames.add("nationalityId");
        fieldNames.add("genderId");
        fieldNames.add("fileTypeId");
        fieldNames.add("visaNumber");
        fieldNames.add("sponsorNo");
        fieldNames.add("userType");
        fieldNames.add("imageId");
        fieldNames.add("visaExpiryDate");
        fieldNames.add("lastName");
        fieldNames.add("firstName");
        fieldNames.add("smsMobile");
        fieldNames.add("smsLanguage");
        fieldNames.add("smsEnabled");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * d is dereferenced here, and V() is the only code in this class that assigns it, so V() must
     * have run before this body.
     */
    UserProfileResponseModelRealmProxy() {
        d.i();
    }

    /**
     * Builds the schema once, at class load, for e. id is the only INTEGER column and the only one
     * with all three flags true. The code below uses it as the primary key: lookups go by it, and
     * rows are created with it. String columns pass false and take null, as the setters and the
     * native null writes show.
     */
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserProfileResponseModel");
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("firstNameAr", RealmFieldType.STRING, false, false, false);
        builder.a("firstNameEn", RealmFieldType.STRING, false, false, false);
        builder.a("emiratesId", RealmFieldType.STRING, false, false, false);
        builder.a("username", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("dateOfBirth", RealmFieldType.STRING, false, false, false);
        builder.a("mobile", RealmFieldType.STRING, false, false, false);
        builder.a("passportNumber", RealmFieldType.STRING, false, false, false);
        builder.a("nationalityId", RealmFieldType.STRING, false, false, false);
        builder.a("genderId", RealmFieldType.STRING, false, false, false);
        builder.a("fileTypeId", RealmFieldType.STRING, false, false, false);
        builder.a("visaNumber", RealmFieldType.STRING, false, false, false);
        builder.a("sponsorNo", RealmFieldType.STRING, false, false, false);
        builder.a("userType", RealmFieldType.STRING, false, false, false);
        builder.a("imageId", RealmFieldType.STRING, false, false, false);
        builder.a("visaExpiryDate", RealmFieldType.STRING, false, false, false);
        builder.a("lastName", RealmFieldType.STRING, false, false, false);
        builder.a("firstName", RealmFieldType.STRING, false, false, false);
        builder.a("smsMobile", RealmFieldType.STRING, false, false, false);
        builder.a("smsLanguage", RealmFieldType.STRING, false, false, false);
        builder.a("smsEnabled", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema built once in e; no new schema is built per call.
     */
    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Each call builds a new index set from schemaInfo.
     */
    public static UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo a(OsSchemaInfo schemaInfo) {
        return new UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo(schemaInfo);
    }

    /**
     * Copies object into realm, or updates an existing row with the same id when update is true,
     * and returns the instance bound to that row. The cache maps each source object to its copy,
     * so a source seen twice yields the same proxy and is not copied again.
     */
    public static UserProfileResponseModel b(Realm realm, UserProfileResponseModel object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            // A proxy whose state holds no realm skips these checks and is copied below like an
            // unmanaged object.
            if (proxy.E().c() != null) {
                final BaseRealm realm1 = proxy.E().c();
                // An object from a realm instance whose c differs is rejected with
                // IllegalArgumentException instead of being copied.
                if (realm1.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already held by a realm with the same path comes back as is. No copy
                // or field update happens, even when update is true.
                if (realm1.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        // The thread-local context is read here; it is filled just before the proxy is built and
        // cleared afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // Checked only after the ownership test, so a proxy of a realm at another path that was
        // already copied in this call gets that same copy back.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProfileResponseModel) cachedRealmObject;
        }

        UserProfileResponseModel realmObject = null;
        // canUpdate starts as update and is cleared when no row matches. The one flag then chooses
        // between updating the found row and creating a new one.
        boolean canUpdate = update;
        if (canUpdate) {
            // The row is found by the source's id in the table's key column; with update false, no
            // lookup is made here.
            Table table = realm.b(UserProfileResponseModel.class);
            long pkColumnIndex = table.f();
            long rowIndex = table.b(pkColumnIndex, object.realmGet$id());
            // -1 means no row holds this id, so the call falls through to the plain copy and
            // creates one.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the realm, row and column info while the new UserProfileResponseModelRealmProxy is
                    // built; V() reads them from this same thread-local.
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(UserProfileResponseModel.class), false, Collections.<String> emptyList());
                    realmObject = new UserProfileResponseModelRealmProxy();
                    // Cached before the fields are updated, so a repeat reference to object during
                    // the update resolves to this proxy.
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failure while building the proxy leaves no stale row
                    // in the thread-local for the next construction.
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Updating an existing row copies every field except id, which is the row's lookup
            // key.
            return a(realm, realmObject, object, cache);
        } else {
            // Also taken when update is false. a() checks the cache once more and then creates a
            // row carrying the source's id.
            return a(realm, object, update, cache);
        }
    }

    /**
     * Returns null until V() has run.
     */
    @Override
    public ProxyState<?> E() {
        return d;
    }

    /**
     * Binds this proxy to the state in the thread-local context. The early return makes this run
     * at most once per instance; later calls keep the first binding. The context must have been
     * filled by the caller, as b() does around new g5().
     */
    @Override
    public void V() {
        if (this.d != null) {
            return;
        }
        // The context is read from a thread-local, so V() must run on the same thread that filled
        // it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // The cast fails if the context holds column info for another model, so the context must
        // be set for UserProfileResponseModel.
        this.c = (UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo) objectContext.c();
        // d.c() then yields the realm and d.d() the row, as b(), equals and the accessors use
        // them.
        this.d = new ProxyState<UserProfileResponseModel>(this);
        d.a(objectContext.e());
        d.b(objectContext.f());
        d.a(objectContext.b());
        d.a(objectContext.d());
    }


    /**
     * Two proxies are equal when they share the realm path, table name and row index, even if they
     * are distinct instances. hashCode uses the same three values; change both together.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a subclass instance is never equal to this one,
        // even for the same row.
        if (o == null || UserProfileResponseModelRealmProxy.class != o.getClass()) return false;

        UserProfileResponseModelRealmProxy aAgent = (UserProfileResponseModelRealmProxy)o;

        String path = d.c().w();
        String otherPath = aAgent.d.c().w();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aAgent.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared here as longs, while hashCode folds them to int; equal rows
        // still give equal hashes.
        if (d.d().c() != aAgent.d.d().c()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row index with the usual 17/31 scheme. With both strings
     * null and row 0 the result is 506447 (17, then 527, then 16337, then 506447).
     */
    @Override
    public int hashCode() {
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int. Row 5 gives 5; row 4294967301 (2^32 + 5) gives
        // (2^32 + 5) ^ 1 = 2^32 + 4, which narrows to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Every getter calls d.c().n() first and then reads its own column from the row d.d(). The
     * column index comes from c, so c must be set before any getter runs.
     */
    @Override
    public String realmGet$dateOfBirth() {
        d.c().n();
        // Reads column i, the one set from the entry named dateOfBirth.
        return d.d().j(c.i);
    }

    /**
     * Reads column h, the one set from the entry named email.
     */
    @Override
    public String realmGet$email() {
        d.c().n();
        return d.d().j(c.h);
    }

    /**
     * Reads column f, the one set from the entry named emiratesId.
     */
    @Override
    public String realmGet$emiratesId() {
        d.c().n();
        return d.d().j(c.f);
    }

    /**
     * Reads column n, the one set from the entry named fileTypeId.
     */
    @Override
    public String realmGet$fileTypeId() {
        d.c().n();
        return d.d().j(c.n);
    }

    /**
     * Reads column u, the one set from the entry named firstName.
     */
    @Override
    public String realmGet$firstName() {
        d.c().n();
        return d.d().j(c.u);
    }

    /**
     * Reads column d, the one set from the entry named firstNameAr.
     */
    @Override
    public String realmGet$firstNameAr() {
        d.c().n();
        return d.d().j(c.d);
    }

    /**
     * Reads column e, the one set from the entry named firstNameEn.
     */
    @Override
    public String realmGet$firstNameEn() {
        d.c().n();
        return d.d().j(c.e);
    }

    /**
     * Reads column m, the one set from the entry named genderId.
     */
    @Override
    public String realmGet$genderId() {
        d.c().n();
        return d.d().j(c.m);
    }

    /**
     * The column is stored as a long and narrowed to int. A stored value past the int range wraps:
     * 2147483648 reads back as -2147483648.
     */
    @Override
    public int realmGet$id() {
        d.c().n();
        return (int) d.d().i(c.c);
    }

    /**
     * Reads column r, the one set from the entry named imageId.
     */
    @Override
    public String realmGet$imageId() {
        d.c().n();
        return d.d().j(c.r);
    }

    /**
     * Reads column t, the one set from the entry named lastName.
     */
    @Override
    public String realmGet$lastName() {
        d.c().n();
        return d.d().j(c.t);
    }

    /**
     * Reads column j, the one set from the entry named mobile.
     */
    @Override
    public String realmGet$mobile() {
        d.c().n();
        return d.d().j(c.j);
    }

    /**
     * Reads column l, the one set from the entry named nationalityId.
     */
    @Override
    public String realmGet$nationalityId() {
        d.c().n();
        return d.d().j(c.l);
    }

    /**
     * Reads column k, the one set from the entry named passportNumber.
     */
    @Override
    public String realmGet$passportNumber() {
        d.c().n();
        return d.d().j(c.k);
    }

    /**
     * Reads column x, the one set from the entry named smsEnabled.
     */
    @Override
    public String realmGet$smsEnabled() {
        d.c().n();
        return d.d().j(c.x);
    }

    /**
     * Reads column w, the one set from the entry named smsLanguage.
     */
    @Override
    public String realmGet$smsLanguage() {
        d.c().n();
        return d.d().j(c.w);
    }

    /**
     * Reads column v, the one set from the entry named smsMobile.
     */
    @Override
    public String realmGet$smsMobile() {
        d.c().n();
        return d.d().j(c.v);
    }

    /**
     * Reads column p, the one set from the entry named sponsorNo.
     */
    @Override
    public String realmGet$sponsorNo() {
        d.c().n();
        return d.d().j(c.p);
    }

    /**
     * Reads column q, the one set from the entry named userType.
     */
    @Override
    public String realmGet$userType() {
        d.c().n();
        return d.d().j(c.q);
    }

    /**
     * Reads column g, the one set from the entry named username.
     */
    @Override
    public String realmGet$username() {
        d.c().n();
        return d.d().j(c.g);
    }

    /**
     * Reads column s, the one set from the entry named visaExpiryDate.
     */
    @Override
    public String realmGet$visaExpiryDate() {
        d.c().n();
        return d.d().j(c.s);
    }

    /**
     * Reads column o, the one set from the entry named visaNumber.
     */
    @Override
    public String realmGet$visaNumber() {
        d.c().n();
        return d.d().j(c.o);
    }

    /**
     * Every string setter follows this pattern. When d.f() is true the value is written through
     * the row's table at row.c() with a trailing true, and it is dropped without error if d.a() is
     * false. Otherwise d.c().n() runs first and the row is written directly. A null value goes
     * through the null-setting call rather than being passed as a string.
     */
    @Override
    public void realmSet$dateOfBirth(String value) {
        // Column i is used in all three writes below, and it must stay the column
        // realmGet$dateOfBirth reads and the insert helpers fill from dateOfBirth.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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

    /**
     * Writes column h in both branches, the same column that realmGet$email reads and the insert
     * helpers fill from email.
     */
    @Override
    public void realmSet$email(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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
     * Writes column f in both branches, the same column that realmGet$emiratesId reads and the
     * insert helpers fill from emiratesId.
     */
    @Override
    public void realmSet$emiratesId(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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
     * Writes column n in both branches, the same column that realmGet$fileTypeId reads and the
     * insert helpers fill from fileTypeId.
     */
    @Override
    public void realmSet$fileTypeId(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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
     * Writes column u in both branches, the same column that realmGet$firstName reads and the
     * insert helpers fill from firstName.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.u, row.c(), true);
                return;
            }
            row.b().a(c.u, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.u);
            return;
        }
        d.d().a(c.u, value);
    }

    /**
     * Writes column d in both branches, the same column that realmGet$firstNameAr reads and the
     * insert helpers fill from firstNameAr.
     */
    @Override
    public void realmSet$firstNameAr(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.d, row.c(), true);
                return;
            }
            row.b().a(c.d, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.d);
            return;
        }
        d.d().a(c.d, value);
    }

    /**
     * Writes column e in both branches, the same column that realmGet$firstNameEn reads and the
     * insert helpers fill from firstNameEn.
     */
    @Override
    public void realmSet$firstNameEn(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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

    /**
     * Writes column m in both branches, the same column that realmGet$genderId reads and the
     * insert helpers fill from genderId.
     */
    @Override
    public void realmSet$genderId(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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

    // Primary key field 'id' cannot be changed.
    @Override
    public void realmSet$id(int value) {
        // When d.f() is true the new id is ignored without error; otherwise the call always
        // throws. The copy and update helpers never call this on a managed object for that reason.
        if (d.f()) {
            return;
        }

        d.c().n();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Writes column r in both branches, the same column that realmGet$imageId reads and the insert
     * helpers fill from imageId.
     */
    @Override
    public void realmSet$imageId(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.r, row.c(), true);
                return;
            }
            row.b().a(c.r, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.r);
            return;
        }
        d.d().a(c.r, value);
    }

    /**
     * Writes column t in both branches, the same column that realmGet$lastName reads and the
     * insert helpers fill from lastName.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.t, row.c(), true);
                return;
            }
            row.b().a(c.t, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.t);
            return;
        }
        d.d().a(c.t, value);
    }

    /**
     * Writes column j in both branches, the same column that realmGet$mobile reads and the insert
     * helpers fill from mobile.
     */
    @Override
    public void realmSet$mobile(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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

    /**
     * Writes column l in both branches, the same column that realmGet$nationalityId reads and the
     * insert helpers fill from nationalityId.
     */
    @Override
    public void realmSet$nationalityId(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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

    /**
     * Writes column k in both branches, the same column that realmGet$passportNumber reads and the
     * insert helpers fill from passportNumber.
     */
    @Override
    public void realmSet$passportNumber(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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
     * Writes column x in both branches, the same column that realmGet$smsEnabled reads and the
     * insert helpers fill from smsEnabled.
     */
    @Override
    public void realmSet$smsEnabled(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.x, row.c(), true);
                return;
            }
            row.b().a(c.x, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.x);
            return;
        }
        d.d().a(c.x, value);
    }

    /**
     * Writes column w in both branches, the same column that realmGet$smsLanguage reads and the
     * insert helpers fill from smsLanguage.
     */
    @Override
    public void realmSet$smsLanguage(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.w, row.c(), true);
                return;
            }
            row.b().a(c.w, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.w);
            return;
        }
        d.d().a(c.w, value);
    }

    /**
     * Writes column v in both branches, the same column that realmGet$smsMobile reads and the
     * insert helpers fill from smsMobile.
     */
    @Override
    public void realmSet$smsMobile(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.v, row.c(), true);
                return;
            }
            row.b().a(c.v, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.v);
            return;
        }
        d.d().a(c.v, value);
    }

    /**
     * Writes column p in both branches, the same column that realmGet$sponsorNo reads and the
     * insert helpers fill from sponsorNo.
     */
    @Override
    public void realmSet$sponsorNo(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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

    /**
     * Writes column q in both branches, the same column that realmGet$userType reads and the
     * insert helpers fill from userType.
     */
    @Override
    public void realmSet$userType(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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
     * Writes column g in both branches, the same column that realmGet$username reads and the
     * insert helpers fill from username.
     */
    @Override
    public void realmSet$username(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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

    /**
     * Writes column s in both branches, the same column that realmGet$visaExpiryDate reads and the
     * insert helpers fill from visaExpiryDate.
     */
    @Override
    public void realmSet$visaExpiryDate(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.b().a(c.s, row.c(), true);
                return;
            }
            row.b().a(c.s, row.c(), value, true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.s);
            return;
        }
        d.d().a(c.s, value);
    }

    /**
     * Writes column o in both branches, the same column that realmGet$visaNumber reads and the
     * insert helpers fill from visaNumber.
     */
    @Override
    public void realmSet$visaNumber(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            io.realm.internal.Row row = d.d();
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
    public String toString() {
        // Returns early when a4.isValid(this) is false, so no getter runs in that case.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form UserProfileResponseModel = proxy[{id:7},{firstNameAr:null},...]. A
        // null string prints as the text null. Each string getter is called twice, once to test
        // and once to append.
        StringBuilder stringBuilder = new StringBuilder("UserProfileResponseModel = proxy[");
        stringBuilder.append("{id:");
        // id is a primitive int, so it needs no null test and always prints as a number.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstNameAr:");
        stringBuilder.append(realmGet$firstNameAr() != null ? realmGet$firstNameAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstNameEn:");
        stringBuilder.append(realmGet$firstNameEn() != null ? realmGet$firstNameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emiratesId:");
        stringBuilder.append(realmGet$emiratesId() != null ? realmGet$emiratesId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfBirth:");
        stringBuilder.append(realmGet$dateOfBirth() != null ? realmGet$dateOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passportNumber:");
        stringBuilder.append(realmGet$passportNumber() != null ? realmGet$passportNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationalityId:");
        stringBuilder.append(realmGet$nationalityId() != null ? realmGet$nationalityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genderId:");
        stringBuilder.append(realmGet$genderId() != null ? realmGet$genderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileTypeId:");
        stringBuilder.append(realmGet$fileTypeId() != null ? realmGet$fileTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaNumber:");
        stringBuilder.append(realmGet$visaNumber() != null ? realmGet$visaNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsorNo:");
        stringBuilder.append(realmGet$sponsorNo() != null ? realmGet$sponsorNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userType:");
        stringBuilder.append(realmGet$userType() != null ? realmGet$userType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageId:");
        stringBuilder.append(realmGet$imageId() != null ? realmGet$imageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaExpiryDate:");
        stringBuilder.append(realmGet$visaExpiryDate() != null ? realmGet$visaExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smsMobile:");
        stringBuilder.append(realmGet$smsMobile() != null ? realmGet$smsMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smsLanguage:");
        stringBuilder.append(realmGet$smsLanguage() != null ? realmGet$smsLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smsEnabled:");
        stringBuilder.append(realmGet$smsEnabled() != null ? realmGet$smsEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Creates a new row keyed by newObject's id and copies the 21 string fields onto it. A source
     * already in the cache returns its earlier copy, with no second row.
     */
    public static UserProfileResponseModel a(Realm realm, UserProfileResponseModel newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // The cache is checked here as well, so a direct call with an already-copied source
        // returns that copy rather than creating a second row with the same id.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProfileResponseModel) cachedRealmObject;
        }

        // The id is passed at creation rather than set afterwards, because realmSet$id refuses to
        // change it once the object exists.
        UserProfileResponseModel realmObject = realm.a(UserProfileResponseModel.class, Integer.valueOf(newObject.realmGet$id()), false, Collections.<String>emptyList());
        // Cached before the field copies, so a repeat reference to newObject during them resolves
        // to this object.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        // id was already set by the creation call, so copying starts with firstNameAr. Each setter
        // touches only its own column, and the calls follow the order of Y.
        realmObject.realmSet$firstNameAr(newObject.realmGet$firstNameAr());
        realmObject.realmSet$firstNameEn(newObject.realmGet$firstNameEn());
        realmObject.realmSet$emiratesId(newObject.realmGet$emiratesId());
        realmObject.realmSet$username(newObject.realmGet$username());
        realmObject.realmSet$email(newObject.realmGet$email());
        realmObject.realmSet$dateOfBirth(newObject.realmGet$dateOfBirth());
        realmObject.realmSet$mobile(newObject.realmGet$mobile());
        realmObject.realmSet$passportNumber(newObject.realmGet$passportNumber());
        realmObject.realmSet$nationalityId(newObject.realmGet$nationalityId());
        realmObject.realmSet$genderId(newObject.realmGet$genderId());
        realmObject.realmSet$fileTypeId(newObject.realmGet$fileTypeId());
        realmObject.realmSet$visaNumber(newObject.realmGet$visaNumber());
        realmObject.realmSet$sponsorNo(newObject.realmGet$sponsorNo());
        realmObject.realmSet$userType(newObject.realmGet$userType());
        realmObject.realmSet$imageId(newObject.realmGet$imageId());
        realmObject.realmSet$visaExpiryDate(newObject.realmGet$visaExpiryDate());
        realmObject.realmSet$lastName(newObject.realmGet$lastName());
        realmObject.realmSet$firstName(newObject.realmGet$firstName());
        realmObject.realmSet$smsMobile(newObject.realmGet$smsMobile());
        realmObject.realmSet$smsLanguage(newObject.realmGet$smsLanguage());
        realmObject.realmSet$smsEnabled(newObject.realmGet$smsEnabled());
        return realmObject;
    }

    /**
     * Inserts object by primary key and returns the row index. An object already held by a realm
     * with the same path returns its current row index, and nothing is written. Unlike b(Realm, ...),
     * null strings are skipped here rather than written as null. A new row therefore keeps
     * whatever those columns hold on creation.
     */
    public static long a(Realm realm, UserProfileResponseModel object, Map<RealmModel, Long> cache) {
        // In the same-path case, nothing is put in cache either, so a later call with the same
        // object takes this same early return.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        // Table, native pointer, column info and key column are looked up on every call, unlike
        // the iterator form, which looks them up once.
        Table table = realm.b(UserProfileResponseModel.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo columnInfo = (UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo) realm.x().a(UserProfileResponseModel.class);
        long pkColumnIndex = table.f();
        // rowIndex stays -1 unless the lookup finds a row already holding this id, and the branch
        // below tests for that.
        long rowIndex = -1;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1) {
            // The new row is created with its key already in place, so no separate write of id
            // follows.
            rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
        } else {
            // A row with this primary key must not exist yet.
            Table.a(Integer.valueOf(object.realmGet$id()));
        }
        // Cached before the columns are written, so the row index is recorded even if a later
        // write throws.
        cache.put(object, rowIndex);
        String realmGet$firstNameAr = object.realmGet$firstNameAr();
        if (realmGet$firstNameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$firstNameAr, false);
        }
        String realmGet$firstNameEn = object.realmGet$firstNameEn();
        if (realmGet$firstNameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$firstNameEn, false);
        }
        String realmGet$emiratesId = object.realmGet$emiratesId();
        if (realmGet$emiratesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$emiratesId, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$username, false);
        }
        // Example: for a source whose email is "a" and whose other strings are all null, column h
        // is the only string column written in the whole method.
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$email, false);
        }
        String realmGet$dateOfBirth = object.realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$dateOfBirth, false);
        }
        String realmGet$mobile = object.realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$mobile, false);
        }
        String realmGet$passportNumber = object.realmGet$passportNumber();
        if (realmGet$passportNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$passportNumber, false);
        }
        String realmGet$nationalityId = object.realmGet$nationalityId();
        if (realmGet$nationalityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$nationalityId, false);
        }
        String realmGet$genderId = object.realmGet$genderId();
        if (realmGet$genderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$genderId, false);
        }
        String realmGet$fileTypeId = object.realmGet$fileTypeId();
        if (realmGet$fileTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$fileTypeId, false);
        }
        String realmGet$visaNumber = object.realmGet$visaNumber();
        if (realmGet$visaNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$visaNumber, false);
        }
        String realmGet$sponsorNo = object.realmGet$sponsorNo();
        if (realmGet$sponsorNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$sponsorNo, false);
        }
        String realmGet$userType = object.realmGet$userType();
        if (realmGet$userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$userType, false);
        }
        String realmGet$imageId = object.realmGet$imageId();
        if (realmGet$imageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$imageId, false);
        }
        String realmGet$visaExpiryDate = object.realmGet$visaExpiryDate();
        if (realmGet$visaExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$visaExpiryDate, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$lastName, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$firstName, false);
        }
        String realmGet$smsMobile = object.realmGet$smsMobile();
        if (realmGet$smsMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$smsMobile, false);
        }
        String realmGet$smsLanguage = object.realmGet$smsLanguage();
        if (realmGet$smsLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$smsLanguage, false);
        }
        String realmGet$smsEnabled = object.realmGet$smsEnabled();
        if (realmGet$smsEnabled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$smsEnabled, false);
        }
        return rowIndex;
    }

    /**
     * Insert-or-update by primary key. An existing row with the same id is reused. Every string
     * column is then written, and a null value clears the column, so no value from the row's
     * earlier state survives. Returns the row index, which is also put in the cache.
     */
    public static long b(Realm realm, UserProfileResponseModel object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        // Looked up per call; the iterator form looks them up once for the whole batch.
        Table table = realm.b(UserProfileResponseModel.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo columnInfo = (UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo) realm.x().a(UserProfileResponseModel.class);
        long pkColumnIndex = table.f();
        long rowIndex = -1;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1) {
            // Reached only when no row has this id; the id is given at creation because it is the
            // key column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
        }
        // This method never checks cache first. It always writes and then leaves the row index
        // there, and only the iterator form skips objects already present.
        cache.put(object, rowIndex);
        // Example: if the found row held firstNameAr "x" and the source's firstNameAr is null, the
        // else branch clears it, so the row ends with null rather than "x".
        String realmGet$firstNameAr = object.realmGet$firstNameAr();
        if (realmGet$firstNameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$firstNameAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$firstNameEn = object.realmGet$firstNameEn();
        if (realmGet$firstNameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$firstNameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$emiratesId = object.realmGet$emiratesId();
        if (realmGet$emiratesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$emiratesId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$dateOfBirth = object.realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$dateOfBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$mobile = object.realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$passportNumber = object.realmGet$passportNumber();
        if (realmGet$passportNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$passportNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$nationalityId = object.realmGet$nationalityId();
        if (realmGet$nationalityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$nationalityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$genderId = object.realmGet$genderId();
        if (realmGet$genderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$genderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$fileTypeId = object.realmGet$fileTypeId();
        if (realmGet$fileTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$fileTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$visaNumber = object.realmGet$visaNumber();
        if (realmGet$visaNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$visaNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$sponsorNo = object.realmGet$sponsorNo();
        if (realmGet$sponsorNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$sponsorNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$userType = object.realmGet$userType();
        if (realmGet$userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$userType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$imageId = object.realmGet$imageId();
        if (realmGet$imageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$imageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$visaExpiryDate = object.realmGet$visaExpiryDate();
        if (realmGet$visaExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$visaExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$smsMobile = object.realmGet$smsMobile();
        if (realmGet$smsMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$smsMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$smsLanguage = object.realmGet$smsLanguage();
        if (realmGet$smsLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$smsLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$smsEnabled = object.realmGet$smsEnabled();
        if (realmGet$smsEnabled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$smsEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk upsert over an iterator. The table, native pointer, column info and key column are
     * resolved once, before the loop. An object already in the cache is skipped, so the first
     * occurrence in the iterator is written and later repeats are ignored. Two distinct objects
     * with the same id both map to one row. The later one overwrites every column the earlier one
     * wrote, because nulls are written too.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(UserProfileResponseModel.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo columnInfo = (UserProfileResponseModelRealmProxy.UserProfileResponseModelColumnInfo) realm.x().a(UserProfileResponseModel.class);
        long pkColumnIndex = table.f();
        UserProfileResponseModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to UserProfileResponseModel; an element of another model type
            // throws ClassCastException.
            object = (UserProfileResponseModel) objects.next();
            // Objects already in cache, whether from earlier in this loop or from an earlier call
            // given the same map, are skipped with no write.
            if(!cache.containsKey(object)) {
                // An object already held by a realm with the same path is not written. Only its
                // existing row index is recorded, so the cache still covers every object passed
                // in.
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy)object).E().d().c());
                    continue;
                }
                long rowIndex = -1;
                // Fields are read through UserProfileResponseModelRealmProxyInterface, so every
                // element must be castable to it.
                if (Integer.valueOf(((UserProfileResponseModelRealmProxyInterface)object).realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserProfileResponseModelRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == -1) {
                    // Created with the id as its key when no row holds it, exactly as in the
                    // single-object upsert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((UserProfileResponseModelRealmProxyInterface)object).realmGet$id());
                }
                // Recorded before the columns are written, so a later repeat of this same object
                // in the iterator is caught by the containsKey test.
                cache.put(object, rowIndex);
                String realmGet$firstNameAr = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$firstNameAr();
                if (realmGet$firstNameAr != null) {
                    // The column writes below match b(Realm, object, cache) one for one, nulls
                    // included; change the two together.
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$firstNameAr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
                String realmGet$firstNameEn = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$firstNameEn();
                if (realmGet$firstNameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$firstNameEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$emiratesId = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$emiratesId();
                if (realmGet$emiratesId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$emiratesId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$username = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$email = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$dateOfBirth = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$dateOfBirth();
                if (realmGet$dateOfBirth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$dateOfBirth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$mobile = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$mobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$passportNumber = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$passportNumber();
                if (realmGet$passportNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$passportNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$nationalityId = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$nationalityId();
                if (realmGet$nationalityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$nationalityId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$genderId = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$genderId();
                if (realmGet$genderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$genderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$fileTypeId = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$fileTypeId();
                if (realmGet$fileTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$fileTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                String realmGet$visaNumber = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$visaNumber();
                if (realmGet$visaNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$visaNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                String realmGet$sponsorNo = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$sponsorNo();
                if (realmGet$sponsorNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$sponsorNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                String realmGet$userType = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$userType();
                if (realmGet$userType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$userType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                String realmGet$imageId = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$imageId();
                if (realmGet$imageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$imageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                String realmGet$visaExpiryDate = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$visaExpiryDate();
                if (realmGet$visaExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$visaExpiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                String realmGet$lastName = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                String realmGet$firstName = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                String realmGet$smsMobile = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$smsMobile();
                if (realmGet$smsMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$smsMobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
                }
                String realmGet$smsLanguage = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$smsLanguage();
                if (realmGet$smsLanguage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$smsLanguage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
                }
                String realmGet$smsEnabled = ((UserProfileResponseModelRealmProxyInterface)object).realmGet$smsEnabled();
                if (realmGet$smsEnabled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$smsEnabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged UserProfileResponseModel holding the current values of realmObject. It
     * returns null when realmObject is null or currentDepth is past maxDepth. The cache maps each
     * source object to its copy and the depth at which that copy was filled, so an object reached
     * twice yields one copy.
     */
    public static UserProfileResponseModel a(UserProfileResponseModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProfileResponseModel standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new UserProfileResponseModel();
            // The copy is cached before its fields are filled, so a repeat visit during the fill
            // finds the same instance.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy already filled at this depth or a shallower one is reused unchanged. Reaching
            // it again at a shallower depth refills the same instance and lowers the recorded
            // depth. For example, with maxDepth 2, an object first seen at depth 2 and then at
            // depth 1 is copied again and stored with depth 1. The schema in Y has only integer
            // and string columns, so here depth decides only the cut-off.
            if (currentDepth >= cachedObject.a) {
                return (UserProfileResponseModel) cachedObject.b;
            }
            standaloneObject = (UserProfileResponseModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // id is copied here, while the managed update helper below leaves it out. Reads from a
        // proxy source go through its getters, so d.c().n() runs for every field.
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$firstNameAr(realmObject.realmGet$firstNameAr());
        standaloneObject.realmSet$firstNameEn(realmObject.realmGet$firstNameEn());
        standaloneObject.realmSet$emiratesId(realmObject.realmGet$emiratesId());
        standaloneObject.realmSet$username(realmObject.realmGet$username());
        standaloneObject.realmSet$email(realmObject.realmGet$email());
        standaloneObject.realmSet$dateOfBirth(realmObject.realmGet$dateOfBirth());
        standaloneObject.realmSet$mobile(realmObject.realmGet$mobile());
        standaloneObject.realmSet$passportNumber(realmObject.realmGet$passportNumber());
        standaloneObject.realmSet$nationalityId(realmObject.realmGet$nationalityId());
        standaloneObject.realmSet$genderId(realmObject.realmGet$genderId());
        standaloneObject.realmSet$fileTypeId(realmObject.realmGet$fileTypeId());
        standaloneObject.realmSet$visaNumber(realmObject.realmGet$visaNumber());
        standaloneObject.realmSet$sponsorNo(realmObject.realmGet$sponsorNo());
        standaloneObject.realmSet$userType(realmObject.realmGet$userType());
        standaloneObject.realmSet$imageId(realmObject.realmGet$imageId());
        standaloneObject.realmSet$visaExpiryDate(realmObject.realmGet$visaExpiryDate());
        standaloneObject.realmSet$lastName(realmObject.realmGet$lastName());
        standaloneObject.realmSet$firstName(realmObject.realmGet$firstName());
        standaloneObject.realmSet$smsMobile(realmObject.realmGet$smsMobile());
        standaloneObject.realmSet$smsLanguage(realmObject.realmGet$smsLanguage());
        standaloneObject.realmSet$smsEnabled(realmObject.realmGet$smsEnabled());
        return standaloneObject;
    }

    /**
     * Overwrites realmObject's string fields with newObject's, nulls included. id is left out
     * because it identifies the row being updated and its setter would throw.
     */
    static UserProfileResponseModel a(Realm realm, UserProfileResponseModel realmObject, UserProfileResponseModel newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Called from b() with realmObject bound to the row found by id, so each setter writes a
        // column of that row. The field order follows Y.
        realmObject.realmSet$firstNameAr(newObject.realmGet$firstNameAr());
        realmObject.realmSet$firstNameEn(newObject.realmGet$firstNameEn());
        realmObject.realmSet$emiratesId(newObject.realmGet$emiratesId());
        realmObject.realmSet$username(newObject.realmGet$username());
        realmObject.realmSet$email(newObject.realmGet$email());
        realmObject.realmSet$dateOfBirth(newObject.realmGet$dateOfBirth());
        realmObject.realmSet$mobile(newObject.realmGet$mobile());
        realmObject.realmSet$passportNumber(newObject.realmGet$passportNumber());
        realmObject.realmSet$nationalityId(newObject.realmGet$nationalityId());
        realmObject.realmSet$genderId(newObject.realmGet$genderId());
        realmObject.realmSet$fileTypeId(newObject.realmGet$fileTypeId());
        realmObject.realmSet$visaNumber(newObject.realmGet$visaNumber());
        realmObject.realmSet$sponsorNo(newObject.realmGet$sponsorNo());
        realmObject.realmSet$userType(newObject.realmGet$userType());
        realmObject.realmSet$imageId(newObject.realmGet$imageId());
        realmObject.realmSet$visaExpiryDate(newObject.realmGet$visaExpiryDate());
        realmObject.realmSet$lastName(newObject.realmGet$lastName());
        realmObject.realmSet$firstName(newObject.realmGet$firstName());
        realmObject.realmSet$smsMobile(newObject.realmGet$smsMobile());
        realmObject.realmSet$smsLanguage(newObject.realmGet$smsLanguage());
        realmObject.realmSet$smsEnabled(newObject.realmGet$smsEnabled());
        return realmObject;
    }

    /**
     * The returned name is the model name with the prefix class_. Keep it in step with the name
     * used in Y and in the UserProfileResponseModelColumnInfo constructor.
     */
    public static String a0() {
        return "class_UserProfileResponseModel";
    }

}
