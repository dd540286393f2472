/*
 * A chainable query builder over one Realm table, for either a model class or a dynamic class
 * name. The constructors resolve the schema entry, the table and a TableQuery, starting either
 * from the realm or from an existing results collection. Condition methods add predicates to that
 * shared TableQuery through field descriptors and return this. Terminal methods run it to get a
 * count, a row index, a single object or an ObservableRealmResults. Every instance entry point
 * first calls this.b.n(), directly or through the method it delegates to.
 */
package io.realm;

import io.realm.internal.Collection;
import io.realm.internal.SortDescriptor;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.Collections;

@SuppressWarnings("unchecked")
public class d4<E extends RealmModel> {

    /**
     * Model class of typed queries; the dynamic constructor leaves it null.
     */
    private Class<E> e;
    /**
     * Class name, set only by the dynamic constructor; i() treats a non-null value as a dynamic
     * query.
     */
    private String f;
    /**
     * The condition builder that every condition method adds to and every terminal method
     * executes, so conditions accumulate in call order.
     */
    private final TableQuery c;
    private final BaseRealm b;
    private final Table a;
    private final RealmObjectSchema d;

    //==============
    // Constructors
    //==============

    // Return typed
    private d4(Realm realm, Class<E> clazz) {
        this.b = realm;
        this.e = clazz;
        this.d = this.b.x().b(clazz);
        this.a = d.b();
        this.c = this.a.l();
    }

    // TypedList
    private d4(ObservableRealmResults<E> results, Class<E> clazz) {
        // The realm is taken from the results, so the new query shares their realm.
        this.b = results.c;
        this.e = clazz;
        this.d = this.b.x().b(clazz);
        // The table comes from the results rather than from the schema entry as in the other
        // constructors.
        this.a = results.d();
        // Starting from the results' own query means added conditions narrow the existing results
        // instead of searching the whole table.
        this.c = results.c().where();
    }
    // DynamicList
    private d4(ObservableRealmResults<DynamicRealmObject> results, String className) {
        this.b = results.c;
        this.f = className;
        this.d = this.b.x().b(className);
        this.a = d.b();
        this.c = results.c().where();
    }

    //===============
    // Query methods
    //===============

    /**
     * Creates a typed query.
     *
     * @param realm  the realm to query.
     * @param clazz the class of the result.
     */
    public static <E extends  RealmModel> d4<E> a(Realm realm, Class<E> clazz) {
        return new d4<E>(realm, clazz);
    }

    private d4<E> c(String fieldName, Integer value) {
        io.realm.internal.FieldDescriptor columnInfo = this.d.a(fieldName, RealmFieldType.INTEGER);
        // A null Integer cannot be unboxed, so it uses a TableQuery call that takes no value.
        if (value == null) {
            this.c.b(columnInfo.a(), columnInfo.d());
        } else {
            this.c.a(columnInfo.a(), columnInfo.d(), value.intValue());
        }
        return this;
    }

    private d4<E> d(String fieldName, String value, Case caseSensitive) {
        io.realm.internal.FieldDescriptor columnInfo = this.d.a(fieldName, RealmFieldType.STRING);
        this.c.b(columnInfo.a(), columnInfo.d(), value, caseSensitive);
        return this;
    }

    private q4 g() {
        return new q4(this.b.x());
    }

    private long h() {
        // Yields a row index; a negative value means no row matched, which d() relies on.
        return this.c.b();
    }

    // True for queries on a dynamic, class-name based schema.
    private boolean i() {
        return this.f != null;
    }

    private d4<E> j() {
        this.c.d();
        return this;
    }

    public d4<E> b(String fieldName, String value, Case caseSensitive) {
        this.b.n();
        this.d(fieldName, value, caseSensitive);
        return this;
    }

    // Find first object that fulfills the query conditions (dynamically or typed)
    public E e() {
        this.b.n();
        this.b.f.capabilities.a("Async query cannot be created on current thread.");

        io.realm.internal.Row row;
        // When A() is true the first matching row is read at once; otherwise a PendingRow is
        // created that is resolved later.
        if (this.b.A()) {
            row = new Collection(this.b.f, this.c).firstUncheckedRow();
        } else {
            row = new io.realm.internal.PendingRow(this.b.f, this.c, null, this.i());
        }

        RealmModel result = null;
        if (this.i()) {
            result = new DynamicRealmObject(this.b, row);
        } else {
            io.realm.internal.RealmProxyMediator mediator = this.b.v().k();
            // Typed queries build a proxy for the row through the mediator, using the column info
            // for class e.
            result = mediator.a(this.e, this.b, row, this.b.x().a(this.e), false, Collections.<String>emptyList());
        }
        // A pending row is given the result's proxy state from E() so it can hand the row to that
        // object once it resolves.
        if (row instanceof io.realm.internal.PendingRow) {
            ((io.realm.internal.PendingRow) row).setFrontEnd(((io.realm.internal.RealmObjectProxy)result).E());
        }
        return (E)result;
    }

