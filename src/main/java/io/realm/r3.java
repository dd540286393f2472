package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.SharedRealm;
import io.realm.internal.UncheckedRow;

import java.util.List;

/**
 * This class handles the state of a Realm object, including its representation in Realm core as well as any native Realm
 * related observables.
 *
 * @param <E> the object we are proxying
 */
public class r3<E extends RealmModel> implements io.realm.internal.PendingRow.FrontEnd {
    /**
     * Proxied model object; it is also the key under which listeners are registered and removed,
     * so it must stay the same for the life of this state.
     */
    private E a;
    private BaseRealm e;
    private io.realm.internal.Row c;
    // true until the proxy object has finished its construction
    private boolean b = true;
    private boolean f;
    private List<String> g;
    private static b_2 i = new b_2();

    /**
     * Native object used when object notification is needed.
     */
    private OsObject d;

    /**
     * Local reference for listeners added before the {@link OsObject} is initialized. After the initialization, the
     * listeners are all in {@link OsObject}.
     */
    private io.realm.internal.ObserverPairList<OsObject.ObjectObserverPair> h = new io.realm.internal.ObserverPairList<>();

    public r3(E model) {
        this.a = model;
    }

    /**
     * Callback to notify listeners
     */
    private static class b_2 implements io.realm.internal.ObserverPairList.Callback<OsObject.ObjectObserverPair> {

        /**
         * The change set is always passed as null, so listeners notified through this callback get
         * no field-level detail.
         */
        @Override
        public void a(OsObject.ObjectObserverPair pair, Object observable) {
            //noinspection unchecked
            pair.onChange((RealmModel) observable, null);
        }
    }

    /**
     * Notifies all registered Observers of a changeset.
     */
    private void j() {
        // Runs callback i over every locally kept pair, passing each its own model.
        h.foreach(i);
    }

    /**
     * Initializes an {@link OsObject} for the row once the realm is open and the row is attached, and hands the
     * locally kept listeners over to it.
     */
    private void k() {
        SharedRealm sharedRealm = e.sharedRealm;
        // Returns without effect while the realm is missing or closed, or the row is not yet
        // attached. The d != null check means a second call never re-registers listeners.
        if (sharedRealm == null || sharedRealm.isClosed() || !c.isAttached() || d != null) {
            return;
        }

        d = new OsObject(sharedRealm, (UncheckedRow) c);
        d.setObserverPairs(h);
        // From here on d owns the listeners. The local list is only used while d is null, so
        // exactly one of h and d is in use.
        h = null;
    }

    public void a(BaseRealm realm) {
        this.e = realm;
    }

    public void b(io.realm.internal.Row row) {
        this.c = row;
    }

    public BaseRealm c() {
        return e;
    }

    public io.realm.internal.Row d() {
        return c;
    }

    // true once the row is no longer a pending row
    public boolean e() {
        return !(c instanceof io.realm.internal.PendingRow);
    }

    public boolean f() {
        return b;
    }

    public void g() {
        io.realm.internal.Row row = c;
        // Only a pending row has anything to act on; an attached row is left alone.
        if (row instanceof io.realm.internal.PendingRow) {
            ((io.realm.internal.PendingRow) row).executeQuery();
        }
    }

    // clear the underlying listener list
    public void h() {
        OsObject osObject = this.d;
        if (osObject != null) {
            // Removes every listener registered for model a.
            osObject.removeListener(a);
        } else {
            h.clear();
        }
    }

    // marks the construction of the proxy object as finished
    public void i() {
        b = false;
        // The exclusion list applies only while the proxy is being built, so b() returns null
        // afterwards.
        g = null;
    }

    public boolean a() {
        return f;
    }

    public List<String> b() {
        return g;
    }

    /**
     * Sets whether the object is loaded.
     * @param loaded
     */
    public void a(boolean loaded) {
        this.f = loaded;
    }

    public void b(b4<E> listener) {
        OsObject osObject = this.d;
        if (osObject != null) {
            osObject.removeListener(a, listener);
        } else {
            h.remove(a, listener);
        }
    }

    public void a(List<String> excludeFields) {
        this.g = excludeFields;
    }

    public void a(b4<E> listener) {
        io.realm.internal.Row row = c;
        if (row instanceof io.realm.internal.PendingRow) {
            // While the row is pending, the listener is kept locally and handed over when
            // a(newRow) attaches the row.
            h.add(new OsObject.ObjectObserverPair(a, listener));
        } else if (row instanceof UncheckedRow) {
            k();
            OsObject osObject = this.d;
            // If k() could not create the OsObject (realm closed or row not attached), the
            // listener is not registered anywhere.
            if (osObject != null) {
                osObject.addListener(a, listener);
            }
        }
    }

    @Override
    public void a(io.realm.internal.Row newRow) {
        c = newRow;
        j();
        if (newRow.isAttached()) {
            k();
        }
    }

    // Adapts a RealmChangeListener to b4; the change set is dropped.
    static class c_2<T extends RealmModel> implements b4<T> {
        private final RealmChangeListener<T> a;

        c_2(RealmChangeListener<T> listener) {
            // A null listener is rejected here rather than failing later on notification.
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
            this.a = listener;
        }

        @Override
        public void a(T object, z2 changeSet) {
            a.onChange(object);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof c_2) {
                @SuppressWarnings("unchecked")
                c_2<T> wrapper = (c_2<T>) o;
                // Compares the wrapped listener by identity, so a new wrapper around the same
                // listener matches and can be used for removal.
                return a == wrapper.a;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }
    }
}
