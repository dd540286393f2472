/*
 * A read-only ordered list view over a native row Collection, with each row turned into a model
 * object on access. get, contains and both iterators share one conversion: the realm's a method is
 * called with the stored class, class name and row. size and contains report an empty collection
 * until it is loaded. Only a() changes data, by deleting every row; the other mutators end in
 * UnsupportedOperationException.
 */
package io.realm;

import io.realm.internal.Collection;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

abstract class i3<E extends RealmModel> extends AbstractList implements OrderedRealmCollection {
    final BaseRealm c;
    final Collection f;
    final Class<E> d;
    final String e;

    /**
     * Callers reach this through the two package constructors, so either the class or the class
     * name is left null and the other is set.
     */
    private i3(BaseRealm realm, Collection collection, Class<E> clazz, String className) {
        this.c = realm;
        this.f = collection;
        this.d = clazz;
        this.e = className;
    }

    i3(BaseRealm realm, Collection collection, Class<E> clazz){
        this(realm,collection,clazz,null);
    }

    i3(BaseRealm realm, Collection collection, String className){
        this(realm,collection,null,className);
    }

    Collection c() {
        return this.f;
    }

    @Override
    public boolean contains(Object object) {


        // An unloaded collection reports false for any object without scanning.
        if (!isLoaded()) {
            return false;
        }

        // an invalid row can never be part of this collection
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).E().d() == io.realm.internal.InvalidRow.INSTANCE) {
            return false;
        }

        // A linear scan: each row is turned into an E by the iterator and compared with equals, so
        // the cost grows with size.
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            E next = (E) iterator.next();
            if (next.equals(object)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports the validity of the wrapped collection.
     */
    public boolean e() {
        return f.isValid();
    }

    @Override
    @Deprecated
    public boolean add(Object object) {
        // The cast to z3 runs first, so a non-z3 argument fails with ClassCastException; otherwise
        // a(E) throws UnsupportedOperationException.
        a((E) (z3) object);
        throw null;
    }

    @Override
    @Deprecated
    public void add(int location, Object object) {
        // Same pattern as add(Object): cast first, then a(int, E) throws
        // UnsupportedOperationException.
        a(location, (E) (z3) object);
        throw null;
    }

    @Override
    @Deprecated
    public boolean addAll(java.util.Collection collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean addAll(int index, java.util.Collection collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    public E b(int index, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Removes all rows of this collection from the Realm.
     *
     * @return true if any row was removed, false if the collection was already empty.
     */
    public boolean a() {
        // c.n() runs before the size check, as it does in get.
        c.n();
        // For an empty collection this returns false and never calls clear on the native
        // collection.
        if (size() > 0) {
            f.clear();
            return true;
        }
        return false;
    }

    @Override
    public E get(int index) {
        c.n();
        // The row at index is fetched without checks and turned into an E using the stored class
        // and class name.
        return c.a(d, e, f.getUncheckedRow(index));
    }

    @Deprecated
    public boolean a(E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    public void a(int index, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    public E remove_2(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public Iterator<E> iterator() {
        return new a_2();
    }

    @Override
    public ListIterator<E> listIterator() {
        return new b_2(0);
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return new b_2(location);
    }

    @Override
    public int size() {
        int size = 0;
        if (isLoaded()) {
            long rawSize = f.size();
            // The native size is a long and is clamped to int, so 3,000,000,000 rows report
            // 2,147,483,647; an unloaded collection reports 0.
            size = (rawSize > Integer.MAX_VALUE) ? Integer.MAX_VALUE : (int) rawSize;
        }
        return size;
    }

    /**
     * Exposes the table that backs the wrapped collection.
     */
    Table d() {
        return f.getTable();
    }

    @Deprecated
    @Override
    public Object remove(int location) {
        // Delegates to remove_2, which throws UnsupportedOperationException.
        remove_2(location);
        throw null;
    }

    @Override
    @Deprecated
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean removeAll(java.util.Collection collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean retainAll(java.util.Collection collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public Object set(int location, Object object) {
        // Same pattern as add: cast to z3, then b throws UnsupportedOperationException.
        b(location, (E) (z3) object);
        throw null;
    }

    /**
     * Forward iterator over the wrapped collection that converts each row the same way get does.
     */
    private class a_2 extends Collection.Iterator<E> {
        a_2() {
            super(i3.this.f);
        }

        @Override
        protected E a(UncheckedRow row) {
            return i3.this.c.a(i3.this.d, i3.this.e, row);
        }
    }

    /**
     * List iterator beginning at start; listIterator() with no argument uses 0.
     */
    private class b_2 extends Collection.ListIterator<E> {
        b_2(int start) {
            super(i3.this.f, start);
        }

        @Override
        protected E a(UncheckedRow row) {
            return i3.this.c.a(i3.this.d, i3.this.e, row);
        }
    }

}
