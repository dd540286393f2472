/*
 * Stand-in for Realm (io.realm): the name the generated proxies give the state an object keeps.
 * The state itself (realm, row, construction flag, default-value flag, excluded fields) is the
 * project's r3, which this extends; this adds the real-named accessors the proxies call and the
 * object's RealmChangeListener delivery after commits.
 */
package io.realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProxyState<E extends RealmModel> extends r3<E> implements BaseRealm.ListenerHolder {

    private final E model;
    private final CopyOnWriteArrayList<RealmChangeListener<E>> listeners = new CopyOnWriteArrayList<>();
    private boolean loadNoticePending;

    public ProxyState(E model) {
        super(model);
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return c();
    }

    public void setRealm$realm(BaseRealm realm) {
        a(realm);
    }

    public io.realm.internal.Row getRow$realm() {
        return d();
    }

    public void setRow$realm(io.realm.internal.Row row) {
        b(row);
    }

    public boolean isUnderConstruction() {
        return f();
    }

    public void setConstructionFinished() {
        i();
    }

    public boolean getAcceptDefaultValue$realm() {
        return a();
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        a(acceptDefaultValue);
    }

    public List<String> getExcludeFields$realm() {
        return b();
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        a(excludeFields);
    }

    // ---- listeners

    /** Marks an object from an async query: its first listener is told once that it has loaded. */
    void setLoadNoticePending() {
        loadNoticePending = true;
    }

    void addChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        final BaseRealm realm = c();
        realm.checkIfValid();
        realm.addListenerHolder(this);
        listeners.addIfAbsent(listener);
        if (loadNoticePending) {
            loadNoticePending = false;
            realm.deliverLater(new Runnable() {
                @Override
                public void run() {
                    if (!realm.isClosed()) {
                        notifyListeners();
                    }
                }
            });
        }
    }

    void removeChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.remove(listener);
        BaseRealm realm = c();
        if (listeners.isEmpty() && realm != null) {
            realm.removeListenerHolder(this);
        }
    }

    void removeAllChangeListeners() {
        listeners.clear();
        BaseRealm realm = c();
        if (realm != null) {
            realm.removeListenerHolder(this);
        }
    }

    /**
     * Every listener gets the object on each call, with no check that this object itself changed,
     * whereas Realm calls an object's listeners only when that object changes.
     */
    @Override
    public void notifyListeners() {
        for (RealmChangeListener<E> listener : listeners) {
            listener.onChange(model);
        }
    }
}
