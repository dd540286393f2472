/*
 * Stand-in for Realm (io.realm): the schema of an open Realm, as far as the generated proxies use
 * it (the column indices of a model class).
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.InMemoryStore;

public class RealmSchema {

    private final InMemoryStore store;

    RealmSchema(InMemoryStore store) {
        this.store = store;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return store.getColumnInfo(clazz);
    }

    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }
}
