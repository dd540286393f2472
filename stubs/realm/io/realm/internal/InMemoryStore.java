/*
 * Stand-in for Realm (io.realm): the in-memory database behind one configuration (one path). It
 * holds one Table per model class of the schema the mediator declares, the single write lock
 * (one write transaction at a time; a snapshot taken at begin is put back on cancel), and the
 * list of open Realm instances that are told after each commit that changed something.
 */
package io.realm.internal;

import io.realm.RealmModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class InMemoryStore {

    /** Told after a commit that changed the store. */
    public interface CommitObserver {
        void onCommit();
    }

    private static final Map<String, InMemoryStore> STORES = new HashMap<>();

    /** The one store for this path, created with the mediator's schema on first use. */
    public static synchronized InMemoryStore forPath(String path, RealmProxyMediator mediator) {
        InMemoryStore store = STORES.get(path);
        if (store == null) {
            store = new InMemoryStore(path, mediator);
            STORES.put(path, store);
        }
        return store;
    }

    private final String path;
    private final OsSchemaInfo schemaInfo;
    private final Map<String, Table> tablesByName = new LinkedHashMap<>();
    private final Map<Class<? extends RealmModel>, Table> tablesByClass = new HashMap<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final CopyOnWriteArrayList<CommitObserver> observers = new CopyOnWriteArrayList<>();
    private Map<Table, Object[]> undo;
    private boolean changedInTransaction;
    private volatile long modificationCount;

    private InMemoryStore(String path, RealmProxyMediator mediator) {
        this.path = path;
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = mediator.getExpectedObjectSchemaInfoMap();
        this.schemaInfo = new OsSchemaInfo(expected.values());
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : expected.entrySet()) {
            Table table = new Table(this, entry.getValue());
            tablesByName.put(entry.getValue().getClassName(), table);
            tablesByClass.put(entry.getKey(), table);
        }
        for (OsObjectSchemaInfo info : schemaInfo.getAll()) {
            for (int i = 0; i < info.getPropertyCount(); i++) {
                String target = info.getProperty(i).getLinkedClassName();
                if (target != null && !tablesByName.containsKey(target)) {
                    throw new IllegalStateException("Field '" + info.getProperty(i).getName() + "' of class '"
                            + info.getClassName() + "' links to '" + target + "', which is not part of the schema.");
                }
            }
        }
        for (Class<? extends RealmModel> clazz : expected.keySet()) {
            columnInfos.put(clazz, mediator.createColumnInfo(clazz, schemaInfo));
        }
    }

    /** The table of a model class, looked up by its class name ("Gender"). */
    public Table getTable(String className) {
        Table table = tablesByName.get(className);
        if (table == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of the schema for this Realm.");
        }
        return table;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        Table table = tablesByClass.get(clazz);
        if (table == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return table;
    }

    public boolean hasTable(String className) {
        return tablesByName.containsKey(className);
    }

    /** The model class whose table has this class name ("Gender"). */
    public Class<? extends RealmModel> getModelClass(String className) {
        for (Map.Entry<Class<? extends RealmModel>, Table> entry : tablesByClass.entrySet()) {
            if (entry.getValue().getClassName().equals(className)) {
                return entry.getKey();
            }
        }
        throw new IllegalArgumentException("Class '" + className + "' is not part of the schema for this Realm.");
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return info;
    }

    public Iterable<Table> getTables() {
        return tablesByName.values();
    }

    // ---- transactions

    public void beginTransaction() {
        writeLock.lock();
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        undo = new HashMap<>();
        for (Table table : tablesByName.values()) {
            undo.put(table, table.snapshot());
        }
        changedInTransaction = false;
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public void commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changes cannot be committed without a write transaction.");
        }
        boolean changed = changedInTransaction;
        undo = null;
        writeLock.unlock();
        if (changed) {
            for (CommitObserver observer : observers) {
                observer.onCommit();
            }
        }
    }

    public void cancelTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction.");
        }
        for (Map.Entry<Table, Object[]> entry : undo.entrySet()) {
            entry.getKey().restore(entry.getValue());
        }
        undo = null;
        modificationCount++;
        writeLock.unlock();
    }

    void checkWritable() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void markChanged() {
        changedInTransaction = true;
        modificationCount++;
    }

    /** Grows with every write, so a live result can tell when to look again. */
    public long getModificationCount() {
        return modificationCount;
    }

    void onRowDeleted(Table table, long rowIndex) {
        for (Table other : tablesByName.values()) {
            other.removeLinksTo(table, rowIndex);
        }
    }

    public void addObserver(CommitObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(CommitObserver observer) {
        observers.remove(observer);
    }
}
