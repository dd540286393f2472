/*
 * Stand-in for Realm (io.realm): base class of the app's model classes. An instance is either a
 * plain (unmanaged) object or a generated proxy over a stored row (managed); the statics answer
 * for any RealmModel.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {

    /**
     * A managed object is a generated proxy; it takes its realm, row and column info from the
     * object context as soon as it is built (once only; later calls return at once).
     */
    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /** False once the object's row is deleted or its Realm closed; always true for an unmanaged object. */
    public final boolean isValid() {
        return RealmObject.isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).E();
            BaseRealm realm = state.c();
            Row row = state.d();
            return realm != null && !realm.isClosed() && row != null && row.isAttached();
        }
        return true;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    /** Deletes the object's row; it must be managed and valid, inside a write transaction. */
    public final void deleteFromRealm() {
        RealmObject.deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> state = ((RealmObjectProxy) object).E();
        if (state.d() == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (state.c() == null) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        state.c().checkIfValid();
        Row row = state.d();
        if (!row.isAttached()) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        row.getTable().removeRow(row.getIndex());
    }

    /** The listener is told after each commit that changed the store (managed objects only). */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        @SuppressWarnings("unchecked") E self = (E) this;
        RealmObject.addChangeListener(self, listener);
    }

    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        ((ProxyState<E>) ((RealmObjectProxy) object).E()).addChangeListener(listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        @SuppressWarnings("unchecked") E self = (E) this;
        RealmObject.removeChangeListener(self, listener);
    }

    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot remove listener from this unmanaged RealmObject (created outside of Realm)");
        }
        ((ProxyState<E>) ((RealmObjectProxy) object).E()).removeChangeListener(listener);
    }

    public final void removeAllChangeListeners() {
        RealmObject.removeAllChangeListeners(this);
    }

    /** The older name of removeAllChangeListeners(). */
    public final void removeChangeListeners() {
        removeAllChangeListeners();
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot remove listeners from this unmanaged RealmObject (created outside of Realm)");
        }
        ((RealmObjectProxy) object).E().removeAllChangeListeners();
    }
}
