package io.realm;

import io.realm.internal.Collection;

/**
 * Results collection with explicit loading, change listeners and querying. Each public method
 * checks that the Realm is still valid before touching the collection.
 */
public class ObservableRealmResults<E extends RealmModel> extends i3<E> {

    ObservableRealmResults(BaseRealm realm, Collection collection, Class<E> clazz) {
        super(realm, collection, clazz);
    }

    ObservableRealmResults(BaseRealm realm, Collection collection, String className) {
        super(realm, collection, className);
    }

    /**
     * Loads all contents of the underlying collection synchronously.
     *
     * @return always {@code true}.
     */
    public boolean load() {
        c.checkIfValid();
        // Synchronous: the calling thread blocks until the collection has been loaded.
        f.load();
        return true;
    }

    /**
     * Checks whether the underlying collection has been loaded.
     *
     * @return {@code true} if the collection is loaded; {@code false} otherwise.
     */
    @Override
    public boolean isLoaded() {
        c.checkIfValid();
        return f.isLoaded();
    }

    /**
     * Registers a change listener on this collection.
     *
     * @param listener the change listener.
     * @throws IllegalArgumentException if the listener is {@code null}.
     * @see RealmChangeListener
     */
    public void addChangeListener(RealmChangeListener<ObservableRealmResults<E>> listener) {
        checkListenerAllowed(listener, /*checkNull*/true);
        f.addListener(this, listener);
    }

    /**
     * Unregisters the listener.
     *
     * @param listener the change listener.
     * @throws IllegalArgumentException if the listener is {@code null}.
     */
    public void removeChangeListener(RealmChangeListener<ObservableRealmResults<E>> listener) {
        checkListenerAllowed(listener, /*checkNull*/true);
        f.removeListener(this, listener);
    }

    /**
     * Unregisters all the listeners.
     */
    public void removeAllChangeListeners() {
        // No listener is passed here, so the null check is off. The validity and thread checks
        // still apply.
        checkListenerAllowed(null, /*checkNull*/false);
        f.removeAllListeners();
    }

    /**
     * Unregisters all the listeners.
     *
     * @deprecated use {@link #removeAllChangeListeners()} instead.
     */
    @Deprecated
    public void unlistenAll() {
        removeAllChangeListeners();
    }

    /**
     * Creates a query on the contents of this collection.
     *
     * @return a new query based on this collection.
     */
    public RealmQuery<E> createQuery() {
        c.checkIfValid();
        return RealmQuery.createQueryFromResult(this);
    }

    /**
     * Throws IllegalArgumentException for a null listener when checkNull is set. It also fails
     * when the Realm is not valid, or when the current thread cannot deliver notifications.
     */
    private void checkListenerAllowed(Object listener, boolean checkNull) {
        if (checkNull) {
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
        }
        this.c.checkIfValid();
        c.sharedRealm.capabilities.checkCanDeliverNotification("Listeners cannot be used on current thread.");
    }
}
