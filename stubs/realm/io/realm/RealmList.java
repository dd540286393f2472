/*
 * Stand-in for Realm (io.realm): a list field of a model. Unmanaged, it is a plain ArrayList;
 * managed (a proxy's list), it reads and writes the row's list column, copying unmanaged
 * elements into the Realm as they are added.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {

    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean a() {
        return isManaged();
    }

    /**
     * Private here, unlike Realm's RealmList, where isValid() is public.
     */
    private boolean isValid() {
        if (realm == null) {
            return true;
        }
        return !realm.isClosed() && osList.isValid();
    }

    private void checkValid() {
        realm.checkIfValid();
        if (!osList.isValid()) {
            throw new IllegalStateException("This list belongs to a deleted object.");
        }
    }

    /** The element's row in this list's Realm, copying an unmanaged element in first. */
    @SuppressWarnings("unchecked")
    private long rowOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).E();
            if (state.c() != realm) {
                if (state.c() != null && state.c().getPath().equals(realm.getPath())) {
                    throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
                }
                throw new IllegalArgumentException("Cannot copy an object to a Realm instance created in another thread.");
            }
            return state.d().getIndex();
        }
        Realm r = (Realm) realm;
        E managed = r.getTable(clazz).hasPrimaryKey() ? r.copyToRealmOrUpdate(object) : r.copyToRealm(object);
        return ((RealmObjectProxy) managed).E().d().getIndex();
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
            return;
        }
        checkValid();
        if (location < 0 || location > size()) {
            throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + size());
        }
        osList.insertRow(location, rowOf(object));
        modCount++;
    }

    @Override
    public boolean add(E object) {
        add(size(), object);
        return true;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) {
            return unmanagedList.set(location, object);
        }
        checkValid();
        E old = get(location);
        osList.setRow(location, rowOf(object));
        return old;
    }

    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        checkValid();
        return realm.get(clazz, osList.getRowIndex(location), false, Collections.<String>emptyList());
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            return unmanagedList.remove(location);
        }
        checkValid();
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        // Gives 0 here once the Realm is closed, while Realm's RealmList.size() checks its Realm
        // first and throws.
        if (!isValid()) {
            return 0;
        }
        return (int) osList.size();
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
            return;
        }
        checkValid();
        osList.removeAll();
        modCount++;
    }
}
