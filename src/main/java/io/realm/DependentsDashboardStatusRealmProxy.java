/*
 * Maps the DependentsDashboardStatus model onto a Realm table with five boolean columns, three
 * String columns and two links, one to ApplicationStatus and one to VisaStatusLookup. V() must run
 * before any accessor, because it fills c with the column keys and d with the proxy state that
 * every getter and setter reads. b hands back an object already in this Realm and otherwise calls
 * the four-argument a, which creates a row and copies fields and links. The two long-returning
 * methods and the iterator form write rows straight through native table calls, and the
 * depth-limited a builds unmanaged copies. All copy and insert paths share a cache keyed by source
 * object, and rows are always created without matching any key, so each new source gets a new row.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.dependents.DependentsDashboardStatus;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DependentsDashboardStatusRealmProxy extends DependentsDashboardStatus
        implements io.realm.internal.RealmObjectProxy, DependentsDashboardStatusRealmProxyInterface {

    // Column keys of the DependentsDashboardStatus table.
    static final class DependentsDashboardStatusColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Column keys in the order the constructor resolves them: c to g for the five booleans, h
         * to j for the three strings, and k and l for the two links.
         */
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

        DependentsDashboardStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here must equal the number of column keys resolved below. Adding a
            // field means raising it, resolving the key and copying it in a().
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DependentsDashboardStatus");
            // Keys are looked up by column name. The names must match those declared in Y()
            // exactly.
            this.c = a("isCancelAllowed", objectSchemaInfo);
            this.d = a("isRenewAllowed", objectSchemaInfo);
            this.e = a("isTransferPassportAllowed", objectSchemaInfo);
            this.f = a("isDocumentRequiredAllowed", objectSchemaInfo);
            this.g = a("isNewResidenceAllowed", objectSchemaInfo);
            this.h = a("applicationNumber", objectSchemaInfo);
            this.i = a("applicationStatus", objectSchemaInfo);
            this.j = a("status", objectSchemaInfo);
            this.k = a("applicationStatusLookup", objectSchemaInfo);
            this.l = a("statusLookup", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo srcInfo = (DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo) src;
            final DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo dstInfo = (DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo) dst;
            // Every key must be copied. A key left out here would keep its old value and point at
            // the wrong column after a copy.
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
        }
    }

    /**
     * Built once at class initialization; Z() hands out this same instance.
     */
    private static final OsObjectSchemaInfo e = Y();

    /**
     * Set only by V(), from the object context; it stays null on a proxy where V() never ran.
     */
    private DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo c;
    /**
     * Proxy state created by V() and returned by E(). The insert methods compare E().c().w()
     * against the target Realm to find objects already stored there.
     */
    private ProxyState<DependentsDashboardStatus> d;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("isCancelAllowed");
        fieldNames.add("isRenewAllowed");
        fieldNames.add("isTransferPassportAllowed");
        fieldNames.add("isDocumentRequiredAllowed");
        fieldNames.add("isNewResidenceAllowed");
        fieldNames.add("applicationNumber");
        fieldNames.add("applicationStatus");
        fieldNames.add("status");
        fieldNames.add("applicationStatusLookup");
        fieldNames.add("statusLookup");
        Collections.unmodifiableList(fieldNames);
    }

    DependentsDashboardStatusRealmProxy() {
        d.i();
    }

    // Builds the schema this proxy expects for the DependentsDashboardStatus table.
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "DependentsDashboardStatus");
        // The last flag is true only for the boolean columns. The string columns are the ones the
        // setters and inserts allow to hold null.
        builder.a("isCancelAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isRenewAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isTransferPassportAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isDocumentRequiredAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isNewResidenceAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("applicationNumber", RealmFieldType.STRING, false, false, false);
        builder.a("applicationStatus", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        // The target class names must match the schema names that the linked classes declare.
        builder.a("applicationStatusLookup", RealmFieldType.OBJECT, "ApplicationStatus");
        builder.a("statusLookup", RealmFieldType.OBJECT, "VisaStatusLookup");
        return builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

    /**
     * Builds a new set of column keys against the given schema on each call; nothing is cached
     * here.
     */
    public static DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo a(
            OsSchemaInfo schemaInfo) {
        return new DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo(schemaInfo);
    }

    // Returns the object itself if it already belongs to this Realm, otherwise a managed copy.
    public static DependentsDashboardStatus b(Realm realm,
                                              DependentsDashboardStatus object,
                                              boolean update,
                                              Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // A plain DependentsDashboardStatus, or a proxy whose E().c() is null, skips both checks
        // below and goes to the cache.
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.E().c() != null) {
                BaseRealm otherRealm = proxy.E().c();
                // A source whose Realm has a different c value is refused before the cache is
                // consulted, so no partial copy is made.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // An equal w() value counts as the same Realm, so the object is returned as is
                // instead of copied. The insert methods below apply the same test.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // Objects already copied in this pass map to their managed copy, so shared or cyclic
        // references end up as one copy.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DependentsDashboardStatus) cachedRealmObject;
        }

        // update is passed on, but the four-argument a does no key lookup, so a cache miss always
        // ends in a new row.
        return a(realm, object, update, cache);
    }

    @Override
    public ProxyState<?> E() {
        return d;
    }

    @Override
    public void V() {
        // Runs at most once per proxy. A non-null d means the column keys in c are already in
        // place.
        if (this.d != null) {
            return;
        }
        // Everything V installs comes from this context. The cast on the next line throws
        // ClassCastException if the context holds column info of another class.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        this.c = (DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo) objectContext.c();
        this.d = new ProxyState<DependentsDashboardStatus>(this);
        d.a(objectContext.e());
        d.b(objectContext.f());
        d.a(objectContext.b());
        d.a(objectContext.d());
    }

    @Override
    public boolean realmGet$isCancelAllowed() {
        // Every getter and setter reads column keys from c, so it relies on V() having run first.
        d.c().n();
        return d.d().f(c.c);
    }

    @Override
    public void realmSet$isCancelAllowed(boolean value) {
        // Every setter follows this two-branch shape. Only the first branch writes through the
        // row's table, passing a trailing true flag.
        if (d.f()) {
            if (d.a()) {
                io.realm.internal.Row row = d.d();
                row.b().a(c.c, row.c(), value, true);
            }
        } else {
            d.c().n();
            d.d().a(c.c, value);
        }
    }

    @Override
    public boolean realmGet$isRenewAllowed() {
        d.c().n();
        return d.d().f(c.d);
    }

    @Override
    public void realmSet$isRenewAllowed(boolean value) {
        if (d.f()) {
            if (d.a()) {
                io.realm.internal.Row row = d.d();
                row.b().a(c.d, row.c(), value, true);
            }
        } else {
            d.c().n();
            d.d().a(c.d, value);
        }
    }

    @Override
    public boolean realmGet$isTransferPassportAllowed() {
        d.c().n();
        return d.d().f(c.e);
    }

    @Override
    public void realmSet$isTransferPassportAllowed(boolean value) {
        if (d.f()) {
            if (d.a()) {
                io.realm.internal.Row row = d.d();
                row.b().a(c.e, row.c(), value, true);
            }
        } else {
            d.c().n();
            d.d().a(c.e, value);
        }
    }

    @Override
    public boolean realmGet$isDocumentRequiredAllowed() {
        d.c().n();
        return d.d().f(c.f);
    }

    @Override
    public void realmSet$isDocumentRequiredAllowed(boolean value) {
        if (d.f()) {
            if (d.a()) {
                io.realm.internal.Row row = d.d();
                row.b().a(c.f, row.c(), value, true);
            }
        } else {
            d.c().n();
            d.d().a(c.f, value);
        }
    }

    @Override
    public boolean realmGet$isNewResidenceAllowed() {
        d.c().n();
        return d.d().f(c.g);
    }

    @Override
    public void realmSet$isNewResidenceAllowed(boolean value) {
        if (d.f()) {
            if (d.a()) {
                io.realm.internal.Row row = d.d();
                row.b().a(c.g, row.c(), value, true);
            }
        } else {
            d.c().n();
            d.d().a(c.g, value);
        }
    }

    @Override
    public String realmGet$applicationNumber() {
        d.c().n();
        return d.d().j(c.h);
    }

    @Override
    public void realmSet$applicationNumber(String value) {
        if (d.f()) {
            if (d.a()) {
                io.realm.internal.Row row = d.d();
                // A null string is written as an explicit null through a separate call, never
                // handed on as a string value.
                if (value == null) {
                    row.b().a(c.h, row.c(), true);
                } else {
                    row.b().a(c.h, row.c(), value, true);
                }
            }
        } else {
            d.c().n();
            // A null string is cleared through b() instead of written as a value.
            if (value == null) {
                d.d().b(c.h);
            } else {
                d.d().a(c.h, value);
            }
        }
    }

    @Override
    public String realmGet$applicationStatus() {
        d.c().n();
        return d.d().j(c.i);
    }

    @Override
    public void realmSet$applicationStatus(String value) {
        // Same null handling as realmSet$applicationNumber, applied to column i.
        if (d.f()) {
            if (d.a()) {
                io.realm.internal.Row row = d.d();
                if (value == null) {
                    row.b().a(c.i, row.c(), true);
                } else {
                    row.b().a(c.i, row.c(), value, true);
                }
            }
        } else {
            d.c().n();
            if (value == null) {
                d.d().b(c.i);
            } else {
                d.d().a(c.i, value);
            }
        }
    }

    @Override
    public String realmGet$status() {
        d.c().n();
        return d.d().j(c.j);
    }

    @Override
    public void realmSet$status(String value) {
        // Same null handling as realmSet$applicationNumber, applied to column j.
        if (d.f()) {
            if (d.a()) {
                io.realm.internal.Row row = d.d();
                if (value == null) {
                    row.b().a(c.j, row.c(), true);
                } else {
                    row.b().a(c.j, row.c(), value, true);
                }
            }
        } else {
            d.c().n();
            if (value == null) {
                d.d().b(c.j);
            } else {
                d.d().a(c.j, value);
            }
        }
    }

    @Override
    public ApplicationStatus realmGet$applicationStatusLookup() {
        d.c().n();
        // An unset link reads as null. Otherwise the target is fetched by the row key stored in
        // the link column.
        if (d.d().a(c.k)) {
            return null;
        }
        return d.c().a(ApplicationStatus.class,
                d.d().g(c.k), false,
                Collections.<String>emptyList());
    }

    @Override
    public void realmSet$applicationStatusLookup(ApplicationStatus value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }

            // A field named in d.b() is left untouched by this branch, and no link is written.
            if (d.b().contains("applicationStatusLookup")) {
                return;
            }

            // An unmanaged value is first copied into this Realm so a row key exists to link to.
            // The else branch below does no such copy and rejects unmanaged values.
            if ((value != null) && !RealmObject.isManaged(value)) {
                // The cast requires d.c() to be a Realm. The copy returned replaces value, so the
                // checks below run on the managed copy, not on the caller's object.
                value = ((Realm) d.c()).b(value);
            }

            io.realm.internal.Row row = d.d();
            if (value == null) {
                // Passing null clears the link. It never reaches the validity checks below.
                row.o(c.k);
                return;
            }

            // Checked after the copy above, so this only rejects values that were managed but are
            // no longer valid.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                        "'value' is not a valid managed object.");
            }
            // This is an identity comparison. A value from another Realm instance is rejected even
            // if it would hold matching data.
            if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException(
                        "'value' belongs to a different Realm.");
            }
            // The stored link is the target's row key, taken from the target proxy's own row, so
            // the target must already be attached to a row when this write runs.
            row.b().a(c.k,
                    row.c(),
                    ((io.realm.internal.RealmObjectProxy) value).E().d().c(),
                    true);
        } else {
            d.c().n();
            if (value == null) {
                d.d().o(c.k);
                return;
            }
            // Outside the first branch the value must already be managed and valid. It is not
            // copied here.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                        "'value' is not a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException(
                        "'value' belongs to a different Realm.");
            }
            // Same link write as in the first branch, but made through this proxy's row instead of
            // through its table.
            d.d().a(c.k,
                    ((io.realm.internal.RealmObjectProxy) value).E().d().c());
        }
    }

    @Override
    public VisaStatusLookup realmGet$statusLookup() {
        d.c().n();
        // An unset link reads as null. Otherwise the target is fetched by the row key stored in
        // the link column.
        if (d.d().a(c.l)) {
            return null;
        }
        return d.c().a(VisaStatusLookup.class,
                d.d().g(c.l), false,
                Collections.<String>emptyList());
    }

    @Override
    public void realmSet$statusLookup(VisaStatusLookup value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }

            // A field named in d.b() is left untouched by this branch, and no link is written.
            if (d.b().contains("statusLookup")) {
                return;
            }

            // An unmanaged value is first copied into this Realm so a row key exists to link to.
            if ((value != null) && !RealmObject.isManaged(value)) {
                // As in realmSet$applicationStatusLookup, the checks that follow see the managed
                // copy, not the object the caller passed in.
                value = ((Realm) d.c()).b(value);
            }

            io.realm.internal.Row row = d.d();
            if (value == null) {
                row.o(c.l);
                return;
            }

            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                        "'value' is not a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException(
                        "'value' belongs to a different Realm.");
            }
            row.b().a(c.l,
                    row.c(),
                    ((io.realm.internal.RealmObjectProxy) value).E().d().c(),
                    true);
        } else {
            d.c().n();
            if (value == null) {
                d.d().o(c.l);
                return;
            }
            // Outside the first branch the value must already be managed and valid. It is not
            // copied here.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                        "'value' is not a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException(
                        "'value' belongs to a different Realm.");
            }
            d.d().a(c.l,
                    ((io.realm.internal.RealmObjectProxy) value).E().d().c());
        }
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object is reported before any getter runs, since every getter would read
        // through its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DependentsDashboardStatus = proxy[");
        stringBuilder.append("{isCancelAllowed:");
        // Booleans append as true or false, so an object with every flag false begins
        // {isCancelAllowed:false},{isRenewAllowed:false}.
        stringBuilder.append(realmGet$isCancelAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRenewAllowed:");
        stringBuilder.append(realmGet$isRenewAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTransferPassportAllowed:");
        stringBuilder.append(realmGet$isTransferPassportAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDocumentRequiredAllowed:");
        stringBuilder.append(realmGet$isDocumentRequiredAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNewResidenceAllowed:");
        stringBuilder.append(realmGet$isNewResidenceAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationNumber:");
        // Each string getter runs twice, once for the null test and once for the value; a null
        // field prints as the word null.
        stringBuilder.append(realmGet$applicationNumber() != null ? realmGet$applicationNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationStatus:");
        stringBuilder.append(realmGet$applicationStatus() != null ? realmGet$applicationStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationStatusLookup:");
        // Links are shown only by type name, so printing never walks into linked objects or loops
        // on cycles.
        stringBuilder.append(realmGet$applicationStatusLookup() != null ? "ApplicationStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusLookup:");
        stringBuilder.append(realmGet$statusLookup() != null ? "VisaStatusLookup" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Path, table name and row key are read on every call, so the hash follows the row the
        // proxy is bound to. With a null path, a null table name and row key 5, the steps give 17,
        // 527, 16337 and then 506452.
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        // Combines the Realm path, table name and row key, the same three parts equals compares,
        // so equal proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int. For example, a key of 4294967297 (2^32 + 1)
        // gives 1 after the shift, and the XOR result truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a plain DependentsDashboardStatus is never equal to a
        // proxy, even with the same field values.
        if (o == null || DependentsDashboardStatusRealmProxy.class != o.getClass()) return false;

        DependentsDashboardStatusRealmProxy aDependentsDashboardStatus = (DependentsDashboardStatusRealmProxy)o;

        String path = d.c().w();
        String otherPath = aDependentsDashboardStatus.d.c().w();
        // Null paths are equal only to null paths. The same rule applies to table names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aDependentsDashboardStatus.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when path, table and row key all match; field values are not
        // compared.
        if (d.d().c() != aDependentsDashboardStatus.d.d().c()) return false;

        return true;
    }

    // Creates a managed copy of the object and its linked objects.
    public static DependentsDashboardStatus a(Realm realm, DependentsDashboardStatus newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DependentsDashboardStatus) cachedRealmObject;
        }

        // The row is created without any key, so calling a twice for the same source with separate
        // caches gives two rows.
        DependentsDashboardStatus realmObject = realm.a(DependentsDashboardStatus.class, false, Collections.emptyList());
        // The cache entry is made before any link is followed. A link chain that leads back to
        // newObject then resolves to this realmObject instead of starting another copy without
        // end.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);

        // Scalars are written before any link is followed, so the new row already holds them when
        // a lookup copy runs.
        realmObject.realmSet$isCancelAllowed(newObject.realmGet$isCancelAllowed());
        realmObject.realmSet$isRenewAllowed(newObject.realmGet$isRenewAllowed());
        realmObject.realmSet$isTransferPassportAllowed(newObject.realmGet$isTransferPassportAllowed());
        realmObject.realmSet$isDocumentRequiredAllowed(newObject.realmGet$isDocumentRequiredAllowed());
        realmObject.realmSet$isNewResidenceAllowed(newObject.realmGet$isNewResidenceAllowed());
        realmObject.realmSet$applicationNumber(newObject.realmGet$applicationNumber());
        realmObject.realmSet$applicationStatus(newObject.realmGet$applicationStatus());
        realmObject.realmSet$status(newObject.realmGet$status());

        ApplicationStatus applicationStatusLookupObj = newObject.realmGet$applicationStatusLookup();
        // A null link in the source is written as null explicitly, so the new object's link is
        // always set by this copy.
        if (applicationStatusLookupObj == null) {
            realmObject.realmSet$applicationStatusLookup(null);
        } else {
            // A lookup already copied in this pass is reused, so two references to the same lookup
            // link to one managed row.
            ApplicationStatus cachedapplicationStatusLookup = (ApplicationStatus) cache.get(applicationStatusLookupObj);
            if (cachedapplicationStatusLookup != null) {
                realmObject.realmSet$applicationStatusLookup(cachedapplicationStatusLookup);
            } else {
                // The lookup goes through ApplicationStatusRealmProxy.b with the same update flag
                // and cache, and the managed object it returns is what gets linked.
                realmObject.realmSet$applicationStatusLookup(ApplicationStatusRealmProxy.b(realm, applicationStatusLookupObj, update, cache));
            }
        }

        // Handled like applicationStatusLookup: a null source link is written as null, and a copy
        // cached in this pass is reused before any new copy is made.
        VisaStatusLookup statusLookupObj = newObject.realmGet$statusLookup();
        if (statusLookupObj == null) {
            realmObject.realmSet$statusLookup(null);
        } else {
            VisaStatusLookup cachedstatusLookup = (VisaStatusLookup) cache.get(statusLookupObj);
            if (cachedstatusLookup != null) {
                realmObject.realmSet$statusLookup(cachedstatusLookup);
            } else {
                // Goes through VisaStatusLookupRealmProxy.copyOrUpdate with the same update flag
                // and cache, and the managed object it returns is the one linked.
                realmObject.realmSet$statusLookup(VisaStatusLookupRealmProxy.copyOrUpdate(realm, statusLookupObj, update, cache));
            }
        }

        return realmObject;
    }

    // Inserts the object as a new row; null fields and links are left unset.
    public static long a(Realm realm, DependentsDashboardStatus object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same w() value is not inserted again. Its
        // existing row key is returned unchanged.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(DependentsDashboardStatus.class);
        long tableNativePtr = table.getNativePtr();
        DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo columnInfo = (DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo) realm.x().a(DependentsDashboardStatus.class);
        // Every call that gets past the check above adds a row through OsObject.createRow; nothing
        // is matched against rows already in the table.
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the links are written. A link chain that returns to this
        // object reuses the row instead of inserting it again.
        cache.put(object, rowIndex);
        // Boolean fields are primitives, so all five are always written, with no null case to
        // handle.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, object.realmGet$isCancelAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$isRenewAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$isTransferPassportAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isDocumentRequiredAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isNewResidenceAllowed(), false);

        String realmGet$applicationNumber = object.realmGet$applicationNumber();
        // A null string leaves the column as the new row starts. The method b below writes an
        // explicit null instead.
        if (realmGet$applicationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$applicationNumber, false);
        }

        String realmGet$applicationStatus = object.realmGet$applicationStatus();
        if (realmGet$applicationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$applicationStatus, false);
        }

        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$status, false);
        }

        // A null link is left unset. Nested objects are inserted with ApplicationStatusRealmProxy.a and VisaStatusLookupRealmProxy.a here, while b
        // below uses ApplicationStatusRealmProxy.b and VisaStatusLookupRealmProxy.b.
        ApplicationStatus applicationStatusLookup = object.realmGet$applicationStatusLookup();
        if (applicationStatusLookup != null) {
            // A lookup already inserted in this pass is linked by its cached row key instead of
            // being inserted again.
            Long cacheapplicationStatusLookup = cache.get(applicationStatusLookup);
            if (cacheapplicationStatusLookup == null) {
                cacheapplicationStatusLookup = ApplicationStatusRealmProxy.a(realm, applicationStatusLookup, cache);
            }
            // The link stores the lookup's row index, either cached earlier in this pass or
            // returned by its insert just now.
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheapplicationStatusLookup, false);
        }

        VisaStatusLookup statusLookup = object.realmGet$statusLookup();
        if (statusLookup != null) {
            Long cachestatusLookup = cache.get(statusLookup);
            if (cachestatusLookup == null) {
                cachestatusLookup = VisaStatusLookupRealmProxy.insert(realm, statusLookup, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachestatusLookup, false);
        }
        // The index returned is the same one cached for object above.
        return rowIndex;
    }

    // Inserts the object as a new row, writing nulls and clearing links for empty values.
    public static long b(Realm realm, DependentsDashboardStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((io.realm.internal.RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(DependentsDashboardStatus.class);
        long tableNativePtr = table.getNativePtr();
        DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo columnInfo = (DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo) realm.x().a(DependentsDashboardStatus.class);
        // A row is added here too without any key match, so for this table the two insert forms
        // differ only in how empty values are written.
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the links for the same reason as in the method above:
        // cyclic links must resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, object.realmGet$isCancelAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$isRenewAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$isTransferPassportAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isDocumentRequiredAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isNewResidenceAllowed(), false);

        String realmGet$applicationNumber = object.realmGet$applicationNumber();
        if (realmGet$applicationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$applicationNumber, false);
        } else {
            // Unlike a above, a null string is written as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        String realmGet$applicationStatus = object.realmGet$applicationStatus();
        if (realmGet$applicationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$applicationStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        ApplicationStatus applicationStatusLookup = object.realmGet$applicationStatusLookup();
        if (applicationStatusLookup != null) {
            Long cacheapplicationStatusLookup = cache.get(applicationStatusLookup);
            if (cacheapplicationStatusLookup == null) {
                cacheapplicationStatusLookup = ApplicationStatusRealmProxy.b(realm, applicationStatusLookup, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheapplicationStatusLookup, false);
        } else {
            // A null link is cleared explicitly, where a above leaves it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }

        VisaStatusLookup statusLookup = object.realmGet$statusLookup();
        if (statusLookup != null) {
            Long cachestatusLookup = cache.get(statusLookup);
            if (cachestatusLookup == null) {
                cachestatusLookup = VisaStatusLookupRealmProxy.insertOrUpdate(realm, statusLookup, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachestatusLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are fetched once before the loop and reused for every
     * item, whereas the single-object forms fetch them on each call.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DependentsDashboardStatus.class);
        long tableNativePtr = table.getNativePtr();
        DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo columnInfo = (DependentsDashboardStatusRealmProxy.DependentsDashboardStatusColumnInfo) realm.x().a(DependentsDashboardStatus.class);
        DependentsDashboardStatus object = null;
        while (objects.hasNext()) {
            object = (DependentsDashboardStatus) objects.next();
            // Objects already in the cache are skipped. An object that appears twice in the
            // iterator, or was inserted earlier as a link target, gets only one row.
            if(!cache.containsKey(object)) {
                // An object already managed by a Realm with the same w() value is not written. Its
                // existing row key is only recorded in the cache so later links can point at it.
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).E().c() != null && ((io.realm.internal.RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy)object).E().d().c());
                    continue;
                }
                // Each new item gets its own row with no key match, just as in b.
                long rowIndex = OsObject.createRow(table);
                // Caching the row key before following links keeps cyclic links from inserting the
                // same object twice.
                cache.put(object, rowIndex);
                // The object is read through the DependentsDashboardStatusRealmProxyInterface accessors. Every item in the iterator must be
                // a DependentsDashboardStatus implementing DependentsDashboardStatusRealmProxyInterface, or the casts fail.
                DependentsDashboardStatusRealmProxyInterface realmObjectSource = (DependentsDashboardStatusRealmProxyInterface) object;
                // The column writes below follow b step by step: booleans always, null strings
                // written as null, and empty links cleared.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, realmObjectSource.realmGet$isCancelAllowed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, realmObjectSource.realmGet$isRenewAllowed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmObjectSource.realmGet$isTransferPassportAllowed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmObjectSource.realmGet$isDocumentRequiredAllowed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, realmObjectSource.realmGet$isNewResidenceAllowed(), false);
 
                String realmGet$applicationNumber = realmObjectSource.realmGet$applicationNumber();
                if (realmGet$applicationNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$applicationNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
 
                String realmGet$applicationStatus = realmObjectSource.realmGet$applicationStatus();
                if (realmGet$applicationStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$applicationStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
 
                String realmGet$status = realmObjectSource.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
 
                ApplicationStatus applicationStatusLookup = realmObjectSource.realmGet$applicationStatusLookup();
                if (applicationStatusLookup != null) {
                    Long cacheapplicationStatusLookup = cache.get(applicationStatusLookup);
                    if (cacheapplicationStatusLookup == null) {
                        // Nested lookups go through ApplicationStatusRealmProxy.b and
                        // VisaStatusLookupRealmProxy.insertOrUpdate, the same calls b makes, not
                        // the ones a makes.
                        cacheapplicationStatusLookup = ApplicationStatusRealmProxy.b(realm, applicationStatusLookup, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheapplicationStatusLookup, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                }

                VisaStatusLookup statusLookup = realmObjectSource.realmGet$statusLookup();
                if (statusLookup != null) {
                    Long cachestatusLookup = cache.get(statusLookup);
                    if (cachestatusLookup == null) {
                        cachestatusLookup = VisaStatusLookupRealmProxy.insertOrUpdate(realm, statusLookup, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachestatusLookup, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                }
            }
        }
    }

    // Creates an unmanaged copy, following links up to maxDepth.
    public static DependentsDashboardStatus a(DependentsDashboardStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        DependentsDashboardStatus unmanagedObject;
        // A source beyond maxDepth, or a null link, becomes null in the copy. This cuts off link
        // chains and cycles at a fixed depth. For example, with maxDepth 1, this object at depth 0
        // gets its lookups copied at depth 1, and their own links come back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new DependentsDashboardStatus();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (DependentsDashboardStatus)cachedObject.b;
            }
            // The same instance is refilled and its recorded depth lowered, so objects already
            // holding it see the deeper links. For example, first reached at depth 2 with maxDepth
            // 2, its links were cut; reached again at depth 1, they are copied at depth 2.
            unmanagedObject = (DependentsDashboardStatus)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Scalars are copied first. The two links are then requested from the lookups' own copy
        // methods at currentDepth + 1, passing the same cache.
        unmanagedObject.realmSet$isCancelAllowed(realmObject.realmGet$isCancelAllowed());
        unmanagedObject.realmSet$isRenewAllowed(realmObject.realmGet$isRenewAllowed());
        unmanagedObject.realmSet$isTransferPassportAllowed(realmObject.realmGet$isTransferPassportAllowed());
        unmanagedObject.realmSet$isDocumentRequiredAllowed(realmObject.realmGet$isDocumentRequiredAllowed());
        unmanagedObject.realmSet$isNewResidenceAllowed(realmObject.realmGet$isNewResidenceAllowed());
        unmanagedObject.realmSet$applicationNumber(realmObject.realmGet$applicationNumber());
        unmanagedObject.realmSet$applicationStatus(realmObject.realmGet$applicationStatus());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        // Deep copy of applicationStatusLookup
        unmanagedObject.realmSet$applicationStatusLookup(ApplicationStatusRealmProxy.a(realmObject.realmGet$applicationStatusLookup(), (int) currentDepth + 1, maxDepth, cache));

        // Deep copy of statusLookup
        unmanagedObject.realmSet$statusLookup(VisaStatusLookupRealmProxy.createDetachedCopy(realmObject.realmGet$statusLookup(), (int) currentDepth + 1, maxDepth, cache));

        // The instance returned is the one stored in the cache, so a later call for the same
        // source at this depth or deeper returns it unchanged.
        return unmanagedObject;
    }

    /**
     * Table name for this class: the schema name with a class_ prefix.
     */
    public static String a0() {
        return "class_DependentsDashboardStatus";
    }

}
