/*
 * Stand-in for Realm (io.realm): the shared handle on one configuration's in-memory store,
 * through which the schema (the project's f4) finds tables by their internal name ("class_X").
 */
package io.realm.internal;

import io.realm.RealmConfiguration;

public final class SharedRealm {

    private static final String TABLE_PREFIX = "class_";

    /** What the current thread can do with this realm (deliver change notifications or not). */
    public final Capabilities capabilities = new Capabilities();

    private final RealmConfiguration configuration;
    private final InMemoryStore store;

    public SharedRealm(RealmConfiguration configuration, InMemoryStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    private boolean closed;

    /** Closed with the Realm instance it belongs to. */
    public void close() {
        // Here closing only sets this flag, and hasTable and getTable never check it. In Realm,
        // close also frees the native shared realm behind the handle.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean hasTable(String name) {
        return name.startsWith(TABLE_PREFIX) && store.hasTable(name.substring(TABLE_PREFIX.length()));
    }

    /** The table with this internal name; an unknown name throws IllegalArgumentException. */
    public Table getTable(String name) {
        if (!hasTable(name)) {
            throw new IllegalArgumentException("Table '" + name + "' does not exist in " + configuration.getPath());
        }
        return store.getTable(name.substring(TABLE_PREFIX.length()));
    }
}