    public d4<E> f() {
        this.b.n();
        return j();
    }

    // Creates a query based on the given results.
    public static <E extends  RealmModel> d4<E> a(ObservableRealmResults<E> results) {
        // Results with no model class are dynamic, so the class name in results.e is used and the
        // generic type is cast across.
        if (results.d == null) {
            return (d4<E>)new d4<DynamicRealmObject>((ObservableRealmResults<DynamicRealmObject>) results, results.e);
        } else {
            return new d4<E>(results, results.d);
        }
    }

    // Condition methods
    public d4<E> b(String fieldName, Integer value) {
        this.b.n();
        io.realm.internal.FieldDescriptor columnInfo = this.d.a(fieldName, RealmFieldType.INTEGER);
        if (value == null) {
            this.c.a(columnInfo.a(), columnInfo.d());
        } else {
            this.c.b(columnInfo.a(), columnInfo.d(), value.intValue());
        }
        return this;
    }

    public E d() {
        this.b.n();
        long rowIndex = h();
        // For example, h() returning -1 makes this return null instead of an object.
        if (rowIndex >= 0) {
            return this.b.a(this.e, this.f, rowIndex);
        } else {
            return null;
        }
    }

    public d4<E> c(String field, String value, Case caseSensitive) {
        this.b.n();
        io.realm.internal.FieldDescriptor columnInfo = this.d.a(field, RealmFieldType.STRING);
        this.c.c(columnInfo.a(), columnInfo.d(), value, caseSensitive);
        return this;
    }

    public d4<E> a(String fieldName, String value) {
        b(fieldName, value, Case.SENSITIVE);
        return this;
    }

    public d4<E> a(String fieldName, Integer value) {
        this.b.n();
        this.c(fieldName, value);
        return this;
    }

    // Returns all objects matching the query.
    public ObservableRealmResults<E> c() {
        this.b.n();

        this.b.f.capabilities.a("Async query cannot be created on current thread.");

        // No sort or distinct descriptor is given, and false leaves the results unloaded.
        return a(this.c, null, null, false);
    }

    public d4<E> b(String field, String value) {
        c(field, value, Case.SENSITIVE);
        return this;
    }

    public ObservableRealmResults<E> b() {
        this.b.n();
        // Unlike c(), passing true makes a() call load() before returning.
        return a(this.c, null, null, true);
    }

    public d4<E> a(String fieldName, String value, Case caseSensitive) {
        this.b.n();
        io.realm.internal.FieldDescriptor columnInfo = this.d.a(fieldName, RealmFieldType.STRING);
        this.c.a(columnInfo.a(), columnInfo.d(), value, caseSensitive);
        return this;
    }

    public ObservableRealmResults<E> a(String field, Sort sortOrder) {
        this.b.n();
        SortDescriptor descriptor;
        this.b.f.capabilities.a("Async query cannot be created on current thread.");
        // The sort descriptor resolves the field against the schema info from g() and the query's
        // table, for the requested order.
        descriptor = SortDescriptor.getInstanceForSort(g(), this.c.c(), field, sortOrder);
        return a(this.c, descriptor, null, false);
    }

    /**
     * Returns the number of objects that match the specified query.
     *
     * @return the number of objects matching the query.
     */
    public long a() {
        this.b.n();
        return this.c.a();
    }

    // Sort Methods
    public ObservableRealmResults<E> a(String field) {
        // Ascending is the default order.
        return a(field, Sort.ASCENDING);
    }

    // Creates the results for the given query and descriptors.
    private ObservableRealmResults<E> a(TableQuery query, SortDescriptor sortDescriptor, SortDescriptor distinctDescriptor, boolean loadResults) {
        // The collection holds the query with optional sort and distinct descriptors; either may
        // be null.
        Collection collection = new Collection(this.b.f, query, sortDescriptor, distinctDescriptor);
        ObservableRealmResults results = null;
        if (this.i()) {
            // Dynamic queries get results keyed by class name rather than class.
            results = new ObservableRealmResults<DynamicRealmObject>(this.b, collection, this.f);
        } else {
            results = new ObservableRealmResults(this.b, collection, this.e);
        }
        if (loadResults) {
            results.load();
        }
        return results;
    }
}
