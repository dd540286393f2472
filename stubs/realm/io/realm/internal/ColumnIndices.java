/*
 * Stand-in for Realm (io.realm): the column info of every model class of one store, by class and
 * by class name, as the schema (the project's f4) asks for it. Entries are fetched from the store
 * on first use and kept until refreshed.
 */
package io.realm.internal;

import io.realm.RealmModel;

import java.util.HashMap;
import java.util.Map;

public final class ColumnIndices {

    private final InMemoryStore store;
    private final Map<Class<? extends RealmModel>, ColumnInfo> byClass = new HashMap<>();
    private final Map<String, ColumnInfo> byClassName = new HashMap<>();

    public ColumnIndices(InMemoryStore store) {
        this.store = store;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = byClass.get(clazz);
        if (info == null) {
            info = store.getColumnInfo(clazz);
            byClass.put(clazz, info);
        }
        return info;
    }

    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    /** The column info of the model class with this simple name ("Gender"). */
    public ColumnInfo getColumnInfo(String className) {
        ColumnInfo info = byClassName.get(className);
        if (info == null) {
            info = store.getColumnInfo(store.getModelClass(className));
            byClassName.put(className, info);
        }
        return info;
    }

    public ColumnInfo a(String className) {
        return getColumnInfo(className);
    }

    /** Drops what was fetched, so the next lookups read the store's current column info. */
    public void refresh() {
        byClass.clear();
        byClassName.clear();
    }

    public void a() {
        refresh();
    }
}
