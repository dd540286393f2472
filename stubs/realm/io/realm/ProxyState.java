/*
 * Stand-in for Realm (io.realm): the state a generated proxy keeps (its realm, row, construction
 * flag, default-value flag and excluded fields) and the object's change listeners. The short
 * member names are the ones the proxies call.
 */
package io.realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProxyState<E extends RealmModel> implements BaseRealm.ListenerHolder {

    private final E model;
    private BaseRealm realm;
    private io.realm.internal.Row row;
    private boolean underConstruction = true;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private final CopyOnWriteArrayList<RealmChangeListener<E>> listeners = new CopyOnWriteArrayList<>();
    private boolean loadNoticePending;

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public BaseRealm c() {
        return getRealm$realm();
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public void a(BaseRealm realm) {
        setRealm$realm(realm);
    }

    public io.realm.internal.Row getRow$realm() {
        return row;
    }

    public io.realm.internal.Row d() {
        return getRow$realm();
    }

    public void setRow$realm(io.realm.internal.Row row) {
        this.row = row;
    }

    public void b(io.realm.internal.Row row) {
        setRow$realm(row);
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public boolean f() {
        return isUnderConstruction();
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public void i() {
        setConstructionFinished();
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public boolean a() {
        return getAcceptDefaultValue$realm();
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void a(boolean acceptDefaultValue) {
        setAcceptDefaultValue$realm(acceptDefaultValue);
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public List<String> b() {
        return getExcludeFields$realm();
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void a(List<String> excludeFields) {
        setExcludeFields$realm(excludeFields);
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
        if (listeners.isEmpty() && realm != null) {
            realm.removeListenerHolder(this);
        }
    }

    void removeAllChangeListeners() {
        listeners.clear();
        if (realm != null) {
            realm.removeListenerHolder(this);
        }
    }

    @Override
    public void notifyListeners() {
        for (RealmChangeListener<E> listener : listeners) {
            listener.onChange(model);
        }
    }
}
