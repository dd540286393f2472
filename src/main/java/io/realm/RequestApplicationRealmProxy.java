/*
 * Stores RequestApplication objects as rows keyed by an integer id, with one list of ElementAction
 * rows, eight links and ten string columns. RequestApplicationColumnInfo resolves the twenty
 * column keys. V() attaches them and a ProxyState from BaseRealm.k_3.get(), and each accessor
 * works on that state's row. b(Realm, object, update, cache) updates the row with the same id or
 * creates one through a. It passes one cache into the other proxies, so each shared or cyclic
 * object becomes one row. The Map<RealmModel, Long> methods write by native pointer, and the
 * depth-bounded a builds a detached copy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * The class extends RequestApplication so a proxy stands wherever the model is expected. It
 * implements RealmObjectProxy, through V() and E(), and RequestApplicationRealmProxyInterface,
 * which the bulk insert casts each object to before reading its fields.
 */
public class RequestApplicationRealmProxy extends RequestApplication
    implements RealmObjectProxy, RequestApplicationRealmProxyInterface {

    /**
     * Column keys for the 20 properties of RequestApplication, one long each, looked up by name in
     * the schema. The count given to super, the names here, the copy method, fieldNames and Y()
     * must all list the same properties. A property missing from any of them leaves a key unset or
     * never read.
     */
    static final class RequestApplicationColumnInfo extends ColumnInfo {
        /**
         * Keys follow schema order: c is id, d is actionsList and e through i are the first five
         * strings. j and k are the firstName and lastName links, l through p are five more
         * strings, q is relationshipName, and r through v are the five lookup links. Each accessor
         * and insert step names the key it uses.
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
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;

        RequestApplicationColumnInfo(OsSchemaInfo schemaInfo) {
            // 20 is the number of keys assigned below, c through v.
            super(20);
            // The schema is found by the name RequestApplication, the same name Y() builds and
            // a0() prefixes with class_.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RequestApplication");
            this.c = a("id", objectSchemaInfo);
            this.d = a("actionsList", objectSchemaInfo);
            this.e = a("number", objectSchemaInfo);
            this.f = a("visaNumber", objectSchemaInfo);
            this.g = a("createdDate", objectSchemaInfo);
            this.h = a("status", objectSchemaInfo);
            this.i = a("applicationStatus", objectSchemaInfo);
            this.j = a("firstName", objectSchemaInfo);
            this.k = a("lastName", objectSchemaInfo);
            this.l = a("visaType", objectSchemaInfo);
            this.m = a("visaTypeId", objectSchemaInfo);
            this.n = a("visaNumberType", objectSchemaInfo);
            this.o = a("nationality", objectSchemaInfo);
            this.p = a("relationship", objectSchemaInfo);
            this.q = a("relationshipName", objectSchemaInfo);
            this.r = a("visaTypeLookup", objectSchemaInfo);
            this.s = a("visaNumberTypeLookup", objectSchemaInfo);
            this.t = a("visaStatusLookup", objectSchemaInfo);
            this.u = a("visaSubTypeLookup", objectSchemaInfo);
            this.v = a("applicationStatusLookup", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. A field left out here would keep dst's old key after
         * the copy.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass.
            final RequestApplicationColumnInfo src1 = (RequestApplicationColumnInfo) src;
            final RequestApplicationColumnInfo dst1 = (RequestApplicationColumnInfo) dst;
            dst1.c = src1.c;
            dst1.d = src1.d;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.o = src1.o;
            dst1.p = src1.p;
            dst1.q = src1.q;
            dst1.r = src1.r;
            dst1.s = src1.s;
            dst1.t = src1.t;
            dst1.u = src1.u;
            dst1.v = src1.v;
        }
    }

    /**
     * Built once when the class loads and returned by Z(), so every caller shares one schema
     * object.
     */
    private static final OsObjectSchemaInfo f = Y();

    static {
        // Same names in the same order as in RequestApplicationColumnInfo and Y().
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("actionsList");
        fieldNames.add("number");
        fieldNames.add("visaNumber");
        fieldNames.add("createdDate");
        fieldNames.add("status");
        fieldNames.add("applicationStatus");
        fieldNames.add("firstName");
        fieldNames.add("lastName");
        fieldNames.add("visaType");
        fieldNames.add("visaTypeId");
        fieldNames.add("visaNumberType");
        fieldNames.add("nationality");
        fieldNames.add("relationship");
        fieldNames.add("relationshipName");
        fieldNames.add("visaTypeLookup");
        fieldNames.add("visaNumberTypeLookup");
        fieldNames.add("visaStatusLookup");
        fieldNames.add("visaSubTypeLookup");
        fieldNames.add("applicationStatusLookup");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * c holds this table's column keys and d the proxy's state; both are null until V() runs. e
     * caches the wrapper from realmGet$actionsList.
     */
    private RequestApplicationColumnInfo c;
    private ProxyState<RequestApplication> d;
    private RealmList<ElementAction> e;

    RequestApplicationRealmProxy() {
        d.i();
    }

    /**
     * Fills c and d from the context that BaseRealm.k_3.get() returns. It runs only once, because
     * a later call finds d already set and returns at once. Until it has run, c and d are null,
     * and every getter and setter dereferences d first.
     */
    @Override
    public void V() {
        if (this.d != null) {
            return;
        }
        // All five values below come from this one context object, so the keys in c and the row in
        // d are taken together.
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.c = (RequestApplicationColumnInfo) context.c();
        this.d = new ProxyState<RequestApplication>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        d.c().n();
        // The column value is read as a long, and the cast keeps its low 32 bits, matching the int
        // the setters and the copy paths take.
        return (int) d.d().i(c.c);
    }

    /**
     * id is the primary key. When d.f() does not hold, every call throws, even one passing the
     * current id. When it holds, the call does nothing; the copy and insert paths give the id when
     * they create the row.
     */
    public void realmSet$id(int value) {
        if (d.f()) {
            // Primary Key
            return;
        }
        d.c().n();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The RealmList wrapper is built once per proxy and kept in e, so repeated calls return the
     * same instance.
     */
    public RealmList<ElementAction> realmGet$actionsList() {
        d.c().n();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            // The OsList from d.d().d(c.d) and the realm from d.c() are bound into the wrapper
            // once. After e is set, this proxy never rebuilds it.
            OsList osList = d.d().d(c.d);
            e = new RealmList<ElementAction>(ElementAction.class, osList, d.c());
            return e;
        }
    }

    /**
     * Writes the list column. When d.f() holds, nothing is written unless d.a() holds and d.b()
     * does not contain "actionsList". In that branch, unmanaged items are first copied into the
     * realm with realm.b, while null and managed items are kept as they are. In the other path
     * every item must already be managed, valid and from this Realm.
     */
    public void realmSet$actionsList(RealmList<ElementAction> value) {
        if (d.f()) {
            if (!d.a() || (d.b().contains("actionsList"))) {
                return;
            }
            // The copy step runs only when value is non-null and value.a() does not hold.
            // Otherwise the caller's list goes on to the checks below unchanged.
            if (value != null && !value.a()) {
                final Realm realm = (Realm) d.c();
                final RealmList<ElementAction> original = value;
                // value is replaced by a new list, so the caller's list is never modified; only
                // the local copy holds the items returned by realm.b. Example: three unmanaged
                // items give a new list of the three results of realm.b, and each then passes the
                // checks below.
                value = new RealmList<ElementAction>();
                for (ElementAction item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        // Both paths reach this point. The d.f() branch has no return, so the list built above
        // goes through the same OsList calls and checks as a direct call.
        d.c().n();
        OsList osList = d.d().d(c.d);
        // osList.c() runs before the null check, so a null value returns right after that call and
        // nothing is added.
        osList.c();
        if (value == null) {
            return;
        }
        // Items are checked one at a time as they are added. An invalid item throws only after the
        // items before it were already passed to osList.a.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared by reference, so an item from a different instance is rejected even when
            // its w() matches.
            if (((RealmObjectProxy)linkedObject).E().c() != d.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each item is stored as its row index, read from the item's own proxy state.
            osList.a(((RealmObjectProxy)linkedObject).E().d().c());
        }
    }

    /**
     * Reads the string at key c.e with no cast, since j's result serves as the String return
     * value. The other string getters differ only in their key.
     */
    public String realmGet$number() {
        d.c().n();
        return d.d().j(c.e);
    }

    /**
     * Same pattern in every String setter below. When d.f() holds, nothing is written unless d.a()
     * holds, and the write goes through row.b() with true as the last argument. Otherwise the
     * value goes straight to the row. A null value never reaches the string write; it takes its
     * own call, b(col) or the three-argument form.
     */
    public void realmSet$number(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.e, row.c(), true);
            } else {
                row.b().a(c.e, row.c(), value, true);
            }
            // This return keeps the d.f() branch from also running the direct write below, so each
            // call writes once.
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.e);
        } else {
            d.d().a(c.e, value);
        }
    }

    /**
     * Reads key c.f; realmSet$visaNumber below writes the same key.
     */
    public String realmGet$visaNumber() {
        d.c().n();
        return d.d().j(c.f);
    }

    /**
     * Writes key c.f, with the two paths described at realmSet$number.
     */
    public void realmSet$visaNumber(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.f, row.c(), true);
            } else {
                row.b().a(c.f, row.c(), value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.f);
        } else {
            d.d().a(c.f, value);
        }
    }

    /**
     * Reads key c.g; createdDate is kept as a plain string, so no date parsing happens on read or
     * write.
     */
    public String realmGet$createdDate() {
        d.c().n();
        return d.d().j(c.g);
    }

    /**
     * Writes key c.g, with the same two paths as realmSet$number.
     */
    public void realmSet$createdDate(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.g, row.c(), true);
            } else {
                row.b().a(c.g, row.c(), value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.g);
        } else {
            d.d().a(c.g, value);
        }
    }

    /**
     * Reads key c.h, the status string.
     */
    public String realmGet$status() {
        d.c().n();
        return d.d().j(c.h);
    }

    /**
     * Writes key c.h, with the same two paths as realmSet$number.
     */
    public void realmSet$status(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.h, row.c(), true);
            } else {
                row.b().a(c.h, row.c(), value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.h);
        } else {
            d.d().a(c.h, value);
        }
    }

    /**
     * Reads key c.i. This string column is separate from the applicationStatusLookup link at c.v,
     * and no method here keeps the two in step.
     */
    public String realmGet$applicationStatus() {
        d.c().n();
        return d.d().j(c.i);
    }

    /**
     * Writes key c.i, with the same two paths as realmSet$number.
     */
    public void realmSet$applicationStatus(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.i, row.c(), true);
            } else {
                row.b().a(c.i, row.c(), value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.i);
        } else {
            d.d().a(c.i, value);
        }
    }

    /**
     * Returns null whenever d.d().a(c.j) holds. The Name and lookup getters below follow the same
     * pattern with their own column.
     */
    public Name realmGet$firstName() {
        d.c().n();
        if (d.d().a(c.j)) {
            return null;
        }
        // A non-null link becomes a proxy through d.c().a, given the value d.d().g(c.j). No field
        // keeps the result, so each call goes through d.c().a again, unlike realmGet$actionsList.
        return d.c().a(Name.class, d.d().g(c.j), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern in the Name and lookup setters below. When d.f() holds, an unmanaged value is
     * first passed through realm.b and the result is linked. In the other path an unmanaged value
     * throws. Both paths reject a value whose proxy belongs to a different Realm instance,
     * compared by reference.
     */
    public void realmSet$firstName(Name value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // A link named in d.b() is left unchanged in this branch.
            if (d.b().contains("firstName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // realm.b's result replaces value, so the steps below see the object it returned
                // and the caller's reference is not changed.
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                // A null value is handed to row.o(c.j), and the method returns before the validity
                // checks, which need a non-null object.
                row.o(c.j);
                return;
            }
            // An unmanaged value was swapped for realm.b's result above, so this branch checks
            // only validity, not isManaged.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index, taken from its own proxy state, under key
            // c.j of this row.
            row.b().a(c.j, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().o(c.j);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The direct branch passes the same row index to d.d().a, without the table-level call and
        // its true flag.
        d.d().a(c.j, ((RealmObjectProxy) value).E().d().c());
    }

    /**
     * Same null check and proxy lookup as realmGet$firstName, at key c.k. lastName also targets
     * Name.
     */
    public Name realmGet$lastName() {
        d.c().n();
        if (d.d().a(c.k)) {
            return null;
        }
        return d.c().a(Name.class, d.d().g(c.k), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$firstName at key c.k. Here the name checked in d.b() is lastName, so
     * each link is listed there on its own.
     */
    public void realmSet$lastName(Name value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("lastName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                row.o(c.k);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.b().a(c.k, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().o(c.k);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        d.d().a(c.k, ((RealmObjectProxy) value).E().d().c());
    }

    /**
     * Reads key c.l. visaType is a plain string, separate from the visaTypeLookup link at key c.r.
     */
    public String realmGet$visaType() {
        d.c().n();
        return d.d().j(c.l);
    }

    /**
     * Writes key c.l, with the same two paths as realmSet$number.
     */
    public void realmSet$visaType(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.l, row.c(), true);
            } else {
                row.b().a(c.l, row.c(), value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.l);
        } else {
            d.d().a(c.l, value);
        }
    }

    /**
     * Reads key c.m, a string column that no method here ties to any lookup link.
     */
    public String realmGet$visaTypeId() {
        d.c().n();
        return d.d().j(c.m);
    }

    /**
     * Writes key c.m, with the same two paths as realmSet$number.
     */
    public void realmSet$visaTypeId(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.m, row.c(), true);
            } else {
                row.b().a(c.m, row.c(), value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.m);
        } else {
            d.d().a(c.m, value);
        }
    }

    /**
     * Reads key c.n. The string visaNumberType and the link visaNumberTypeLookup at c.s are
     * separate columns.
     */
    public String realmGet$visaNumberType() {
        d.c().n();
        return d.d().j(c.n);
    }

    /**
     * Writes key c.n, with the same two paths as realmSet$number.
     */
    public void realmSet$visaNumberType(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.n, row.c(), true);
            } else {
                row.b().a(c.n, row.c(), value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.n);
        } else {
            d.d().a(c.n, value);
        }
    }

    /**
     * Reads key c.o, the nationality string.
     */
    public String realmGet$nationality() {
        d.c().n();
        return d.d().j(c.o);
    }

    /**
     * Writes key c.o, with the same two paths as realmSet$number.
     */
    public void realmSet$nationality(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.o, row.c(), true);
            } else {
                row.b().a(c.o, row.c(), value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.o);
        } else {
            d.d().a(c.o, value);
        }
    }

    /**
     * Reads key c.p. relationship is a string, while relationshipName at c.q is a Name link.
     */
    public String realmGet$relationship() {
        d.c().n();
        return d.d().j(c.p);
    }

    /**
     * Writes key c.p, with the same two paths as realmSet$number.
     */
    public void realmSet$relationship(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.b().a(c.p, row.c(), true);
            } else {
                row.b().a(c.p, row.c(), value, true);
            }
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().b(c.p);
        } else {
            d.d().a(c.p, value);
        }
    }

    /**
     * Same link read as realmGet$firstName, at key c.q.
     */
    public Name realmGet$relationshipName() {
        d.c().n();
        if (d.d().a(c.q)) {
            return null;
        }
        return d.c().a(Name.class, d.d().g(c.q), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$firstName at key c.q, with relationshipName as the name checked in
     * d.b().
     */
    public void realmSet$relationshipName(Name value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("relationshipName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                row.o(c.q);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.b().a(c.q, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().o(c.q);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        d.d().a(c.q, ((RealmObjectProxy) value).E().d().c());
    }

    /**
     * The class passed to d.c().a sets the proxy type. visaTypeLookup and visaNumberTypeLookup
     * both ask for VisaTypeLookup but read different keys, c.r and c.s.
     */
    public VisaTypeLookup realmGet$visaTypeLookup() {
        d.c().n();
        if (d.d().a(c.r)) {
            return null;
        }
        return d.c().a(VisaTypeLookup.class, d.d().g(c.r), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$firstName at key c.r, with visaTypeLookup as the name checked in
     * d.b().
     */
    public void realmSet$visaTypeLookup(VisaTypeLookup value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("visaTypeLookup")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                row.o(c.r);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.b().a(c.r, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().o(c.r);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        d.d().a(c.r, ((RealmObjectProxy) value).E().d().c());
    }

    /**
     * Same link read as realmGet$visaTypeLookup, but at key c.s.
     */
    public VisaTypeLookup realmGet$visaNumberTypeLookup() {
        d.c().n();
        if (d.d().a(c.s)) {
            return null;
        }
        return d.c().a(VisaTypeLookup.class, d.d().g(c.s), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$firstName at key c.s, with visaNumberTypeLookup as the name checked
     * in d.b().
     */
    public void realmSet$visaNumberTypeLookup(VisaTypeLookup value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("visaNumberTypeLookup")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                row.o(c.s);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.b().a(c.s, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().o(c.s);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        d.d().a(c.s, ((RealmObjectProxy) value).E().d().c());
    }

    /**
     * Reads key c.t as a VisaStatusLookup, the target declared for this property in Y().
     */
    public VisaStatusLookup realmGet$visaStatusLookup() {
        d.c().n();
        if (d.d().a(c.t)) {
            return null;
        }
        return d.c().a(VisaStatusLookup.class, d.d().g(c.t), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$firstName at key c.t, with visaStatusLookup as the name checked in
     * d.b().
     */
    public void realmSet$visaStatusLookup(VisaStatusLookup value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("visaStatusLookup")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                row.o(c.t);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.b().a(c.t, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().o(c.t);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        d.d().a(c.t, ((RealmObjectProxy) value).E().d().c());
    }

    /**
     * The property is named visaSubTypeLookup, but the getter asks d.c().a for VisaKindLookUp,
     * matching the target class declared for it in Y().
     */
    public VisaKindLookUp realmGet$visaSubTypeLookup() {
        d.c().n();
        if (d.d().a(c.u)) {
            return null;
        }
        return d.c().a(VisaKindLookUp.class, d.d().g(c.u), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$firstName at key c.u, with visaSubTypeLookup as the name checked in
     * d.b().
     */
    public void realmSet$visaSubTypeLookup(VisaKindLookUp value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("visaSubTypeLookup")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                row.o(c.u);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.b().a(c.u, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().o(c.u);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        d.d().a(c.u, ((RealmObjectProxy) value).E().d().c());
    }

    /**
     * Reads key c.v as an ApplicationStatus, the target declared for applicationStatusLookup in
     * Y().
     */
    public ApplicationStatus realmGet$applicationStatusLookup() {
        d.c().n();
        if (d.d().a(c.v)) {
            return null;
        }
        return d.c().a(ApplicationStatus.class, d.d().g(c.v), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$firstName at key c.v, with applicationStatusLookup as the name
     * checked in d.b().
     */
    public void realmSet$applicationStatusLookup(ApplicationStatus value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("applicationStatusLookup")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                row.o(c.v);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.b().a(c.v, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
            return;
        }

        d.c().n();
        if (value == null) {
            d.d().o(c.v);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        d.d().a(c.v, ((RealmObjectProxy) value).E().d().c());
    }

    /**
     * Schema for RequestApplication. id is the only property built with all three flags true. It
     * is also the property that realmSet$id guards and that the copy and insert paths use to look
     * up rows.
     */
    private static OsObjectSchemaInfo Y() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RequestApplication");
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        // List and link properties name their target by its schema name, so renaming one of those
        // classes means changing these strings too.
        builder.a("actionsList", RealmFieldType.LIST, "ElementAction");
        builder.a("number", RealmFieldType.STRING, false, false, false);
        builder.a("visaNumber", RealmFieldType.STRING, false, false, false);
        builder.a("createdDate", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("applicationStatus", RealmFieldType.STRING, false, false, false);
        builder.a("firstName", RealmFieldType.OBJECT, "Name");
        builder.a("lastName", RealmFieldType.OBJECT, "Name");
        builder.a("visaType", RealmFieldType.STRING, false, false, false);
        builder.a("visaTypeId", RealmFieldType.STRING, false, false, false);
        builder.a("visaNumberType", RealmFieldType.STRING, false, false, false);
        builder.a("nationality", RealmFieldType.STRING, false, false, false);
        builder.a("relationship", RealmFieldType.STRING, false, false, false);
        builder.a("relationshipName", RealmFieldType.OBJECT, "Name");
        builder.a("visaTypeLookup", RealmFieldType.OBJECT, "VisaTypeLookup");
        builder.a("visaNumberTypeLookup", RealmFieldType.OBJECT, "VisaTypeLookup");
        builder.a("visaStatusLookup", RealmFieldType.OBJECT, "VisaStatusLookup");
        builder.a("visaSubTypeLookup", RealmFieldType.OBJECT, "VisaKindLookUp");
        builder.a("applicationStatusLookup", RealmFieldType.OBJECT, "ApplicationStatus");
        // builder.a() finishes the schema. Y() runs once, when the static field f is set.
        return builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return f;
    }

    /**
     * Builds new column info on each call from the schemaInfo given; this method caches nothing.
     */
    public static RequestApplicationColumnInfo a(OsSchemaInfo schemaInfo) {
        return new RequestApplicationColumnInfo(schemaInfo);
    }

    /**
     * The internal table name is the schema name with "class_" in front.
     */
    public static String a0() {
        return "class_RequestApplication";
    }

    /**
     * Copies object into realm. When update is set and a row with the same id exists, object's
     * fields are written onto that row instead, and the proxy for that row is returned.
     */
    public static RequestApplication b(Realm realm, RequestApplication object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm instance is checked first. If that instance's c differs
        // from realm's, the object is rejected, as the message says, as coming from another
        // thread, even when both paths match. If it passes that check and its w() equals realm's,
        // it is already in realm and is returned uncopied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).E().c();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.w().equals(realm.w())) {
                return object;
            }
        }
        // Fetched before the cache check because the update branch below fills this context before
        // it constructs the proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // A source object met earlier in the same copy, for example through a second link to it,
        // resolves to the copy made then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RequestApplication) cachedRealmObject;
        }

        RequestApplication realmObject = null;
        // With update set, the row is looked up by id. When no row has that id (-1), canUpdate
        // drops to false and the object is copied as new, but update is still passed on to the
        // nested copies.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(RequestApplication.class);
            long rowIndex = table.b(table.f(), object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // V() reads this context when the new proxy's state is first set up.
                    // objectContext.a() runs in the finally block whether or not that step throws.
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(RequestApplication.class), false, Collections.<String>emptyList());
                    realmObject = new RequestApplicationRealmProxy();
                    // The proxy for the existing row is cached before any field is copied. A link
                    // that leads back to object during the copy therefore reuses it instead of
                    // looking the row up again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Update path: every field of object is written onto the proxy for the row found by
            // id, and that proxy is returned.
            return a(realm, realmObject, object, cache);
        } else {
            return a(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with newObject's id and copies every field onto it. update is not used
     * here except to pass it on to the nested copies.
     */
    public static RequestApplication a(Realm realm, RequestApplication newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RequestApplication) cachedRealmObject;
        }

        // The int id is boxed here, so primaryKeyValue is never null.
        Integer primaryKeyValue = newObject.realmGet$id();
        // The row is created with its id up front, so it exists and is cached on the next line
        // before any list item or link is copied.
        RequestApplication realmObject = (RequestApplication) realm.a(RequestApplication.class, primaryKeyValue, false, Collections.<String>emptyList());
        // Cached before any link is followed. A cycle that leads back to newObject gets this row
        // instead of a second row with the same id.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // With a null source list, the new row's list is neither fetched nor cleared.
        RealmList<ElementAction> actionsListList = newObject.realmGet$actionsList();
        if (actionsListList != null) {
            RealmList<ElementAction> actionsListRealmList = realmObject.realmGet$actionsList();
            // Items keep their source order. An item found in cache is added as is; every other
            // item goes through ElementActionRealmProxy.b with the caller's update flag.
            actionsListRealmList.clear();
            for (int i = 0; i < actionsListList.size(); i++) {
                ElementAction actionsListItem = actionsListList.get(i);
                ElementAction cacheactionsList = (ElementAction) cache.get(actionsListItem);
                if (cacheactionsList != null) {
                    actionsListRealmList.add(cacheactionsList);
                } else {
                    actionsListRealmList.add(ElementActionRealmProxy.b(realm, actionsListItem, update, cache));
                }
            }
        }

        // The strings go through the managed setters, so a null in newObject reaches the row as a
        // null write rather than a skipped field.
        realmObject.realmSet$number(newObject.realmGet$number());
        realmObject.realmSet$visaNumber(newObject.realmGet$visaNumber());
        realmObject.realmSet$createdDate(newObject.realmGet$createdDate());
        realmObject.realmSet$status(newObject.realmGet$status());
        realmObject.realmSet$applicationStatus(newObject.realmGet$applicationStatus());
        // Every link takes three steps. A null clears the link, a copy already in cache is reused,
        // and anything else is copied through its own proxy class with the same update flag and
        // cache.
        Name firstNameObj = newObject.realmGet$firstName();
        if (firstNameObj == null) {
            realmObject.realmSet$firstName(null);
        } else {
            Name cachefirstName = (Name) cache.get(firstNameObj);
            if (cachefirstName != null) {
                realmObject.realmSet$firstName(cachefirstName);
            } else {
                realmObject.realmSet$firstName(NameRealmProxy.b(realm, firstNameObj, update, cache));
            }
        }
        Name lastNameObj = newObject.realmGet$lastName();
        if (lastNameObj == null) {
            realmObject.realmSet$lastName(null);
        } else {
            Name cachelastName = (Name) cache.get(lastNameObj);
            if (cachelastName != null) {
                realmObject.realmSet$lastName(cachelastName);
            } else {
                realmObject.realmSet$lastName(NameRealmProxy.b(realm, lastNameObj, update, cache));
            }
        }
        realmObject.realmSet$visaType(newObject.realmGet$visaType());
        realmObject.realmSet$visaTypeId(newObject.realmGet$visaTypeId());
        realmObject.realmSet$visaNumberType(newObject.realmGet$visaNumberType());
        realmObject.realmSet$nationality(newObject.realmGet$nationality());
        realmObject.realmSet$relationship(newObject.realmGet$relationship());
        Name relationshipNameObj = newObject.realmGet$relationshipName();
        if (relationshipNameObj == null) {
            realmObject.realmSet$relationshipName(null);
        } else {
            Name cacherelationshipName = (Name) cache.get(relationshipNameObj);
            if (cacherelationshipName != null) {
                realmObject.realmSet$relationshipName(cacherelationshipName);
            } else {
                realmObject.realmSet$relationshipName(NameRealmProxy.b(realm, relationshipNameObj, update, cache));
            }
        }
        VisaTypeLookup visaTypeLookupObj = newObject.realmGet$visaTypeLookup();
        if (visaTypeLookupObj == null) {
            realmObject.realmSet$visaTypeLookup(null);
        } else {
            VisaTypeLookup cachevisaTypeLookup = (VisaTypeLookup) cache.get(visaTypeLookupObj);
            if (cachevisaTypeLookup != null) {
                realmObject.realmSet$visaTypeLookup(cachevisaTypeLookup);
            } else {
                // The lookup links call copyOrUpdate on their proxy classes, while the Name links
                // and applicationStatusLookup call b. All of them pass the same update flag and
                // cache.
                realmObject.realmSet$visaTypeLookup(VisaTypeLookupRealmProxy.copyOrUpdate(realm, visaTypeLookupObj, update, cache));
            }
        }
        VisaTypeLookup visaNumberTypeLookupObj = newObject.realmGet$visaNumberTypeLookup();
        if (visaNumberTypeLookupObj == null) {
            realmObject.realmSet$visaNumberTypeLookup(null);
        } else {
            VisaTypeLookup cachevisaNumberTypeLookup = (VisaTypeLookup) cache.get(visaNumberTypeLookupObj);
            if (cachevisaNumberTypeLookup != null) {
                realmObject.realmSet$visaNumberTypeLookup(cachevisaNumberTypeLookup);
            } else {
                realmObject.realmSet$visaNumberTypeLookup(VisaTypeLookupRealmProxy.copyOrUpdate(realm, visaNumberTypeLookupObj, update, cache));
            }
        }
        VisaStatusLookup visaStatusLookupObj = newObject.realmGet$visaStatusLookup();
        if (visaStatusLookupObj == null) {
            realmObject.realmSet$visaStatusLookup(null);
        } else {
            VisaStatusLookup cachevisaStatusLookup = (VisaStatusLookup) cache.get(visaStatusLookupObj);
            if (cachevisaStatusLookup != null) {
                realmObject.realmSet$visaStatusLookup(cachevisaStatusLookup);
            } else {
                realmObject.realmSet$visaStatusLookup(VisaStatusLookupRealmProxy.copyOrUpdate(realm, visaStatusLookupObj, update, cache));
            }
        }
        VisaKindLookUp visaSubTypeLookupObj = newObject.realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj == null) {
            realmObject.realmSet$visaSubTypeLookup(null);
        } else {
            VisaKindLookUp cachevisaSubTypeLookup = (VisaKindLookUp) cache.get(visaSubTypeLookupObj);
            if (cachevisaSubTypeLookup != null) {
                realmObject.realmSet$visaSubTypeLookup(cachevisaSubTypeLookup);
            } else {
                realmObject.realmSet$visaSubTypeLookup(VisaKindLookUpRealmProxy.copyOrUpdate(realm, visaSubTypeLookupObj, update, cache));
            }
        }
        ApplicationStatus applicationStatusLookupObj = newObject.realmGet$applicationStatusLookup();
        if (applicationStatusLookupObj == null) {
            realmObject.realmSet$applicationStatusLookup(null);
        } else {
            ApplicationStatus cacheapplicationStatusLookup = (ApplicationStatus) cache.get(applicationStatusLookupObj);
            if (cacheapplicationStatusLookup != null) {
                realmObject.realmSet$applicationStatusLookup(cacheapplicationStatusLookup);
            } else {
                realmObject.realmSet$applicationStatusLookup(ApplicationStatusRealmProxy.b(realm, applicationStatusLookupObj, update, cache));
            }
        }
        // By this point every list item and link has been copied or taken from cache, so the
        // returned proxy links only to rows in realm.
        return realmObject;
    }

    /**
     * Writes object straight into the table and returns its row index without making a proxy.
     * Unlike b below, null strings and null links are skipped, not written, so only non-null
     * values reach the row.
     */
    public static long a(Realm realm, RequestApplication object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm whose w() equals realm's maps to its own row index,
        // and nothing is written.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).E().c() != null
                && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(RequestApplication.class);
        long tableNativePtr = table.getNativePtr();
        RequestApplicationColumnInfo columnInfo = (RequestApplicationColumnInfo) realm.x().a(RequestApplication.class);
        // pkColumnIndex is the column searched for object's id below.
        long pkColumnIndex = table.f();
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // realmGet$id returns an int, so primaryKeyValue is never null and the lookup always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // -1 means no row has this id, so a new row is created with it.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
        } else {
            Table.a(primaryKeyValue);
        }
        // Cached before the list and links are written. An object that links back to this one
        // resolves to rowIndex instead of being inserted again.
        cache.put(object, rowIndex);

        // Unlike b below, actionsListOsList.c() is not called before the items are added.
        RealmList<ElementAction> actionsListList = object.realmGet$actionsList();
        if (actionsListList != null) {
            // The OsList is opened on the row at rowIndex under the list key columnInfo.d, and
            // each item's row index is appended to it.
            OsList actionsListOsList = new OsList(table.g(rowIndex), columnInfo.d);
            for (ElementAction actionsListItem : actionsListList) {
                // An item already written in this pass, or listed twice, reuses its row index. Any
                // other item gets the index ElementActionRealmProxy.a returns for it.
                Long cacheItemIndexactionsList = cache.get(actionsListItem);
                if (cacheItemIndexactionsList == null) {
                    cacheItemIndexactionsList = ElementActionRealmProxy.a(realm, actionsListItem, cache);
                }
                // Items are appended in source order, so the row's list keeps the order of the
                // source list.
                actionsListOsList.a(cacheItemIndexactionsList);
            }
        }

        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$number, false);
        }

        String realmGet$visaNumber = object.realmGet$visaNumber();
        if (realmGet$visaNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$visaNumber, false);
        }

        String realmGet$createdDate = object.realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdDate, false);
        }

        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$status, false);
        }

        String realmGet$applicationStatus = object.realmGet$applicationStatus();
        if (realmGet$applicationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$applicationStatus, false);
        }

        Name firstNameobj = object.realmGet$firstName();
        if (firstNameobj != null) {
            // A cached index is reused; otherwise NameRealmProxy.a writes the target and returns
            // its index for nativeSetLink. Example: if firstName and lastName are the same Name
            // object and NameRealmProxy.a records it in cache, lastName reuses that index, so both
            // links point at one row.
            Long cachefirstName = cache.get(firstNameobj);
            if (cachefirstName == null) {
                cachefirstName = NameRealmProxy.a(realm, firstNameobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachefirstName, false);
        }

        Name lastNameobj = object.realmGet$lastName();
        if (lastNameobj != null) {
            Long cachelastName = cache.get(lastNameobj);
            if (cachelastName == null) {
                cachelastName = NameRealmProxy.a(realm, lastNameobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachelastName, false);
        }

        String realmGet$visaType = object.realmGet$visaType();
        if (realmGet$visaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$visaType, false);
        }

        String realmGet$visaTypeId = object.realmGet$visaTypeId();
        if (realmGet$visaTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$visaTypeId, false);
        }

        String realmGet$visaNumberType = object.realmGet$visaNumberType();
        if (realmGet$visaNumberType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$visaNumberType, false);
        }

        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$nationality, false);
        }

        String realmGet$relationship = object.realmGet$relationship();
        if (realmGet$relationship != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$relationship, false);
        }

        Name relationshipNameobj = object.realmGet$relationshipName();
        if (relationshipNameobj != null) {
            Long cacherelationshipName = cache.get(relationshipNameobj);
            if (cacherelationshipName == null) {
                cacherelationshipName = NameRealmProxy.a(realm, relationshipNameobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacherelationshipName, false);
        }

        VisaTypeLookup visaTypeLookupobj = object.realmGet$visaTypeLookup();
        if (visaTypeLookupobj != null) {
            Long cachevisaTypeLookup = cache.get(visaTypeLookupobj);
            if (cachevisaTypeLookup == null) {
                // The lookup classes are written through insert, while Name and ApplicationStatus
                // go through a. All of them receive the same cache.
                cachevisaTypeLookup = VisaTypeLookupRealmProxy.insert(realm, visaTypeLookupobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachevisaTypeLookup, false);
        }

        VisaTypeLookup visaNumberTypeLookupobj = object.realmGet$visaNumberTypeLookup();
        if (visaNumberTypeLookupobj != null) {
            Long cachevisaNumberTypeLookup = cache.get(visaNumberTypeLookupobj);
            if (cachevisaNumberTypeLookup == null) {
                cachevisaNumberTypeLookup = VisaTypeLookupRealmProxy.insert(realm, visaNumberTypeLookupobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachevisaNumberTypeLookup, false);
        }

        VisaStatusLookup visaStatusLookupobj = object.realmGet$visaStatusLookup();
        if (visaStatusLookupobj != null) {
            Long cachevisaStatusLookup = cache.get(visaStatusLookupobj);
            if (cachevisaStatusLookup == null) {
                cachevisaStatusLookup = VisaStatusLookupRealmProxy.insert(realm, visaStatusLookupobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t, rowIndex, cachevisaStatusLookup, false);
        }

        VisaKindLookUp visaSubTypeLookupobj = object.realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupobj != null) {
            Long cachevisaSubTypeLookup = cache.get(visaSubTypeLookupobj);
            if (cachevisaSubTypeLookup == null) {
                cachevisaSubTypeLookup = VisaKindLookUpRealmProxy.insert(realm, visaSubTypeLookupobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachevisaSubTypeLookup, false);
        }

        ApplicationStatus applicationStatusLookupobj = object.realmGet$applicationStatusLookup();
        if (applicationStatusLookupobj != null) {
            Long cacheapplicationStatusLookup = cache.get(applicationStatusLookupobj);
            if (cacheapplicationStatusLookup == null) {
                cacheapplicationStatusLookup = ApplicationStatusRealmProxy.a(realm, applicationStatusLookupobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheapplicationStatusLookup, false);
        }
        // Returns the index of the row found by id or created here, which is also the value stored
        // in cache for object.
        return rowIndex;
    }

    /**
     * Insert-or-update, with the same steps as the method above. The difference is that every null
     * string is written with nativeSetNull and every null link with nativeNullifyLink. On a row
     * that already exists, values that object lacks are therefore cleared, not kept.
     */
    public static long b(Realm realm, RequestApplication object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).E().c() != null
                && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).E().d().c();
        }
        Table table = realm.b(RequestApplication.class);
        long tableNativePtr = table.getNativePtr();
        RequestApplicationColumnInfo columnInfo = (RequestApplicationColumnInfo) realm.x().a(RequestApplication.class);
        long pkColumnIndex = table.f();
        long rowIndex = -1L;
        // Integer.valueOf never returns null, so this check always passes and the lookup always
        // runs.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // An existing row is kept with no further call here, so every non-key column below is
        // rewritten on it.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        OsList actionsListOsList = new OsList(table.g(rowIndex), columnInfo.d);
        // Called before the null check, so a row whose object has a null list still goes through
        // this call, and no items follow it.
        actionsListOsList.c();
        RealmList<ElementAction> actionsListList = object.realmGet$actionsList();
        if (actionsListList != null) {
            for (ElementAction actionsListItem : actionsListList) {
                Long cacheItemIndexactionsList = cache.get(actionsListItem);
                if (cacheItemIndexactionsList == null) {
                    // Nested writes in this method call ElementActionRealmProxy.b,
                    // NameRealmProxy.b and the lookups' insertOrUpdate, where the plain insert
                    // above calls a or insert.
                    cacheItemIndexactionsList = ElementActionRealmProxy.b(realm, actionsListItem, cache);
                }
                actionsListOsList.a(cacheItemIndexactionsList);
            }
        }

        // The else branches matter for reused rows. Without them, a value the row held before
        // would survive an update in which object has null.
        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        String realmGet$visaNumber = object.realmGet$visaNumber();
        if (realmGet$visaNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$visaNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String realmGet$createdDate = object.realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        String realmGet$applicationStatus = object.realmGet$applicationStatus();
        if (realmGet$applicationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$applicationStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        Name firstNameobj = object.realmGet$firstName();
        if (firstNameobj != null) {
            Long cachefirstName = cache.get(firstNameobj);
            if (cachefirstName == null) {
                cachefirstName = NameRealmProxy.b(realm, firstNameobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachefirstName, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        Name lastNameobj = object.realmGet$lastName();
        if (lastNameobj != null) {
            Long cachelastName = cache.get(lastNameobj);
            if (cachelastName == null) {
                cachelastName = NameRealmProxy.b(realm, lastNameobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachelastName, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }

        String realmGet$visaType = object.realmGet$visaType();
        if (realmGet$visaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$visaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }

        String realmGet$visaTypeId = object.realmGet$visaTypeId();
        if (realmGet$visaTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$visaTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }

        String realmGet$visaNumberType = object.realmGet$visaNumberType();
        if (realmGet$visaNumberType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$visaNumberType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }

        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$nationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }

        String realmGet$relationship = object.realmGet$relationship();
        if (realmGet$relationship != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$relationship, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }

        Name relationshipNameobj = object.realmGet$relationshipName();
        if (relationshipNameobj != null) {
            Long cacherelationshipName = cache.get(relationshipNameobj);
            if (cacherelationshipName == null) {
                cacherelationshipName = NameRealmProxy.b(realm, relationshipNameobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacherelationshipName, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
        }

        VisaTypeLookup visaTypeLookupobj = object.realmGet$visaTypeLookup();
        if (visaTypeLookupobj != null) {
            Long cachevisaTypeLookup = cache.get(visaTypeLookupobj);
            if (cachevisaTypeLookup == null) {
                cachevisaTypeLookup = VisaTypeLookupRealmProxy.insertOrUpdate(realm, visaTypeLookupobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachevisaTypeLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }

        VisaTypeLookup visaNumberTypeLookupobj = object.realmGet$visaNumberTypeLookup();
        if (visaNumberTypeLookupobj != null) {
            Long cachevisaNumberTypeLookup = cache.get(visaNumberTypeLookupobj);
            if (cachevisaNumberTypeLookup == null) {
                cachevisaNumberTypeLookup = VisaTypeLookupRealmProxy.insertOrUpdate(realm, visaNumberTypeLookupobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachevisaNumberTypeLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }

        VisaStatusLookup visaStatusLookupobj = object.realmGet$visaStatusLookup();
        if (visaStatusLookupobj != null) {
            Long cachevisaStatusLookup = cache.get(visaStatusLookupobj);
            if (cachevisaStatusLookup == null) {
                cachevisaStatusLookup = VisaStatusLookupRealmProxy.insertOrUpdate(realm, visaStatusLookupobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t, rowIndex, cachevisaStatusLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.t, rowIndex);
        }

        VisaKindLookUp visaSubTypeLookupobj = object.realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupobj != null) {
            Long cachevisaSubTypeLookup = cache.get(visaSubTypeLookupobj);
            if (cachevisaSubTypeLookup == null) {
                cachevisaSubTypeLookup = VisaKindLookUpRealmProxy.insertOrUpdate(realm, visaSubTypeLookupobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachevisaSubTypeLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
        }

        ApplicationStatus applicationStatusLookupobj = object.realmGet$applicationStatusLookup();
        if (applicationStatusLookupobj != null) {
            Long cacheapplicationStatusLookup = cache.get(applicationStatusLookupobj);
            if (cacheapplicationStatusLookup == null) {
                cacheapplicationStatusLookup = ApplicationStatusRealmProxy.b(realm, applicationStatusLookupobj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheapplicationStatusLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
        }
        // Returns the row index stored in cache for object.
        return rowIndex;
    }

    /**
     * Bulk insert-or-update. Each object goes through the same steps as b above, while the table,
     * its pointer and the column info are fetched once for the whole batch. Each element is cast
     * to RequestApplication, so any other model type in the iterator throws ClassCastException.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(RequestApplication.class);
        long tableNativePtr = table.getNativePtr();
        RequestApplicationColumnInfo columnInfo = (RequestApplicationColumnInfo) realm.x().a(RequestApplication.class);
        long pkColumnIndex = table.f();
        // object is declared as RealmModel, so every field read below first casts it to
        // RequestApplicationRealmProxyInterface.
        RealmModel object = null;
        // An empty iterator writes nothing, though the table, pointer and column info above are
        // still fetched.
        while (objects.hasNext()) {
            object = (RequestApplication) objects.next();
            // An object already in cache is not written a second time. That covers objects met
            // earlier in this batch and objects reached through links while writing earlier ones.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by a Realm whose w() equals realm's is only recorded with
            // its row index; its fields are not rewritten.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).E().c() != null
                    && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
                cache.put(object, ((RealmObjectProxy) object).E().d().c());
                continue;
            }
            long rowIndex = -1L;
            if (Integer.valueOf(((RequestApplicationRealmProxyInterface) object).realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RequestApplicationRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, ((RequestApplicationRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);

            // Same list handling as b: actionsListOsList.c() is called first, then the items are
            // added in source order.
            OsList actionsListOsList = new OsList(table.g(rowIndex), columnInfo.d);
            actionsListOsList.c();
            RealmList<ElementAction> actionsListList = ((RequestApplicationRealmProxyInterface) object).realmGet$actionsList();
            if (actionsListList != null) {
                for (ElementAction actionsListItem : actionsListList) {
                    Long cacheItemIndexactionsList = cache.get(actionsListItem);
                    if (cacheItemIndexactionsList == null) {
                        cacheItemIndexactionsList = ElementActionRealmProxy.b(realm, actionsListItem, cache);
                    }
                    actionsListOsList.a(cacheItemIndexactionsList);
                }
            }

            String realmGet$number = ((RequestApplicationRealmProxyInterface)object).realmGet$number();
            if (realmGet$number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }

            String realmGet$visaNumber = ((RequestApplicationRealmProxyInterface)object).realmGet$visaNumber();
            if (realmGet$visaNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$visaNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            String realmGet$createdDate = ((RequestApplicationRealmProxyInterface)object).realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            String realmGet$status = ((RequestApplicationRealmProxyInterface)object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            String realmGet$applicationStatus = ((RequestApplicationRealmProxyInterface)object).realmGet$applicationStatus();
            if (realmGet$applicationStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$applicationStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            Name firstNameobj = ((RequestApplicationRealmProxyInterface)object).realmGet$firstName();
            if (firstNameobj != null) {
                Long cachefirstName = cache.get(firstNameobj);
                if (cachefirstName == null) {
                    cachefirstName = NameRealmProxy.b(realm, firstNameobj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachefirstName, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }

            Name lastNameobj = ((RequestApplicationRealmProxyInterface)object).realmGet$lastName();
            if (lastNameobj != null) {
                Long cachelastName = cache.get(lastNameobj);
                if (cachelastName == null) {
                    cachelastName = NameRealmProxy.b(realm, lastNameobj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachelastName, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }

            String realmGet$visaType = ((RequestApplicationRealmProxyInterface)object).realmGet$visaType();
            if (realmGet$visaType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$visaType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }

            String realmGet$visaTypeId = ((RequestApplicationRealmProxyInterface)object).realmGet$visaTypeId();
            if (realmGet$visaTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$visaTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }

            String realmGet$visaNumberType = ((RequestApplicationRealmProxyInterface)object).realmGet$visaNumberType();
            if (realmGet$visaNumberType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$visaNumberType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }

            String realmGet$nationality = ((RequestApplicationRealmProxyInterface)object).realmGet$nationality();
            if (realmGet$nationality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$nationality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }

            String realmGet$relationship = ((RequestApplicationRealmProxyInterface)object).realmGet$relationship();
            if (realmGet$relationship != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$relationship, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }

            Name relationshipNameobj = ((RequestApplicationRealmProxyInterface)object).realmGet$relationshipName();
            if (relationshipNameobj != null) {
                Long cacherelationshipName = cache.get(relationshipNameobj);
                if (cacherelationshipName == null) {
                    cacherelationshipName = NameRealmProxy.b(realm, relationshipNameobj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacherelationshipName, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
            }

            VisaTypeLookup visaTypeLookupobj = ((RequestApplicationRealmProxyInterface)object).realmGet$visaTypeLookup();
            if (visaTypeLookupobj != null) {
                Long cachevisaTypeLookup = cache.get(visaTypeLookupobj);
                if (cachevisaTypeLookup == null) {
                    cachevisaTypeLookup = VisaTypeLookupRealmProxy.insertOrUpdate(realm, visaTypeLookupobj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachevisaTypeLookup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
            }

            VisaTypeLookup visaNumberTypeLookupobj = ((RequestApplicationRealmProxyInterface)object).realmGet$visaNumberTypeLookup();
            if (visaNumberTypeLookupobj != null) {
                Long cachevisaNumberTypeLookup = cache.get(visaNumberTypeLookupobj);
                if (cachevisaNumberTypeLookup == null) {
                    cachevisaNumberTypeLookup = VisaTypeLookupRealmProxy.insertOrUpdate(realm, visaNumberTypeLookupobj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachevisaNumberTypeLookup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
            }

            VisaStatusLookup visaStatusLookupobj = ((RequestApplicationRealmProxyInterface)object).realmGet$visaStatusLookup();
            if (visaStatusLookupobj != null) {
                Long cachevisaStatusLookup = cache.get(visaStatusLookupobj);
                if (cachevisaStatusLookup == null) {
                    cachevisaStatusLookup = VisaStatusLookupRealmProxy.insertOrUpdate(realm, visaStatusLookupobj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.t, rowIndex, cachevisaStatusLookup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.t, rowIndex);
            }

            VisaKindLookUp visaSubTypeLookupobj = ((RequestApplicationRealmProxyInterface)object).realmGet$visaSubTypeLookup();
            if (visaSubTypeLookupobj != null) {
                Long cachevisaSubTypeLookup = cache.get(visaSubTypeLookupobj);
                if (cachevisaSubTypeLookup == null) {
                    cachevisaSubTypeLookup = VisaKindLookUpRealmProxy.insertOrUpdate(realm, visaSubTypeLookupobj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachevisaSubTypeLookup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
            }

            ApplicationStatus applicationStatusLookupobj = ((RequestApplicationRealmProxyInterface)object).realmGet$applicationStatusLookup();
            if (applicationStatusLookupobj != null) {
                Long cacheapplicationStatusLookup = cache.get(applicationStatusLookupobj);
                if (cacheapplicationStatusLookup == null) {
                    cacheapplicationStatusLookup = ApplicationStatusRealmProxy.b(realm, applicationStatusLookupobj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheapplicationStatusLookup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged RequestApplication from this managed one, following list items and links
     * down to maxDepth. The cache maps each managed object to its copy and the depth it was filled
     * at, so an object reached twice yields one copy and a cycle stops at the cached entry.
     * Returns null when realmObject is null or currentDepth is already past maxDepth.
     */
    public static RequestApplication a(RequestApplication realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RequestApplication unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RequestApplication();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An entry filled at the same or a shallower depth already holds at least as many
            // levels, so it is returned as is. When the object is reached again from a shallower
            // depth, the same copy is filled again below and the entry's depth is lowered.
            // Example: first met at depth 2 with maxDepth 2, its list was set to null; met again
            // at depth 1, the list gets filled.
            if (currentDepth >= cachedObject.a) {
                return (RequestApplication)cachedObject.b;
            }
            unmanagedObject = (RequestApplication) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // id and the strings are copied at every depth that reaches this point. Only the list and
        // the links depend on how far currentDepth is from maxDepth.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // At the last allowed level the list is set to null, not to an empty list. With maxDepth 0
        // the copy gets its id and strings, while actionsList stays null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$actionsList(null);
        } else {
            RealmList<ElementAction> managedactionsListList = realmObject.realmGet$actionsList();
            // The new list is attached before it is filled, so a nested call that reaches this
            // object again gets a copy that already holds the list.
            RealmList<ElementAction> unmanagedactionsListList = new RealmList<ElementAction>();
            unmanagedObject.realmSet$actionsList(unmanagedactionsListList);
            // List items and linked objects are copied one level deeper. Example: with
            // currentDepth 0 and maxDepth 1, each ElementAction is passed depth 1, and each link
            // call below also gets currentDepth + 1 = 1.
            int nextDepth = currentDepth + 1;
            int size = managedactionsListList.size();
            for (int i = 0; i < size; i++) {
                // Each item goes through ElementActionRealmProxy.a with the same cache, so one
                // managed action reached twice maps to a single cache entry.
                ElementAction item = ElementActionRealmProxy.a(managedactionsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedactionsListList.add(item);
            }
        }
        unmanagedObject.realmSet$number(realmObject.realmGet$number());
        unmanagedObject.realmSet$visaNumber(realmObject.realmGet$visaNumber());
        unmanagedObject.realmSet$createdDate(realmObject.realmGet$createdDate());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$applicationStatus(realmObject.realmGet$applicationStatus());

        // Deep copy of firstName
        unmanagedObject.realmSet$firstName(NameRealmProxy.a(realmObject.realmGet$firstName(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lastName
        unmanagedObject.realmSet$lastName(NameRealmProxy.a(realmObject.realmGet$lastName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$visaType(realmObject.realmGet$visaType());
        unmanagedObject.realmSet$visaTypeId(realmObject.realmGet$visaTypeId());
        unmanagedObject.realmSet$visaNumberType(realmObject.realmGet$visaNumberType());
        unmanagedObject.realmSet$nationality(realmObject.realmGet$nationality());
        unmanagedObject.realmSet$relationship(realmObject.realmGet$relationship());

        // Deep copy of relationshipName
        unmanagedObject.realmSet$relationshipName(NameRealmProxy.a(realmObject.realmGet$relationshipName(), currentDepth + 1, maxDepth, cache));

        // Deep copy of visaTypeLookup
        unmanagedObject.realmSet$visaTypeLookup(VisaTypeLookupRealmProxy.createDetachedCopy(realmObject.realmGet$visaTypeLookup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of visaNumberTypeLookup
        unmanagedObject.realmSet$visaNumberTypeLookup(VisaTypeLookupRealmProxy.createDetachedCopy(realmObject.realmGet$visaNumberTypeLookup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of visaStatusLookup
        unmanagedObject.realmSet$visaStatusLookup(VisaStatusLookupRealmProxy.createDetachedCopy(realmObject.realmGet$visaStatusLookup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of visaSubTypeLookup
        unmanagedObject.realmSet$visaSubTypeLookup(VisaKindLookUpRealmProxy.createDetachedCopy(realmObject.realmGet$visaSubTypeLookup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of applicationStatusLookup
        unmanagedObject.realmSet$applicationStatusLookup(ApplicationStatusRealmProxy.a(realmObject.realmGet$applicationStatusLookup(), currentDepth + 1, maxDepth, cache));
        // Returns the same instance that sits in the cache entry, filled down to maxDepth.
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the existing realmObject, so a null in newObject clears
     * the matching field. Nested objects are copied with update true whatever flag the caller had.
     */
    static RequestApplication a(Realm realm, RequestApplication realmObject, RequestApplication newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<ElementAction> actionsListList = newObject.realmGet$actionsList();
        // When realmObject is a RequestApplicationRealmProxy, as b passes it, the getter returns
        // the wrapper kept in its e field. Clearing that wrapper below therefore acts on this
        // row's list.
        RealmList<ElementAction> actionsListRealmList = realmObject.realmGet$actionsList();
        // Runs before the null check, so a null list on newObject leaves realmObject with an empty
        // list.
        actionsListRealmList.clear();
        if (actionsListList != null) {
            for (int i = 0; i < actionsListList.size(); i++) {
                ElementAction actionsListItem = actionsListList.get(i);
                ElementAction cachearrayActionsList = (ElementAction) cache.get(actionsListItem);
                if (cachearrayActionsList != null) {
                    actionsListRealmList.add(cachearrayActionsList);
                } else {
                    actionsListRealmList.add(ElementActionRealmProxy.b(realm, actionsListItem, true, cache));
                }
            }
        }
        // Strings are copied as they are, null included. Afterwards realmObject holds newObject's
        // values, not a merge of old and new.
        realmObject.realmSet$number(newObject.realmGet$number());
        realmObject.realmSet$visaNumber(newObject.realmGet$visaNumber());
        realmObject.realmSet$createdDate(newObject.realmGet$createdDate());
        realmObject.realmSet$status(newObject.realmGet$status());
        realmObject.realmSet$applicationStatus(newObject.realmGet$applicationStatus());
        // Links take the same null, cache and copy steps as in the create path, but always with
        // update true.
        Name firstNameObj = newObject.realmGet$firstName();
        if (firstNameObj == null) {
            realmObject.realmSet$firstName(null);
        } else {
            Name cachefirstName = (Name) cache.get(firstNameObj);
            if (cachefirstName != null) {
                realmObject.realmSet$firstName(cachefirstName);
            } else {
                realmObject.realmSet$firstName(NameRealmProxy.b(realm, firstNameObj, true, cache));
            }
        }
        Name lastNameObj = newObject.realmGet$lastName();
        if (lastNameObj == null) {
            realmObject.realmSet$lastName(null);
        } else {
            Name cachelastName = (Name) cache.get(lastNameObj);
            if (cachelastName != null) {
                realmObject.realmSet$lastName(cachelastName);
            } else {
                realmObject.realmSet$lastName(NameRealmProxy.b(realm, lastNameObj, true, cache));
            }
        }
        realmObject.realmSet$visaType(newObject.realmGet$visaType());
        realmObject.realmSet$visaTypeId(newObject.realmGet$visaTypeId());
        realmObject.realmSet$visaNumberType(newObject.realmGet$visaNumberType());
        realmObject.realmSet$nationality(newObject.realmGet$nationality());
        realmObject.realmSet$relationship(newObject.realmGet$relationship());
        Name relationshipNameObj = newObject.realmGet$relationshipName();
        if (relationshipNameObj == null) {
            realmObject.realmSet$relationshipName(null);
        } else {
            Name cacherelationshipName = (Name) cache.get(relationshipNameObj);
            if (cacherelationshipName != null) {
                realmObject.realmSet$relationshipName(cacherelationshipName);
            } else {
                realmObject.realmSet$relationshipName(NameRealmProxy.b(realm, relationshipNameObj, true, cache));
            }
        }
        VisaTypeLookup visaTypeLookupObj = newObject.realmGet$visaTypeLookup();
        if (visaTypeLookupObj == null) {
            realmObject.realmSet$visaTypeLookup(null);
        } else {
            VisaTypeLookup cachevisaTypeLookup = (VisaTypeLookup) cache.get(visaTypeLookupObj);
            if (cachevisaTypeLookup != null) {
                realmObject.realmSet$visaTypeLookup(cachevisaTypeLookup);
            } else {
                realmObject.realmSet$visaTypeLookup(VisaTypeLookupRealmProxy.copyOrUpdate(realm, visaTypeLookupObj, true, cache));
            }
        }
        VisaTypeLookup visaNumberTypeLookupObj = newObject.realmGet$visaNumberTypeLookup();
        if (visaNumberTypeLookupObj == null) {
            realmObject.realmSet$visaNumberTypeLookup(null);
        } else {
            VisaTypeLookup cachevisaNumberTypeLookup = (VisaTypeLookup) cache.get(visaNumberTypeLookupObj);
            if (cachevisaNumberTypeLookup != null) {
                realmObject.realmSet$visaNumberTypeLookup(cachevisaNumberTypeLookup);
            } else {
                realmObject.realmSet$visaNumberTypeLookup(VisaTypeLookupRealmProxy.copyOrUpdate(realm, visaNumberTypeLookupObj, true, cache));
            }
        }
        VisaStatusLookup visaStatusLookupObj = newObject.realmGet$visaStatusLookup();
        if (visaStatusLookupObj == null) {
            realmObject.realmSet$visaStatusLookup(null);
        } else {
            VisaStatusLookup cachevisaStatusLookup = (VisaStatusLookup) cache.get(visaStatusLookupObj);
            if (cachevisaStatusLookup != null) {
                realmObject.realmSet$visaStatusLookup(cachevisaStatusLookup);
            } else {
                realmObject.realmSet$visaStatusLookup(VisaStatusLookupRealmProxy.copyOrUpdate(realm, visaStatusLookupObj, true, cache));
            }
        }
        VisaKindLookUp visaSubTypeLookupObj = newObject.realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj == null) {
            realmObject.realmSet$visaSubTypeLookup(null);
        } else {
            VisaKindLookUp cachevisaSubTypeLookup = (VisaKindLookUp) cache.get(visaSubTypeLookupObj);
            if (cachevisaSubTypeLookup != null) {
                realmObject.realmSet$visaSubTypeLookup(cachevisaSubTypeLookup);
            } else {
                realmObject.realmSet$visaSubTypeLookup(VisaKindLookUpRealmProxy.copyOrUpdate(realm, visaSubTypeLookupObj, true, cache));
            }
        }
        ApplicationStatus applicationStatusLookupObj = newObject.realmGet$applicationStatusLookup();
        if (applicationStatusLookupObj == null) {
            realmObject.realmSet$applicationStatusLookup(null);
        } else {
            ApplicationStatus cacheapplicationStatusLookup = (ApplicationStatus) cache.get(applicationStatusLookupObj);
            if (cacheapplicationStatusLookup != null) {
                realmObject.realmSet$applicationStatusLookup(cacheapplicationStatusLookup);
            } else {
                realmObject.realmSet$applicationStatusLookup(ApplicationStatusRealmProxy.b(realm, applicationStatusLookupObj, true, cache));
            }
        }
        // realmObject itself is returned rather than a new proxy, so the caller's reference and
        // the returned one are the same object.
        return realmObject;
    }

    /**
     * Links print only their class name or null, and the list only its size. The output never
     * walks into linked objects, so a cycle cannot make it loop.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before any getter is called, so an invalid object prints this text instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestApplication = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        // id is appended as an int and has no null case.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionsList:");
        // The size is read through realmGet$actionsList, so this also builds the list wrapper and
        // keeps it in e if it was not yet set.
        stringBuilder.append("RealmList<ElementAction>[").append(realmGet$actionsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaNumber:");
        stringBuilder.append(realmGet$visaNumber() != null ? realmGet$visaNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationStatus:");
        stringBuilder.append(realmGet$applicationStatus() != null ? realmGet$applicationStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        // Each link is tested for null through its getter, which goes through d.c().a for a set
        // link; only the class name is printed.
        stringBuilder.append(realmGet$firstName() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaType:");
        stringBuilder.append(realmGet$visaType() != null ? realmGet$visaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaTypeId:");
        stringBuilder.append(realmGet$visaTypeId() != null ? realmGet$visaTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaNumberType:");
        stringBuilder.append(realmGet$visaNumberType() != null ? realmGet$visaNumberType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationality:");
        stringBuilder.append(realmGet$nationality() != null ? realmGet$nationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationship:");
        stringBuilder.append(realmGet$relationship() != null ? realmGet$relationship() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationshipName:");
        stringBuilder.append(realmGet$relationshipName() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaTypeLookup:");
        stringBuilder.append(realmGet$visaTypeLookup() != null ? "VisaTypeLookup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaNumberTypeLookup:");
        stringBuilder.append(realmGet$visaNumberTypeLookup() != null ? "VisaTypeLookup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaStatusLookup:");
        stringBuilder.append(realmGet$visaStatusLookup() != null ? "VisaStatusLookup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaSubTypeLookup:");
        stringBuilder.append(realmGet$visaSubTypeLookup() != null ? "VisaKindLookUp" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationStatusLookup:");
        stringBuilder.append(realmGet$applicationStatusLookup() != null ? "ApplicationStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns d, which is null until V() has run.
     */
    @Override
    public ProxyState<?> E() {
        return d;
    }

    /**
     * hashCode and equals read the same three values: the path from d.c().w(), tableName and
     * rowIndex. None of them is a field value, so writing fields never changes the hash. Both
     * dereference d without a check, so V() must have run on each proxy involved.
     */
    @Override
    public int hashCode() {
        String realmName = d.c().w();
        String tableName = d.d().b().e();
        long rowIndex = d.d().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves. Example: rowIndex
        // 4294967299 (2^32 + 3) gives 4294967299 ^ 1 = 4294967298, whose low 32 bits are 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The classes must match exactly. A plain RequestApplication with the same id never equals
        // a proxy, and two proxies are equal by row position, not by field values.
        if (RequestApplicationRealmProxy.class != o.getClass()) return false;

        RequestApplicationRealmProxy aRequestApplication = (RequestApplicationRealmProxy)o;

        String path = d.c().w();
        String otherPath = aRequestApplication.d.c().w();
        // A null path on both sides counts as equal, but a null on only one side does not. The
        // table names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().b().e();
        String otherTableName = aRequestApplication.d.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, once path and table name match. Two proxies of one row
        // with the same path and table are equal even when held by different Realm instances.
        if (d.d().c() != aRequestApplication.d.d().c()) return false;

        return true;
    }

}
