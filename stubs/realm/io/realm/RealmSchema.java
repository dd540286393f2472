/*
 * Stand-in for Realm (io.realm): the schema of an open Realm, as far as the generated proxies use
 * it (the column indices of a model class) and the project's query class d4 (a class's schema).
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.InMemoryStore;
import io.realm.internal.Table;

public class RealmSchema {

    private final BaseRealm realm;
    private final InMemoryStore store;

    RealmSchema(InMemoryStore store) {
        this(null, store);
    }

    RealmSchema(BaseRealm realm, InMemoryStore store) {
        this.realm = realm;
        this.store = store;
    }

    /** The schema of a model class (its table and column info). */
    RealmObjectSchema getSchemaForClass(Class<? extends RealmModel> clazz) {
        return new RealmObjectSchema(realm, this, store.getTable(clazz), store.getColumnInfo(clazz));
    }

    RealmObjectSchema b(Class<? extends RealmModel> clazz) {
        return getSchemaForClass(clazz);
    }

    /** The schema of the model class with this name ("Gender"). */
    RealmObjectSchema getSchemaForName(String className) {
        Class<? extends RealmModel> clazz = store.getModelClass(className);
        return new RealmObjectSchema(realm, this, store.getTable(clazz), store.getColumnInfo(clazz));
    }

    RealmObjectSchema b(String className) {
        return getSchemaForName(className);
    }

    /** Whether column info can be looked up by class here (so for the store's own schema). */
    boolean hasSharedSchemaInfo() {
        return store != null;
    }

    boolean a() {
        return hasSharedSchemaInfo();
    }

    /** The table of the model class with this name ("Gender"). */
    Table getTableForName(String className) {
        return store.getTable(className);
    }

    Table c(String className) {
        return getTableForName(className);
    }

    ColumnInfo getColumnInfoForName(String className) {
        return store.getColumnInfo(store.getModelClass(className));
    }

    ColumnInfo a(String className) {
        return getColumnInfoForName(className);
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return store.getColumnInfo(clazz);
    }

    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }
}
